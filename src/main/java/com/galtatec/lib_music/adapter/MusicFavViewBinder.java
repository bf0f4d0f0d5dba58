/*
 * Binds FavMusic items into item_music_child rows for a multitype list. Each row shows the track
 * name, a background picked per item, and a playing icon and text color that follow the item's
 * isPlaying flag. Tapping the row or its delete icon calls the one binder-wide listener with the
 * bound item. Because the listener field is read at click time, it can be set after the rows are
 * created.
 */
package com.galtatec.lib_music.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.Music.FavMusic;
import com.galtatec.lib_music.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @description 收藏音乐界面
 */
public class MusicFavViewBinder extends ItemViewBinder<FavMusic, MusicFavViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected MusicFavViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_music_child,parent, false);
        return new MusicFavViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull MusicFavViewBinder.ViewHolder holder, @NonNull FavMusic music) {
        holder.setData(music);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView play_ico;
        private TextView musicName;
        private ImageView fav;
        private LinearLayout musicChild;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            play_ico = itemView.findViewById(R.id.play_ico);
            musicName = itemView.findViewById(R.id.musicName);
            fav = itemView.findViewById(R.id.fav);
            musicChild = itemView.findViewById(R.id.music_child);
            musicChild.setOnClickListener(this);
            fav.setOnClickListener(this);
            // The icon is rotated half a turn once, at creation. setData only changes its image,
            // so the rotation stays across rebinds.
            fav.setRotation(180);
        }

        /**
         * Refreshed on every bind, so both click paths report the item the row currently shows.
         */
        public FavMusic music;
        void setData(FavMusic music){
            this.music = music;
            musicName.setText(music.musicName);
            // The isWhite flag on each item picks a plain white background or the light-gray
            // drawable. Both branches set the background, so a recycled row never keeps the
            // previous look.
            if(music.isWhite){
                musicChild.setBackgroundColor(Color.WHITE);
            }else {
                musicChild.setBackgroundResource(R.drawable.button_light_gray);
            }
            // A playing item shows the icon and #7957a9 text. Any other item hides the icon and
            // uses #333333, so the flag fully decides both properties on every bind.
            if(music.isPlaying){
                play_ico.setVisibility(View.VISIBLE);
                musicName.setTextColor(Color.parseColor("#7957a9"));
            }else {
                play_ico.setVisibility(View.GONE);
                musicName.setTextColor(Color.parseColor("#333333"));
            }
            // The icon is set to the delete image on every bind, whatever the item holds.
            fav.setImageResource(R.mipmap.ic_music_delete);
        }

        @Override
        public void onClick(View v) {
            // Both registered views make the same callback with the same item. The receiver tells
            // a row tap from a delete tap by the view's id.
            if(onMusicClickListener != null){
                if(v.getId() == R.id.music_child){
                    onMusicClickListener.onItemClick(v,music);
                }else if(v.getId() == R.id.fav){
                    onMusicClickListener.onItemClick(v,music);
                }
            }
        }
    }

    private OnMusicClickListener onMusicClickListener;

    public void setOnMusicClickListener(OnMusicClickListener onMusicClickListener){
        this.onMusicClickListener = onMusicClickListener;
    }

    public interface OnMusicClickListener{
        void onItemClick(View view, FavMusic music);
    }
}
