package com.galtatec.lib_common.DataModel.personal;

/**
 * Same code/data/message shape as the login envelope, but data is the UserDetail itself.
 */
public class UserInfoDetail {

    public int code;
    public UserDetail data;
    public String message;
}
