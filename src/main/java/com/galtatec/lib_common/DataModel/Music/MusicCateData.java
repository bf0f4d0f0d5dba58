/*
 * Describes a category tree node whose subList holds child nodes of the same type; isExpand starts
 * true.
 */
package com.galtatec.lib_common.DataModel.Music;

import java.io.Serializable;
import java.util.List;

public class MusicCateData implements Serializable {

    public int id;
    public String categoryName;
    public List<MusicCateData> subList;

    public boolean isExpand = true;//是否展开

    public int parentId;

    public int num;
}
