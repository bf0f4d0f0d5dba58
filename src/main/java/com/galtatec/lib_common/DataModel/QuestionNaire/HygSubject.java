/*
 * Persistable record for one question in a questionnaire, linked to the questionnaire by name and
 * id. It holds the question text, a sex code and age window, a selected flag, a type string
 * defaulting to "choice", and a total score. It also holds two scoring configurations, each with
 * an on/off flag, the entered text and numeric result, and its place in a two-level tree through
 * Hierarchy, ParentSubjectId and SubjectOptionsId. Its answer options hang off one
 * HygSubjectOptions object that starts as an empty group. Except for setHygSubjectOptions, which
 * also logs, each member only reads or writes one field.
 */
package com.galtatec.lib_common.DataModel.QuestionNaire;

import android.util.Log;

import org.litepal.crud.LitePalSupport;

//问卷内一条(抽象的)问题的实体//
public class HygSubject extends LitePalSupport {
    //对应此问卷内此问题的ID//
    private int id = 0;
    //对应导出的问卷名字//
    private String QuestionNaireName = "";
    //对应HygQuestionNaire中的QuestionNaireId//
    private int QuestionNaireId = 0;

    //问题内容//
    private String SubjectContent = "";
    //性别限制 0男1女-1不限//
    private int Sex = 0;
    //年龄段-起//
    private int StartAge = 0;
    //年龄段-止//
    private int EndAge = 120;
    //是否选中//
    private boolean SelectCheck = false;

    //题型：单选，多选，是非，填空，单选文本，……//
    private String SubjectType = "choice";
    //题总分值//
    private double SubjectScore = 0;
    //一级计分 固定选择//
    private String SubjectTypeOne = "";
    //一级是否开启计分//
    private boolean ScoreOneMeasure = true;
    //二级计分 过程配置//
    private String SubjectTypeTwo = "";
    //二级是否开启计分//
    private boolean ScoreTwoMeasure = true;

    //输入文本内容//
    private String TextResult = "";
    //输入的底层结果//
    private double ScoreResult = 0;

    //管理层次  0-level_1 + 1-level_2//
    private int Hierarchy = 0;

    //父 - 父级subject的id//
    private int ParentSubjectId = 0;
    //父 - 第几个子问题（或者对应的选项id)//
    private int SubjectOptionsId = 0;
    //空为子集, 非空，为按照序列排合集//
    private HygSubjectOptions hygSubjectOptions = new HygSubjectOptions();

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

    public String getSubjectContent() {
        return SubjectContent;
    }

    public void setSubjectContent(String subjectContent) {
        SubjectContent = subjectContent;
    }

    public int getSex() {
        return Sex;
    }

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

    public void setEndAge(int endAge) {
        EndAge = endAge;
    }

    public boolean isSelectCheck() {
        return SelectCheck;
    }

    public void setSelectCheck(boolean selectCheck) {
        SelectCheck = selectCheck;
    }

    public String getSubjectType() {
        return SubjectType;
    }

    /**
     * Any string is accepted; "choice" is the only type value this class sets itself.
     */
    public void setSubjectType(String subjectType) {
        SubjectType = subjectType;
    }

    public double getSubjectScore() {
        return SubjectScore;
    }

    public void setSubjectScore(double subjectScore) {
        SubjectScore = subjectScore;
    }

    public String getSubjectTypeOne() {
        return SubjectTypeOne;
    }

    public void setSubjectTypeOne(String subjectTypeOne) {
        SubjectTypeOne = subjectTypeOne;
    }

    public boolean isScoreOneMeasure() {
        return ScoreOneMeasure;
    }

    /**
     * Both scoring flags default to true; this setter and setScoreTwoMeasure change them one at a
     * time.
     */
    public void setScoreOneMeasure(boolean scoreOneMeasure) {
        ScoreOneMeasure = scoreOneMeasure;
    }

    public String getSubjectTypeTwo() {
        return SubjectTypeTwo;
    }

    public void setSubjectTypeTwo(String subjectTypeTwo) {
        SubjectTypeTwo = subjectTypeTwo;
    }

    public boolean isScoreTwoMeasure() {
        return ScoreTwoMeasure;
    }

    public void setScoreTwoMeasure(boolean scoreTwoMeasure) {
        ScoreTwoMeasure = scoreTwoMeasure;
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

    public void setScoreResult(double scoreResult) {
        ScoreResult = scoreResult;
    }

    public int getHierarchy() {
        return Hierarchy;
    }

    /**
     * Stored as given; the field comment names 0 for the first level and 1 for the second, but
     * nothing enforces it.
     */
    public void setHierarchy(int hierarchy) {
        Hierarchy = hierarchy;
    }

    public int getParentSubjectId() {
        return ParentSubjectId;
    }

    /**
     * ParentSubjectId and SubjectOptionsId are set independently; nothing checks that the parent
     * exists or that Hierarchy agrees.
     */
    public void setParentSubjectId(int parentSubjectId) {
        ParentSubjectId = parentSubjectId;
    }

    public int getSubjectOptionsId() {
        return SubjectOptionsId;
    }

    public void setSubjectOptionsId(int subjectOptionsId) {
        SubjectOptionsId = subjectOptionsId;
    }

    /**
     * Returns the held group itself, a fresh empty one until replaced, so changes through it
     * change this subject.
     */
    public HygSubjectOptions getHygSubjectOptions() {
        return hygSubjectOptions;
    }

    public void setHygSubjectOptions(HygSubjectOptions hygSubjectOptions) {
        // Expects a non-null group: the field is assigned first and the log line then calls
        // getId(), so null is stored and the call throws NullPointerException.
        this.hygSubjectOptions = hygSubjectOptions;
        Log.d("HygSubjectOptions","-  -赋值了" + hygSubjectOptions.getId());
    }
}
