/*
 * Wraps a status code, a message and one LoginReceiveUserInfo payload.
 */
package com.galtatec.lib_common.DataModel.personal;

public class LoginOneKeyData {

    public int code;
    public LoginReceiveUserInfo data;
    public String message;
}
