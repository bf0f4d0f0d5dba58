/*
 * A MultiType binder that shows a MusicCateData item as a plain row with the category name. Each
 * holder remembers the item from its last bind. A tap on the row container sends that item to an
 * optional listener registered through setOnMusicCateClickListener. Nothing happens on a tap until
 * a listener is registered.
 */
package com.galtatec.lib_music.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.Music.MusicCateData;
import com.galtatec.lib_music.R;

import me.drakeet.multitype.ItemViewBinder;

public class MusicCateViewBinder extends ItemViewBinder<MusicCateData, MusicCateViewBinder.ViewHolder> {

    /**
     * This is null until the setter is called, and onClick skips forwarding in that case.
     */
    private OnMusicCateClickListener onMusicCateClickListener;

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_music_cate, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MusicCateData item) {
        holder.setData(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private LinearLayout music_cate;
        private TextView cateName;
        public MusicCateData musicCateData;

        ViewHolder(View itemView) {
            super(itemView);
            music_cate = itemView.findViewById(R.id.music_cate);
            cateName = itemView.findViewById(R.id.cateName);
            // Attached once per holder; the item reported on a tap is whatever setData stored
            // last.
            music_cate.setOnClickListener(this);
        }

        void setData(MusicCateData musicCateData) {
            // Storing the item here is what ties a tap to the row's current content after
            // recycling.
            this.musicCateData = musicCateData;
            cateName.setText(musicCateData.categoryName);

        }

        @Override
        public void onClick(View v) {
            if (MusicCateViewBinder.this.onMusicCateClickListener != null) {
                // Only the row container uses this listener, so the id test admits every click it
                // receives.
                if (v.getId() == R.id.music_cate) {
                    MusicCateViewBinder.this.onMusicCateClickListener.onItemClick(v, this.musicCateData);
                }

            }
        }
    }

    public interface OnMusicCateClickListener {
        void onItemClick(View view, MusicCateData data);
    }

    public void setOnMusicCateClickListener(OnMusicCateClickListener onMusicCateClickListener) {
        this.onMusicCateClickListener = onMusicCateClickListener;
    }
}
