/*
 * Response envelope holding a status code, a message and one V2TizhiData value.
 */
package com.galtatec.lib_common.DataModel.report;

public class TizhiResultData {
    public int code;
    public V2TizhiData data;
    public String message;
}
