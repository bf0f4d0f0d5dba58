/*
 * Pairs a name, fixed once constructed, with a selected flag that setSelect can change later; the
 * flag is the only mutable state.
 */
package com.galtatec.lib_common.DataModel.Music;

/**
 * One choice of the sleep timer.
 */
public class ClockData {

    private String name;
    private boolean select;

    public ClockData(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
