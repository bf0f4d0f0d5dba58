/*
 * Builds the health tab from its binding in onCreateView. init wires the navigation buttons and
 * the news strip, fills the date, 时辰 and style once, and starts three independent server requests;
 * their results fill the solar term, season and news views as they arrive. While the fragment is
 * resumed, a Timer repeats updateTimeView every minute on the UI thread, so those views follow the
 * clock. changeStyle shares the current style with other screens through the static style_position
 * and an EventBus "updateStyle" post. A failed request leaves its views as the layout set them.
 */
package com.galtatec.module_health.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.YangShengInfo.HealthInfoData;
import com.galtatec.lib_common.DataModel.YangShengInfo.MainSeasonHealthData;
import com.galtatec.lib_common.DataModel.YangShengInfo.ShiChenYangShengData;
import com.galtatec.lib_common.DataModel.YangShengInfo.SolarTermData;
import com.galtatec.lib_common.DataModel.style.StyleResourceData;
import com.galtatec.lib_common.DataUtil.GetCustomResource;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.Time12Data.ShiChenYangShengDataArrayList;
import com.galtatec.lib_common.constant.Constants;
import com.galtatec.module_health.R;
import com.galtatec.module_health.adapter.HealthInfoMainListAdapter;
import com.galtatec.module_health.databinding.FragmentHealthBinding;
import com.galtatec.module_health.view.activity.healthinfo.HealthInfoListActivity;
import com.nlf.calendar.Lunar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The health tab: the look of the time of day, today's date with its lunar date, the current 时辰,
 * the solar term and season from the server, the health-news strip, and the buttons to the reports
 * and the music.
 */
public class HealthFragment extends Fragment {

    /**
     * Style of the time of day now shown (1 to 4, see GetCustomResource). MainActivity hands it to the
     * other tabs when this fragment posts "updateStyle".
     */
    public static int style_position;

    /**
     * Set on each onCreateView and read later by the timer and the request callbacks.
     */
    FragmentHealthBinding binding;

    /**
     * Indexed 0 to 11 by updateTime12View. init loads it before the first updateTimeView, which
     * reads it.
     */
    private ArrayList<ShiChenYangShengData> shiChenYangShengDataArrayList;

    public HealthFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHealthBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh timer runs only between onResume and onPause.
        initTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelTimer();
    }

    public void init() {
        // The host must be a BaseActivity, since the buttons use its ToIntent. The click listeners
        // keep this reference.
        final BaseActivity activity = (BaseActivity) getActivity();
        shiChenYangShengDataArrayList = new ShiChenYangShengDataArrayList().getDataList();
        updateTimeView();

        binding.rlTime12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fade/hold pair called right after the start sets the transition of the
                // screen just opened; the three route buttons work the same way.
                activity.ToIntent(Constants.PATH_ACTIVITY_MODULE_HEALTH_HOUR, false);
                activity.overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        binding.chakanbaogao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.ToIntent(Constants.PATH_ACTIVITY_MODULE_REPORTS_TOTALLIST, false);
                activity.overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        binding.yangshengyinyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.ToIntent(Constants.PATH_ACTIVITY_MODULE_HEALTH_MUSICBED, false);
                activity.overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        binding.btnInfoMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, HealthInfoListActivity.class));
                activity.overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rcvInfo.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the strip's horizontal scroll is not passed on to a
        // scrolling parent.
        binding.rcvInfo.setNestedScrollingEnabled(false);

        // The seek bar shows how far the news strip is scrolled.
        binding.skHealthInfo.setEnabled(false);
        binding.rcvInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The range is how far the strip can move: the total width minus the visible
                // extent. For example, an offset of 150 in a range of 300 with a bar max of 100
                // gives progress 50. A range of 0, when every item fits, skips the update and so
                // avoids dividing by zero.
                int range = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
                if (range > 0) {
                    binding.skHealthInfo.setProgress(recyclerView.computeHorizontalScrollOffset() * binding.skHealthInfo.getMax() / range);
                }
            }
        });

        // These three requests are independent, and their callbacks may complete in any order.
        getSolarTermInfo();
        getSeasonHealthInfo();
        getHealthInfoList();
    }

    /**
     * Each initTimer call replaces both the timer and its task.
     */
    Timer timer;
    TimerTask task;

    public void initTimer() {
        // Cancels any earlier timer so that repeated resumes never leave two timers running.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's own thread. getActivity returns null once the
                // fragment is detached, and that tick is then dropped.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // Views may only be touched on the UI thread, hence this hop.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (binding != null) {
                            updateTimeView();
                        }
                    }
                });
            }
        };
        // A delay of 0 refreshes at once, then every minute.
        timer.schedule(task, 0, 1000 * 60);
    }

    public void cancelTimer() {
        // Nulling the field records that no timer is left. Timer.cancel stops future runs, but a
        // run already in progress still finishes.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Date, 时辰 and style of the time now.
     */
    public void updateTimeView() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. For example, a month value of 2 and day 5
        // show "3月5日".
        binding.tvMonth.setText((calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日");
        // The lunar date is converted from the same instant, so both dates describe the same day.
        Lunar lunar = Lunar.fromDate(calendar.getTime());
        binding.tvLunarCalendar.setText("农历" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese());

        // HOUR_OF_DAY gives 0 to 23, the range updateTime12View expects.
        updateTime12View(calendar.get(Calendar.HOUR_OF_DAY));
        changeStyle();
    }

    /**
     * Periods start at odd hours: 23 and 0 give index 0, 1 gives 1, 22 gives 11.
     */
    public void updateTime12View(int hour) {
        // For example, hour 12 gives (13 % 24) / 2 = 6. The % 24 is what wraps hour 23 around to
        // 0.
        int index = ((hour + 1) % 24) / 2;
        ShiChenYangShengData data = shiChenYangShengDataArrayList.get(index);
        // The same index picks the image of the period.
        binding.tvTimeName.setImageResource(GetCustomResource.getTime12Image(index));
        // Every "。" in the text is removed, not just a trailing one.
        binding.tvTimeSuitable.setText(data.getSuitable().replace("。", ""));
        binding.tvTimeTaboo.setText(data.getTaboo().replace("。", ""));
    }

    /**
     * Background and temperature box of the time of day; the other tabs follow through "updateStyle"
     * when the style changes.
     */
    public void changeStyle() {
        // The images are set again on every tick, but the event is posted only when the position
        // changes.
        StyleResourceData style = GetCustomResource.getStyleResouce();
        binding.healthBgIv.setImageResource(style.getTimeBgId());
        binding.tvTemp.setBackgroundResource(style.getCorBgId());
        // As a static int, style_position starts at 0, so the first call posts unless getPosition
        // returns 0; later calls post only on a change. Because the field is static, its value
        // outlives any single instance of this fragment.
        if (style_position != style.getPosition()) {
            style_position = style.getPosition();
            EventBus.getDefault().post(new EventBusMessage("updateStyle"));
        }
    }

    // 网络请求：当前节气
    public void getSolarTermInfo() {
        // AutoDispose ties the subscription to this fragment's lifecycle, so the callback, which
        // writes to binding, is dropped once that lifecycle ends.
        ApiServiceManager.getInstance().getApiServiceFactory(getActivity()).getSolarTermInfo()
                .compose(ObserverUtils.<SolarTermData>setThread())
                .as(AutoDispose.<SolarTermData>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<SolarTermData>() {
                    @Override
                    protected void onSuccees(SolarTermData solarTermData) throws Exception {
                        // Only code 200 with a data body counts; any other reply leaves the views
                        // unchanged.
                        if (solarTermData.code == 200 && solarTermData.data != null) {
                            // Names other than the 24 terms have no image (0).
                            if (!TextUtils.isEmpty(solarTermData.data.solarTermName)) {
                                int imageId = GetCustomResource.getSolarTermsImageId(solarTermData.data.solarTermName);
                                if (imageId != 0) {
                                    binding.tvSolarTermsName.setImageResource(imageId);
                                }
                            }
                            // The content is set even when the name is empty or has no image.
                            binding.tvSolarTermsContent.setText(solarTermData.data.solarTermContent);
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {

                    }
                });
    }

    // 网络请求：当季养生
    public void getSeasonHealthInfo() {
        // The request is sent with the phone number saved for the user.
        ApiServiceManager.getInstance().getApiServiceFactory(getActivity()).getSeasonHealthInfo(UserSPUtils.getUserPhone(getActivity()))
                .compose(ObserverUtils.<MainSeasonHealthData>setThread())
                .as(AutoDispose.<MainSeasonHealthData>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<MainSeasonHealthData>() {
                    @Override
                    protected void onSuccees(MainSeasonHealthData seasonHealthData) throws Exception {
                        // Only the first season's title is used. The checks short-circuit, so
                        // get(0) runs only on a non-empty list.
                        if (seasonHealthData.code == 200 && seasonHealthData.data != null
                                && seasonHealthData.data.seasons != null && seasonHealthData.data.seasons.size() > 0
                                && !TextUtils.isEmpty(seasonHealthData.data.seasons.get(0).title)) {
                            binding.tvSeason.setImageResource(GetCustomResource.getSeasonImage(seasonHealthData.data.seasons.get(0).title));
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {

                    }
                });
    }

    // 网络请求：养生资讯
    public void getHealthInfoList() {
        // The request is made once with fixed arguments 1 and 10; the strip shows only that reply
        // and has no further paging.
        ApiServiceManager.getInstance().getApiServiceFactory(getActivity()).getHealthInfoList(1, 10)
                .compose(ObserverUtils.<HealthInfoData>setThread())
                .as(AutoDispose.<HealthInfoData>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<HealthInfoData>() {
                    @Override
                    protected void onSuccees(HealthInfoData data) throws Exception {
                        if (data.code == 200 && data.data != null) {
                            // Each successful reply puts a new adapter in place of any earlier
                            // one.
                            binding.rcvInfo.setAdapter(new HealthInfoMainListAdapter(getActivity(), data.data));
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {

                    }
                });
    }
}
