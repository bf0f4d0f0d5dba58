/*
 * Shows a single-choice list of ClockData rows, each with a name, a check mark for the selected
 * row and a divider under every row but the last. A tap clears every item's flag and marks the
 * tapped one. It then redraws all rows, posts an EventBus message naming the index, and stores
 * that index with the current time through UserSPUtils. The list is the caller's own instance, so
 * the selection flags change the caller's data in place.
 */
package com.galtatec.lib_music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.Music.ClockData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_music.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ClockSetttingsAdapter extends RecyclerView.Adapter<ClockSetttingsAdapter.ViewHolder> {

    Context context;
    ArrayList<ClockData> list;



    public ClockSetttingsAdapter(Context context, ArrayList<ClockData> list) {

        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_clock_settings, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_name.setText(list.get(position).getName());
        // The check mark follows each item's select flag, so after a tap only one row shows it.
        holder.imageView.setVisibility(list.get(position).isSelect() ? View.VISIBLE : View.GONE);

        // The last row hides its divider. With 4 items, only position 3 hides it.
        if (position == list.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // The listener captures the position it was bound with. The full refresh after a click
        // rebinds every row, so each listener gets a current index again.
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting one keeps at most one item selected.
                for (ClockData data : list) {
                    data.setSelect(false);
                }
                list.get(position).setSelect(true);
                // A full refresh is needed because the previously selected row can be anywhere in
                // the list and must lose its mark.
                ClockSetttingsAdapter.this.notifyDataSetChanged();
                // Tapping the third row posts "time2"; the index is not converted to any other
                // value.
                EventBus.getDefault().post(new EventBusMessage("time" + position));
                // The timestamp is saved together with the chosen index in a single call.
                UserSPUtils.setMusicSetting(context, System.currentTimeMillis(), position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView imageView;
        RelativeLayout rl_item;
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            imageView = itemView.findViewById(R.id.iv_select);
            rl_item = itemView.findViewById(R.id.rl_item);
            divider = itemView.findViewById(R.id.vw_divider);
        }
    }
}
