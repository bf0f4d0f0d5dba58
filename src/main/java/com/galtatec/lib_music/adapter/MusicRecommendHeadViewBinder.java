/*
 * Binds the header row of a music recommendation list for the multitype library: a check logo,
 * result text, a name-and-date line and an arrow that follows the item's expand flag. Taps on the
 * header view are passed, with the bound data, to a listener set on the binder. Because ViewHolder
 * is an inner class, it reads that listener at click time, so a listener set after holders exist
 * still takes effect.
 */
package com.galtatec.lib_music.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.Music.MusicRecommendCheckData;
import com.galtatec.lib_music.R;
import com.makeramen.roundedimageview.RoundedImageView;

import me.drakeet.multitype.ItemViewBinder;

public class MusicRecommendHeadViewBinder extends ItemViewBinder<MusicRecommendCheckData, MusicRecommendHeadViewBinder.ViewHolder> {

    private OnMusicCategoryClickListener onMusicCategoryClickListener;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_music_recommend_head, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MusicRecommendCheckData item) {
        holder.setData(item);
    }

    public void setOnMusicCategoryClickListener(OnMusicCategoryClickListener onMusicCategoryClickListener) {
        this.onMusicCategoryClickListener = onMusicCategoryClickListener;
    }


    /**
     * Inner rather than static so onClick can reach the enclosing binder's listener field.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Holds the last item passed to setData, so a click reports the data currently shown.
         */
        public MusicRecommendCheckData musicCategoryData;

        private ImageView img82;
        private RelativeLayout head;
        private RoundedImageView headImg;
        private TextView checkResult;
        private TextView checkDate;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.head);
            headImg = itemView.findViewById(R.id.headImg);
            checkResult = itemView.findViewById(R.id.checkResult);
            checkDate = itemView.findViewById(R.id.checkDate);
            img82 = itemView.findViewById(R.id.img82);

            head.setOnClickListener(this);
        }

        void setData(MusicRecommendCheckData musicCategoryData) {
            this.musicCategoryData = musicCategoryData;
            headImg.setImageResource(musicCategoryData.checkLogo);
            checkResult.setText(musicCategoryData.checkResult);
            // Name and date share one view separated by a space, so name "A" and date "B" show as
            // "A B".
            checkDate.setText(musicCategoryData.checkName + " " + musicCategoryData.checkDate);

            // Down arrow for an expanded entry, right arrow for a collapsed one.
            if (musicCategoryData.isExpand) {
                img82.setImageResource(R.mipmap.down_arrow);
            } else {
                img82.setImageResource(R.mipmap.right_arrow);
            }
        }

        @Override
        public void onClick(View v) {

            // With no listener registered, taps on the header are ignored.
            if (onMusicCategoryClickListener == null) {
                return;
            }

            int vId = v.getId();
            if (vId == R.id.head) {
                onMusicCategoryClickListener.onItemClick(v, musicCategoryData);
            }
        }
    }

    public interface OnMusicCategoryClickListener {
        void onItemClick(View v, MusicRecommendCheckData musicCategoryData);
    }
}
