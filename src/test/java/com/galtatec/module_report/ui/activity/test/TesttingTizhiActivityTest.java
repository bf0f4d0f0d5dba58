/*
 * Drives the 养生 constitution questionnaire for a signed-in user. The first test answers each
 * screen in turn, follows the started intent into TestingResultActivity and waits for the saved
 * healing row. The second sets answers on the activity's list through choose and calls parseResult
 * directly.
 */
package com.galtatec.module_report.ui.activity.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_common.DataModel.testting.TesttingXinliQuestion;
import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.module_report.SelfTestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 养生 questionnaire, each choice moving on, its result saved for the healing list. */
@RunWith(RobolectricTestRunner.class)
public class TesttingTizhiActivityTest {

    @Test
    public void yangshengQuestionnaireFromItsRouteShowsAndSavesItsResult() throws Exception {
        TestAccount.signIn(RuntimeEnvironment.getApplication(), "13800000315");
        TesttingTizhiActivity test = TestScreens.route("/module_testing/activity_test_tizhi");
        // count is fixed before any answer, so the hint must run from 1/count up to count/count.
        int count = test.list.size();
        for (int i = 0; i < count; i++) {
            assertTrue(test.binding.tvTextHint.getText().toString().startsWith((i + 1) + "/" + count));
            // 阳虚 questions "总是", the others keep "没有" (chosen from the start) and tap it again.
            int choice = "阳虚质".equals(test.list.get(i).getType()) ? 4 : 0;
            SelfTestUser.answer(test.binding.rcvAnswer, choice);
        }
        Intent shown = shadowOf(test).getNextStartedActivity();
        assertEquals("1", shown.getStringExtra("type"));
        assertEquals("阳虚质", shown.getStringExtra("result"));

        TestingResultActivity result = Robolectric.buildActivity(TestingResultActivity.class, shown).setup().get();
        assertEquals("养生定制方案", result.binding.itemControl1.tvControlTitle.getText().toString());
        // Polls until exactly one healing row exists for this account before reading it.
        TestWait.until(() -> SelfTestUser.rows("music_healing/list").size() == 1);
        JSONObject saved = SelfTestUser.rows("music_healing/list").getJSONObject(0);
        // The intent carried type as the string "1"; the saved row holds the int 1.
        assertEquals(1, saved.getIntValue("type"));
        assertEquals("阳虚质", saved.getString("result"));
    }

    /**
     * Gives every question of one type the option first on its first match and second on each
     * later match. Option 0 is cleared because it starts chosen, so each question keeps one chosen
     * option. A type with no questions changes nothing.
     */
    static void choose(TesttingTizhiActivity test, String type, int first, int second) {
        int n = 0;
        for (TesttingXinliQuestion q : test.list) {
            if (type.equals(q.getType())) {
                q.getArrayList().get(0).setChoose(false);
                q.getArrayList().get(n++ == 0 ? first : second).setChoose(true);
            }
        }
    }

    @Test
    public void constitutionsAt40AreNamedHighestFirstElsePinghe() {
        TesttingTizhiActivity test = Robolectric.buildActivity(TesttingTizhiActivity.class).setup().get();
        assertEquals("平和质", test.parseResult());
        choose(test, "特禀质", 2, 1);   // 有时 + 很少: 37.5
        choose(test, "气虚质", 3, 2);   // 经常 + 有时: 62.5
        choose(test, "阳虚质", 4, 4);   // 总是 + 总是: 100
        // Only scores at or above 40 are named, higher first, so 特禀质 at 37.5 drops out and 阳虚质 at
        // 100 leads 气虚质 at 62.5.
        assertEquals("阳虚质、气虚质", test.parseResult());
    }
}
