/*
 * Persistable record of one completed questionnaire for one patient. It holds who answered (id,
 * name, phone, sex, birthday as text, age) and which questionnaire (id and name). It also holds a
 * first-level and a second-level description, each with a double score, the answers as a JSON
 * string, and a result level. The rest is the organization's address, name and source, a status
 * defaulting to 1, and create and update times kept as strings. The single constructor takes only
 * CheckArrayListId; every other field starts at its default and is filled through setters, and no
 * member derives one field from another.
 */
package com.galtatec.lib_common.DataModel.QuestionNaire;

import org.litepal.crud.LitePalSupport;

public class HygQuestionNaireResult extends LitePalSupport {

    //对应答题结果id//
    private int id = 0;

    /**
     * Set only by the constructor or its setter; nothing in this class links it to id or
     * QuestionNaireId.
     */
    private int CheckArrayListId = 0;

    //编号id//
    private  String  PatientId= "";
    //姓名//
    private  String  PatientName= "";
    private  String  PatientPhone= "";//电话
    //性别//
    private  int PatientSex = 0;
    //出生时间//
    private  String  PatientBirthday= "";//格式 xxxx年xx月xx日
    //年龄//
    private  int PatientAge= 0;


    //对应QuestionNaireId//
    private int QuestionNaireId = 0;
    //对应导出的问卷名字//
    private String QuestionNaireName = "";


    //一级结果//
    private  String  MainAnswerContent= "";//完整一级描述//
    private  double MainScore = 0 ;//一级分数
    //二级结果//
    private  String  SecorndAnswerContent= "";//完整二级描述
    private  double SecondScore = 0 ;//二级分数//


    //答案结果JSON//
    private String AnswerJSON= "";
    //结果级数//
    private  int ResultLevel= 0;

    //机构地址，机构名字，机构来源//
    private String OrgAddr = "";
    /**
     * The three organization fields are independent strings with empty defaults.
     */
    private String OrgName = "";
    private String OrgSrc  = "";

    //状态，默认1//
    private int Status = 1;
    //创建时间 + 日期//
    private String CreateTime = "";
    //更新时间 + 日期//
    private String UpdateTime = "";

    public HygQuestionNaireResult(int checkArrayListId) {
        CheckArrayListId = checkArrayListId;
    }

    public int getCheckArrayListId() {
        return CheckArrayListId;
    }

    public void setCheckArrayListId(int checkArrayListId) {
        CheckArrayListId = checkArrayListId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * Any int is stored; this class itself only ever sets the default of 1.
     */
    public void setStatus(int status) {
        Status = status;
    }

    public String getPatientId() {
        return PatientId;
    }

    public void setPatientId(String patientId) {
        PatientId = patientId;
    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public String getPatientPhone() {
        return PatientPhone;
    }

    public void setPatientPhone(String patientPhone) {
        PatientPhone = patientPhone;
    }

    public int getPatientSex() {
        return PatientSex;
    }

    public void setPatientSex(int patientSex) {
        PatientSex = patientSex;
    }

    public String getPatientBirthday() {
        return PatientBirthday;
    }

    /**
     * Stored as free text in the form the field comment gives; PatientAge is not updated from it,
     * so callers must keep the two consistent.
     */
    public void setPatientBirthday(String patientBirthday) {
        PatientBirthday = patientBirthday;
    }

    public int getPatientAge() {
        return PatientAge;
    }

    public void setPatientAge(int patientAge) {
        PatientAge = patientAge;
    }

    public int getQuestionNaireId() {
        return QuestionNaireId;
    }

    public void setQuestionNaireId(int questionNaireId) {
        QuestionNaireId = questionNaireId;
    }

    public String getQuestionNaireName() {
        return QuestionNaireName;
    }

    public void setQuestionNaireName(String questionNaireName) {
        QuestionNaireName = questionNaireName;
    }

    public String getMainAnswerContent() {
        return MainAnswerContent;
    }

    public void setMainAnswerContent(String mainAnswerContent) {
        MainAnswerContent = mainAnswerContent;
    }

    public double getMainScore() {
        return MainScore;
    }

    /**
     * Setting a score leaves the matching description text and ResultLevel untouched; each field
     * is written separately.
     */
    public void setMainScore(double mainScore) {
        MainScore = mainScore;
    }

    public String getSecorndAnswerContent() {
        return SecorndAnswerContent;
    }

    public void setSecorndAnswerContent(String secorndAnswerContent) {
        SecorndAnswerContent = secorndAnswerContent;
    }

    public double getSecondScore() {
        return SecondScore;
    }

    public void setSecondScore(double secondScore) {
        SecondScore = secondScore;
    }

    public String getAnswerJSON() {
        return AnswerJSON;
    }

    /**
     * The answers stay an unparsed string; nothing here checks that it is valid JSON.
     */
    public void setAnswerJSON(String answerJSON) {
        AnswerJSON = answerJSON;
    }

    public int getResultLevel() {
        return ResultLevel;
    }

    /**
     * Stored as given; the level is not derived from MainScore or SecondScore.
     */
    public void setResultLevel(int resultLevel) {
        ResultLevel = resultLevel;
    }

    public String getOrgAddr() {
        return OrgAddr;
    }

    public void setOrgAddr(String orgAddr) {
        OrgAddr = orgAddr;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public String getOrgSrc() {
        return OrgSrc;
    }

    public void setOrgSrc(String orgSrc) {
        OrgSrc = orgSrc;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    /**
     * Neither time setter reads the clock; callers pass the text, and UpdateTime changes only when
     * this is called.
     */
    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }
}
