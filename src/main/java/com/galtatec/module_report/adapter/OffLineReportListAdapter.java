/*
 * Lists examination reports, showing each report's user name, date and organisation. It also shows
 * one hint label for each report section whose id is non-zero. Tapping a row opens
 * HealthReportV3Activity with that row's ReportListDataInfo attached as an extra. The Context
 * passed to the constructor inflates the rows and also starts the activity.
 */
package com.galtatec.module_report.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.DataModel.report.ReportListDataInfo;
import com.galtatec.module_report.databinding.ItemOfflineReportResultBinding;
import com.galtatec.module_report.ui.activity.report.HealthReportV3Activity;

import java.util.ArrayList;

/**
 * @Description 中医体检报告列表adapter：姓名、日期、机构，以及报告含有的舌面、脉象、体质部分；点击查看报告
 */
public class OffLineReportListAdapter extends RecyclerView.Adapter<OffLineReportListAdapter.ViewHolder> {
    private Context context;
    private ArrayList<ReportListDataInfo> dataList;

    public OffLineReportListAdapter(Context context, ArrayList<ReportListDataInfo> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemOfflineReportResultBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReportListDataInfo data = dataList.get(position);
        holder.binding.tvName.setText(data.userName);
        holder.binding.tvDate.setText(data.examinationDate);
        holder.binding.tvOrg.setText(data.orgName);
        // An id of 0 marks the section as absent, so its hint is hidden. Visibility is set both
        // ways on every bind so that a recycled holder does not keep the previous row's hints.
        holder.binding.tvShemianHint.setVisibility(data.wangZhenId != 0 ? View.VISIBLE : View.GONE);
        holder.binding.tvMaixiangHint.setVisibility(data.maiZhenId != 0 ? View.VISIBLE : View.GONE);
        holder.binding.tvTizhiHint.setVisibility(data.tiZhiId != 0 ? View.VISIBLE : View.GONE);
        holder.binding.lnRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that Utils.isFastClick() flags return here, before any Intent is built.
                if (Utils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, HealthReportV3Activity.class);
                // The row is fetched by its current adapter position, not the one it was bound at,
                // so a list that shifted after binding still opens the tapped report. The whole
                // object goes in under key MedicalId, so ReportListDataInfo must fit one of
                // Intent's putExtra overloads, such as Serializable or Parcelable.
                intent.putExtra("MedicalId", dataList.get(holder.getAdapterPosition()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemOfflineReportResultBinding binding;

        ViewHolder(ItemOfflineReportResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
