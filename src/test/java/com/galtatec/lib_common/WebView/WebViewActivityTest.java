/*
 * Checks the in-app web page two ways: started directly with url, title and type extras, and
 * started through an ARouter path with url and title packed in a bundle extra named bundle. Each
 * test builds the activity with Robolectric, then reads the title view and the WebView shadow's
 * last loaded URL. Both tests therefore rely on the URL being loaded during setup().
 */
package com.galtatec.lib_common.WebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.TestScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Web pages: opened with the callers' extras or through the route /common/WebViewActivity with a bundle. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Test
    public void showsTheTitleAndLoadsTheUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "http://127.0.0.1/med/privacy.html")
                .putExtra("title", "隐私政策与免责声明")
                .putExtra("type", "Privacy");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("隐私政策与免责声明", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // getLastLoadedUrl reflects only loadUrl calls made so far, so this proves the page loaded
        // its URL while being set up.
        assertEquals("http://127.0.0.1/med/privacy.html", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(page.webView.getSettings().getJavaScriptEnabled());

        // The back view has to finish the activity; isFinishing turns true once finish() has been
        // called.
        TestScreens.tap(page, R.id.back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void routeCarriesThePageInItsBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://127.0.0.1/wechatmp/dist/#/music-detail?docId=3");
        bundle.putString("title", "音乐知识");
        BaseActivity caller = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Navigating through the caller only queues a start intent on it; no WebViewActivity
        // exists until one is built from that intent.
        ARouter.getInstance().build("/common/WebViewActivity").withBundle("bundle", bundle).navigation(caller);

        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // Building from the recorded intent shows the nested bundle reaches the page: title and
        // URL come out of the bundle extra, not from top-level extras.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        assertEquals("音乐知识", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://127.0.0.1/wechatmp/dist/#/music-detail?docId=3", shadowOf(page.webView).getLastLoadedUrl());
    }
}
