/*
 * Describes a category tree node with its children in subList; here isExpand starts false.
 */
package com.galtatec.lib_common.DataModel.Music;

import java.io.Serializable;
import java.util.List;

public class MusicCategoryData implements Serializable {
    public int id;
    public String cateName;
    public String logoUrl;
    public String title;
    public boolean isExpand;
    public List<MusicCategoryData> subList;

}
