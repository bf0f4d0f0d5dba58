// Stand-in for the Aliyun number-authentication SDK (com.mobile.auth.gatewayauth, not served here):
// receives each result as TokenRet JSON ({"code":...,"msg":...,"token":...}), on the main thread.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
