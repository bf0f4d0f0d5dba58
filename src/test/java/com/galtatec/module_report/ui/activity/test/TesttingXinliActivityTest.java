/*
 * Exercises the stress questionnaire both on screen and through parseResult on its question list.
 * The first test opens it with isTest set to 1 and checks the intro page behind the title icon. It
 * then answers all fifteen questions with one back-and-forward detour and follows the result
 * intent into TestingResultActivity and the saved healing row. The second test gives every
 * question option 0, then moves chosen options by index through choose to reach each result rule.
 */
package com.galtatec.module_report.ui.activity.test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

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

import java.util.ArrayList;

/** The stress questionnaire, one question at a time, its result saved for the healing list. */
@RunWith(RobolectricTestRunner.class)
public class TesttingXinliActivityTest {

    @Test
    public void stressQuestionnaireFromItsRouteShowsAndSavesItsResult() throws Exception {
        TestAccount.signIn(RuntimeEnvironment.getApplication(), "13800000313");
        // isTest rides on the opening intent and is expected back on the result intent.
        Bundle trial = new Bundle();
        trial.putInt("isTest", 1);
        TesttingXinliActivity xinli = Robolectric.buildActivity(TesttingXinliActivity.class,
                SelfTestUser.opens("/module_testing/activity_test_xinli", trial)).setup().get();

        TestScreens.tap(xinli.binding.lnTitleView.ivTitleMore);
        TesttingIntroActivity intro = Robolectric.buildActivity(TesttingIntroActivity.class,
                shadowOf(xinli).getNextStartedActivity()).setup().get();
        assertEquals("压力测试问卷", intro.binding.tvTitle.getText().toString());

        // 因为担忧而失眠, 总是感到有压力, 感到无法克服困难 and 感到情绪低落 "比平时多些", the rest the first option.
        // An answer moves on to the next question by itself; the last one is finished by its button.
        for (int i = 0; i < 15; i++) {
            TestScreens.pause(xinli.binding.tvQuestionIndex);
            assertEquals((i + 1) + "/15", xinli.binding.tvQuestionIndex.getText().toString());
            // Indices 0, 1, 6 and 9 are the four questions named above, each given option 2.
            TestScreens.tap(TestScreens.row(xinli.binding.rcvQuestion, i == 0 || i == 1 || i == 6 || i == 9 ? 2 : 0));
            if (i == 14) {
                TestScreens.tap(xinli.binding.btnFinishQuestion);
            }
            // After the answer at i == 1 the screen has already moved to 3/15. Backing off shows
            // 2/15, and next returns to 3/15, which the following pass expects.
            if (i == 1) {
                // Back to the answered question and on again.
                TestScreens.tap(xinli.binding.btnBackOff);
                assertEquals("2/15", xinli.binding.tvQuestionIndex.getText().toString());
                TestScreens.tap(xinli.binding.btnNextQuestion);
            }
        }
        Intent shown = shadowOf(xinli).getNextStartedActivity();
        assertEquals("3", shown.getStringExtra("type"));
        assertEquals("焦虑", shown.getStringExtra("result"));
        assertEquals(1, shown.getIntExtra("isTest", 0));

        TestingResultActivity result = Robolectric.buildActivity(TestingResultActivity.class, shown).setup().get();
        assertEquals("焦虑", result.binding.tvResult.getText().toString());
        assertEquals("解压定制方案", result.binding.itemControl1.tvControlTitle.getText().toString());
        TestWait.until(() -> SelfTestUser.rows("music_healing/list").size() == 1);
        JSONObject saved = SelfTestUser.rows("music_healing/list").getJSONObject(0);
        assertEquals(3, saved.getIntValue("type"));
        assertEquals("焦虑", saved.getString("result"));
    }

    /**
     * Moves one question from option 0 to option. The caller must have chosen option 0 first, as
     * resultRules does, or an earlier choice would stay set beside the new one.
     */
    static void choose(ArrayList<TesttingXinliQuestion> list, int question, int option) {
        list.get(question).getArrayList().get(0).setChoose(false);
        list.get(question).getArrayList().get(option).setChoose(true);
    }

    @Test
    public void resultRules() {
        TesttingXinliActivity xinli = Robolectric.buildActivity(TesttingXinliActivity.class).setup().get();
        // Gives every question a chosen first option, so parseResult sees a full answer set and
        // choose has option 0 to clear.
        for (TesttingXinliQuestion q : xinli.list) {
            q.getArrayList().get(0).setChoose(true);
        }
        assertEquals("健康", xinli.parseResult());
        // 心情愉快 "比平时少些" with three more symptoms: depression, without anxiety.
        choose(xinli.list, 7, 2);
        choose(xinli.list, 2, 2);
        choose(xinli.list, 3, 3);
        choose(xinli.list, 4, 2);
        assertEquals("抑郁", xinli.parseResult());
        // 近6个月感到特别紧张 "有时" is anxiety by itself.
        choose(xinli.list, 12, 2);
        assertEquals("抑郁、焦虑", xinli.parseResult());

        // A second activity starts from an unchanged list, so the depression and anxiety answers
        // above do not reach the stress case.
        TesttingXinliActivity other = Robolectric.buildActivity(TesttingXinliActivity.class).setup().get();
        for (TesttingXinliQuestion q : other.list) {
            q.getArrayList().get(0).setChoose(true);
        }
        // Health rated "一般" alone is stress.
        choose(other.list, 14, 3);
        assertEquals("压力", other.parseResult());
        // The options that count for 失眠 and 压力 are "more than usual".
        assertEquals("比平时多些", other.list.get(0).getArrayList().get(2).getAnswer());
        assertEquals("比平时多些", other.list.get(1).getArrayList().get(2).getAnswer());
    }
}
