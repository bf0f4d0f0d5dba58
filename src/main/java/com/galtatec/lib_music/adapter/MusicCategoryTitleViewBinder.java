/*
 * A MultiType binder that shows a MusicCategoryData item as a section title. The title text view
 * is also the click target, and a tap passes the bound item to a listener. Like the item binder,
 * it stores MusicCategoryViewBinder's listener interface rather than the interface it declares
 * itself. Taps do nothing until that listener is set.
 */
package com.galtatec.lib_music.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.Music.MusicCategoryData;
import com.galtatec.lib_music.R;

import me.drakeet.multitype.ItemViewBinder;

public class MusicCategoryTitleViewBinder extends ItemViewBinder<MusicCategoryData, MusicCategoryTitleViewBinder.ViewHolder> {

    /**
     * The type is MusicCategoryViewBinder's interface; the nested interface below is not what this
     * field holds.
     */
    private MusicCategoryViewBinder.OnMusicCategoryClickListener onMusicCategoryClickListener;

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_music_category_head, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MusicCategoryData item) {
        holder.setData(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView title;
        public MusicCategoryData musicCategoryData;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            // Here the text view itself is the click target, not a row container.
            title.setOnClickListener(this);
        }

        void setData(MusicCategoryData musicCategoryData) {
            // The item is stored so that a tap on a recycled title reports the item bound most
            // recently.
            this.musicCategoryData = musicCategoryData;
            title.setText(musicCategoryData.title);

        }

        @Override
        public void onClick(View v) {
            if (MusicCategoryTitleViewBinder.this.onMusicCategoryClickListener != null) {
                // The title is the only view wired to this holder, so each click that reaches here
                // passes this check.
                if (v.getId() == R.id.title) {
                    MusicCategoryTitleViewBinder.this.onMusicCategoryClickListener.onItemClick(v, this.musicCategoryData);
                }

            }
        }
    }

    public interface OnMusicCategoryClickListener {
        void onItemClick(View view, MusicCategoryData data);
    }

    public void setOnMusicCategoryClickListener(MusicCategoryViewBinder.OnMusicCategoryClickListener onMusicCategoryClickListener) {
        this.onMusicCategoryClickListener = onMusicCategoryClickListener;
    }
}
