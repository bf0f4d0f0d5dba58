/*
 * Holds one pulse-diagnosis record: four integer ids, an image path, dates, diagnosis and diet
 * text, left and right pulse types, remarks, three reserved strings and a list of PulseDataDetail
 * entries. Each field has a getter and setter that read or write it directly. Several fields are
 * declared after their accessors, which Java allows. Dates stay as strings, with no parsing or
 * format check.
 */
package com.galtatec.lib_common.DataModel.report;

import java.util.ArrayList;

public class PulseData {
    /**
     * The four id fields are ints, so an unset id reads 0 rather than null.
     */
    public int id;
    public int doctorId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public int getSpDoctorID() {
        return spDoctorID;
    }

    public void setSpDoctorID(int spDoctorID) {
        this.spDoctorID = spDoctorID;
    }

    public int getMedicalID() {
        return medicalID;
    }

    public void setMedicalID(int medicalID) {
        this.medicalID = medicalID;
    }

    public int spDoctorID;
    public int medicalID;

    public String pulseZDImgpath; // url
    public String diagnosisDate; // 脉诊日期
    public String pulseZhenduan; // 脉诊诊断
    public String pulseYaoshan; // 脉诊药膳
    /**
     * Both types are free text; the comment names three positions for the right hand, but nothing
     * here enforces that structure.
     */
    public String leftType,rightType; // 左手右手脉象类型（右手：寸、关、尺）
    public String remarks; // 医生脉象备注
    /**
     * The reserved columns have no meaning in this class; they are stored and returned unchanged.
     */
    public String spaerCol0, spaerCol1, spaerCol2; // 保留字段0、1、2


    public String getPulseZDImgpath() {
        return pulseZDImgpath;
    }

    public void setPulseZDImgpath(String pulseZDImgpath) {
        this.pulseZDImgpath = pulseZDImgpath;
    }

    public String getDiagnosisDate() {
        return diagnosisDate;
    }

    public void setDiagnosisDate(String diagnosisDate) {
        this.diagnosisDate = diagnosisDate;
    }

    public String getPulseZhenduan() {
        return pulseZhenduan;
    }

    public void setPulseZhenduan(String pulseZhenduan) {
        this.pulseZhenduan = pulseZhenduan;
    }

    public String getPulseYaoshan() {
        return pulseYaoshan;
    }

    public void setPulseYaoshan(String pulseYaoshan) {
        this.pulseYaoshan = pulseYaoshan;
    }

    public String getLeftType() {
        return leftType;
    }

    public void setLeftType(String leftType) {
        this.leftType = leftType;
    }

    public String getRightType() {
        return rightType;
    }

    public void setRightType(String rightType) {
        this.rightType = rightType;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSpaerCol0() {
        return spaerCol0;
    }

    public void setSpaerCol0(String spaerCol0) {
        this.spaerCol0 = spaerCol0;
    }

    public String getSpaerCol1() {
        return spaerCol1;
    }

    public void setSpaerCol1(String spaerCol1) {
        this.spaerCol1 = spaerCol1;
    }

    public String getSpaerCol2() {
        return spaerCol2;
    }

    public void setSpaerCol2(String spaerCol2) {
        this.spaerCol2 = spaerCol2;
    }

    public String getSpDate() {
        return spDate;
    }

    public void setSpDate(String spDate) {
        this.spDate = spDate;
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
        this.updateTime = updateTime;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this record. It is null
     * until setPulseDatas is called.
     */
    public ArrayList<PulseDataDetail> getPulseDatas() {
        return pulseDatas;
    }

    /**
     * Keeps the caller's list instance rather than a copy.
     */
    public void setPulseDatas(ArrayList<PulseDataDetail> pulseDatas) {
        this.pulseDatas = pulseDatas;
    }

    /**
     * spDate sits alongside diagnosisDate, and nothing here keeps the two in step.
     */
    public String spDate;
    public String createTime, updateTime;
    public ArrayList<PulseDataDetail> pulseDatas;
}
