/*
 * Shows the tracks of one sub-category handed in through the intent, turning each server track
 * record into a Music row, and lets "play all" queue the whole list in the player from its first
 * track. It shares the player with other screens through the static
 * MusicMainActivity.serviceBinder: it registers a state listener in onCreate, so that binder must
 * be set before this screen is created, and removes the listener in onDestroy. Player callbacks
 * keep the rows' playing marks in step, and favourite messages from other screens update the rows'
 * favourite flags by track id.
 */
package com.galtatec.lib_music.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.Music.CategoryMusicThreeData;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_music.adapter.MusicPlayListAdapter;
import com.galtatec.lib_music.databinding.ActivityCategoryMusicListBinding;
import com.galtatec.lib_music.service.MusicService;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 分类音乐列表: the tracks of a sub-category ("data", its cover "imageUrl"); a tap plays the list
 * from that track, 全部播放 from the first.
 */
public class CategoryMusicListActivity extends BaseActivity {
    ActivityCategoryMusicListBinding binding;
    /**
     * Rows owned by this screen; the adapter and the play-all request both use this same list.
     */
    ArrayList<Music> musics = new ArrayList<>();
    MusicPlayListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategoryMusicListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // "data" is read without a null check, so whoever starts this screen must always supply
        // it.
        CategoryMusicThreeData.DataDTO data = getIntent().getParcelableExtra("data");
        binding.tvTitle.setText(data.cateName);
        Glide.with(this).load(getIntent().getStringExtra("imageUrl")).into(binding.ivTopImage);
        Glide.with(this).load(data.logoUrl).into(binding.ivSortsImage);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no track list the screen stays empty and the count reads 共0首.
        if (data.musicList != null) {
            for (CategoryMusicThreeData.DataDTO.MusicListDTO dto : data.musicList) {
                // A favourite value of 1 becomes a favourite row; any other value, including 0,
                // does not.
                musics.add(new Music(dto.id, dto.musicName, dto.musician, dto.musicDuration, dto.region, dto.musicUrl,
                        dto.favorite == 1, 0, 0, "", false, false, false));
            }
        }
        binding.playIco.setText("共" + musics.size() + "首");
        binding.lnPlayAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards get(0), which would throw on an empty list.
                if (musics.size() > 0) {
                    MusicMainActivity.serviceBinder.addPlayList(musics, musics.get(0));
                }
            }
        });
        binding.rcvMusicList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MusicPlayListAdapter(this, musics);
        binding.rcvMusicList.setAdapter(adapter);
        // Registered only after the adapter exists, because every callback calls
        // adapter.notifyDataSetChanged().
        MusicMainActivity.serviceBinder.registerOnStateChangeListener(listenr);
    }

    @Subscribe
    public void onEvent(EventBusMessage message) {
        // Every row whose id matches the message's track id takes the new favourite state, so
        // duplicate ids are all updated.
        if (message.getmessage().equals("AddFavorite") || message.getmessage().equals("CancelFavorite")) {
            for (Music music : musics) {
                if (music.id == message.getMusicId()) {
                    music.isFav = message.getmessage().equals("AddFavorite");
                }
            }
        }
    }

    private MusicService.OnStateChangeListenr listenr = new MusicService.OnStateChangeListenr() {
        @Override
        public void onPlay(Music music) {
            for (Music item : musics) {
                // Exactly the rows equal to the played track, by Music.equals, are marked playing
                // and every other row is cleared, so a track from another list clears all marks
                // here.
                item.isPlaying = item.equals(music);
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onPause() {
            // The playing flags are left as they are; only the rows are redrawn.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onPlayProgressChange(long current, long total) {
        }

        @Override
        public void onFinish() {
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the service stops calling into this screen's
        // adapter.
        MusicMainActivity.serviceBinder.unregisterOnStateChangeListener(listenr);
    }
}
