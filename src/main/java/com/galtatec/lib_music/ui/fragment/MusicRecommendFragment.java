/*
 * Shows the user's latest result for the chosen assessment tab (1 养生, 2 助眠, 3 解压), along with the
 * course days and the recommended music, and keeps a running total of listening time. initData
 * runs on each resume and each tab tap. It resets result and list, then sends three requests: two
 * go through NetworkOP and reply to handler, and one goes through CommonHttpUtil, whose callback
 * posts its work to the same handler. Replies are checked against the current type, so a reply for
 * a tab the user has left is dropped. showPlan derives every plan visibility from result and list,
 * and startCount and stopCount add to a millisecond total kept in the music settings.
 */
package com.galtatec.lib_music.ui.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_base.Net.NetworkOP;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.Base.BaseApplication;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.DataModel.Music.MusicDaysData;
import com.galtatec.lib_common.DataModel.Music.RecommedMusicData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_common.constant.Constants;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.databinding.FragmentJieyaRecommendBinding;
import com.galtatec.lib_music.databinding.FragmentMusicMainBinding;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

/**
 * 疗愈推荐: per assessment (养生 1, 助眠 2, 解压 3) the user's latest result, the healing plan
 * recommended for it (started on the player as a plan), an audition of its music, a retest, the
 * days left in the course and the minutes listened.
 */
public class MusicRecommendFragment extends Fragment {
    /**
     * Indexed by type directly, so slot 0 is a filler and types 1 to 3 pick their plan titles.
     */
    static final String[] PLAN_NAMES = {"", "养生定制方案", "助眠定制方案", "解压定制方案"};
    /** Milliseconds listened, kept in the music settings. */
    static final String LISTEN_TIME = "ListenTime";

    FragmentMusicMainBinding binding;
    FragmentJieyaRecommendBinding planBinding;
    int type = 1;
    String result = "";
    ArrayList<RecommedMusicData.DataDTO> list = new ArrayList<>();
    /**
     * Elapsed-realtime start of the current listening span; 0 means no span is being counted.
     */
    long countStartTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMusicMainBinding.inflate(inflater, container, false);
        planBinding = FragmentJieyaRecommendBinding.inflate(inflater, binding.lnFragmentContainer, true);
        // Each row holds a tab's layout, icon and text, so a tap anywhere on the tab selects it;
        // row i maps to type i + 1.
        View[][] tabs = {
                {binding.lnMusicYangsheng, binding.ivMusicYangsheng, binding.tvMusicYangsheng},
                {binding.lnMusicSleep, binding.ivMusicSleep, binding.tvMusicSleep},
                {binding.lnMusicRelax, binding.ivMusicRelax, binding.tvMusicRelax}};
        for (int i = 0; i < tabs.length; i++) {
            final int tabType = i + 1;
            for (View view : tabs[i]) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type = tabType;
                        initData();
                    }
                });
            }
        }
        View.OnClickListener startPlan = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlan();
            }
        };
        planBinding.itemControl1.cvRoot.setOnClickListener(startPlan);
        planBinding.itemControl1.ivControlPlayBtn.setOnClickListener(startPlan);
        View.OnClickListener audition = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audition();
            }
        };
        planBinding.lnAudition.setOnClickListener(audition);
        planBinding.tvAudition.setOnClickListener(audition);
        View.OnClickListener retest = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retest();
            }
        };
        planBinding.lnRetest.setOnClickListener(retest);
        planBinding.btnRetest.setOnClickListener(retest);
        // Shows the stored minutes at once, before any playback adds to them.
        showMinutes();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every return to the screen, so the data is fresh after coming back, for
        // example from a retest.
        initData();
    }

    /** Loads the current assessment's result, course days and recommended music. */
    public void initData() {
        TextView[] tabTexts = {binding.tvMusicYangsheng, binding.tvMusicSleep, binding.tvMusicRelax};
        for (int i = 0; i < tabTexts.length; i++) {
            // The tab whose number matches type gets the main music colour, the others the dark
            // text colour.
            tabTexts[i].setTextColor(getResources().getColor(i + 1 == type ? R.color.mainMusicColor : R.color.musicTextBlackDeep));
        }
        // Clearing before the requests and calling showPlan hides the previous tab's plan and
        // audition while the new replies are pending.
        result = "";
        list.clear();
        showPlan();
        FormBody formBody = new FormBody.Builder()
                .add("token", UserSPUtils.getToken(getActivity()))
                .add("type", String.valueOf(type))
                .build();
        // The two NetworkOP requests carry the tags "1" and "2", and handleMessage tells the
        // replies apart through msg.what 1 and 2.
        new NetworkOP("1", formBody, handler, "music_healing_ques/detail").okhttpAsyncPost();
        new NetworkOP("2", formBody, handler, "listen_days/getdays").okhttpAsyncPost();
        // Captured so the reply can tell whether the user switched tabs before the music arrived;
        // tapping 助眠 (2) and then 解压 (3) drops the late reply for 2.
        final int requestType = type;
        // Parsing happens in the callback, while list and the views are touched only inside
        // handler.post, on the main thread; a failure leaves list empty.
        CommonHttpUtil.getHealthMusic(getActivity(), type, MusicMainActivity.isTest, 0, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                RecommedMusicData data = JSONObject.parseObject(response.body().string(), RecommedMusicData.class);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (data.getCode() == 200 && requestType == type) {
                            list.clear();
                            if (data.getData() != null) {
                                list.addAll(data.getData());
                            }
                            showPlan();
                        }
                    }
                });
            }
        });
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // binding is null after onDestroyView, so replies that arrive later are ignored here.
            if (binding == null) {
                return;
            }
            if (msg.what == 1) {
                JSONObject reply = JSONObject.parseObject((String) msg.obj);
                JSONObject data = reply.getIntValue("code") == 200 ? reply.getJSONObject("data") : null;
                // A reply for another assessment type, a non-200 code or missing data all count as
                // no result.
                if (data != null && data.getIntValue("type") == type) {
                    result = data.getString("result");
                    binding.tvResult.setText(result);
                    String time = data.getString("createTime");
                    // Keeps the first ten characters of createTime, the whole text if it is
                    // shorter, or nothing when it is empty.
                    planBinding.tvDaysPast.setText(TextUtils.isEmpty(time) ? "" : "测评时间：" + time.substring(0, Math.min(10, time.length())));
                } else {
                    result = "";
                    binding.tvResult.setText("暂无测评结果");
                    planBinding.tvDaysPast.setText("");
                }
                // Runs after result changes, so the plan card appears once both result and music
                // are in, whichever arrives first.
                showPlan();
            } else if (msg.what == 2) {
                MusicDaysData data = JSONObject.parseObject((String) msg.obj, MusicDaysData.class);
                if (data.code == 200) {
                    binding.tvTotalDays.setText(String.valueOf(data.data));
                }
            }
        }
    };

    /** The plan needs a result and its music; the audition only the music. */
    private void showPlan() {
        boolean hasResult = !TextUtils.isEmpty(result);
        planBinding.noRecommend.setVisibility(hasResult ? View.GONE : View.VISIBLE);
        // The plan card needs both a result and at least one track.
        planBinding.itemControl1.getRoot().setVisibility(hasResult && !list.isEmpty() ? View.VISIBLE : View.GONE);
        // The audition controls need only tracks; hiding them on an empty list is what keeps the
        // get(0) in audition in range.
        planBinding.lnAudition.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        planBinding.tvAudition.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        planBinding.itemControl1.tvControlTitle.setText(PLAN_NAMES[type]);
        // The track count, e.g. 共5首 for five tracks.
        planBinding.itemControl1.tvControlIntro.setText("共" + list.size() + "首");
    }

    /** Opens the player on the plan, as a plan started from the test result. */
    public void startPlan() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "TestResult");
        bundle.putString("result", result);
        bundle.putString("type", String.valueOf(type));
        // Passes a copy, so a later clear of list by initData leaves the bundle's list untouched.
        bundle.putParcelableArrayList("list", new ArrayList<>(list));
        ((BaseActivity) getActivity()).ToMessageIntent(Constants.PATH_ACTIVITY_MUSIC_PLAY_DETAIL, 1, bundle, false);
    }

    /** 试听: plays the plan's music as plain music, under the controller bar. */
    public void audition() {
        ArrayList<Music> musics = new ArrayList<>();
        for (RecommedMusicData.DataDTO data : list) {
            // Each recommended entry becomes a plain Music; favorite 1 maps to true and any other
            // value to false.
            musics.add(new Music(data.getId(), data.getMusicName(), data.getMusician(), data.getMusicDuration(),
                    data.getRegion(), data.getMusicUrl(), data.getFavorite() == 1, 0, 0, "", false, false, false));
        }
        // Starts with the first track, which relies on list being non-empty, as the audition
        // controls' visibility ensures.
        MusicMainActivity.serviceBinder.addPlayList(musics, musics.get(0));
    }

    /** 重新测评: the constitution questionnaire for 养生, the stress questionnaire otherwise. */
    public void retest() {
        Bundle bundle = new Bundle();
        bundle.putInt("isTest", MusicMainActivity.isTest);
        ((BaseActivity) getActivity()).ToMessageIntent(type == 1 ? Constants.PATH_ACTIVITY_MODULE_TEXT_TIZHI
                : Constants.PATH_ACTIVITY_MODULE_TEXT_XINLI, 1, bundle, false);
    }

    /** Starts counting listening time (a track plays). */
    public void startCount() {
        // A second call while counting keeps the earlier start, so a span is never restarted
        // midway.
        if (countStartTime == 0) {
            countStartTime = SystemClock.elapsedRealtime();
        }
    }

    /** Adds the time since startCount to the time listened (playback paused or finished). */
    public void stopCount() {
        if (countStartTime != 0) {
            SharedPreferences sp = UserSPUtils.getMusicSettingSp(BaseApplication.getAppContext());
            // Adds this span to the stored total: 120000 ms stored plus 30000 ms listened gives
            // 150000.
            long total = sp.getLong(LISTEN_TIME, 0) + SystemClock.elapsedRealtime() - countStartTime;
            sp.edit().putLong(LISTEN_TIME, total).apply();
            // Reset so that a repeated stopCount adds nothing.
            countStartTime = 0;
            showMinutes();
        }
    }

    private void showMinutes() {
        if (binding != null) {
            long total = UserSPUtils.getMusicSettingSp(BaseApplication.getAppContext()).getLong(LISTEN_TIME, 0);
            // Whole minutes, truncated: 150000 ms shows 2.
            binding.tvTotalMinute.setText(String.valueOf(total / 60000));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending replies and posted music updates; nulling binding turns any message that
        // still arrives into a no-op in handleMessage.
        handler.removeCallbacksAndMessages(null);
        binding = null;
    }
}
