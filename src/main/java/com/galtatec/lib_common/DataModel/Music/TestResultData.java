/*
 * Records one test session as a LitePal row: a test id, a patient id, a time string, six pairs of
 * level and result text, and a list of music ids. Two records are equal when their testId strings
 * match, whatever their other fields, so a HashSet keeps only one record per testId. Every String
 * field except testTime starts as an empty string, and musicIdList starts as an empty list, so a
 * fresh object returns empty values rather than null.
 */
package com.galtatec.lib_common.DataModel.Music;

import java.util.ArrayList;
import java.util.Objects;

import org.litepal.crud.LitePalSupport;

public class TestResultData extends LitePalSupport {

    private int id = 0;

    public String testId = "";

    public String patientId = "";
    /**
     * Unlike the other strings, this field has no initial value, so getTestTime returns null until
     * it is set.
     */
    public String testTime; //测试时间

    //情绪状态
    public int yiyuLevel; //状态级别
    public String yiyuResult = "";

    //亚健康状态
    public int yajiankangLevel; //状态级别
    public String yajiankangResult = "";

    //体质状态
    public int tizhiLevel; //状态级别
    public String tizhiResult = "";

    //心理压力测试
    public int xinliyaliLevel; //状态级别
    public String xinliyaliResult = "";

    //失眠测试
    public int shimianLevel; //状态级别
    public String shimianResult = "";

    //焦虑测试
    public int jiaolvLevel; //状态级别
    public String jiaolvResult = "";

    //生成的音乐id列表
    public ArrayList<String> musicIdList = new ArrayList<>();

    /**
     * Compares testId only, so records with the same testId but different patients or scores count
     * as equal. Since testId starts as an empty string, all fresh records whose testId was never
     * set are equal to each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TestResultData that = (TestResultData) o;
        return Objects.equals(testId, that.testId);
    }

    /**
     * Hashes testId alone to stay consistent with equals; a null testId set through setTestId
     * hashes to 0.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(testId);
    }

    public String getTestId() {
        return testId;
    }

    /**
     * Changing testId changes both equals and hashCode, so do not call this on a record that
     * already sits in a HashSet or serves as a HashMap key.
     */
    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getTestTime() {
        return testTime;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public int getYiyuLevel() {
        return yiyuLevel;
    }

    public void setYiyuLevel(int yiyuLevel) {
        this.yiyuLevel = yiyuLevel;
    }

    public String getYiyuResult() {
        return yiyuResult;
    }

    public void setYiyuResult(String yiyuResult) {
        this.yiyuResult = yiyuResult;
    }

    public int getYajiankangLevel() {
        return yajiankangLevel;
    }

    public void setYajiankangLevel(int yajiankangLevel) {
        this.yajiankangLevel = yajiankangLevel;
    }

    public String getYajiankangResult() {
        return yajiankangResult;
    }

    public void setYajiankangResult(String yajiankangResult) {
        this.yajiankangResult = yajiankangResult;
    }

    public int getTizhiLevel() {
        return tizhiLevel;
    }

    public void setTizhiLevel(int tizhiLevel) {
        this.tizhiLevel = tizhiLevel;
    }

    public String getTizhiResult() {
        return tizhiResult;
    }

    public void setTizhiResult(String tizhiResult) {
        this.tizhiResult = tizhiResult;
    }

    public int getXinliyaliLevel() {
        return xinliyaliLevel;
    }

    public void setXinliyaliLevel(int xinliyaliLevel) {
        this.xinliyaliLevel = xinliyaliLevel;
    }

    public String getXinliyaliResult() {
        return xinliyaliResult;
    }

    public void setXinliyaliResult(String xinliyaliResult) {
        this.xinliyaliResult = xinliyaliResult;
    }

    public int getShimianLevel() {
        return shimianLevel;
    }

    public void setShimianLevel(int shimianLevel) {
        this.shimianLevel = shimianLevel;
    }

    public String getShimianResult() {
        return shimianResult;
    }

    public void setShimianResult(String shimianResult) {
        this.shimianResult = shimianResult;
    }

    public int getJiaolvLevel() {
        return jiaolvLevel;
    }

    public void setJiaolvLevel(int jiaolvLevel) {
        this.jiaolvLevel = jiaolvLevel;
    }

    public String getJiaolvResult() {
        return jiaolvResult;
    }

    public void setJiaolvResult(String jiaolvResult) {
        this.jiaolvResult = jiaolvResult;
    }

    /**
     * Returns the live list, so adding to the result changes this record's musicIdList.
     */
    public ArrayList<String> getMusicIdList() {
        return musicIdList;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up here;
     * passing null makes getMusicIdList return null.
     */
    public void setMusicIdList(ArrayList<String> musicIdList) {
        this.musicIdList = musicIdList;
    }
}
