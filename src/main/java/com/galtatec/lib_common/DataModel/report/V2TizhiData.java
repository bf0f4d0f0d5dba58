/*
 * Read-only: private fields with getters only. answer is raw JSON text, so callers must parse it
 * again, for example into V2TiZhiDetailData entries, before they can use the scores.
 */
package com.galtatec.lib_common.DataModel.report;

import java.util.List;

// 体质辨识的结果（V2报告）；answer 为各体质得分的 JSON 文本
public class V2TizhiData {
    private String majorResult;
    private String minorResult;
    private String answer;
    private List<PulseAnalyze> pulseAnalyze;

    public String getMajorResult() {
        return majorResult;
    }

    public String getMinorResult() {
        return minorResult;
    }

    public String getAnswer() {
        return answer;
    }

    public List<PulseAnalyze> getPulseAnalyze() {
        return pulseAnalyze;
    }
}
