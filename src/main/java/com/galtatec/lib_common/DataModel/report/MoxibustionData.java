/*
 * Holds one moxibustion treatment record as twenty-one public fields. These cover descriptive text
 * about the method, matching signs, points, materials and steps, plus raw multi-row strings and
 * three integer codes. Every field has a getter and setter that read or write it directly, with no
 * checks, parsing or conversion. Values that look structured, such as the point list and the
 * comma-separated rows, are kept as received, so any splitting is left to the code that reads
 * them.
 */
package com.galtatec.lib_common.DataModel.report;

public class MoxibustionData {

    /**
     * moxibustionName : 包裂托法托垂脏腑疗法（艾盒型）
     * moxibustionPhysique : 体质特点1
     * moxibustionPulse : 脉象特点1
     * moxibustionWood : 艾灸选用庄家独钟牌艾灸灸条  70克条
     * moxibustionBody : 症状描述
     * moxibustionEfficacy : 2、健脾益气安神
     * moxibustionTongue : 舌象特点
     * moxibustionPosition : 中脘穴（仰卧位）,脐中穴（仰卧位）,关元穴（仰卧位）,关元俞穴（俯卧位）,京门穴（俯卧位）
     * moxibustionDescription : 如下：患者取俯卧位，皮肤涂抹基础油，将艾灸灸条点燃，温和灭火，放入带盖的中空器具，使中空器具的空腔对准患者的腰腹部皮肤，固定器具并按压，适当进行上下移动，加强刺激，温感为度，每次持续 30分钟。
     * moxibustionEnquiry : 此适合于患有脾虚便溏的患者
     * remarks : 备注
     * moxibustionMeridian : 问诊记录
     * moxibustionFace : 面象特点
     * moxibustionEar : 穴位耳穴
     * id : 45
     * tag : 1
     * moxibustion : 多动症,0,,
     * \r\n 壮族，1，,
     * \r\n ,,,
     * addTwo : 上浮数,1,g+,
     * \r\n f,fffffffffffg,g+,
     * \r\n 硬壳居,2,g+,
     * \r\n hhhhhhhhhhhh,2,g+,
     * \r\n 耗电子哥,2,g+
     * moxibustionEar : 多动症,12
     * status : 1
     */

    public String moxibustionName;
    public String moxibustionPhysique;
    public String moxibustionPulse;
    public String moxibustionWood;
    public String moxibustionBody;
    public String moxibustionEfficacy;
    public String moxibustionTongue;
    /**
     * The sample shows a comma-separated list of points, each with a body position in parentheses;
     * here it is one string.
     */
    public String moxibustionPosition;
    public String moxibustionDescription;
    public String moxibustionEnquiry;
    public String remarks;
    public String moxibustionMeridian;
    public String moxibustionFace;
    /**
     * Absent from the sample above; null until assigned.
     */
    public String moxibustionImages;
    /**
     * The sample above gives this key twice in different shapes, a plain label and a
     * comma-separated pair; either arrives as plain text.
     */
    public String moxibustionEar;
    /**
     * id, tag and status are ints that read 0 when never set. The sample shows 45, 1 and 1.
     */
    public int id;
    public int tag;
    /**
     * The sample shows rows separated by \r\n, each holding comma-separated values, some of them
     * empty. Nothing here splits rows or columns, so a reader must handle blank cells and trailing
     * commas.
     */
    public String moxibustion;
    /**
     * Uses the same row-and-comma layout as moxibustion in the sample. Each row has three values
     * followed by a comma, except the last row, which has no trailing comma.
     */
    public String addTwo;
    public int status;
    /**
     * Absent from the sample; null until assigned, with getAddOne and setAddOne as its only
     * accessors.
     */
    public String addOne;

    public String getMoxibustionName() {
        return moxibustionName;
    }

    public void setMoxibustionName(String moxibustionName) {
        this.moxibustionName = moxibustionName;
    }

    public String getMoxibustionPhysique() {
        return moxibustionPhysique;
    }

    public void setMoxibustionPhysique(String moxibustionPhysique) {
        this.moxibustionPhysique = moxibustionPhysique;
    }

    public String getMoxibustionPulse() {
        return moxibustionPulse;
    }

    public void setMoxibustionPulse(String moxibustionPulse) {
        this.moxibustionPulse = moxibustionPulse;
    }

    public String getMoxibustionBody() {
        return moxibustionBody;
    }

    public void setMoxibustionBody(String moxibustionBody) {
        this.moxibustionBody = moxibustionBody;
    }

    public String getMoxibustionEfficacy() {
        return moxibustionEfficacy;
    }

    public void setMoxibustionEfficacy(String moxibustionEfficacy) {
        this.moxibustionEfficacy = moxibustionEfficacy;
    }

    public String getMoxibustionTongue() {
        return moxibustionTongue;
    }

    public void setMoxibustionTongue(String moxibustionTongue) {
        this.moxibustionTongue = moxibustionTongue;
    }

    public String getMoxibustionDescription() {
        return moxibustionDescription;
    }

    public void setMoxibustionDescription(String moxibustionDescription) {
        this.moxibustionDescription = moxibustionDescription;
    }

    public String getAddOne() {
        return addOne;
    }

    public void setAddOne(String addOne) {
        this.addOne = addOne;
    }

    public String getMoxibustionMeridian() {
        return moxibustionMeridian;
    }

    public void setMoxibustionMeridian(String moxibustionMeridian) {
        this.moxibustionMeridian = moxibustionMeridian;
    }

    public String getMoxibustionFace() {
        return moxibustionFace;
    }

    public void setMoxibustionFace(String moxibustionFace) {
        this.moxibustionFace = moxibustionFace;
    }

    public String getMoxibustionImages() {
        return moxibustionImages;
    }

    public void setMoxibustionImages(String moxibustionImages) {
        this.moxibustionImages = moxibustionImages;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMoxibustionPosition() {
        return moxibustionPosition;
    }

    public void setMoxibustionPosition(String moxibustionPosition) {
        this.moxibustionPosition = moxibustionPosition;
    }

    public String getMoxibustionEnquiry() {
        return moxibustionEnquiry;
    }

    public void setMoxibustionEnquiry(String moxibustionEnquiry) {
        this.moxibustionEnquiry = moxibustionEnquiry;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Returns the raw multi-row text unchanged, so callers split it themselves.
     */
    public String getMoxibustion() {
        return moxibustion;
    }

    public void setMoxibustion(String moxibustion) {
        this.moxibustion = moxibustion;
    }

    public String getAddTwo() {
        return addTwo;
    }

    public void setAddTwo(String addTwo) {
        this.addTwo = addTwo;
    }

    public String getMoxibustionEar() {
        return moxibustionEar;
    }

    public void setMoxibustionEar(String moxibustionEar) {
        this.moxibustionEar = moxibustionEar;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getMoxibustionWood() {
        return moxibustionWood;
    }

    public void setMoxibustionWood(String moxibustionWood) {
        this.moxibustionWood = moxibustionWood;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
