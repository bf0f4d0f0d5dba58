/*
 * Binds MusicDocData items for a multitype list. Each row shows only the item's docTitle in
 * item_music_cate. A tap on the music_cate layout is passed, with the bound item, to the
 * binder-wide listener. Because that field is read at click time, setting the listener later also
 * affects rows that already exist.
 */
package com.galtatec.lib_music.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.Music.MusicDocData;
import com.galtatec.lib_music.R;

import me.drakeet.multitype.ItemViewBinder;

public class MusicDocViewBinder extends ItemViewBinder<MusicDocData, MusicDocViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected MusicDocViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_music_cate,parent, false);
        return new MusicDocViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull MusicDocViewBinder.ViewHolder holder, @NonNull MusicDocData MusicDocData) {
        holder.setData(MusicDocData);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private LinearLayout music_cate;
        private TextView cateName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            music_cate = itemView.findViewById(R.id.music_cate);
            cateName = itemView.findViewById(R.id.cateName);
            // Set once when the holder is created. onClick reads the item bound at that moment, so
            // rebinding needs no new listener.
            music_cate.setOnClickListener(this);
        }

        /**
         * Set on every bind, so a recycled row reports its current document and not an earlier
         * one.
         */
        public MusicDocData musicDocData;
        void setData(MusicDocData musicDocData){
            this.musicDocData = musicDocData;
            cateName.setText(musicDocData.docTitle);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored while no listener is set. The id test admits only music_cate, the
            // only view registered.
            if(onMusicDocClickListener != null && v.getId() == R.id.music_cate){
                onMusicDocClickListener.onItemClick(v,musicDocData);
            }
        }
    }


    private OnMusicDocClickListener onMusicDocClickListener;

    public void setOnMusicDocClickListener(OnMusicDocClickListener onMusicDocClickListener){
        this.onMusicDocClickListener = onMusicDocClickListener;
    }

    public interface OnMusicDocClickListener{
        void onItemClick(View view, MusicDocData musicDocData);
    }
}
