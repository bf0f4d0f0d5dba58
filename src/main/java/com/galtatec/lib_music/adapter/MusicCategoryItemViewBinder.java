/*
 * A MultiType binder that shows a MusicCategoryData item as a row with a rounded logo and a
 * category name. The logo is loaded by Glide and falls back to a bundled image when the load
 * fails. A tap on the row container passes the bound item to a listener. The field and the setter
 * use MusicCategoryViewBinder's listener interface, not the interface declared in this class. A
 * caller must therefore implement MusicCategoryViewBinder.OnMusicCategoryClickListener to receive
 * clicks. While no listener is set, taps are ignored.
 */
package com.galtatec.lib_music.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.Base.BaseApplication;
import com.galtatec.lib_common.DataModel.Music.MusicCategoryData;
import com.galtatec.lib_music.R;
import com.makeramen.roundedimageview.RoundedImageView;

import me.drakeet.multitype.ItemViewBinder;

public class MusicCategoryItemViewBinder extends ItemViewBinder<MusicCategoryData, MusicCategoryItemViewBinder.ViewHolder> {

    /**
     * The type comes from MusicCategoryViewBinder, so the nested interface below is not the type
     * stored or accepted here.
     */
    private MusicCategoryViewBinder.OnMusicCategoryClickListener onMusicCategoryClickListener;

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_music_category, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MusicCategoryData item) {
        holder.setData(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private LinearLayout music_category;
        private RoundedImageView ico;
        private TextView cateName;
        private TextView cateMessage;
        public MusicCategoryData musicCategoryData;

        ViewHolder(View itemView) {
            super(itemView);
            music_category = itemView.findViewById(R.id.music_category);
            ico = itemView.findViewById(R.id.ico);
            cateName = itemView.findViewById(R.id.cateName);
            // The listener is set once per holder; the reported item comes from the latest setData
            // call.
            music_category.setOnClickListener(this);
        }

        void setData(MusicCategoryData musicCategoryData) {
            this.musicCategoryData = musicCategoryData;
            // Glide is given the application instance, so the request is not bound to any
            // activity's lifecycle. A failed load shows R.mipmap.headimg.
            Glide.with(BaseApplication.getInstance()).load(musicCategoryData.logoUrl).error(R.mipmap.headimg).into(ico);
            cateName.setText(musicCategoryData.cateName);

        }

        @Override
        public void onClick(View v) {
            if (MusicCategoryItemViewBinder.this.onMusicCategoryClickListener != null) {
                // Only the row container forwards clicks here, so this id check passes for each
                // click that arrives.
                if (v.getId() == R.id.music_category) {
                    MusicCategoryItemViewBinder.this.onMusicCategoryClickListener.onItemClick(v, this.musicCategoryData);
                }

            }
        }
    }

    public interface OnMusicCategoryClickListener {
        void onItemClick(View view, MusicCategoryData data);
    }

    /**
     * Takes MusicCategoryViewBinder's interface, which is the same type as the field.
     */
    public void setOnMusicCategoryClickListener(MusicCategoryViewBinder.OnMusicCategoryClickListener onMusicCategoryClickListener) {
        this.onMusicCategoryClickListener = onMusicCategoryClickListener;
    }
}
