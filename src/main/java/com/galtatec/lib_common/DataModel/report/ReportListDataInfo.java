/*
 * Carries one report list entry as public fields and lets it pass between Android components as a
 * Parcelable. writeToParcel writes every field in declaration order. The protected Parcel
 * constructor, reached through CREATOR.createFromParcel, reads the fields back in that same order,
 * so the two sequences form a fixed layout. Adding, removing or reordering a field means changing
 * both methods the same way, or later values land in the wrong fields. toString renders every
 * field for logging.
 */
package com.galtatec.lib_common.DataModel.report;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportListDataInfo implements Parcelable {
    /**
     * pageNo and pageSize are stored on each entry rather than on the list, and they travel
     * through the parcel like any other field.
     */
    public int pageNo;
    public int pageSize;
    /**
     * int fields read 0 when the source left them unset, which cannot be told apart from an
     * explicit 0.
     */
    public  int id ;
    public  int age ;
    public  String   barcode ;
    public  String   examinationDate ;
    /**
     * gender and reportStatus are raw ints; this class gives their values no meaning.
     */
    public  int  gender ;
    public  int   reportStatus ;
    public  int doctorId ;
    public  String diagnosisResults ;
    public  int userId;
    public  String   userName  ;
    public  String   userPhone  ;

    /**
     * The int fields ending in Id refer to related records by number; orgOnlyId is the exception
     * and is a String.
     */
    public  int wangZhenId ;
    public  int maiZhenId  ;
    public  int tiZhiId ;
    public  int zhengXingId ;
    public  int qingZhiId ;
    public  int adviceId  ;
    public  String orgOnlyId  ;
    public  int payType  ;
    public  int erXueId  ;
    public  int ownerAdviceId  ;
    public  int tiXueId  ;
    /**
     * isDelete is an int flag, not a boolean, so it is parcelled with writeInt like the other
     * ints.
     */
    public  int isDelete ;
    public  String createTime  ;
    public  String updateTime  ;
    public  int createUserId ;
    public  int updateUserId ;
    public  String dataVersion  ;
    public  String dataFromDevice  ;
    public  String startTime  ;
    public  String endTime  ;
    /**
     * ysIdJson is a String that this class never parses; it is copied through the parcel
     * unchanged.
     */
    public  String ysIdJson  ;
    public int extraId ;
    public  String orgName  ;
    public String productCode;



    /**
     * This is the only declared constructor, so the class has no no-argument constructor. A Parcel
     * carries no field names, so each readInt or readString must match the type and position of
     * the corresponding write in writeToParcel. For example, swapping the reads of barcode and
     * examinationDate would silently exchange their values.
     */
    protected ReportListDataInfo(Parcel in) {
        pageNo = in.readInt();
        pageSize = in.readInt();
        id = in.readInt();
        age = in.readInt();
        barcode = in.readString();
        examinationDate = in.readString();
        gender = in.readInt();
        reportStatus = in.readInt();
        doctorId = in.readInt();
        diagnosisResults = in.readString();
        userId = in.readInt();
        userName = in.readString();
        userPhone = in.readString();
        wangZhenId = in.readInt();
        maiZhenId = in.readInt();
        tiZhiId = in.readInt();
        zhengXingId = in.readInt();
        qingZhiId = in.readInt();
        adviceId = in.readInt();
        orgOnlyId = in.readString();
        payType = in.readInt();
        erXueId = in.readInt();
        ownerAdviceId = in.readInt();
        tiXueId = in.readInt();
        isDelete = in.readInt();
        createTime = in.readString();
        updateTime = in.readString();
        createUserId = in.readInt();
        updateUserId = in.readInt();
        dataVersion = in.readString();
        dataFromDevice = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        ysIdJson = in.readString();
        extraId = in.readInt();
        orgName = in.readString();
        productCode = in.readString();
    }

    /**
     * Android rebuilds instances from a Parcel through this static CREATOR, which must stay public
     * and keep this name; newArray returns an array whose slots are all null.
     */
    public static final Creator<ReportListDataInfo> CREATOR = new Creator<ReportListDataInfo>() {
        @Override
        public ReportListDataInfo createFromParcel(Parcel in) {
            return new ReportListDataInfo(in);
        }

        @Override
        public ReportListDataInfo[] newArray(int size) {
            return new ReportListDataInfo[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null Strings survive the round trip, because Parcel.writeString records null and readString
     * returns it; the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pageNo);
        dest.writeInt(pageSize);
        dest.writeInt(id);
        dest.writeInt(age);
        dest.writeString(barcode);
        dest.writeString(examinationDate);
        dest.writeInt(gender);
        dest.writeInt(reportStatus);
        dest.writeInt(doctorId);
        dest.writeString(diagnosisResults);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeString(userPhone);
        dest.writeInt(wangZhenId);
        dest.writeInt(maiZhenId);
        dest.writeInt(tiZhiId);
        dest.writeInt(zhengXingId);
        dest.writeInt(qingZhiId);
        dest.writeInt(adviceId);
        dest.writeString(orgOnlyId);
        dest.writeInt(payType);
        dest.writeInt(erXueId);
        dest.writeInt(ownerAdviceId);
        dest.writeInt(tiXueId);
        dest.writeInt(isDelete);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeInt(createUserId);
        dest.writeInt(updateUserId);
        dest.writeString(dataVersion);
        dest.writeString(dataFromDevice);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(ysIdJson);
        dest.writeInt(extraId);
        dest.writeString(orgName);
        dest.writeString(productCode);
    }

    /**
     * String concatenation renders null fields as the text null instead of throwing.
     */
    @Override
    public String toString() {
        return "ReportListDataInfo{" +
                "pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                ", id=" + id +
                ", age=" + age +
                ", barcode='" + barcode + '\'' +
                ", examinationDate='" + examinationDate + '\'' +
                ", gender=" + gender +
                ", reportStatus=" + reportStatus +
                ", doctorId=" + doctorId +
                ", diagnosisResults='" + diagnosisResults + '\'' +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", wangZhenId=" + wangZhenId +
                ", maiZhenId=" + maiZhenId +
                ", tiZhiId=" + tiZhiId +
                ", zhengXingId=" + zhengXingId +
                ", qingZhiId=" + qingZhiId +
                ", adviceId=" + adviceId +
                ", orgOnlyId='" + orgOnlyId + '\'' +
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
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", ysIdJson='" + ysIdJson + '\'' +
                ", extraId=" + extraId +
                ", orgName='" + orgName + '\'' +
                ", productCode='" + productCode + '\'' +
                '}';
    }
}
