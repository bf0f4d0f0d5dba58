/*
 * An envelope with an int code and a message; data holds three int counts, each 0 unless assigned.
 */
package com.galtatec.lib_common.DataModel.report;

// 我的报告、体质问卷、音乐疗愈的数量
public class ReportCountData {
    public int code;
    public String message;
    public DataDTO data;

    public static class DataDTO {
        public int reportCount;
        public int questionnaireCount;
        public int musicHealingCount;
    }
}
