package com.galtatec.lib_common.listener;

/**
 * Callbacks for a login or authorization flow; OnStart is called before authorization begins.
 */
public interface LoginStateListener {
    void OnSuccess();//成功

    void OnFail(String msg);//访问失败

    void OnCancel(String msg);//取消

    void OnStart(int code);//授权前
    void OnOpenFail(String msg);//打开失败
}
