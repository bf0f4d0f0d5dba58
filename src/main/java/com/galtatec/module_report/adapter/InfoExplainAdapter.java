/*
 * Shows a list of PulseAnalyze entries, one row each, with the entry's name in one text view and
 * its explanation in another. The list given to the constructor is kept by reference and is read
 * again on every bind and count call.
 */
package com.galtatec.module_report.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.report.PulseAnalyze;
import com.galtatec.module_report.databinding.ItemExplainAdapterV2Binding;

import java.util.List;

/**
 * @Description 舌象、脉象、体质的解析：名称 + 解释
 */
public class InfoExplainAdapter extends RecyclerView.Adapter<InfoExplainAdapter.ViewHolder> {
    private List<PulseAnalyze> dataList;

    /**
     * A null list is allowed and shows no rows, because getItemCount returns 0 for it.
     */
    public InfoExplainAdapter(List<PulseAnalyze> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemExplainAdapterV2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PulseAnalyze item = dataList.get(position);
        holder.binding.tvName.setText(item.getName());
        // Two full-width spaces go before the explanation to give it a first-line indent. A null
        // explanation would appear as the text null after them.
        holder.binding.tvExplain.setText("　　" + item.getExplain());
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemExplainAdapterV2Binding binding;

        ViewHolder(ItemExplainAdapterV2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
