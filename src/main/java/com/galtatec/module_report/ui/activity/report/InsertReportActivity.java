/*
 * Lets the user bind reports in one of two ways, each on its own page of a ViewPager: a phone
 * number plus an SMS code on the first page, or an account plus a password on the second. Two tab
 * labels switch the pages. Input is checked against the regex fields before any request goes out
 * through ApiServiceManager. On response code 200 a flag is written to preferences, and dialogShow
 * opens a success dialog that counts down and then closes the screen. Two Timers post to
 * MyHandler: mTimer sends message 100 each second for the SMS resend countdown, and timer sends
 * 101 for the dialog countdown. Both timers are stopped in onDestroy and by the dialog's confirm
 * button.
 */
package com.galtatec.module_report.ui.activity.report;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galtatec.lib_base.MyView.AutoHeightViewPager;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;
import com.galtatec.module_report.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class InsertReportActivity extends BaseActivity implements View.OnClickListener {
    private Button bt_sure, bt_ok, getcode;
    private ImageView back;
    private Timer mTimer = null;
    private EditText et_code, et_phone,et_pass;
    private ToggleButton togglePwd;
    private String code = "", phone = "", password = "";
    /**
     * Eleven digits, where the first is 1 and the second is 3 to 9; for example "13812345678"
     * matches. String.matches must cover the whole input, so the pattern needs no anchors.
     */
    public String mphone = "[1][3456789]\\d{9}";
    /**
     * Four to six digits, so "1234" and "123456" pass and "123" fails.
     */
    public String mcode = "\\d{4,6}";
    /**
     * Six to eighteen ASCII letters or digits; any other character fails the match.
     */
    public String mpassword = "[A-Za-z0-9]{6,18}";
    TextView tv_text1, tv_text2, tv_line1, tv_line2;
    AutoHeightViewPager mViewPager;
    private List<TextView> textList;
    View view1, view2;
    /**
     * lastShowMsg, lastShowTime and toastMark keep state between calls of customShowToast so that
     * repeated identical messages can be throttled.
     */
    String lastShowMsg;
    String curShowMsg;
    long lastShowTime;
    int toastMark;
    /**
     * The throttle window for customShowToast, in milliseconds.
     */
    int TOAST_DURATION = 1500;
    /**
     * Built while the activity is constructed, so its handleMessage runs on the main thread and
     * can touch views even though the Timer tasks post from their own threads.
     */
    private MyHandler myHandler = new MyHandler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert_report);
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        init();
    }

    @Override
    protected void onDestroy() {
        stopTimer();
        stopmTimer();
        // Drops any 100 or 101 messages already queued, so handleMessage does not update or finish
        // an activity that is being destroyed.
        myHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Drives the success dialog countdown; dialogShow replaces it with a new Timer each time, and
     * stopTimer sets it to null.
     */
    Timer timer = new Timer();
    /**
     * Seconds left before getcode can be pressed again; the getcode click resets it to 45 before
     * starting mTimer.
     */
    private int countdown = 60;
    /**
     * Seconds shown in the success dialog; dialogShow resets it to 3.
     */
    private int countdown3 = 3;
    private TextView timertext;

    /**
     * Called after a successful bind. It replaces any showing pDialog with a success dialog whose
     * custom view holds the countdown text, then starts timer so that message 101 arrives 500 ms
     * later and then every second.
     */
    public void dialogShow() {
        LayoutInflater layoutInflater = LayoutInflater.from(InsertReportActivity.this);
        View view = layoutInflater.inflate(R.layout.dialog_layouts, null);//自定义布局
        timertext = view.findViewById(R.id.tv_dialog);
        timertext.setGravity(Gravity.CENTER);
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                myHandler.sendEmptyMessage(101);
            }
        };
        countdown3 = 3;
        // pDialog must already be non-null here, because isShowing is called on it without a null
        // check.
        if (pDialog.isShowing()) {
            pDialog.cancel();
        }
        pDialog = new SweetAlertDialog(InsertReportActivity.this, SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText("已成功绑定该手机号的全部报告，3秒后自动跳转到报告列表");
        pDialog.setCustomView(view);
        pDialog.setConfirmButton("立即前往", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Stops the SMS countdown and the dialog timer so neither posts to the handler once
                // the screen is closing.
                stopmTimer();
                stopTimer();
                pDialog.dismiss();
                finish();
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        });
        pDialog.setCancelButton("留在本页", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Staying on the page cancels the countdown, so handleMessage never reaches 0 and
                // the activity is not finished.
                timer.cancel();
                sweetAlertDialog.dismiss();
            }
        });
        pDialog.show();
        // a cancelled Timer cannot be rescheduled, so start from a fresh one
        stopTimer();
        timer = new Timer();
        timer.schedule(timerTask, 500, 1000);
    }

    /**
     * Handles the two timer messages on the main thread. Message 100 updates the SMS button
     * countdown, and message 101 updates the dialog countdown and finishes the activity when it
     * reaches 0. The activity is taken from the weak reference once, in the constructor.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Context> reference;
        private InsertReportActivity activity;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
            activity = (InsertReportActivity) reference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    // The first tick arrives with no delay. With countdown at 45 the button first
                    // shows 45 and counts down by one per tick, so it shows 0 and is reset by
                    // resume on the 46th tick, about 45 seconds later.
                    activity.getcode.setText(activity.countdown + "s" + "后可获取");
                    activity.getcode.setAlpha(0.5f);
                    if (activity.countdown == 0) {
                        activity.resume();
                        activity.stopmTimer();
                        break;
                    } else {
                        activity.countdown--;
                    }
                    break;
                case 101:
                    // With ticks at 0.5 s, 1.5 s, 2.5 s and 3.5 s the text reads 3, 2, 1 and then
                    // 0, and the 0 tick closes the dialog and finishes the activity.
                    activity.timertext.setText(activity.countdown3 + "");
                    if (activity.countdown3 == 0) {
                        activity.stopTimer();
                        if (activity.pDialog.isShowing()) {
                            activity.pDialog.dismiss();
                        }
                        // Moving past 0 to -1 means a 101 that was already queued falls into the
                        // else branch, so finish is not called a second time.
                        activity.countdown3--;
                        activity.finish();
                        activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                    } else {
                        if (activity.pDialog.isShowing()) {
                            activity.countdown3--;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Sets up two pages, page 0 for phone plus code and page 1 for account plus password, with the
     * tab labels as switches. initPhone and initPass must run after view1 and view2 are inflated,
     * because they look up their widgets inside those views.
     */
    public void init() {
        tv_text1 = findViewById(R.id.text1);
        tv_text2 = findViewById(R.id.text2);
        tv_line1 = findViewById(R.id.line1);
        tv_line2 = findViewById(R.id.line2);
        mViewPager = findViewById(R.id.viewFlipper1);
        List<View> viewList = new ArrayList<>();
        textList = new ArrayList<>();
        textList.add(tv_text1);
        textList.add(tv_text2);
        LayoutInflater lf = LayoutInflater.from(this);
        view1 = lf.inflate(R.layout.insert_report_phone, null);
        view2 = lf.inflate(R.layout.insert_report_smscode, null);
        viewList.add(view1);
        viewList.add(view2);
        // The same adapter object also listens for page changes, so that it can recolour the tab
        // labels and underline bars.
        MyPagerAdapter MyPagerAdapter = new MyPagerAdapter(viewList);
        mViewPager.setAdapter(MyPagerAdapter);
        mViewPager.setOnPageChangeListener(MyPagerAdapter);
        tv_text1.setOnClickListener(this);
        tv_text2.setOnClickListener(this);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) return;
                finish();
                overridePendingTransition(R.anim.fade, R.anim.hold);// 页面淡出淡入效果
            }
        });
        initPhone();
        initPass();
    }

    public void initPhone() {
        bt_ok = view1.findViewById(R.id.Insert);
        getcode = view1.findViewById(R.id.getcode);
        et_code =  view1.findViewById(R.id.et_code);
        et_phone =  view1.findViewById(R.id.userphone);

        // Reads the current field text on each click, so edits made after an earlier failed
        // attempt are the ones validated.
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) return;
                phone = et_phone.getText().toString();
                code = et_code.getText().toString();
                AutoInsertPhone(phone, code);
            }

        });

        getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone = et_phone.getText().toString();
                if (Utils.isFastClick()) return;
                // The countdown is reset on every press, including presses that fail validation;
                // startTimer only runs in the last branch.
                countdown = 45;
                if (phone.equals("")) {
                    Toast.makeText(InsertReportActivity.this, "电话号码不可为空，请填写电话号码。", Toast.LENGTH_SHORT).show();
                } else if (!phone.matches(mphone)) {
                    Toast.makeText(InsertReportActivity.this, "电话号码格式不对，请重新输入。", Toast.LENGTH_SHORT).show();
                    et_phone.setText("");
                } else {
                    et_code.setHint("请注意查看短信");
                    // The button stays disabled until the countdown reaches 0, whatever the
                    // outcome of the request, because only the handler's resume re-enables it.
                    startTimer();
                    getCode(phone);
                }
            }
        });

    }

    //获取验证码
    public void getCode(String phone) {
        // Requests an SMS code. Code 200 shows the server's message as a toast; any other code, or
        // an onFailure, shows ErrorDialog. AutoDispose ties the subscription to this activity's
        // lifecycle, so it is disposed when the activity stops.
        ApiServiceManager.getInstance().getApiServiceFactory(InsertReportActivity.this)
                .getCode(phone)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(InsertReportActivity.this)))
                .subscribe(new BaseObserver<ReceiveDataInt>() {
                    @Override
                    protected void onSuccees(ReceiveDataInt mReceiveDataInt) throws Exception {
                        if (mReceiveDataInt.getCode() == 200) {
                            Toast.makeText(InsertReportActivity.this, mReceiveDataInt.getMessage(), Toast.LENGTH_SHORT).show();

                        } else {
                            ErrorDialog(mReceiveDataInt.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(String message) throws Exception {
                        ErrorDialog("连接服务器失败！");
                    }
                });
    }

    //绑定验证码
    public void bingdReportByPhone(String phone, String code) {
        // Binds reports by phone and code. On 200 it writes InsertReport = "1" into sn with a
        // synchronous commit before dialogShow runs; other codes and failures go to ErrorDialog.
        ApiServiceManager.getInstance().getApiServiceFactory(InsertReportActivity.this)
                .reportBindByPhone(phone, code)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(InsertReportActivity.this)))
                .subscribe(new BaseObserver<ReceiveDataInt>() {
                    @Override
                    protected void onSuccees(ReceiveDataInt mReceiveDataInt) throws Exception {
                        if (mReceiveDataInt.getCode() == 200) {
                            SharedPreferences.Editor editor1 = sn.edit();
                            editor1.putString("InsertReport", "1");
                            editor1.commit();
                            dialogShow();
                        } else {
                            ErrorDialog(mReceiveDataInt.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(String message) throws Exception {
                        ErrorDialog("连接服务器失败！");
                    }
                });

    }

    /**
     * The first failing check decides the message, and emptiness is checked before format; for
     * example, phone "123" with an empty code reports the missing code. The request is sent only
     * when all four checks pass.
     */
    public void AutoInsertPhone(String phone, String code) {
        if (phone.equals("")) {
            customShowToast("请填写手机号。");
        } else if (code.equals("")) {
            customShowToast("请填写验证码。");
        } else if (!phone.matches(mphone)) {
            customShowToast("手机号格式错误，请重新输入。");
        } else if (!code.matches(mcode)) {
            customShowToast("验证码格式错误，请重新输入。");
        } else {
            bingdReportByPhone(phone, code);
        }
    }

    //切换到密码登录
    public void initPass() {
        // The lookup is done inside view2 because view1 has a view with the same Insert id.
        bt_sure =  view2.findViewById(R.id.Insert);
        et_pass =  view2.findViewById(R.id.password);
        et_smscode = view2.findViewById(R.id.smscode);
        togglePwd = view2.findViewById(R.id.togglePwd);
        // When checked, the password shows as plain text; when unchecked it is masked again.
        togglePwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //设置EditText文本为可见的
                if (isChecked) {
                    et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {//否则设置为不可见
                    et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick()) return;
                // The account is read from et_smscode and then validated by AutoLoginPassword.
                phone = et_smscode.getText().toString();
                password = et_pass.getText().toString();
                AutoLoginPassword(phone, password);
            }
        });
    }
    private EditText et_smscode;
    /**
     * The checks run in the order: empty account, empty password, account format, password format.
     * A format failure also clears the field that failed, and the account is matched against the
     * phone pattern mphone.
     */
    public void AutoLoginPassword(String account, String password) {
        if (account.equals("")) {
            customShowToast("请填写体检编号。");
        } else if (password.equals("")) {
            customShowToast("密码不可为空，请填写密码。");
        } else if (!account.matches(mphone)) {
            customShowToast("体检编号格式错误，请重新输入。");
            et_smscode.setText("");
        } else if (!password.matches(mpassword)) {
            customShowToast("密码格式不对或者包含非格式字符，请重新输入。");
            et_pass.setText("");

        } else {
            bindByNumber(account, password);
        }
    }

    //按体检编号绑定报告
    public void bindByNumber(String login, String password) {
        // Handles the response the same way as bingdReportByPhone: on 200 it stores the
        // InsertReport flag and shows the success dialog; otherwise it calls ErrorDialog.
        ApiServiceManager.getInstance().getApiServiceFactory(InsertReportActivity.this)
                .bindByNumber(login, password)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(InsertReportActivity.this)))
                .subscribe(new BaseObserver<ReceiveDataInt>() {
                    @Override
                    protected void onSuccees(ReceiveDataInt mReceiveDataInt) throws Exception {
                        if (mReceiveDataInt.getCode() == 200) {
                            SharedPreferences.Editor editor1 = sn.edit();
                            editor1.putString("InsertReport", "1");
                            editor1.commit();
                            dialogShow();
                        } else {
                            ErrorDialog(mReceiveDataInt.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(String message) throws Exception {
                        ErrorDialog("连接服务器失败！");
                    }
                });
    }

    /**
     * Serves a fixed list of pre-inflated views, which are added and removed but never recreated.
     * instantiateItem returns the view itself as the page key, so isViewFromObject is a plain
     * identity check.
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
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mList.get(position), 0);
            return mList.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        /**
         * Only position 0 is blended, as positionOffset goes from 0 to 1 while page 1 slides in.
         * At an offset of 0.5, for example, each label and bar is halfway between its two colours.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            ArgbEvaluator evaluator = new ArgbEvaluator();
            if (position == 0) {
                int evaluate1 = (int) evaluator.evaluate(positionOffset, 0xff7b40be, 0xff333333);

                int evaluate2 = (int) evaluator.evaluate(positionOffset, 0xff333333, 0xff7b40be);
                int evaluate3 = (int) evaluator.evaluate(positionOffset, 0xff7b40be, 0xffffffff);
                int evaluate4 = (int) evaluator.evaluate(positionOffset, 0xffffffff, 0xff7b40be);
                tv_text1.setTextColor(evaluate1);
                tv_line1.setBackgroundColor(evaluate3);
                tv_text2.setTextColor(evaluate2);
                tv_line2.setBackgroundColor(evaluate4);
            }

        }

        /**
         * Sets the final colours once a page settles, using the theme colour resource rather than
         * the literal values blended in onPageScrolled.
         */
        @Override
        public void onPageSelected(int pos) {
            switch (pos) {
                case 0:
                    tv_text1.setTextColor(getResources().getColor(R.color.MainThemeColor));
                    tv_text2.setTextColor(Color.rgb(0x00, 0x00, 0x00));
                    tv_line1.setBackgroundColor(getResources().getColor(R.color.MainThemeColor));
                    tv_line2.setBackgroundColor(Color.rgb(0xff, 0xff, 0xff));
                    break;
                case 1:

                    tv_text1.setTextColor(Color.rgb(0x00, 0x00, 0x00));
                    tv_text2.setTextColor(getResources().getColor(R.color.MainThemeColor));
                    tv_line1.setBackgroundColor(Color.rgb(0xff, 0xff, 0xff));
                    tv_line2.setBackgroundColor(getResources().getColor(R.color.MainThemeColor));
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    }

    /**
     * Switches pages from the tab labels; any other id leaves n at 0, which selects the first
     * page.
     */
    @Override
    public void onClick(View v) {
        if (Utils.isFastClick()) return;
        int n = 0;
        int id = v.getId();
        if (id == R.id.text1) {
            n = 0;
        } else if (id == R.id.text2) {
            n = 1;
        }
        mViewPager.setCurrentItem(n);
    }

    /**
     * Disables getcode and reuses mTimer if one exists, creating a daemon Timer otherwise. The
     * task is scheduled with no initial delay and repeats every second.
     */
    private void startTimer() {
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
     * Runs when the countdown reaches 0: it stops mTimer and restores the button's text,
     * clickability and opacity.
     */
    private void resume() {
        stopmTimer();
        getcode.setClickable(true);
        getcode.setText("获取验证码");
        getcode.setAlpha(0.9f);
    }


    /**
     * Setting timer to null after cancel lets it be called more than once, which onDestroy and
     * both dialog paths rely on.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Setting mTimer to null after cancel lets startTimer create a new Timer, since a cancelled
     * Timer cannot take new tasks.
     */
    private void stopmTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * When the same message repeats within TOAST_DURATION of the last time it was shown or
     * suppressed, only the first repeat shows a do-not-repeat toast. Each further repeat resets
     * lastShowTime, so steady clicks under 1.5 s apart stay silent. After a gap of more than 1.5 s
     * the message shows again and toastMark is reset.
     */
    private void customShowToast(CharSequence text) {
        curShowMsg = text.toString();
        long nowTime = System.currentTimeMillis();
        if (curShowMsg.equals(lastShowMsg)) {
            if ((nowTime - lastShowTime) > TOAST_DURATION) {
                toastMark = 0;
                Toast.makeText(InsertReportActivity.this, text, Toast.LENGTH_SHORT).show();
                lastShowTime = nowTime;
                lastShowMsg = curShowMsg;
            } else {
                // 相同消息，时间间隔1.5秒内
                if (toastMark == 0) {
                    Toast.makeText(InsertReportActivity.this, "请勿重复点击!", Toast.LENGTH_SHORT).show();
                }
                toastMark++;
                //点击重置，不弹出提示
                lastShowTime = nowTime;
            }
        } else {
            // 不同消息
            Toast.makeText(InsertReportActivity.this, text, Toast.LENGTH_SHORT).show();
            lastShowTime = nowTime;
            lastShowMsg = curShowMsg;
        }
    }


}
