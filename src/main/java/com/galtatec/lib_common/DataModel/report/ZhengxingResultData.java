/*
 * The same envelope shape, with data typed as V2ZhengXingDetailData.
 */
package com.galtatec.lib_common.DataModel.report;

// 证型、五脏的数据
public class ZhengxingResultData {
    public int code;
    public String message;
    public V2ZhengXingDetailData data;
}
