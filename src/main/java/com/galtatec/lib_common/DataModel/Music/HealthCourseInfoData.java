/*
 * Holds a response with a code, a message and one record made of plain int and String fields.
 * There is no behaviour, and createTime and updateTime are kept as strings, not dates.
 */
package com.galtatec.lib_common.DataModel.Music;

public class HealthCourseInfoData {

    public int code;
    public String message;
    public DataDTO data;

    public static class DataDTO {

        public int lastFeeling;
        public int feeling;
        public int id;
        public int userId;
        public int healingQuesId;
        public int type;
        public int times;
        public int days;
        public String advice;
        public String createTime;
        public String updateTime;
        public int status;
    }
}
