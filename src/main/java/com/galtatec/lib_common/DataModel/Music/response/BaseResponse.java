/*
 * Plain holder with a public numeric code and message.
 */
package com.galtatec.lib_common.DataModel.Music.response;

public class BaseResponse {
    public int code;
    public String message;
}
