/*
 * Resets a forgotten password with two server posts that share one Handler. The code button
 * validates the phone, starts a 60-second countdown and posts the phone to the code address. The
 * submit button validates phone, code and new password, posts all three to the reset address and
 * shows a progress dialog. MyHandler treats message 1 as the reset reply and 2 as the code reply,
 * the same tags passed with each post, and a successful reset opens a dialog whose only way out
 * returns to the login screen. The countdown is the self-rescheduling message 100, which onDestroy
 * removes.
 */
package com.galtatec.lib_common.loginpart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.constant.UrlUtils;
import com.galtatec.lib_common.databinding.ActivityForgetPwdBinding;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;

import okhttp3.FormBody;

/**
 * 忘记密码：手机号获取验证码，验证码和新密码提交后重置密码，再回到登录页。
 */
public class ForgetPwdActivity extends BaseActivity {
    ActivityForgetPwdBinding binding;
    /**
     * The whole input must match: a 1, then one of 3–9, then nine more digits, so a number
     * starting with 12 or one of only 10 digits fails.
     */
    public String mphone = "[1][3456789]\\d{9}";
    /**
     * A code of 4 to 6 digits, so a 3-digit or 7-digit code is rejected.
     */
    public String mcode = "\\d{4,6}";
    /**
     * Only 6 to 18 letters or digits, so a 5-character password or one containing punctuation
     * fails.
     */
    public String mpassword = "[A-Za-z0-9]{6,18}";
    /**
     * Seconds left before the code button works again; it counts down from 60 and goes back to 60
     * when it reaches 0.
     */
    private int countdown = 60;
    /**
     * Built with this activity, so its messages update this activity's views.
     */
    private MyHandler myHandler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        init();
    }

    public void init() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        });
        binding.togglePwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        binding.getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) return;
                String phone = binding.etPhone.getText().toString();
                if (phone.equals("")) {
                    dialog("电话号码不可为空，请填写电话号码。");
                } else if (!phone.matches(mphone)) {
                    dialog("电话号码格式不对，请重新输入。");
                } else {
                    binding.etCode.setHint("请注意查看短信");
                    // The button is disabled and the countdown started before the request is sent,
                    // and the code reply never touches them, so the full minute runs even if the
                    // request fails.
                    binding.getcode.setClickable(false);
                    myHandler.sendEmptyMessage(100);
                    FormBody data = new FormBody.Builder().add("phone", phone).build();
                    sendPostNetwork("2", data, myHandler, UrlUtils.codeaddr);
                }
            }
        });
        binding.updatePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) return;
                String phone = binding.etPhone.getText().toString();
                String code = binding.etCode.getText().toString();
                String password = binding.etPassword.getText().toString();
                // Empty fields are reported before format errors, and the chain stops at the first
                // failure, so one tap shows at most one dialog.
                if (phone.equals("")) {
                    dialog("请填写手机号");
                } else if (code.equals("")) {
                    dialog("请填写验证码");
                } else if (password.equals("")) {
                    dialog("请填写新密码");
                } else if (!phone.matches(mphone)) {
                    dialog("手机号格式错误，请重新输入");
                } else if (!code.matches(mcode)) {
                    dialog("验证码格式错误，请重新输入。");
                } else if (!password.matches(mpassword)) {
                    dialog("密码格式不对或者包含非格式字符，请重新输入。");
                    // Only an invalid password is cleared; a bad phone or code is left in place
                    // for editing.
                    binding.etPassword.setText("");
                } else {
                    FormBody data = new FormBody.Builder()
                            .add("phone", phone)
                            .add("password", password)
                            .add("smsCode", code).build();
                    sendPostNetwork("1", data, myHandler, UrlUtils.resetAddr);
                    // The dialog already held in pDialog is dismissed before the progress dialog
                    // takes its place, and later dialogs dismiss that one in turn.
                    if (pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                    pDialog = new SweetAlertDialog(ForgetPwdActivity.this, SweetAlertDialog.PROGRESS_TYPE);
                    pDialog.setTitleText("正在修改中...");
                    pDialog.show();
                }
            }
        });
    }

    /**
     * Shows msg in an error dialog. The dialog held in pDialog is closed first, so two of them are
     * never on screen at once.
     */
    public void dialog(String msg) {
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
        pDialog.setTitleText("格式错误");
        pDialog.setContentText(msg);
        pDialog.setConfirmButton("知道啦", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        pDialog.show();
    }

    /** 修改成功，回到登录页 */
    public void resetSuccess() {
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText("密码修改成功，请重新登录");
        // The dialog can't be cancelled, so its only way out is the button, which also finishes
        // this screen.
        pDialog.setCancelable(false);
        pDialog.setConfirmButton("去登录", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                finish();
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        pDialog.show();
    }

    @SuppressLint("HandlerLeak")
    private static class MyHandler extends Handler {
        private final WeakReference<Context> reference;
        private ForgetPwdActivity activity;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
            activity = (ForgetPwdActivity) reference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                case 2:
                    try {
                        // The reply must be JSON with "code" and "message" keys. Both are
                        // URL-decoded, and the code is compared as the string "200".
                        JSONObject returnjson = new JSONObject(msg.obj.toString());
                        String respode = URLDecoder.decode(returnjson.getString("code"), "utf-8");
                        String message = URLDecoder.decode(returnjson.getString("message"), "utf-8");
                        if (!respode.equals("200")) {
                            activity.ErrorDialog(message);
                        } else if (msg.what == 1) {
                            activity.resetSuccess();
                        } else if (!Utils.isEmpty(message)) {
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        Log.d("CrashTAG", e.getMessage() + "");
                        // Malformed JSON or a missing key falls back to a fixed error message,
                        // chosen by which request the reply belongs to.
                        if (msg.what == 1) {
                            activity.ErrorDialog("密码修改失败，请稍后重试");
                        } else {
                            activity.ErrorDialog("验证码获取失败，请稍后重试");
                        }
                    } catch (UnsupportedEncodingException e) {
                        // An encoding failure is only logged; no dialog is shown for it.
                        Log.d("CrashTAG", e.getMessage() + "");
                    }
                    break;
                case 100:
                    // 获取验证码倒计时，每秒一次
                    if (activity.countdown == 0) {
                        activity.countdown = 60;
                        activity.binding.getcode.setClickable(true);
                        activity.binding.getcode.setText("获取验证码");
                        activity.binding.getcode.setAlpha(0.9f);
                    } else {
                        activity.binding.getcode.setText(activity.countdown + "s后可获取");
                        activity.binding.getcode.setAlpha(0.5f);
                        activity.countdown--;
                        sendEmptyMessageDelayed(100, 1000);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removing every queued message stops the self-rescheduling countdown from updating views
        // after the activity is destroyed.
        myHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
