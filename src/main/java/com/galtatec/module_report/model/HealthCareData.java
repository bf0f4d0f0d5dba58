/*
 * Holds one health-care item, a care entry with title, type, image URL and content plus four
 * advice texts, and passes it between Android components through a Parcel. Every field is a String
 * that starts empty. The two value constructors fill different subsets, so the fields a
 * constructor skips stay empty. writeToParcel and the Parcel constructor must list the nine fields
 * in the same sequence, because a Parcel carries no field names. CREATOR is the hook Android uses
 * to rebuild the object on the receiving side.
 */
package com.galtatec.module_report.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HealthCareData implements Parcelable{
    /**
     * The empty defaults keep unset fields non-null after the no-argument or either value
     * constructor. A null passed into a constructor or setter, or read back from a Parcel, still
     * replaces them.
     */
    private String id = "";
    private String CareTitle = "";//中医理疗的名字
    private String CareType = "";//中医理疗的分类
    private String CareImageUrl = "";//套餐图片Url
    private String CareContent = "";//套餐描述介绍


    private String AdviceDescribe = "";//调理方案描述
    private String AdviceOperation = "";//调理方案操作
    private String AdviceRole = "";//调理方案作用
    private String AdviceTaboo = "";//调理方案禁忌

    /**
     * Android finds this static field by name to rebuild instances. newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<HealthCareData> CREATOR = new Parcelable.Creator<HealthCareData>() {

        @Override
        public HealthCareData createFromParcel(Parcel source) {
            return new HealthCareData(source);
        }

        @Override
        public HealthCareData[] newArray(int size) {
            return new HealthCareData[size];
        }
    };

    public HealthCareData() {
    }

    /**
     * Reads in exactly the writeToParcel sequence, id first and AdviceTaboo last. Adding or
     * reordering a field on one side only would shift every later value into the wrong field.
     */
    protected HealthCareData(Parcel in) {
        this.id = in.readString();
        this.CareTitle = in.readString();
        this.CareType = in.readString();
        this.CareImageUrl = in.readString();
        this.CareContent = in.readString();

        this.AdviceDescribe = in.readString();
        this.AdviceOperation = in.readString();
        this.AdviceRole = in.readString();
        this.AdviceTaboo = in.readString();

    }
    /**
     * Fills only the five care fields. The four advice fields keep their empty defaults.
     */
    public HealthCareData(String ID, String Title, String Type, String ImageUrl, String Content) {
        id = ID;
        CareTitle = Title;
        CareImageUrl = ImageUrl;
        CareType = Type;
        CareContent = Content;
    }

    /**
     * Fills the four advice fields instead of CareContent, which stays empty, so an object built
     * this way carries no content text.
     */
    public HealthCareData(String ID, String Title, String Type, String ImageUrl, String Describe, String Operation, String Role, String Taboo) {
        id = ID;
        CareTitle = Title;
        CareType = Type;
        CareImageUrl = ImageUrl;
        AdviceDescribe = Describe;
        AdviceOperation = Operation;
        AdviceRole = Role;
        AdviceTaboo = Taboo;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format that the Parcel constructor reads back.
        dest.writeString(this.id);
        dest.writeString(this.CareTitle);
        dest.writeString(this.CareType);
        dest.writeString(this.CareImageUrl);
        dest.writeString(this.CareContent);
        dest.writeString(this.AdviceDescribe);
        dest.writeString(this.AdviceOperation);
        dest.writeString(this.AdviceRole);
        dest.writeString(this.AdviceTaboo);


    }


    public String getAdviceDescribe() {
        return AdviceDescribe;
    }

    public void setAdviceDescribe(String adviceDescribe) {
        AdviceDescribe = adviceDescribe;
    }

    public String getAdviceOperation() {
        return AdviceOperation;
    }

    public void setAdviceOperation(String adviceOperation) {
        AdviceOperation = adviceOperation;
    }

    public String getAdviceRole() {
        return AdviceRole;
    }

    public void setAdviceRole(String adviceRole) {
        AdviceRole = adviceRole;
    }

    public String getAdviceTaboo() {
        return AdviceTaboo;
    }

    public void setAdviceTaboo(String adviceTaboo) {
        AdviceTaboo = adviceTaboo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCareTitle() {
        return CareTitle;
    }

    public void setCareTitle(String careTitle) {
        CareTitle = careTitle;
    }

    public String getCareType() {
        return CareType;
    }

    public void setCareType(String careType) {
        CareType = careType;
    }

    public String getCareImageUrl() {
        return CareImageUrl;
    }

    public void setCareImageUrl(String careImageUrl) {
        CareImageUrl = careImageUrl;
    }

    public String getCareContent() {
        return CareContent;
    }

    public void setCareContent(String careContent) {
        CareContent = careContent;
    }

    @Override
    public String toString() {
        // Prints all nine fields, so a field set to null shows as the word null inside the quotes.
        return "HealthCareData{" +
                "id='" + id + '\'' +
                ", CareTitle='" + CareTitle + '\'' +
                ", CareType='" + CareType + '\'' +
                ", CareImageUrl='" + CareImageUrl + '\'' +
                ", CareContent='" + CareContent + '\'' +
                ", AdviceDescribe='" + AdviceDescribe + '\'' +
                ", AdviceOperation='" + AdviceOperation + '\'' +
                ", AdviceRole='" + AdviceRole + '\'' +
                ", AdviceTaboo='" + AdviceTaboo + '\'' +
                '}';
    }
}
