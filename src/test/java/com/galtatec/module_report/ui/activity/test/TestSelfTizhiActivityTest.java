/*
 * Tests for the constitution self-test. The first test starts from the self-test tab, answers
 * through answer(), opens the result intent, checks the saved server row and opens the advice
 * page. points() builds score lists in the order of TIZHI so parseResult's main and vice rules can
 * be tested directly. Other tests cover gender filtering in the full edition, with scoring that
 * counts reversed questions against 平和, and the check for unanswered questions.
 */
package com.galtatec.module_report.ui.activity.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_base.MyView.BodyConstitutionPoint;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_common.constant.FileConstants;
import com.galtatec.module_report.R;
import com.galtatec.module_report.SelfTestUser;
import com.galtatec.module_report.ui.activity.report.TestSelfTizhiResultActivity;
import com.galtatec.module_report.ui.activity.report.TizhiTestAdviceActivity;
import com.galtatec.module_report.ui.fragment.TestingSelfFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The constitution self-test, from the self-test tab to the saved result and the advice page. */
@RunWith(RobolectricTestRunner.class)
public class TestSelfTizhiActivityTest {

    /** Taps answer `choice` (1 没有 .. 5 总是) of question `index`, as a user scrolling the list would. */
    static void answer(TestSelfTizhiActivity screen, int index, int choice) {
        // row() brings the question into view. Choices are 1-based, so choice − 1 is the answer's
        // row: choice 5 taps row 4.
        RecyclerView answers = TestScreens.row(screen.binding.rcvQuestion, index).findViewById(R.id.rcv_choose_answer);
        TestScreens.tap(TestScreens.row(answers, choice - 1));
    }

    @Test
    public void simpleEditionNamesTheScoredTypeSavesItAndOpensItsAdvice() throws Exception {
        TestAccount.signIn(RuntimeEnvironment.getApplication(), "13800000311");
        // A bare FragmentActivity hosts the tab. commitNow attaches it at once, so getView() is
        // not null when the button is tapped.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TestingSelfFragment tab = new TestingSelfFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TestScreens.tap(tab.getView().findViewById(R.id.btn_tizhi_Simplicity));

        TestSelfTizhiActivity test = Robolectric.buildActivity(TestSelfTizhiActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("体质辨识简易版", test.binding.lnTitleView.tvTitle.getText().toString());
        // Every 气虚 question answered 总是, everything else 没有.
        for (int i = 0; i < test.list.size(); i++) {
            // getTizhiOne names the type a question scores. 气虚 questions get 总是 and all others 没有.
            answer(test, i, "气虚质".equals(test.list.get(i).getTizhiOne()) ? 5 : 1);
        }
        TestScreens.tap(test.binding.btnFinishQuestion);

        Intent shown = shadowOf(test).getNextStartedActivity();
        assertEquals("气虚质", shown.getStringExtra("main"));
        // No other type reaches a vice, so the extra is absent.
        assertNull(shown.getStringExtra("vice"));
        TestSelfTizhiResultActivity result = Robolectric.buildActivity(TestSelfTizhiResultActivity.class, shown).setup().get();
        assertEquals("经检测，您的主要体质为气虚质", ((TextView) result.findViewById(R.id.tv_test_result)).getText().toString());

        TestWait.until(() -> SelfTestUser.rows("questionnaire/myself/list").size() == 1);
        JSONObject saved = SelfTestUser.rows("questionnaire/myself/list").getJSONObject(0);
        assertEquals("气虚质", saved.getString("confirm"));
        // The simple edition is saved as edition 0, and the answer field holds the points as a
        // JSON array.
        assertEquals(0, saved.getIntValue("edition"));
        // 气虚 at the top; 平和's reversed 疲乏 question counts against it, its 闷闷不乐 and 寒冷 ones for it.
        for (BodyConstitutionPoint p : JSONArray.parseArray(saved.getString("answer"), BodyConstitutionPoint.class)) {
            String name = p.getBodyConstitutionTypes();
            // The delta of 0.01 allows for floating-point conversion. 气虚 is 100, 平和 is 50, and
            // every other type is 0.
            assertEquals(name, "气虚质".equals(name) ? 100 : "平和质".equals(name) ? 50 : 0, p.getConversionScore(), 0.01);
        }

        TestScreens.tap(result, R.id.btn_result_main);
        TizhiTestAdviceActivity advice = Robolectric.buildActivity(TizhiTestAdviceActivity.class,
                shadowOf(result).getNextStartedActivity()).setup().get();
        WebView page = advice.findViewById(R.id.jsbridgewebview);
        // The advice page loads the web page for the main type, 气虚.
        assertEquals("http://app.wellness.example/med/tcm/qixu.html", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Names come from TIZHI by position, so each score must follow TIZHI's order. More scores than
     * TIZHI has names would throw.
     */
    static ArrayList<BodyConstitutionPoint> points(double... scores) {
        ArrayList<BodyConstitutionPoint> list = new ArrayList<>();
        for (int i = 0; i < scores.length; i++) {
            list.add(new BodyConstitutionPoint(TestSelfTizhiActivity.TIZHI[i], scores[i]));
        }
        return list;
    }

    @Test
    public void mainAndViceFollowTheConstitutionRules() {
        TestSelfTizhiActivity test = Robolectric.buildActivity(TestSelfTizhiActivity.class,
                new Intent().putExtra("type", "体质辨识完整版")).setup().get();
        // 平和 at 60 or more with every biased type under 40: 平和质, with the leading tendency as vice.
        test.parseResult(points(70, 20, 35, 10, 0, 0, 32, 0, 0));
        assertEquals("平和质", test.result_main);
        assertEquals("湿热质", test.result_vice);
        // A biased type at 40 outranks 平和; the next biased one at 30 or more is the vice.
        test.parseResult(points(70, 40, 10, 30, 0, 0, 0, 0, 0));
        assertEquals("气虚质", test.result_main);
        assertEquals("阴虚质", test.result_vice);
        // 平和 under 60 and nothing at 40: the highest biased type; nothing at 30 after it: no vice.
        test.parseResult(points(50, 10, 10, 10, 10, 36, 29, 0, 0));
        assertEquals("阳虚质", test.result_main);
        assertNull(test.result_vice);
    }

    @Test
    public void fullEditionCountsReversedQuestionsAgainstPingheAndLeavesOutTheOtherSexsQuestion() {
        // The stored profile is read when the questions load, so it is written before the activity
        // is built. With gender "2" the loop finds only 限女性 questions.
        UserSPUtils.putUserString(RuntimeEnvironment.getApplication(), FileConstants.UserDetailData, "{\"gender\":\"2\"}");
        TestSelfTizhiActivity test = Robolectric.buildActivity(TestSelfTizhiActivity.class,
                new Intent().putExtra("type", "体质辨识完整版")).setup().get();
        // Tracks that at least one 限女性 question was kept, so the filter is not simply dropping
        // both kinds.
        boolean female = false;
        for (int i = 0; i < test.list.size(); i++) {
            String title = test.list.get(i).getTitle();
            assertFalse(title, title.contains("限男性"));
            female |= title.contains("限女性");
            answer(test, i, 1);
        }
        assertTrue(female);
        TestScreens.tap(test.binding.btnFinishQuestion);

        // All 没有: the two plain 平和 questions give 1 each, its six reversed ones 5 each.
        Intent shown = shadowOf(test).getNextStartedActivity();
        ArrayList<BodyConstitutionPoint> points = shown.getParcelableArrayListExtra("list");
        assertEquals("平和质", points.get(0).getBodyConstitutionTypes());
        // 32 = 2 × 1 + 6 × 5 over eight questions. It fits (32 − 8) ÷ (8 × 4) × 100 = 75.
        assertEquals(32, points.get(0).getOriginalScore(), 0);
        assertEquals(75, points.get(0).getConversionScore(), 0.01);
        // The item count is a string; six questions count toward the third type.
        assertEquals("6", points.get(2).getItemCount());
        // All 没有 gives the lowest raw score, which converts to 0.
        assertEquals(0, points.get(1).getConversionScore(), 0);
        TestSelfTizhiResultActivity result = Robolectric.buildActivity(TestSelfTizhiResultActivity.class, shown).setup().get();
        assertEquals("经检测，您的主要体质为平和质", ((TextView) result.findViewById(R.id.tv_test_result)).getText().toString());
    }

    @Test
    public void anUnansweredQuestionHoldsTheResultBack() {
        TestSelfTizhiActivity test = Robolectric.buildActivity(TestSelfTizhiActivity.class,
                new Intent().putExtra("type", "体质辨识简易版")).setup().get();
        // Starting at 1 leaves the first question unanswered. setFinalChoice marks the rest as
        // answered without tapping.
        for (int i = 1; i < test.list.size(); i++) {
            test.list.get(i).setFinalChoice(3);
        }
        TestScreens.tap(test.binding.btnFinishQuestion);
        assertEquals("第1题尚未作答！", ShadowToast.getTextOfLatestToast());
        // Nothing is started, so the result screen never opens while a question is unanswered.
        assertNull(shadowOf(test).getNextStartedActivity());
    }
}
