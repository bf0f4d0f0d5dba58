/*
 * Lets the user ask for an account cancellation code for the stored phone number, type it into
 * four one-character boxes, and send it to the server for checking. The phone number comes from
 * UserSPUtils and is shown in tvCodeNumber. Both sendCode and compareCode read the number back
 * from that view and stop when it is empty. After each resend tap, a Handler counts down once per
 * second and keeps the resend text unclickable until the count reaches zero. A 200 response from
 * compareCode opens CancelAccountConfirmActivity and closes this screen; other responses and
 * network failures go to ErrorDialog.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.databinding.ActivityCancelAccountCodeBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Timer;

/**
 * 页面要实现的功能：
 * 用户注销账号，需要先获取并校验验证码！
 */
public class CancelAccountCodeActivity extends BaseActivity {
    /**
     * Inflated in onCreate before init runs; every listener below reaches its views through it.
     */
    ActivityCancelAccountCodeBinding binding;
    Timer timer;//计时器
    /**
     * Created in initData and used by the resend tap, the countdown itself, finish and onDestroy.
     * initView installs the resend listener before initData creates this handler, which works only
     * because the handler is first used on a user tap.
     */
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCancelAccountCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    public void init() {
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0,null, null,true);
        initView();
        initData();
    }

    public void initView() {
        binding.lnTitleView.tvTitle.setText("注销账号");
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //重新发送
        binding.tvSecondHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.sendEmptyMessage(1);
                //访问接口！
                sendCode();
                binding.tvSecondHint.setClickable(false);
                // Focusing box 1 fires its focus listener, which empties it, so the new code is
                // typed from the first box.
                binding.etNumber1.requestFocus();
            }
        });

        // Moves to the next box: once box 1 holds a character, focus goes to box 2, whose focus
        // listener empties it. This watcher also fires when the focus listener clears box 1, but
        // the text is then empty, so focus stays where it is.
        binding.etNumber1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(binding.etNumber1.getText().toString())) {
                    binding.etNumber2.requestFocus();
                }
            }
        });
        // Each box empties itself when it gains focus, so a box reached by the delete key or by a
        // tap is ready for its replacement digit.
        binding.etNumber1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.etNumber1.setText("");
                }
            }
        });
        binding.etNumber2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(binding.etNumber2.getText().toString())) {
                    binding.etNumber3.requestFocus();

                }
            }
        });

        binding.etNumber2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.etNumber2.setText("");
                }
            }
        });
        // A delete press on an already empty box 2 moves focus back to box 1, which then clears
        // itself through its focus listener. For example, with 3 in box 1 and box 2 empty, one
        // delete press empties box 1 as well. Only ACTION_DOWN counts, so one press acts once, and
        // returning false passes the key on to normal handling.
        binding.etNumber2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //监听到键盘删除键
                    if (TextUtils.isEmpty(binding.etNumber2.getText())) {
                        binding.etNumber1.requestFocus();
                    }
                }
                return false;
            }
        });
        // Box 3 follows the same pattern as box 2: input moves focus forward to box 4, and delete
        // on an empty box moves it back to box 2.
        binding.etNumber3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(binding.etNumber3.getText().toString())) {
                    binding.etNumber4.requestFocus();
                }
            }
        });
        binding.etNumber3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //监听到键盘删除键
                    if (TextUtils.isEmpty(binding.etNumber3.getText())) {
                        binding.etNumber2.requestFocus();
                    }
                }
                return false;
            }
        });
        binding.etNumber3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.etNumber3.setText("");
                }
            }
        });

        binding.etNumber4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.etNumber4.setText("");
                }
            }
        });
        // Delete on an empty box 4 moves focus back to box 3, which empties itself on focus.
        binding.etNumber4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //监听到键盘删除键
                    if (TextUtils.isEmpty(binding.etNumber4.getText())) {
                        binding.etNumber3.requestFocus();
                    }
                }
                return false;
            }
        });
        // Box 4 is the last box, so its watcher moves focus nowhere; the code is sent only from
        // the confirm button.
        binding.etNumber4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        binding.cancelConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s1 = binding.etNumber1.getText().toString();
                String s2 = binding.etNumber2.getText().toString();
                String s3 = binding.etNumber3.getText().toString();
                String s4 = binding.etNumber4.getText().toString();
                // The code is the four texts joined in order, so 4, 0, 7, 1 gives 4071. An empty
                // box adds nothing, so a partial entry such as 40 is sent as it is.
                String code = s1 + s2 + s3 + s4;
                compareCode(code);

            }
        });

        // Starts with box 1 focused and asks the input method to show the keyboard with
        // SHOW_FORCED, so typing can begin without a tap.
        binding.etNumber1.requestFocus();
        InputMethodManager inputMethodManager;
        inputMethodManager = (InputMethodManager) binding.etNumber1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(binding.etNumber1, InputMethodManager.SHOW_FORCED);


    }
    /**
     * 倒计时！
     */
    int number = 60;
    boolean canClick = true;

    /**
     * Builds the countdown handler and shows the stored phone number. number starts at 60, so the
     * first resend shows 59s后重发. Each what==1 message lowers number by one and posts the next
     * message 1000 ms later. At 0, queued messages are dropped, the text changes back to 重新发送 and
     * becomes clickable, and number is reset for the next round.
     */
    public void initData() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    --number;
                    if (number <= 0) {
                        handler.removeCallbacksAndMessages(null);
                        number = 59;
                        binding.tvSecondHint.setText("重新发送");
                        binding.tvSecondHint.setClickable(true);
                        binding.tvSecondHint.setTextColor(getResources().getColor(R.color.mainMusicColor));
                    } else {
                        handler.sendEmptyMessageDelayed(1, 1000);
                        binding.tvSecondHint.setText(number+"s后重发");
                        binding.tvSecondHint.setTextColor(getResources().getColor(R.color.musicTextHint));
                    }
                }
            }
        };
        // The phone number stored through UserSPUtils goes into tvCodeNumber, which is where
        // sendCode and compareCode later read it from.
        String userPhone = UserSPUtils.getUserPhone(this);
        binding.tvCodeNumber.setText(userPhone);
    }

    /**
     * 注销用户信息前验证!
     * @param code 用户输入的验证码
     */
    public void compareCode(String code){
        // An empty phone text ends the method with no request and no message to the user.
        String userPhone = binding.tvCodeNumber.getText().toString();
        if(TextUtils.isEmpty(userPhone)){
            return;
        }
        // Sends the phone number and the entered code for checking. AutoDispose binds the
        // subscription to this activity's lifecycle, so it is disposed at the matching end event.
        ApiServiceManager.getInstance().getApiServiceFactory(CancelAccountCodeActivity.this).compareCancelCode(userPhone,code)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ReceiveDataInt>() {
                    @Override
                    protected void onSuccees(ReceiveDataInt receiveDataInt) throws Exception {
                        // Only code 200 counts as a correct code. It opens the confirm screen and
                        // finishes this one, so going back from the confirm screen does not return
                        // to the code step. Any other code shows the server's message.
                        if(receiveDataInt.getCode() == 200){
                            Intent intent = new Intent(CancelAccountCodeActivity.this,CancelAccountConfirmActivity.class);
                            startActivity(intent);
                            finish();
                        }else{
                            ErrorDialog(receiveDataInt.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        // The failure text is fixed; the msg passed to the observer is not shown.
                        ErrorDialog("连接服务器失败！");
                    }
                });
    }

    /**
     * 获取注销用户信息验证码接口！
     * 手机号码：自动获取！
     * 通过获取到的手机号码，来向服务器请求注销验证码！
     */
    public void sendCode(){
        String userPhone = binding.tvCodeNumber.getText().toString();
        if(TextUtils.isEmpty(userPhone)){
            return;
        }
        // Asks the server to send a cancellation code for this phone number. A 200 response gives
        // a short toast, other codes show the server message, and a network failure shows a fixed
        // error text.
        ApiServiceManager.getInstance().getApiServiceFactory(CancelAccountCodeActivity.this).getCancelCode(userPhone)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ReceiveDataInt>() {
                    @Override
                    protected void onSuccees(ReceiveDataInt receiveDataInt) throws Exception {
                        if(receiveDataInt.getCode() == 200){
                            Toast.makeText(CancelAccountCodeActivity.this,"验证码已发送!",Toast.LENGTH_SHORT).show();
                        }else{
                            ErrorDialog(receiveDataInt.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        ErrorDialog("连接服务器失败！");
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        // Drops any pending countdown messages so that handleMessage stops updating the views of a
        // closing screen. The handler is set here because initData runs from onCreate.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initData created the handler.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
