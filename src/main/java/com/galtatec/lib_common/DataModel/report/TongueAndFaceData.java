/*
 * Holds one record of tongue and face observations as plain values: ids for the record, doctor and
 * medical entry, image paths, many String descriptors of the tongue, face, lips, nose and eyes,
 * and timestamps. Every field is public and paired with a getter and setter that read or write it
 * unchanged, so direct field access and accessor calls see the same state. There is no validation,
 * parsing or normalization, so whatever a caller stores, including null, is what every later read
 * returns. No call order is required.
 */
package com.galtatec.lib_common.DataModel.report;

/**
 * No constructor is declared, so the implicit no-argument one gives an object whose int fields are
 * 0 and String fields are null until a setter or direct assignment fills them; a 0 id therefore
 * cannot be told apart from an unset one.
 */
public class TongueAndFaceData {

    /**
     * Like every int field here it defaults to 0 and accepts any value, including negatives.
     */
    public int id;
    /**
     * Stored separately from spdoctorID; neither setter touches the other, so the two can hold
     * different values.
     */
    public int doctorId;
    /**
     * Spelled with a capital ID, and the accessor names follow it (getMedicalID), unlike doctorId
     * and getDoctorId.
     */
    public int medicalID;
    /**
     * Image locations are raw Strings; nothing checks that a path exists or is non-empty, and an
     * unset path is returned as null.
     */
    public String tongueImagePath;
    public String faceImagePath;
    public String tongueVesselImagePath;
    public String tongueSpirit;
    public String tongueShape;
    public String tongueState;
    public String tongueColorType;
    public String tongueCoatColorType;
    public String tongueCoatType;
    public String tongueCoatColor;
    public String tongueCoatArea;
    /**
     * The colour value stays a String rather than being split into components, so any parsing into
     * numbers falls to the reader.
     */
    public String tongueColorRGB;
    /**
     * Although the name ends in Num, this and the other Num fields are Strings, so arithmetic or
     * comparison needs a caller-side parse that copes with null and non-numeric text.
     */
    public String tongueCrackNum;
    public String tonguePrickNum;
    public String tonguePrickArea;
    public String tongueEcchymosisNum;
    public String tongueToothMarks;
    public String doctorDiagnosis;
    public String doctorYaoShan;
    public String tongueZDImgPath;
    public String tongueRemarks;
    public String tongueMailuo;
    /**
     * Unlike the neighbouring String fields this is an int, so an unset value reads as 0 rather
     * than null.
     */
    public int tongueSP;
    /**
     * Dates and times here are free-form Strings with no format imposed, so sorting or comparing
     * them depends on whatever format the producer used.
     */
    public String spDate;
    public String faceColor;
    public String faceSebuColor;
    public String faceDiagnosis;
    public String renZhongColor;
    public String renZhongXingTai;
    public String lipColor;
    public String lipColorType;
    public String noseColor;
    public String noseColorType;
    public String eyeWhiteColor;
    public String eyePouchColor;
    /**
     * Not set on construction, and updateTime likewise changes only through its setter or direct
     * assignment, never when another field changes.
     */
    public String createTime;
    public String updateTime;
    /**
     * A separate int from id; nothing here links the two, so setting one leaves the other as it
     * was.
     */
    public int tongueID;
    /**
     * The three spaerCol fields are passed through untouched and given no meaning by this class.
     */
    public String spaerCol0;
    public String spaerCol1;
    public String spaerCol2;
    /**
     * A plain int that is not computed from any other field here, so callers must keep it
     * consistent with the rest of the record themselves.
     */
    public int pointTotal;
    public String diagnosisDate;
    public int spdoctorID;

    /**
     * Each accessor returns or stores its field directly; unlike the String getters of
     * V2AdviceDetailData, a null is not turned into an empty string, so callers displaying these
     * values must handle null.
     */
    public int getId() {
        return id;
    }

    /**
     * Setters overwrite the field with no range or null check, and the last write wins.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public int getMedicalID() {
        return medicalID;
    }

    public void setMedicalID(int medicalID) {
        this.medicalID = medicalID;
    }

    public String getTongueImagePath() {
        return tongueImagePath;
    }

    public void setTongueImagePath(String tongueImagePath) {
        this.tongueImagePath = tongueImagePath;
    }

    public String getFaceImagePath() {
        return faceImagePath;
    }

    public void setFaceImagePath(String faceImagePath) {
        this.faceImagePath = faceImagePath;
    }

    public String getTongueVesselImagePath() {
        return tongueVesselImagePath;
    }

    public void setTongueVesselImagePath(String tongueVesselImagePath) {
        this.tongueVesselImagePath = tongueVesselImagePath;
    }

    public String getTongueSpirit() {
        return tongueSpirit;
    }

    public void setTongueSpirit(String tongueSpirit) {
        this.tongueSpirit = tongueSpirit;
    }

    public String getTongueShape() {
        return tongueShape;
    }

    public void setTongueShape(String tongueShape) {
        this.tongueShape = tongueShape;
    }

    public String getTongueState() {
        return tongueState;
    }

    public void setTongueState(String tongueState) {
        this.tongueState = tongueState;
    }

    public String getTongueColorType() {
        return tongueColorType;
    }

    public void setTongueColorType(String tongueColorType) {
        this.tongueColorType = tongueColorType;
    }

    public String getTongueCoatColorType() {
        return tongueCoatColorType;
    }

    public void setTongueCoatColorType(String tongueCoatColorType) {
        this.tongueCoatColorType = tongueCoatColorType;
    }

    public String getTongueCoatType() {
        return tongueCoatType;
    }

    public void setTongueCoatType(String tongueCoatType) {
        this.tongueCoatType = tongueCoatType;
    }

    public String getTongueCoatColor() {
        return tongueCoatColor;
    }

    public void setTongueCoatColor(String tongueCoatColor) {
        this.tongueCoatColor = tongueCoatColor;
    }

    public String getTongueCoatArea() {
        return tongueCoatArea;
    }

    public void setTongueCoatArea(String tongueCoatArea) {
        this.tongueCoatArea = tongueCoatArea;
    }

    public String getTongueColorRGB() {
        return tongueColorRGB;
    }

    public void setTongueColorRGB(String tongueColorRGB) {
        this.tongueColorRGB = tongueColorRGB;
    }

    public String getTongueCrackNum() {
        return tongueCrackNum;
    }

    public void setTongueCrackNum(String tongueCrackNum) {
        this.tongueCrackNum = tongueCrackNum;
    }

    public String getTonguePrickNum() {
        return tonguePrickNum;
    }

    public void setTonguePrickNum(String tonguePrickNum) {
        this.tonguePrickNum = tonguePrickNum;
    }

    public String getTonguePrickArea() {
        return tonguePrickArea;
    }

    public void setTonguePrickArea(String tonguePrickArea) {
        this.tonguePrickArea = tonguePrickArea;
    }

    public String getTongueEcchymosisNum() {
        return tongueEcchymosisNum;
    }

    public void setTongueEcchymosisNum(String tongueEcchymosisNum) {
        this.tongueEcchymosisNum = tongueEcchymosisNum;
    }

    public String getTongueToothMarks() {
        return tongueToothMarks;
    }

    public void setTongueToothMarks(String tongueToothMarks) {
        this.tongueToothMarks = tongueToothMarks;
    }

    public String getDoctorDiagnosis() {
        return doctorDiagnosis;
    }

    public void setDoctorDiagnosis(String doctorDiagnosis) {
        this.doctorDiagnosis = doctorDiagnosis;
    }

    public String getDoctorYaoShan() {
        return doctorYaoShan;
    }

    public void setDoctorYaoShan(String doctorYaoShan) {
        this.doctorYaoShan = doctorYaoShan;
    }

    public String getTongueZDImgPath() {
        return tongueZDImgPath;
    }

    public void setTongueZDImgPath(String tongueZDImgPath) {
        this.tongueZDImgPath = tongueZDImgPath;
    }

    public String getTongueRemarks() {
        return tongueRemarks;
    }

    public void setTongueRemarks(String tongueRemarks) {
        this.tongueRemarks = tongueRemarks;
    }

    public String getTongueMailuo() {
        return tongueMailuo;
    }

    public void setTongueMailuo(String tongueMailuo) {
        this.tongueMailuo = tongueMailuo;
    }

    public int getTongueSP() {
        return tongueSP;
    }

    public void setTongueSP(int tongueSP) {
        this.tongueSP = tongueSP;
    }

    public String getSpDate() {
        return spDate;
    }

    public void setSpDate(String spDate) {
        this.spDate = spDate;
    }

    public String getFaceColor() {
        return faceColor;
    }

    public void setFaceColor(String faceColor) {
        this.faceColor = faceColor;
    }

    public String getFaceSebuColor() {
        return faceSebuColor;
    }

    public void setFaceSebuColor(String faceSebuColor) {
        this.faceSebuColor = faceSebuColor;
    }

    public String getFaceDiagnosis() {
        return faceDiagnosis;
    }

    public void setFaceDiagnosis(String faceDiagnosis) {
        this.faceDiagnosis = faceDiagnosis;
    }

    public String getRenZhongColor() {
        return renZhongColor;
    }

    public void setRenZhongColor(String renZhongColor) {
        this.renZhongColor = renZhongColor;
    }

    public String getRenZhongXingTai() {
        return renZhongXingTai;
    }

    public void setRenZhongXingTai(String renZhongXingTai) {
        this.renZhongXingTai = renZhongXingTai;
    }

    public String getLipColor() {
        return lipColor;
    }

    public void setLipColor(String lipColor) {
        this.lipColor = lipColor;
    }

    public String getLipColorType() {
        return lipColorType;
    }

    public void setLipColorType(String lipColorType) {
        this.lipColorType = lipColorType;
    }

    public String getNoseColor() {
        return noseColor;
    }

    public void setNoseColor(String noseColor) {
        this.noseColor = noseColor;
    }

    public String getNoseColorType() {
        return noseColorType;
    }

    public void setNoseColorType(String noseColorType) {
        this.noseColorType = noseColorType;
    }

    public String getEyeWhiteColor() {
        return eyeWhiteColor;
    }

    public void setEyeWhiteColor(String eyeWhiteColor) {
        this.eyeWhiteColor = eyeWhiteColor;
    }

    public String getEyePouchColor() {
        return eyePouchColor;
    }

    public void setEyePouchColor(String eyePouchColor) {
        this.eyePouchColor = eyePouchColor;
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

    public int getTongueID() {
        return tongueID;
    }

    public void setTongueID(int tongueID) {
        this.tongueID = tongueID;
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

    public int getPointTotal() {
        return pointTotal;
    }

    public void setPointTotal(int pointTotal) {
        this.pointTotal = pointTotal;
    }

    public String getDiagnosisDate() {
        return diagnosisDate;
    }

    public void setDiagnosisDate(String diagnosisDate) {
        this.diagnosisDate = diagnosisDate;
    }

    public int getSpdoctorID() {
        return spdoctorID;
    }

    /**
     * Adding a field means adding a matching getter and setter by hand; the class has no other
     * place that lists its fields, such as a toString or a Parcel writer.
     */
    public void setSpdoctorID(int spdoctorID) {
        this.spdoctorID = spdoctorID;
    }
}
