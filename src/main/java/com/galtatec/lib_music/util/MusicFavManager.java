/*
 * Stores favourite tracks and the music category tree in the LitePal database, and keeps a
 * play-over-mobile flag in default SharedPreferences. Both sharedManager methods return one shared
 * instance. sharedManager(Context) also sets the static context that getAllowMobile and
 * setAllowMobile need, so it must have been called with a non-null context before them. Lookups
 * load every row and scan them in memory.
 */
package com.galtatec.lib_music.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galtatec.lib_common.DataModel.Music.FavMusic;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.DataModel.Music.MusicCategoryDBData;
import com.galtatec.lib_common.DataModel.Music.MusicCategoryData;

import java.util.List;

import org.litepal.LitePal;

public class MusicFavManager {
    private static final MusicFavManager manager = new MusicFavManager();
    /**
     * Static: each non-null context passed to sharedManager replaces it, and a null argument keeps
     * the previous one.
     */
    private static Context mContext;

    public static MusicFavManager sharedManager(Context context) {
        if(context != null)
            mContext = context;
        return manager;
    }

    public static MusicFavManager sharedManager() {
        return manager;
    }

    //收藏列表
    public void syncFavorite(List<FavMusic> datas) {
        // Replaces the whole table. saveTime records each item's list position, so three items get
        // 0, 1 and 2. A null list leaves the table empty.
        LitePal.deleteAll(FavMusic.class);
        int index = 0;
        if (datas != null) {
            for (FavMusic data :
                    datas) {
                FavMusic music = new FavMusic(data.musicId,data.musicName,data.musician,data.musicDuration,
                        data.region,data.musicUrl,data.cateId,data.cateName);
                music.saveTime = index;
                music.save();
                index++;
            }
        }
    }

    public void addFavorite(Music music) {
        // There is no duplicate check: adding the same id twice stores two rows, and
        // removeFavorite deletes only the first match.
        FavMusic fmusic = new FavMusic(music.id,music.musicName,music.musician,music.musicDuration,
                music.region,music.musicUrl,music.cateId,music.cateName);
        fmusic.save();
    }

    public void removeFavorite(int id) {
        List<FavMusic> musics = LitePal.findAll(FavMusic.class);
        for (FavMusic music:
             musics) {
            if(id == music.musicId) {
                music.delete();
                break;
            }
        }
    }

    public boolean isExist(int id) {
        List<FavMusic> musics = LitePal.findAll(FavMusic.class);
        for (FavMusic music:
                musics) {
            if(id == music.musicId) {
                return true;
            }
        }
        return false;
    }

    public List<FavMusic> getAll() {
        return LitePal.findAll(FavMusic.class);
    }

    public void syncMusicCategory(List<MusicCategoryData> datas) {
        // Saves three levels of the tree into one flat table, parents before children. Existing
        // rows are not deleted first, so calling it again adds more rows.
        if(datas != null) {
            for (MusicCategoryData categoryData:
                 datas ) {
                addMusicCategoryDBData(categoryData);
                for (MusicCategoryData categoryData1:
                     categoryData.subList) {
                    addMusicCategoryDBData(categoryData1);
                    for (MusicCategoryData categoryData2 :
                         categoryData1.subList) {
                        addMusicCategoryDBData(categoryData2);
                    }

                }
            }
        }
    }

    private void addMusicCategoryDBData(MusicCategoryData data) {
        MusicCategoryDBData categoryDBData = new MusicCategoryDBData();
        categoryDBData.categoryId = data.id;
        categoryDBData.cateName = data.cateName;
        categoryDBData.logoUrl = data.logoUrl;
        categoryDBData.save();
    }

    public String getLogoUrl(int categoryId) {
        List<MusicCategoryDBData> categoryDBDatas = LitePal.findAll(MusicCategoryDBData.class);
        for (MusicCategoryDBData data :
                categoryDBDatas) {
            // The first row with a matching categoryId wins; an unknown id gives the empty string.
            if(categoryId == data.categoryId) {
                return data.logoUrl;
            }
        }
        return "";
    }

    public boolean getAllowMobile() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(mContext);
        // Defaults to false when the flag was never set.
        return sharedPreferences.getBoolean("play_mobile",false);
    }

    public void setAllowMobile(boolean allow) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("play_mobile",allow);
        editor.commit();
    }
}
