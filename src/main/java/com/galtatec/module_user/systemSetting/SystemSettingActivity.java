/*
 * Runs the user settings screen. initView binds the rows and restores the saved font, text-size
 * and mobile-network choices into their labels and switch, then wires each row to its action. Text
 * size and font style are picked in a dialog, written to the inherited ssu preferences with
 * commit, and followed by a relaunch of the app's launch activity. Logging out calls the LogOut
 * API with the stored phone number, clears local user info on a 200 code and hands over to
 * LoginFasterUtil, falling back to code login if that cannot open. Every confirmation dialog
 * reuses the single inherited pDialog field.
 */
package com.galtatec.module_user.systemSetting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.galtatec.lib_base.MyView.MyWheelView;
import com.galtatec.lib_base.lisener.AppUpdateListener;
import com.galtatec.lib_base.lisener.PermissionListener;
import com.galtatec.lib_base.mainUtils.GlideCacheUtil;
import com.galtatec.lib_base.mainUtils.PackageUtils;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.TypeFaceUtil.TypeFaceData;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.SQLite.MyDataBaseHelper;
import com.galtatec.lib_common.ThirdSDK.PuGongYing;
import com.galtatec.lib_common.WebView.WebViewActivity;
import com.galtatec.lib_common.listener.LoginStateListener;
import com.galtatec.lib_common.loginpart.CancelAccountCodeActivity;
import com.galtatec.lib_common.loginpart.LoginByCodeActivity;
import com.galtatec.lib_common.loginpart.LoginFasterUtil;
import com.galtatec.lib_common.sweetalertdialog.MyDialog;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;
import com.galtatec.module_user.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置类
 */
public class SystemSettingActivity extends BaseActivity {
    /**
     * Value labels shown beside the setting rows; login_out is the tappable logout entry itself.
     */
    private TextView tv_change_textsize, tv_change_text_typeface, tv_cache_size, app_version, login_out;
    private ImageView back;
    private RelativeLayout change_textsize, change_typeface, clear_cache, check_update, suggest, aboutus,show_privacy, cancel_account_rl;
    private SeekBar seekBar;
    /**
     * Text-size level read from the TextSize preference in initView, used to seed the seek bar
     * each time the size dialog opens. Levels 0 to 3 have their own labels and any other value is
     * shown as the largest.
     */
    private int TextStates = 0;
    private Switch change_music_mobile_switch;
    /**
     * Wheel items for the style picker; OnClickSeekbar clears and refills this list from Styles on
     * every open, so repeated opens do not pile up duplicate rows.
     */
    private List<String> data = new ArrayList<>();
    private MyDataBaseHelper dbHelper;
    private MyWheelView wheel_texttype;
    /**
     * Display-name and file-path pairs filled by setTypeFaceList; initView scans it to find the
     * display name for the stored TypeFace path.
     */
    private ArrayList<TypeFaceData> al_TypeFaceData = new ArrayList<>();
    /**
     * Size text shown in the row label and in the clear-cache prompt; it is replaced by the value
     * returned after clearing.
     */
    private String CacheSize;
    /**
     * Parallel to TypeStyles: index i names the style TypeStyles[i]. Since Typeface.NORMAL, BOLD,
     * ITALIC and BOLD_ITALIC are 0, 1, 2 and 3, a wheel index equals its style constant, which is
     * why SetThemes can store the index as TypeStyle.
     */
    private String[] Styles = {"正常字体","粗体","斜体","粗斜体"};
    private int[] TypeStyles = {Typeface.NORMAL,Typeface.BOLD,Typeface.ITALIC,Typeface.BOLD_ITALIC};
    private  int PrivacyBuilding = -1;
    public boolean dialog_isShowing = false;
    /**
     * Bar inside the update-progress dialog, kept here so onProgress can move it; it is null until
     * onStart builds that dialog.
     */
    ProgressBar progressBar;
    /**
     * The layout must be set before init, since initView looks up every row from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
        init();
    }

    public void init() {
        // Styles the status bar against the white color, then binds views and listeners, and only
        // then opens the database in initData.
        StatusBarUtil.setStatusBar(1,this, getResources().getColor(R.color.white), 0,null,null,true);
        initView();
        initData();
    }

    public void initView() {
        suggest = findViewById(R.id.suggest);
        aboutus = findViewById(R.id.aboutus);
        check_update = findViewById(R.id.check_update);
        app_version = findViewById(R.id.app_version);
        change_music_mobile_switch = findViewById(R.id.change_music_mobile_switch);
        show_privacy = findViewById(R.id.show_privacy);
        change_textsize = findViewById(R.id.change_textsize);
        tv_change_textsize = findViewById(R.id.tv_change_textsize);
        change_typeface = findViewById(R.id.change_typeface);
        tv_change_text_typeface = findViewById(R.id.tv_change_text_typeface);
        // Read once while the screen is built; the clear-cache handler is the only place in this
        // class that refreshes it.
        CacheSize = GlideCacheUtil.getInstance().getCacheSize(this);
        tv_cache_size = findViewById(R.id.tv_cache_size);
        tv_cache_size.setText("当前缓存大小："+CacheSize);
        clear_cache = findViewById(R.id.clear_cache);
        back = findViewById(R.id.back);
        login_out = findViewById(R.id.login_out);
        cancel_account_rl = findViewById(R.id.rl_cancel_account);
        // The typeface list has to be filled before the lookup below, otherwise no stored path
        // could match.
        setTypeFaceList();
        String TypeFace = ssu.getString("TypeFace","");
        // Stops at the first entry whose path equals the stored TypeFace value; with no match the
        // label keeps its layout text.
        for (int i=0;i<al_TypeFaceData.size();i++){
            if (TypeFace.equals(al_TypeFaceData.get(i).getFilePath())) {
                tv_change_text_typeface.setText("当前字体: "+al_TypeFaceData.get(i).getChineseName());
                break;
            }
        }
        // Example: a stored TextSize of 2 shows 中, while 5 or -1 both fall through to the largest
        // label.
        TextStates = ssu.getInt("TextSize",0);
        if (TextStates==0){
            tv_change_textsize.setText("当前字号:最小");
        }else if (1==TextStates){
            tv_change_textsize.setText("当前字号: 小");
        }else if (2==TextStates){
            tv_change_textsize.setText("当前字号: 中");
        }else if (3==TextStates){
            tv_change_textsize.setText("当前字号: 大");
        }else {
            tv_change_textsize.setText("当前字号:最大");
        }
        // Listeners are attached last, after the labels reflect stored state.
        initListener();
    }

    public void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a tap that Utils.isFastClick judges too soon after the previous one, so
                // one gesture cannot close the screen twice.
                if (Utils.isFastClick())
                    return;
                finish();
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        });
        login_out.setOnClickListener(new View.OnClickListener() {//退出登录
            @Override
            public void onClick(View v) {
                // pDialog is shared by every dialog on this screen, so a showing one is dismissed
                // before the field is replaced and it is not left on screen.
                if (pDialog.isShowing())
                    pDialog.dismiss();
                pDialog = new SweetAlertDialog(SystemSettingActivity.this, SweetAlertDialog.NORMAL_TYPE);
                pDialog.setTitleText("确定退出当前账号？");
                pDialog.setConfirmButton("确定", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // The prompt is dismissed before the network call, so any error dialog
                        // from setLogin_out appears on its own.
                        setLogin_out();
                    }
                });
                pDialog.setCancelButton("取消", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
                pDialog.show();
            }
        });

        clear_cache.setOnClickListener(new View.OnClickListener() {//清除缓存
            @Override
            public void onClick(View v) {
                if (pDialog.isShowing())
                    pDialog.dismiss();
                pDialog = new SweetAlertDialog(SystemSettingActivity.this, SweetAlertDialog.WARNING_TYPE);
                pDialog.setTitleText("清理缓存？");
                pDialog.setContentText("当前缓存大小："+CacheSize);
                pDialog.setConfirmButton("确定", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // clearImageAllCache returns the new size text, which replaces both the
                        // field and the row label, so the next prompt shows the size after
                        // clearing.
                        CacheSize =  GlideCacheUtil.getInstance().clearImageAllCache(getApplication());;
                        tv_cache_size.setText("当前缓存大小："+CacheSize);
                        sweetAlertDialog.dismiss();
                    }
                });
                pDialog.setCancelButton("取消", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
                pDialog.show();
            }
        });
        change_textsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker at the level read in initView; TextStates is not changed after
                // a pick, since SetThemes relaunches the app.
                OnClickSeekbar(TextStates);
            }
        });
        change_typeface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        /*** 移动网络听歌开关 */
        change_music_mobile_switch.setChecked(UserSPUtils.getAllowMobile(this));
        // The switch is set from storage before this listener is attached, so restoring the saved
        // value does not write it back; after that each toggle stores the new state through
        // UserSPUtils.
        change_music_mobile_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    UserSPUtils.setAllowMobile(SystemSettingActivity.this,true);
                } else {
                    UserSPUtils.setAllowMobile(SystemSettingActivity.this,false);
                }
            }
        });
        check_update.setOnClickListener(new View.OnClickListener() {//检测更新
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick())
                    return;
                // Both storage permissions are requested together. The callback decides on
                // grantResults[0], the read permission, and starts the update check only when that
                // one is granted.
                String[] permissions = new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,  //读内存权限
                        Manifest.permission.WRITE_EXTERNAL_STORAGE  //写内存权限
                };
                getPermissions(permissions, new PermissionListener() {
                    @Override
                    public void onResult(int[] grantResults) {
                        if(grantResults[0] != PackageManager.PERMISSION_GRANTED){
                            Toast.makeText(SystemSettingActivity.this,"此应用需要用户授予读写权限",Toast.LENGTH_LONG).show();
                        } else {
                            check_version_update(true,true);
                        }
                    }
                }, "慧中医将使用\"读写权限\"","为了方便使用信息状态本地存储与读取，请授权慧中医文件读写权限!");

            }
        });
        app_version.setText("当前版本 V"+PackageUtils.getVersionName(getApplication()));
        suggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation goes through the inherited ToIntent by route string, followed by a
                // fade transition.
                ToIntent("/module_user/activity_suggest",false);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        aboutus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToIntent("/module_user/activity_aboutus",false);
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        show_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_privacy_dialog();
            }
        });
        cancel_account_rl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Account cancellation runs as its own activity started on top of this one; this
                // screen is not finished.
                Intent intent = new Intent(SystemSettingActivity.this, CancelAccountCodeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade, R.anim.hold);
           }
        });
    }

    public void initData() {
        // Stores a readable handle in the db field inherited from BaseActivity.
        dbHelper = new MyDataBaseHelper(this);
        db = dbHelper.getReadableDatabase();
    }

    /**
     * Appends in a fixed order that defines list positions: the first entry is the system default,
     * and each later pair maps a display name to a font file path.
     */
    public void setTypeFaceList(){
        al_TypeFaceData.add(new TypeFaceData("系统默认", ""));
        al_TypeFaceData.add(new TypeFaceData("微软雅黑", "font/wryh.ttf"));
        al_TypeFaceData.add(new TypeFaceData("楷体", "font/simkai.ttf"));
        al_TypeFaceData.add(new TypeFaceData("宋体", "font/stsong.ttf"));
        al_TypeFaceData.add(new TypeFaceData("幼圆", "font/SIMYOU.TTF"));
        al_TypeFaceData.add(new TypeFaceData("隶书", "font/simli.ttf"));
        al_TypeFaceData.add(new TypeFaceData("黑体", "font/simhei.ttf"));
        al_TypeFaceData.add(new TypeFaceData("等线", "font/Deng.ttf"));
        al_TypeFaceData.add(new TypeFaceData("仿宋", "font/simfang.ttf"));
        al_TypeFaceData.add(new TypeFaceData("方正舒体", "font/FZYTK.TTF"));
        al_TypeFaceData.add(new TypeFaceData("方正姚体", "font/FZSTK.TTF"));
        al_TypeFaceData.add(new TypeFaceData("华文彩云", "font/STCAIYUN.TTF"));
        al_TypeFaceData.add(new TypeFaceData("华文仿宋", "font/STFANGSO.TTF"));
        al_TypeFaceData.add(new TypeFaceData("华文琥珀", "font/STHUPO.TTF"));
        al_TypeFaceData.add(new TypeFaceData("华文楷体", "font/STKAITI.TTF"));
        al_TypeFaceData.add(new TypeFaceData("华文隶书", "font/STLITI.TTF"));
        al_TypeFaceData.add(new TypeFaceData("华文宋体", "font/STSONG.TTF"));
        al_TypeFaceData.add(new TypeFaceData("华文细黑", "font/STXIHEI.TTF"));
        al_TypeFaceData.add(new TypeFaceData("华文行楷", "font/STXINGKA.TTF"));
        al_TypeFaceData.add(new TypeFaceData("华文新魏", "font/STXINWEI.TTF"));
        al_TypeFaceData.add(new TypeFaceData("华文中宋", "font/STZHONGS.TTF"));
    }

    /**
     * Builds the text-size and style dialog. A fresh view is inflated on every call, so the
     * seekBar and wheel_texttype fields always point at the dialog currently shown, which the
     * confirm handler reads.
     */
    public void OnClickSeekbar(int TextSize) {//设置文字大小
        data.clear();
        for (int i=0;i<Styles.length;i++){
            data.add(Styles[i]);
        }
        @SuppressLint("InflateParams") View view1 = View.inflate(this, R.layout.dialog_seekbar, null);
        seekBar = view1.findViewById(R.id.seekBar);
        wheel_texttype = view1.findViewById(R.id.wheel_texttype);
        // Selects the wheel row whose TypeStyles constant equals the stored TypeStyle, defaulting
        // to NORMAL when none is stored; for example, a stored 1 (BOLD) selects row 1, 粗体.
        if (!Utils.isEmpty(ssu.getInt("TypeStyle",Typeface.NORMAL))){
            for (int i=0;i<TypeStyles.length;i++){
                if (ssu.getInt("TypeStyle",Typeface.NORMAL)==TypeStyles[i]){
                    wheel_texttype.setDataWithSelectedItemIndex(data,i);
                    break;
                }
            }
        }else {
            wheel_texttype.setDataWithSelectedItemIndex(data,0);
        }
        wheel_texttype.setWheelViewSelectedListener(new MyWheelView.IWheelViewSelectedListener<String>() {
            @Override
            public void wheelViewSelectedChanged(MyWheelView wheelView, List<String> selectedItemData, int selectedIndex) {

            }
        });

        // The seek bar starts at the level passed in, and its value is read only when the user
        // confirms.
        seekBar.setProgress(TextSize);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Same shared-dialog rule as the other handlers: a showing pDialog is dismissed before the
        // field is replaced.
        if (pDialog.isShowing())
            pDialog.dismiss();
        pDialog = new SweetAlertDialog(SystemSettingActivity.this, SweetAlertDialog.NORMAL_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#7b40be"));
        pDialog.setTitleText("字体调节(选好后自动重启)");
        //弹出自定义dialog
        pDialog.setCustomView(view1);
        pDialog.setConfirmButton("选好啦", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Confirm passes the seek bar level and the wheel index to SetThemes, which saves
                // both and relaunches the app.
                SetThemes(seekBar.getProgress(),wheel_texttype.getSelectedItemIndex());
                sweetAlertDialog.dismiss();
            }
        });
        pDialog.setCancelButton("取消", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        pDialog.show();
    }
    /**
     * commit writes synchronously, so both values are stored before restartApp2 starts the new
     * task that reads them.
     */
    public void SetThemes(int TextSize,int TypeStyle){
        editorn = ssu.edit();
        editorn.putInt("TextSize",TextSize);
        editorn.putInt("TypeStyle",TypeStyle);
        editorn.commit();
        restartApp2();
    }
    /**
     * The launcher intent from getLaunchIntentForPackage already carries FLAG_ACTIVITY_NEW_TASK.
     * Adding CLEAR_TASK clears the existing task, this screen included, before the launcher
     * activity starts.
     */
    public void restartApp2() {
        Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void restartApp() {

    }

    /**
     * Hands the check to PuGongYing with both flags passed through unchanged, and only reacts to
     * its callbacks. onStart shows a non-cancelable progress dialog, onProgress moves its bar, and
     * fail, success or cancel dismiss it.
     */
    public void check_version_update(boolean normalCheck, boolean isShowProgressDialog) {//检查更新 第二个参数是进度显示
        PuGongYing puGongYing = new PuGongYing();
        puGongYing.getUpdateVersion(this, normalCheck, isShowProgressDialog, new AppUpdateListener() {
            @Override
            public void onNoUpdateVersion() {//设置为不提示没有版本更新
            }

            @Override
            public void onStart() {
                AlertDialog.Builder builder = new AlertDialog.Builder(SystemSettingActivity.this);
                updateDialog = builder.create();
                // updateDialog ends up as a MyDialog in the light alert style holding the update
                // layout; setCancelable(false) keeps it on screen until a terminal callback
                // dismisses it.
                updateDialog = new MyDialog(SystemSettingActivity.this, com.galtatec.lib_common.R.style.alert_dialog_light);
                View view = View.inflate(SystemSettingActivity.this, com.galtatec.lib_common.R.layout.dialog_update_version, null);
                TextView tv = view.findViewById(com.galtatec.lib_common.R.id.content_tv);
                tv.setText("应用更新中,请稍候...");
                // Stored in the field so that later onProgress callbacks can reach the bar.
                progressBar = view.findViewById(com.galtatec.lib_common.R.id.progress_bar);
                updateDialog.setView(view);
                updateDialog.setCancelable(false);
                updateDialog.show();
            }

            @Override
            public void onProgress(int progress) {
                // Progress that arrives before onStart has built the dialog has no bar to move and
                // is ignored.
                if(progressBar!=null){
                    progressBar.setProgress(progress);
                }

            }

            @Override
            public void onFail() {
                // Each terminal callback checks for a showing dialog first, so a callback without
                // a prior onStart does nothing.
                if(updateDialog!=null && updateDialog.isShowing()){
                    updateDialog.dismiss();
                }
            }

            @Override
            public void onSuccess() {
                if(updateDialog!=null && updateDialog.isShowing()){
                    updateDialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
                if(updateDialog!=null && updateDialog.isShowing()){
                    updateDialog.dismiss();
                }
            }
        });
    }
    /**--------------------------------注销--------------------------------**/
    /** 注销 */
    public void setLogin_out(){
        // The account sent to LogOut is the phone value from the inherited sn preferences, or
        // empty when none is stored.
        String account = sn.getString("phone","");
        // AutoDispose binds the subscription to this activity's lifecycle, disposing it at the end
        // event that matches the state it was made in.
        ApiServiceManager.getInstance().getApiServiceFactory(SystemSettingActivity.this).LogOut(account)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ReceiveDataInt>() {
                    @Override
                    protected void onSuccees(ReceiveDataInt rdi) throws Exception {
                        // Only code 200 counts as logged out: local user info is cleared before
                        // the login flow starts. Any other code shows the server message and
                        // leaves local user info in place.
                        if (rdi.getCode()==200){
                            UserSPUtils.clearUserInfo(SystemSettingActivity.this);
                           startLoginView();
                        }else {
                            ErrorDialog(rdi.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(String rdi) throws Exception {
                        // Failures reported by BaseObserver arrive as a message string and are
                        // shown in the same error dialog.
                        ErrorDialog(rdi);
                    }
                });
    }

    /**
     * Created anew on each startLoginView call and kept in this field.
     */
    LoginFasterUtil loginFasterUtil;

    /**
     * Starts the LoginFasterUtil flow and maps its outcomes. Success opens the main route and
     * closes this screen, fail or cancel close every activity in the task with finishAffinity, and
     * a flow that cannot open falls back to LoginByCodeActivity.
     */
    public void startLoginView() {
        loginFasterUtil = new LoginFasterUtil(this);

        loginFasterUtil.startLoginView(new LoginStateListener() {
            @Override
            public void OnStart(int code) {

            }

            @Override
            public void OnSuccess() {
                ToIntent("/activity/main",true);
                overridePendingTransition(R.anim.fade,R.anim.hold);
                finish();
            }

            @Override
            public void OnFail(String Error) {
                finishAffinity();
            }

            @Override
            public void OnCancel(String Msg) {
                finishAffinity();
            }

            @Override
            public void OnOpenFail(String Msg) {
                // Fallback when the faster login view cannot be opened: code-based login is
                // started and this screen finishes.
                Intent intent = new Intent(SystemSettingActivity.this, LoginByCodeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade,R.anim.hold);
                finish();
            }
        });
    }

    /**--------------------------------隐私政策--------------------------------**/
    public void show_privacy_dialog(){
        // Builds the link text for the privacy dialog. Two clickable spans open WebViewActivity
        // with a url, a title and type Privacy, and one color span tints both links.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_privacy, null);
        TextView tv = view.findViewById(com.galtatec.lib_common.R.id.PrivacyName);
        SpannableString spannableString = new SpannableString("阅读<<用户协议>><<隐私政策与免责声明>>全文");
        // 将"用户协议"、"隐私政策与免责声明"设置颜色，并添加点击事件
        ForegroundColorSpan june = new ForegroundColorSpan(getResources().getColor(R.color.mainMusicColor));

        // 设置点击事件为用户协议
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 在点击事件中启动新的Activity并加载网址内容
                Intent intent = new Intent(SystemSettingActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://app.example/med/userprivacy.html");
                intent.putExtra("title", "用户协议");
                intent.putExtra("type", "Privacy");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 去除文字的下划线
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 在点击事件中启动新的Activity并加载网址内容
                Intent intent = new Intent(SystemSettingActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://app.example/med/privacy.html");
                intent.putExtra("title", "隐私政策与免责声明");
                intent.putExtra("type", "Privacy");
                startActivity(intent);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 去除文字的下划线
                ds.setUnderlineText(false);
            }

        };
        // Offsets in 阅读<<用户协议>><<隐私政策与免责声明>>全文: 2..10 covers <<用户协议>> (chars 2 to 9) and 10..23
        // covers <<隐私政策与免责声明>> (chars 10 to 22), leaving 阅读 and 全文 plain.
        spannableString.setSpan(clickableSpan,2,10,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2,10,23,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // A single color span covers both links, from 2 to 23.
        spannableString.setSpan(june, 2, 23, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // A transparent highlight hides the tap flash, and LinkMovementMethod is what lets the
        // clickable spans receive taps.
        tv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannableString);

        pDialog = new SweetAlertDialog(this);
        pDialog.setTitleText("隐私政策与免责声明");
        //弹出自定义dialog
        pDialog.setCustomView(view);
        pDialog.setConfirmButton("我同意", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Agreeing only dismisses the dialog; nothing is stored.
                sweetAlertDialog.dismiss();
            }
        });
        pDialog.setCancelButton("暂不使用", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Declining records PrivacyBuild as -1 with apply, which writes asynchronously,
                // then closes every activity in the task via finishAffinity.
                editorn = ssu.edit();
                editorn.putInt("PrivacyBuild",-1);
                editorn.apply();
                sweetAlertDialog.dismiss();
                finishAffinity();
            }
        });
        // Not cancelable, so the dialog closes only through agree or decline.
        pDialog.setCancelable(false);
        pDialog.show();
        dialog_isShowing = true;
    }
}
