/*
 * Runs the now-playing screen for tracks held by the shared service binder in MusicMainActivity.
 * It mirrors the binder's current track, play state and progress, and sends play, pause, next,
 * previous, volume and equalizer changes back to it. On create it may rebuild the service playlist
 * from recommendation data in the intent bundle, then registers a playback state listener and a
 * system settings observer, which finish() or onDestroy() removes. When a custom plan (parentType
 * other than 0) ends, a feeling dialog opens either directly or after a course-status request, and
 * leaving a plan early asks for confirmation. EventBus messages update favorite flags on the
 * current track and the playing list.
 */
package com.galtatec.lib_music.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Paint;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.Music.HealthCourseInfoData;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.DataModel.Music.RecommedMusicData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.databinding.ActivityMusicPlayingDetailBinding;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.view.TreamentDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MusicPlayingDetailActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate; every widget is reached through it, so it must exist
     * before init() runs.
     */
    ActivityMusicPlayingDetailBinding binding;

    /**
     * 监听播放状态的调用
     */
    MusicService.OnStateChangeListenr listenr;

    /**
     * 评估结果
     */
    String testResult = "";

    /**
     * Created in registerVolumeChangeReceiver; keeps the volume slider in line with system volume
     * changes.
     */
    SettingsContentObserver mSettingsContentObserver;

    /**
     * Holds at most one feeling dialog, because showTreamentDialog releases any previous one
     * before creating a new one.
     */
    public TreamentDialog treamentDialog;

    /**
     * Set to 1 by initIntentData when a bundle is present.
     */
    int isTest = 0;

    // 当前播放音乐的类型
    int music_type;

    // 来源，如 “TestResult”、“others”
    String from = "MusicList";

    /**
     * Recommendation category from the bundle: "1" selects the yangsheng icon and code 1, and any
     * other non-empty value selects the jieya icon and code 3.
     */
    String type = "";

    String title;

    ArrayList<Music> music_list = new ArrayList<>();
    /**
     * Raw recommendation items from the bundle; initIntentData turns each one into a Music entry.
     */
    List<RecommedMusicData.DataDTO> list;

    /**
     * Set true by onFinish and back to false by onPlay; an unfinished plan makes leaving ask for
     * confirmation and makes finish() post "hidePlayer".
     */
    boolean isFinish = false;

    /**
     * Volume slider of the most recently opened bottom dialog; it stays null until that dialog is
     * first shown, so the observer checks for null.
     */
    SeekBar sb_voice;

    /*------------------------------Toast的内容判断----------------------------------------*/
    int TOAST_DURATION = 1500;

    /**
     * Time and text of the last toast that was shown or suppressed, plus a repeat counter, used by
     * customShowToast to throttle repeated messages.
     */
    long lastShowTime;

    String lastShowMsg;

    String curShowMsg;

    int toastMark;
    /*------------------------------Toast的内容判断----------------------------------------*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMusicPlayingDetailBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        init();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the current track on every resume, because it can change while another screen
        // such as the playing list is in front.
        initPlayInfoView();
    }

    @Override
    protected void onDestroy() {
        // finish() already unregisters the listener and sets it to null, so this check keeps
        // cleanup from running twice.
        if (listenr != null) {
            MusicMainActivity.serviceBinder.unregisterOnStateChangeListener(listenr);
            listenr = null;
            unregisterVolumeChangeReceiver();
        }
        super.onDestroy();
    }

    public void init() {
        // 设置白色状态栏及深色字体
        StatusBarUtil.setStatusBar(3, this, getResources().getColor(R.color.white), 60, null, null, false);
        StatusBarUtil.setDarkMode(this);
        // Runs before initPlayInfoView, so the header is read after the service playlist has been
        // replaced.
        initIntentData();
        binding.tvResultShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 切换推荐结果的显示
                if (binding.rlShowResult.getVisibility() == View.VISIBLE) {
                    binding.rlShowResult.setVisibility(View.GONE);
                } else {
                    binding.rlShowResult.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityFinish();
            }
        });

        binding.ivMusicMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cast to ArrayList because putParcelableArrayListExtra needs that type; an empty
                // list shows a toast instead of opening the screen.
                ArrayList<Music> playlist = (ArrayList<Music>) MusicMainActivity.serviceBinder.getPlayingList();
                if (playlist.size() > 0) {
                    Intent intent = new Intent(MusicPlayingDetailActivity.this, PlayingListActivity.class);
                    intent.putParcelableArrayListExtra("data", playlist);
                    intent.putExtra("isTest", MusicMainActivity.isTest);
                    startActivity(intent);
                } else {
                    customShowToast("无播放曲目!");
                }
            }
        });


        // The returned track also gives the favorite widget its id further down.
        Music music = initPlayInfoView();

        listenr = new MusicService.OnStateChangeListenr() {
            @Override
            public void onPlayProgressChange(long played, long duration) {
                // Percentage of the track played, e.g. 30000 of 120000 ms gives 25.
                int progress = (int) (played * 100.0 / duration);
                binding.prbMusicProgress.setProgress(progress);
            }

            // 播放时调用
            @Override
            public void onPlay(Music music) {
                isFinish = false;
                // Stored so that activityFinish and finish() know whether a plan or plain music is
                // playing.
                music_type = music.parentType;
                binding.ivMusicPlay.setImageResource(R.mipmap.new_music_detail_pause);
                binding.tvMusicName.setText(getNameString(music));
                binding.ivNewPlayFav.setCHecked(music.id, music.isFav);
                String playInfo = "音乐";
                // Same mapping as in initPlayInfoView, so both need to change together; an unknown
                // parentType keeps the default "音乐".
                switch (music.parentType) {
                    case 0:
                        playInfo = "音乐";
                        ;
                        break;
                    case 1:
                        playInfo = "养生定制方案";
                        break;
                    case 2:
                        playInfo = "助眠定制方案";
                        break;
                    case 3:
                        playInfo = "解压定制方案";
                        break;
                }
                binding.tvTitle.setText(playInfo);
                // Hiding the result panel together with its link keeps an earlier track's result
                // from staying on screen.
                if (TextUtils.isEmpty(music.testResult)) {
                    binding.tvResultShow.setVisibility(View.GONE);
                    binding.rlShowResult.setVisibility(View.GONE);
                } else {
                    //多下划线
                    binding.tvResultShow.setVisibility(View.VISIBLE);
                    binding.tvResultShow.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    binding.tvResultName.setText(music.testResult);
                }
            }

            // 停止时调用
            @Override
            public void onPause() {
                binding.ivMusicPlay.setImageResource(R.mipmap.new_music_detail_play);
            }

            @Override
            public void onFinish() {
                isFinish = true;
                binding.ivMusicPlay.setImageResource(R.mipmap.new_music_detail_play);
                // A session that came from "TestResult" shows dialog type 1 straight away, then
                // switches from to "finish". Later completions then neither show the dialog again
                // nor query the course. Any other source except "finish" asks the server first.
                if (from.equals("TestResult")) {
                    showTreamentDialog(1);
                    from = "finish";
                } else if (!from.equals("finish")) {
                    // 播放完成后查询疗程是否完成
                    getCourseInfo();
                }
            }
        };
        // Registered only after the listener is complete; finish() or onDestroy() unregisters it.
        MusicMainActivity.serviceBinder.registerOnStateChangeListener(listenr);

        binding.ivMusicPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicMainActivity.serviceBinder.playOrPause();
            }
        });

        binding.ivNewPlayNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no bundle, from stays "MusicList", so this passes false.
                MusicMainActivity.serviceBinder.playNext(from.equals("others"));
            }
        });
        binding.ivMusicPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicMainActivity.serviceBinder.playPre(from.equals("others"));
            }
        });

        // Uses the track returned by initPlayInfoView, so the widget acts on the track shown when
        // the screen opened.
        binding.ivNewPlayFav.setData(music.id);
        binding.ivNewPlayHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹出底部窗口，调节声音等
                showBottomDialog();
            }
        });

        // Registered last; it stays active until unregisterVolumeChangeReceiver runs.
        registerVolumeChangeReceiver();
    }

    // 读取跳转传入的推荐数据，并生成播放列表
    public void initIntentData() {
        // Without a bundle the service keeps its current playlist and play mode, and from keeps
        // "MusicList".
        Bundle mData = getIntent().getBundleExtra("bundle");
        if (mData == null)
            return;

        // A missing key gives null here; the check at the end of this method replaces a null or
        // empty value with "others".
        from = mData.getString("from");
        testResult = mData.getString("result");

        type = mData.getString("type");

        list = mData.getParcelableArrayList("list");
        isTest = 1;

        // Both lists are cleared first, so when no tracks are added below, the service playlist
        // stays empty.
        music_list.clear();
        MusicMainActivity.serviceBinder.clearMusicList();
        // 养生
        if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("1")) {
            // Builds one Music per item with the shared testResult, passing 1 where the other
            // branch passes 3.
            MusicMainActivity.serviceBinder.setImagePath(R.mipmap.yangsheng_music_icon);
            for (RecommedMusicData.DataDTO data : list) {
                music_list.add(new Music(
                        data.getId(),
                        data.getMusicName(),
                        data.getMusician(),
                        data.getMusicDuration(),
                        data.getRegion(),
                        data.getMusicUrl(),
                        data.getFavorite() == 1,
                        1,
                        0,
                        testResult,
                        false,
                        false,
                        false
                ));
            }
        } else if (!TextUtils.isEmpty(type)) { //解压
            // Any other non-empty type, e.g. "2", lands here and gets the jieya icon and code 3.
            MusicMainActivity.serviceBinder.setImagePath(R.mipmap.jieya_music_icon);
            for (RecommedMusicData.DataDTO data : list) {
                music_list.add(
                        new Music(
                                data.getId(),
                                data.getMusicName(),
                                data.getMusician(),
                                data.getMusicDuration(),
                                data.getRegion(),
                                data.getMusicUrl(),
                                data.getFavorite() == 1,
                                3,
                                0,
                                testResult,
                                false,
                                false,
                                false
                        )
                );
            }
        }

        // Playback starts at the first built track, and only when both a result and at least one
        // track exist; the result is also stored in MusicMainActivity.result_type.
        if (!TextUtils.isEmpty(testResult) && music_list.size() > 0) {
            MusicMainActivity.result_type = testResult;
            MusicMainActivity.serviceBinder.addPlayList(music_list, music_list.get(0));
        }
        // A missing or empty source becomes "others" with play mode TYPE_ORDER. Any given source
        // uses play mode TYPE_ONCE. "others" is also the flag passed to playNext and playPre.
        if (TextUtils.isEmpty(from)) {
            from = "others";
            MusicMainActivity.serviceBinder.setPlayMode(MusicService.TYPE_ORDER);
        } else {
            MusicMainActivity.serviceBinder.setPlayMode(MusicService.TYPE_ONCE);
        }
    }

    private Music initPlayInfoView() {
        // The whole header is driven by the track the service reports now, and the same track is
        // returned to the caller.
        Music music = MusicMainActivity.serviceBinder.getCurrentMusic();
        if (MusicMainActivity.serviceBinder.isPlaying()) binding.ivMusicPlay.setImageResource(R.mipmap.new_music_detail_pause);
        else binding.ivMusicPlay.setImageResource(R.mipmap.new_music_detail_play);
        String name = getNameString(music);
        binding.tvMusicName.setText(name);
        // Sets only the checked state; init gives the widget the track id separately.
        binding.ivNewPlayFav.setCHecked(music.isFav);
        // parentType 一级类型（0：音乐 1：养生定制方案 2：助眠定制方案 3：解压定制方案）
        String playInfo = "音乐";
        switch (music.parentType) {
            case 0:
                playInfo = "音乐";
                ;
                break;
            case 1:
                playInfo = "养生定制方案";
                break;
            case 2:
                playInfo = "助眠定制方案";
                break;
            case 3:
                playInfo = "解压定制方案";
                break;
        }
        // Updated here as well, so after a resume activityFinish judges by the track now current.
        music_type = music.parentType;
        binding.tvTitle.setText(playInfo);
        if (TextUtils.isEmpty(music.testResult)) {
            binding.tvResultShow.setVisibility(View.GONE);
            binding.rlShowResult.setVisibility(View.GONE);
        } else {
            //多下划线
            binding.tvResultShow.setVisibility(View.VISIBLE);
            binding.tvResultShow.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.tvResultName.setText(music.testResult);
        }
        return music;
    }

    private String getNameString(Music music) {
        // "Rain" with musician "Li" gives "Rain-Li"; an empty musician or "无" in any case leaves
        // just "Rain".
        String name = music.musicName;
        if (!TextUtils.isEmpty(music.musician) && !music.musician.equalsIgnoreCase("无"))
            name = name + "-" + music.musician;
        return name;
    }

    // 底部弹窗
    private void showBottomDialog() {
        // A new dialog is built on every open, and sb_voice is replaced with its slider.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_music_bottom, null);

        ImageView iv_clock = contentView.findViewById(R.id.iv_clock);
        SeekBar sb_shock = contentView.findViewById(R.id.sb_shock);
        SeekBar sb_high_voice = contentView.findViewById(R.id.sb_high_voice);
        sb_voice = contentView.findViewById(R.id.sb_voice);
        Button btn_cancel = contentView.findViewById(R.id.btn_cancel);

        iv_clock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(MusicPlayingDetailActivity.this, ClockSettingActivity.class));
            }
        });
        // The sliders are filled and wired before the dialog is shown.
        getVoiceNumber(sb_voice, sb_shock, sb_high_voice);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });

        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        // Full screen width, so the dialog spans the bottom edge.
        params.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    public void getVoiceNumber(SeekBar sb_voice, SeekBar sb_shock, SeekBar sb_high_voice) {
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The volume slider uses the stream's own range, e.g. 0 to 15 when the maximum is 15; the
        // bass and treble sliders use 0 to 1000.
        sb_voice.setMax(am.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        sb_shock.setMax(1000);
        sb_high_voice.setMax(1000);
        sb_voice.setProgress(am.getStreamVolume(AudioManager.STREAM_MUSIC));
        sb_voice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores changes made in code, including those from the observer and from the
                // setProgress below, so they do not loop back into setStreamVolume.
                if (!fromUser)
                    return;
                am.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                // Reads back the applied level, because the system may set a different value than
                // requested, and shows that on the slider.
                progress = am.getStreamVolume(AudioManager.STREAM_MUSIC);
                seekBar.setProgress(progress);
            }
        });

        sb_shock.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // With no fromUser check, restoring the saved value at the end of getVoiceNumber
                // also pushes it to the service again.
                MusicMainActivity.serviceBinder.setStrength((short) progress);
                MusicMainActivity.serviceBinder.UpdateSetEqualizer(progress, false);
                // Stores the bass level under "BassProgress" so the next dialog starts from it.
                editorn = mc.edit();
                editorn.putInt("BassProgress", progress);
                editorn.apply();
            }
        });

        sb_high_voice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Treble passes true where the bass slider passes false.
                MusicMainActivity.serviceBinder.UpdateSetEqualizer(progress, true);
                editorn = mc.edit();
                editorn.putInt("HighProgress", progress);
                editorn.apply();
            }
        });
        // Restored after the listeners are attached, defaulting to the midpoint 500, so a changed
        // value also reaches the equalizer and is saved again.
        sb_shock.setProgress(mc.getInt("BassProgress", 500));
        sb_high_voice.setProgress(mc.getInt("HighProgress", 500));
    }

    /**
     * Inner class, so onChange can reach the activity's current sb_voice.
     */
    public class SettingsContentObserver extends ContentObserver {
        Context context;

        public SettingsContentObserver(Context c, Handler handler) {
            super(handler);
            context = c;
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (sb_voice!=null){
                AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);

                // A change made in code reports fromUser as false, so the volume listener does not
                // call setStreamVolume again.
                sb_voice.setProgress(currentVolume);
            }

        }
    }

    private void registerVolumeChangeReceiver() {
        mSettingsContentObserver = new SettingsContentObserver(this, new Handler());
        // The true flag also covers descendants of Settings.System; every change there re-reads
        // the music stream volume.
        getApplicationContext().getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true,
                mSettingsContentObserver);
    }

    private void unregisterVolumeChangeReceiver() {
        // This must run before the activity goes away, because the observer is registered on the
        // application context and would otherwise keep receiving changes. It is called from
        // finish(), or from onDestroy() when finish() was not called.
        getApplicationContext().getContentResolver().unregisterContentObserver(mSettingsContentObserver);
    }

    /**
     * 重写返回键，判断音频播放，是否完成治疗
     */
    @Override
    public void onBackPressed() {
        activityFinish();
    }

    public void activityFinish() {
        // The feeling dialog is released before the exit path is chosen.
        if (treamentDialog != null) {
            treamentDialog.release();
            treamentDialog = null;
        }
        // Only an unfinished plan asks for confirmation; plain music (type 0) or a finished plan
        // closes at once.
        if (music_type != 0 && !isFinish) { // 定制方案尚未播放完成
            // A dialog that is still open is closed before pDialog is replaced with the new
            // confirmation dialog.
            if(pDialog.isShowing()&&!isFinishing()){
                pDialog.dismiss();
            }
            pDialog = new SweetAlertDialog(MusicPlayingDetailActivity.this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("中途退出将会影响您的疗愈效果!");
            pDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
            pDialog.setConfirmButton("退出", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlert) {
                    pDialog.dismiss();
                    // playOrPause toggles, so it is called only while playing; finish() then sees
                    // isPlaying false and does not toggle playback back on.
                    if (music_type != 0 && MusicMainActivity.serviceBinder.isPlaying()) {
                        MusicMainActivity.serviceBinder.playOrPause();
                    }
                    MusicMainActivity.serviceBinder.clearMusicList();
                    finish();
                }
            });
            pDialog.setCancelButton("取消", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlert) {
                    pDialog .dismiss();
                }
            });
            pDialog.show();
        } else {
            finish();
        }
    }

    @Subscribe
    public void onEvent(EventBusMessage event) {
        // Matches by track id, then sets the flag on the current track and on its entry in the
        // playing list, found with indexOf.
        if (event.getmessage().equals("AddFavorite")) {
            if (MusicMainActivity.serviceBinder != null && MusicMainActivity.serviceBinder.getCurrentMusic() != null && MusicMainActivity.serviceBinder.getCurrentMusic().id == event.getMusicId()) {
                MusicMainActivity.serviceBinder.getCurrentMusic().isFav = true;
                binding.ivNewPlayFav.setCHecked(true);
                int index = MusicMainActivity.serviceBinder.getPlayingList().indexOf(MusicMainActivity.serviceBinder.getCurrentMusic());
                ((Music) MusicMainActivity.serviceBinder.getPlayingList().get(index)).isFav = true;
            }
        } else if (event.getmessage().equals("CancelFavorite")) {
            // Clears the flag on the current track's entry in the playing list, found with
            // indexOf.
            if (MusicMainActivity.serviceBinder != null && MusicMainActivity.serviceBinder.getCurrentMusic() != null && MusicMainActivity.serviceBinder.getCurrentMusic().id == event.getMusicId()) {
                binding.ivNewPlayFav.setCHecked(false);
                int index = MusicMainActivity.serviceBinder.getPlayingList().indexOf(MusicMainActivity.serviceBinder.getCurrentMusic());
                ((Music) MusicMainActivity.serviceBinder.getPlayingList().get(index)).isFav = false;
            }
        } else if (event.getmessage().equals("CompleteFeeling")) {
            // Hides the feeling dialog when the feeling step is reported complete.
            if (treamentDialog != null) {
                treamentDialog.HideDialog();
            }
        }
    }

    @Override
    public void finish() {
        // Cleanup runs after super.finish(); playback is paused only for a plan that is still
        // playing, since playOrPause toggles.
        super.finish();
        if (music_type != 0 && MusicMainActivity.serviceBinder.isPlaying()) {
            MusicMainActivity.serviceBinder.playOrPause();
        }
        if (treamentDialog != null) {
            treamentDialog.HideDialog();
            treamentDialog = null;
        }
        // listenr is set to null afterwards, which keeps onDestroy from unregistering a second
        // time.
        MusicMainActivity.serviceBinder.unregisterOnStateChangeListener(listenr);
        listenr = null;
        unregisterVolumeChangeReceiver();
        // Plays the out_from_top exit animation in place of the default transition.
        overridePendingTransition(0, R.anim.out_from_top);
        // "time0" is posted on every exit, while "hidePlayer" goes out only when a plan is left
        // before it ends.
        EventBus.getDefault().post(new EventBusMessage("time0"));
        if (music_type != 0 && !isFinish) {
            EventBus.getDefault().post(new EventBusMessage("hidePlayer"));
        }
        // Records the current time with 0 through UserSPUtils.
        UserSPUtils.setMusicSetting(this, System.currentTimeMillis(), 0L);
        // Unregisters from EventBus here, so onEvent stops receiving once the activity finishes.
        EventBus.getDefault().unregister(this);
    }

    // 查询疗程完成情况，status 为 3 时弹出疗愈评价框
    public void getCourseInfo() {
        // Request failures are ignored, so no dialog appears.
        CommonHttpUtil.getMusicCourceInfo(MusicPlayingDetailActivity.this, 1, MusicMainActivity.isTest, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Parsed on the HTTP callback thread; the dialog has to be opened on the UI
                // thread, hence runOnUiThread.
                HealthCourseInfoData data = JSONObject.parseObject(response.body().string(), HealthCourseInfoData.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only code 200 with course status 3 opens the dialog, with type 4.
                        if (data.code == 200 && data.data.status == 3) {
                            showTreamentDialog(4);
                        }
                    }
                });
            }
        });
    }

    // 弹出疗愈感受对话框
    public void showTreamentDialog(int showType) {
        // The old dialog is released before it is replaced, so only one exists.
        if (treamentDialog != null) {
            treamentDialog.release();
        }
        treamentDialog = new TreamentDialog(this);
        treamentDialog.showTreamentDialog(showType);
    }

    private void customShowToast(CharSequence text) {
        //设置cur当前显示的内容
        curShowMsg = text.toString();
        long curTime = System.currentTimeMillis();

        // "无播放曲目!" shown at 0 ms, tapped again at 800 ms: toastMark is 0, so "请勿重复点击!" shows once
        // and the mark becomes 1. At 1600 ms the gap is 800, so nothing shows. At 3200 ms the gap
        // of 1600 exceeds 1500, which resets the mark and shows the message again.
        if (curShowMsg.equals(lastShowMsg)) {
            if (curTime - lastShowTime > TOAST_DURATION) {
                //两次显示内容相同的 toast，并且显示时间间隔大于 duration
                toastMark = 0;
                Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
                lastShowTime = curTime;
                lastShowMsg = curShowMsg;
            } else {
                if (toastMark == 0) {
                    Toast.makeText(this, "请勿重复点击!", Toast.LENGTH_SHORT).show();
                }
                toastMark++;
                // Each repeat moves the window forward, so taps spaced under 1500 ms apart stay
                // suppressed.
                lastShowTime = curTime;
            }
        } else {
            //两次显示内容不同的 toast
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
            lastShowTime = curTime;
            lastShowMsg = curShowMsg;
        }
    }
}
