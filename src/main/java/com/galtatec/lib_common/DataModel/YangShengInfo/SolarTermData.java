/*
 * Holds a response with a code, a message and one data object, and lets the whole response travel
 * between Android components as a Parcelable. The data object describes a solar term by id, name,
 * title, content, image and start and end time strings. The outer object writes its two plain
 * fields and then hands data to the parcel as a nested Parcelable, so the nested CREATOR rebuilds
 * it on the way back. Both classes keep no-argument constructors, so they can also be created
 * empty and filled through fields or setters.
 */
package com.galtatec.lib_common.DataModel.YangShengInfo;

import android.os.Parcel;
import android.os.Parcelable;

public class SolarTermData implements Parcelable {

    public int code;
    public DataDTO data;
    public String message;

    public SolarTermData() {
    }

    /**
     * Reads code, message and data, in the same order that writeToParcel writes them.
     */
    protected SolarTermData(Parcel in) {
        code = in.readInt();
        message = in.readString();
        // Uses the DataDTO class loader so the nested class named in the parcel can be found; a
        // null data written by writeParcelable comes back as null.
        data = in.readParcelable(DataDTO.class.getClassLoader());
    }

    public static final Creator<SolarTermData> CREATOR = new Creator<SolarTermData>() {
        @Override
        public SolarTermData createFromParcel(Parcel in) {
            return new SolarTermData(in);
        }

        @Override
        public SolarTermData[] newArray(int size) {
            return new SolarTermData[size];
        }
    };

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(code);
        parcel.writeString(message);
        // Writes the DataDTO class name before its fields, which is what lets readParcelable
        // choose DataDTO.CREATOR when reading.
        parcel.writeParcelable(data, i);
    }

    /**
     * The parcel order is id, name, title, content, image, start time, end time, not the order the
     * fields are declared in; the Parcel constructor and writeToParcel must stay matched.
     */
    public static class DataDTO implements Parcelable {
        public int id;
        public String solarTermContent;
        public String solarTermImg;
        public String solarTermName;
        public String solarTermTitle;
        public String startTime;
        public String endTime;

        public DataDTO() {
        }

        protected DataDTO(Parcel in) {
            id = in.readInt();
            solarTermName = in.readString();
            solarTermTitle = in.readString();
            solarTermContent = in.readString();
            solarTermImg = in.readString();
            startTime = in.readString();
            endTime = in.readString();
        }

        /**
         * Found and called by readParcelable in the outer class to rebuild data; newArray only
         * allocates an empty array of the given size.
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSolarTermName() {
            return solarTermName;
        }

        public void setSolarTermName(String solarTermName) {
            this.solarTermName = solarTermName;
        }

        public String getSolarTermTitle() {
            return solarTermTitle;
        }

        public void setSolarTermTitle(String solarTermTitle) {
            this.solarTermTitle = solarTermTitle;
        }

        public String getSolarTermContent() {
            return solarTermContent;
        }

        public void setSolarTermContent(String solarTermContent) {
            this.solarTermContent = solarTermContent;
        }

        public String getSolarTermImg() {
            return solarTermImg;
        }

        public void setSolarTermImg(String solarTermImg) {
            this.solarTermImg = solarTermImg;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The flags argument is not used here; the order below is the contract the Parcel
         * constructor reads back.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(id);
            parcel.writeString(solarTermName);
            parcel.writeString(solarTermTitle);
            parcel.writeString(solarTermContent);
            parcel.writeString(solarTermImg);
            parcel.writeString(startTime);
            parcel.writeString(endTime);
        }
    }
}
