/*
 * Binds each health article to one row showing its image, title, content and date, and opens the
 * article page when the row is tapped. The adapter keeps the list it was given rather than a copy,
 * so a caller that changes that list must notify the adapter itself.
 */
package com.galtatec.module_health.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.DataModel.YangShengInfo.HealthInfoData;
import com.galtatec.module_health.databinding.ItemHealthInfoVerBinding;
import com.galtatec.module_health.view.activity.healthinfo.HealthInfoDetailActivity;

import java.util.List;

/**
 * Vertical list of health news: image, title, content and date; a tap opens the article.
 */
public class HealthInfoVerListAdapter extends RecyclerView.Adapter<HealthInfoVerListAdapter.ViewHolder> {

    /**
     * Used for the Glide image loads and to start the detail activity.
     */
    private Context context;
    private List<HealthInfoData.DataDTO> dataList;

    public HealthInfoVerListAdapter(Context context, List<HealthInfoData.DataDTO> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public HealthInfoVerListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHealthInfoVerBinding itemBinding = ItemHealthInfoVerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(HealthInfoVerListAdapter.ViewHolder holder, int position) {
        // Fields are read at bind time. A createTime that is null, empty or at most 10 characters
        // long is shown unchanged.
        HealthInfoData.DataDTO data = dataList.get(position);
        holder.itemBinding.tvTitle.setText(data.title);
        holder.itemBinding.tvContent.setText(data.content);
        // "yyyy-MM-dd HH:mm:ss" shows as "yyyy-MM-dd", as on the article page.
        holder.itemBinding.tvDate.setText(!TextUtils.isEmpty(data.createTime) && data.createTime.length() > 10 ? data.createTime.substring(0, 10) : data.createTime);
        // Loading into the same ImageView lets Glide replace that row's earlier request when the
        // holder is recycled.
        Glide.with(context).load(data.img).into(holder.itemBinding.ivImage);

        // The listener is set again on every bind, so a recycled row always opens the item it now
        // shows. That whole item travels in the "data" extra.
        holder.itemBinding.lnRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HealthInfoDetailActivity.class);
                intent.putExtra("data", data);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data has arrived.
        if (dataList == null)
            return 0;
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keeping the binding means binding a row needs no view lookups.
         */
        ItemHealthInfoVerBinding itemBinding;

        public ViewHolder(ItemHealthInfoVerBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
