// Stand-in for the city picker library (com.lljjcoder, not served here): a province and its
// cities. Written from the callers in this tree.
package com.lljjcoder.bean;

import java.util.List;

public class ProvinceBean {
    private final String name;
    private final List<CityBean> cities;

    public ProvinceBean(String name, List<CityBean> cities) {
        this.name = name;
        this.cities = cities;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCities() {
        return cities;
    }

    /** The province's name. */
    @Override
    public String toString() {
        return name;
    }
}
