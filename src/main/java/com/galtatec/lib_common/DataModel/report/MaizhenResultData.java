/*
 * Holds a status code, a message and one V2PulseData payload.
 */
package com.galtatec.lib_common.DataModel.report;

// 脉诊的数据
public class MaizhenResultData {
    public int code;
    public String message;
    public V2PulseData data;
}
