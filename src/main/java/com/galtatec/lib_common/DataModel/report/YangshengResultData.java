/*
 * The same envelope shape, with data typed as V2HealthAdviceData.
 */
package com.galtatec.lib_common.DataModel.report;

// 养生建议的数据
public class YangshengResultData {
    public int code;
    public String message;
    public V2HealthAdviceData data;
}
