/*
 * A MultiType binder that shows a MusicCateData item as a header row. The row shows the category
 * name and, when the item has a positive count, a count line. Each holder keeps its last bound
 * item. A tap on the row container passes that item to an optional listener set through
 * setOnMusicCateClickListener, and taps are ignored while no listener is set. Every field is
 * rewritten on each bind, so a recycled row never keeps an old name or count.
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

public class MusicCateHeadViewBinder extends ItemViewBinder<MusicCateData, MusicCateHeadViewBinder.ViewHolder> {

    /**
     * This stays null until the setter runs, and clicks are dropped while it is null.
     */
    private OnMusicCateClickListener onMusicCateClickListener;

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_music_cate_head, parent, false);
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

        private TextView cateMessage;

        ViewHolder(View itemView) {
            super(itemView);
            music_cate = itemView.findViewById(R.id.music_cate);
            cateName = itemView.findViewById(R.id.cateName);
            cateMessage = itemView.findViewById(R.id.tv_status);
            // Registered once here; the item the click reports comes from setData, which runs on
            // each bind.
            music_cate.setOnClickListener(this);
        }

        void setData(MusicCateData musicCateData) {
            // The item is kept on the holder so that a tap reports the item shown now, even after
            // recycling.
            this.musicCateData = musicCateData;
            cateName.setText(musicCateData.categoryName);

            // Only a positive count is written. For num 12 the text becomes "共12篇"; with 0 the
            // text is cleared.
            if (musicCateData.num > 0) {
                cateMessage.setText("共" + musicCateData.num + "篇");
            } else {
                // The count text is cleared explicitly because a recycled holder may still show an
                // earlier item's count.
                cateMessage.setText("");
            }

        }

        @Override
        public void onClick(View v) {
            if (MusicCateHeadViewBinder.this.onMusicCateClickListener != null) {
                // The id check restricts forwarding to the row container, which is the only view
                // wired to this holder.
                if (v.getId() == R.id.music_cate) {
                    MusicCateHeadViewBinder.this.onMusicCateClickListener.onItemClick(v, this.musicCateData);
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
