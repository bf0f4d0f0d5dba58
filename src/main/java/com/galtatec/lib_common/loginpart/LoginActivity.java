/*
 * Runs the login screen, which offers a password page and an SMS-code page in a two-page pager,
 * checks input against regular expressions, and posts login or code requests whose replies come
 * back as Message objects to MyHandler on the main thread. On start it asks for permissions, then
 * checks for an app update and afterwards fetches the privacy-policy build number, showing an
 * agreement dialog when the server build is newer than the stored one. A successful login stores
 * phone, password and token in inherited preferences and then moves to the main route. A Timer
 * drives the resend countdown on the SMS button by posting ticks to the same handler, and the
 * phone, code, password and countdown fields are shared between the click handlers and that
 * handler.
 */
package com.galtatec.lib_common.loginpart;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_base.MyView.AutoHeightViewPager;
import com.galtatec.lib_base.Net.NetworkOP;
import com.galtatec.lib_base.lisener.AppUpdateListener;
import com.galtatec.lib_base.lisener.PermissionListener;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.ReceiveData;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.ThirdSDK.PuGongYing;
import com.galtatec.lib_common.WebView.WebViewActivity;
import com.galtatec.lib_common.sweetalertdialog.MyDialog;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;
import com.tencent.sonic.sdk.SonicSession;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.FormBody;

import org.json.JSONException;

/**
 * Uses inherited fields such as pDialog, ssu, sn, editorn and updateDialog, and inherited helpers
 * such as sendPostNetwork, ErrorDialog and ToIntent, as shared state. Many click paths dismiss the
 * pDialog that is showing and then replace it with a new one.
 */
@SuppressLint("HandlerLeak")
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private Button login_pass, login_phone, getcode, forget, bt_register1, bt_register2;

    private EditText et_name, et_phone, et_pass, et_code;

    /**
     * Last values read from the input fields. MyHandler reads them after a reply arrives, so they
     * must be set before a request is sent. password keeps its value from the last password-login
     * attempt and stays empty until one is made.
     */
    private String code = "", phone = "", password = "";
    private CheckBox CB_Agreement;
    private TextView Agreement;
    /**
     * Used with String.matches, so the pattern must match the whole input: 11 digits, a leading 1,
     * and a second digit from 3 to 9. For example 13812345678 passes, and 12812345678 fails on the
     * second digit.
     */
    public String mphone = "[1][3456789]\\d{9}";
    /**
     * Whole-input match of 4 to 6 digits, so 1234 and 123456 pass while 123 or 12a4 fail.
     */
    public String mcode = "\\d{4,6}";
    /**
     * Whole-input match of 6 to 18 ASCII letters or digits. abc123 passes, abc12 is one character
     * short, and abc_123 fails on the underscore.
     */
    public String mpassword = "[A-Za-z0-9]{6,18}";
    private ToggleButton togglePwd;
    @SuppressLint("StaticFieldLeak")
    View view1;
    /**
     * Null whenever no countdown runs. stopTimer resets it so that startTimer builds a new Timer,
     * since a cancelled Timer cannot take new tasks.
     */
    private Timer mTimer = null;
    /**
     * Privacy build number. It stays -1 until a case 4 reply sets it to the server value, or to 1
     * when the reply has no data. setIsCheckAgreement passes the current value to the dialog, so
     * agreeing before that reply stores -1.
     */
    private int PrivacyBuilding = -1;

    private List<TextView> textList;

    TextView tv_text1, tv_text2, tv_line1, tv_line2;
    AutoHeightViewPager mViewPager;
    ProgressBar progressBar;
    /**
     * Inflated password page, placed at pager index 0.
     */
    View view2;
    /**
     * Created during construction, so the Handler binds to the thread constructing the activity,
     * which is the main thread. Network replies and timer ticks both arrive here and run on that
     * thread.
     */
    private MyHandler myHandler = new MyHandler(this);

    @Override
    protected void onStop() {
        super.onStop();
        // Pending ticks and replies are dropped only when the activity is finishing, so a stop
        // caused by opening another screen keeps them queued.
        if (isFinishing()) {
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("lgb", "Login.onCreate()");
        setContentView(R.layout.activity_login);
        StatusBarUtil.setStatusBar(1, this
                , getResources().getColor(R.color.white)
                , 0, null, null, true);
        // init needs the content view in place because it looks views up with findViewById.
        init();
    }

    /**
     * Builds the pager and wires every button. It then starts the permission request, which leads
     * into the update check and the privacy check.
     */
    public void init() {
        tv_text1 = findViewById(R.id.text1);
        tv_text2 = findViewById(R.id.text2);
        tv_line1 = findViewById(R.id.line1);
        tv_line2 = findViewById(R.id.line2);
        mViewPager = findViewById(R.id.viewFlipper1);
        List<View> mHardwareList = new ArrayList<>();
        textList = new ArrayList<>();
        textList.add(tv_text1);
        textList.add(tv_text2);
        LayoutInflater inflater = LayoutInflater.from(this);
        view1 = inflater.inflate(R.layout.login_phone, null);
        view2 = inflater.inflate(R.layout.login_pass, null);
        // The order sets the page indexes: the password page is index 0 and the SMS page is index
        // 1, matching the tab clicks handled in onClick.
        mHardwareList.add(view2);
        mHardwareList.add(view1);
        MyPagerAdapter adapter = new MyPagerAdapter(mHardwareList);
        mViewPager.setAdapter(adapter);
        // The adapter also listens to page changes so it can recolor the two tabs and their
        // underlines.
        mViewPager.setOnPageChangeListener(adapter);
        tv_text1.setOnClickListener(this);
        tv_text2.setOnClickListener(this);
        // 免密登录注册
        bt_register1 = view1.findViewById(R.id.bt_register);
        // 密码登录注册
        bt_register2 = view2.findViewById(R.id.bt_register);
        // Both pages use the same id for their register button, so each button is found within its
        // own inflated view rather than through the activity.
        bt_register1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentRegister();
            }
        });
        bt_register2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentRegister();
            }
        });
        CB_Agreement = findViewById(R.id.CB_Agreement);
        // A click toggles the box before this listener runs, so setIsCheckAgreement sees the new
        // checked state.
        CB_Agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIsCheckAgreement();
            }
        });
        Agreement = findViewById(R.id.Agreement);
        Agreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        Agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when Utils.isFastClick reports a repeated click.
                if (Utils.isFastClick()) return;
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://app.example/med/privacy.html");
                intent.putExtra("title", "隐私政策与免责声明");
                intent.putExtra("type", "Privacy");
                startActivity(intent);
            }
        });
        // Both page initialisers need view1 and view2 to be inflated first.
        initPhone();
        initPass();
        // 检测权限
        getPermissions(needPermissions, new PermissionListener() {
            @Override
            public void onResult(int[] grantResults) {
                // Only the first result, the write-storage entry of needPermissions, decides the
                // branch. On denial the user sees a toast and is asked once more.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(LoginActivity.this, "此应用需要用户授予读写权限", Toast.LENGTH_LONG).show();
                    getPermissions(needPermissions, new PermissionListener() {
                        @Override//权限结果回调
                        public void onResult(int[] grantResults) {
                            // After a second denial the update check is skipped and only the
                            // privacy build is fetched. A grant goes through the update check,
                            // which then reaches the privacy check.
                            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                                //权限拒绝后的业务逻辑处理
                                check_privacy_policy_building();//获取隐私政策版本号;
                            } else {
                                //权限允许后的业务逻辑处理
                                check_version_update(false, false);//获取版本号;
                            }
                        }
                    });
                } else {
                    //权限允许后的业务逻辑处理
                    check_version_update(false, false);//获取版本号;
                }
            }
        });
    }

    //获取版本号
    public void check_version_update(boolean manual, boolean Utility) {
        // PuGongYing reports the update flow back through this listener. onCancel and
        // onNoUpdateVersion continue to the privacy check, while onFail and onSuccess only close
        // the dialog.
        PuGongYing puGongYing = new PuGongYing();
        puGongYing.getUpdateVersion(LoginActivity.this, manual, Utility, new AppUpdateListener() {
            @Override
            public void onStart() {
                AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                updateDialog = builder.create();
                updateDialog = new MyDialog(LoginActivity.this, R.style.alert_dialog_light);
                View dialogView = View.inflate(LoginActivity.this, R.layout.dialog_update_version, null);
                TextView tvContent = dialogView.findViewById(R.id.content_tv);
                tvContent.setText("应用更新中,请稍候...");
                // Kept in a field so onProgress can move the bar after onStart has built the
                // dialog.
                progressBar = dialogView.findViewById(R.id.progress_bar);
                updateDialog.setView(dialogView);
                // Not cancelable, so the user cannot dismiss it while the update runs.
                updateDialog.setCancelable(false);
                updateDialog.show();
            }

            @Override
            public void onProgress(int progress) {
                // Null until onStart has inflated the dialog.
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                }
            }

            @Override
            public void onFail() {
                if (updateDialog != null && updateDialog.isShowing()) {
                    updateDialog.dismiss();
                }
            }

            @Override
            public void onSuccess() {
                if (updateDialog != null && updateDialog.isShowing()) {
                    updateDialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
                if (updateDialog != null && updateDialog.isShowing()) {
                    updateDialog.dismiss();
                }
                //获取隐私政策版本号;
                check_privacy_policy_building();
            }

            @Override
            public void onNoUpdateVersion() {
                //获取隐私政策版本号;
                check_privacy_policy_building();
            }
        });
    }

    //1.获取隐私政策更新版本号比较
    public void check_privacy_web(int PrivacyBuild) {
        // Shows the dialog only when the stored PrivacyBuild (default -1) passes the Utils.isEmpty
        // test and is lower than the server build. For example, stored 3 with server 4 shows it,
        // while stored 4 with server 4 does not.
        if (!Utils.isEmpty(ssu.getInt("PrivacyBuild", -1)) && ssu.getInt("PrivacyBuild", -1) < PrivacyBuild) {
            show_privacy_dialog(PrivacyBuild);
        }
    }

    //2.隐私政策弹窗
    public void show_privacy_dialog(int PrivacyBuild) {
        // Inflated on each call, so every dialog gets fresh views.
        View view = LayoutInflater.from(LoginActivity.this).inflate(R.layout.dialog_privacy, null);
        TextView PrivacyName = view.findViewById(R.id.PrivacyName);
        PrivacyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick()) return;
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://app.example/med/privacy.html");
                intent.putExtra("title", "隐私政策与免责声明");
                intent.putExtra("type", "Privacy");
                startActivity(intent);
            }
        });
        pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.NORMAL_TYPE);
        pDialog.setTitleText("隐私政策与免责声明");
        pDialog.setCustomView(view);
        pDialog.setConfirmButton("我同意", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Storing the agreed build in ssu makes check_privacy_web skip the dialog until
                // the server build rises again.
                editorn = ssu.edit();
                editorn.putInt("PrivacyBuild", PrivacyBuild);
                editorn.apply();
                CB_Agreement.setChecked(true);
                sweetAlertDialog.dismiss();
            }
        });
        pDialog.setCancelButton("暂不使用", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity, so declining leaves the app.
                finishAffinity();
            }
        });
        // Not cancelable, so the user must either agree or decline.
        pDialog.setCancelable(false);
        pDialog.show();
    }

    public void IntentRegister() {
        if (Utils.isFastClick()) return;
        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
        startActivity(intent);
        // Called right after startActivity so the fade and hold animations apply to this
        // transition.
        overridePendingTransition(R.anim.fade, R.anim.hold);
    }

    public void initPhone() {
        // Looked up in view1 because both pages reuse ids such as login and userphone.
        login_phone = view1.findViewById(R.id.login);
        getcode = view1.findViewById(R.id.getcode);
        et_code = view1.findViewById(R.id.et_code);
        et_phone = view1.findViewById(R.id.userphone);
        login_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick()) return;
                // Reads the fields at click time into the shared fields. MyHandler later reads
                // these to save them and to pass them to the register screen.
                phone = et_phone.getText().toString();
                code = et_code.getText().toString();
                AutoLoginPhone(phone, code);
            }
        });
        getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone is read before the fast-click check, so even an ignored tap updates
                // the shared field.
                phone = et_phone.getText().toString();
                if (Utils.isFastClick()) return;
                // Checks run in order: empty phone, then the pattern. Only input that passes both
                // starts the countdown and sends the request.
                if (phone.equals("")) {
                    // Assumes the inherited pDialog is already set. Any dialog still showing is
                    // closed before a new one replaces it.
                    if (pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                    pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText("格式错误");
                    pDialog.setContentText("电话号码不可为空，请填写电话号码");
                    pDialog.setConfirmButton("好，知道啦", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismiss();
                        }
                    });
                    pDialog.show();
                } else if (!phone.matches(mphone)) {
                    if (pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                    pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
                    pDialog.setTitleText("格式错误");
                    pDialog.setContentText("电话号码格式不对，请重新输入。");
                    pDialog.setConfirmButton("好，知道啦", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismiss();
                        }
                    });
                    pDialog.show();
                    // Clears the rejected number so the user types it again.
                    et_phone.setText("");
                } else {
                    et_code.setHint("请注意查看短信");
                    // The countdown starts before the request is sent, so the button is disabled
                    // even if the reply fails. A JSON error in case 2 resets it through resume.
                    startTimer();
                    FormBody formBody = new FormBody.Builder().add("phone", phone).build();
                    // Tag "2" is the same number as the MyHandler case that reads the code-request
                    // reply.
                    sendPostNetwork("2", formBody, myHandler, "user/smscode/get");
                }
            }
        });
    }

    /**
     * Shows one of three dialogs: 0 gives a loading dialog, 1 gives success, and any other value
     * gives failure, as MyHandler does with 2 after a JSON error.
     */
    public void loginLoading(int type) {
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
        if (type == 0) {
            View view = View.inflate(this, R.layout.dialog_loading, null);
            TextView loadingText = view.findViewById(R.id.loadingText);
            loadingText.setText("正在登录中...");
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
            pDialog.setCustomView(view);
            pDialog.setConfirmButton("好的", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            });
        } else if (type == 1) {
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE);
            pDialog.setTitleText("登录成功");
        } else {
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("登录失败");
        }
        pDialog.show();
    }

    /**
     * Wires the password page. Its views come from view2 for the same shared-id reason as in
     * initPhone.
     */
    public void initPass() {
        login_pass = view2.findViewById(R.id.login);
        et_pass = view2.findViewById(R.id.password);
        forget = view2.findViewById(R.id.forget);
        et_name = view2.findViewById(R.id.userphone);
        togglePwd = view2.findViewById(R.id.togglePwd);
        togglePwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // HideReturnsTransformationMethod shows the text and PasswordTransformationMethod
                // masks it. Switching between them keeps the typed text.
                if (isChecked) {
                    //密码可见
                    et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //密码不可见
                    et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        login_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick()) return;
                // The password page writes the same shared phone field, so whichever page
                // submitted last decides what MyHandler saves.
                phone = et_name.getText().toString();
                password = et_pass.getText().toString();
                AutoLoginPassword(phone, password);
            }
        });
        forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick()) return;
                Intent intent = new Intent(LoginActivity.this, ForgetPwdActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("lgb", "Login.onResume()");
        // Fills both phone fields with the number saved by the last successful login; nothing
        // changes when none is saved. The fields exist because init ran in onCreate, before
        // onResume.
        if (!Utils.isEmpty(sn.getString("phone", ""))) {
            phone = sn.getString("phone", "");
            et_phone.setText(phone);
            et_name.setText(phone);
        }
    }

    @SuppressLint("DefaultLocale")
    public void AutoLoginPhone(String phone, String code) {
        // Checks run in order: empty phone, empty code, phone pattern, code pattern. The first
        // failure shows its error and stops. For example, phone 13812345678 with code 12a4 passes
        // the first three and fails on the code pattern.
        if (phone.equals("")) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("格式错误");
            pDialog.setContentText("请填写手机号");
            pDialog.setConfirmButton("好，知道啦", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    sDialog.dismiss();
                }
            });
            pDialog.show();
        } else if (code.equals("")) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("格式错误");
            pDialog.setContentText("请填写验证码");
            pDialog.setConfirmButton("好，知道啦", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    sDialog.dismiss();
                }
            });
            pDialog.show();
        } else if (!phone.matches(mphone)) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("格式错误");
            pDialog.setContentText("手机号格式错误，请重新输入");
            pDialog.setConfirmButton("好，知道啦", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    sDialog.dismiss();
                }
            });
            pDialog.show();
        } else if (!code.matches(mcode)) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("格式错误");
            pDialog.setContentText("验证码格式错误，请重新输入");
            pDialog.setConfirmButton("好，知道啦", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    sDialog.dismiss();
                }
            });
            pDialog.show();
        } else {
            // The loading dialog stays until MyHandler dismisses or replaces it.
            loginLoading(0);
            FormBody formBody = new FormBody.Builder().add("phone", phone).add("smsCode", code).build();
            // Tag "3" matches the MyHandler case that reads SMS-login replies.
            sendPostNetwork("3", formBody, myHandler, "user/login/smscode");
        }
    }

    public void AutoLoginPassword(String phone, String pass) {
        // Same order as AutoLoginPhone, with the password in place of the code. Here a rejected
        // phone or password also clears that field.
        if (phone.equals("")) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("格式错误");
            pDialog.setContentText("请填写手机号");
            pDialog.setConfirmButton("好，知道啦", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    sDialog.dismiss();
                }
            });
            pDialog.show();
        } else if (pass.equals("")) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("格式错误");
            pDialog.setContentText("密码不可为空，请填写密码。");
            pDialog.setConfirmButton("好，知道啦", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    sDialog.dismiss();
                }
            });
            pDialog.show();
        } else if (!phone.matches(mphone)) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("格式错误");
            pDialog.setContentText("手机号格式错误，请重新输入");
            pDialog.setConfirmButton("好，知道啦", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    sDialog.dismiss();
                }
            });
            pDialog.show();
            et_name.setText("");
        } else if (!pass.matches(mpassword)) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("格式错误");
            pDialog.setContentText("密码格式不对或者包含非格式字符，请重新输入");
            pDialog.setConfirmButton("好，知道啦", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sDialog) {
                    sDialog.dismiss();
                }
            });
            pDialog.show();
            et_pass.setText("");
        } else {
            loginLoading(0);
            FormBody formBody = new FormBody.Builder().add("phone", phone).add("password", pass).build();
            // Tag "1" matches the MyHandler case that reads password-login replies.
            sendPostNetwork("1", formBody, myHandler, "user/login/password");
        }
    }

    @Override
    public void onClick(View view) {
        // Any view other than the second tab selects page 0, the password page.
        int index = 0;
        if (view.getId() == R.id.text2) {
            index = 1;
        }
        mViewPager.setCurrentItem(index);
    }

    /**
     * Holds both page views for the activity's lifetime. Pages are added to and removed from the
     * container but never recreated.
     */
    class MyPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
        private List<View> mList;

        public MyPagerAdapter(List<View> list) {
            mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view only from the container. It stays in mList so instantiateItem can
            // add it back.
            container.removeView(mList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the view itself as the page key, which isViewFromObject compares by
            // identity.
            container.addView(mList.get(position), 0);
            return mList.get(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // While the pager moves from page 0 toward page 1, positionOffset runs from 0 to 1 and
            // ArgbEvaluator blends each color between its two ARGB ends. At 0.5, each tab and
            // underline is halfway between them. At position 1 no color changes here, and
            // onPageSelected sets the final colors.
            ArgbEvaluator argbEvaluator = new ArgbEvaluator();
            if (position == 0) {
                tv_text1.setTextColor((Integer) argbEvaluator.evaluate(positionOffset, 0xFF7B40BE, 0x88000000));
                tv_line1.setBackgroundColor((Integer) argbEvaluator.evaluate(positionOffset, 0xFFD0C1EB, 0x00FFFFFF));
                tv_text2.setTextColor((Integer) argbEvaluator.evaluate(positionOffset, 0x88000000, 0xFF7B40BE));
                tv_line2.setBackgroundColor((Integer) argbEvaluator.evaluate(positionOffset, 0x00FFFFFF, 0xFFD0C1EB));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {
            // Sets the final tab colors from resources once a page is chosen. Only indexes 0 and 1
            // exist.
            if (position == 0) {
                tv_text1.setTextColor(getResources().getColor(R.color.MainThemeColor));
                tv_text2.setTextColor(getResources().getColor(R.color.black));
                tv_line1.setBackgroundColor(getResources().getColor(R.color.gradient_Violet));
                tv_line2.setBackground(null);
            } else if (position == 1) {
                tv_text1.setTextColor(getResources().getColor(R.color.black));
                tv_text2.setTextColor(getResources().getColor(R.color.MainThemeColor));
                tv_line1.setBackground(null);
                tv_line2.setBackgroundColor(getResources().getColor(R.color.gradient_Violet));
            }
        }
    }

    /**
     * The order matters: the permission callbacks read only grantResults[0], which is the
     * write-storage entry.
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    private static final int PERMISSON_REQUESTCODE = 0;

    private boolean isNeedCheck = true;

    /**
     * An inner class, so case 4 reaches outer members such as PrivacyBuilding directly. The other
     * cases go through activity, which the constructor casts from the given context.
     */
    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {
        private final WeakReference<Context> reference;
        private LoginActivity activity;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
            // Called from the field initializer with the activity itself, so the cast holds.
            activity = (LoginActivity) reference.get();
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void handleMessage(Message msg) {
            // Cases 1 to 4 parse the reply string in msg.obj for requests with the same tag. Case
            // 100 is a countdown tick, and case 101 moves to the main screen after a successful
            // login.
            switch (msg.what) {
                case 1:
                    try {
                        // Password-login reply: an outer object with URL-decoded code and message,
                        // whose data field is a JSON string holding an inner object with its own
                        // code and data.
                        org.json.JSONObject jsonObject = new org.json.JSONObject(msg.obj.toString());
                        String code = URLDecoder.decode(jsonObject.getString("code"), "utf-8");
                        String message = URLDecoder.decode(jsonObject.getString("message"), "utf-8");
                        // Both the outer and the inner code must be "200" before the token is
                        // read. An outer failure shows the decoded message.
                        if (code.equals("200")) {
                            org.json.JSONObject jsonObject1 = new org.json.JSONObject(jsonObject.getString("data"));
                            if (jsonObject1.getString("code").equals("200")) {
                                org.json.JSONObject jsonObject2 = new org.json.JSONObject(jsonObject1.getString("data"));
                                if (activity.pDialog.isShowing()) {
                                    activity.pDialog.dismiss();
                                }
                                activity.editorn = activity.sn.edit();
                                activity.editorn.putString("phone", activity.phone);
                                activity.editorn.putString("password", activity.password);
                                //token 缓存到本地
                                activity.editorn.putString("token", jsonObject2.getString("token"));
                                // commit writes synchronously, so phone, password and token are
                                // stored before message 101 moves to the main screen.
                                activity.editorn.commit();
                                activity.myHandler.sendEmptyMessage(101);
                            } else {
                                org.json.JSONObject jsonObject2 = new org.json.JSONObject(jsonObject1.getString("data"));
                                String data = jsonObject2.getString("message");
                                org.json.JSONObject jsonObject5 = new org.json.JSONObject(jsonObject1.getString("data"));
                                // Inner status "1" offers a button to registration that carries
                                // the shared phone and code. Any other status shows the message
                                // through ErrorDialog.
                                if (jsonObject5.getString("status").equals("1")) {
                                    if (activity.pDialog.isShowing()) {
                                        activity.pDialog.dismiss();
                                    }
                                    activity.pDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                                    activity.pDialog.setTitleText(data);
                                    activity.pDialog.setCancelable(false);
                                    activity.pDialog.setConfirmButton("去注册", new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                            Intent intent = new Intent(activity, RegisterActivity.class);
                                            intent.putExtra("phone", activity.phone);
                                            intent.putExtra("code", activity.code);
                                            activity.startActivity(intent);
                                            activity.overridePendingTransition(R.anim.fade, R.anim.hold);
                                        }
                                    });
                                    activity.pDialog.show();
                                } else {
                                    if (activity.pDialog.isShowing()) {
                                        activity.pDialog.dismiss();
                                    }
                                    activity.ErrorDialog(data);
                                }
                            }
                        } else {
                            if (activity.pDialog.isShowing()) {
                                activity.pDialog.dismiss();
                            }
                            activity.ErrorDialog(message);
                        }
                    } catch (JSONException e) {
                        Log.d("CrashTAG", "" + e.getMessage());
                        // Malformed JSON replaces the loading dialog with the failure dialog.
                        activity.loginLoading(2);
                    } catch (UnsupportedEncodingException e) {
                        // utf-8 is a charset every Java platform supports, so this branch is only
                        // logged.
                        Log.d("CrashTAG", "" + e.getMessage());
                    }
                    break;
                case 2:
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(msg.obj.toString());
                        String code = URLDecoder.decode(jsonObject.getString("code"), "utf-8");
                        String message = URLDecoder.decode(jsonObject.getString("message"), "utf-8");
                        // On success a non-empty server message appears as a toast, and the
                        // countdown keeps running.
                        if (code.equals("200")) {
                            if (!message.equals("")) {
                                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (activity.pDialog.isShowing()) {
                                activity.pDialog.dismiss();
                            }
                            activity.ErrorDialog(message);
                        }
                    } catch (JSONException e) {
                        Log.d("CrashTAG", "" + e.getMessage());
                        // resume stops the countdown and re-enables the button, so the user can
                        // ask again.
                        activity.resume();
                        activity.ErrorDialog("验证码获取失败，请稍后重试");
                    } catch (UnsupportedEncodingException e) {
                        Log.d("CrashTAG", "" + e.getMessage());
                    }
                    break;
                case 3:
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(msg.obj.toString());
                        // SMS-login reply: unlike case 1, the code and data sit at the top level,
                        // and data is the token object itself.
                        String result = URLDecoder.decode(jsonObject.getString("code"), "utf-8");
                        if (result.equals("200")) {
                            // An empty data string, or the literal text null, counts as no login
                            // and shows the decoded message.
                            if (Utils.isEmpty(jsonObject.getString("data")) || jsonObject.getString("data").equals("null")) {
                                String message = URLDecoder.decode(jsonObject.getString("message"), "utf-8");
                                activity.ErrorDialog(message);
                            } else {
                                org.json.JSONObject jsonObject2 = new org.json.JSONObject(jsonObject.getString("data"));
                                if (activity.pDialog.isShowing()) {
                                    activity.pDialog.dismiss();
                                }
                                activity.editorn = activity.sn.edit();
                                activity.editorn.putString("phone", activity.phone);
                                // activity.password holds the last password-page attempt or its
                                // empty initial value, since SMS login never sets it.
                                activity.editorn.putString("password", activity.password);
                                //token 缓存到本地
                                activity.editorn.putString("token", jsonObject2.getString("token"));
                                activity.editorn.commit();
                                activity.myHandler.sendEmptyMessage(101);
                            }
                        } else {
                            // On failure, data must hold an object with status and message. Status
                            // "1" offers registration, as in case 1.
                            org.json.JSONObject jsonObject2 = new org.json.JSONObject(jsonObject.getString("data"));
                            String data = jsonObject2.getString("message");
                            if (jsonObject2.getString("status").equals("1")) {
                                if (activity.pDialog.isShowing()) {
                                    activity.pDialog.dismiss();
                                }
                                activity.pDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                                activity.pDialog.setTitleText(data);
                                activity.pDialog.setCancelable(false);
                                activity.pDialog.setConfirmButton("去注册", new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                        Intent intent = new Intent(activity, RegisterActivity.class);
                                        intent.putExtra("phone", activity.phone);
                                        intent.putExtra("code", activity.code);
                                        activity.startActivity(intent);
                                        activity.overridePendingTransition(R.anim.fade, R.anim.hold);
                                    }
                                });
                                activity.pDialog.show();
                            } else {
                                activity.ErrorDialog(data);
                            }
                        }
                    } catch (JSONException e) {
                        Log.d("CrashTAG", "" + e.getMessage());
                        activity.loginLoading(2);
                    } catch (UnsupportedEncodingException e) {
                        Log.d("CrashTAG", "" + e.getMessage());
                    }
                    break;
                case 4:
                    // fastjson maps the reply onto ReceiveData.
                    ReceiveData receiveData = JSON.parseObject(msg.obj.toString(), ReceiveData.class);
                    // Set to 1 before parsing. A 200 reply without data therefore compares build
                    // 1, and a non-200 reply sets 1 and skips the comparison.
                    PrivacyBuilding = 1;
                    if (receiveData.getCode().equals("200")) {
                        if (!Utils.isEmpty(receiveData.getData())) {
                            JSONObject Json = JSON.parseObject(receiveData.getData());
                            // systemVersion arrives as a string and is parsed to an int. For
                            // example, "5" gives 5, which check_privacy_web compares with the
                            // stored build.
                            PrivacyBuilding = Integer.parseInt(Json.getString("systemVersion"));
                        }
                        //获取隐私政策版本号比较
                        check_privacy_web(PrivacyBuilding);
                    }
                    break;
                case 100:
                    // Shows the value before changing it. Starting at 60, the label reads 60s, 59s
                    // and so on down to 0s, and that last tick resets the button. Ticks come once
                    // per second from startTimer.
                    activity.getcode.setText(activity.countdown + "s后可获取");
                    activity.getcode.setAlpha(0.5f);
                    if (activity.countdown == 0) {
                        // resume sets countdown to 45, so later countdowns start from 45 while the
                        // first one starts from 60.
                        activity.resume();
                        activity.stopTimer();
                    } else {
                        activity.countdown--;
                    }
                    break;
                case 101:
                    // Closes the loading dialog and moves to the main route through the inherited
                    // ToIntent. The token saved by case 1 or 3 is already committed at this point.
                    if (activity.pDialog.isShowing()) {
                        activity.pDialog.dismiss();
                    }
                    activity.ToIntent("/activity/main", true);
                    activity.overridePendingTransition(R.anim.fade, R.anim.hold);
                    break;
            }
        }
    }

    /**
     * Seconds left on the resend countdown. Only message 100 decrements it, and it does so on the
     * main thread.
     */
    private int countdown = 60;

    /**
     * Disables the code button, then schedules a task on a daemon Timer with no delay and a 1000
     * ms period. The task only posts message 100, because the Timer thread must not touch views;
     * the handler updates them on the main thread.
     */
    private void startTimer() {//开始计时
        getcode.setClickable(false);
        if (mTimer == null) {
            mTimer = new Timer(true);
        }
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                myHandler.sendEmptyMessage(100);
            }
        }, 0, 1000);
    }

    /**
     * Stops the timer first so no further tick reaches message 100 after the button is reset.
     */
    private void resume() {//停止计时回复默认按钮样式
        stopTimer();
        countdown = 45;
        getcode.setClickable(true);
        getcode.setText("获取验证码");
        getcode.setAlpha(0.9f);
    }

    /**
     * 停止定时器
     */
    private void stopTimer() {
        // Nulls the field after cancel because a cancelled Timer rejects new tasks, and startTimer
        // creates one only when the field is null.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    //应用隐私政策版本获取api
    public void check_privacy_policy_building() {
        // The request carries no fields. The reply, tagged 4, sets PrivacyBuilding and may open
        // the privacy dialog.
        FormBody formBody = new FormBody.Builder().build();
        NetworkOP networkOP = new NetworkOP("4", formBody, myHandler, "system/version");
        networkOP.okhttpAsyncPost();
    }

    /**
     * Runs after the click has toggled the box. If the box is now checked, nothing more is needed.
     * If it is unchecked, the privacy dialog opens; agreeing checks the box again, and declining
     * closes the app.
     */
    public void setIsCheckAgreement() {
        if (CB_Agreement.isChecked()) {
            CB_Agreement.setChecked(true);
        } else {
            show_privacy_dialog(PrivacyBuilding);
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Back without key repeat sends the user to the home screen instead of finishing this
        // activity, and returning true consumes the key. Repeats and other keys go to the
        // superclass.
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    private SonicSession sonicSession;

    @Override
    protected void onDestroy() {
        // Stops the countdown so the Timer thread posts no more ticks once the activity is gone.
        stopTimer();
        if (null != sonicSession) {
            sonicSession.destroy();
            sonicSession = null;
        }
        super.onDestroy();
    }
}
