/*
 * Compact controller bar that mirrors the music service while attached. It registers a state
 * listener on attach, shows the current track and unregisters on detach. It stays hidden until
 * showMusic sees a track with parentType 0, and hides again for any other parentType. Taps play or
 * pause, open the playing-detail screen with the stored test result, or open the playing list when
 * it has tracks.
 */
package com.galtatec.lib_music.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.databinding.ViewMusicPlayControllerBinding;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.lib_music.ui.activity.MusicPlayingDetailActivity;
import com.galtatec.lib_music.ui.activity.PlayingListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐播放控制条 of the category screens: the music home's controller bar as a view of its own. It
 * follows the player while it is on screen, shows only music (parentType 0), plays or pauses, and
 * opens the player and the playing list.
 */
public class NewMusicPlayer extends LinearLayout {
    ViewMusicPlayControllerBinding binding;

    public NewMusicPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewMusicPlayControllerBinding.inflate(LayoutInflater.from(context), this, true);
        // Hidden until a track is shown, so no empty bar appears before anything has played.
        binding.rootPlayController.setVisibility(View.GONE);
        binding.ivMusicPlayControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored when no service is bound.
                if (MusicMainActivity.serviceBinder != null) {
                    MusicMainActivity.serviceBinder.playOrPause();
                }
            }
        });
        binding.rootPlayController.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MusicPlayingDetailActivity.class);
                // Carries MusicMainActivity.result_type to the detail screen under the key
                // test_result.
                intent.putExtra("test_result", MusicMainActivity.result_type);
                getContext().startActivity(intent);
                // The slide-up transition needs an Activity; any other context keeps the default
                // animation.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).overridePendingTransition(R.anim.in_from_down, R.anim.hold);
                }
            }
        });
        binding.ivMusicMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Music> musicList = MusicMainActivity.serviceBinder.getPlayingList();
                // An empty list gets a toast instead of opening the list screen.
                if (musicList.size() > 0) {
                    Intent intent = new Intent(getContext(), PlayingListActivity.class);
                    // The List from the binder is cast to an ArrayList of Parcelables to fit into
                    // the intent.
                    intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) musicList);
                    getContext().startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "无播放曲目!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Without a bound service the bar registers nothing and stays hidden.
        if (MusicMainActivity.serviceBinder == null) {
            return;
        }
        MusicMainActivity.serviceBinder.registerOnStateChangeListener(listenr);
        Music music = MusicMainActivity.serviceBinder.getCurrentMusic();
        if (music != null) {
            showMusic(music);
            // showMusic always sets the pause icon, so a paused current track switches it back to
            // the play icon here.
            if (!MusicMainActivity.serviceBinder.isPlaying()) {
                binding.ivMusicPlayControl.setImageResource(R.mipmap.new_music_play_btn);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (MusicMainActivity.serviceBinder != null) {
            MusicMainActivity.serviceBinder.unregisterOnStateChangeListener(listenr);
        }
    }

    private void showMusic(Music music) {
        // Only parentType 0 makes the bar visible; the title, icon and image are still updated
        // while it is hidden.
        if (music.parentType == 0) {
            binding.rootPlayController.setVisibility(View.VISIBLE);
        } else {
            binding.rootPlayController.setVisibility(View.GONE);
        }
        binding.tvMusicName.setText(music.musicName);
        binding.ivMusicPlayControl.setImageResource(R.mipmap.new_play_controler_pause);
        // The image path comes from the binder, not from the Music passed in.
        Glide.with(getContext()).load(MusicMainActivity.serviceBinder.getImagePath()).into(binding.ivMusicImage);
    }

    private MusicService.OnStateChangeListenr listenr = new MusicService.OnStateChangeListenr() {
        @Override
        public void onPlay(Music music) {
            // Each new track takes the same path as attach, so visibility follows the parentType
            // of whatever now plays.
            showMusic(music);
        }

        @Override
        public void onPause() {
            binding.ivMusicPlayControl.setImageResource(R.mipmap.new_music_play_btn);
        }

        @Override
        public void onPlayProgressChange(long current, long total) {
        }

        @Override
        public void onFinish() {
            binding.ivMusicPlayControl.setImageResource(R.mipmap.new_music_play_btn);
        }
    };
}
