// Stand-in for the city picker library (com.lljjcoder, not served here): a city and its districts.
// Written from the callers in this tree.
package com.lljjcoder.bean;

import java.util.List;

public class CityBean {
    private final String name;
    private final List<DistrictBean> districts;

    public CityBean(String name, List<DistrictBean> districts) {
        this.name = name;
        this.districts = districts;
    }

    public String getName() {
        return name;
    }

    public List<DistrictBean> getDistricts() {
        return districts;
    }

    /** The city's name. */
    @Override
    public String toString() {
        return name;
    }
}
