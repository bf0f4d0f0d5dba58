// Stand-in for the Aliyun number-authentication SDK (com.mobile.auth.gatewayauth, not served here):
// the result codes its callbacks carry in TokenRet.code.
package com.mobile.auth.gatewayauth;

public final class ResultCode {
    /** onTokenSuccess: the login token is in TokenRet.token. */
    public static final String CODE_SUCCESS = "600000";
    /** onTokenSuccess: the authorisation page is shown. */
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    /** onTokenFailed: the authorisation page could not be opened (no number on this device). */
    public static final String CODE_ERROR_START_AUTHPAGE_FAIL = "600002";
    /** onTokenFailed: the environment check found no SIM card. */
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";
    /** onTokenSuccess: the environment check passed. */
    public static final String CODE_ERROR_ENV_CHECK_SUCCESS = "600024";
    /** onTokenFailed: the user left the authorisation page with back. */
    public static final String CODE_ERROR_USER_CANCEL = "700000";

    private ResultCode() {
    }
}
