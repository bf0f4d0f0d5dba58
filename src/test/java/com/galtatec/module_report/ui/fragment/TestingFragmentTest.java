package com.galtatec.module_report.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/** The web test list, opened for the signed-in phone, its page asking the app for the token, its back arrow. */
@RunWith(RobolectricTestRunner.class)
public class TestingFragmentTest {

    @Test
    public void webTestListOpensForThePhoneAndGivesItsPageTheToken() throws Exception {
        TestAccount.signIn(RuntimeEnvironment.getApplication(), "13800000316");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TestingFragment tests = new TestingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tests).commitNow();
        BridgeWebView web = tests.binding.jsbridgewebview;
        assertEquals("https://app.report.example/wechatmp/dist/#/test-list?phone=13800000316&src=app&org=hyg",
                shadowOf(web).getLastLoadedUrl());

        // The page, once loaded, asks for the token through the bridge.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        Object page = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridgeNative");
        Method post = page.getClass().getMethod("postMessage", String.class);
        post.setAccessible(true);
        post.invoke(page, "{\"handlerName\":\"getToken\",\"data\":\"\",\"callbackId\":\"cb_1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        String reply = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(reply, reply.contains("cb_1") && reply.contains(UserSPUtils.getToken(RuntimeEnvironment.getApplication())));

        // The page opens a test; the back arrow takes the page back to the list.
        String list = web.getUrl();
        web.loadUrl("https://app.report.example/wechatmp/dist/#/test?id=1");
        TestScreens.tap(tests.binding.webviewback);
        assertEquals(list, web.getUrl());
    }
}
