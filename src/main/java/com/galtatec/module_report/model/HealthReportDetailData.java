/*
 * Carries one section of a health report and passes it between Android components through a
 * Parcel. The section can be tongue and face images with their readings, pulse readings,
 * constitution results or a summary. Each value constructor fills the fields of one section
 * together with SummaryType and leaves the rest at their defaults, so code reading the object
 * should look at the fields that match the constructor used. Pulse readings are nested PulseDatas
 * objects and chart points are BodyConstitutionPoint objects, both written as typed lists. The
 * Parcel layout follows writeToParcel, not the field declaration order, and the Parcel constructor
 * must read it in that same sequence.
 */
package com.galtatec.module_report.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galtatec.lib_base.MyView.BodyConstitutionPoint;

import java.util.ArrayList;
import java.util.List;

public class HealthReportDetailData implements Parcelable{
    //舌诊、面诊图片
    private String shetu_url =  "";//舌图
    private String shexia_url =  "";//舌下
    private String miantu_url =  "";//面图
    //舌诊、面诊文本
    private String sheshen =  "";//舌神
    private String shetai =  "";//舌态
    private String shese =  "";//舌色
    private String shexing =  "";//舌形
    private String taise =  "";//苔色
    private String taizhi =  "";//苔质
    private String shexiamailuo =  "";//舌底脉络
    /**
     * shetufenxi and miantufenxi are set only by the image constructor, by their setters, or from
     * a Parcel.
     */
    private String shetufenxi = "";
    private String zhengtimianse =  "";//整体面色
    private String renzhongyanse =  "";//人中颜色
    private String renzhongxingtai =  "";//人中形态
    private String miantufenxi = "";



    //脉象
    private ArrayList<PulseDatas> pulseDatas = new ArrayList<>();
    /**
     * Both pulse constructors set this together with pulseDatas.
     */
    private String maixiang_zhenduan =  "";

    //血脉
    private String left_maixing =  "";//左右脉脉象，两组
    /**
     * Only the five-argument pulse constructor sets left_maixing and right_maixing. The
     * three-argument one leaves both empty.
     */
    private String right_maixing = "";
    /**
     * No constructor sets erxue or erxue_advice. They are filled only through their setters or
     * from a Parcel.
     */
    private String erxue =  "";
    private String erxue_advice = "";

    //报告类型，为 "1" 时综合文本写入 zonghe_advice，否则写入 physique
    private String SummaryType = "0";
    /**
     * This field is written by two constructors: the constitution constructor, and the
     * two-argument constructor when the type is not "1". Its meaning therefore depends on which
     * constructor built the object.
     */
    private String physique = "";
    private String tizhi_advice = "";
    private String MainBody = "";
    private String secondaryBody = "";

    //综合诊断分析
    private String zonghe_advice = "";
    //体质图表点
    private List<BodyConstitutionPoint> HealthSystemPoints = new ArrayList<>();
    /**
     * The three-argument chart constructor and the Parcel constructor overwrite this default.
     * Every other constructor keeps it.
     */
    private String HealthSex = "男";//性别

    /**
     * Android finds this static field by name when a HealthReportDetailData is read from a Parcel,
     * directly or inside a bundle.
     */
    public static final Parcelable.Creator<HealthReportDetailData> CREATOR = new Parcelable.Creator<HealthReportDetailData>() {

        @Override
        public HealthReportDetailData createFromParcel(Parcel source) {
            return new HealthReportDetailData(source);
        }

        @Override
        public HealthReportDetailData[] newArray(int size) {
            return new HealthReportDetailData[size];
        }
    };

    public HealthReportDetailData() {
    }

    /**
     * Field initializers run before this body, so every read here replaces a default. A null
     * written by writeToParcel comes back as null rather than an empty string. The reads must
     * follow writeToParcel step for step, with the two typed lists taken at the same points they
     * were written, or every later field shifts.
     */
    protected HealthReportDetailData(Parcel in) {
        this.SummaryType = in.readString();
        // Each point is rebuilt through BodyConstitutionPoint.CREATOR. A list written as null
        // comes back as null, not as an empty list.
        this.HealthSystemPoints = in.createTypedArrayList(BodyConstitutionPoint.CREATOR);
        this.HealthSex = in.readString();
        this.zonghe_advice = in.readString();

        this.shetu_url =  in.readString();
        this.shexia_url =  in.readString();
        this.miantu_url =  in.readString();

        this.sheshen =  in.readString();
        this.shetai =  in.readString();
        this.shese =  in.readString();
        this.shexing =  in.readString();
        this.taise =  in.readString();
        this.taizhi =  in.readString();
        this.shexiamailuo =  in.readString();
        this.shetufenxi = in.readString();
        this.zhengtimianse =  in.readString();
        this.renzhongyanse =  in.readString();
        this.renzhongxingtai =  in.readString();
        this.miantufenxi = in.readString();//面图分析

        // Nested readings are rebuilt by PulseDatas.CREATOR, so that class must keep its own write
        // and read sequences in step as well.
        this.pulseDatas = in.createTypedArrayList(PulseDatas.CREATOR);
        this.maixiang_zhenduan =  in.readString();

        this.left_maixing =  in.readString();
        this.right_maixing =  in.readString();

        this.physique =  in.readString();
        this.tizhi_advice =  in.readString();//體質辨識；飲食調整；調養對象
        this.MainBody =  in.readString();//主要病症
        this.secondaryBody =  in.readString();//次要病症

        this.erxue = in.readString();
        this.erxue_advice = in.readString();
    }

    /**
     * 综合 中医风险类型
     */
    public HealthReportDetailData(String summaryType, List<BodyConstitutionPoint> healthSystemPoints, String sex) {
        SummaryType = summaryType;
        HealthSystemPoints = healthSystemPoints;
        HealthSex = sex;
    }

    /**
     * 舌图
     */
    public HealthReportDetailData(String summaryType,
                                  String shetu,
                                  String shexia,
                                  String miantu,
                                  String sheshen,
                                  String shetai,
                                  String shese,
                                  String shexing,
                                  String taise,
                                  String taizhi,
                                  String shexiamailuo,
                                  String shetufenxi,
                                  String zhengtimianse,
                                  String renzhongyanse,
                                  String renzhongxingtai,
                                  String miantufenxi
    ) {
        // Every argument is stored as given, nulls included. The pulse list, pulse diagnosis and
        // constitution fields keep their defaults.
        SummaryType = summaryType;
        shetu_url = shetu;
        shexia_url = shexia;
        miantu_url = miantu;
        this.sheshen = sheshen;
        this.shetai = shetai;
        this.shese = shese;
        this.shexing = shexing;
        this.taise = taise;
        this.taizhi = taizhi;
        this.shexiamailuo = shexiamailuo;
        this.shetufenxi = shetufenxi;
        this.zhengtimianse = zhengtimianse;
        this.renzhongyanse = renzhongyanse;
        this.renzhongxingtai = renzhongxingtai;
        this.miantufenxi = miantufenxi;

    }

    /**
     * 脉象
     * @param maixiang_zhenduan 脉的诊断结果
     */
    public HealthReportDetailData(String summaryType,  ArrayList<PulseDatas> pulseDatas, String maixiang_zhenduan) {
        SummaryType = summaryType;
        // Copies the caller's elements into the field's own list, so this object does not share
        // the caller's list. A null pulseDatas argument makes addAll throw NullPointerException.
        this.pulseDatas.clear();
        this.pulseDatas.addAll(pulseDatas);
        this.maixiang_zhenduan = maixiang_zhenduan;
    }

    /**
     * 血脉
     */
    public HealthReportDetailData(String summaryType,  ArrayList<PulseDatas> pulseDatas, String maixiang_zhenduan, String left_maixing, String right_maixing) {
        SummaryType = summaryType;
        // Uses the same copy as the three-argument pulse constructor, then also stores the left
        // and right values.
        this.pulseDatas.clear();
        this.pulseDatas.addAll(pulseDatas);
        this.maixiang_zhenduan = maixiang_zhenduan;
        this.left_maixing = left_maixing;
        this.right_maixing = right_maixing;

    }

    /**
     * 中医体质辨识
     */
    public HealthReportDetailData(String summaryType,  String physique, String tizhi_advice, String MainBody, String secondaryBody) {
        // Sets only the constitution fields. zonghe_advice, the chart points and the image fields
        // keep their defaults.
        SummaryType = summaryType;
        this.physique = physique;
        this.tizhi_advice = tizhi_advice;//體質辨識；飲食調整；調養對象
        this.MainBody = MainBody;//主要病症
        this.secondaryBody = secondaryBody;//次要病症
    }

    /**
     * 类型为 "1" 时写入综合建议，否则写入 physique
     */
    public HealthReportDetailData(String summaryType,  String advice) {
        SummaryType = summaryType;
        // equals is called on summaryType, so a null type throws NullPointerException. For
        // example, ("1", "abc") sets zonghe_advice to "abc", while ("0", "abc") sets physique to
        // "abc" and leaves zonghe_advice empty.
        if (summaryType.equals("1")) {
            this.zonghe_advice = advice;
        } else {
            this.physique = advice;
        }
    }

    public String getSummaryType() {
        return SummaryType;
    }

    public void setSummaryType(String summaryType) {
        SummaryType = summaryType;
    }

    public List<BodyConstitutionPoint> getHealthSystemPoints() {
        // Returns the live list, so a caller that modifies it changes this object.
        return HealthSystemPoints;
    }

    public void setHealthSystemPoints(List<BodyConstitutionPoint> healthSystemPoints) {
        // Stores the reference without copying, unlike the pulse constructors.
        HealthSystemPoints = healthSystemPoints;
    }

    public String getHealthSex() {
        return HealthSex;
    }

    public void setHealthSex(String healthSex) {
        HealthSex = healthSex;
    }
    public String getZonghe_advice() {
        return zonghe_advice;
    }

    public void setZonghe_advice(String zonghe_advice) {
        this.zonghe_advice = zonghe_advice;
    }

    public String getShetu_url() {
        return shetu_url;
    }

    public void setShetu_url(String shetu_url) {
        this.shetu_url = shetu_url;
    }

    public String getShexia_url() {
        return shexia_url;
    }

    public void setShexia_url(String shexia_url) {
        this.shexia_url = shexia_url;
    }

    public String getMiantu_url() {
        return miantu_url;
    }

    public void setMiantu_url(String miantu_url) {
        this.miantu_url = miantu_url;
    }

    public String getSheshen() {
        return sheshen;
    }

    public void setSheshen(String sheshen) {
        this.sheshen = sheshen;
    }

    public String getShetai() {
        return shetai;
    }

    public void setShetai(String shetai) {
        this.shetai = shetai;
    }

    public String getShese() {
        return shese;
    }

    public void setShese(String shese) {
        this.shese = shese;
    }

    public String getShexing() {
        return shexing;
    }

    public void setShexing(String shexing) {
        this.shexing = shexing;
    }

    public String getTaise() {
        return taise;
    }

    public void setTaise(String taise) {
        this.taise = taise;
    }

    public String getTaizhi() {
        return taizhi;
    }

    public void setTaizhi(String taizhi) {
        this.taizhi = taizhi;
    }

    public String getShexiamailuo() {
        return shexiamailuo;
    }

    public void setShexiamailuo(String shexiamailuo) {
        this.shexiamailuo = shexiamailuo;
    }

    public String getShetufenxi() {
        return shetufenxi;
    }

    public void setShetufenxi(String shetufenxi) {
        this.shetufenxi = shetufenxi;
    }

    public String getZhengtimianse() {
        return zhengtimianse;
    }

    public void setZhengtimianse(String zhengtimianse) {
        this.zhengtimianse = zhengtimianse;
    }

    public String getRenzhongyanse() {
        return renzhongyanse;
    }

    public void setRenzhongyanse(String renzhongyanse) {
        this.renzhongyanse = renzhongyanse;
    }

    public String getRenzhongxingtai() {
        return renzhongxingtai;
    }

    public void setRenzhongxingtai(String renzhongxingtai) {
        this.renzhongxingtai = renzhongxingtai;
    }

    public String getMiantufenxi() {
        return miantufenxi;
    }

    public void setMiantufenxi(String miantufenxi) {
        this.miantufenxi = miantufenxi;
    }

    public ArrayList<PulseDatas> getPulseDatas() {
        // Returns the live list. Adding or removing readings through it changes what writeToParcel
        // sends.
        return pulseDatas;
    }

    public void setPulseDatas(ArrayList<PulseDatas> pulseDatas) {
        // Replaces the list reference without copying. A null here reaches writeToParcel and comes
        // back null after a Parcel round trip.
        this.pulseDatas = pulseDatas;
    }

    public String getMaixiang_zhenduan() {
        return maixiang_zhenduan;
    }

    public void setMaixiang_zhenduan(String maixiang_zhenduan) {
        this.maixiang_zhenduan = maixiang_zhenduan;
    }

    public String getLeft_maixing() {
        return left_maixing;
    }

    public void setLeft_maixing(String left_maixing) {
        this.left_maixing = left_maixing;
    }

    public String getRight_maixing() {
        return right_maixing;
    }

    public void setRight_maixing(String right_maixing) {
        this.right_maixing = right_maixing;
    }

    public String getPhysique() {
        return physique;
    }

    public void setPhysique(String physique) {
        this.physique = physique;
    }

    public String getTizhi_advice() {
        return tizhi_advice;
    }

    public void setTizhi_advice(String tizhi_advice) {
        this.tizhi_advice = tizhi_advice;
    }

    public String getMainBody() {
        return MainBody;
    }

    public void setMainBody(String mainBody) {
        MainBody = mainBody;
    }

    public String getSecondaryBody() {
        return secondaryBody;
    }

    public void setSecondaryBody(String secondaryBody) {
        this.secondaryBody = secondaryBody;
    }
    public String getErxue() {
        return erxue;
    }

    public void setErxue(String erxue) {
        this.erxue = erxue;
    }

    public String getErxue_advice() {
        return erxue_advice;
    }

    public void setErxue_advice(String erxue_advice) {
        this.erxue_advice = erxue_advice;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The summary type, chart points, sex and summary text are written first, ahead of all
        // section fields, and the Parcel constructor depends on this exact sequence.
        dest.writeString(this.SummaryType);
        // Writes a count, then each point through its own writeToParcel. A null list is written as
        // a marker that reads back as null.
        dest.writeTypedList(this.HealthSystemPoints);
        dest.writeString(this.HealthSex);
        dest.writeString(this.zonghe_advice);

        dest.writeString(this.shetu_url);
        dest.writeString(this.shexia_url);
        dest.writeString(this.miantu_url);

        dest.writeString(this.sheshen);
        dest.writeString(this.shetai);
        dest.writeString(this.shese);
        dest.writeString(this.shexing);
        dest.writeString(this.taise);
        dest.writeString(this.taizhi);
        dest.writeString(this.shexiamailuo);
        dest.writeString(this.shetufenxi);
        dest.writeString(this.zhengtimianse);
        dest.writeString(this.renzhongyanse);
        dest.writeString(this.renzhongxingtai);
        dest.writeString(this.miantufenxi);

        // Each reading writes its twenty values through PulseDatas.writeToParcel inside this list.
        dest.writeTypedList(this.pulseDatas);
        dest.writeString(this.maixiang_zhenduan);

        dest.writeString(this.left_maixing);
        dest.writeString(this.right_maixing);

        dest.writeString(this.physique);
        dest.writeString(this.tizhi_advice);
        dest.writeString(this.MainBody);
        dest.writeString(this.secondaryBody);
        // erxue and erxue_advice come last, so any field appended after them needs a matching read
        // at the end of the Parcel constructor.
        dest.writeString(this.erxue);
        dest.writeString(this.erxue_advice);
    }
}
