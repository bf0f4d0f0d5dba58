/*
 * Stores a track as a LitePal row, with each public field as a column, including the online and
 * favourite flags.
 */
package com.galtatec.lib_common.DataModel.Music;

import org.litepal.crud.LitePalSupport;

public class PlayingMusic extends LitePalSupport {

    public int id;

    public String musicName;
    public String musician;
    public int musicDuration;
    public int region;

    public String musicUrl;
    public int cateId;
    public String cateName;

    public boolean isOnlineMusic;
    public boolean isFav;

    /**
     * Sets every field at once; there are no setters, so later changes go straight to the public
     * fields.
     */
    public PlayingMusic(int id, String musicName, String musician, int musicDuration,
                        int region, String musicUrl, int cateId, String cateName, boolean isOnlineMusic, boolean isFav) {
        this.id = id;
        this.musicName = musicName;
        this.musician = musician;
        this.musicDuration = musicDuration;
        this.region = region;
        this.musicUrl = musicUrl;
        this.cateId = cateId;
        this.cateName = cateName;
        this.isOnlineMusic = isOnlineMusic;
        this.isFav = isFav;
    }
}
