/*
 * Maps the recommended-tracks reply: code, message and a list of DataDTO tracks. DataDTO
 * implements Parcelable so tracks can be passed between Android components. writeToParcel and the
 * Parcel constructor are a matched pair that must write and read the same seven fields in the same
 * order.
 */
package com.galtatec.lib_common.DataModel.Music;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The healing music recommended for an assessment: a plan's tracks, handed to the player in a
 * Bundle ("list").
 */
public class RecommedMusicData {

    public int code;
    public String message;
    public List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Parcelable {
        public int id;
        public String musicName;
        public String musician;
        public int musicDuration;
        public int region;
        public String musicUrl;
        /** 1: the user's favourite. */
        public int favorite;

        /**
         * Leaves every field at 0 or null for the caller to fill through the public fields.
         */
        public DataDTO() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: int id, string name, string musician,
         * int duration, int region, string URL, int favorite. A new field must go at the same
         * position in both methods, or every later field is read from the wrong slot.
         */
        protected DataDTO(Parcel in) {
            id = in.readInt();
            musicName = in.readString();
            musician = in.readString();
            musicDuration = in.readInt();
            region = in.readInt();
            musicUrl = in.readString();
            favorite = in.readInt();
        }

        /**
         * Android needs this static CREATOR to rebuild single tracks and arrays of tracks from a
         * Parcel.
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
            // 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(musicName);
            dest.writeString(musician);
            dest.writeInt(musicDuration);
            dest.writeInt(region);
            dest.writeString(musicUrl);
            dest.writeInt(favorite);
        }

        public int getId() {
            return id;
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

        public int getRegion() {
            return region;
        }

        public String getMusicUrl() {
            return musicUrl;
        }

        public int getFavorite() {
            return favorite;
        }
    }
}
