/*
 * Describes a selectable option with an id, a name, two int icon values and a selection flag.
 */
package com.galtatec.lib_common.DataModel.Music;

public class MusicPreSleepBehavior {

    public int id;

    //名称
    public String name;
    //图标
    public int ico;

    public int selectedIco;

    //是否被选择
    public boolean isSelected;

}
