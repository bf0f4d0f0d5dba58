/*
 * Drives the music home screen: three tab fragments in one container, a mini play controller tied
 * to a shared music service binder, and a panel of advice for the current two-hour slot. init
 * loads the slot data, replaces restored tab fragments with fresh ones, wires listeners, selects
 * the first tab and registers playback callbacks that update the controller and the recommend
 * fragment's counter. Intent extras can switch on a test mode that disables two tabs. EventBus
 * messages set a sleep delay, hide the controller or restyle the header, and a timer refreshes the
 * slot panel each minute while resumed.
 */
package com.galtatec.lib_music.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.DataModel.YangShengInfo.ShiChenYangShengData;
import com.galtatec.lib_common.DataUtil.GetCustomResource;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Time12Data.ShiChenYangShengDataArrayList;
import com.galtatec.lib_common.ui.activity.BlueToothListActivity;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.databinding.ActivityMusicMainBinding;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.fragment.MusicCategoryListFragment;
import com.galtatec.lib_music.ui.fragment.MusicFavListFragment;
import com.galtatec.lib_music.ui.fragment.MusicRecommendFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;

/**
 * 音乐主页
 */
public class MusicMainActivity extends BaseActivity {

    ActivityMusicMainBinding binding;

    FragmentManager fragmentManager;
    MusicRecommendFragment recommendFragment;//音疗推荐页
    MusicCategoryListFragment categoryListFragment;//乐库分类列表页
    MusicFavListFragment favListFragment;//音乐喜欢列表页
    /**
     * The fragment now shown in the container; null until the first switchFragment call adds one.
     */
    Fragment currrentFrg;
    /**
     * Static, so the values outlive this instance; result_type is sent to the playing detail
     * screen and isTest to the Bluetooth list.
     */
    public static String result_type="";
    public static int isTest =0;
    static Intent serviceIntent;
    /**
     * Set outside this class; initPlayService and finish call it without a null check, so it must
     * be set before this activity is created.
     */
    public static MusicService.MusicServiceBinder serviceBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityMusicMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    public void init(){
        StatusBarUtil.setStatusBar(6, this,
                getResources().getColor(R.color.transparent),0,null, findViewById(R.id.rl_root), true);
        getIntentData();
        // Must be assigned before updateTime12View, which reads this field rather than its
        // argument.
        shiChenYangShengDataArrayList = new ShiChenYangShengDataArrayList().getDataList();

        updateTime12View(shiChenYangShengDataArrayList);
        showMusciRecommend();
        initListener();
        // Checking the first tab fires its listener, but switchFragment gets recommendFragment,
        // which is already current, so nothing changes.
        binding.rbtnLiaoyu.performClick();
        initPlayService();//注册播放状态监听
        handler.sendEmptyMessageDelayed(2,500);
        changeStyle();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntentData reads the new extras, not those from
        // creation.
        setIntent(intent);
        getIntentData();
    }

    /**
     * A "bundle" extra with isTest 1 greys and disables the library and favourite tabs; any other
     * value leaves them as they are. With no such extra the tabs are re-enabled, isTest resets to
     * 0, and a "bundleTest" extra with isTest 1 reloads the recommend fragment's data.
     */
    public void getIntentData(){
        Intent intent = getIntent();
        Bundle extras = intent.getBundleExtra("bundle");
        if(extras!=null) {
            isTest = extras.getInt("isTest", 0);
            if (isTest == 1) {
                binding.rbtnYueku.setTextColor(getResources().getColor(R.color.musicTextHint));
                binding.rbtnXihuan.setTextColor(getResources().getColor(R.color.musicTextHint));
                binding.rbtnYueku.setClickable(false);
                binding.rbtnXihuan.setClickable(false);
            }
        }else{
            binding.rbtnYueku.setTextColor(getResources().getColor(R.color.musicTextBlackDeep));
            binding.rbtnXihuan.setTextColor(getResources().getColor(R.color.musicTextBlackDeep));
            binding.rbtnYueku.setClickable(true);
            binding.rbtnXihuan.setClickable(true);
            isTest=0;
            Intent intentTest = getIntent();
            Bundle extrasTest = intentTest.getBundleExtra("bundleTest");
            if(extrasTest!=null){
                int istest=extrasTest.getInt("isTest",0);
                if(istest==1){
                    updateFragmentView();
                }
            }
        }
    }

    public void updateFragmentView(){
        // initData is called only when the fragment exists and is attached to this activity.
        if(recommendFragment!=null){
            if(recommendFragment.isAdded()){
                recommendFragment.initData();
            }
        }
    }

    public boolean getControllerVisible(){
        return binding.viewMusicPlayController.rootPlayController.getVisibility()==View.VISIBLE;
    }

    public void showMusciRecommend(){
        fragmentManager = getSupportFragmentManager();
        // Tab fragments restored after the screen was recreated give way to the new ones.
        FragmentTransaction restored = fragmentManager.beginTransaction();
        for (Fragment f : fragmentManager.getFragments()) {
            if (f instanceof MusicRecommendFragment || f instanceof MusicCategoryListFragment || f instanceof MusicFavListFragment) {
                restored.remove(f);
            }
        }
        restored.commitNow();
        recommendFragment=new MusicRecommendFragment();
        categoryListFragment=new MusicCategoryListFragment();
        favListFragment=new MusicFavListFragment();
        switchFragment(recommendFragment);
    }

    /**
     * The first call adds the fragment and makes it current. Later calls hide the current one and
     * either add the target on its first visit or show it if already added; passing the current
     * fragment does nothing, so repeated taps on one tab cost no transaction.
     */
    private void switchFragment(Fragment fragment){
        FragmentTransaction transaction;
        transaction = fragmentManager.beginTransaction();
        if(currrentFrg==null){
            transaction.add(R.id.ln_fragment_container,fragment).commit();
            currrentFrg=fragment;
            return;
        }
        //若当前与目标Fragment不同，则更新切换、更新currentFragment
        if(fragment!=currrentFrg){
            if(!fragment.isAdded()){
                transaction.hide(currrentFrg).add(R.id.ln_fragment_container,fragment).commit();
            }else{
                transaction.hide(currrentFrg).show(fragment).commit();
            }
            currrentFrg=fragment;
        }
    }

    public void initListener(){

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.musicBluetooth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBlueToothList();
            }
        });

        binding.rbtnLiaoyu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    switchFragment(recommendFragment);
                }
            }
        });
        binding.rbtnYueku.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    switchFragment(categoryListFragment);
                }
            }
        });
        binding.rbtnXihuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    switchFragment(favListFragment);
                }
            }
        });

        binding.viewMusicPlayController.ivMusicPlayControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(serviceBinder!=null) {
                    serviceBinder.playOrPause();
                }
            }
        });

        binding.viewMusicPlayController.rootPlayController.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MusicMainActivity.this, MusicPlayingDetailActivity.class);
                intent.putExtra("test_result",result_type);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_down, R.anim.hold);
            }
        });

        binding.viewMusicPlayController.ivMusicMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is cast to ArrayList for the intent extra, so getPlayingList must
                // return one; an empty list shows a throttled toast instead of opening the screen.
                List<Music>musicList=serviceBinder.getPlayingList();
                if(musicList.size()>0) {
                    Intent intent = new Intent(MusicMainActivity.this, PlayingListActivity.class);
                    intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) musicList);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_down, R.anim.hold);
                }else{
                    customShowToast("无播放曲目!");
                }
            }
        });
    }

    public static int music_image_path= R.mipmap.yangsheng_music_icon;

    public void updataMusicIcon(int id){
        Glide.with(this).load(id).into(binding.viewMusicPlayController.ivMusicImage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(serviceBinder!=null) {
            Glide.with(this).load(serviceBinder.getImagePath()).into(binding.viewMusicPlayController.ivMusicImage);
        }
        // The timer runs only between onResume and onPause, which cancels it.
        initTimer();//初始化时间12数据
    }

    @Override
    protected void onPause() {
        super.onPause();
        cancelTimer();//取消定时器
    }

    Timer timer;
    TimerTask task;

    /**
     * Cancels any earlier timer, then refreshes the panel at once and every 60,000 ms; TimerTask
     * runs on the timer's own thread, so the view update is posted to the UI thread.
     */
    public void initTimer(){
        if(timer!=null){
            timer.cancel();
        }
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateTime12View(shiChenYangShengDataArrayList);
                    }
                });
            }
        };
        timer.schedule(task,0,1000*60);
    }

    public void cancelTimer(){
        if(timer!=null) {
            timer.cancel();
            timer = null;
        }
    }

    private ArrayList<ShiChenYangShengData>shiChenYangShengDataArrayList;

    /**
     * Shifts the hour by one and halves it to pick one of 12 entries, each spanning two hours from
     * an odd hour. Example: 23:40 gives (23+1)%24=0, index 0; 00:10 gives 1, index 0; 13:05 gives
     * 14, index 7. Integer division already floors hour/2, so Math.round changes nothing. The list
     * must hold at least 12 entries.
     */
    public void updateTime12View(ArrayList<ShiChenYangShengData> dataList){
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        hour=(hour+1)%24;
        int index=Math.round(hour/2);
        ShiChenYangShengData data = shiChenYangShengDataArrayList.get(index);
        binding.ivTime12.setImageResource(GetCustomResource.getTime12Image(index));
        binding.tvFitting.setText(data.getSuitable().replace("。",""));
        binding.tvAvoid.setText(data.getTaboo().replace("。",""));
    }

    public void initPlayService(){
        serviceBinder.registerOnStateChangeListener(listenr);
    }

    /**
     * onPlay shows the controller only for tracks whose parentType is 0, but always updates the
     * name, pause icon and artwork; onPause and onFinish stop the recommend fragment's counter and
     * restore the play icon.
     */
    private MusicService.OnStateChangeListenr listenr = new MusicService.OnStateChangeListenr() {
        @Override
        public void onPlayProgressChange(long played, long duration) {
        }

        @Override
        public void onPlay(Music music) {
            recommendFragment.startCount();
            if(music.parentType==0) {
                if (binding.viewMusicPlayController.rootPlayController.getVisibility() != View.VISIBLE) {
                    binding.viewMusicPlayController.rootPlayController.setVisibility(View.VISIBLE);
                }
            }
            binding.viewMusicPlayController.tvMusicName.setText(music.musicName);
            binding.viewMusicPlayController.ivMusicPlayControl.setImageResource(R.mipmap.new_play_controler_pause);
            Glide.with(MusicMainActivity.this).load(serviceBinder.getImagePath()).into(binding.viewMusicPlayController.ivMusicImage);
        }

        @Override
        public void onPause() {
            recommendFragment.stopCount();
            binding.viewMusicPlayController.ivMusicPlayControl.setImageResource(R.mipmap.new_music_play_btn);
        }

        @Override
        public void onFinish() {
            recommendFragment.stopCount();
            binding.viewMusicPlayController.ivMusicPlayControl.setImageResource(R.mipmap.new_music_play_btn);
        }
    };

    @Override
    public void finish() {
        super.finish();
        isTest =0;
        handler.removeCallbacksAndMessages(null);
        UserSPUtils.clearMusicSetting(this);
        if(MusicMainActivity.serviceBinder.isPlaying()){//暂停
            MusicMainActivity.serviceBinder.playOrPause();
        }
        MusicMainActivity.serviceBinder.clearMusicList();
        if(listenr!=null){
            if(serviceBinder!=null){
                serviceBinder.unregisterOnStateChangeListener(listenr);
                listenr=null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(listenr!=null&&serviceBinder!=null){
            serviceBinder.unregisterOnStateChangeListener(listenr);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    public void checkBlueToothList(){
        Intent intent = new Intent(this, BlueToothListActivity.class);
        intent.putExtra("type", "mainView");
        intent.putExtra("isTest", isTest);
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(EventBusMessage message){
        // Text after the first four characters must be an integer or parseInt throws. Example:
        // "time3" gives position 3 and a pause 45 × 60 × 1000 = 2,700,000 ms later. Position 0
        // clears all pending handler work; values outside 0 to 4 are used as a delay in
        // milliseconds; a new delay leaves earlier ones queued.
        if(message.getmessage().contains("time")){
            int position=Integer.parseInt(message.getmessage().substring(4));
            int time=position;
            switch (position){
                case 0:
                    time=0;
                    handler.removeCallbacksAndMessages(null);
                    break;
                case 1:
                    time=15*60*1000;//15min
                    break;
                case 2:
                    time=30*60*1000;//30min
                    break;
                case 3:
                    time=45*60*1000;//45min
                    break;
                case 4:
                    time=60*60*1000;//60min
                    break;
            }
            if(time==0){
                handler.removeCallbacksAndMessages(null);
            }else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (MusicMainActivity.serviceBinder.isPlaying()) {
                            MusicMainActivity.serviceBinder.playOrPause();
                        }
                    }
                }, time);
            }
        }else if(message.getmessage().contains("hidePlayer")){
            binding.viewMusicPlayController.rootPlayController.setVisibility(View.GONE);
        }else if(message.getmessage().contains("updateStyle")){
            changeStyle();
        }
    }

    public void changeStyle(){
        binding.healthBgIv.setImageResource(GetCustomResource.getStyleResouce().getTimeTopBgId());
    }

    /**
     * Carries the sleep-delay pauses and the message posted in init; finish and a zero choice
     * clear everything on it.
     */
    Handler handler = new Handler();
    int TOAST_DURATION=1500;
    int toastMark=0;//增加：Toast提示变更标识
    long lastShowTime;
    String lastShowMsg;
    String curShowMsg;
    /**
     * A repeat of the same text within 1.5 s shows "请勿重复点击!" once per burst, and each repeat
     * pushes the window on. Example: taps at 0, 1000 and 2000 ms show the message, then the
     * warning, then nothing; a tap at 4000 ms shows the message again. A different text shows at
     * once.
     */
    private void customShowToast(CharSequence text) {
        curShowMsg = text.toString();//将CharSequence转换为string
        long curShowTime = System.currentTimeMillis();//获取系统时间
        if(curShowMsg.equals(lastShowMsg)) {//相等则判断时间间隔是否大于设定值，大于则显示
            if(curShowTime - lastShowTime > TOAST_DURATION){//大于设定显示时长1.5秒时，直接显示，显示内容为该Toast的内容
                toastMark = 0;//重置标识。
                Toast.makeText(this, text, Toast.LENGTH_SHORT).show();//执行显示
                lastShowTime = curShowTime;
                lastShowMsg = curShowMsg;
            } else {//小于设定显示时长1.5秒时。判断：是否需要提示“请勿重复点击”
                if(toastMark == 0) {
                    Toast.makeText(this, "请勿重复点击!", Toast.LENGTH_SHORT).show();//如果需要，显示"请勿重复点击！"
                }
                toastMark ++;//叠加
                lastShowTime = curShowTime;
            }
        } else {//否则直接显示
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
            lastShowTime = curShowTime;
            lastShowMsg = curShowMsg;
        }
    }
}
