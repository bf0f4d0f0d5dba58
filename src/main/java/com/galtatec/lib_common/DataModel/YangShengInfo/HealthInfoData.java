/*
 * Holds a response made of a code, a message and a list of entries, each entry holding title,
 * content, image and time strings plus two int fields. Only the entries are Parcelable, so a
 * single entry, not the whole response, can be passed between Android components.
 */
package com.galtatec.lib_common.DataModel.YangShengInfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HealthInfoData {
    public int code;
    public String message;
    public List<DataDTO> data;

    public static class DataDTO implements Parcelable {
        public String content;
        public String createTime;
        public int id;
        public String img;
        public int isDel;
        public String title;
        public String updateTime;

        /**
         * Reads id, title, content, img, createTime, updateTime, isDel, the order writeToParcel
         * writes them, which differs from the declaration order; changing either method alone
         * shifts every later value.
         */
        protected DataDTO(Parcel in) {
            id = in.readInt();
            title = in.readString();
            content = in.readString();
            img = in.readString();
            createTime = in.readString();
            updateTime = in.readString();
            isDel = in.readInt();
        }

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
        public String toString() {
            // Lists fields in the same order as the parcel, with string values wrapped in single
            // quotes; a null string prints as null.
            return "DataDTO{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", img='" + img + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", isDel=" + isDel +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(id);
            parcel.writeString(title);
            parcel.writeString(content);
            parcel.writeString(img);
            parcel.writeString(createTime);
            parcel.writeString(updateTime);
            parcel.writeInt(isDel);
        }
    }
}
