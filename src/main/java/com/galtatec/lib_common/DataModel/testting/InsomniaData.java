/*
 * A LitePal row for one question with four options, option0 to option3, instead of five; each
 * field has both a getter and a setter.
 */
package com.galtatec.lib_common.DataModel.testting;

import org.litepal.crud.LitePalSupport;

/**
 * One question of assets/testtingquestions/InsomniaData_<version>.json (失眠检测) and its 4 answers,
 * stored by LitePal (lib_common Litepal/DataBaseHelper).
 */
public class InsomniaData extends LitePalSupport {
    /**
     * option4 does not exist here, so code that treats all question types alike must stop at
     * option3 for this one.
     */
    String questions;
    String option0;
    String option1;
    String option2;
    String option3;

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

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getOption3() {
        return option3;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }
}
