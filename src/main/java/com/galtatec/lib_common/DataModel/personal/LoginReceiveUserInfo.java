/*
 * Pairs a token string with one UserDetail record.
 */
package com.galtatec.lib_common.DataModel.personal;

public class LoginReceiveUserInfo {

    public String token;
    public UserDetail userInfo;
}
