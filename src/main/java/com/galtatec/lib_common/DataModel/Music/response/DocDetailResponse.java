/*
 * Public-field holder for a code, a message and one MusicDocData.
 */
package com.galtatec.lib_common.DataModel.Music.response;

import com.galtatec.lib_common.DataModel.Music.MusicDocData;

public class DocDetailResponse {
    public int code;
    public String message;
    public MusicDocData data;
}
