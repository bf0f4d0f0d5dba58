/*
 * Lists category entries, each with a logo, a name and a play control. The play control turns the
 * entry's musicList into Music objects and gives them to the binder held statically by
 * MusicMainActivity as a new play list. Playback starts with the first track, and the binder is
 * used only when it is present. A tap elsewhere on the row opens CategoryMusicListActivity with
 * the adapter's single image URL and the tapped entry. Both click handlers capture the position
 * from the bind.
 */
package com.galtatec.lib_music.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.DataModel.Music.CategoryMusicThreeData;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.ui.activity.CategoryMusicListActivity;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;

import java.util.ArrayList;

public class MusicCategorySecondAdapter extends RecyclerView.Adapter<MusicCategorySecondAdapter.ViewHolder> {
    ArrayList<CategoryMusicThreeData.DataDTO> list;
    Context context;
    /**
     * A single URL for the whole adapter, passed unchanged to the detail screen for every row.
     */
    String imageUrl;

    public MusicCategorySecondAdapter(Context context, ArrayList<CategoryMusicThreeData.DataDTO> strings, String imageUrl) {
        list = strings;
        this.context = context;
        this.imageUrl = imageUrl;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_categoty_second_rl, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each row's own logo comes from the entry. The shared imageUrl is used only for the
        // detail screen.
        Glide.with(context).load(list.get(position).logoUrl).into(holder.itemIconIV);
        holder.titleTv.setText(list.get(position).cateName);

        // plays the whole category starting with its first track
        holder.controlLn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Music> musics = new ArrayList<>();
                for (CategoryMusicThreeData.DataDTO.MusicListDTO musicListDTO : list.get(position).musicList) {
                    // A favorite value of 1 becomes true and any other value becomes false. The
                    // trailing arguments are the same constants for every track.
                    musics.add(new Music(musicListDTO.id, musicListDTO.musicName, musicListDTO.musician, musicListDTO.musicDuration, musicListDTO.region, musicListDTO.musicUrl, musicListDTO.favorite == 1, 0, 0, "", false, true, false));
                }
                // If the category has no tracks, get(0) is never reached and nothing plays. If
                // MusicMainActivity has no binder, the built list is discarded.
                if (!musics.isEmpty() && MusicMainActivity.serviceBinder != null) {
                    // The first element is passed as the starting track. For a category of 5
                    // tracks, all 5 are queued and track 1 starts.
                    MusicMainActivity.serviceBinder.addPlayList(musics, musics.get(0));
                }
            }
        });

        holder.rootRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CategoryMusicListActivity.class);
                intent.putExtra("imageUrl", imageUrl);
                // The entry travels inside the Intent, so its type must be one that Intent extras
                // can carry.
                intent.putExtra("data", list.get(position));
                context.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemIconIV;
        TextView titleTv;
        LinearLayout controlLn;
        ImageView playIconIV;
        RelativeLayout rootRl;

        public ViewHolder(View itemView) {
            super(itemView);
            itemIconIV = itemView.findViewById(R.id.iv_icon);
            titleTv = itemView.findViewById(R.id.tv_title);
            controlLn = itemView.findViewById(R.id.ln_play_control);
            playIconIV = itemView.findViewById(R.id.iv_control_play_btn);
            rootRl = itemView.findViewById(R.id.rl_root);
        }
    }
}
