/*
 * Header row for a second-level list. The bound item is a plain String count, shown in
 * item_music_child_head as "总<count>首".
 */
package com.galtatec.lib_music.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_music.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @description 二级分类列表头部总数
 */
public class MusicCountViewBinder extends ItemViewBinder<String, MusicCountViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected MusicCountViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_music_child_head,parent, false);
        return new MusicCountViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull MusicCountViewBinder.ViewHolder holder, @NonNull String count) {
        holder.setData(count);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView status;
        private TextView favoriteAll;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            status = itemView.findViewById(R.id.tv_status);
            favoriteAll = itemView.findViewById(R.id.tv_favorite_all);
        }

        void setData(String count){
            // The string is joined as it is, so "12" shows 总12首, and a non-numeric value is shown
            // the same way.
            status.setText("总" + count + "首");
            favoriteAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
}
