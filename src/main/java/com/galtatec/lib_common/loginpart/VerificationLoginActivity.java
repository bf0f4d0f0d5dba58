/*
 * Runs the screen where a user types a four-digit SMS code, one digit per box, to either log in or
 * bind a phone number to an openid, depending on the "type" extra. init reads the phone, type and
 * openid extras. initView wires the digit boxes, the resend label, the back button and the
 * agreement link, and initTimer then starts a countdown that ticks once a second on the resend
 * label. Filling the fourth box joins the four digits and sends them through login or bindPhone. A
 * 200 reply stores the phone and token, calls ToIntent and posts a "startMainActivity" event,
 * while any other reply shows ErrorDialog. The handler is shared by the timer, the resend click
 * and finish/onDestroy, which clear its queue.
 */
package com.galtatec.lib_common.loginpart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.DataModel.personal.LoginOneKeyData;
import com.galtatec.lib_common.DataModel.personal.LoginReceiveUserInfo;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.WebView.WebViewActivity;
import com.galtatec.lib_common.databinding.ActivityVerificationLoginBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class VerificationLoginActivity extends BaseActivity
{
    /**
     * View binding inflated in onCreate; every listener and the handler reach the views through
     * it, so it must be set before init runs.
     */
    ActivityVerificationLoginBinding binding;
    String phone = "";
    /**
     * Any value other than "login" (compared without regard to case) sends the code to bindPhone
     * instead of login; the intent extra overwrites this default in init.
     */
    String type = "login";//判断进入模式
    /**
     * Read only by bindPhone; it is null when the caller passes no such extra.
     */
    String openid = "";
    /**
     * Handler that drives both the countdown (what 1) and the resend request (what 2).
     */
    Handler handler;
    /**
     * Seconds left before resend is allowed; each what-1 message lowers it, and it is reset to 59
     * when it reaches zero.
     */
    int number = 59;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityVerificationLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // init must come after setContentView, since initView touches the bound views right away.
        init();
    }

    public void init()
    {
        // getStringExtra returns null when the extra is missing; gerFormatPhone accepts a null
        // phone and returns it as is.
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getStringExtra("type");
        openid = getIntent().getStringExtra("openid");
        // Extras are read first because initView formats phone and the fourth box's watcher reads
        // type and openid.
        initView();
        // The countdown starts on entry, so the resend label stays unclickable for the first 59
        // seconds.
        initTimer();
    }


    public void initTimer()
    {
        handler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                // Each what-1 message is one tick. Trace: the first tick, one second in, makes
                // number 58 and shows "58s后重发"; tick 58 shows 1; tick 59 brings it to 0, clears
                // pending messages, resets number to 59 and re-enables the label.
                if (msg.what == 1)
                {
                    number--;
                    if (number <= 0)
                    {
                        // Clearing the queue stops any stray tick, so a later resend counts down
                        // from a clean 59.
                        handler.removeCallbacksAndMessages(null);
                        number = 59;
                        binding.tvSecondHint.setText("重新发送");
                        binding.tvSecondHint.setClickable(true);
                    } else
                    {
                        // Each tick queues the next one, so the chain keeps running only while
                        // number stays above zero.
                        handler.sendEmptyMessageDelayed(1, 1000);
                        binding.tvSecondHint.setText(number + "s后重发");
                    }
                } else if (msg.what == 2)
                {
                    // Resend requests a new code, then sends what 1 with no delay, so the label
                    // drops straight to 58 instead of waiting a second.
                    getcode();//这里需要请求验证码
                    sendEmptyMessage(1);
                }
            }
        };

        // The first tick fires one second after the screen opens.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    public void initView()
    {
        StatusBarUtil.setStatusBar(1, VerificationLoginActivity.this, getResources().getColor(R.color.white), 0, null, null, true);
        // Shows the phone number grouped for reading; see gerFormatPhone.
        binding.tvCodeNumber.setText(gerFormatPhone(phone));
        binding.tvSecondHint.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Log.i("lgb", "onClick: 1121312");
                // Disabled at once so repeated taps cannot queue several resend requests before
                // the handler runs.
                binding.tvSecondHint.setClickable(false);
                handler.sendEmptyMessage(2);//这里需要请求验证码
            }
        });
        // setOnClickListener makes the view clickable, so clickability is turned off again here
        // until the first countdown ends.
        binding.tvSecondHint.setClickable(false);
        binding.ivBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        // Opens the privacy page in WebViewActivity, passing url, title and type extras.
        binding.tvAgreement.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(VerificationLoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://privacy-host.example/med/privacy.html");
                intent.putExtra("title", "隐私政策与免责声明");
                intent.putExtra("type", "Privacy");
                startActivity(intent);//隐私服务协议
            }
        });

        // The four boxes form a chain: text in a box moves focus to the next one, and gaining
        // focus clears a box, so each box holds only what was last typed into it.
        binding.etNumber1.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // When the focus listener clears this box, this watcher fires too, but the empty
                // text leaves focus where it is.
                if (!TextUtils.isEmpty(binding.etNumber1.getText().toString()))
                {
                    binding.etNumber2.requestFocus();
                }
            }
        });

        binding.etNumber1.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                // Clearing on focus means that moving back into a box, by tap or by delete, wipes
                // its digit so it can be typed again.
                if (hasFocus)
                {
                    binding.etNumber1.setText("");
                }
            }
        });
        binding.etNumber2.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                if (!TextUtils.isEmpty(binding.etNumber2.getText().toString()))
                {
                    binding.etNumber3.requestFocus();

                }
            }
        });

        binding.etNumber2.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                {
                    binding.etNumber2.setText("");
                }
            }
        });

        // Delete on an empty box moves focus back, and the previous box's focus listener then
        // clears it, so one delete in an empty box 2 erases box 1's digit. Returning false leaves
        // the key to normal handling.
        binding.etNumber2.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    if (TextUtils.isEmpty(binding.etNumber2.getText()))
                    {
                        binding.etNumber1.requestFocus();
                    }
                }
                return false;
            }
        });
        binding.etNumber3.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                if (!TextUtils.isEmpty(binding.etNumber3.getText().toString()))
                {
                    binding.etNumber4.requestFocus();
                }
            }
        });
        binding.etNumber3.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    if (TextUtils.isEmpty(binding.etNumber3.getText()))
                    {
                        binding.etNumber2.requestFocus();
                    }
                }
                return false;
            }
        });
        binding.etNumber3.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                {
                    binding.etNumber3.setText("");
                }
            }
        });

        // Same clearing rule as the other boxes; box 4 has no forward move because filling it
        // submits the code.
        binding.etNumber4.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                {
                    binding.etNumber4.setText("");
                }
            }
        });

        binding.etNumber4.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    if (TextUtils.isEmpty(binding.etNumber4.getText()))
                    {
                        binding.etNumber3.requestFocus();
                    }
                }
                return false;
            }
        });
        binding.etNumber4.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Only text in box 4 triggers submission; boxes 1 to 3 are read as they stand, so
                // the joined code is shorter than four digits if any of them is empty.
                if (!TextUtils.isEmpty(binding.etNumber4.getText().toString()))
                {
                    InputMethodManager imm = (InputMethodManager) VerificationLoginActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);//隐藏键盘
                    // toggleSoftInput flips the keyboard state; the note above says the aim is to
                    // hide the keyboard.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    if (type.equalsIgnoreCase("login"))
                    {
                        // Example: boxes holding "1", "2", "3" and "4" join to "1234".
                        login(phone, binding.etNumber1.getText().toString() + binding.etNumber2.getText().toString() + binding.etNumber3.getText().toString() + binding.etNumber4.getText().toString());
                    } else
                    {
                        bindPhone(phone, openid, binding.etNumber1.getText().toString() + binding.etNumber2.getText().toString() + binding.etNumber3.getText().toString() + binding.etNumber4.getText().toString());
                    }

                }
            }
        });
        // Focus and the forced keyboard start on the first box so the user can type at once.
        binding.etNumber1.requestFocus();
        InputMethodManager imm = (InputMethodManager) binding.etNumber1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);//显示键盘
        imm.showSoftInput(binding.etNumber1, InputMethodManager.SHOW_FORCED);
    }

    public String gerFormatPhone(String phone)
    {
        // Only an 11-character number is grouped 3-4-4, e.g. "12345678901" becomes "123 4567
        // 8901"; empty, null or other-length input comes back unchanged.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11)
        {
            return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring((7));
        } else
        {
            return phone;
        }
    }

    public void login(String phoneNumber, String code)
    {
        // The request passes through ObserverUtils.setThread and is bound to this activity's
        // lifecycle with AutoDispose, so its callbacks are dropped once that scope ends.
        ApiServiceManager.getInstance().getApiServiceFactory(this)
                .loginByCode(phoneNumber, code)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<LoginOneKeyData>()
                {
                    @Override
                    protected void onSuccees(LoginOneKeyData loginOneKeyData) throws Exception
                    {
                        // A reply code of 200 is the only success; any other code shows the
                        // server's message in ErrorDialog.
                        if (loginOneKeyData.code == 200)
                        {
                            // The phone and token are taken from the reply and saved with apply
                            // before the screen is left.
                            editorn = sn.edit();
                            editorn.putString("phone", loginOneKeyData.data.userInfo.phone);
                            editorn.putString("token", loginOneKeyData.data.token);
                            editorn.apply();
                            ToIntent("/activity/main", true);
                            // Posted after ToIntent so that screens listening on EventBus can
                            // react to the login.
                            EventBus.getDefault().post(new EventBusMessage("startMainActivity"));//通知跳转页面
                        } else
                        {
                            ErrorDialog(loginOneKeyData.message);
                        }
                    }

                    @Override
                    protected void onFailure(String errorMsg) throws Exception
                    {
                        // Fixed message for the path that BaseObserver reports as a failure, such
                        // as a lost connection.
                        ErrorDialog("连接服务器失败！");
                    }
                });
    }


    public void bindPhone(String phonenumber, String openid, String code)
    {
        // The dialogs below are wrapped in runOnUiThread because this Callback may run off the
        // main thread.
        CommonHttpUtil.bindPhone(VerificationLoginActivity.this, phonenumber, openid, code, new Callback()
        {
            @Override
            public void onFailure(Call call, IOException e)
            {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        ErrorDialog("连接服务器失败,请重试!");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException
            {
                // The body is read once as a string and then parsed into ReceiveDataInt.
                String aString = response.body().string();
                ReceiveDataInt data = JSONObject.parseObject(aString, ReceiveDataInt.class);
                if (data.getCode() == 200)
                {
                    // The data field is parsed a second time as a LoginReceiveUserInfo, so it must
                    // hold a JSON object string with userInfo and token.
                    LoginReceiveUserInfo LoginReceiveUserInfo = JSONObject.parseObject(data.getData(), LoginReceiveUserInfo.class);
                    editorn = sn.edit();
                    editorn.putString("phone", LoginReceiveUserInfo.userInfo.phone);
                    editorn.putString("token", LoginReceiveUserInfo.token);
                    editorn.apply();
                    // Same success steps as login: save the values, call ToIntent, then post the
                    // event.
                    ToIntent("/activity/main", true);
                    EventBus.getDefault().post(new EventBusMessage("startMainActivity"));//通知跳转页面
                } else
                {
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            ErrorDialog(data.getMessage());
                        }
                    });

                }
            }
        });
    }

    /**
     * Asks the server to send a new code to phone. A non-200 reply or a failed call shows a dialog
     * but leaves the running countdown alone.
     */
    private void getcode()
    {
        ApiServiceManager.getInstance().getApiServiceFactory(this)
                .getCode(phone)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ReceiveDataInt>()
                {
                    @Override
                    protected void onSuccees(ReceiveDataInt s) throws Exception
                    {
                        // The countdown already runs: the resend message started it.
                        if (s.getCode() != 200)
                        {
                            ErrorDialog(s.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(String errorMsg) throws Exception
                    {
                        ErrorDialog("连接服务器失败！");
                    }
                });
    }

    @Override
    public void finish()
    {
        super.finish();
        // Pending ticks are dropped on finish so the handler stops updating views after the back
        // button closes the screen.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy()
    {
        // Cleared again here for closes that do not go through finish, such as the system
        // destroying the activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
