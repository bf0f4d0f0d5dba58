/*
 * Holds a report id together with seven string lists, and carries them between Android components
 * as a Parcelable. CREATOR sends unparceling through the Parcel constructor, which must read
 * fields in the same order that writeToParcel writes them. With the no-arg constructor every field
 * starts as an empty string or an empty list. The setters keep the stored value whenever
 * Utils.isEmpty reports the argument empty. Getters hand out the stored list itself, so changes a
 * caller makes to it show up in this object.
 */
package com.galtatec.module_report.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galtatec.lib_base.mainUtils.Utils;

import java.util.ArrayList;

public class ReportIDToHealthCareID implements Parcelable {
    private String reportId = "";
    private ArrayList<String> xiezi = new ArrayList<>();
    private ArrayList<String> yundong = new ArrayList<>();
    private ArrayList<String> yingji = new ArrayList<>();
    private ArrayList<String> shanshi = new ArrayList<>();
    private ArrayList<String> yaoyu = new ArrayList<>();
    private ArrayList<String> chayin = new ArrayList<>();
    private ArrayList<String> aijiu = new ArrayList<>();


    public ReportIDToHealthCareID(){}

    /**
     * Reads the id first and then the seven lists, in the same order writeToParcel uses.
     * Reordering one side without the other would put every value into the wrong field.
     */
    protected ReportIDToHealthCareID(Parcel in) {
        reportId = in.readString();
        xiezi = in.createStringArrayList();
        yundong = in.createStringArrayList();
        yingji = in.createStringArrayList();
        shanshi = in.createStringArrayList();
        yaoyu = in.createStringArrayList();
        chayin = in.createStringArrayList();
        aijiu = in.createStringArrayList();
    }

    /**
     * Stores the given references as they are, without the emptiness checks the setters apply, so
     * null or empty arguments are kept.
     */
    public ReportIDToHealthCareID(String reportId, ArrayList<String> xiezi, ArrayList<String> yundong, ArrayList<String> yingji, ArrayList<String> shanshi, ArrayList<String> yaoyu, ArrayList<String> chayin, ArrayList<String> aijiu) {
        this.reportId = reportId;
        this.xiezi = xiezi;
        this.yundong = yundong;
        this.yingji = yingji;
        this.shanshi = shanshi;
        this.yaoyu = yaoyu;
        this.chayin = chayin;
        this.aijiu = aijiu;
    }

    /**
     * Lets the Android framework rebuild instances from a Parcel; newArray only allocates the
     * array and leaves each slot null.
     */
    public static final Creator<ReportIDToHealthCareID> CREATOR = new Creator<ReportIDToHealthCareID>() {
        @Override
        public ReportIDToHealthCareID createFromParcel(Parcel in) {
            return new ReportIDToHealthCareID(in);
        }

        @Override
        public ReportIDToHealthCareID[] newArray(int size) {
            return new ReportIDToHealthCareID[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags, since only strings and string lists are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reportId);
        dest.writeStringList(xiezi);
        dest.writeStringList(yundong);
        dest.writeStringList(yingji);
        dest.writeStringList(shanshi);
        dest.writeStringList(yaoyu);
        dest.writeStringList(chayin);
        dest.writeStringList(aijiu);
    }

    public String getReportId() {
        return reportId;
    }

    /**
     * Skips the assignment when Utils.isEmpty reports the argument empty, so a blank value never
     * clears an id that is already set.
     */
    public void setReportId(String reportId) {
        if (!Utils.isEmpty(reportId))
        this.reportId = reportId;
    }

    public ArrayList<String> getXiezi() {
        return xiezi;
    }

    /**
     * Same guard as setReportId. The list is stored, not copied, so later changes by the caller
     * also show through getXiezi.
     */
    public void setXiezi(ArrayList<String> xiezi) {
        if (!Utils.isEmpty(xiezi))
        this.xiezi = xiezi;
    }

    public ArrayList<String> getYundong() {
        return yundong;
    }

    public void setYundong(ArrayList<String> yundong) {
        if (!Utils.isEmpty(yundong))
        this.yundong = yundong;
    }

    public ArrayList<String> getYingji() {
        return yingji;
    }

    public void setYingji(ArrayList<String> yingji) {
        if (!Utils.isEmpty(yingji))
        this.yingji = yingji;
    }

    public ArrayList<String> getShanshi() {
        return shanshi;
    }

    public void setShanshi(ArrayList<String> shanshi) {
        if (!Utils.isEmpty(shanshi))
        this.shanshi = shanshi;
    }

    public ArrayList<String> getYaoyu() {
        return yaoyu;
    }

    public void setYaoyu(ArrayList<String> yaoyu) {
        if (!Utils.isEmpty(yaoyu))
        this.yaoyu = yaoyu;
    }

    public ArrayList<String> getChayin() {
        return chayin;
    }

    public void setChayin(ArrayList<String> chayin) {
        if (!Utils.isEmpty(chayin))
        this.chayin = chayin;
    }

    public ArrayList<String> getAijiu() {
        return aijiu;
    }

    public void setAijiu(ArrayList<String> aijiu) {
        if (!Utils.isEmpty(aijiu))
        this.aijiu = aijiu;
    }
}
