package com.galtatec.lib_common.DataModel.Music;

import org.litepal.crud.LitePalSupport;

/**
 * A music category kept in the local database (its logo for the category id).
 */
public class MusicCategoryDBData extends LitePalSupport {

    public int categoryId;
    public String cateName;
    public String logoUrl;
}
