/*
 * Public-field holder for a code, a message and a list of MusicCategoryData entries.
 */
package com.galtatec.lib_common.DataModel.Music.response;

import com.galtatec.lib_common.DataModel.Music.MusicCategoryData;

import java.util.List;

public class CategoryListResponse {
    public int code;
    public String message;
    public List<MusicCategoryData> data;
}
