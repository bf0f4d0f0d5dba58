/*
 * Carries one advice entry, with name, media URLs, content, categories, usage notes, applicability
 * ranges and audit fields, and moves it between Android components through a Parcel. Writing goes
 * through writeToParcel and reading through the protected Parcel constructor, which CREATOR calls;
 * both walk the same fixed field order, so the two must be edited together. String getters route
 * through getRetrunString and turn null or empty values into an empty string, while int getters
 * and toString read the fields raw. The fields are also public, so direct access skips that
 * normalization.
 */
package com.galtatec.lib_common.DataModel.report;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Implementing Parcelable lets instances be placed in Intents and Bundles; the framework finds
 * CREATOR by name to rebuild them on the other side.
 */
public class V2AdviceDetailData implements Parcelable {
    public int id;

    /**
     * Kept as a String even though it is an id, so getYsOnlyId returns an empty string rather than
     * null when it is unset.
     */
    public String ysOnlyId;// 机构内部ID
    public String ysName;//建议名称
    public String ysNickname;//别名
    public String imageUrl;//图片URL
    public String videoUrl;//视频URL

    public String productCode;// 产品编号

    /**
     * Written and read second in the Parcel, right after productCode and before id, which differs
     * from its place in the field list.
     */
    public int orgOnlyId;// 产品对用的机构


    public String content;//内容
    public String principle;//原理
    public int categoryId;//类别ID
    public String categoryName;//类别名称
    /**
     * bigCate, midCate and smallCate are independent Strings; nothing here checks that they form a
     * consistent hierarchy or agree with categoryId.
     */
    public String bigCate;
    public String midCate;
    public String smallCate;


    /**
     * Declared above its field, which Java allows since member order does not matter; the Parcel
     * order does matter, and there rawMaterial follows smallCate.
     */
    public String getRawMaterial() {
        return getRetrunString(rawMaterial);
    }



    /**
     * Setters store the argument unchanged, so a null set here stays null in the field, in
     * toString and in the Parcel; only the getters substitute an empty string.
     */
    public void setRawMaterial(String rawMaterial) {
        this.rawMaterial = rawMaterial;
    }

    public String rawMaterial;

    public String getBigCate() {
        return getRetrunString(bigCate);
    }

    public void setBigCate(String bigCate) {
        this.bigCate = bigCate;
    }

    public String getMidCate() {
        return getRetrunString(midCate);
    }

    public void setMidCate(String midCate) {
        this.midCate = midCate;
    }

    public String getSmallCate() {
        return getRetrunString(smallCate);
    }

    public void setSmallCate(String smallCate) {
        this.smallCate = smallCate;
    }

    public String practice;//        制作方法
    public String operationUsage;// 操作用法   ================
    public String position;//    位置
    public String effect;//效果
    public String beCareful;//小心注意
    public String tips;//小窍门
    public String taboo;//禁忌

    /**
     * startAge and endAge are plain ints with no check that start is at most end, and both read as
     * 0 when unset.
     */
    public int startAge;//有效开始年龄
    public int endAge;// 有效的结束年龄
    /**
     * Stored as an int code; no mapping of its values is defined in this class.
     */
    public int gender;// 适用性别

    public String manXingBing;//慢性病
    public String zhengXing;//证型
    public String disLocation;//病位
    public String disNature;//病性
    public String tiZhi;//体质
    public String jingShen;// 精神情绪

    public String people;// 适用人群   ================
    public String occupationalCharacteristics;// 职业特征   ================

    /**
     * An int flag read and written as-is; setting it does not remove the object or change any
     * other field.
     */
    public int isDelete;// 是否删除
    public String createTime;// 创建时间
    public String updateTime;// 修改时间
    public String createUserId;// 创建人ID
    public String updateUserId;// 修改人ID
    public String dataVersion;// 数据版本
    public String dataFromDevice;// 数据来自设备
    public String extendJsonData;// 拓展的Json数据

    /**
     * Both bounds are free-form Strings with no parsing and no check that startTime comes before
     * endTime.
     */
    public String startTime;//有限期开始时间
    public String endTime;// 有限期结束时间

    /**
     * The public no-argument constructor builds an instance that is then filled field by field;
     * all ints start at 0 and Strings at null.
     */
    public V2AdviceDetailData() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, because a Parcel holds no field
     * names. If one read is moved, added or dropped, every later value lands in the wrong field,
     * and a String/int mismatch garbles the rest; for example, swapping the reads of orgOnlyId and
     * id would silently exchange their values.
     */
    protected V2AdviceDetailData(Parcel in) {
        productCode = in.readString();
        orgOnlyId = in.readInt();
        id = in.readInt();

        ysOnlyId = in.readString();
        ysName = in.readString();
        ysNickname = in.readString();
        imageUrl = in.readString();
        videoUrl = in.readString();
        content = in.readString();
        principle = in.readString();
        // categoryId is an int between Strings, so it must use readInt here just as writeToParcel
        // uses writeInt at the same position.
        categoryId = in.readInt();
        categoryName = in.readString();

        bigCate = in.readString();
        midCate = in.readString();
        smallCate = in.readString();
        rawMaterial = in.readString();

        practice = in.readString();
        operationUsage = in.readString();
        position = in.readString();
        effect = in.readString();
        beCareful = in.readString();
        tips = in.readString();
        taboo = in.readString();

        // The three int fields are read as a group after taboo, matching the three writeInt calls
        // in writeToParcel.
        startAge = in.readInt();
        endAge = in.readInt();
        gender = in.readInt();

        manXingBing = in.readString();
        zhengXing = in.readString();
        disLocation = in.readString();
        disNature = in.readString();
        tiZhi = in.readString();
        jingShen = in.readString();


        people = in.readString();
        occupationalCharacteristics = in.readString();

        isDelete = in.readInt();
        createTime = in.readString();
        updateTime = in.readString();
        createUserId = in.readString();
        updateUserId = in.readString();
        dataVersion = in.readString();
        dataFromDevice = in.readString();
        extendJsonData = in.readString();
        startTime = in.readString();
        // endTime is the final value, so a new field is safest appended after it in both this
        // constructor and writeToParcel.
        endTime = in.readString();
    }

    /**
     * Int getters return the raw value; only String getters go through getRetrunString.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Each String getter returns getRetrunString of its field, so a null or empty ysOnlyId comes
     * back as an empty string and callers can use the result without a null check.
     */
    public String getYsOnlyId() {
        return getRetrunString(ysOnlyId);
    }

    public void setYsOnlyId(String ysOnlyId) {
        this.ysOnlyId = ysOnlyId;
    }

    public String getYsName() {
        return getRetrunString(ysName);
    }

    public void setYsName(String ysName) {
        this.ysName = ysName;
    }

    public String getYsNickname() {
        return getRetrunString(ysNickname);
    }

    public void setYsNickname(String ysNickname) {
        this.ysNickname = ysNickname;
    }

    public String getImageUrl() {
        return getRetrunString(imageUrl);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return getRetrunString(videoUrl);
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getContent() {
        return getRetrunString(content);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrinciple() {
        return getRetrunString(principle);
    }

    public void setPrinciple(String principle) {
        this.principle = principle;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return getRetrunString(categoryName);
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getPractice() {
        return getRetrunString(practice);
    }

    public void setPractice(String practice) {
        this.practice = practice;
    }

    public String getOperationUsage() {
        return getRetrunString(operationUsage);
    }

    public void setOperationUsage(String operationUsage) {
        this.operationUsage = operationUsage;
    }

    public String getPosition() {
        return getRetrunString(position);
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getEffect() {
        return getRetrunString(effect);
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getBeCareful() {
        return getRetrunString(beCareful);
    }

    public void setBeCareful(String beCareful) {
        this.beCareful = beCareful;
    }

    public String getTips() {
        return getRetrunString(tips);
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTaboo() {
        return getRetrunString(taboo);
    }

    public void setTaboo(String taboo) {
        this.taboo = taboo;
    }

    public int getStartAge() {
        return startAge;
    }

    public void setStartAge(int startAge) {
        this.startAge = startAge;
    }

    public int getEndAge() {
        return endAge;
    }

    public void setEndAge(int endAge) {
        this.endAge = endAge;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getManXingBing() {
        return getRetrunString(manXingBing);
    }

    public void setManXingBing(String manXingBing) {
        this.manXingBing = manXingBing;
    }

    public String getZhengXing() {
        return getRetrunString(zhengXing);
    }

    public void setZhengXing(String zhengXing) {
        this.zhengXing = zhengXing;
    }

    public String getDisLocation() {
        return getRetrunString(disLocation);
    }

    public void setDisLocation(String disLocation) {
        this.disLocation = disLocation;
    }

    public String getDisNature() {
        return getRetrunString(disNature);
    }

    public void setDisNature(String disNature) {
        this.disNature = disNature;
    }

    public String getTiZhi() {
        return getRetrunString(tiZhi);
    }

    public void setTiZhi(String tiZhi) {
        this.tiZhi = tiZhi;
    }

    public String getJingShen() {
        return getRetrunString(jingShen);
    }

    public void setJingShen(String jingShen) {
        this.jingShen = jingShen;
    }

    public String getPeople() {
        return getRetrunString(people);
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public String getOccupationalCharacteristics() {
        return getRetrunString(occupationalCharacteristics);
    }

    public void setOccupationalCharacteristics(String occupationalCharacteristics) {
        this.occupationalCharacteristics = occupationalCharacteristics;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getCreateTime() {
        return getRetrunString(createTime);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return getRetrunString(updateTime);
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateUserId() {
        return getRetrunString(createUserId);
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getUpdateUserId() {
        return getRetrunString(updateUserId);
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getDataVersion() {
        return getRetrunString(dataVersion);
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    public String getDataFromDevice() {
        return getRetrunString(dataFromDevice);
    }

    public void setDataFromDevice(String dataFromDevice) {
        this.dataFromDevice = dataFromDevice;
    }

    public String getExtendJsonData() {
        return getRetrunString(extendJsonData);
    }

    public void setExtendJsonData(String extendJsonData) {
        this.extendJsonData = extendJsonData;
    }

    public String getStartTime() {
        return getRetrunString(startTime);
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return getRetrunString(endTime);
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so null gives "", "" gives
     * "", and anything else, including a single space " ", is returned unchanged. The field itself
     * is never modified.
     */
    public String getRetrunString(String mString) {
        if (TextUtils.isEmpty(mString))
            return "";
        else
            return mString;
    }

    @Override
    public String toString() {
        // Builds its text from the fields directly rather than from the getters, so unset Strings
        // appear as null here while the getters would return empty strings.
        return "V2AdviceDetailData{" +
                "productCode=" + productCode +
                ", orgOnlyId='" + orgOnlyId + '\'' +
                "id=" + id +
                ", ysOnlyId='" + ysOnlyId + '\'' +
                ", ysName='" + ysName + '\'' +
                ", ysNickname='" + ysNickname + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", content='" + content + '\'' +
                ", principle='" + principle + '\'' +
                ", categoryId=" + categoryId +
                ", categoryName='" + categoryName + '\'' +
                ", bigCate='" + bigCate + '\'' +
                ", midCate='" + midCate + '\'' +
                ", smallCate='" + smallCate + '\'' +
                ", rawMaterial='" + rawMaterial + '\'' +
                ", practice='" + practice + '\'' +
                ", operationUsage='" + operationUsage + '\'' +
                ", position='" + position + '\'' +
                ", effect='" + effect + '\'' +
                ", beCareful='" + beCareful + '\'' +
                ", tips='" + tips + '\'' +
                ", taboo='" + taboo + '\'' +
                ", startAge=" + startAge +
                ", endAge=" + endAge +
                ", gender=" + gender +
                ", manXingBing='" + manXingBing + '\'' +
                ", zhengXing='" + zhengXing + '\'' +
                ", disLocation='" + disLocation + '\'' +
                ", disNature='" + disNature + '\'' +
                ", tiZhi='" + tiZhi + '\'' +
                ", jingShen='" + jingShen + '\'' +
                ", people='" + people + '\'' +
                ", occupationalCharacteristics='" + occupationalCharacteristics + '\'' +
                ", isDelete=" + isDelete +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", createUserId='" + createUserId + '\'' +
                ", updateUserId='" + updateUserId + '\'' +
                ", dataVersion='" + dataVersion + '\'' +
                ", dataFromDevice='" + dataFromDevice + '\'' +
                ", extendJsonData='" + extendJsonData + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 signals that the flattened form holds no file descriptors; only Strings and
        // ints are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire layout: productCode, orgOnlyId and id come first, then the
        // remaining fields in roughly declaration order, and the Parcel constructor must mirror it
        // one for one.
        dest.writeString(productCode);
        dest.writeInt(orgOnlyId);
        dest.writeInt(id);

        dest.writeString(ysOnlyId);
        dest.writeString(ysName);
        dest.writeString(ysNickname);
        dest.writeString(imageUrl);
        dest.writeString(videoUrl);
        dest.writeString(content);
        dest.writeString(principle);
        dest.writeInt(categoryId);
        dest.writeString(categoryName);
        dest.writeString(bigCate);
        dest.writeString(midCate);
        dest.writeString(smallCate);
        dest.writeString(rawMaterial);

        dest.writeString(practice);
        dest.writeString(operationUsage);
        dest.writeString(position);
        dest.writeString(effect);
        dest.writeString(beCareful);
        dest.writeString(tips);
        dest.writeString(taboo);

        dest.writeInt(startAge);
        dest.writeInt(endAge);
        dest.writeInt(gender);

        dest.writeString(manXingBing);
        dest.writeString(zhengXing);
        dest.writeString(disLocation);
        dest.writeString(disNature);
        dest.writeString(tiZhi);
        dest.writeString(jingShen);

        dest.writeString(people);
        dest.writeString(occupationalCharacteristics);
        // isDelete is written with writeInt between Strings, matching the readInt at the same
        // position in the constructor.
        dest.writeInt(isDelete);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(createUserId);
        dest.writeString(updateUserId);
        dest.writeString(dataVersion);
        dest.writeString(dataFromDevice);
        dest.writeString(extendJsonData);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }

    /**
     * Android looks up this public static field by the exact name CREATOR to unmarshal instances,
     * so renaming or removing it breaks reading from a Parcel.
     */
    public static final Creator<V2AdviceDetailData> CREATOR = new Creator<V2AdviceDetailData>() {
        @Override
        public V2AdviceDetailData createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which the nested class can reach because it
            // sits inside the same class.
            return new V2AdviceDetailData(in);
        }

        @Override
        public V2AdviceDetailData[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new V2AdviceDetailData[size];
        }
    };
}
