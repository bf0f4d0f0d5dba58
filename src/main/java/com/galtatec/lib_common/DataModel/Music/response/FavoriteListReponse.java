/*
 * Public-field holder for a code, a message and a list of FavMusic entries.
 */
package com.galtatec.lib_common.DataModel.Music.response;

import com.galtatec.lib_common.DataModel.Music.FavMusic;

import java.util.List;

public class FavoriteListReponse {
    public int code;
    public String message;
    public List<FavMusic> data;
}
