/*
 * Drives the health news from the health main activity: the news strip on the home tab and the
 * full list behind its "more" button, each ending in the article screen. Each test first reads the
 * expected rows from the server with HealthTestSupport.server, then starts the home activity
 * through home(), which keeps its controller for tearDown. A tap only records the intent the
 * activity asked to start. The test reads that intent with HealthTestSupport.started and builds
 * the next screen from it, so each screen gets exactly the extras the previous one put in.
 */
package com.galtatec.module_health.view.activity.healthinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.DataModel.YangShengInfo.HealthInfoData;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_common.constant.Constants;
import com.galtatec.module_health.HealthTestSupport;
import com.galtatec.module_health.ModuleHealthMainActivity;
import com.galtatec.module_health.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The health news, from the health tab's strip and its "more". */
@RunWith(RobolectricTestRunner.class)
public class HealthInfoActivitiesTest {
    /**
     * Set only by home(), and tearDown calls pause() on it without a null check, so every test
     * here must call home().
     */
    private ActivityController<ModuleHealthMainActivity> controller;

    @After
    public void tearDown() {
        // Takes the home activity down to destroyed, so no test leaves a resumed screen behind for
        // the next.
        controller.pause().stop().destroy();
        // Glide is one per JVM: the next test gets one on its own cache folder.
        Glide.tearDown();
    }

    private ActivityController<ModuleHealthMainActivity> home() {
        // Starts the activity with the intent of a route to the health main path, so it hosts its
        // tab as it does when reached through routing.
        controller = Robolectric.buildActivity(ModuleHealthMainActivity.class,
                HealthTestSupport.routeIntent(Constants.PATH_ACTIVITY_MODULE_HEALTH_MAIN)).setup();
        return controller;
    }

    @Test
    public void moreOpensTheListOfEveryArticleAndARowOpensItsArticle() throws Exception {
        // One page of up to 500 is treated as the whole news list, so its size is the row count
        // the list screen must reach.
        JsonArray news = HealthTestSupport.server("health_news/list?pageNo=1&pageSize=500").getAsJsonArray("data");
        ModuleHealthMainActivity home = home().get();
        TestScreens.tap(home, R.id.btn_info_more);
        Intent intent = HealthTestSupport.started(home);
        HealthInfoListActivity listScreen = Robolectric.buildActivity(HealthInfoListActivity.class, intent).setup().get();

        RecyclerView list = listScreen.binding.rclList;
        // The list has an adapter only after its data has arrived; counting earlier would read a
        // null adapter.
        TestWait.until(() -> list.getAdapter() != null);
        assertEquals(news.size(), list.getAdapter().getItemCount());
        // Row 1 rather than row 0 checks that a row past the first shows its own entry.
        View row = TestScreens.row(list, 1);
        JsonObject second = news.get(1).getAsJsonObject();
        assertEquals(second.get("title").getAsString(), ((android.widget.TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // The date cell shows the first ten characters of createTime, the date part of a timestamp
        // that starts yyyy-MM-dd.
        assertEquals(second.get("createTime").getAsString().substring(0, 10), ((android.widget.TextView) row.findViewById(R.id.tv_date)).getText().toString());

        TestScreens.tap(row);
        // The row passes its article as a parcelable under "data"; a matching id shows that the
        // tapped row's item was sent.
        HealthInfoData.DataDTO opened = HealthTestSupport.started(listScreen).getParcelableExtra("data");
        assertEquals(second.get("id").getAsInt(), opened.id);
    }

    @Test
    public void aNewsItemOnTheTabOpensItsArticleWithTitleDateAndContent() throws Exception {
        // pageSize=10 is the same request as the home strip's, so this first item is the strip's
        // row 0.
        JsonObject first = HealthTestSupport.server("health_news/list?pageNo=1&pageSize=10").getAsJsonArray("data").get(0).getAsJsonObject();
        ModuleHealthMainActivity home = home().get();
        RecyclerView strip = home.findViewById(R.id.rcv_info);
        TestWait.until(() -> strip.getAdapter() != null);
        TestScreens.tap(TestScreens.row(strip, 0));
        Intent intent = HealthTestSupport.started(home);
        assertEquals(HealthInfoDetailActivity.class.getName(), intent.getComponent().getClassName());

        HealthInfoDetailActivity article = Robolectric.buildActivity(HealthInfoDetailActivity.class, intent).setup().get();
        assertEquals(first.get("title").getAsString(), article.binding.lnTitleView.tvTitle.getText().toString());
        assertEquals(first.get("createTime").getAsString().substring(0, 10), article.binding.tvDate.getText().toString());
        // The screen puts two full-width spaces in front of the content as a first-line indent, so
        // the expected text adds them too.
        assertEquals("　　" + first.get("content").getAsString(), article.binding.tvContent.getText().toString());

        TestScreens.tap(article.binding.lnTitleView.back);
        // The title bar's back control finishes the article screen rather than starting another
        // one.
        assertTrue(article.isFinishing());
    }
}
