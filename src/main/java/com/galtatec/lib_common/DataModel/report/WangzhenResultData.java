/*
 * An envelope whose data is already a typed V2TongueData, not JSON text.
 */
package com.galtatec.lib_common.DataModel.report;

// 舌诊、面诊的数据
public class WangzhenResultData {
    public int code;
    public String message;
    public V2TongueData data;
}
