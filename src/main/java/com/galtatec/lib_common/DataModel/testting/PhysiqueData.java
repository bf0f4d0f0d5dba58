/*
 * A setter-only LitePal row for one question and five options. It shares its simple name with
 * report.PhysiqueData, so a file that uses both must qualify one of them. The package-private
 * fields cannot be read from other packages.
 */
package com.galtatec.lib_common.DataModel.testting;

import org.litepal.crud.LitePalSupport;

/**
 * One question of assets/testtingquestions/PhysiqueData_<version>.json (体质辨识) and its 5 answers,
 * stored by LitePal (lib_common Litepal/DataBaseHelper).
 */
public class PhysiqueData extends LitePalSupport {
    String questions;
    String option0;
    String option1;
    String option2;
    String option3;
    String option4;

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public void setOption0(String option0) {
        this.option0 = option0;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }
}
