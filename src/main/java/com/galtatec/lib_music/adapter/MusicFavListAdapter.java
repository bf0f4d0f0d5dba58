/*
 * Favorites list adapter with an optional multi-select mode. Each row shows the track name, with
 * "-musician" added when the musician is known. A GIF marks the track that the static
 * MusicMainActivity.serviceBinder reports as playing. The Music objects are changed in place:
 * isChecked is written back on every checkbox change and read again on the next bind. A row tap
 * toggles the checkbox when the item is editable. Otherwise it hands the list and the tapped track
 * to the service.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;

import java.util.List;

public class MusicFavListAdapter extends RecyclerView.Adapter<MusicFavListAdapter.ViewHolder> {
    Context context;
    /**
     * Held by reference. Flags such as isEditable and isChecked are read from these objects on
     * each bind and written back to them.
     */
    List<Music> list;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView playing_image;//播放图标
        CheckBox checkBox;
        LinearLayout ln_root;
        public ViewHolder(View itemview) {
            super(itemview);
            checkBox = itemview.findViewById(R.id.iv_collection);
            name = itemview.findViewById(R.id.tv_name);
            playing_image = itemview.findViewById(R.id.iv_playing_hint);
            ln_root = itemview.findViewById(R.id.ln_root);
        }
    }

    public MusicFavListAdapter(Context context, List<Music> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_fav_list, parent, false);
        return new ViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //监听选中
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The listener is installed before setChecked below. The programmatic set
                // therefore writes this row's own value back into it, never into a row the holder
                // showed before recycling.
                list.get(position).isChecked = b;
            }
        });
        //设置选中状态
        if (list.get(position).isEditable) {
            holder.checkBox.setVisibility(View.VISIBLE);
            // Restores the saved selection. When the row is not editable the box is hidden and its
            // checked state is left as it was.
            holder.checkBox.setChecked(list.get(position).isChecked);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        //设置播放状态
        Music currMusic = MusicMainActivity.serviceBinder != null ? MusicMainActivity.serviceBinder.getCurrentMusic() : null;
        // The playing hint is a GIF loaded from the app's own mipmap through an android.resource
        // URI. The static playing icon shows while loading and if loading fails. Nothing is
        // written to the disk cache.
        Glide.with(context)
                .asGif()
                .load(getMipmapToUri(R.mipmap.music_play_gif))
                .placeholder(R.mipmap.music_playing_icon)
                .error(R.mipmap.music_playing_icon)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.playing_image);
        // A row is highlighted only if the binder exists and reports playback, its current track
        // is non-null and flagged isPlaying, and that track's musicName equals this row's. Every
        // row with the same name is highlighted.
        if (MusicMainActivity.serviceBinder != null && MusicMainActivity.serviceBinder.isPlaying()
                && currMusic != null && currMusic.isPlaying && currMusic.musicName.equals(list.get(position).musicName)) {
            //正在播放
            holder.playing_image.setVisibility(View.VISIBLE);
            holder.name.setTextColor(context.getResources().getColor(R.color.mainMusicColor));

        } else {
            holder.playing_image.setVisibility(View.GONE);
            holder.name.setTextColor(context.getResources().getColor(R.color.musicTextBlackDeep));
        }


        //设置item内容
        String singer = "";//音乐歌手
        // The suffix is left out when the musician is empty or is the literal "无". "Song" by "Ann"
        // shows "Song-Ann", and "Song" with "无" shows "Song".
        if (!TextUtils.isEmpty(list.get(position).musician) && !list.get(position).musician.equals("无"))
            singer = "-" + list.get(position).musician;

        holder.name.setText(list.get(position).musicName + singer);


        //设置歌曲的播放，或有多选的checkbox
        holder.ln_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In edit mode, toggling the checkbox fires the listener above, so isChecked is
                // updated too. Otherwise the service receives the whole list and the tapped item,
                // but only if the binder exists.
                if (list.get(position).isEditable) {
                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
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
