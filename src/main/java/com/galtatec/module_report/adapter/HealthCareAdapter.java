/*
 * Shows advice items as rows of a name and a Glide-loaded image. Taps and long presses go to an
 * optional listener, which receives the row's current layout position. The listener must be set
 * before rows are bound, because click handlers are attached only when a listener is present at
 * bind time.
 */
package com.galtatec.module_report.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.module_report.databinding.ItemHealthCareBinding;
import com.galtatec.module_report.model.AdviceShowItemData;

import java.util.ArrayList;

/**
 * @Description 养生建议横向列表adapter：图片 + 名称
 */
public class HealthCareAdapter extends RecyclerView.Adapter<HealthCareAdapter.ViewHolder> {

    private Activity activity;
    private ArrayList<AdviceShowItemData> dataList;
    private OnItemClickLitener mOnItemClickLitener;

    public HealthCareAdapter(Activity activity, ArrayList<AdviceShowItemData> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    //define interface
    public interface OnItemClickLitener {
        /**
         * position is read through getLayoutPosition at click time, so it matches the row's place
         * in the current layout rather than its place when it was bound.
         */
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Rows that are already bound get the new listener only when they are bound again.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHealthCareBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdviceShowItemData data = dataList.get(position);
        holder.binding.CareTitle.setText(data.getName());
        Glide.with(activity).load(data.getImageUrl()).into(holder.binding.CareImage);
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickLitener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemHealthCareBinding binding;

        ViewHolder(ItemHealthCareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
