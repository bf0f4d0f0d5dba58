/*
 * Binds one music row for the multitype library: a play icon, the track name, a favorite icon and
 * a row background. setData styles the row from the item's white, playing and favorite flags. The
 * row and the favorite icon both send taps to one listener on the binder, passing the tapped view
 * so the receiver can tell them apart by id. ViewHolder is static and reaches the binder through a
 * back reference set when the holder is created.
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

import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_music.R;

import me.drakeet.multitype.ItemViewBinder;

public class MusicViewBinder extends ItemViewBinder<Music, MusicViewBinder.ViewHolder> {

    private OnMusicClickListener onMusicClickListener;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_music_child, parent, false);
        ViewHolder holder = new ViewHolder(root);
        // onClick reads the listener through this reference; without it every tap would be
        // dropped.
        holder.binder = this;
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Music item) {
        holder.setData(item);
    }

    public void setOnMusicClickListener(OnMusicClickListener onMusicClickListener) {
        // Each MusicViewBinder keeps its own listener, used by the holders it creates.
        this.onMusicClickListener = onMusicClickListener;
    }


    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public Music music;

        /**
         * Set only in onCreateViewHolder; while it is null, clicks are ignored.
         */
        private MusicViewBinder binder;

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
        }

        void setData(Music music) {
            this.music = music;
            play_ico.setVisibility(View.VISIBLE);
            musicName.setText(music.musicName);

            if (music.isWhite) {
                // -1 as an ARGB int is opaque white; other rows use the light gray button
                // drawable.
                musicChild.setBackgroundColor(-1);
            } else {
                musicChild.setBackgroundResource(R.drawable.button_light_gray);
            }

            // Only the playing track shows the play icon and the violet name color; other rows
            // hide the icon with GONE, which frees its space, and use dark gray text.
            if (music.isPlaying) {
                play_ico.setVisibility(View.VISIBLE);
                musicName.setTextColor(Color.parseColor("#7957a9"));
            } else {
                play_ico.setVisibility(View.GONE);
                musicName.setTextColor(Color.parseColor("#333333"));
            }

            // A favorite track shows the remove-favorite icon; any other track shows the
            // add-favorite icon.
            if (music.isFav) {
                fav.setImageResource(R.mipmap.ic_music_remove_fav);
            } else {
                fav.setImageResource(R.mipmap.ic_music_fav);
            }

        }

        @Override
        public void onClick(View v) {

            if (binder == null || binder.onMusicClickListener == null) {
                return;
            }

            int vId = v.getId();
            // Both branches make the same call, so callers tell a row tap from a favorite tap by
            // v.getId().
            if (vId == R.id.music_child) {
                binder.onMusicClickListener.onItemClick(v,music);
            }else if (vId == R.id.fav) {
                binder.onMusicClickListener.onItemClick(v,music);
            }
        }
    }

    public interface OnMusicClickListener {
        void onItemClick(View v, Music music);
    }
}
