/*
 * Stores a saved track as a LitePal row; because the class extends LitePalSupport, instances can
 * be written to and read from the local database, with each public field as a column.
 */
package com.galtatec.lib_common.DataModel.Music;

import org.litepal.crud.LitePalSupport;

public class FavMusic extends LitePalSupport {
    public int musicId;
    public String musicName;
    public String musician;
    public int musicDuration;
    public int region;

    public String musicUrl;
    public int cateId;
    public String cateName;

    public boolean isWhite;
    public long saveTime; // 收藏时间
    public boolean isPlaying; // 是否在播放

    public FavMusic(int musicId, String musicName, String musician, int musicDuration,
                    int region, String musicUrl, int cateId, String cateName) {
        this.musicId = musicId;
        this.musicName = musicName;
        this.musician = musician;
        this.musicDuration = musicDuration;
        this.region = region;
        this.musicUrl = musicUrl;
        this.cateId = cateId;
        this.cateName = cateName;
        // Stamps the moment the object is built, in milliseconds since the epoch. isWhite and
        // isPlaying are not set here and start false.
        this.saveTime = System.currentTimeMillis();
    }
}
