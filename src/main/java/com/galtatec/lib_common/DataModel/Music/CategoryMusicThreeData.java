/*
 * Holds a response with a code, a message and a list of categories, each carrying an id, a name, a
 * logo URL and a nested list of tracks. The category type and the track type both implement
 * Parcelable, so they can be put into Intents and Bundles; the outer wrapper does not. In each
 * type, writeToParcel writes fields in a fixed order and the Parcel constructor reads them back in
 * that same order. The category writes its track list through the track type's own CREATOR.
 */
package com.galtatec.lib_common.DataModel.Music;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CategoryMusicThreeData {

    public int code;
    public String message;
    public List<DataDTO> data;

    public static class DataDTO implements Parcelable {
        public DataDTO() {
        }

        public int id;
        public String cateName;
        public String logoUrl;
        public List<MusicListDTO> musicList;

        /**
         * Reads the fields in exactly the order writeToParcel writes them: an int, two strings,
         * then a typed list. Adding or reordering a field on one side but not the other shifts
         * every later read.
         */
        protected DataDTO(Parcel in) {
            id = in.readInt();
            cateName = in.readString();
            logoUrl = in.readString();
            // Rebuilds the track list with MusicListDTO.CREATOR; a list written as null comes back
            // null, and an empty list comes back as an empty ArrayList.
            musicList = in.createTypedArrayList(MusicListDTO.CREATOR);
        }

        /**
         * Android looks up this static field by name to recreate DataDTO instances and arrays from
         * a Parcel.
         */
        public static final Creator<DataDTO> CREATOR = new Creator<DataDTO>() {
            @Override
            public DataDTO createFromParcel(Parcel in) {
                return new DataDTO(in);
            }

            @Override
            public DataDTO[] newArray(int size) {
                return new DataDTO[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(cateName);
            dest.writeString(logoUrl);
            // Writes the list's size and then each track through its own writeToParcel; a null
            // list is written as a marker that reads back as null.
            dest.writeTypedList(musicList);
        }

        public static class MusicListDTO implements Parcelable {

            public int id;
            public String musicName;
            public String musician;
            public int musicDuration;
            public int region;
            public String musicUrl;
            public int cateId;
            public int favorite;

            /**
             * Reads the eight fields in write order: id, name, musician, duration, region, URL,
             * cateId and favorite.
             */
            protected MusicListDTO(Parcel in) {
                id = in.readInt();
                musicName = in.readString();
                musician = in.readString();
                musicDuration = in.readInt();
                region = in.readInt();
                musicUrl = in.readString();
                cateId = in.readInt();
                favorite = in.readInt();
            }

            public static final Creator<MusicListDTO> CREATOR = new Creator<MusicListDTO>() {
                @Override
                public MusicListDTO createFromParcel(Parcel in) {
                    return new MusicListDTO(in);
                }

                @Override
                public MusicListDTO[] newArray(int size) {
                    return new MusicListDTO[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Must mirror the Parcel constructor; reading an int where a String was written, or
             * the reverse, would misalign every value that follows.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(musicName);
                dest.writeString(musician);
                dest.writeInt(musicDuration);
                dest.writeInt(region);
                dest.writeString(musicUrl);
                dest.writeInt(cateId);
                dest.writeInt(favorite);
            }

            /**
             * Leaves all fields at 0 or null, so a track can be built field by field.
             */
            public MusicListDTO() {
            }
        }
    }
}
