/*
 * Lists knowledge categories, each row holding an optional category name above a nested vertical
 * list of that category's documents. Binding a row builds a fresh LinearLayoutManager and a new
 * KnowLedgeCategorySecondAdapter over the category's doc list, replacing whatever a recycled
 * holder showed before.
 */
package com.galtatec.lib_music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.galtatec.lib_common.DataModel.Music.knowledgeCategoryData;
import com.galtatec.lib_music.R;

import java.util.List;

public class knowlegeCategotyAdapter extends RecyclerView.Adapter<knowlegeCategotyAdapter.ViewHolder> {
    Context context;
    List<knowledgeCategoryData.DataDTO> list;

    public knowlegeCategotyAdapter(Context context, List<knowledgeCategoryData.DataDTO> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_knowledge_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // An empty name removes the label with GONE so the nested list moves up; visibility is set
        // in both branches because holders are reused.
        if (TextUtils.isEmpty(list.get(position).getCategoryName())) {
            holder.nameTv.setVisibility(View.GONE);

        } else {
            holder.nameTv.setVisibility(View.VISIBLE);
            holder.nameTv.setText(list.get(position).getCategoryName());
        }
        //子级列表
        LinearLayoutManager manager = new LinearLayoutManager(context);
        holder.recyclerView.setLayoutManager(manager);

        // A new inner adapter on each bind keeps a recycled row from showing the previous
        // category's documents.
        holder.recyclerView.setAdapter(new KnowLedgeCategorySecondAdapter(context, list.get(position).getDocList()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            nameTv = itemView.findViewById(R.id.tv_category_name);
            // Each category row owns its nested RecyclerView, which is configured on each bind
            // rather than here.
            recyclerView = itemView.findViewById(R.id.rcv_categoty);


        }
    }


}
