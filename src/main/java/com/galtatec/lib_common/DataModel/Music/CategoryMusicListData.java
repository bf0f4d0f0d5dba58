/*
 * Holds a response made of a numeric code, a message and a list of entries, where each entry mixes
 * category fields, track fields and three UI flags. The flags on each entry start false. The
 * getters and setters cover only id and those three flags; every other field is read and written
 * directly.
 */
package com.galtatec.lib_common.DataModel.Music;

import java.util.List;

public class CategoryMusicListData {

    public int code;
    public String message;
    public List<DataDTO> data;

    /**
     * One object carries both category data (cateId, cateName) and track data. Neither constructor
     * sets cateId or cateName, so they stay 0 and null unless they are assigned directly.
     */
    public static class DataDTO {

        public int cateId;
        public String cateName;
        public boolean isplaying = false;


        // 编辑的 是否可编辑
        public boolean isEditable = false;
        // 是否选中
        public boolean isChecked = false;

        public int id;
        public String musicName;
        public String musician;
        public int musicDuration;
        public int region;
        public String musicUrl;
        public int favorite;

        /**
         * Leaves every field at its default of 0, null or false, so that an entry can be filled in
         * field by field.
         */
        public DataDTO() {
        }


        /**
         * Sets only the track fields; isplaying, isEditable and isChecked keep their false
         * defaults.
         */
        public DataDTO(int id, String musicName, String musician, int musicDuration,
                       int region, String musicUrl, int favorite) {
            this.id = id;
            this.musicName = musicName;
            this.musician = musician;
            this.musicDuration = musicDuration;
            this.region = region;
            this.musicUrl = musicUrl;
            this.favorite = favorite;
        }

        /**
         * Also copies the playing, editable and checked marks, so an entry rebuilt through this
         * constructor keeps its UI state instead of resetting it.
         */
        public DataDTO(int id, String musicName, String musician, int musicDuration,
                       int region, String musicUrl, int favorite, boolean isplaying,
                       boolean isEditable, boolean isChecked) {
            this.id = id;
            this.musicName = musicName;
            this.musician = musician;
            this.musicDuration = musicDuration;
            this.region = region;
            this.musicUrl = musicUrl;
            this.favorite = favorite;
            this.isplaying = isplaying;
            this.isEditable = isEditable;
            this.isChecked = isChecked;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public boolean isEditable() {
            return isEditable;
        }

        public void setEditable(boolean editable) {
            isEditable = editable;
        }

        public boolean isIsplaying() {
            return isplaying;
        }

        public void setIsplaying(boolean isplaying) {
            this.isplaying = isplaying;
        }
    }
}
