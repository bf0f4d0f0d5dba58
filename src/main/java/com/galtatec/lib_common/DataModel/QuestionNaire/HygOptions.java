/*
 * Persistable record, through LitePalSupport, for one answer option. It ties the option to a
 * questionnaire by name and id, and to a child subject by id. It keeps the option text, a sex code
 * and an age window it is limited to, a selected flag, a mutex code, and the entered text and
 * numeric value. Every member is a plain getter or setter with no checks, so the defaults (ages 0
 * to 120, mutex "0", sex 0) hold until a setter replaces them.
 */
package com.galtatec.lib_common.DataModel.QuestionNaire;

import org.litepal.crud.LitePalSupport;

//选项实体
public class HygOptions extends LitePalSupport {

    //对应SerialNumber
    private int id = 0;
    //对应QuestionNaire中的QuestionNaireName
    private String QuestionNaireName = "";
    //对应HygQuestionNaire中的QuestionNaireId//
    private int QuestionNaireId = 0;
    //选项内容//
    private String OptionsContent = "";
    //性别限制 0男1女-1不限//
    private int Sex = 0;
    //年龄段-起//
    private int StartAge = 0;
    //年龄段-止//
    private int EndAge = 120;
    //是否选中//
    private boolean SelectCheck = false;
    //题目互斥 0不存在互斥项,1基础互斥项,2一票否决项//
    private String Mutex = "0";
    //文本内容//
    private String TextResult = "";
    //输入的底层结果//
    private double ScoreResult = 0;
    //对应子题目id//
    private int ChildrenSubjectId = 0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestionNaireName() {
        return QuestionNaireName;
    }

    public void setQuestionNaireName(String questionNaireName) {
        QuestionNaireName = questionNaireName;
    }

    public int getQuestionNaireId() {
        return QuestionNaireId;
    }

    public void setQuestionNaireId(int questionNaireId) {
        QuestionNaireId = questionNaireId;
    }

    public String getOptionsContent() {
        return OptionsContent;
    }

    public void setOptionsContent(String optionsContent) {
        OptionsContent = optionsContent;
    }

    public int getSex() {
        return Sex;
    }

    /**
     * Stores any int; nothing here checks it against the 0, 1 and -1 codes listed on the field.
     */
    public void setSex(int sex) {
        Sex = sex;
    }

    public int getStartAge() {
        return StartAge;
    }

    public void setStartAge(int startAge) {
        StartAge = startAge;
    }

    public int getEndAge() {
        return EndAge;
    }

    /**
     * No check keeps EndAge at or above StartAge, so a window of 30 to 20 is stored as given.
     */
    public void setEndAge(int endAge) {
        EndAge = endAge;
    }

    public boolean isSelectCheck() {
        return SelectCheck;
    }

    public void setSelectCheck(boolean selectCheck) {
        SelectCheck = selectCheck;
    }

    public String getMutex() {
        return Mutex;
    }

    /**
     * The mutex code is a String, so callers must compare it as text, such as "1", not as the
     * number 1.
     */
    public void setMutex(String mutex) {
        Mutex = mutex;
    }

    public String getTextResult() {
        return TextResult;
    }

    public void setTextResult(String textResult) {
        TextResult = textResult;
    }

    public double getScoreResult() {
        return ScoreResult;
    }

    /**
     * ScoreResult is a double and TextResult a String; setting one leaves the other unchanged.
     */
    public void setScoreResult(double scoreResult) {
        ScoreResult = scoreResult;
    }

    public int getChildrenSubjectId() {
        return ChildrenSubjectId;
    }

    public void setChildrenSubjectId(int childrenSubjectId) {
        ChildrenSubjectId = childrenSubjectId;
    }
}
