package com.galtatec.lib_common.loginpart.modle;

/**
 * 微信授权码换取 access_token 的返回（sns/oauth2/access_token），只取 openid；
 * 出错时返回的是 errcode、errmsg，openid 为 null。
 */
public class WechatReceiveData {
    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
