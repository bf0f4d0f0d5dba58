/*
 * Signs in a seeded user, fetches one diet advice item through the app's API client and opens the
 * advice detail activity with it under "AdviceData". It then checks the title, the last four
 * paragraph rows of ll_base (each a heading and an indented text) and that back finishes the
 * screen.
 */
package com.galtatec.module_report.ui.activity.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtatec.lib_common.DataModel.report.V2AdviceDetailData;
import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.module_report.R;
import com.galtatec.module_report.SeededUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One advice item of a seeded report, passed as the advice list passes it. */
@RunWith(RobolectricTestRunner.class)
public class HealthAdviceDetailActivityTest {

    @Test
    public void showsTheItemsFilledParagraphsInOrder() throws Exception {
        TestAccount.signIn(RuntimeEnvironment.getApplication(), "13800000001");
        // Requests advice code YS-D04 and takes its first diet entry; blockingFirst waits for the
        // first emission of the request.
        V2AdviceDetailData tea = SeededUser.api().getV2AdviceData("[\"YS-D04\"]").blockingFirst().data.getDiet().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthAdviceDetailActivity.class);
        intent.putExtra("AdviceData", tea);
        HealthAdviceDetailActivity activity = Robolectric.buildActivity(HealthAdviceDetailActivity.class, intent).setup().get();

        assertEquals("黄芪红枣茶", ((TextView) activity.findViewById(R.id.detail_title)).getText().toString());
        LinearLayout paragraphs = activity.findViewById(R.id.ll_base);
        // Each content line starts with two full-width spaces, the indent the screen adds.
        String[][] expected = {{"原料:", "　　黄芪10克，红枣5枚"}, {"做法:", "　　沸水冲泡15分钟。"},
                {"功效:", "　　益气养血。"}, {"禁忌:", "　　感冒发热时不宜饮用。"}};
        // Rows are counted from the end, so any rows that come before the paragraphs do not shift
        // the check; with 6 children, first is 2 and children 2 to 5 are compared.
        int first = paragraphs.getChildCount() - expected.length;
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], ((TextView) paragraphs.getChildAt(first + i).findViewById(R.id.tv_title)).getText().toString());
            assertEquals(expected[i][1], ((TextView) paragraphs.getChildAt(first + i).findViewById(R.id.tv_content)).getText().toString());
        }

        TestScreens.tap(activity, R.id.back);
        // The back control finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
