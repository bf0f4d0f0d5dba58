/*
 * Rows are bound straight from Music objects that the adapter holds by reference and changes in
 * place. isChecked is written on each checkbox change and read back on rebind. Whether a row shows
 * as playing depends on the item's isPlaying flag together with the static
 * MusicMainActivity.serviceBinder. Outside edit mode, a row tap sends the whole list and the
 * tapped track to that binder. The checkbox is shown or hidden by each item's isEditable flag, so
 * edit mode changes when those flags change and the rows are rebound.
 */
package com.galtatec.lib_music.adapter;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.lib_music.ui.view.MusicCheckBox;

import java.util.ArrayList;

/**
 * Play-queue list with optional multi-select. The listener, when given, is told of every checkbox
 * change the user makes.
 */
public class MusicPlayListAdapter extends RecyclerView.Adapter<MusicPlayListAdapter.ViewHolder> {

    ArrayList<Music> list;
    Context context;
    itemSelectListener listener;

    /**
     * Receives the new state each time the user changes a row's checkbox, including by tapping
     * the row.
     */
    public interface itemSelectListener {
        void onChecked(boolean isChecked);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        ImageView playingHint;//播放图标
        MusicCheckBox CollectionIv;//收藏
        CheckBox isSelectCB;//是否选中
        RelativeLayout rl_root;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.tv_music_name);
            playingHint = itemView.findViewById(R.id.iv_playing_show);
            CollectionIv = itemView.findViewById(R.id.iv_collection);
            isSelectCB = itemView.findViewById(R.id.cb_select);
            rl_root = itemView.findViewById(R.id.rl_root);
        }
    }

    /**
     * listener may be null. The checkbox callback tests it before every call.
     */
    public MusicPlayListAdapter(Context context, ArrayList<Music> list, itemSelectListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    public MusicPlayListAdapter(Context context, ArrayList<Music> list) {
        this.list = list;
        this.context = context;
        // The field is assigned to itself, so listener stays at its default null and checkbox
        // changes only update the model.
        this.listener = this.listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_play_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //设置歌名内容
        Music music = list.get(position);
        // The musician is appended as "-name". An empty or "无" musician adds nothing. For
        // example, "Rain" with "Lee" shows "Rain-Lee".
        String singer = (!TextUtils.isEmpty(music.musician) && !music.musician.equals("无") ? "-" + music.musician : "");
        String name = music.musicName + singer;
        holder.nameTv.setText(name);

        // The favorite control is given the track id together with its isFav flag on every bind.
        holder.CollectionIv.setCHecked(music.id, music.isFav);
        /**
         * 设置选择框
         */
        if (music.isEditable) {
            holder.isSelectCB.setVisibility(View.VISIBLE);
        } else {
            holder.isSelectCB.setVisibility(View.GONE);
        }
        //是否选择状态
        holder.isSelectCB.setOnCheckedChangeListener(null);
        // The old listener was detached just before this call. Restoring the saved state therefore
        // neither reaches the outer listener nor writes into a row bound earlier. The new listener
        // is attached only after the play state is set.
        holder.isSelectCB.setChecked(list.get(position).isChecked);

        /**
         * 设置播放状态
         */
        Glide.with(context)
                .asGif()
                .load(getMipmapToUri(R.mipmap.music_play_gif))
                .placeholder(R.mipmap.music_playing_icon)
                .error(R.mipmap.music_playing_icon)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.playingHint);
        // A flagged row keeps the highlight color even when playback is paused. Only the animated
        // hint depends on the binder reporting isPlaying.
        if (list.get(position).isPlaying) {
            if (MusicMainActivity.serviceBinder != null && MusicMainActivity.serviceBinder.isPlaying())
                holder.playingHint.setVisibility(View.VISIBLE);
            else
                holder.playingHint.setVisibility(View.GONE);
            // Without this call and the one in the else branch, a recycled holder would keep the
            // text color of the row it showed before.
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.mainMusicColor));

        } else {
            holder.playingHint.setVisibility(View.GONE);
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.musicTextBlackDeep));
        }

        holder.isSelectCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Writes to the position captured when the row was bound, then tells the outer
                // listener the new state if one was given.
                list.get(position).isChecked = b;
                if (listener != null) {
                    listener.onChecked(b);
                }
            }
        });


        //设置歌曲的播放，或有多选的checkbox
        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit mode is read from the checkbox's visibility, set above from isEditable.
                // Toggling the box fires its listener, so the outer listener also hears about row
                // taps.
                if (holder.isSelectCB.getVisibility() == View.VISIBLE) {
                    holder.isSelectCB.setChecked(!holder.isSelectCB.isChecked());
                } else if (MusicMainActivity.serviceBinder != null) {
                    MusicMainActivity.serviceBinder.addPlayList(list, list.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private String getMipmapToUri(int rId) {
        Resources r = context.getResources();
        Uri uri =
                Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                        "://" + r.getResourcePackageName(rId)
                        + "/" + r.getResourceTypeName(rId) + "/" +
                        r.getResourceEntryName(rId));
        return uri.toString();
    }

}
