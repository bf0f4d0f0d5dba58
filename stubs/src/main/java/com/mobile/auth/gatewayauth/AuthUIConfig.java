// Stand-in for the Aliyun number-authentication SDK (com.mobile.auth.gatewayauth, not served here):
// the texts of the authorisation page.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
    final String navText;
    final String logBtnText;

    private AuthUIConfig(Builder builder) {
        navText = builder.navText;
        logBtnText = builder.logBtnText;
    }

    public static class Builder {
        private String navText = "一键登录";
        private String logBtnText = "本机号码一键登录";

        /** The page title. */
        public Builder setNavText(String navText) {
            this.navText = navText;
            return this;
        }

        /** The login button's text. */
        public Builder setLogBtnText(String logBtnText) {
            this.logBtnText = logBtnText;
            return this;
        }

        public AuthUIConfig build() {
            return new AuthUIConfig(this);
        }
    }
}
