/*
 * Tests for the psychological self-tests. open() starts TestSelfJingshenActivity with a test name
 * as its "type" extra. The first test answers each question through SelfTestUser.answer and
 * follows the result to TestingResultActivity. The other tests check each test's question file,
 * and call the scoring methods and parseResult directly.
 */
package com.galtatec.module_report.ui.activity.test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galtatec.lib_common.DataModel.testting.TesttingXinliQuestion;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.module_report.SelfTestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The five psychological self-tests read from the assets, scored into bands. */
@RunWith(RobolectricTestRunner.class)
public class TestSelfJingshenActivityTest {

    static TestSelfJingshenActivity open(String type) {
        return Robolectric.buildActivity(TestSelfJingshenActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    @Test
    public void insomniaTestAdvancesOnEachChoiceAndShowsItsBand() {
        TestSelfJingshenActivity test = open("失眠检测");
        // The insomnia test has five questions. The index label moves from "1/5" to "5/5" as each
        // answer advances the list.
        assertEquals("5", test.binding.tvQuestionNumber.getText().toString());
        // "轻微" for each of the five questions: 5 points.
        for (int i = 0; i < 5; i++) {
            assertEquals((i + 1) + "/5", test.binding.tvQuestionIndex.getText().toString());
            SelfTestUser.answer(test.binding.rcvQuestion, 1);
        }
        // The finish button becomes visible once every question is answered.
        assertEquals(View.VISIBLE, test.binding.btnFinishQuestion.getVisibility());
        TestScreens.tap(test.binding.btnFinishQuestion);

        Intent shown = shadowOf(test).getNextStartedActivity();
        assertEquals("失眠检测", shown.getStringExtra("type"));
        // Five points fall in the 可疑失眠 band. The name and the band are passed on as extras.
        assertEquals("可疑失眠", shown.getStringExtra("result"));
        TestingResultActivity result = Robolectric.buildActivity(TestingResultActivity.class, shown).setup().get();
        assertEquals("可疑失眠", result.binding.tvResult.getText().toString());
        // Self-tests come without healing music.
        assertEquals(View.GONE, result.binding.itemControl1.cvRoot.getVisibility());
    }

    @Test
    public void everyTestReadsItsOwnQuestionFile() {
        // Each pair gives a test name and the number of choices its first question offers: five
        // for most, four for insomnia and two for the stress test.
        String[][] tests = {{"抑郁辨识", "5"}, {"焦虑辨识", "5"}, {"失眠检测", "4"}, {"心理压力测试", "2"}, {"疲劳辨识", "5"}};
        for (String[] t : tests) {
            TestSelfJingshenActivity test = open(t[0]);
            assertEquals(t[0], test.binding.lnTitleView.tvTitle.getText().toString());
            // The test name is the failure message, so a mismatch names the test whose file is
            // wrong.
            assertEquals(t[0], t[1], "" + test.list.get(0).getArrayList().size());
        }
        assertEquals("我容易感到累", open("疲劳辨识").list.get(0).getQuestion());
    }

    @Test
    public void bands() {
        TestSelfJingshenActivity test = open("疲劳辨识");
        // The boundaries shown: depression is 健康 up to 52, 轻度 from 53 and 重度 at 73. Stress is 较大
        // at 15 and 过大 from 16. Insomnia scores 7 and 16 both give 失眠.
        assertEquals("健康", test.getYiyuResult(52));
        assertEquals("轻度抑郁", test.getYiyuResult(53));
        assertEquals("重度抑郁", test.getYiyuResult(73));
        assertEquals("中度焦虑", test.getJiaolvResult(69));
        assertEquals("压力较大", test.getYaliResult(15));
        assertEquals("压力过大", test.getYaliResult(16));
        assertEquals("失眠", test.getShimianResult(7));
        assertEquals("失眠", test.getShimianResult(16));
        // The fatigue test is scored with the depression bands but named as fatigue.
        for (TesttingXinliQuestion q : test.list) {
            // Marking the fifth choice on every fatigue question gives the highest possible score.
            q.getArrayList().get(4).setChoose(true);
        }
        assertEquals("重度疲劳", test.parseResult("疲劳辨识"));
    }
}
