// Stand-in for the city picker library (com.lljjcoder, not served here): a district of a city.
// Written from the callers in this tree.
package com.lljjcoder.bean;

public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The district's name. */
    @Override
    public String toString() {
        return name;
    }
}
