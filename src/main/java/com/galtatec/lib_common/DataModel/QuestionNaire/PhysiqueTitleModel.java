/*
 * Holds one questionnaire item and carries it between Android components as a Parcelable. The item
 * has a title, two tizhi strings each paired with a measure flag, a list of answer labels, a
 * gender code and the chosen answer. Callers build it through one of the two public constructors
 * and read or change it through the accessors. The platform rebuilds it through CREATOR, which
 * calls the Parcel constructor. That constructor and writeToParcel must keep the same field order,
 * or values land in the wrong fields.
 */
package com.galtatec.lib_common.DataModel.QuestionNaire;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PhysiqueTitleModel implements Parcelable {
    /**
     * Used by the platform to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls of the given size.
     */
    public static final Creator<PhysiqueTitleModel> CREATOR = new Creator<PhysiqueTitleModel>() {
        @Override
        public PhysiqueTitleModel createFromParcel(Parcel in) {
            return new PhysiqueTitleModel(in);
        }

        @Override
        public PhysiqueTitleModel[] newArray(int size) {
            return new PhysiqueTitleModel[size];
        }
    };
    /**
     * 问题标题
     */
    private String title = "";
    /**
     * 体质1
     */
    private String tizhiOne = "";
    /**
     * Written to the parcel as one byte, 1 for true and 0 for false, and read back as true for any
     * non-zero byte.
     */
    private boolean tizhiOneMeasure = true;
    /**
     * 体质2
     */
    private String tizhiTwo = "";
    private boolean tizhiTwoMeasure = true;
    public ArrayList<String> answer = new ArrayList<>();
    private int gender = 0;
    /**
     * Neither public constructor sets this, so it stays 0 until setFinalChoice is called, yet it
     * is still written to and read from the parcel.
     */
    private int finalChoice = 0;    // 最终选择


    protected PhysiqueTitleModel(Parcel in) {

        title = in.readString();
        tizhiOne = in.readString();
        tizhiOneMeasure = in.readByte() != 0;
        tizhiTwo = in.readString();
        tizhiTwoMeasure = in.readByte() != 0;
        // Replaces the initial empty list with a newly created one holding the parceled strings.
        answer = in.createStringArrayList();
        gender = in.readInt();
        finalChoice = in.readInt();
    }

    public PhysiqueTitleModel(String title, String tizhiOne, boolean tizhiOneMeasure,
                              String tizhiTwo, boolean tizhiTwoMeasure, ArrayList<String> answerList,
                              int gender) {
        this.title = title;
        this.tizhiOne = tizhiOne;
        this.tizhiOneMeasure = tizhiOneMeasure;
        this.tizhiTwo = tizhiTwo;
        this.tizhiTwoMeasure = tizhiTwoMeasure;
        // Copies the elements into this object's own list, so later edits to answerList do not
        // reach it; a null answerList throws NullPointerException.
        answer.addAll(answerList);
        this.gender = gender;
    }

    public PhysiqueTitleModel(String title, String tizhiOne, boolean tizhiOneMeasure,
                              String tizhiTwo, boolean tizhiTwoMeasure, int gender) {
        this.title = title;
        this.tizhiOne = tizhiOne;
        this.tizhiOneMeasure = tizhiOneMeasure;
        this.tizhiTwo = tizhiTwo;
        this.tizhiTwoMeasure = tizhiTwoMeasure;
        ArrayList<String> answerList = new ArrayList<>();
        // The five preset labels are added in order from the least to the most frequent, and that
        // order is what the list keeps.
        answer.add("没有(根本不)");
        answer.add("很少(有一点)");
        answer.add("有时(有些)");
        answer.add("经常(相当)");
        answer.add("总是(非常)");
        answer.addAll(answerList);
        this.gender = gender;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(tizhiOne);
        parcel.writeByte((byte) (tizhiOneMeasure ? 1 : 0));
        parcel.writeString(tizhiTwo);
        parcel.writeByte((byte) (tizhiTwoMeasure ? 1 : 0));
        parcel.writeStringList(answer);
        parcel.writeInt(gender);
        parcel.writeInt(finalChoice);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTizhiOne() {
        return tizhiOne;
    }

    public void setTizhiOne(String tizhiOne) {
        this.tizhiOne = tizhiOne;
    }

    public boolean isTizhiOneMeasure() {
        return tizhiOneMeasure;
    }

    public void setTizhiOneMeasure(boolean tizhiOneMeasure) {
        this.tizhiOneMeasure = tizhiOneMeasure;
    }

    public String getTizhiTwo() {
        return tizhiTwo;
    }

    public void setTizhiTwo(String tizhiTwo) {
        this.tizhiTwo = tizhiTwo;
    }

    public boolean isTizhiTwoMeasure() {
        return tizhiTwoMeasure;
    }

    public void setTizhiTwoMeasure(boolean tizhiTwoMeasure) {
        this.tizhiTwoMeasure = tizhiTwoMeasure;
    }

    public ArrayList<String> getAnswer() {
        return answer;
    }

    /**
     * Unlike the first constructor, this keeps the caller's list itself rather than copying it, so
     * later changes to it show through getAnswer.
     */
    public void setAnswer(ArrayList<String> answer) {
        this.answer = answer;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getFinalChoice() {
        return finalChoice;
    }

    public void setFinalChoice(int finalChoice) {
        this.finalChoice = finalChoice;
    }

}
