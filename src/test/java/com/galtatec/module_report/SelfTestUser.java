package com.galtatec.module_report;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The self-tests' side of the stand-in server, their routes and a finger on their lists, for the user signed in with TestAccount. */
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

    /** Taps answer `choice` of a questionnaire's list and waits the 400 ms it takes to move on. */
    public static void answer(RecyclerView answers, int choice) {
        TestScreens.tap(TestScreens.row(answers, choice));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
