/*
 * Carries one report entry, with user, doctor and organisation details plus nullable ids of
 * related records, and lets Android pass it between components as a Parcelable. writeToParcel
 * writes every field in one fixed order, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Nullable Long ids go through a one-byte presence
 * flag, while int and String fields are written directly. getDataVersion is the one accessor with
 * logic: it substitutes and stores a default version for an empty value.
 */
package com.galtatec.lib_common.DataModel.report;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * @ClassName: V2ReportListDetailData
 * @mothed: 历史报告详细数据
 */
public class V2ReportListDetailData implements Parcelable {

    /**
     * 报告id
     */
    public int id;
    /**
     * 年龄
     */
    public int age;
    /**
     * 条形码
     */
    public String barcode;
    /**
     * 报告日期
     */
    public String reportDate;
    /**
     * 性别
     */
    public int gender;
    /**
     * 报告状态
     */
    public int reportStatus;
    /**
     * 医生id
     */
    public int doctorId;
    /**
     * 诊断字段 (中医证型)
     */
    public String diagnosisResults;
    public int userId;
    public String userName;
    public String userPhone;
    public String OrgName;
    /**
     * 其他数据
     */
    public Long tongueId; // 舌诊数据
    public Long pulseId; // 脉诊数据
    public Long tiZhiId; // 体质辨识
    public Long zhengXingId; // 证型
    public Long qingZhiId; // 亲知辨识
    public Long adviceId; // 健康指南
    /**
     * orgId and payType are primitive ints, unlike the Long ids around them, so they default to 0,
     * cannot be null and are parcelled without a flag byte.
     */
    public int orgId; // 所属机构
    public int payType; // 支付类型
    public Long erXueId; // 经络辨识
    public Long ownerAdviceId; // 详细建议
    public Long tiXueId; // 体学
    /**
     * isDelete is a plain int, read and written without a flag byte between tiXueId and
     * createTime.
     */
    public int isDelete;
    public String createTime;
    public String updateTime;
    public Long createUserId;
    public Long updateUserId;
    public String dataVersion; // 数据版本
    public String dataFromDevice; // 数据来源设备型号
    public String extendJsonData;
    public String ysIdJson; // 此问诊单绑定的医生信息

    /**
     * Leaves every int at 0 and every Long and String at null, and fields are then set through the
     * setters or the public fields.
     */
    public V2ReportListDetailData() {
    }

    /**
     * Parcel data holds no field names, only values in sequence, so this must read exactly the
     * types and order that writeToParcel writes. Adding, removing or moving a field on one side
     * only makes every later read take the wrong bytes.
     */
    protected V2ReportListDetailData(Parcel in) {
        id = in.readInt();
        age = in.readInt();
        barcode = in.readString();
        reportDate = in.readString();
        gender = in.readInt();
        reportStatus = in.readInt();
        doctorId = in.readInt();
        diagnosisResults = in.readString();
        userId = in.readInt();
        userName = in.readString();
        userPhone = in.readString();
        OrgName = in.readString();
        // A flag byte of 0 means the value was null and no long follows, and any other byte means
        // a long follows. For example, tongueId 42 is written as byte 1 then long 42, so this
        // branch reads 1 and readLong then gives 42.
        if (in.readByte() == 0) {
            tongueId = null;
        } else {
            tongueId = in.readLong();
        }
        if (in.readByte() == 0) {
            pulseId = null;
        } else {
            pulseId = in.readLong();
        }
        if (in.readByte() == 0) {
            tiZhiId = null;
        } else {
            tiZhiId = in.readLong();
        }
        if (in.readByte() == 0) {
            zhengXingId = null;
        } else {
            zhengXingId = in.readLong();
        }
        if (in.readByte() == 0) {
            qingZhiId = null;
        } else {
            qingZhiId = in.readLong();
        }
        if (in.readByte() == 0) {
            adviceId = null;
        } else {
            adviceId = in.readLong();
        }
        // These two ints are read between adviceId and erXueId with no flag byte, matching the two
        // writeInt calls at the same point in writeToParcel.
        orgId = in.readInt();
        payType = in.readInt();
        if (in.readByte() == 0) {
            erXueId = null;
        } else {
            erXueId = in.readLong();
        }
        if (in.readByte() == 0) {
            ownerAdviceId = null;
        } else {
            ownerAdviceId = in.readLong();
        }
        if (in.readByte() == 0) {
            tiXueId = null;
        } else {
            tiXueId = in.readLong();
        }
        isDelete = in.readInt();
        createTime = in.readString();
        updateTime = in.readString();
        // createUserId and updateUserId are Long, unlike the int userId and doctorId, so they use
        // the same flag byte scheme.
        if (in.readByte() == 0) {
            createUserId = null;
        } else {
            createUserId = in.readLong();
        }
        if (in.readByte() == 0) {
            updateUserId = null;
        } else {
            updateUserId = in.readLong();
        }
        // dataVersion is read as it was written, so an empty value stays empty in the new copy
        // until getDataVersion is called on it.
        dataVersion = in.readString();
        dataFromDevice = in.readString();
        extendJsonData = in.readString();
        ysIdJson = in.readString();
    }

    /**
     * The Parcelable contract looks up this public static field named CREATOR to rebuild
     * instances, and newArray only allocates an array of the given size filled with null.
     */
    public static final Creator<V2ReportListDetailData> CREATOR = new Creator<V2ReportListDetailData>() {
        @Override
        public V2ReportListDetailData createFromParcel(Parcel in) {
            return new V2ReportListDetailData(in);
        }

        @Override
        public V2ReportListDetailData[] newArray(int size) {
            return new V2ReportListDetailData[size];
        }
    };

    /**
     * OrgName starts with a capital letter, so the setter's lowercase orgName parameter does not
     * shadow it and the assignment needs no this.
     */
    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public String getYsIdJson() {
        return ysIdJson;
    }

    public void setYsIdJson(String ysIdJson) {
        this.ysIdJson = ysIdJson;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(int reportStatus) {
        this.reportStatus = reportStatus;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public String getDiagnosisResults() {
        return diagnosisResults;
    }

    public void setDiagnosisResults(String diagnosisResults) {
        this.diagnosisResults = diagnosisResults;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * Returns the boxed value, which may be null, and assigning it to a primitive long unboxes it
     * and throws NullPointerException when it is null. The same holds for the other Long getters.
     */
    public Long getTongueId() {
        return tongueId;
    }

    public void setTongueId(Long tongueId) {
        this.tongueId = tongueId;
    }

    public Long getPulseId() {
        return pulseId;
    }

    public void setPulseId(Long pulseId) {
        this.pulseId = pulseId;
    }

    public Long getTiZhiId() {
        return tiZhiId;
    }

    public void setTiZhiId(Long tiZhiId) {
        this.tiZhiId = tiZhiId;
    }

    public Long getZhengXingId() {
        return zhengXingId;
    }

    public void setZhengXingId(Long zhengXingId) {
        this.zhengXingId = zhengXingId;
    }

    public Long getQingZhiId() {
        return qingZhiId;
    }

    public void setQingZhiId(Long qingZhiId) {
        this.qingZhiId = qingZhiId;
    }

    public Long getAdviceId() {
        return adviceId;
    }

    public void setAdviceId(Long adviceId) {
        this.adviceId = adviceId;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public Long getErXueId() {
        return erXueId;
    }

    public void setErXueId(Long erXueId) {
        this.erXueId = erXueId;
    }

    public Long getOwnerAdviceId() {
        return ownerAdviceId;
    }

    public void setOwnerAdviceId(Long ownerAdviceId) {
        this.ownerAdviceId = ownerAdviceId;
    }

    public Long getTiXueId() {
        return tiXueId;
    }

    public void setTiXueId(Long tiXueId) {
        this.tiXueId = tiXueId;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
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

    public Long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public Long getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
    }

    /**
     * Replaces a null or empty dataVersion with "2.0" and stores it, so reading the value also
     * changes the field. Before the first call, writeToParcel and toString see the raw field, and
     * after it they see "2.0". For example, a value of "" gives "2.0" here, and a later parcel
     * then carries "2.0".
     */
    public String getDataVersion() {
        if (TextUtils.isEmpty(dataVersion)) {
            dataVersion = "2.0";
        }
        return dataVersion;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    public String getDataFromDevice() {
        return dataFromDevice;
    }

    public void setDataFromDevice(String dataFromDevice) {
        this.dataFromDevice = dataFromDevice;
    }

    public String getExtendJsonData() {
        return extendJsonData;
    }

    public void setExtendJsonData(String extendJsonData) {
        this.extendJsonData = extendJsonData;
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only content the Parcelable
     * flag bit would mark.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used, and values go out in the same order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(age);
        dest.writeString(barcode);
        dest.writeString(reportDate);
        dest.writeInt(gender);
        dest.writeInt(reportStatus);
        dest.writeInt(doctorId);
        dest.writeString(diagnosisResults);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeString(userPhone);
        dest.writeString(OrgName);
        // Each nullable Long is written as flag byte 0 alone when null, or as flag byte 1 followed
        // by the long when set.
        if (tongueId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(tongueId);
        }
        if (pulseId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(pulseId);
        }
        if (tiZhiId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(tiZhiId);
        }
        if (zhengXingId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(zhengXingId);
        }
        if (qingZhiId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(qingZhiId);
        }
        if (adviceId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(adviceId);
        }
        // orgId and payType are written bare between adviceId and erXueId, and the constructor
        // mirrors this.
        dest.writeInt(orgId);
        dest.writeInt(payType);
        if (erXueId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(erXueId);
        }
        if (ownerAdviceId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(ownerAdviceId);
        }
        if (tiXueId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(tiXueId);
        }
        dest.writeInt(isDelete);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        if (createUserId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createUserId);
        }
        if (updateUserId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(updateUserId);
        }
        // writeString keeps null, so a null string comes back as null from readString. dataVersion
        // is written raw here, not through getDataVersion.
        dest.writeString(dataVersion);
        dest.writeString(dataFromDevice);
        dest.writeString(extendJsonData);
        dest.writeString(ysIdJson);
    }

    /**
     * Reads fields directly rather than through the getters, so dataVersion shows its raw value,
     * which may be null or empty, and unset Long ids print as null.
     */
    @Override
    public String toString() {
        return "V2ReportListDetailData{" +
                "id=" + id +
                ", age=" + age +
                ", barcode='" + barcode + '\'' +
                ", reportDate='" + reportDate + '\'' +
                ", gender=" + gender +
                ", reportStatus=" + reportStatus +
                ", doctorId=" + doctorId +
                ", diagnosisResults='" + diagnosisResults + '\'' +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", OrgName='" + OrgName + '\'' +
                ", tongueId=" + tongueId +
                ", pulseId=" + pulseId +
                ", tiZhiId=" + tiZhiId +
                ", zhengXingId=" + zhengXingId +
                ", qingZhiId=" + qingZhiId +
                ", adviceId=" + adviceId +
                ", orgId=" + orgId +
                ", payType=" + payType +
                ", erXueId=" + erXueId +
                ", ownerAdviceId=" + ownerAdviceId +
                ", tiXueId=" + tiXueId +
                ", isDelete=" + isDelete +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", createUserId=" + createUserId +
                ", updateUserId=" + updateUserId +
                ", dataVersion='" + dataVersion + '\'' +
                ", dataFromDevice='" + dataFromDevice + '\'' +
                ", extendJsonData='" + extendJsonData + '\'' +
                ", ysIdJson='" + ysIdJson + '\'' +
                '}';
    }
}
