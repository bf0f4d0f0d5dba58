package com.galtatec.lib_common.DataModel.report;

import java.util.List;

public class JingshenResultList {

    /**
     * code : 200
     * data : [{"advice":"结论结论<u data-id=\"56a9655d-56a9-4a6b-89c6-54e935ed292f\">结论</i>","adviceDetail":null,"createTime":"2022-10-25 15:22:53","days":0,"endTime":null,"feeling":0,"healingQuesId":23,"id":7,"lastFeeling":null,"result":"","startTime":null,"status":0,"times":0,"type":3,"updateTime":"2022-11-01 14:21:07","userId":35},{"advice":"<u data-id=\"c23e22dd-c23e-4c13-83df-f9f6b8fe6f32\">知识点2</u>","adviceDetail":null,"createTime":"2022-10-25 15:22:53","days":4,"endTime":"2022-10-29 00:00:00","feeling":0,"healingQuesId":23,"id":8,"lastFeeling":0,"result":"","startTime":"2022-10-25 00:00:00","status":1,"times":0,"type":2,"updateTime":"2022-11-01 16:57:41","userId":35},{"advice":"知识点","adviceDetail":null,"createTime":"2022-10-25 15:22:53","days":0,"endTime":"2022-10-29 00:00:00","feeling":0,"healingQuesId":23,"id":9,"lastFeeling":0,"result":"2022-11-01\n1 自己去学习知识点\n2 自己去学习知识点\n\n1 自己去学习知识点\n2 自己去学习知识点\n\n1 自己去学习知识点\n2 自己去学习知识点\n\n2022-11-03\n1 自己去学习知识点\n2 自己去学习知识点\n\n1 自己去学习知识点\n2 自己去学习知识点\n\n1 自己去学习知识点\n2 自己去学习知识点\n\n2022-11-04\n1 自己去学习知识点\n2 自己去学习知识点\n\n1 自己去学习知识点\n2 自己去学习知识点\n\n1 自己去学习知识点\n2 自己去学习知识点","startTime":"2022-10-29 00:00:00","status":0,"times":0,"type":1,"updateTime":"2022-11-04 14:41:34","userId":35},{"advice":"<u data-id=\"50612544-5061-4b85-8ed6-bdfaf39f66e3\">知识点3</i>","adviceDetail":null,"createTime":"2022-10-25 15:22:53","days":5,"endTime":"2022-11-03 00:00:00","feeling":0,"healingQuesId":23,"id":10,"lastFeeling":0,"result":"","startTime":"2022-10-31 00:00:00","status":1,"times":0,"type":2,"updateTime":"2022-10-25 15:22:53","userId":35}]
     * message : 查询成功
     */

    public int code;
    public String message;
    /**
     * Null until assigned, so check it before iterating.
     */
    public List<DataDTO> data;

    /**
     * One item of the result list. Per the sample, advice may hold HTML markup and result may hold
     * multi-line text with date headers.
     */
    public static class DataDTO {
        /**
         * advice : 结论结论<u data-id="56a9655d-56a9-4a6b-89c6-54e935ed292f">结论</i>
         * adviceDetail : null
         * createTime : 2022-10-25 15:22:53
         * days : 0
         * endTime : null
         * feeling : 0
         * healingQuesId : 23
         * id : 7
         * lastFeeling : null
         * result :
         * startTime : null
         * status : 0
         * times : 0
         * type : 3
         * updateTime : 2022-11-01 14:21:07
         * userId : 35
         */

        public String advice;
        /**
         * adviceDetail, endTime, lastFeeling and startTime are typed Object because the sample
         * shows null or strings for them; check the runtime type before casting.
         */
        public Object adviceDetail;
        public String createTime;
        public int days;
        public Object endTime;
        public int feeling;
        public int healingQuesId;
        public int id;
        public Object lastFeeling;
        public String result;
        public Object startTime;
        public int status;
        public int times;
        /**
         * Sample items use type values 1, 2 and 3 and status 0 or 1.
         */
        public int type;
        public String updateTime;
        public int userId;
        /**
         * Not part of the response sample; starts false on every new item.
         */
        public boolean showMusic = false;
    }
}
