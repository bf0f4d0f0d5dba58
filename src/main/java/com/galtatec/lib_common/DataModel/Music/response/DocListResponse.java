/*
 * Public-field holder for a code, a message and a list of MusicDocData.
 */
package com.galtatec.lib_common.DataModel.Music.response;

import com.galtatec.lib_common.DataModel.Music.MusicDocData;

import java.util.List;

public class DocListResponse {
    public int code;
    public String message;
    public List<MusicDocData> data;
}
