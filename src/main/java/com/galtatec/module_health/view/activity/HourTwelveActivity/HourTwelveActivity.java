/*
 * Shows the period-by-period health list from ShiChenYangShengDataArrayList in a vertical
 * RecyclerView backed by HourTwelveAdapter. After the list is set up, it scrolls so the period for
 * the current clock time is at the top. The scroll index here and the open/highlighted index in
 * the adapter come from the same formula, so both always point at the same entry.
 */
package com.galtatec.module_health.view.activity.HourTwelveActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.ShiChenYangShengData;
import com.galtatec.lib_common.Time12Data.ShiChenYangShengDataArrayList;
import com.galtatec.module_health.R;
import com.galtatec.module_health.databinding.ActivityHourTwelveBinding;

import java.util.ArrayList;
import java.util.Calendar;

public class HourTwelveActivity extends BaseActivity {

    private ImageView back;//返回上个界面
    private RecyclerView RV_my_message;
    private HourTwelveAdapter mHourTwelveAdapter;

    /**
     * Replaced in init by the list from ShiChenYangShengDataArrayList; the adapter holds this same
     * list object and changes its open flags in place.
     */
    private ArrayList<ShiChenYangShengData> shiChenYangShengDataArrayList = new ArrayList<>();


    ActivityHourTwelveBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHourTwelveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white),0, null, null, true);

        init();
    }

    public void init() {
        shiChenYangShengDataArrayList = new ShiChenYangShengDataArrayList().getDataList();

        binding.lnTitleView.tvTitle.setText("十二时辰");

        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // The zoom animations are applied to this screen as it closes.
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        });

        //设置适配器
        mHourTwelveAdapter = new HourTwelveAdapter(this, shiChenYangShengDataArrayList);

        binding.RVMyMessage.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.RVMyMessage.setLayoutManager(layoutManager);
        binding.RVMyMessage.setAdapter(mHourTwelveAdapter);
        binding.RVMyMessage.setItemAnimator(new DefaultItemAnimator());

        // Scrolls only after the adapter and layout manager are attached, so the position refers
        // to the bound list.
        layoutManager.scrollToPosition(initTimePosition());
    }

    /*   获取当前时间的索引   */
    public int initTimePosition() {
        // Hour plus one, wrapped at 24, then integer-halved: 23:xx gives 0, 00:xx gives 0, 01:xx
        // gives 1, 13:xx gives 7, so index k covers hours 2k-1 and 2k.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY) + 1;
        // The division is already integer, so Math.round never changes the value.
        return Math.round(hour % 24 / 2);
    }
}
