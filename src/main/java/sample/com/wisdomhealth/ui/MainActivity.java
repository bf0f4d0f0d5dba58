/*
 * Runs the app's main screen: a three-page ViewPager with health, self-test and user pages,
 * switched by swiping or by tapping the six tab views below it. Setup runs once from onCreate
 * through init. It builds the views and pager, then runs a database version check, then starts and
 * binds the music service so its binder is published in a static field of MusicMainActivity. Each
 * resume reloads the user's details from the server when a phone and token are saved, and passes
 * them to the user page. The overridden finish undoes the service setup, so every exit path here
 * (double back press, exit intent, bus event) goes through it.
 */
package sample.com.wisdomhealth.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_base.mainUtils.BluetoothUtils;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.personal.UserInfoDetail;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Litepal.DataBaseHelper;
import com.galtatec.lib_common.Litepal.DataBaseUpdateLisenner;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.constant.FileConstants;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.module_health.view.fragment.HealthFragment;
import com.galtatec.module_report.ui.fragment.TestingSelfFragment;
import com.galtatec.module_user.ui.UserFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import sample.com.wisdomhealth.R;
import sample.com.wisdomhealth.adapter.MyFragmentAdapter;

/**
 * main中应用进行的管理
 * 1、首界面包括健康信息，自测，和我的三个界面
 * 2、对界面的管理
 */


public class MainActivity extends BaseActivity implements View.OnClickListener{

    BluetoothUtils bluetoothUtils;

    /**
     * Tab labels and icons; the suffixes 1, 2 and 4 stand for pages 0, 1 and 2. onPageSelected
     * recolors them, and onClick maps each of them to its page.
     */
    public TextView tv_text1,tv_text2,tv_text4;
    public ImageView iv1,iv2,iv4;
    public ViewPager mViewPager;
    /**
     * Held directly so getUserInfo and onEvent can call into the user and self-test pages.
     */
    HealthFragment healthFragment;
    TestingSelfFragment testingFragment;
    UserFragment userFragment;

    //点击返回栏显示
    public long touchTime = 0L;

   @Override
      protected void onCreate(Bundle savedInstanceState) {
         //无法获取bundle然后交给activity去存储数据在onsaveInstanceState中造成的崩溃，
         if (savedInstanceState != null) {
             // Dropping the saved support-fragment state (kept in the saved-state registry's bundle)
             // before super.onCreate restores it stops the system from restoring the old pager
             // fragments. The pages are then always the new instances built in initViewpager, and
             // the fragment fields refer to what is on screen.
             savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key").remove("android:support:fragments");
         }
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_main);
         init();
     }

    /**
     * Order matters: initView must run first, because it sets mViewPager and the fragment fields
     * that onResume, onClick, onNewIntent and onEvent use later.
     */
    public void init() {
        initView();
        initData();
        initPlayService();
    }

   public void initData() {
       initDataBase();
   }

    /**
     * Static so that finish can pass the same intent to stopService.
     */
    static Intent serviceIntent;//音乐播放Service服务管理
    public void initPlayService() {
        // The service is both started and bound. Starting it keeps it running on its own, and
        // binding delivers the binder through mServiceConnection. finish reverses both.
        serviceIntent = new Intent(this, MusicService.class);
        // 启动Music的服务service
        startService(serviceIntent);
        // 启动与service的服务的联系connection
        bindService(serviceIntent, mServiceConnection, BIND_AUTO_CREATE);
    }
    /**
     * 绑定服务时调用，保存音乐服务的binder
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Publishes the binder through a static field so the music screen can reach the
            // service. finish sets it back to null.
            MusicMainActivity.serviceBinder = (MusicService.MusicServiceBinder) iBinder;
        }
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    public void initView()
    {
        //沉浸式适配
        StatusBarUtil.setStatusBar(6,this,getResources().getColor(R.color.transparent),0,null,findViewById(R.id.rl_root),true);

        tv_text1 = findViewById(R.id.text1);
        tv_text2 = findViewById(R.id.text2);
        tv_text4 = findViewById(R.id.text4);
        iv1 = findViewById(R.id.iv1);
        iv2 = findViewById(R.id.iv2);
        iv4 = findViewById(R.id.iv4);

        tv_text1.setOnClickListener(this);
        tv_text2.setOnClickListener(this);
        tv_text4.setOnClickListener(this);
        iv1.setOnClickListener(this);
        iv2.setOnClickListener(this);
        iv4.setOnClickListener(this);

        initViewpager();
    }

    public void initViewpager() {
        mViewPager =  findViewById(R.id.ViewPager1);
        List<Fragment> fragments = new ArrayList<>();
        healthFragment = new HealthFragment();//聚合
        testingFragment = new TestingSelfFragment();
        userFragment = new UserFragment();

        fragments.add(healthFragment);
        fragments.add(testingFragment);
        fragments.add(userFragment);

        // List order fixes the page indices (0 health, 1 self-test, 2 user), which onPageSelected
        // and onClick both rely on.
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), (ArrayList) fragments);
        mViewPager.addOnPageChangeListener(initListener());
        mViewPager.setAdapter(myFragmentAdapter);
        // With three pages, a limit of 2 keeps every page alive, even from page 0. So userFragment
        // and testingFragment keep their views while off screen.
        mViewPager.setOffscreenPageLimit(2);

    }

    public ViewPager.OnPageChangeListener initListener(){
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Gives the selected tab the theme color and its "_c" icon, and resets the other
                // two. It fires for swipes and for setCurrentItem calls alike. For example,
                // position 1 colors text2 and shows self_examination_c, while text1 and text4 get
                // text_deep.
                switch (position) {
                    case 0:
                        tv_text1.setTextColor(getResources().getColor(R.color.MainThemeColor));
                        tv_text2.setTextColor(getResources().getColor(R.color.text_deep));
                        tv_text4.setTextColor(getResources().getColor(R.color.text_deep));

                        iv1.setImageResource(R.mipmap.frist_type_c);
                        iv2.setImageResource(R.mipmap.self_examination);
                        iv4.setImageResource(R.mipmap.my_setup);
                        break;
                    case 1:
                        tv_text1.setTextColor(getResources().getColor(R.color.text_deep));
                        tv_text2.setTextColor(getResources().getColor(R.color.MainThemeColor));
                        tv_text4.setTextColor(getResources().getColor(R.color.text_deep));

                        iv1.setImageResource(R.mipmap.frist_type);
                        iv2.setImageResource(R.mipmap.self_examination_c);
                        iv4.setImageResource(R.mipmap.my_setup);
                        break;
                    case 2:
                        tv_text1.setTextColor(getResources().getColor(R.color.text_deep));
                        tv_text2.setTextColor(getResources().getColor(R.color.text_deep));
                        tv_text4.setTextColor(getResources().getColor(R.color.MainThemeColor));

                        iv1.setImageResource(R.mipmap.frist_type);
                        iv2.setImageResource(R.mipmap.self_examination);
                        iv4.setImageResource(R.mipmap.my_setup_c);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };

        return pageChangeListener;
    }


    @Override
    public void onClick(View v) {
        // Each page has two tap targets, its icon and its label. Moving the pager then triggers
        // onPageSelected, which updates the tab colors.
        switch (v.getId()){
            case R.id.iv1:
            case R.id.text1:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.iv2:
            case R.id.text2:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.iv4:
            case R.id.text4:
                mViewPager.setCurrentItem(2);
                break;
            default:
                // Any other id returns to the first page.
                mViewPager.setCurrentItem(0);
                break;
        }
    }

    //数据库更新 使用lisener来监听数据更新成功与否
    public void initDataBase() {
        // The update runs only when checkVersion reports that one is needed. The listener only
        // logs start, success or failure, so a failed update does not stop the screen.
        DataBaseHelper dataBaseHelper = new DataBaseHelper(MainActivity.this);
        if(dataBaseHelper.checkVersion()){
            dataBaseHelper.updateDataBase(new DataBaseUpdateLisenner() {
                @Override
                public void onStart() {
                    Log.i("lgb","onStart: dataBaseHelper");
                }

                @Override
                public void onSuccess() {
                    Log.i("lgb","onSuccess: dataBaseHelper");
                }

                @Override
                public void onFail(String msg) {
                    Log.i("lgb","onFail: "+msg);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, but only when both the
        // phone and token values read from sn are non-empty.
        if(!Utils.isEmpty(sn.getString("phone",""))&&!Utils.isEmpty(sn.getString("token","")))
        {
            getUserInfo();
        }
    }

    //重新获取用户信息，然后刷新
    public void getUserInfo(){
        // The request subscribes during onResume, so AutoDispose with
        // AndroidLifecycleScopeProvider ends it at the matching onPause. Its callbacks therefore
        // never reach a paused screen.
        ApiServiceManager.getInstance().getApiServiceFactory(this).getUserInfo("")
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new BaseObserver<UserInfoDetail>() {
            @Override
            protected void onSuccees(UserInfoDetail userInfo) throws Exception {
                // Code 200 saves the data as a JSON string under UserDetailData and refreshes the
                // user page's image and details. Any other code shows the server's message
                // instead.
                if(userInfo.code==200){
                    String info = null;
                    info = JSONObject.toJSONString(userInfo.data);
                    UserSPUtils.putUserString(MainActivity.this,FileConstants.UserDetailData,info);
                    userFragment.updateImage(userInfo.data);
                    userFragment.updateUserInfo(userInfo.data);
                }else {
                    ErrorDialog(userInfo.message);
                }
            }

            @Override
            protected void onFailure(String msg) throws Exception {
                ErrorDialog(msg);
            }
        });

    }


    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //正常回流到首页面
        mViewPager.setCurrentItem(0);
        // A "bundle" extra with "exit" set to true closes the screen through the overridden
        // finish. Otherwise the pager only returns to page 0.
        Bundle bundle = intent.getBundleExtra("bundle");
        if(bundle!=null) {
            boolean b = bundle.getBoolean("exit",false);
            if(b) {
                //直接退出程序
                finish();
            } else {
                //以防万一
                mViewPager.setCurrentItem(0);
            }
        }
    }

    /**
     * 双击返回键退出
     */
    @Override
    public void onBackPressed() {
        // touchTime starts at 0, so the first press always shows the toast. Example: a press at
        // 10000 ms shows the toast and stores 10000. A press at 11500 ms (1500 apart) then
        // finishes, while one at 12500 ms (2500 apart) would only show the toast again.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - touchTime) > 2000) { //大于2秒
            Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            touchTime = currentTime;
        } else { //小于2秒
            finish();
        }
    }

    /**
     * 消息分发处
     */
    @Subscribe
    public void onEvent(EventBusMessage eventBusMessage) {
        // "finishAllActivity" closes this screen. "updateStyle" passes the style index held in
        // HealthFragment on to the other two pages; the null checks guard against fields not yet
        // set by initViewpager.
        if(eventBusMessage.getmessage().equals("finishAllActivity")){
            finish();
        }

        if(eventBusMessage.getmessage().equals("updateStyle")){
            if(testingFragment!=null) {
                testingFragment.changeStyle(HealthFragment.style_position);
            }
            if(userFragment!=null) {
                userFragment.changeStyle(HealthFragment.style_position);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Unbinds, clears the shared binder and stops the started service, reversing
        // initPlayService. This way other screens no longer hold the binder of a service that is
        // being stopped.
        unbindService(mServiceConnection);
        MusicMainActivity.serviceBinder = null;
        stopService(serviceIntent);
    }
}
