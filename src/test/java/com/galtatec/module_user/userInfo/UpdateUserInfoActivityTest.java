/*
 * Tests the profile-edit screen, opened by route, with a fresh process and a separate account per
 * test. Text fields are edited through one shared dialog whose input is filled and confirmed. The
 * birthday is set on the date dialog's NumberPickers, and other choices are made by tapping button
 * labels. After each confirm, saved waits for the screen's success notice and checks that it
 * closes by itself, and then the test reads the server's copy of the profile through the token.
 * Some tests write the cached profile under UserDetailData before opening, because the screen
 * starts from that cache.
 */
package com.galtatec.module_user.userInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestScreens;
import com.galtatec.lib_common.TestWait;
import com.galtatec.lib_common.constant.FileConstants;
import com.galtatec.module_user.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** Editing the profile, each confirmed edit saved on the server at once. */
@RunWith(RobolectricTestRunner.class)
public class UpdateUserInfoActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        TestScreens.freshProcess();
    }

    private UpdateUserInfoActivity open() {
        return TestScreens.route("/module_user/activity_updateinfo");
    }

    /**
     * The pickers come in layout order, and the tests use indexes 0, 1 and 2 as year, month and
     * day.
     */
    private static List<NumberPicker> wheels() {
        return TestScreens.views(TestScreens.dialog().getWindow().getDecorView(), NumberPicker.class);
    }

    private static void enter(String text) {
        EditText input = TestScreens.dialog().findViewById(R.id.changename_edit);
        input.setText(text);
        TestScreens.click(R.id.confirm_button);
    }

    /** Waits for the screen's own word that the server saved the edit, then for the notice to close itself. */
    private static void saved(UpdateUserInfoActivity screen) {
        // Both the showing state and the title are checked, so an earlier notice or a different
        // dialog cannot satisfy the wait.
        TestWait.until(() -> screen.pDialog.isShowing() && "个人信息保存成功".contentEquals(
                ((TextView) screen.pDialog.findViewById(R.id.title_text)).getText()));
        // The main looper's clock moves one second, and the notice must have closed itself by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(screen.pDialog.isShowing());
    }

    @Test
    public void nameBirthdayResidenceAndAHealthHistoryAreSavedOnTheServer() throws Exception {
        String token = TestAccount.signIn(context, "13900001101");
        UpdateUserInfoActivity screen = open();

        TestScreens.tap(screen.binding.rlName);
        enter("赵六");
        saved(screen);
        assertEquals("赵六", TestAccount.profile(token).getString("userName"));
        assertEquals("赵六", screen.binding.etRealname.getText().toString());

        TestScreens.tap(screen.binding.rlBirthday);
        List<NumberPicker> date = wheels();
        // The month value 3 and day value 5 are stored zero-padded, so 1990, 3, 5 becomes
        // "1990-03-05".
        date.get(0).setValue(1990);
        date.get(1).setValue(3);
        date.get(2).setValue(5);
        TestScreens.clickText("确定");
        saved(screen);
        assertEquals("1990-03-05", TestAccount.profile(token).getString("birthday"));
        assertEquals("1990-03-05", screen.binding.etSocialId.getText().toString());

        TestScreens.tap(screen.binding.rlAddress);
        // The address dialog is confirmed unchanged, so the stored value is the dialog's initial
        // selection.
        TestScreens.clickText("确认");
        saved(screen);
        assertEquals("天津市-滨海新区", TestAccount.profile(token).getString("residence"));
        // The name saved earlier survives this edit, so each save carries the rest of the profile
        // along with the changed field.
        assertEquals("赵六", TestAccount.profile(token).getString("userName"));

        TestScreens.tap(screen.binding.rlOperationInfo);
        // The operation-history row first asks a choice, and only after that does it open the text
        // dialog.
        TestScreens.clickText("确定");
        enter("阑尾切除");
        saved(screen);
        assertEquals("阑尾切除", TestAccount.profile(token).getString("operationInfo"));
        assertEquals("阑尾切除", screen.binding.etOperationInfo.getText().toString());

        TestScreens.tap(screen.binding.rlIdcard);
        enter("11010519491231002X");
        saved(screen);
        assertEquals("11010519491231002X", TestAccount.profile(token).getString("idNumber"));
    }

    @Test
    public void aNameOutsideTwoToFourChineseCharactersIsRefused() throws Exception {
        String token = TestAccount.signIn(context, "13900001102");
        UpdateUserInfoActivity screen = open();

        TestScreens.tap(screen.binding.rlName);
        enter("Tom");

        // The refused name shows an error dialog, leaves the name row hidden, and sends nothing,
        // so the server's name stays empty.
        assertEquals("格式错误", ((TextView) TestScreens.dialog().findViewById(R.id.title_text)).getText().toString());
        assertFalse(screen.binding.llRealname.isShown());
        assertEquals("", TestAccount.profile(token).getString("userName"));
    }

    @Test
    public void theBirthdayPickerOpensOnTheStoredBirthday() throws Exception {
        String token = TestAccount.signIn(context, "13900001103");
        TestAccount.post("user/info/edit", token, "birthday", "1985-07-20");
        // The server's profile is copied into the cache because the screen reads the stored
        // birthday from the cache, not from the server.
        UserSPUtils.putUserString(context, FileConstants.UserDetailData, TestAccount.profile(token).toJSONString());
        UpdateUserInfoActivity screen = open();

        TestScreens.tap(screen.binding.rlBirthday);

        List<NumberPicker> date = wheels();
        // For 1985-07-20 the wheels read 1985, 7 and 20, so the month wheel uses month numbers
        // from 1 to 12.
        assertEquals(1985, date.get(0).getValue());
        assertEquals(7, date.get(1).getValue());
        assertEquals(20, date.get(2).getValue());
    }

    @Test
    public void genderIsSentAsTheCodeItIsShownFrom() throws Exception {
        String token = TestAccount.signIn(context, "13900001104");
        UpdateUserInfoActivity screen = open();

        TestScreens.tap(screen.binding.rlSex);
        TestScreens.clickText("女性");
        saved(screen);
        // The chosen label is sent as code "2". After the profile is re-cached, a newly opened
        // screen maps that code back to its label.
        assertEquals("2", TestAccount.profile(token).getString("gender"));
        UserSPUtils.putUserString(context, FileConstants.UserDetailData, TestAccount.profile(token).toJSONString());

        assertEquals("女", open().binding.etSex.getText().toString());
    }

    @Test
    public void fieldsTheStoredProfileLacksAreSentEmptyNotAsNull() throws Exception {
        String token = TestAccount.signIn(context, "13900001105");
        // The cache holds only a phone number, so every other profile field is absent when the
        // name is saved.
        UserSPUtils.putUserString(context, FileConstants.UserDetailData, "{\"phone\":\"13900001105\"}");
        UpdateUserInfoActivity screen = open();

        TestScreens.tap(screen.binding.rlName);
        enter("孙八");
        saved(screen);

        assertEquals("孙八", TestAccount.profile(token).getString("userName"));
        assertEquals("", TestAccount.profile(token).getString("historyInfo"));
        assertEquals("", TestAccount.profile(token).getString("birthday"));
    }
}
