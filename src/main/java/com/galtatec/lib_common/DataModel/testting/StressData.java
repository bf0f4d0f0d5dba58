/*
 * The smallest question type: question text plus two options, each with a getter and a setter.
 * LitePal stores it in a table named after the class, with one column for each field name.
 */
package com.galtatec.lib_common.DataModel.testting;

import org.litepal.crud.LitePalSupport;

/**
 * One question of assets/testtingquestions/StressData_<version>.json (心理压力测试) and its 2 answers,
 * stored by LitePal (lib_common Litepal/DataBaseHelper).
 */
public class StressData extends LitePalSupport {
    String questions;
    String option0;
    String option1;

    public String getQuestions() {
        return questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public String getOption0() {
        return option0;
    }

    public void setOption0(String option0) {
        this.option0 = option0;
    }

    public String getOption1() {
        return option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }
}
