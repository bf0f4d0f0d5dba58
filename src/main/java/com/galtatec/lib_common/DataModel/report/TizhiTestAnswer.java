/*
 * Parcelable record of fourteen public fields, built either from all fourteen values through the
 * public constructor or from a Parcel through CREATOR. writeToParcel and the Parcel constructor
 * walk the fields in the same fixed order, using matching int, String and long calls. That shared
 * order is the only thing linking each parcelled value to its field, so any field change must be
 * made in both methods identically.
 */
package com.galtatec.lib_common.DataModel.report;

import android.os.Parcel;
import android.os.Parcelable;

public class TizhiTestAnswer  implements Parcelable {
    public int age;
    public String answer;
    public String confirm;
    public long createTime;
    public int edition;
    public int gender;
    public int id;
    public int isPinghe;
    public String org;
    public String src;
    public String tendency;
    public int userId;
    public String userNumber;
    public long updateTime;

    /**
     * Assigns each argument straight to its field. Because several int and String parameters sit
     * side by side in this positional list, swapped arguments compile without error; for example,
     * passing gender in the edition slot.
     */
    public TizhiTestAnswer(int age, String answer, String confirm, long createTime, int edition, int gender, int id, int isPinghe, String org, String src, String tendency, int userId, String userNumber, long updateTime) {
        this.age = age;
        this.answer = answer;
        this.confirm = confirm;
        this.createTime = createTime;
        this.edition = edition;
        this.gender = gender;
        this.id = id;
        this.isPinghe = isPinghe;
        this.org = org;
        this.src = src;
        this.tendency = tendency;
        this.userId = userId;
        this.userNumber = userNumber;
        this.updateTime = updateTime;
    }

    /**
     * Reads in the order writeToParcel writes. createTime and updateTime use readLong, and reading
     * either with readInt would shift every later value.
     */
    protected TizhiTestAnswer(Parcel in) {
        age = in.readInt();
        answer = in.readString();
        confirm = in.readString();
        createTime = in.readLong();
        edition = in.readInt();
        gender = in.readInt();
        id = in.readInt();
        isPinghe = in.readInt();
        org = in.readString();
        src = in.readString();
        tendency = in.readString();
        userId = in.readInt();
        userNumber = in.readString();
        updateTime = in.readLong();
    }

    /**
     * CREATOR must stay public, static and named exactly so for Android to unparcel this type;
     * newArray returns an array of null slots.
     */
    public static final Creator<TizhiTestAnswer> CREATOR = new Creator<TizhiTestAnswer>() {
        @Override
        public TizhiTestAnswer createFromParcel(Parcel in) {
            return new TizhiTestAnswer(in);
        }

        @Override
        public TizhiTestAnswer[] newArray(int size) {
            return new TizhiTestAnswer[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null Strings survive the round trip through writeString and readString; the flags argument i
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(age);
        parcel.writeString(answer);
        parcel.writeString(confirm);
        parcel.writeLong(createTime);
        parcel.writeInt(edition);
        parcel.writeInt(gender);
        parcel.writeInt(id);
        parcel.writeInt(isPinghe);
        parcel.writeString(org);
        parcel.writeString(src);
        parcel.writeString(tendency);
        parcel.writeInt(userId);
        parcel.writeString(userNumber);
        parcel.writeLong(updateTime);
    }
}
