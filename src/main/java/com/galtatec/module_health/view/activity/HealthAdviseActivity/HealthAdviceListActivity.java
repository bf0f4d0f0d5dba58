/*
 * Shows the advice lists saved for the current user as horizontal rows of name and image. Each
 * row's data is a JSON array string read from per-user preferences under a FileConstants key.
 * onCreate only inflates the layout and wires the title bar; onResume calls refreshRV_YSJY, which
 * re-reads and re-parses every row. initRecyclerView turns one parsed list into adapter items and
 * opens HealthAdviceDetailActivity with the tapped entry. A row whose list parses to null or empty
 * hides both its header text and its list.
 */
package com.galtatec.module_health.view.activity.HealthAdviseActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.report.V2AdviceDetailData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.constant.FileConstants;
import com.galtatec.module_health.R;
import com.galtatec.module_health.databinding.ActivityHealthAdviceListBinding;
import com.galtatec.module_report.adapter.HealthCareAdapter;
import com.galtatec.module_report.model.AdviceShowItemData;
import com.galtatec.module_report.ui.activity.report.HealthAdviceDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class HealthAdviceListActivity extends BaseActivity {

    /**
     * Inflated in onCreate; refreshRV_YSJY writes to it from onResume, which the lifecycle always
     * runs after onCreate.
     */
    ActivityHealthAdviceListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHealthAdviceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // No data is loaded here: onResume follows onCreate and fills every row, so loading here
        // as well would only bind each list twice.
        initview();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The rows are rebuilt on every resume, so data saved to preferences while this screen was
        // in the background shows when the user returns.
        refreshRV_YSJY();
    }

    public void initview() {

        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        binding.tvTitle.setText("养生建议");
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Each block below parses one stored string into V2AdviceDetailData entries, then shows or
     * hides the matching header and list together so a header never appears over an empty row.
     */
    public void refreshRV_YSJY() {

        List<V2AdviceDetailData> YSlist = JSONArray.parseArray(UserSPUtils.getUserString(HealthAdviceListActivity.this, FileConstants.Yinshi_data), V2AdviceDetailData.class);
        // The first row merges two stored lists: entries under ChaYin are appended after those
        // under Yinshi_data, e.g. 3 + 2 entries give a row of 5 with the ChaYin entries at
        // positions 3 and 4.
        List<V2AdviceDetailData> YS_CYlist = JSONArray.parseArray(UserSPUtils.getUserString(HealthAdviceListActivity.this, FileConstants.ChaYin), V2AdviceDetailData.class);
        if (YS_CYlist != null && YS_CYlist.size() > 0) {
            // When Yinshi_data yields null, a fresh list is made so ChaYin entries alone can still
            // fill the row.
            if (YSlist == null) {
                YSlist = new ArrayList<>();
            }
            for (V2AdviceDetailData data : YS_CYlist
            ) {
                YSlist.add(data);
            }
        }
        if (YSlist != null && YSlist.size() > 0) {
            initRecyclerView(HealthAdviceListActivity.this, binding.SSHealthCare, (ArrayList<V2AdviceDetailData>) YSlist);
            binding.tvSsys.setVisibility(View.VISIBLE);
            binding.SSHealthCare.setVisibility(View.VISIBLE);
        } else {
            binding.tvSsys.setVisibility(View.GONE);
            binding.SSHealthCare.setVisibility(View.GONE);
        }

        // Entries stored under Zuyu_data fill the YY row.
        List<V2AdviceDetailData> YYlist = JSONArray.parseArray(UserSPUtils.getUserString(HealthAdviceListActivity.this, FileConstants.Zuyu_data), V2AdviceDetailData.class);
        if (YYlist != null && YYlist.size() > 0) {
            initRecyclerView(HealthAdviceListActivity.this, binding.YYHealthCare, (ArrayList<V2AdviceDetailData>) YYlist);
            binding.tvYyys.setVisibility(View.VISIBLE);
            binding.YYHealthCare.setVisibility(View.VISIBLE);
        } else {
            binding.tvYyys.setVisibility(View.GONE);
            binding.YYHealthCare.setVisibility(View.GONE);
        }

        // Entries stored under YunDong_data fill the CY row.
        List<V2AdviceDetailData> CYlist = JSONArray.parseArray(UserSPUtils.getUserString(HealthAdviceListActivity.this, FileConstants.YunDong_data), V2AdviceDetailData.class);
        if (CYlist != null && CYlist.size() > 0) {
            initRecyclerView(HealthAdviceListActivity.this, binding.CYHealthCare, (ArrayList<V2AdviceDetailData>) CYlist);
            binding.tvCyys.setVisibility(View.VISIBLE);
            binding.CYHealthCare.setVisibility(View.VISIBLE);
        } else {
            binding.tvCyys.setVisibility(View.GONE);
            binding.CYHealthCare.setVisibility(View.GONE);
        }

        // Entries stored under Liliao_data fill the AJ row; here visibility is set before the
        // adapter, which changes nothing since both happen in the same pass.
        List<V2AdviceDetailData> AJlist = JSONArray.parseArray(UserSPUtils.getUserString(HealthAdviceListActivity.this, FileConstants.Liliao_data), V2AdviceDetailData.class);
        if (AJlist != null && AJlist.size() > 0) {
            binding.tvAjys.setVisibility(View.VISIBLE);
            binding.AJHealthCare.setVisibility(View.VISIBLE);
            initRecyclerView(HealthAdviceListActivity.this, binding.AJHealthCare, (ArrayList<V2AdviceDetailData>) AJlist);
        } else {
            binding.tvAjys.setVisibility(View.GONE);
            binding.AJHealthCare.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a fresh adapter and layout manager for one row on every call, so each resume replaces
     * the row's previous adapter. Only name and image URL go to the adapter, but clicks index back
     * into datalist, which works because shList is built in the same order with no entries
     * skipped.
     */
    public void initRecyclerView(Activity activity, RecyclerView reCare, ArrayList<V2AdviceDetailData> datalist) {

        ArrayList<AdviceShowItemData> shList = new ArrayList<AdviceShowItemData>();
        for (V2AdviceDetailData data : datalist
        ) {
            shList.add(new AdviceShowItemData(data.getYsName(), data.getImageUrl()));
        }
        final HealthCareAdapter mHealthCareAdapter = new HealthCareAdapter(activity, shList);
        // Keeps this row out of nested scrolling with an enclosing scrolling parent.
        reCare.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // Horizontal orientation lays each row's entries out side by side.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        reCare.setLayoutManager(layoutManager);
        reCare.setAdapter(mHealthCareAdapter);
        reCare.setItemAnimator(new DefaultItemAnimator());

        mHealthCareAdapter.setOnItemClickLitener(new HealthCareAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, HealthAdviceDetailActivity.class);
                // Passes the full entry under the key "AdviceData"; the cast needs
                // V2AdviceDetailData to be Parcelable, otherwise the tap throws
                // ClassCastException.
                intent.putExtra("AdviceData", (Parcelable) datalist.get(position));
                startActivity(intent);
                // Sets the fade and hold animations for this switch; it has to come right after
                // startActivity to take effect.
                activity.overridePendingTransition(R.anim.fade, R.anim.hold);
            }

            // Long presses are deliberately ignored.
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

}
