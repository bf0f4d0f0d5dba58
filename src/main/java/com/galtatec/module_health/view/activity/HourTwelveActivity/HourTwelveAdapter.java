/*
 * Binds each period entry either as an expanded card or as a collapsed row, chosen by its isOpen
 * flag, where 0 means expanded. The constructor opens the entry for the current time. Tapping a
 * collapsed row closes every entry, opens the tapped one and rebinds the whole list, so exactly
 * one card is open after any tap. Both views alternate left and right by position. Collapsed rows
 * are coloured by whether they come before, at or after the current period.
 */
package com.galtatec.module_health.view.activity.HourTwelveActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.DataModel.YangShengInfo.ShiChenYangShengData;
import com.galtatec.module_health.R;
import com.galtatec.module_health.databinding.ItemHourListBinding;

import java.util.ArrayList;
import java.util.Calendar;

public class HourTwelveAdapter extends RecyclerView.Adapter<HourTwelveAdapter.ViewHolder> {

    //上下文
    private Context context;
    /**
     * Shared with the activity and changed in place through setIsOpen, so the open state lives in
     * the data objects rather than in the adapter.
     */
    private ArrayList<ShiChenYangShengData> dataList;

    int time_position = 1;//当前时辰的索引

    public HourTwelveAdapter(Context context, ArrayList<ShiChenYangShengData> dataList) {
        // Only the application context is kept; it is used for dimension lookups and Glide loads.
        this.context = context.getApplicationContext();
        this.dataList = dataList;
        time_position = initTimePosition();//设置当前时间索引
        // dataList must be non-null and hold at least time_position + 1 entries, or this throws;
        // the other entries keep whatever open flag they already had.
        dataList.get(time_position).setIsOpen(0);

    }

    /*   获取当前时间的索引   */
    public int initTimePosition() {
        // Same formula as HourTwelveActivity.initTimePosition; the two must agree so the
        // highlighted entry is the one scrolled to.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY) + 1;
        return Math.round(hour % 24 / 2);
    }

    @Override
    public HourTwelveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHourListBinding itemBinding = ItemHourListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Only 0 counts as open; any other value binds the collapsed layout.
        if (dataList.get(position).getIsOpen() == 0) {
            showOpenView(holder, position);//显示开启状态的View
        } else {
            showClosedView(holder, position);//显示闭合状态的View
        }

    }


    @Override
    public int getItemCount() {
        if (dataList == null)
            return 0;
        return dataList.size();
    }

    /*
     *  使用viewbinding,实例化item视图容器类
     * */
    class ViewHolder extends RecyclerView.ViewHolder {

        ItemHourListBinding itemBinding;

        public ViewHolder(ItemHourListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }


    /**
     * Holders are reused between open and closed items, so each visibility, rule and margin is set
     * explicitly on every bind rather than assumed from the layout.
     */
    public void showOpenView(ViewHolder holder, int position) {
        holder.itemBinding.rlItem.setVisibility(View.GONE);
        holder.itemBinding.vDivideLine1.setVisibility(View.GONE);
        holder.itemBinding.rlShichen.setVisibility(View.VISIBLE);

        //最后的Item不显示下方分割线
        if (position != dataList.size() - 1) {
            holder.itemBinding.vDivideLine2.setVisibility(View.VISIBLE);
        } else {
            holder.itemBinding.vDivideLine2.setVisibility(View.GONE);
        }

        // Odd positions align to the right edge and even positions to the left, which gives a
        // zigzag. Rules and margins are set on every bind because holders are reused.
        if (position % 2 != 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.itemBinding.rlShichen.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.rightMargin = 0;
            layoutParams.leftMargin = (int) context.getResources().getDimension(R.dimen.dimen_90);
            holder.itemBinding.rlShichen.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.itemBinding.rlShichen.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.rightMargin = (int) context.getResources().getDimension(R.dimen.dimen_90);
            layoutParams.leftMargin = 0;
            holder.itemBinding.rlShichen.setLayoutParams(layoutParams);
        }

        // Glide loads the entry's image resource ID into the card.
        Glide.with(context).load(dataList.get(position).getShiChenImageID()).into(holder.itemBinding.ivShichen);

        holder.itemBinding.tvSuitable.setText(dataList.get(position).getSuitable());
        holder.itemBinding.tvTaboo.setText(dataList.get(position).getTaboo());
        holder.itemBinding.tvQujian.setText(dataList.get(position).getFormatTime());


        // The nested message list gets a new layout manager and StringAdapter on every bind, fed
        // with this entry's message list.
        holder.itemBinding.rvShichenMsg.setLayoutManager(new LinearLayoutManager(context));
        holder.itemBinding.rvShichenMsg.setNestedScrollingEnabled(false);
        holder.itemBinding.rvShichenMsg.setAdapter(new StringAdapter(dataList.get(position).getMessage()));
        holder.itemBinding.rvShichenMsg.setItemAnimator(new DefaultItemAnimator());


    }


    /* 显示闭合状态的 View*/
    public void showClosedView(ViewHolder holder, int position) {
        // Hides the card and its divider and shows the compact row; the open layout does the
        // reverse, so each bind leaves only one of them visible.
        holder.itemBinding.rlShichen.setVisibility(View.GONE);
        holder.itemBinding.vDivideLine2.setVisibility(View.GONE);
        holder.itemBinding.rlItem.setVisibility(View.VISIBLE);

        // With time_position 3, rows 0–2 get the light violet background, row 3 the solid violet
        // and rows 4 and up the gray.
        if (time_position > position) {
            // 设置当前日期前的颜色
            holder.itemBinding.rlItem.setBackgroundResource(R.drawable.cor_violet_solid_light12);
        } else if (time_position < position) {
            //设置当前日期后的颜色
            holder.itemBinding.rlItem.setBackgroundResource(R.drawable.cor_gray_solid_light12);
        } else if (time_position == position) {
            //设置当前日期颜色
            holder.itemBinding.rlItem.setBackgroundResource(R.drawable.cor_violet_solid_12);
        }

        //添加item点击的监听器
        holder.itemBinding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*  更新数据源里数据的 开启状态数据  */
                for (ShiChenYangShengData timedata : dataList
                ) {
                    // Every entry is closed first, including the one the constructor opened, and
                    // then only the tapped one is reopened.
                    timedata.setIsOpen(1);
                }
                dataList.get(position).setIsOpen(0);
                // A full rebind makes every row switch layout and re-create its listener with its
                // current position, which the captured position inside this listener relies on.
                notifyDataSetChanged();
            }
        });


        //最后的Item不显示下方分割线
        if (position != dataList.size() - 1) {
            holder.itemBinding.vDivideLine1.setVisibility(View.VISIBLE);
        } else {
            holder.itemBinding.vDivideLine1.setVisibility(View.GONE);
        }


        Glide.with(context).load(dataList.get(position).getShiChenImageID()).into(holder.itemBinding.ivTimeName);

        holder.itemBinding.tvTimeValue.setText(dataList.get(position).getFormatTime());

        // Same zigzag as the open card, applied here to the collapsed row: odd positions are
        // pushed right and even positions left, each with a dimen_90 margin on the other side.
        if (position % 2 != 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.itemBinding.rlItem.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.rightMargin = 0;
            layoutParams.leftMargin = (int) context.getResources().getDimension(R.dimen.dimen_90);
            holder.itemBinding.rlItem.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.itemBinding.rlItem.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.rightMargin = (int) context.getResources().getDimension(R.dimen.dimen_90);
            layoutParams.leftMargin = 0;
            holder.itemBinding.rlItem.setLayoutParams(layoutParams);
        }

    }


}
