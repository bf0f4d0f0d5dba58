/*
 * Runs the sign-up screen. It checks the phone, password and SMS code against regular expressions,
 * then posts form data through the inherited sendPostNetwork with tag "1" for register or "2" for
 * an SMS code. A static Handler parses the JSON replies, and its case numbers match those tags.
 * Two timers feed the same handler: mTimer sends 100 each second to count the SMS button down, and
 * timer sends 101 each second to count the success dialog down before the main screen opens. Every
 * dialog goes through the single inherited pDialog, which each step dismisses before replacing it.
 */
package com.galtatec.lib_common.loginpart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.WebView.WebViewActivity;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity{
    private EditText et_phone,et_pass,et_code,et_name;
    private Button bt_register,getcode,forget;
    private CheckBox CB_Agreement;
    private ImageView back;
    private String code="";
    private String phone = "";
    private String password = "";
    private ToggleButton togglePwd;
    /**
     * Whole-string pattern for an 11-digit number that starts with 1 and has a second digit from 3
     * to 9; for example 13812345678 passes and 12812345678 fails at the second digit.
     */
    public String mphone = "[1][3456789]\\d{9}";
    /**
     * Four to six digits, so a 3-digit or 7-digit code is rejected before any request is sent.
     */
    public String mcode = "\\d{4,6}";
    /**
     * Six to eighteen ASCII letters or digits; any symbol, space or non-ASCII character makes
     * matches() fail, and the register click then clears the password field.
     */
    public String mpassword = "[A-Za-z0-9]{6,18}";
    /**
     * Drives the SMS button countdown; it is set to null whenever cancelled, since a cancelled
     * Timer cannot schedule again, and startTimer then builds a new one.
     */
    private Timer mTimer = null;
    private TextView timertext,Agreement;
    /**
     * Seconds shown in the success dialog; case 101 counts it down from 3 to 0, and JUMPActivity
     * lowers it once more.
     */
    private int countdowns=3;
    /**
     * Created along with the activity, so it is bound to the main thread's looper and every
     * handleMessage case may touch views.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Drives the success dialog countdown; a new Timer is assigned to it only in the initializer
     * below, and stopTimer nulls it.
     */
    Timer timer;
    {
        timer = new Timer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops queued handler messages as soon as a finishing screen stops, before onDestroy, so
        // no reply or tick runs against a screen that is going away.
        if(isFinishing()){
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled before the queue is cleared; otherwise a tick could post a new
        // 100 or 101 message after removeCallbacksAndMessages.
        stopTimer();
        stopmTimer();
        myHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Holds the activity only through a WeakReference, so a queued message does not keep a
     * destroyed screen alive, and handleMessage returns at once once it has been collected. The
     * what values are 1 register reply, 2 SMS reply, 3 login reply, 100 SMS tick and 101
     * success-dialog tick.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Context> reference;
        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        public void handleMessage(Message msg) {
            RegisterActivity activity = (RegisterActivity) reference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    try {
                        JSONObject returnjson = new JSONObject(msg.obj.toString());
                        // The code field is URL-decoded as UTF-8 before it is compared with "200";
                        // a missing key throws JSONException and falls to the catch below.
                        String respode = URLDecoder.decode(returnjson.getString("code"), "utf-8");
                        if (respode.equals("200")) {
                            // On success, data is itself a JSON string that holds the token; the
                            // phone and password saved are the ones read by the last register
                            // click.
                            JSONObject message = new JSONObject(returnjson.getString("data"));
                            activity.editorn = activity.sn.edit();
                            activity.editorn.putString("phone",activity.phone);
                            activity.editorn.putString("password",activity.password);
                            activity.editorn.putString("token",message.getString("token"));
                            activity.editorn.commit();
                            // Replaces the loading dialog with the success dialog and starts the
                            // countdown that ends in JUMPActivity.
                            activity.dialogShow();
                        } else {
                                // org.json's getString turns a JSON null into the text "null", so
                                // this test separates a data object that carries a message from an
                                // empty or null data field; in the latter case only the loading
                                // dialog is closed.
                                if (returnjson.getString("data") != null && !returnjson.getString("data").equals("null") && !returnjson.getString("data").equals("")) {
                                    JSONObject data = new JSONObject(returnjson.getString("data"));
                                    String content = data.getString("message");
                                    if (activity.pDialog.isShowing()) {
                                        activity.pDialog.dismiss();
                                    }
                                    activity.pDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                                    activity.pDialog.setTitleText(content);
                                    activity.pDialog.setConfirmButton("好的", new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                        }
                                    });
                                    activity.pDialog.show();
                                } else {
                                    if (activity.pDialog.isShowing()) {
                                        activity.pDialog.dismiss();
                                    }
                                }
                            }
                    } catch (JSONException e) {
                        // Any malformed or incomplete reply, including a 200 reply without
                        // data.token, ends here and shows a generic register failure.
                        Log.d("CrashTAG",e.getMessage()+"");
                        activity.ErrorDialog("注册失败，请稍后重试");
                    } catch (UnsupportedEncodingException e) {
                        Log.d("CrashTAG",e.getMessage()+"");
                    }
                    break;
                case 2:
                    try {
                        JSONObject returnjson = new JSONObject(msg.obj.toString());
                        // Both code and message are required; if either is missing, the
                        // JSONException branch below resets the SMS button.
                        String respode = URLDecoder.decode(returnjson.getString("code"), "utf-8");
                        String message = URLDecoder.decode(returnjson.getString("message"), "utf-8");
                        if (respode.equals("200")) {
                            // A 200 reply only shows a toast; the countdown started by the click
                            // keeps running.
                            if (!Utils.isEmpty(message)) {
                                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // On a non-200 code the countdown also keeps running; only a malformed
                            // reply reaches resume below.
                            if (activity.pDialog.isShowing()) {
                                activity.pDialog.dismiss();
                            }
                            activity.ErrorDialog(message);
                        }
                    } catch (JSONException e) {
                        Log.d("CrashTAG",e.getMessage()+"");
                        // resume stops mTimer and re-enables the button, so the user can request a
                        // new code at once.
                        activity.resume();
                        activity.ErrorDialog("验证码获取失败，请稍后重试");
                    } catch (UnsupportedEncodingException e) {
                        Log.d("CrashTAG",e.getMessage()+"");
                    }
                    break;
                case 3:
                    try {
                            JSONObject returnjson = new JSONObject(msg.obj.toString());
                            // The login reply nests a second code inside data: only when both the
                            // outer and the inner code are "200" are the credentials and token
                            // saved and the main screen opened.
                            String respode = URLDecoder.decode(returnjson.getString("code"), "utf-8");
                            String message = URLDecoder.decode(returnjson.getString("message"), "utf-8");
                            if (respode.equals("200")) {
                                JSONObject data = new JSONObject(returnjson.getString("data"));
                                String code_data = data.getString("code");
                                if (code_data.equals("200")) {
                                    JSONObject token = new JSONObject(data.getString("data"));
                                    activity.editorn = activity.sn.edit();
                                    activity.editorn.putString("phone",activity.phone);
                                    activity.editorn.putString("password",activity.password);
                                    activity.editorn.putString("token",token.getString("token"));
                                    activity.editorn.commit();
                                    activity.JUMPActivity();
                                } else {
                                    String msg_data = data.getString("message");
                                    String status = data.getString("status");
                                    // Inner status "1" gets a non-cancelable dialog that only its
                                    // button closes; any other status shows ErrorDialog with the
                                    // inner message.
                                    if (status.equals("1")) {
                                        if (activity.pDialog.isShowing()) {
                                            activity.pDialog.dismiss();
                                        }
                                        activity.pDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                                        activity.pDialog.setTitleText(msg_data);
                                        activity.pDialog.setCancelable(false);
                                        activity.pDialog.setConfirmButton("去注册", new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                sweetAlertDialog.dismiss();
                                            }
                                        });
                                        activity.pDialog.show();
                                    } else {
                                        if (activity.pDialog.isShowing()) {
                                            activity.pDialog.dismiss();
                                        }
                                        activity.ErrorDialog(msg_data);
                                    }
                                }
                            } else {
                                // An outer non-200 code shows the outer message instead of the
                                // nested one.
                                if (activity.pDialog.isShowing()) {
                                    activity.pDialog.dismiss();
                                }
                                activity.ErrorDialog(message);
                            }
                    } catch (JSONException e) {
                        // Malformed login replies are only logged; no dialog is closed or shown
                        // here.
                        Log.d("CrashTAG",e.getMessage()+"");
                    } catch (UnsupportedEncodingException e) {
                        Log.d("CrashTAG",e.getMessage()+"");
                    }
                    break;
                case 100:
                    // Shows the current value before changing it, so starting from 60 the button
                    // reads 60s down to 0s over 61 ticks, and the tick that shows 0 calls resume.
                    activity.getcode.setText(activity.countdown + "s后可获取");
                    // Dimmed on every tick; resume restores alpha 0.9.
                    activity.getcode.setAlpha(0.5f);
                    if (activity.countdown == 0) {
                        activity.resume();
                        activity.stopmTimer();
                    } else {
                        activity.countdown--;
                    }
                    break;
                case 101:
                    // Traced from 3: ticks at 0.5, 1.5, 2.5 and 3.5 seconds show 3, 2, 1 and 0,
                    // and the tick that shows 0 stops the timer and opens the main screen.
                    activity. timertext.setText(activity.countdowns+"");
                    if(activity.countdowns==0){
                        activity.stopTimer();
                        if(activity.pDialog.isShowing()){
                            activity.pDialog.dismiss();
                        }
                        activity.JUMPActivity();
                    }else{
                        // While pDialog is not showing, the count holds and each tick only redraws
                        // the same number.
                        if(activity.pDialog.isShowing()){
                            activity.countdowns--;
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        StatusBarUtil.setStatusBar(1, this,getResources().getColor(R.color.white),0, null, null, true);
        // init must run after setContentView, since it looks up every view in activity_register.
        init();
    }

    /**
     * Swaps the current dialog for a success dialog whose custom view holds the countdown text,
     * then starts timer. The first tick comes after 500 ms and then every second, each posting
     * 101; the confirm button skips the wait by stopping timer and jumping at once.
     */
    public void dialogShow() {
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
        View loadingView = LayoutInflater.from(this).inflate(R.layout.dialog_layouts, null);
        // timertext must be set before the timer starts, because case 101 writes to it.
        timertext = loadingView.findViewById(R.id.tv_dialog);
        timertext.setGravity(Gravity.CENTER);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                myHandler.sendEmptyMessage(101);
            }
        };

        pDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText("注册成功，即将帮您自动登录");
        pDialog.setCustomView(loadingView);
        pDialog.setConfirmButton("直接登录", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                stopTimer();
                pDialog.dismiss();
                JUMPActivity();
            }
        });
        pDialog.show();

        // Scheduled after show(), so the first tick finds pDialog showing and the count goes down.
        timer.schedule(task, 500, 1000);
    }
    /**
     * Lowering countdowns first means that a 101 tick already queued when the count reached 0 sees
     * -1 rather than 0 and does not jump a second time; the route then goes to the inherited
     * ToIntent, and the screen finishes with the fade/hold animation.
     */
    public void JUMPActivity(){
        countdowns--;
        ToIntent("/activity/main",true);
        finish();
        overridePendingTransition(R.anim.fade, R.anim.hold);
    }
    /**
     * Looks up the screen's views and wires their listeners; the back, agreement, register and
     * code handlers all return early on taps that Utils.isFastClick flags.
     */
    public void init() {
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) return;
                finish();
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        });
        bt_register = findViewById(R.id.bt_register);
        getcode = findViewById(R.id.getcode);
        et_code = findViewById(R.id.et_code);
        et_phone = findViewById(R.id.et_phone);
        et_pass = findViewById(R.id.et_password);
        CB_Agreement = findViewById(R.id.CB_Agreement);
        // The checkbox has already toggled when onClick runs, so setIsCheckAgreement reads the new
        // state, and unticking shows the consent dialog again.
        CB_Agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { setIsCheckAgreement(); }
        });
        Agreement = findViewById(R.id.Agreement);
        togglePwd = findViewById(R.id.togglePwd);
        togglePwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (b) {
                    et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        Agreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG  );
        Agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) return;
                // Opens the privacy page in WebViewActivity, passing the page address, a title and
                // a type tag as extras.
                Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                intent.putExtra("url","http://privacy.example/med/privacy.html");
                intent.putExtra("title","隐私政策与免责声明");
                intent.putExtra("type","Privacy");
                startActivity(intent);
            }
        });
        Intent data = getIntent();
        // Prefills phone and code only when the launching intent carries non-empty values; an
        // intent without them leaves the fields untouched.
        if (!(data.getStringExtra("phone") == null || data.getStringExtra("phone").equals(""))) {
            et_phone.setText(data.getStringExtra("phone"));
        }
        if (!(data.getStringExtra("code") == null || data.getStringExtra("code").equals(""))) {
            et_code.setText(data.getStringExtra("code"));
        }
        bt_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) return;
                phone = et_phone.getText().toString();
                password = et_pass.getText().toString();
                code = et_code.getText().toString();
                // Checks run in a fixed order, empty fields first and formats second, and only the
                // first failure is shown; for example, an empty phone with a bad password reports
                // only the phone.
                if (phone.equals("")) {
                    dialog("请填写手机号");
                } else if (password.equals("")) {
                    dialog("请填写密码");
                } else if (code.equals("")) {
                    dialog("请填写验证码");
                } else if (!phone.matches(mphone)) {
                    dialog("手机号格式错误，请重新输入");
                } else if (!password.matches(mpassword)) {
                    dialog("密码格式不对或者包含非格式字符，请重新输入。");
                    et_pass.setText("");
                } else if (!code.matches(mcode)) {
                    dialog("验证码格式错误，请重新输入。");
                } else {
                    FormBody data = new FormBody.Builder()
                            .add("phone", phone)
                            .add("password", password)
                            .add("smsCode", code).build();
                    // Tag "1" routes the reply to the handler's case 1.
                    sendPostNetwork("1",data,myHandler,"user/user/register");
                    // The loading dialog is built after the request is sent and replaces whatever
                    // dialog was up; the handler later dismisses or replaces it.
                    if (pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                    View loadingView = View.inflate(RegisterActivity.this, R.layout.dialog_loading, null);
                    TextView showText = loadingView.findViewById(R.id.loadingText);
                    showText.setText("正在注册中...");
                    pDialog = new SweetAlertDialog(RegisterActivity.this, SweetAlertDialog.NORMAL_TYPE);
                    pDialog.setCustomView(loadingView);
                    pDialog.setConfirmButton("好的", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    });
                    pDialog.show();
                }
            }
        });
        // After setOnClickListener, which makes the button clickable again.
        setIsCheckAgreement();
        getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is read before the fast-click guard, so even an ignored tap refreshes
                // the phone field.
                phone = et_phone.getText().toString();
                if (Utils.isFastClick()) return;
                if (phone.equals("")) {
                    dialog("电话号码不可为空，请填写电话号码。");
                } else if (!phone.matches(mphone)) {
                    dialog("电话号码格式不对，请重新输入。");
                    // A badly formatted number clears the field; an empty one needs no clearing.
                    et_phone.setText("");
                } else {
                    et_code.setHint("请注意查看短信");
                    // startTimer disables the button before the request goes out, so repeated taps
                    // cannot request more codes while the countdown runs.
                    startTimer();
                    FormBody data = new FormBody.Builder()
                            .add("phone",phone)
                            .build();
                    sendPostNetwork("2",data,myHandler,"user/smscode/get");
                }
            }
        });
    }
    /**
     * Keeps register clickability in step with the checkbox. When the box is unticked, it disables
     * register and shows a warning whose 我同意 button ticks the box and re-enables register. init
     * calls it once, so a box that starts unticked shows the warning as soon as the screen opens.
     */
    public void setIsCheckAgreement() {
        if (CB_Agreement.isChecked()) {
            CB_Agreement.setChecked(true);
            bt_register.setClickable(true);
        } else {
            CB_Agreement.setChecked(false);
            bt_register.setClickable(false);
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = new SweetAlertDialog(RegisterActivity.this, SweetAlertDialog.WARNING_TYPE);
            pDialog.setTitleText("提示");
            pDialog.setContentText("注册账号须请您接受\n《隐私政策和免责声明》");
            pDialog.setConfirmButton("我同意", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    CB_Agreement.setChecked(true);
                    bt_register.setClickable(true);
                }
            });
            pDialog.show();
        }
    }
    /**
     * Every validation failure, whether an empty field or a bad format, comes through here under
     * the same fixed title and replaces any dialog already shown.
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
    /**
     * Posts the phone and password to the password-login path under tag "3", whose reply the
     * handler's case 3 parses.
     */
    public void AutoLogin(String phone,String password) {
        FormBody data = new FormBody.Builder()
                .add("phone", phone)
                .add("password", password)
                .build();
        sendPostNetwork("3",data,myHandler,"user/login/password");
    }

    /*
     * 启动Timer
     */
    private void startTimer() {
        // Disabled here and re-enabled only by resume, which case 100 calls at zero and case 2
        // calls on a malformed reply.
        getcode.setClickable(false);
        if (mTimer == null) {
            // A daemon timer, so its thread does not keep the process alive.
            mTimer = new Timer(true);
        }
        // First tick at once, then one every second; each tick posts 100 so that the countdown
        // changes views on the main thread.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                myHandler.sendEmptyMessage(100);
            }
        }, 0, 1000);// 这里改变更新频率1000为1秒
    }

    /*
     重置Timer
     */
    private int countdown = 60;

    /**
     * Stops mTimer and resets the SMS button. It sets the count to 45, so after resume has run
     * once, each countdown starts at 45 instead of the field's initial 60.
     */
    private void resume() {
        stopmTimer();
        countdown = 45;
        getcode.setClickable(true);
        getcode.setText("获取验证码");
        getcode.setAlpha(0.9f);
    }
    /**
     * Cancelling and then nulling makes repeat calls harmless; onDestroy calls this even after
     * case 101 or the confirm button has already done so.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Same pattern for mTimer; startTimer sees the null and builds a fresh Timer.
     */
    private void stopmTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
