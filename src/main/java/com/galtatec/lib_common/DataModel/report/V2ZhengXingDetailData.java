/*
 * Public fields only. zhengXingWuxing is an object reference, so null is the only sign that it is
 * missing; its double scores default to 0.0, which looks the same as a real zero.
 */
package com.galtatec.lib_common.DataModel.report;

// 证型与五脏得分（V2报告）；zhengXingWuxing 为空时不显示
public class V2ZhengXingDetailData {
    public String userName;
    public int gender;
    public String updateTime;
    public ZhengXingWuxingDTO zhengXingWuxing;

    public static class ZhengXingWuxingDTO {
        public double xin;
        public double fei;
        public double gan;
        public double pi;
        public double shen;
        public double avgScore;
        public String symptomCharacter;
        public String symptomLocation;
        public String zhengXingName;
    }
}
