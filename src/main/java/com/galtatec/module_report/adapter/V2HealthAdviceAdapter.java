/*
 * Shows health advice entries grouped by category. The first row of each run of consecutive
 * entries with the same category name shows a header, and rows are numbered from 1 within their
 * run. Each row can show a Glide-loaded image and up to seven text sections, each hidden when its
 * field is empty. Grouping depends only on adjacency, so only a list ordered by category gets one
 * header per category.
 */
package com.galtatec.module_report.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.DataModel.report.V2AdviceDetailData;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ItemHealthAdviceV2Binding;

import java.util.List;

public class V2HealthAdviceAdapter extends RecyclerView.Adapter<V2HealthAdviceAdapter.AdviceViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any bind uses it for Glide.
     */
    Context context;
    List<V2AdviceDetailData> list;
    /**
     * Shared across rows and rebound to the current holder's view at the start of every bind.
     */
    ItemHealthAdviceV2Binding binding;
    /**
     * The row's number within its run, worked out from the list on each bind.
     */
    int index = 0;

    public V2HealthAdviceAdapter(List<V2AdviceDetailData> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public V2HealthAdviceAdapter.AdviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_advice_v2, parent, false);
        return new V2HealthAdviceAdapter.AdviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull V2HealthAdviceAdapter.AdviceViewHolder holder, int position) {

        // recycled holders must write into their own views
        binding = ItemHealthAdviceV2Binding.bind(holder.itemView);

        V2AdviceDetailData data = list.get(position);

        String categoryStr = "";

        // Three known category names get fixed labels; any other name is wrapped in 【】 as is.
        if (data.getCategoryName().equals("一般饮食")){
            categoryStr = "【饮食推荐】";
        }else if(data.getCategoryName().equals("药膳")){
            categoryStr = "【药膳推荐】";
        }else if(data.getCategoryName().equals("茶饮")){
            categoryStr = "【茶饮推荐】";
        }else{
            categoryStr = "【"+data.getCategoryName()+"】";
        }

        // A row shows the header when it starts a run, meaning it is the first row or its category
        // differs from the previous row's.
        if (position == 0){
            binding.tvType.setVisibility(View.VISIBLE);
            binding.tvType.setText(categoryStr);
            index = 1;
        }else{
            if (!data.getCategoryName().equals(list.get(position-1).getCategoryName())){
                binding.tvType.setVisibility(View.VISIBLE);
                index = 1;
                binding.tvType.setText(categoryStr);
            }else{
                binding.tvType.setVisibility(View.GONE);
                index = 1;
                // Counts back through earlier rows of the same category, so for 茶饮, 茶饮, 茶饮 the
                // third row finds two matches and is numbered 3. A different category in between
                // restarts the count, so in 茶饮, 药膳, 茶饮 the last row gets its own header and number
                // 1.
                for (int i = position - 1; i >= 0 && data.getCategoryName().equals(list.get(i).getCategoryName()); i--)
                    index ++;
            }

        }

        binding.tvTitle.setText(index+"."+data.getYsName());

        if (!TextUtils.isEmpty(data.getImageUrl())){
            binding.ivShowImage.setVisibility(View.VISIBLE);
            // Visibility is set in both branches, so a recycled row never keeps a stale image
            // slot. The error drawable replaces any image that fails to load.
            Glide.with(context).load(data.getImageUrl()).error(R.mipmap.tongue_default).into(binding.ivShowImage);
        }else
            binding.ivShowImage.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(data.getRawMaterial())){
            binding.rlContentItem1.setVisibility(View.VISIBLE);
            // Each section removes newlines and is prefixed with two full-width spaces. Visibility
            // is reset in both branches for recycled rows.
            binding.tvContent1.setText("　　"+data.getRawMaterial().replace("\n",""));
        }else{
            binding.rlContentItem1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getPractice())){
            binding.rlContentItem2.setVisibility(View.VISIBLE);
            binding.tvContent2.setText("　　"+data.getPractice().replace("\n",""));
        }else{
            binding.rlContentItem2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getOperationUsage())){
            binding.rlContentItem3.setVisibility(View.VISIBLE);
            binding.tvContent3.setText("　　"+data.getOperationUsage().replace("\n",""));
        }else{
            binding.rlContentItem3.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getPosition())){
            binding.rlContentItem4.setVisibility(View.VISIBLE);
            binding.tvContent4.setText("　　"+data.getPosition().replace("\n",""));
        }else{
            binding.rlContentItem4.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getEffect())){
            binding.rlContentItem5.setVisibility(View.VISIBLE);
            binding.tvContent5.setText("　　"+data.getEffect().replace("\n",""));
        }else{
            binding.rlContentItem5.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getBeCareful())){
            binding.rlContentItem6.setVisibility(View.VISIBLE);
            binding.tvContent6.setText("　　"+data.getBeCareful().replace("\n",""));
        }else{
            binding.rlContentItem6.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getPrinciple())){
            binding.rlContentItem7.setVisibility(View.VISIBLE);
            binding.tvContent7.setText("　　"+data.getPrinciple().replace("\n",""));
        }else{
            binding.rlContentItem7.setVisibility(View.GONE);
        }



    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class AdviceViewHolder extends RecyclerView.ViewHolder{
        /**
         * Kept only for getView; the binding itself is recreated from itemView on each bind.
         */
        View view;
        public AdviceViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemHealthAdviceV2Binding.bind(itemView);
            view = itemView;
        }

        public View getView() {
            return view;
        }
    }
}
