/*
 * Holds one pulse reading and passes it through a Parcel. It records the hand and position the
 * reading came from, three lists of chart points, two index bounds, and several descriptive and
 * time strings. HealthReportDetailData keeps a list of these and writes it as a typed list, so
 * each element goes out through this writeToParcel and comes back through CREATOR. The twenty
 * fields are written and read in declaration order, which is also the order of the public
 * constructor's parameters. There is no no-argument constructor, so an instance comes only from
 * that constructor or from a Parcel.
 */
package com.galtatec.module_report.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

public class PulseDatas implements Parcelable {
    /**
     * pulseDataId and pulseID are two separate strings, taken from the first and second
     * constructor arguments. Nothing in this class links or checks them.
     */
    private String pulseDataId = "";
    private String pulseID = "";
    /**
     * 左右手
     */
    private String pulseHand = "";
    /**
     * 点位
     * 寸,关,尺,老嫩
     */
    private String pulsePos = "";
    private String pulsePressureType = "";// 压力类型（浮、中、沉）
    /**
     * Each list holds the charting library's Entry points and is parcelled element by element
     * through Entry.CREATOR.
     */
    private ArrayList<Entry> data0 = new ArrayList<>();
    private ArrayList<Entry> data1 = new ArrayList<>();
    private ArrayList<Entry> data2 = new ArrayList<>();

    /**
     * startIndex and endIndex are strings with default "0". Nothing in this class parses them or
     * compares them with the sizes of the data lists.
     */
    private String startIndex = "0";

    private String endIndex = "0";

    /**
     * 滑脉
     */
    private String fluency = "";

    /**
     * 弦脉
     */
    private String tensionDegree = "";

    /**
     * 浮脉
     */
    private String pulseForce = "";

    /**
     * 数脉
     */
    private String pulseRate = "";

    /**
     * 数脉类型
     */
    private String pulseType = "";

    /**
     * 诊断时间
     */
    private String diagnosisDate = "";
    /**
     * pfu and sru are stored and parcelled like the other strings, with no other handling in this
     * class.
     */
    private String pfu = "";
    private String sru = "";

    /**
     * createTime and updateTime are plain strings. No date parsing or ordering happens here.
     */
    private String createTime = "";
    private String updateTime = "";

    /**
     * Android finds this field by name. HealthReportDetailData also passes it to
     * createTypedArrayList to rebuild its list of readings.
     */
    public static final Creator<PulseDatas> CREATOR = new Creator<PulseDatas>() {

        @Override
        public PulseDatas createFromParcel(Parcel source) {
            return new PulseDatas(source);
        }

        @Override
        public PulseDatas[] newArray(int size) {
            return new PulseDatas[size];
        }
    };

    /**
     * Reads the twenty values in the order writeToParcel wrote them, with the three Entry lists
     * between pulsePressureType and startIndex. A field added on one side only would shift every
     * later read. Values written as null come back as null, replacing the empty or "0" defaults.
     */
    protected PulseDatas(Parcel in) {
        this.pulseDataId = in.readString();
        this.pulseID = in.readString();
        this.pulseHand = in.readString();
        this.pulsePos = in.readString();
        this.pulsePressureType = in.readString();
        // Each call builds a new ArrayList with one Entry per element written, or null if the list
        // was written as null.
        this.data0 = in.createTypedArrayList(Entry.CREATOR);
        this.data1 = in.createTypedArrayList(Entry.CREATOR);
        this.data2 = in.createTypedArrayList(Entry.CREATOR);
        this.startIndex = in.readString();
        this.endIndex = in.readString();
        this.fluency = in.readString();
        this.tensionDegree = in.readString();
        this.pulseForce = in.readString();
        this.pulseRate = in.readString();
        this.pulseType = in.readString();
        this.diagnosisDate = in.readString();
        this.pfu = in.readString();
        this.sru = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
    }

    /**
     * Stores the three data lists by reference, not as copies, so later edits to the caller's
     * lists change this object. No argument is checked, so nulls are kept and later parcelled as
     * null.
     */
    public PulseDatas(String ID,
                      String ID1,
                      String hand,
                      String pos,
                      String pressuretype,
                      ArrayList<Entry> data0,
                      ArrayList<Entry> data1,
                      ArrayList<Entry> data2,
                      String startindex,
                      String endindex,
                      String fluency,
                      String tensiondegree,
                      String pulseforce,
                      String pulserate,
                      String pulsetype,
                      String diagnosisdate,
                      String pfu,
                      String sru,
                      String createtime,
                      String updatetime) {
        this.pulseDataId = ID;
        this.pulseID = ID1;
        this.pulseHand = hand;
        this.pulsePos = pos;
        this.pulsePressureType = pressuretype;
        this.data0 = data0;
        this.data1 = data1;
        this.data2 = data2;
        this.startIndex = startindex;
        this.endIndex = endindex;
        this.fluency = fluency;
        this.tensionDegree = tensiondegree;
        this.pulseForce = pulseforce;
        this.pulseRate = pulserate;
        this.pulseType = pulsetype;
        this.diagnosisDate = diagnosisdate;
        this.pfu = pfu;
        this.sru = sru;
        this.createTime = createtime;
        this.updateTime = updatetime;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format. It matches the field declarations and must stay
        // identical to the Parcel constructor's reads.
        dest.writeString(this.pulseDataId);
        dest.writeString(this.pulseID);
        dest.writeString(this.pulseHand);
        dest.writeString(this.pulsePos);
        dest.writeString(this.pulsePressureType);
        // Each list is written as a count followed by its Entry points. A null list is written as
        // a marker that reads back as null.
        dest.writeTypedList(this.data0);
        dest.writeTypedList(this.data1);
        dest.writeTypedList(this.data2);
        dest.writeString(this.startIndex);
        dest.writeString(this.endIndex);
        dest.writeString(this.fluency);
        dest.writeString(this.tensionDegree);
        dest.writeString(this.pulseForce);
        dest.writeString(this.pulseRate);
        dest.writeString(this.pulseType);
        dest.writeString(this.diagnosisDate);
        dest.writeString(this.pfu);
        dest.writeString(this.sru);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
    }

    public String getPulseDataId() {
        return pulseDataId;
    }

    public void setPulseDataId(String pulseDataId) {
        this.pulseDataId = pulseDataId;
    }

    public String getPulseID() {
        return pulseID;
    }

    public void setPulseID(String pulseID) {
        this.pulseID = pulseID;
    }

    public String getPulseHand() {
        return pulseHand;
    }

    public void setPulseHand(String pulseHand) {
        this.pulseHand = pulseHand;
    }

    public String getPulsePos() {
        return pulsePos;
    }

    public void setPulsePos(String pulsePos) {
        this.pulsePos = pulsePos;
    }

    public String getPulsePressureType() {
        return pulsePressureType;
    }

    public void setPulsePressureType(String pulsePressureType) {
        this.pulsePressureType = pulsePressureType;
    }

    /**
     * Returns the live list, so a caller that adds points changes what is parcelled. The same
     * holds for getData1 and getData2.
     */
    public ArrayList<Entry> getData0() {
        return data0;
    }

    /**
     * Replaces the list reference without copying. The same holds for setData1 and setData2.
     */
    public void setData0(ArrayList<Entry> data0) {
        this.data0 = data0;
    }

    public ArrayList<Entry> getData1() {
        return data1;
    }

    public void setData1(ArrayList<Entry> data1) {
        this.data1 = data1;
    }

    public ArrayList<Entry> getData2() {
        return data2;
    }

    public void setData2(ArrayList<Entry> data2) {
        this.data2 = data2;
    }

    public String getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(String startIndex) {
        // Stored as given; the value is not validated against endIndex.
        this.startIndex = startIndex;
    }

    public String getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(String endIndex) {
        this.endIndex = endIndex;
    }

    public String getFluency() {
        return fluency;
    }

    public void setFluency(String fluency) {
        this.fluency = fluency;
    }

    public String getTensionDegree() {
        return tensionDegree;
    }

    public void setTensionDegree(String tensionDegree) {
        this.tensionDegree = tensionDegree;
    }

    public String getPulseForce() {
        return pulseForce;
    }

    public void setPulseForce(String pulseForce) {
        this.pulseForce = pulseForce;
    }

    public String getPulseRate() {
        return pulseRate;
    }

    public void setPulseRate(String pulseRate) {
        this.pulseRate = pulseRate;
    }

    public String getPulseType() {
        return pulseType;
    }

    public void setPulseType(String pulseType) {
        this.pulseType = pulseType;
    }

    public String getDiagnosisDate() {
        return diagnosisDate;
    }

    public void setDiagnosisDate(String diagnosisDate) {
        this.diagnosisDate = diagnosisDate;
    }

    public String getPfu() {
        return pfu;
    }

    public void setPfu(String pfu) {
        this.pfu = pfu;
    }

    public String getSru() {
        return sru;
    }

    public void setSru(String sru) {
        this.sru = sru;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        // Setters store values as given, so a null reaches writeToParcel and reads back as null.
        this.updateTime = updateTime;
    }
}
