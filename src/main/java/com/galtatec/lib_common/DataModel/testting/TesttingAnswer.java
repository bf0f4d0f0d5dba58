/*
 * Carries one answer option's text and whether it is chosen, and can travel between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order.
 */
package com.galtatec.lib_common.DataModel.testting;

import android.os.Parcel;
import android.os.Parcelable;

public class TesttingAnswer implements Parcelable {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.answer);
        // The boolean goes out as one byte, 1 for true and 0 for false, because Parcel is written
        // here byte-wise rather than with a boolean call.
        dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
    }

    public TesttingAnswer() {
    }

    protected TesttingAnswer(Parcel in) {
        this.answer = in.readString();
        // Fields are read back in the order writeToParcel wrote them, string first and then the
        // byte, and any nonzero byte becomes true; adding a field means changing both methods
        // together.
        this.isChoose = in.readByte() != 0;
    }

    public static final Creator<TesttingAnswer> CREATOR = new Creator<TesttingAnswer>() {
        @Override
        public TesttingAnswer createFromParcel(Parcel source) {
            return new TesttingAnswer(source);
        }

        @Override
        public TesttingAnswer[] newArray(int size) {
            return new TesttingAnswer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public TesttingAnswer(String answwer, boolean isChoose) {
        this.answer = answwer;
        this.isChoose = isChoose;
    }

    String answer;
    /**
     * The no-argument and Parcel paths rely on this false default until a value is assigned.
     */
    boolean isChoose = false;

    public String getAnswer() {
        return answer;
    }

    @Override
    public String toString() {
        return "TesttingAnswer{" +
                "answer='" + answer + '\'' +
                ", isChoose=" + isChoose +
                '}';
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
