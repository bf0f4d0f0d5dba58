package com.galtatec.lib_base.MyView;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 体质(或身体系统)得分: the type's name, its raw score, the score converted to 0..100, the number
 * of questions the raw score came from, and a remark. Parcelable for intents, and a bean (no-arg
 * constructor, getter and setter for every field) for the JSON the self-test saves.
 */
public class BodyConstitutionPoint implements Parcelable {
    private String bodyConstitutionTypes;
    private double originalScore;
    private double conversionScore;
    private String itemCount;
    private String remark;

    public BodyConstitutionPoint() {
    }

    /**
     * A point with only its 0..100 score.
     */
    public BodyConstitutionPoint(String bodyConstitutionTypes, double conversionScore) {
        this.bodyConstitutionTypes = bodyConstitutionTypes;
        this.conversionScore = conversionScore;
    }

    public BodyConstitutionPoint(String bodyConstitutionTypes, double originalScore, double conversionScore,
                                 String itemCount, String remark) {
        this.bodyConstitutionTypes = bodyConstitutionTypes;
        this.originalScore = originalScore;
        this.conversionScore = conversionScore;
        this.itemCount = itemCount;
        this.remark = remark;
    }

    protected BodyConstitutionPoint(Parcel in) {
        bodyConstitutionTypes = in.readString();
        originalScore = in.readDouble();
        conversionScore = in.readDouble();
        itemCount = in.readString();
        remark = in.readString();
    }

    public static final Creator<BodyConstitutionPoint> CREATOR = new Creator<BodyConstitutionPoint>() {
        @Override
        public BodyConstitutionPoint createFromParcel(Parcel in) {
            return new BodyConstitutionPoint(in);
        }

        @Override
        public BodyConstitutionPoint[] newArray(int size) {
            return new BodyConstitutionPoint[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bodyConstitutionTypes);
        dest.writeDouble(originalScore);
        dest.writeDouble(conversionScore);
        dest.writeString(itemCount);
        dest.writeString(remark);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBodyConstitutionTypes() {
        return bodyConstitutionTypes;
    }

    public void setBodyConstitutionTypes(String bodyConstitutionTypes) {
        this.bodyConstitutionTypes = bodyConstitutionTypes;
    }

    public double getOriginalScore() {
        return originalScore;
    }

    public void setOriginalScore(double originalScore) {
        this.originalScore = originalScore;
    }

    public double getConversionScore() {
        return conversionScore;
    }

    public void setConversionScore(double conversionScore) {
        this.conversionScore = conversionScore;
    }

    public String getItemCount() {
        return itemCount;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
