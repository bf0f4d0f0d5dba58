/*
 * Tests for the healing-questionnaire history. history() saves two results by opening
 * TestingResultActivity, first with type "1" and then with type "3". After each one it waits until
 * the server's "music_healing/list" rows reach one and then two. It then routes to the list and
 * waits for the count "共2份". row() reads a laid-out row of that list. The tests check the row
 * labels and where the play button sends the music, depending on the Bluetooth state.
 */
package com.galtatec.module_report.ui.activity.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.galtatec.lib_common.DataModel.Music.RecommedMusicData;
import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_common.ui.activity.BlueToothListActivity;
import com.galtatec.module_report.R;
import com.galtatec.module_report.SelfTestUser;
import com.galtatec.module_report.ui.activity.test.TestingResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The healing-questionnaire history and its recommended music handed on to be played. */
@RunWith(RobolectricTestRunner.class)
public class JingShenResultListActivityTest {

    /** Signs a new user in, finishes a 养生 and then a 解压 questionnaire and opens the history. */
    static JingShenResultListActivity history(String phone) throws Exception {
        TestAccount.signIn(RuntimeEnvironment.getApplication(), phone);
        // Opening the result screen saves the result. Waiting for each save in turn fixes their
        // order, so the later 解压 result is the newer one.
        Robolectric.buildActivity(TestingResultActivity.class, new Intent().putExtra("type", "1").putExtra("result", "气虚质")).setup();
        TestWait.until(() -> SelfTestUser.rows("music_healing/list").size() == 1);
        Robolectric.buildActivity(TestingResultActivity.class, new Intent().putExtra("type", "3").putExtra("result", "压力")).setup();
        TestWait.until(() -> SelfTestUser.rows("music_healing/list").size() == 2);

        // The list is opened through its ARouter path, as the app opens it.
        JingShenResultListActivity history = TestScreens.route("/module_report/activity_jingshen_list");
        TextView count = history.findViewById(R.id.tv_report_number);
        TestWait.until(() -> "共2份".equals(count.getText().toString()));
        // Running the main looper's pending work binds the rows before tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        return history;
    }

    static View row(JingShenResultListActivity history, int position) {
        // Rows come from the laid-out list, so the position must be one that is currently shown.
        return TestScreens.row(history.findViewById(R.id.rcl_result_list), position);
    }

    @Test
    public void historyLabelsEachResultAndHandsItsMusicToTheDeviceChooser() throws Exception {
        // Row 0 holds the newer 解压 result and row 1 the older 养生 result, so the list runs newest
        // first.
        JingShenResultListActivity history = history("13800000312");
        assertEquals("解压疗愈问卷", ((TextView) row(history, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("压力", ((TextView) row(history, 0).findViewById(R.id.tv_main_tizhi)).getText().toString());
        assertEquals("养生疗愈问卷", ((TextView) row(history, 1).findViewById(R.id.tv_name)).getText().toString());
        // The latest result of each kind offers its music.
        assertEquals(View.VISIBLE, row(history, 1).findViewById(R.id.ln_play).getVisibility());

        // Bluetooth is off: the music goes to the device chooser, which hands it to the player.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        TestScreens.tap(row(history, 1).findViewById(R.id.iv_control_play_btn));
        Intent[] next = new Intent[1];
        // The next activity may start after a posted step, so the test polls until one is
        // recorded.
        TestWait.until(() -> (next[0] = shadowOf(history).getNextStartedActivity()) != null);
        assertEquals(BlueToothListActivity.class.getName(), next[0].getComponent().getClassName());
        // The chooser receives one bundle carrying the origin "ListResult" and row 1's type and
        // result. It also carries a non-empty list of the recommended music as parcelables.
        Bundle bundle = next[0].getBundleExtra("bundle");
        assertEquals("ListResult", bundle.getString("from"));
        assertEquals("1", bundle.getString("type"));
        assertEquals("气虚质", bundle.getString("result"));
        ArrayList<RecommedMusicData.DataDTO> music = bundle.getParcelableArrayList("list");
        assertEquals(false, music.isEmpty());
    }

    @Test
    public void withoutBluetoothThePhoneSaysSo() throws Exception {
        // This is set before any screen is built, so the phone reports no Bluetooth support when
        // the button checks for it.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        JingShenResultListActivity history = history("13800000322");
        // Row 0 is the 解压 result; the toast appears whichever row's music is requested.
        TestScreens.tap(row(history, 0).findViewById(R.id.iv_control_play_btn));
        TestWait.until(() -> "您的手机不支持蓝牙设备!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
