/*
 * Public fields only, with no methods; every value except id is a String, the dates and impedance
 * values included.
 */
package com.galtatec.lib_common.DataModel.report;

/**
 * 耳穴检测数据（历史报告汇总中的一项），字段同本地表 EarData
 */
public class EarData {
    public int id;
    public String medicalID;
    public String doctorId;
    public String basicImpedance;
    public String acuPointImpedance;
    public String diagnosisPath;
    public String reMarks;
    public String diagnosisDate;
    public String createTime;
    public String updateTime;
}
