/*
 * Full player control tied to the music service through MusicMainActivity.serviceBinder. Its
 * buttons and seek bar send commands to the service. A state listener, registered while the view
 * is attached, updates the title, the play icon, the seek bar and the time text. Registration
 * happens only if the binder exists at attach time, and the listener is removed on detach.
 */
package com.galtatec.lib_music.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.databinding.ViewMusicPlayBinding;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;

import java.util.Locale;

/**
 * 播放器: the track's name and progress (seekable), previous, play/pause, next, and the play mode
 * (顺序播放, 随机播放, 单曲循环) of the music service.
 */
public class MusicPlayView extends RelativeLayout {
    ViewMusicPlayBinding binding;

    public MusicPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewMusicPlayBinding.inflate(LayoutInflater.from(context), this, true);
        binding.playOrPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicMainActivity.serviceBinder.playOrPause();
            }
        });
        binding.playPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicMainActivity.serviceBinder.playPre(true);
            }
        });
        binding.playNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicMainActivity.serviceBinder.playNext(true);
            }
        });
        binding.playMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles random, single, order, then back to random; any mode other than random or
                // single, order included, moves to random.
                int mode = MusicMainActivity.serviceBinder.getPlayMode();
                String name;
                if (mode == MusicService.TYPE_RANDOM) {
                    mode = MusicService.TYPE_SINGLE;
                    name = "单曲循环";
                } else if (mode == MusicService.TYPE_SINGLE) {
                    mode = MusicService.TYPE_ORDER;
                    name = "顺序播放";
                } else {
                    mode = MusicService.TYPE_RANDOM;
                    name = "随机播放";
                }
                MusicMainActivity.serviceBinder.setPlayMode(mode);
                // The toast names the mode just set.
                Toast.makeText(getContext(), name, Toast.LENGTH_SHORT).show();
            }
        });
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set by onPlayProgressChange also fires this callback, with fromUser
                // false; the check keeps those updates from being sent back as seeks.
                if (fromUser) {
                    MusicMainActivity.serviceBinder.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Without a bound service the view registers nothing and keeps its layout defaults until
        // it is attached again.
        if (MusicMainActivity.serviceBinder != null) {
            MusicMainActivity.serviceBinder.registerOnStateChangeListener(listenr);
            Music music = MusicMainActivity.serviceBinder.getCurrentMusic();
            if (music != null) {
                // Shows the current title at once instead of waiting for the next onPlay.
                binding.title.setText(music.musicName);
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

    private MusicService.OnStateChangeListenr listenr = new MusicService.OnStateChangeListenr() {
        @Override
        public void onPlay(Music music) {
            binding.title.setText(music.musicName);
            // The pause image shows while playing, and the play image shows while paused or
            // finished.
            binding.playOrPause.setImageResource(R.mipmap.new_music_detail_pause);
        }

        @Override
        public void onPause() {
            binding.playOrPause.setImageResource(R.mipmap.new_music_detail_play);
        }

        @Override
        public void onPlayProgressChange(long current, long total) {
            // Max and progress use the same millisecond units as current and total, cast to int.
            binding.seekbar.setMax((int) total);
            binding.seekbar.setProgress((int) current);
            // Milliseconds as minutes and seconds: current 125000 gives 02:05, since 125000 /
            // 60000 is 2 and 125000 / 1000 % 60 is 5; minutes past 99 simply print wider.
            binding.tvIndicator.setText(String.format(Locale.CHINA, "%02d:%02d/%02d:%02d",
                    current / 60000, current / 1000 % 60, total / 60000, total / 1000 % 60));
        }

        @Override
        public void onFinish() {
            binding.playOrPause.setImageResource(R.mipmap.new_music_detail_play);
        }
    };
}
