/*
 * Describes one time slot entry and passes it between Android components as a Parcelable. The
 * entry has its hour, an image id, a name, suitable and taboo texts, start and end times, a list
 * of messages, a formatted time and an expanded flag. The full constructor sets every field except
 * isOpen. writeToParcel and the Parcel constructor share a fixed order of ten values that must
 * change together.
 */
package com.galtatec.lib_common.DataModel.YangShengInfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ShiChenYangShengData implements Parcelable {
    public static final Creator<ShiChenYangShengData> CREATOR = new Creator<ShiChenYangShengData>() {
        @Override
        public ShiChenYangShengData createFromParcel(Parcel in) {
            return new ShiChenYangShengData(in);
        }

        @Override
        public ShiChenYangShengData[] newArray(int size) {
            return new ShiChenYangShengData[size];
        }
    };
    /**
     * 时间：几点
     */
    private int time = 0;
    private int ShiChenImageID = 0;     // 图片
    private String ShiChen_Name = "";
    private String Suitable = "";   // 宜
    private String Taboo = "";  // 忌
    /**
     * StartTime and EndTime are kept as strings, separate from the int time field, and nothing in
     * this class ties them to it.
     */
    private String StartTime = "";
    private String EndTime = "";
    private ArrayList<String> Message = new ArrayList<>();
    private String formatTime = "";
    /**
     * Neither public constructor touches this, so every new entry starts expanded; values other
     * than 0 and 1 are not rejected by the setter.
     */
    private int isOpen = 1;     // 0--没有展开；1--展开

    public ShiChenYangShengData(int time, int imageId, String name, String suitable, String taboo,
                                String startTime, String endTime, ArrayList<String> message, String formatTime) {
        this.time = time;
        ShiChenImageID = imageId;
        this.ShiChen_Name = name;
        this.Suitable = suitable;
        this.Taboo = taboo;
        this.StartTime = startTime;
        this.EndTime = endTime;
        // Stores the caller's list itself, not a copy, so later edits to message also change this
        // entry, and a null list is kept as null.
        this.Message = message;
        this.formatTime = formatTime;
    }

    /**
     * Leaves ShiChenImageID at 0 and formatTime at the empty string, their initial values.
     */
    public ShiChenYangShengData(int time, String name, String suitable, String taboo,
                                String startTime, String endTime, ArrayList<String> message) {
        this.time = time;
        this.ShiChen_Name = name;
        this.Suitable = suitable;
        this.Taboo = taboo;
        this.StartTime = startTime;
        this.EndTime = endTime;
        this.Message = message;
    }

    protected ShiChenYangShengData(Parcel in) {

        time = in.readInt();
        ShiChenImageID = in.readInt();
        ShiChen_Name = in.readString();
        Suitable = in.readString();
        Taboo = in.readString();
        StartTime = in.readString();
        EndTime = in.readString();
        // Creates a new list from the parcel, so the restored entry does not share its list with
        // the one that was written.
        Message = in.createStringArrayList();
        formatTime = in.readString();
        isOpen = in.readInt();
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getShiChenImageID() {
        return ShiChenImageID;
    }

    public void setShiChenImageID(int shiChenImageID) {
        ShiChenImageID = shiChenImageID;
    }

    public String getShiChen_Name() {
        return ShiChen_Name;
    }

    public void setShiChen_Name(String shiChen_Name) {
        ShiChen_Name = shiChen_Name;
    }

    public String getSuitable() {
        return Suitable;
    }

    public void setSuitable(String suitable) {
        Suitable = suitable;
    }

    public String getTaboo() {
        return Taboo;
    }

    public void setTaboo(String taboo) {
        Taboo = taboo;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public ArrayList<String> getMessage() {
        return Message;
    }

    public void setMessage(ArrayList<String> message) {
        Message = message;
    }

    /**
     * Writes ten values: two ints, five strings, the message list, one string and a final int; the
     * Parcel constructor must read them back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(time);
        parcel.writeInt(ShiChenImageID);
        parcel.writeString(ShiChen_Name);
        parcel.writeString(Suitable);
        parcel.writeString(Taboo);
        parcel.writeString(StartTime);
        parcel.writeString(EndTime);
        parcel.writeStringList(Message);
        parcel.writeString(formatTime);
        parcel.writeInt(isOpen);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
