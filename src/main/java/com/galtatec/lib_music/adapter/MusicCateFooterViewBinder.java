/*
 * A MultiType binder that shows a MusicCateData item as a footer row with only the category name.
 * Each holder keeps the item it was last bound to. A tap on the row container passes that item to
 * an optional listener registered through the setter. Until a listener is set, taps do nothing.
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

public class MusicCateFooterViewBinder extends ItemViewBinder<MusicCateData, MusicCateFooterViewBinder.ViewHolder> {

    /**
     * This is null until setOnMusicCateFooterClickListener is called, and onClick checks for null
     * before using it.
     */
    private OnMusicCateFooterClickListener onMusicCateClickListener;

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_music_cate_footer, parent, false);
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
            // The click listener is attached once per holder, not once per bind. onClick therefore
            // reads whichever item the holder holds at the moment of the tap.
            music_cate.setOnClickListener(this);
        }

        void setData(MusicCateData musicCateData) {
            // The item is stored so that a recycled holder reports its newest item, not the one it
            // was created for.
            this.musicCateData = musicCateData;
            cateName.setText(musicCateData.categoryName);

        }

        @Override
        public void onClick(View v) {
            if (MusicCateFooterViewBinder.this.onMusicCateClickListener != null) {
                // Only the row container has this holder as its listener, so this id check passes
                // for every click that reaches here.
                if (v.getId() == R.id.music_cate) {
                    MusicCateFooterViewBinder.this.onMusicCateClickListener.onItemClick(v, this.musicCateData);
                }

            }
        }
    }

    public interface OnMusicCateFooterClickListener {
        void onItemClick(View view, MusicCateData data);
    }

    public void setOnMusicCateFooterClickListener(OnMusicCateFooterClickListener onMusicCateClickListener) {
        this.onMusicCateClickListener = onMusicCateClickListener;
    }
}
