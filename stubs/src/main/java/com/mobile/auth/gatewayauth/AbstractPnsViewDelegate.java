// Stand-in for the Aliyun number-authentication SDK (com.mobile.auth.gatewayauth, not served here):
// the app's hook into its own views on the authorisation page (see AuthRegisterXmlConfig).
package com.mobile.auth.gatewayauth;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View view;

    /** Called once the registered layout is inflated on the authorisation page. */
    public abstract void onViewCreated(View view);

    void attach(View view) {
        this.view = view;
        onViewCreated(view);
    }

    public View getView() {
        return view;
    }

    public View findViewById(int id) {
        return view == null ? null : view.findViewById(id);
    }
}
