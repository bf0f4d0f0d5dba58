/*
 * Public-field holder for a code, a message and a list of Music.
 */
package com.galtatec.lib_common.DataModel.Music.response;

import com.galtatec.lib_common.DataModel.Music.Music;

import java.util.List;

public class MusicListResponse {
    public int code;
    public String message;
    public List<Music> data;
}
