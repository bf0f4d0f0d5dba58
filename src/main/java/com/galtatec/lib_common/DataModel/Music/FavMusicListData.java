/*
 * Maps the reply that lists the user's favourite tracks: an int code, a message and a list of
 * DataDTO entries, one per track. Every field is public and has a read-only getter.
 */
package com.galtatec.lib_common.DataModel.Music;

import java.util.List;

/**
 * The user's favourite music as the server lists it.
 */
public class FavMusicListData {

    public int code;
    public String message;
    public List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * One favourite track with its id, title, musician, duration and URL; any field the reply
     * leaves unset keeps its Java default of 0 or null.
     */
    public static class DataDTO {
        public int musicId;
        public String musicName;
        public String musician;
        public int musicDuration;
        public String musicUrl;

        public int getMusicId() {
            return musicId;
        }

        public String getMusicName() {
            return musicName;
        }

        public String getMusician() {
            return musician;
        }

        public int getMusicDuration() {
            return musicDuration;
        }

        public String getMusicUrl() {
            return musicUrl;
        }
    }
}
