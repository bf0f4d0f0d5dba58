/*
 * Holds a response with a code, a message and one data object that carries two lists, seasons and
 * xiezi. The classes only hold public fields, with no parceling or logic, and remarks is typed
 * Object so it can take any value.
 */
package com.galtatec.lib_common.DataModel.YangShengInfo;

import java.util.List;

public class MainSeasonHealthData {
    public int code;
    public DataDTO data;
    public String message;

    public static class DataDTO {
        public List<SeasonsDTO> seasons;
        public List<XieziDTO> xiezi;

        public static class SeasonsDTO {
            public String createTime;
            public String endTime;
            public int id;
            public String img;
            public int isDel;
            public String content;
            public String startTime;
            public String title;
            public String updateTime;
        }

        public static class XieziDTO {
            public int id;
            public String introductionContent;
            public String introductionImages;
            public Object remarks;
            public int status;
        }
    }
}
