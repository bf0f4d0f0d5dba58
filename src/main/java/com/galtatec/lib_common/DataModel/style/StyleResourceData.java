/*
 * Holds the resource ids for one home-screen style, plus its style number, in plain int fields.
 * GetCustomResource builds these objects by hour or by index, and each id can be changed
 * afterwards through its setter.
 */
package com.galtatec.lib_common.DataModel.style;

public class StyleResourceData {

    int timeBgId;//首页整体背景

    public int getTimeBgId() {
        return timeBgId;
    }

    public void setTimeBgId(int timeBgId) {
        this.timeBgId = timeBgId;
    }

    public int getTimeTopId() {
        return timeTopId;
    }

    public void setTimeTopId(int timeTopId) {
        this.timeTopId = timeTopId;
    }

    public int getTimeTopBgId() {
        return timeTopBgId;
    }

    public void setTimeTopBgId(int timeTopBgId) {
        this.timeTopBgId = timeTopBgId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    int timeTopId;
    int timeTopBgId;
    int corBgId;//温度框背景
    /**
     * GetCustomResource sets this to 1 through 4, matching the timeN resources it passes
     * alongside.
     */
    int position;//全局位置

    /**
     * The arguments go in the order timeBgId, timeTopId, timeTopBgId, corBgId, position; every one
     * is an int, so a swapped pair still compiles without any error.
     */
    public StyleResourceData(int timeBgId, int timeTopId, int timeTopBgId,int corBgId, int position) {
        this.timeBgId = timeBgId;
        this.timeTopId = timeTopId;
        this.timeTopBgId = timeTopBgId;
        this.corBgId = corBgId;
        this.position = position;
    }

    public int getCorBgId() {
        return corBgId;
    }

    public void setCorBgId(int corBgId) {
        this.corBgId = corBgId;
    }
}
