/*
 * Holds a response with a code, a message and a list of categories, each with an id, a name, a
 * logo URL and content text. Only the category type is Parcelable. Its Parcel constructor must
 * read fields in the same order that writeToParcel writes them.
 */
package com.galtatec.lib_common.DataModel.Music;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewMusicCategoryData {

    public int code;
    public String message;
    public List<DataDTO> data;

    public static class DataDTO implements Parcelable {
        public DataDTO() {
        }

        public int id;
        public String cateName;
        public String logoUrl;
        public String content;

        /**
         * Reads id, cateName, logoUrl and content in write order; a change to either method needs
         * the same change in the other.
         */
        protected DataDTO(Parcel in) {
            id = in.readInt();
            cateName = in.readString();
            logoUrl = in.readString();
            content = in.readString();
        }

        /**
         * Android looks up this static field by name to recreate categories and arrays of them
         * from a Parcel.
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
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(cateName);
            dest.writeString(logoUrl);
            dest.writeString(content);
        }
    }
}
