package com.galtatec.module_report;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.TestAccount;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The self-tests' side of the stand-in server and their routes, for the user signed in with TestAccount. */
public final class SelfTestUser {
    private SelfTestUser() {
    }

    /** The rows the server keeps for the signed-in user at a list endpoint, newest first. */
    public static JSONArray rows(String path) throws Exception {
        return TestAccount.post(path, UserSPUtils.getToken(RuntimeEnvironment.getApplication()), "phone", "")
                .getJSONArray("data");
    }

    /** The intent a screen sends for a route with a bundle (ToMessageIntent); TestScreens.route opens one without. */
    public static Intent opens(String path, Bundle bundle) {
        BaseActivity caller = Robolectric.buildActivity(BaseActivity.class).setup().get();
        caller.ToMessageIntent(path, 1, bundle, false);
        return shadowOf(caller).getNextStartedActivity();
    }
}
