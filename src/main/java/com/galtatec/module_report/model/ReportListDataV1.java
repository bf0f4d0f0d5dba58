/*
 * Carries one report-list entry: report_id, report_parient_name, report_date, report_hospital, a
 * version string and an optional V2ReportListDetailData. It travels as a Parcelable, and the
 * Parcel constructor and writeToParcel handle these six fields in one shared order. The three- and
 * four-argument constructors pin version to "1.0". The six-argument constructor takes version and
 * detail data from the caller as given.
 */
package com.galtatec.module_report.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galtatec.lib_common.DataModel.report.V2ReportListDetailData;

public class ReportListDataV1 implements Parcelable {
    private String report_id = "";
    private String report_parient_name = "";
    private String report_date = "";
    private String report_hospital = "";
    /**
     * Public, and defaults to "1.0". The Parcel constructor overwrites it with whatever string was
     * written, so an unparceled entry can carry another version.
     */
    public String version="1.0";
    /**
     * Stays null when built by the three- or four-argument constructors. It still goes through the
     * Parcel, because writeParcelable records null as a null marker and readParcelable returns
     * null for it.
     */
    public V2ReportListDetailData detailData;



    /**
     * Reads in the same order writeToParcel writes. The detail object is rebuilt with
     * V2ReportListDetailData's class loader, so its CREATOR can be found.
     */
    protected ReportListDataV1(Parcel in) {
        report_id = in.readString();
        report_parient_name = in.readString();
        report_date = in.readString();
        report_hospital = in.readString();
        version= in.readString();
        detailData = in.readParcelable(V2ReportListDetailData.class.getClassLoader());
    }

    public static final Creator<ReportListDataV1> CREATOR = new Creator<ReportListDataV1>() {
        @Override
        public ReportListDataV1 createFromParcel(Parcel in) {
            return new ReportListDataV1(in);
        }

        @Override
        public ReportListDataV1[] newArray(int size) {
            return new ReportListDataV1[size];
        }
    };

    public V2ReportListDetailData getDetailData() {
        return detailData;
    }

    public void setDetailData(V2ReportListDetailData detailData) {
        this.detailData = detailData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(report_id);
        dest.writeString(report_parient_name);
        dest.writeString(report_date);
        dest.writeString(report_hospital);
        dest.writeString(version);
        // Passes 0 as the flags instead of forwarding the flags this method received.
        dest.writeParcelable(detailData, 0);
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public ReportListDataV1(String report_id, String report_parient_name, String report_date, String report_hospital) {
        this.report_id = report_id;
        this.report_parient_name = report_parient_name;
        this.report_date = report_date;
        this.report_hospital = report_hospital;
        this.version = "1.0";
    }

    /**
     * Leaves report_id at its initial empty string and detailData null.
     */
    public ReportListDataV1(String report_parient_name, String report_date, String report_hospital) {
        this.report_parient_name = report_parient_name;
        this.report_date = report_date;
        this.report_hospital = report_hospital;
        this.version = "1.0";

    }

    /**
     * Takes version exactly as passed, with no fallback to "1.0".
     */
    public ReportListDataV1(String report_id, String report_parient_name, String report_date, String report_hospital, String version, V2ReportListDetailData detailData) {
        this.report_id = report_id;
        this.report_parient_name = report_parient_name;
        this.report_date = report_date;
        this.report_hospital = report_hospital;
        this.version = version;
        this.detailData = detailData;
    }

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }

    public String getReport_parient_name() {
        return report_parient_name;
    }

    public void setReport_parient_name(String report_parient_name) {
        this.report_parient_name = report_parient_name;
    }

    public String getReport_date() {
        return report_date;
    }

    public void setReport_date(String report_date) {
        this.report_date = report_date;
    }

    public String getReport_hospital() {
        return report_hospital;
    }

    public void setReport_hospital(String report_hospital) {
        this.report_hospital = report_hospital;
    }


}
