/*
 * Public-field holder for a code, a message and a list of MusicCateData.
 */
package com.galtatec.lib_common.DataModel.Music.response;

import com.galtatec.lib_common.DataModel.Music.MusicCateData;

import java.util.List;

public class CateListResponse {
    public int code;
    public String message;
    public List<MusicCateData> data;
}
