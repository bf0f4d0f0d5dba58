/*
 * Binds MusicPreSleepBehavior items into item_music_sleep_pre rows for a multitype list. Each row
 * shows a name and an icon, and the item's isSelected flag picks which icon resource and colors
 * are used. A tap on the sleep_pre layout passes the bound item to the binder-wide listener. That
 * field is read when the tap happens, so it can be set or replaced at any time.
 */
package com.galtatec.lib_music.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.Music.MusicPreSleepBehavior;
import com.galtatec.lib_music.R;
import com.makeramen.roundedimageview.RoundedImageView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @description 睡前行为的行为部分
 */
public class MusicPreSleepBehaviorViewBinder extends ItemViewBinder<MusicPreSleepBehavior, MusicPreSleepBehaviorViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_music_sleep_pre,parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MusicPreSleepBehavior musicPreSleepBehavior) {
        holder.setData(musicPreSleepBehavior);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private LinearLayout sleep_pre;
        private TextView name;
        private RoundedImageView ico;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            sleep_pre = itemView.findViewById(R.id.sleep_pre);
            name = itemView.findViewById(R.id.name);
            ico = itemView.findViewById(R.id.ico);
            // Registered once per holder. onClick reports whichever item was last bound, so
            // recycled rows stay correct without registering again.
            sleep_pre.setOnClickListener(this);
        }

        /**
         * Replaced on every bind, so a tap always reports the item the row shows at that moment.
         */
        public MusicPreSleepBehavior musicPreSleepBehavior;
        void setData(MusicPreSleepBehavior musicPreSleepBehavior){
            this.musicPreSleepBehavior = musicPreSleepBehavior;
            // When selected, the row shows selectedIco on white with #7957a9 text. Otherwise it
            // shows ico on #EDEDED with #333333 text. Each branch sets all three properties, so a
            // recycled holder never keeps the previous item's look.
            if(musicPreSleepBehavior.isSelected){
                ico.setImageResource(musicPreSleepBehavior.selectedIco);
                ico.setBackgroundColor(Color.parseColor("#FFFFFF"));
                name.setTextColor(Color.parseColor("#7957a9"));
            }else {
                ico.setImageResource(musicPreSleepBehavior.ico);
                ico.setBackgroundColor(Color.parseColor("#EDEDED"));
                name.setTextColor(Color.parseColor("#333333"));
            }
            name.setText(musicPreSleepBehavior.name);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored while no listener is set. The id check admits only the sleep_pre
            // layout, the one view registered.
            if(onMusicPreSleepBehaviorClickListener != null && v.getId() == R.id.sleep_pre){
                onMusicPreSleepBehaviorClickListener.onItemClick(v,musicPreSleepBehavior);
            }
        }
    }

    /**
     * One listener for the whole binder, shared by every holder through the inner-class reference.
     */
    private OnMusicPreSleepBehaviorClickListener onMusicPreSleepBehaviorClickListener;

    public void setOnMusicPreSleepBehaviorClickListener(OnMusicPreSleepBehaviorClickListener onMusicPreSleepBehaviorClickListener){
        this.onMusicPreSleepBehaviorClickListener = onMusicPreSleepBehaviorClickListener;
    }

    public interface OnMusicPreSleepBehaviorClickListener{
        void onItemClick(View view, MusicPreSleepBehavior musicPreSleepBehavior);
    }
}
