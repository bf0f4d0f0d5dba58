/*
 * Shows a list of strings, one per row, and reports the position of a tapped row to the listener
 * given at construction. The listener cannot be changed after construction, and with a null
 * listener taps do nothing.
 */
package com.galtatec.module_report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.module_report.databinding.ItemSelectReportBinding;

import java.util.ArrayList;

/**
 * @Description 报告筛选弹窗的选项列表：每行一个名称，点击回传所在位置
 */
public class ReportSelectAdapter extends RecyclerView.Adapter<ReportSelectAdapter.ViewHolder> {
    private Context context;
    private ArrayList<String> dataList;
    private OnitemClickListener listener;

    public ReportSelectAdapter(Context context, ArrayList<String> dataList, OnitemClickListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    public interface OnitemClickListener {
        /**
         * Receives the row's position at tap time, which is RecyclerView.NO_POSITION if that row
         * has already left the adapter's data.
         */
        void onItemClicked(int postion);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSelectReportBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvOrgName.setText(dataList.get(position));
        // The whole row is the click target. Each bind replaces the listener a recycled holder
        // had, so every tap reports that holder's current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClicked(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemSelectReportBinding binding;

        ViewHolder(ItemSelectReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
