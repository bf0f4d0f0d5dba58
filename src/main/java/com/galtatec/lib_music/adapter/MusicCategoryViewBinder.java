/*
 * Binds MusicCategoryData items for a multitype list. Each row inflates item_music_head, loads the
 * item's logoUrl into a rounded image and shows its cateName. If the image fails to load, the
 * headimg mipmap is shown instead. A tap on the head layout is passed, with the bound item, to the
 * one listener set on the binder. ViewHolder is an inner class that reads that field when the tap
 * happens, so all rows share it and it can be set after the rows exist.
 */
package com.galtatec.lib_music.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.Base.BaseApplication;
import com.galtatec.lib_common.DataModel.Music.MusicCategoryData;
import com.galtatec.lib_music.R;
import com.makeramen.roundedimageview.RoundedImageView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @description 一级分类列表适配
 */
public class MusicCategoryViewBinder extends ItemViewBinder<MusicCategoryData, MusicCategoryViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected MusicCategoryViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_music_head,parent, false);
        return new MusicCategoryViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull MusicCategoryViewBinder.ViewHolder holder, @NonNull MusicCategoryData musicCategoryData) {
        holder.setData(musicCategoryData);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private RelativeLayout head;
        private RoundedImageView headImg;
        private TextView cateName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.head);
            headImg = itemView.findViewById(R.id.headImg);
            cateName = itemView.findViewById(R.id.cateName);
            // Registered once per holder. The holder reports whatever item it last bound, so a
            // recycled row needs no new registration.
            head.setOnClickListener(this);
        }

        /**
         * Kept up to date by setData, so onClick always reports the item the row currently shows.
         */
        public MusicCategoryData musicCategoryData;
        void setData(MusicCategoryData musicCategoryData){
            this.musicCategoryData = musicCategoryData;
            // Glide is given the application instance, not the row's context, so the request
            // follows the app's lifetime.
            Glide.with(BaseApplication.getInstance())
                    .load(musicCategoryData.logoUrl)
                    .error(R.mipmap.headimg).into(headImg);
            cateName.setText(musicCategoryData.cateName);
        }

        @Override
        public void onClick(View v) {
            // Taps are dropped until a listener is set. The id check passes only the head layout,
            // which is the one view registered above.
            if(onMusicCategoryClickListener != null && v.getId() == R.id.head){
                onMusicCategoryClickListener.onItemClick(v,musicCategoryData);
            }
        }
    }


    private OnMusicCategoryClickListener onMusicCategoryClickListener;

    public void setOnMusicCategoryClickListener(OnMusicCategoryClickListener onMusicCategoryClickListener){
        this.onMusicCategoryClickListener = onMusicCategoryClickListener;
    }

    public interface OnMusicCategoryClickListener{
        void onItemClick(View view, MusicCategoryData musicCategoryData);
    }

}
