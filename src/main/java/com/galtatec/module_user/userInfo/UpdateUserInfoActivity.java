/*
 * Shows the profile kept in the locally stored UserDetail and lets the user edit it: name, gender,
 * ID number, birthday, address, head image and six free-text history fields. onCreate inflates the
 * binding, initView attaches a click listener to each row, and initData copies the stored detail
 * into the string fields and rows before it builds the birthday picker and the city picker. Each
 * edit path opens a dialog and validates the input. It then writes the accepted value into its
 * field and its row, and calls setSave, which uploads all eleven profile strings in one request.
 * Result dialogs are closed later by sending REQUEST_PICK to MyHandler, either as a delayed
 * message or from a Timer.
 */
package com.galtatec.module_user.userInfo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.DataModel.personal.UserDetail;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;
import com.galtatec.module_user.R;
import com.galtatec.module_user.databinding.ActivityUpdateUserInfoBinding;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All edits are kept as plain strings on this activity, and pDialog is the one dialog on screen.
 * Each dialog-opening method dismisses the dialog that is showing before it replaces pDialog, so
 * at most one of these dialogs is open at a time.
 */
public class UpdateUserInfoActivity extends BaseActivity {


    /**
     * Working copy of the profile. queryUserInfo fills these fields, each edit method overwrites
     * one of them, and setSave sends most of them on every save, whichever one changed.
     */
    private String UserInfoId = "";
    private String userId = "";
    private String realName = "";
    private String gender = "";
    private String idNumber = "";
    /**
     * Holds the birthday as yyyy-MM-dd. UpdateSocialId parses it for the picker's start date, and
     * setSave sends it in the birthday position.
     */
    private String socialId = "";
    private String address = "";
    private String marryInfo = "";
    private String historyInfo = "";
    private String operationInfo = "";
    private String allergyInfo = "";
    private String familyInfo = "";
    private String tasteInfo = "";
    /**
     * Head image URL or path, loaded with Glide in queryUserInfo. setSave does not pass it, so a
     * new image from UpdateHeadIconActivity only changes the ImageView here.
     */
    private String headImage = "";
    private String createTime = "";
    private String updateTime = "";

    /**
     * Matches either 15 digits, or 17 digits followed by a digit, X or x. For example, 15 digits
     * pass, 17 digits plus "X" pass, and 16 digits fail.
     */
    private String midnumber = "(^\\d{15}$)|(^\\d{17}[0-9Xx]$)";  //身份证
    /**
     * Matches 2 to 4 characters in the CJK range U+4E00 to U+9FA5. Any Latin letter or digit
     * fails, and so does a single character.
     */
    private String mrealname = "^[\u4e00-\u9fa5]{2,4}$";
    /**
     * Matches an 11-digit mobile number made of one of the listed three-digit prefixes plus 8
     * digits, optionally preceded by 0, 86 or 17951.
     */
    private String mphone = "^(0|86|17951)?(13[0-9]|15[012356789]|17[678]|18[0-9]|14[57])[0-9]{8}$";

    /**
     * Used in two ways: as the request code for UpdateHeadIconActivity, and as the message code
     * that makes MyHandler dismiss pDialog.
     */
    private static final int REQUEST_PICK = 101;
    /**
     * Created while the activity object is being constructed, so the handler is bound to that
     * thread's looper. Its dismiss messages therefore run on the UI thread even when a Timer
     * thread sends them.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Birthday picker, built once by UpdateSocialId during initData. The rlBirthday listener
     * assumes it is already set.
     */
    private TimePickerView pvTime;

    /**
     * City wheel picker. initData calls init with this activity, and selectAddress sets a new
     * config and listener before each showCityPicker.
     */
    private CityPickerView mPicker = new CityPickerView();


    private String[] sexArry = new String[]{"保密", "女", "男"};


    /**
     * Set in onCreate before init runs; every view read and write in this class goes through it.
     */
    ActivityUpdateUserInfoBinding binding;
    /**
     * The binding must be inflated and set as the content view before init, because initView and
     * queryUserInfo both dereference binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdateUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }


    /**
     * initView only attaches listeners, and initData fills the rows and creates pvTime. Both run
     * inside onCreate, so the birthday listener never sees a null picker.
     */
    public void init() {
        initView();
        initData();
    }


    /**
     * Maps each row to its edit path. Name, gender, ID card, birthday, address and head image open
     * their editor directly. The six history rows first show an explanation through
     * showUpdateInfo, and only its confirm button opens the editor.
     */
    public void initView() {

        //设置状态栏
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // overridePendingTransition applies to the transition started by the finish call
                // just before it, so it has to stay directly after finish.
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        });

        binding.saveMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.rlName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateName();
            }
        });

        binding.rlSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateSex();
            }
        });

        binding.rlIdcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateIdNumber();
            }
        });

        // pvTime is built in initData, once queryUserInfo has read the stored birthday, so the
        // picker opens on it.
        binding.rlBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.show(binding.rlBirthday);
            }
        });

        binding.rlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAddress();
            }
        });



        // Same pattern for all six history rows: the prompt text describes what the history is
        // used for, and the listener passed in is run only when the user confirms.
        binding.rlMarryInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdateInfo("完善您的婚育史:为当前的诊疗工作提供必要的信息参考，真实全面的病史是临床医生做出初步诊断的重要依据.",
                        new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        UpdateMarryInfo();
                    }
                });
            }
        });

        binding.rlHistoryInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdateInfo("完善您的既往史:了解您过去、现在患的重大疾病及曾经或现在使用的药物和疫苗接种记录.",
                        new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        UpdateHistoryInfo();
                    }
                });

            }
        });

        binding.rlOperationInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdateInfo("完善您的手术史:了解您以前的病是否与这次有关系，以免影响治疗并为为下一步治疗提供依据.",
                        new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        UpdateOperationInfo();
                    }
                });
            }
        });


        binding.rlAllergyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdateInfo("完善您的过敏史:了解您对药物、食物的过敏情况， 为诊断、治疗提供依据.",
                        new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        UpdateAllergyInfo();
                    }
                });
            }
        });


        binding.rlFamilyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdateInfo("完善您的家族史:了解您的家族遗传风险和可能的疾病，为诊断、治疗提供依据.",
                        new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        UpdateFamilyInfo();
                    }
                });
            }
        });
        binding.rlTasteInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdateInfo("完善您的口味偏好:饮食口味的偏颇和某些疾病发生发展有密切关系，可为诊断疾病提供依据。",
                        new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        UpdateTasteInfo();
                    }
                });
            }
        });
        binding.rlUpdateHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdataHeadImage();
            }
        });
    }

    /**
     * queryUserInfo must run before UpdateSocialId, because the picker's start date is taken from
     * socialId. mPicker.init has to run before selectAddress can show the city picker.
     */
    public void initData() {
        queryUserInfo();
        UpdateSocialId();
        mPicker.init(this);
    }

    public void queryUserInfo(){
        // Reads the locally stored UserDetail. If there is none, every field stays "" and each row
        // keeps its entry button; a field the detail lacks (null) stays "" too, so it is neither
        // shown nor sent back as the text "null".
        UserDetail userDetail = UserSPUtils.getUserDetail(this);
        if(userDetail==null)
            return;
        UserInfoId = userDetail.getId()+"";
        userId = userDetail.id+"";
        realName = Objects.toString(userDetail.getRealName(), "");
        gender = Objects.toString(userDetail.getGender(), "");
        idNumber = Objects.toString(userDetail.getIdNumber(), "");
        socialId = Objects.toString(userDetail.birthday, "");
        address = Objects.toString(userDetail.getAddress(), "");
        marryInfo = Objects.toString(userDetail.getMarryInfo(), "");
        historyInfo = Objects.toString(userDetail.getHistoryInfo(), "");
        operationInfo = Objects.toString(userDetail.getOperationInfo(), "");
        allergyInfo = Objects.toString(userDetail.getAllergyInfo(), "");
        familyInfo = Objects.toString(userDetail.getFamilyInfo(), "");
        tasteInfo = Objects.toString(userDetail.getTasteInfo(), "");
        headImage = Objects.toString(userDetail.getHeadIcon(), "");

        // If Glide fails to load the stored image, it shows the R.mipmap.headimg placeholder
        // instead.
        if(!TextUtils.isEmpty(headImage)){
            Glide.with(UpdateUserInfoActivity.this).load(headImage).
                    error(R.mipmap.headimg).into(binding.ivHeadPortrait);
        }

        // Each row has two states: an entry button while the value is empty, and a value row once
        // Utils.isEmpty reports a value. Every block below swaps the two in the same way.
        if(!Utils.isEmpty(realName)) {
            binding.llRealname.setVisibility(View.VISIBLE);
            binding.btRealname.setVisibility(View.GONE);
            binding.etRealname.setText(realName);
        }

        if(!Utils.isEmpty(gender)) {
            binding.llSex.setVisibility(View.VISIBLE);
            binding.btSex.setVisibility(View.GONE);

            // "1" shows 男 and "2" shows 女, the codes UpdateSex sends. Any other value is shown
            // as it is.
            if (gender.equals("1"))
                binding.etSex.setText("男");
            else if (gender.equals("2"))
                binding.etSex.setText("女");
            else
                binding.etSex.setText(gender);
        }

        if(!Utils.isEmpty(idNumber)) {
            binding.llIdnumber.setVisibility(View.VISIBLE);
            binding.btIdNumber.setVisibility(View.GONE);
            // Only the first three characters are shown, followed by six asterisks. For example,
            // "123456789012345678" is displayed as "123******", while idNumber keeps the full
            // value for setSave.
            binding.etIdNumber.setText(idNumber.substring(0,3)+"******");
        }

        if(!Utils.isEmpty(socialId)) {
            binding.llSocialId.setVisibility(View.VISIBLE);
            binding.btSocialId.setVisibility(View.GONE);
            binding.etSocialId.setText(socialId);
        }

        if(!Utils.isEmpty(address)) {
            binding.llAddr.setVisibility(View.VISIBLE);
            binding.btAddress.setVisibility(View.GONE);
            binding.etAddr.setText(address);
        }

        if(!Utils.isEmpty(marryInfo)) {
            binding.llMarryInfo.setVisibility(View.VISIBLE);
            binding.btMarryInfo.setVisibility(View.GONE);
            binding.etMarryInfo.setText(marryInfo);
        }

        if(!Utils.isEmpty(historyInfo)) {
            binding.llHistoryInfo.setVisibility(View.VISIBLE);
            binding.btHistoryInfo.setVisibility(View.GONE);
            binding.etHistoryInfo.setText(historyInfo);
        }

        if(!Utils.isEmpty(operationInfo)) {
            binding.llOperationInfo.setVisibility(View.VISIBLE);
            binding.btOperationInfo.setVisibility(View.GONE);
            binding.etOperationInfo.setText(operationInfo);
        }

        if(!Utils.isEmpty(allergyInfo)) {
            binding.llAllergyInfo.setVisibility(View.VISIBLE);
            binding.btAllergyInfo.setVisibility(View.GONE);
            binding.etAllergyInfo.setText(allergyInfo);
        }

        if(!Utils.isEmpty(familyInfo)) {
            binding.llFamilyInfo.setVisibility(View.VISIBLE);
            binding.btFamilyInfo.setVisibility(View.GONE);
            binding.etFamilyInfo.setText(familyInfo);
        }

        if(!Utils.isEmpty(tasteInfo)) {
            binding.llTasteInfo.setVisibility(View.VISIBLE);
            binding.btTasteInfo.setVisibility(View.GONE);
            binding.etTasteInfo.setText(tasteInfo);
        }

    }

    //提示保存
    public void setCompleteDialog(SweetAlertDialog sd){
        // Turns the given dialog into a success notice with no confirm action, then closes the
        // current pDialog one second later. The dialog closed is whatever pDialog refers to at
        // that moment, which may differ from sd.
        sd.setTitleText("更换完成")
                .setContentText("退出页面时，请务必保存")
                .setConfirmText("好，知道啦")
                .setConfirmClickListener(null)
                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        // TimerTask.run executes on the Timer's own thread, so it sends a message to myHandler
        // instead of touching the dialog directly. It cancels the timer after that single run so
        // the Timer thread ends.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                myHandler.sendEmptyMessage(REQUEST_PICK);
                timer.cancel();
            }
        },1000);
    }

    //设置姓名
    public void UpdateName() {
        // Returns early when Utils.isFastClick() reports a rapid repeat tap, so one burst of taps
        // opens one dialog. Each edit method starts with the same guard.
        if(Utils.isFastClick()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // dialog_setname is the shared single-field layout. Tips_message carries the format hint
        // and changename_edit takes the input; every text-entry dialog here inflates a fresh copy
        // of it.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_setname,null);
        view.setLayoutParams(layoutParams);
        TextView Tips_message = view.findViewById(R.id.Tips_message);
        Tips_message.setText("姓名格式为2-4位中文汉字");
        final EditText userInput = view.findViewById(R.id.changename_edit);
        userInput.setHint("昵称 / 真名");
        // The current dialog is dismissed before pDialog is replaced, so the old dialog does not
        // stay on screen with no field pointing at it.
        if(pDialog.isShowing())
            pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).
                setTitleText("更换姓名")
                .setCustomView(view)
                .setConfirmButton("确认更换", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if(!userInput.getText().toString().equals("")){
                            // Checks the text against mrealname. For example, "张三" is accepted,
                            // while "张" (one character) and "Tom" are turned into an error notice.
                            if(userInput.getText().toString().matches(mrealname)){
                                //匹配成功

                                realName = userInput.getText().toString();

                                binding.llRealname.setVisibility(View.VISIBLE);
                                binding.btRealname.setVisibility(View.GONE);
                                // The dialog is left open here. When setSave succeeds, its
                                // callback dismisses pDialog, which is this dialog, and shows the
                                // save result in its place.
                                binding.etRealname.setText(realName);

                                //设置保存
                                setSave();

                            }else {
                                // The same dialog switches to the error type, and its confirm
                                // listener is cleared, so pressing confirm again no longer runs
                                // this check.
                                sweetAlertDialog.setTitleText("格式错误").setContentText("姓名为2-4位中文汉字，请重新输入。")
                                        .setConfirmText("好，知道啦")
                                        .setConfirmClickListener(null)
                                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            }
                        } else {
                            sweetAlertDialog.setTitleText("格式错误").setContentText("姓名输入内容不可为空").setConfirmText("好，知道啦")
                                    .setConfirmClickListener(null).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        }
                    }
                });
        pDialog.show();
    }

    //设置性别
    public void UpdateSex(){
        if(Utils.isFastClick()) {
            return;
        }
        if(pDialog.isShowing())
            pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        pDialog.setTitleText("性别选择")
                .setConfirmButton("男性", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Stores and sends the code "1" (男), the form queryUserInfo reads back; "2" is 女.
                gender = "1";

                binding.llSex.setVisibility(View.VISIBLE);
                binding.btSex.setVisibility(View.GONE);
                binding.etSex.setText("男");

                sweetAlertDialog.dismiss();

                //设置保存
                setSave();
            }
        }).setCancelButton("女性", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        gender = "2";

                        binding.llSex.setVisibility(View.VISIBLE);
                        binding.btSex.setVisibility(View.GONE);
                        binding.etSex.setText("女");

                        sweetAlertDialog.dismiss();

                        //设置保存
                        setSave();
                    }
                });
        pDialog.show();
    }

    //设置身份证
    public void UpdateIdNumber(){
        if(Utils.isFastClick()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_setname,null);
        view.setLayoutParams(layoutParams);
        TextView Tips_message = view.findViewById(R.id.Tips_message);
        Tips_message.setText("身份证号格式为15-18位");
        final EditText userInput = view.findViewById(R.id.changename_edit);
        userInput.setHint("请输入身份证号");
        // Only digits, x and X can be typed, and the length filter caps input at 18 characters,
        // the longest length midnumber accepts.
        userInput.setKeyListener(DigitsKeyListener.getInstance("1234567890xX"));
        userInput.setMaxLines(1);
        userInput.setEllipsize(TextUtils.TruncateAt.END);
        InputFilter[] filters = {new InputFilter.LengthFilter(18)};
        userInput.setFilters(filters);
        if(pDialog.isShowing())
            pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).
                setTitleText("身份证号")
                .setCustomView(view)
                .setConfirmButton("确认", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if(!userInput.getText().toString().equals("")){
                            // For example, 15 digits pass, 17 digits ending in "X" pass, and 18
                            // digits ending in "5" pass; 16 digits fail.
                            if(userInput.getText().toString().matches(midnumber)){
                                //匹配成功

                                idNumber = userInput.getText().toString();
                                binding.llIdnumber.setVisibility(View.VISIBLE);
                                binding.btIdNumber.setVisibility(View.GONE);
                                binding.etIdNumber.setText(idNumber.substring(0,3)+"******");

                                //设置保存
                                setSave();

                            }else {
                                sweetAlertDialog.setTitleText("格式错误").setContentText("身份证号格式为15-18位，请重新输入。")
                                        .setConfirmText("好，知道啦")
                                        .setConfirmClickListener(null)
                                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            }
                        } else {
                            sweetAlertDialog.setTitleText("格式错误").setContentText("输入内容不可为空").setConfirmText("好，知道啦")
                                    .setConfirmClickListener(null).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        }
                    }
                });
        pDialog.show();
    }


    //生日选择器
    public void UpdateSocialId(){
        //获取当前系统时间作为默认选中日期
        Calendar calendar = Calendar.getInstance();

        //日期转换为日期格式
        if(!Utils.isEmpty(socialId)){
            // Uses the same yyyy-MM-dd pattern that getTimes writes, so a birthday chosen in this
            // picker opens on that date next time.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");  //生日的日期格式
            try {
                calendar.setTime(sdf.parse(socialId));      //选中日期设为已有生日
            } catch (ParseException e) {
                // If the stored birthday cannot be parsed, the failure is only logged and the
                // picker starts on today's date.
                Log.d("birthday","生日格式不对");
            }
        }

        //起始时间的定义
        Calendar first = Calendar.getInstance();
        // Calendar months start at 0, so (1920, 0, 1) is 1 January 1920, the earliest date the
        // picker offers.
        first.set(1920, 0, 1);  //设置下限时间
        Calendar last = Calendar.getInstance();
        // Sets the upper bound to today's year, month and day, so the user cannot pick a future
        // birthday.
        last.set(last.get(Calendar.YEAR), last.get(Calendar.MONTH), last.get(Calendar.DATE));

        //生日选择的主控件
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // For example, picking 5 March 1990 gives "1990-03-05", which becomes the new
                // socialId, is shown in the row and is saved right away.
                socialId = getTimes(date).toString();

                binding.llSocialId.setVisibility(View.VISIBLE);
                binding.btSocialId.setVisibility(View.GONE);
                binding.etSocialId.setText(socialId);

                //设置保存
                setSave();

            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setDate(calendar)
                .setRangDate(first, last)
                .setDecorView(null)
                .setOutSideCancelable(true)
                .isDialog(true)
                .build();

    }

    /**
     * Formats a date as yyyy-MM-dd. A new formatter is created on each call, so no formatter state
     * is shared between calls.
     */
    private String getTimes(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    //设置婚育史
    public void UpdateMarryInfo(){
        if(Utils.isFastClick()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_setname,null);
        view.setLayoutParams(layoutParams);
        TextView Tips_message = view.findViewById(R.id.Tips_message);
        Tips_message.setText("您的婚育情况");
        final EditText userInput = view.findViewById(R.id.changename_edit);
        userInput.setHint("输入不超过50个字数");
        // Caps the text at 50 characters, the limit the hint announces. All six history editors
        // use the same cap.
        InputFilter[] filters = {new InputFilter.LengthFilter(50)};
        userInput.setFilters(filters);
        if(pDialog.isShowing())
            pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).
                setTitleText("婚育史")
                .setCustomView(view)
                .setConfirmButton("确认更新", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Only an empty string is rejected. Text made only of spaces is not equal
                        // to "" and is accepted and saved.
                        if(!userInput.getText().toString().equals("")){

                            marryInfo = userInput.getText().toString();
                            binding.llMarryInfo.setVisibility(View.VISIBLE);
                            binding.btMarryInfo.setVisibility(View.GONE);
                            binding.etMarryInfo.setText(marryInfo);

                            //设置保存
                            setSave();

                        } else {
                            sweetAlertDialog.setTitleText("格式错误").setContentText("输入内容不可为空").setConfirmText("好，知道啦")
                                    .setConfirmClickListener(null).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        }
                    }
                });
        pDialog.show();
    }

    //设置既往史
    public void UpdateHistoryInfo(){
        // Same flow as UpdateMarryInfo; the accepted text goes to historyInfo, which setSave sends
        // right after marryInfo.
        if(Utils.isFastClick()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_setname,null);
        view.setLayoutParams(layoutParams);
        TextView Tips_message = view.findViewById(R.id.Tips_message);
        Tips_message.setText("个人现在以及往期病史");
        final EditText userInput = view.findViewById(R.id.changename_edit);
        userInput.setHint("输入不超过50个字数");
        InputFilter[] filters = {new InputFilter.LengthFilter(50)};
        userInput.setFilters(filters);
        if(pDialog.isShowing())
            pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).
                setTitleText("既往史")
                .setCustomView(view)
                .setConfirmButton("确认更新", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if(!userInput.getText().toString().equals("")){

                            historyInfo = userInput.getText().toString();

                            binding.llHistoryInfo.setVisibility(View.VISIBLE);
                            binding.btHistoryInfo.setVisibility(View.GONE);
                            binding.etHistoryInfo.setText(historyInfo);

                            //设置保存
                            setSave();

                        } else {
                            sweetAlertDialog.setTitleText("格式错误").setContentText("输入内容不可为空").setConfirmText("好，知道啦")
                                    .setConfirmClickListener(null).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        }
                    }
                });
        pDialog.show();
    }


    //设置手术史
    public void UpdateOperationInfo(){
        // Same flow as UpdateMarryInfo; the accepted text goes to operationInfo, which is sent
        // after historyInfo.
        if(Utils.isFastClick()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_setname,null);
        view.setLayoutParams(layoutParams);
        TextView Tips_message = view.findViewById(R.id.Tips_message);
        Tips_message.setText("个人现在以及往期手术史");
        final EditText userInput = view.findViewById(R.id.changename_edit);
        userInput.setHint("输入不超过50个字数");
        InputFilter[] filters = {new InputFilter.LengthFilter(50)};
        userInput.setFilters(filters);
        if(pDialog.isShowing())
            pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).
                setTitleText("手术史")
                .setCustomView(view)
                .setConfirmButton("确认更新", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if(!userInput.getText().toString().equals("")){

                            operationInfo = userInput.getText().toString();

                            binding.llOperationInfo.setVisibility(View.VISIBLE);
                            binding.btOperationInfo.setVisibility(View.GONE);
                            binding.etOperationInfo.setText(operationInfo);

                            //设置保存
                            setSave();

                        } else {
                            sweetAlertDialog.setTitleText("格式错误").setContentText("输入内容不可为空").setConfirmText("好，知道啦")
                                    .setConfirmClickListener(null).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        }
                    }
                });
        pDialog.show();
    }

    //设置过敏史
    public void UpdateAllergyInfo(){
        // Same flow as UpdateMarryInfo; the accepted text goes to allergyInfo, which is sent after
        // operationInfo.
        if(Utils.isFastClick()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_setname,null);
        view.setLayoutParams(layoutParams);
        TextView Tips_message = view.findViewById(R.id.Tips_message);
        Tips_message.setText("个人现在以及往期过敏史");
        final EditText userInput = view.findViewById(R.id.changename_edit);
        userInput.setHint("输入不超过50个字数");
        InputFilter[] filters = {new InputFilter.LengthFilter(50)};
        userInput.setFilters(filters);
        if(pDialog.isShowing())
            pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).
                setTitleText("过敏史")
                .setCustomView(view)
                .setConfirmButton("确认更新", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if(!userInput.getText().toString().equals("")){

                            allergyInfo = userInput.getText().toString();

                            binding.llAllergyInfo.setVisibility(View.VISIBLE);
                            binding.btAllergyInfo.setVisibility(View.GONE);
                            binding.etAllergyInfo.setText(allergyInfo);

                            //设置保存
                            setSave();

                        } else {
                            sweetAlertDialog.setTitleText("格式错误").setContentText("输入内容不可为空").setConfirmText("好，知道啦")
                                    .setConfirmClickListener(null).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        }
                    }
                });
        pDialog.show();
    }


    //设置家族史
    public void UpdateFamilyInfo(){
        // Same flow as UpdateMarryInfo; the accepted text goes to familyInfo, which is sent after
        // allergyInfo.
        if(Utils.isFastClick()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_setname,null);
        view.setLayoutParams(layoutParams);
        TextView Tips_message = view.findViewById(R.id.Tips_message);
        Tips_message.setText("直系家族遗传病史");
        final EditText userInput = view.findViewById(R.id.changename_edit);
        userInput.setHint("输入不超过50个字数");
        InputFilter[] filters = {new InputFilter.LengthFilter(50)};
        userInput.setFilters(filters);
        if(pDialog.isShowing())
            pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).
                setTitleText("家族史")
                .setCustomView(view)
                .setConfirmButton("确认更新", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if(!userInput.getText().toString().equals("")){

                            familyInfo = userInput.getText().toString();

                            binding.llFamilyInfo.setVisibility(View.VISIBLE);
                            binding.btFamilyInfo.setVisibility(View.GONE);
                            binding.etFamilyInfo.setText(familyInfo);

                            //设置保存
                            setSave();

                        } else {
                            sweetAlertDialog.setTitleText("格式错误").setContentText("输入内容不可为空").setConfirmText("好，知道啦")
                                    .setConfirmClickListener(null).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        }
                    }
                });
        pDialog.show();
    }


    //设置口味偏好
    public void UpdateTasteInfo(){
        // Same flow as UpdateMarryInfo; the accepted text goes to tasteInfo, which is sent just
        // before idNumber.
        if(Utils.isFastClick()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_setname,null);
        view.setLayoutParams(layoutParams);
        TextView Tips_message = view.findViewById(R.id.Tips_message);
        Tips_message.setText("个人现往的口味偏好");
        final EditText userInput = view.findViewById(R.id.changename_edit);
        userInput.setHint("输入不超过50个字数");
        InputFilter[] filters = {new InputFilter.LengthFilter(50)};
        userInput.setFilters(filters);
        if(pDialog.isShowing())
            pDialog.dismiss();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE).
                setTitleText("口味偏好")
                .setCustomView(view)
                .setConfirmButton("确认更新", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if(!userInput.getText().toString().equals("")){

                            tasteInfo = userInput.getText().toString();

                            binding.llTasteInfo.setVisibility(View.VISIBLE);
                            binding.btTasteInfo.setVisibility(View.GONE);
                            binding.etTasteInfo.setText(tasteInfo);

                            //设置保存
                            setSave();

                        } else {
                            sweetAlertDialog.setTitleText("格式错误").setContentText("输入内容不可为空").setConfirmText("好，知道啦")
                                    .setConfirmClickListener(null).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        }
                    }
                });
        pDialog.show();
    }

    //更换生日
    public void UpdateBirthday() {
        // A second birthday editor that uses the platform DatePicker. It starts on today's date
        // and writes the result into preferences, not into socialId, the row or the server.
        if(Utils.isFastClick()) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        LinearLayout ll = (LinearLayout) this.getLayoutInflater().inflate(R.layout.date_dialog, null);
        final DatePicker picker = ll.findViewById(R.id.date_picker);
        picker.setCalendarViewShown(false);
        calendar.setTimeInMillis(System.currentTimeMillis());
        //初始化当前日期
        picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this, 5);
        builder.setTitle("修改生日").setView(ll).setPositiveButton("确认修改", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer date = new StringBuffer();
                // DatePicker months start at 0, so 1 is added. For example, year 1990, month index
                // 2 and day 5 give "1990-03-05".
                date.append(String.format("%d-%02d-%02d",
                        picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));

                // Stores the date under the key "birthday" through the editorn editor obtained
                // from sn. commit writes it synchronously before the click handler returns.
                editorn = sn.edit();
                editorn.putString("birthday", date.toString());
                editorn.commit();
            }
        });

        builder.setNegativeButton("取消",null);
        builder.show();

    }

    //地址选择
    private void selectAddress() {
        if(Utils.isFastClick()) {
            return;
        }

        // Opens the wheel on 天津市 / 天津市 / 滨海新区 with seven visible items. All three wheels wrap
        // around when scrolled.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .titleTextSize(18)
                .titleTextColor("#585858")
                .titleBackgroundColor("#E9E9E9")
                //确认和取消按钮
                .confirTextColor("#585858")
                .confirmText("确认")
                .confirmTextSize(16)
                .cancelTextColor("#585858")
                .cancelText("取消")
                //文本大小
                .cancelTextSize(16)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)
                //个数
                .visibleItemsCount(7)
                .province("天津市")
                .city("天津市")
                .district("滨海新区")
                //循环
                .provinceCyclic(true)
                .cityCyclic(true)
                .districtCyclic(true)
                .drawShadows(false)
                .setLineColor("#03a9f4")
                .setLineHeigh(5)
                .setShowGAT(true)
                .build();

        // The config and listener are set again on every call, so each showCityPicker uses the
        // current listener.
        mPicker.setConfig(cityConfig);

        //监听选择点击事件及返回结果
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Builds the address as "province-city-district". The city is skipped when its
                // name equals the province name. For example, 天津市 / 天津市 / 滨海新区 gives "天津市-滨海新区".
                if (province != null) {
                    address = province.toString();
                }
                if (city != null&&!province.toString().equals(city.toString())) {
                    address += "-" + city.toString();
                }
                if (district != null) {
                    address += "-" + district.toString();
                }

                // The row is updated and the address saved only when the built string is not
                // empty.
                if(!address.equals("")) {
                    binding.llAddr.setVisibility(View.VISIBLE);
                    binding.btAddress.setVisibility(View.GONE);
                    binding.etAddr.setText(address);

                    //设置保存
                    setSave();

                }
            }

            @Override
            public void onCancel() {
                // Cancelling only shows a toast, and address keeps its previous value.
                ToastUtils.showLongToast(UpdateUserInfoActivity.this, "已取消");
            }
        });

        //显示
        mPicker.showCityPicker();


    }

    //修改头像
    public void UpdataHeadImage(){
        // Opens UpdateHeadIconActivity under REQUEST_PICK, and onActivityResult receives the
        // chosen image path. The fade and hold animations apply to this start.
        if(Utils.isFastClick()) {
            return;
        }
        startActivityForResult(new Intent(this, UpdateHeadIconActivity.class), REQUEST_PICK);
        overridePendingTransition(R.anim.fade, R.anim.hold);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a REQUEST_PICK result that returned RESULT_OK, and only when the "path"
        // extra is not empty. Other results leave the head image unchanged.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            if (!Utils.isEmpty(path)) {
                // Only the ImageView is updated with the returned path; headImage and the server
                // profile are not changed here.
                Glide.with(this).load(path).into(binding.ivHeadPortrait);
                pDialog = new SweetAlertDialog(UpdateUserInfoActivity.this,
                        6).setTitleText("头像上传成功!");
                pDialog.show();
                // The success notice is closed 1200 ms later, when MyHandler handles REQUEST_PICK.
                myHandler.sendEmptyMessageDelayed(REQUEST_PICK, 1200);
            }
        }
    }

    //手动调用个人信息保存
    public void setSave(){
        // Arguments are positional and must follow updateUserInfo's parameter order: realName,
        // gender, socialId as the birthday, address, the six history fields, then idNumber.
        // AutoDispose ties the subscription to this activity's lifecycle, so it is disposed when
        // that scope ends.
        ApiServiceManager.getInstance().getApiServiceFactory(UpdateUserInfoActivity.this)
                .updateUserInfo(realName, gender, socialId, address, marryInfo,
                                historyInfo, operationInfo,allergyInfo, familyInfo, tasteInfo, idNumber)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ReceiveDataInt>(){
                    @Override
                    protected void onSuccees(ReceiveDataInt o) throws Exception {
                        // Only code 200 counts as success. Any other code passes the server's
                        // message to ErrorDialog.
                        if(o.getCode()==200) {
                            //临时弹窗
                            if(pDialog.isShowing())
                                pDialog.dismiss();
                            pDialog = new SweetAlertDialog(UpdateUserInfoActivity.this,
                                    6).setTitleText("个人信息保存成功");
                            pDialog.show();
                            // The success notice is dismissed 800 ms later through MyHandler.
                            myHandler.sendEmptyMessageDelayed(REQUEST_PICK, 800);

                        } else
                            ErrorDialog(o.getMessage());
                    }
                    @Override
                    protected void onFailure(String msg) throws Exception {
                        // A transport failure shows a fixed message instead of a server message.
                        ErrorDialog("连接服务器失败！");
                    }
                });

    }

    /**
     * Shows a prompt with left-aligned text. Confirm runs Listener, which opens the matching
     * editor. That editor dismisses this prompt before it shows its own dialog.
     */
    public void showUpdateInfo(String message, SweetAlertDialog.OnSweetClickListener Listener){
        // Unlike the editors, this checks pDialog for null, so it works even if no dialog has been
        // created yet.
        if(pDialog!=null&&pDialog.isShowing())
            pDialog.dismiss();
        pDialog  = new SweetAlertDialog(UpdateUserInfoActivity.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        pDialog.setTitle("提示");
        pDialog.setTitleTextColor(getResources().getColor(R.color.mainMusicColor));
        pDialog.setContentText(message, Gravity.LEFT | Gravity.START);
        pDialog.setConfirmButton("确定",Listener);

        pDialog.setCancelButton("取消", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Dismisses whatever pDialog refers to, which is this prompt unless another dialog
                // has replaced it.
                pDialog.dismiss();
            }
        });
        pDialog.show();
    }

    //handler
    private static class MyHandler extends Handler {
        private final WeakReference<Context> reference;
        private UpdateUserInfoActivity activity;

        /**
         * The context is cast to UpdateUserInfoActivity, so only that activity can be passed in.
         */
        public MyHandler(Context context) {
            reference = new WeakReference<Context>(context);
            activity = (UpdateUserInfoActivity) reference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Code 1 carries a JSON save result to show, and REQUEST_PICK closes the current
            // dialog. Any other code is ignored.
            switch (msg.what) {
                case 1:
                    //解析保存结果
                    try {
                        // msg.obj is read through toString as JSON with "code" and "message"
                        // strings. Each string is URL-decoded as UTF-8 before use, so "200" means
                        // success.
                        JSONObject json = new JSONObject(msg.obj.toString());
                        String code = URLDecoder.decode(json.getString("code"), "utf-8");
                        String message = URLDecoder.decode(json.getString("message"), "utf-8");
                        if(code.equals("200")) {
                            //临时弹窗
                            if(activity.pDialog.isShowing())
                                activity.pDialog.dismiss();
                            activity.pDialog = new SweetAlertDialog(activity,
                                    6).setTitleText("个人信息保存成功");
                            activity.pDialog.show();
                            activity.myHandler.sendEmptyMessageDelayed(REQUEST_PICK, 800);
                        }else
                            activity.ErrorDialog(message);
                    } catch (JSONException e) {
                        // A malformed payload or an undecodable value is only logged under
                        // "CrashTAG", and no dialog is shown.
                        Log.d("CrashTAG", "" + e.getMessage());
                    } catch (UnsupportedEncodingException e) {
                        Log.d("CrashTAG", "" + e.getMessage());
                    }
                    break;
                case REQUEST_PICK:
                    // Closes pDialog only if it is still showing, so a dialog the user already
                    // closed is not touched.
                    if(activity.pDialog.isShowing())
                        activity.pDialog.dismiss();
                    break;
            }
        }
    }
}
