/*
 * Response envelope holding a status code, a message and a list of DataDTO records.
 */
package com.galtatec.lib_common.DataModel.report;

import java.util.List;

public class TizhiResultListData {
    public int code;
    public List<DataDTO> data;
    public String message;

    /**
     * Has the same fields and types as TizhiTestAnswer but is not Parcelable; the two times are
     * longs.
     */
    public static class DataDTO {
        public int age;
        public String answer;
        public String confirm;
        public long createTime;
        public int edition;
        public int gender;
        public int id;
        public int isPinghe;
        public String org;
        public String src;
        public String tendency;
        public int userId;
        public String userNumber;
        public long updateTime;
    }
}
