/*
 * Read-only holder for a V2 tongue and face result: three ...Url strings, eleven text findings and
 * a list of PulseAnalyze name and explanation entries. Every field is private and has only a
 * getter.
 */
package com.galtatec.lib_common.DataModel.report;

import java.util.List;

// 舌象、面象的结果（V2报告）
public class V2TongueData {
    /**
     * Each value is a String, and a field missing from the reply stays null, so display code
     * should guard each getter.
     */
    private String sheTuUrl;
    private String maiLuoUrl;
    private String mianTuUrl;
    private String sheShen;
    private String sheSe;
    private String sheTai4;
    private String sheXing;
    private String sheTaiYanSe;
    private String taiZhi;
    private String sheXiaLuoMai;
    private String mianSe;
    private String mianBuJieGuo;
    private String renZhongYanSe;
    private String renZhongXingTai;
    /**
     * Uses the same PulseAnalyze type as V2TizhiData.pulseAnalyze, so code that shows one of these
     * lists accepts the other.
     */
    private List<PulseAnalyze> pulseAnalyze;

    public String getSheTuUrl() {
        return sheTuUrl;
    }

    public String getMaiLuoUrl() {
        return maiLuoUrl;
    }

    public String getMianTuUrl() {
        return mianTuUrl;
    }

    public String getSheShen() {
        return sheShen;
    }

    public String getSheSe() {
        return sheSe;
    }

    public String getSheTai4() {
        return sheTai4;
    }

    public String getSheXing() {
        return sheXing;
    }

    public String getSheTaiYanSe() {
        return sheTaiYanSe;
    }

    public String getTaiZhi() {
        return taiZhi;
    }

    public String getSheXiaLuoMai() {
        return sheXiaLuoMai;
    }

    public String getMianSe() {
        return mianSe;
    }

    public String getMianBuJieGuo() {
        return mianBuJieGuo;
    }

    public String getRenZhongYanSe() {
        return renZhongYanSe;
    }

    public String getRenZhongXingTai() {
        return renZhongXingTai;
    }

    public List<PulseAnalyze> getPulseAnalyze() {
        return pulseAnalyze;
    }
}
