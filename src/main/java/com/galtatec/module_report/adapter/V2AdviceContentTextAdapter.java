/*
 * Lists advice entries as simple rows, each showing the entry's name followed by a colon as the
 * title and its effect text as the content.
 */
package com.galtatec.module_report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.report.V2AdviceDetailData;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ItemAdviceContentListBinding;

import java.util.List;

public class V2AdviceContentTextAdapter extends RecyclerView.Adapter<V2AdviceContentTextAdapter.AdviceViewHolder> {
    List<V2AdviceDetailData> list;
    /**
     * One binding shared by the whole adapter and overwritten on every holder creation and every
     * bind, so it only ever refers to the row most recently handled.
     */
    ItemAdviceContentListBinding binding;

    public V2AdviceContentTextAdapter(List<V2AdviceDetailData> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public V2AdviceContentTextAdapter.AdviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advice_content_list, parent, false);
        return new V2AdviceContentTextAdapter.AdviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull V2AdviceContentTextAdapter.AdviceViewHolder holder, int position) {
        // recycled holders must write into their own views
        binding = ItemAdviceContentListBinding.bind(holder.itemView);
        // For example, an entry named 山药 gets the title 山药:, with its effect text shown unchanged.
        binding.tvTitle.setText(list.get(position).getYsName()+":");
        binding.tvContent.setText(list.get(position).getEffect());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class AdviceViewHolder extends RecyclerView.ViewHolder{

        public AdviceViewHolder(@NonNull View itemView) {
            super(itemView);
            // This sets the shared field, but onBindViewHolder binds again, so the holder created
            // last does not decide where text goes.
            binding =  ItemAdviceContentListBinding.bind(itemView);
        }
    }
}
