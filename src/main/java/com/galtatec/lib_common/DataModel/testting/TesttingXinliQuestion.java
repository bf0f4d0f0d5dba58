/*
 * Holds one question, its list of TesttingAnswer options and a type string. The constructors build
 * the option list from a comma-separated string or from two, four or five separate strings, all
 * unchosen with an empty type, while one five-option constructor marks the first option chosen and
 * takes its type from the caller. The list is held by reference, so changes made through
 * getArrayList, or to a list passed in, are seen by this object.
 */
package com.galtatec.lib_common.DataModel.testting;

import java.util.ArrayList;

public class TesttingXinliQuestion {
    String question;
    ArrayList<TesttingAnswer> arrayList;
    String type;

    /**
     * Stores the caller's list object itself, so later edits to that list change this question's
     * options.
     */
    public TesttingXinliQuestion(String question, ArrayList<TesttingAnswer> arrayList,String type) {
        this.question = question;
        this.arrayList = arrayList;
        this.type=type;
    }

    // answers: 以逗号分隔的选项
    public TesttingXinliQuestion(String qustion, String answers) {
        this.question = qustion;
        arrayList = new ArrayList<>();
        // split(",") drops trailing empty strings, so "A,B," gives two options while "A,,B" keeps
        // an empty middle option and "" gives one empty option; a null answers throws
        // NullPointerException.
        for (String s: answers.split(",")
             ) {
            arrayList.add(new TesttingAnswer(s, false));
        }
        this.type = "";
    }

    public TesttingXinliQuestion(String question, String answer1, String answer2) {
        this.question = question;
        arrayList = new ArrayList<>();
        arrayList.add(new TesttingAnswer(answer1, false));
        arrayList.add(new TesttingAnswer(answer2, false));
        this.type = "";
    }

    public TesttingXinliQuestion(String question, String answer1, String answer2, String answer3, String answer4) {
        this.question = question;
        arrayList = new ArrayList<>();
        arrayList.add(new TesttingAnswer(answer1, false));
        arrayList.add(new TesttingAnswer(answer2, false));
        arrayList.add(new TesttingAnswer(answer3, false));
        arrayList.add(new TesttingAnswer(answer4, false));
        this.type = "";
    }

    public TesttingXinliQuestion(String question, String answer1, String answer2, String answer3, String answer4, String answer5) {
        this.question = question;
        arrayList = new ArrayList<>();
        arrayList.add(new TesttingAnswer(answer1, false));
        arrayList.add(new TesttingAnswer(answer2, false));
        arrayList.add(new TesttingAnswer(answer3, false));
        arrayList.add(new TesttingAnswer(answer4, false));
        arrayList.add(new TesttingAnswer(answer5, false));
        this.type = "";
    }

    public TesttingXinliQuestion(String question, String answer1, String answer2, String answer3, String answer4, String answer5, boolean isdefault,String type) {
        this.question = question;
        arrayList = new ArrayList<>();
        // Only the first answer is created chosen here and the remaining four unchosen, and type
        // comes from the caller instead of being left empty.
        arrayList.add(new TesttingAnswer(answer1, true));
        arrayList.add(new TesttingAnswer(answer2, false));
        arrayList.add(new TesttingAnswer(answer3, false));
        arrayList.add(new TesttingAnswer(answer4, false));
        arrayList.add(new TesttingAnswer(answer5, false));
        this.type = type;
    }

    /**
     * Leaves question, arrayList and type null until their setters are called, so getArrayList can
     * return null.
     */
    public TesttingXinliQuestion() {
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public ArrayList<TesttingAnswer> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<TesttingAnswer> arrayList) {
        this.arrayList = arrayList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "TesttingXinliQuestion{" +
                "question='" + question + '\'' +
                ", arrayList=" + arrayList +
                ", score=" + type +
                '}';
    }
}
