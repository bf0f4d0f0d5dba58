/*
 * Public-field holder for a code, a message and one MusicRecommendData.
 */
package com.galtatec.lib_common.DataModel.Music.response;

import com.galtatec.lib_common.DataModel.Music.MusicRecommendData;

public class RecommendResponse {
    public int code;
    public String message;
    public MusicRecommendData data;
}
