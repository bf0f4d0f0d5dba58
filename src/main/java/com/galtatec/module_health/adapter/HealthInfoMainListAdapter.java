/*
 * RecyclerView adapter that binds each article's title and content into an item and opens the
 * detail screen with that article on tap. It keeps the list passed to the constructor by
 * reference, so changes to that list appear after the usual notify calls.
 */
package com.galtatec.module_health.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.YangShengInfo.HealthInfoData;
import com.galtatec.module_health.databinding.ItemHealthInfoMainBinding;
import com.galtatec.module_health.view.activity.healthinfo.HealthInfoDetailActivity;

import java.util.List;

/**
 * The health-news strip of the home tab: title and content of each article; a tap opens it.
 */
public class HealthInfoMainListAdapter extends RecyclerView.Adapter<HealthInfoMainListAdapter.ViewHolder> {

    private Context context;
    private List<HealthInfoData.DataDTO> dataList;

    public HealthInfoMainListAdapter(Context context, List<HealthInfoData.DataDTO> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public HealthInfoMainListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attach set to false, so the RecyclerView adds the item
        // view itself.
        ItemHealthInfoMainBinding itemBinding = ItemHealthInfoMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(HealthInfoMainListAdapter.ViewHolder holder, int position) {
        HealthInfoData.DataDTO data = dataList.get(position);
        holder.itemBinding.tvTitle.setText(data.title);
        holder.itemBinding.tvContent.setText(data.content);

        // Set on every bind, so the listener carries the article now at this position, not one
        // from an earlier use of the holder.
        holder.itemBinding.lnRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the context given to the constructor.
                Intent intent = new Intent(context, HealthInfoDetailActivity.class);
                intent.putExtra("data", data);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (dataList == null)
            return 0;
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemHealthInfoMainBinding itemBinding;

        public ViewHolder(ItemHealthInfoMainBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
