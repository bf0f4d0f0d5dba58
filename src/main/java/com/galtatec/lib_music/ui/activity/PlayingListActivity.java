/*
 * Lists the tracks queued in the player, passed in as a parcelable list, marks the playing one
 * from player callbacks, and offers an edit mode in which rows are checked and sent to the server
 * as favourites. Two requests share one main-thread handler, told apart by msg.what: 1 for adding
 * favourites and 2 for fetching a new batch of a plan's music, which replaces the list and is
 * queued in the player. Favourite changes are written into the player's queue directly and spread
 * to screens through EventBus messages. The screen needs MusicMainActivity.serviceBinder set
 * before it starts and unregisters its listener in onDestroy.
 */
package com.galtatec.lib_music.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_base.Net.NetworkOP;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.DataModel.Music.RecommedMusicData;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.adapter.MusicPlayListAdapter;
import com.galtatec.lib_music.databinding.ActivityPlayingListBinding;
import com.galtatec.lib_music.service.MusicService;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 播放列表: the tracks queued in the player ("data"), the one playing marked. A tap plays a track;
 * in edit mode (not in the trial, "isTest" 1) tracks are selected and added to the favourites.
 * A healing plan can be changed for the next batch of its music (换一批).
 */
public class PlayingListActivity extends BaseActivity {
    ActivityPlayingListBinding binding;
    /**
     * Rows from the intent's "data" extra; the screen changes their checked, editable, playing and
     * favourite flags in place.
     */
    ArrayList<Music> list;
    MusicPlayListAdapter adapter;
    boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayingListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read without a null check, so the caller must always supply the list.
        list = getIntent().getParcelableArrayListExtra("data");
        init();
    }

    public void init() {
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 60, null, null, true);
        binding.lnTitleView.tvTitle.setText("播放列表");
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.lnTitleView.tvTitleMore.setText("编辑");
        // A trial run ("isTest" 1) hides the edit button, so neither edit mode nor favouriting can
        // be reached.
        binding.lnTitleView.tvTitleMore.setVisibility(getIntent().getIntExtra("isTest", 0) == 1 ? View.GONE : View.VISIBLE);
        binding.lnTitleView.tvTitleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEdit(!isEdit);
            }
        });
        binding.lnBottomEdit.setVisibility(View.GONE);
        // The change-batch button needs a non-empty list whose first track has a non-zero
        // parentType; that first track also decides the request type when it is tapped.
        binding.lnChangeMusic.setVisibility(list.size() > 0 && list.get(0).parentType != 0 ? View.VISIBLE : View.GONE);

        binding.rcvPlayingList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MusicPlayListAdapter(this, list, new MusicPlayListAdapter.itemSelectListener() {
            @Override
            public void onChecked(boolean isChecked) {
                // Select-all is the AND of every row's checked flag; for an empty list it stays
                // true and the box turns checked.
                boolean all = true;
                for (Music music : list) {
                    all &= music.isChecked;
                }
                binding.cbSelectAll.setChecked(all);
            }
        });
        binding.rcvPlayingList.setAdapter(adapter);

        binding.cbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (Music music : list) {
                    // By the time onClick runs the box has already toggled, so every row copies
                    // its new state.
                    music.isChecked = binding.cbSelectAll.isChecked();
                }
                adapter.notifyDataSetChanged();
            }
        });
        binding.lnAddFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFavorites();
            }
        });
        binding.lnPlayAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards get(0), which would throw on an empty list.
                if (list.size() > 0) {
                    MusicMainActivity.serviceBinder.addPlayList(list, list.get(0));
                }
            }
        });
        binding.lnChangeMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // parentType 1 asks for type "1"; any other non-zero parentType, for example 2,
                // asks for "3".
                FormBody formBody = new FormBody.Builder()
                        .add("token", UserSPUtils.getToken(PlayingListActivity.this))
                        .add("type", list.get(0).parentType == 1 ? "1" : "3")
                        .build();
                // Tagged 2, so its reply takes the batch branch of the handler.
                new NetworkOP("2", formBody, handler, "my_music/change_recommend_music").okhttpAsyncPost();
            }
        });
        MusicMainActivity.serviceBinder.registerOnStateChangeListener(listenr);
    }

    /**
     * Entering or leaving edit mode clears every check and the select-all box, so a selection
     * never carries over from one edit session to the next.
     */
    private void setEdit(boolean edit) {
        isEdit = edit;
        binding.lnTitleView.tvTitleMore.setText(edit ? "完成" : "编辑");
        binding.lnBottomEdit.setVisibility(edit ? View.VISIBLE : View.GONE);
        binding.cbSelectAll.setChecked(false);
        for (Music music : list) {
            music.isEditable = edit;
            music.isChecked = false;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Holds the ids sent by the last favourites request for the reply handler; a second request
     * before the reply replaces them.
     */
    private ArrayList<Integer> checkedIds;

    /** 收藏选中的音乐 */
    private void addFavorites() {
        checkedIds = new ArrayList<>();
        for (Music music : list) {
            if (music.isChecked) {
                checkedIds.add(music.id);
            }
        }
        // With nothing checked no request is sent and edit mode stays on.
        if (checkedIds.size() == 0) {
            return;
        }
        // The ids go as the list's toString form, for example ids 3 and 7 give "[3, 7]".
        FormBody formBody = new FormBody.Builder()
                .add("token", UserSPUtils.getToken(this))
                .add("musicIds", checkedIds.toString())
                .build();
        new NetworkOP("1", formBody, handler, "my_music/add_favorite_multi").okhttpAsyncPost();
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                ReceiveDataInt data = JSONObject.parseObject((String) msg.obj, ReceiveDataInt.class);
                // On failure the server's message is shown, and edit mode with its checks stays as
                // it was.
                if (data.getCode() != 200) {
                    ErrorDialog(data.getMessage());
                    return;
                }
                // The rows follow the "AddFavorite" messages below; the player's queue holds other copies of these tracks.
                for (Music music : MusicMainActivity.serviceBinder.getPlayingList()) {
                    if (checkedIds.contains(music.id)) {
                        music.isFav = true;
                    }
                }
                // One message per id, which subscribed screens, such as onEvent below, use to
                // update their rows with that id.
                for (int id : checkedIds) {
                    EventBus.getDefault().post(new EventBusMessage("AddFavorite", id));
                }
                // Leaving edit mode also redraws the rows, so the new favourite marks appear.
                setEdit(false);
            } else if (msg.what == 2) {
                RecommedMusicData data = JSONObject.parseObject((String) msg.obj, RecommedMusicData.class);
                // A failed or empty reply leaves the list and the player queue unchanged, which
                // also keeps the list non-empty for the get(0) calls elsewhere.
                if (data.getCode() != 200 || data.getData() == null || data.getData().isEmpty()) {
                    return;
                }
                // Taken before the clear because each new row copies its parentType and
                // testResult, and clearing the list would lose it.
                Music first = list.get(0);
                list.clear();
                for (RecommedMusicData.DataDTO dto : data.getData()) {
                    // New rows take the current edit state, so a batch arriving in edit mode shows
                    // editable, unchecked rows.
                    list.add(new Music(dto.getId(), dto.getMusicName(), dto.getMusician(), dto.getMusicDuration(),
                            dto.getRegion(), dto.getMusicUrl(), dto.getFavorite() == 1, first.parentType, 0,
                            first.testResult, false, false, isEdit));
                }
                // The new batch is queued in the player from its first track; the reply check
                // above guarantees get(0) has an element.
                MusicMainActivity.serviceBinder.addPlayList(list, list.get(0));
            }
        }
    };

    @Subscribe
    public void onEvent(EventBusMessage message) {
        // Every row with the message's track id takes the new favourite state.
        if (message.getmessage().equals("AddFavorite") || message.getmessage().equals("CancelFavorite")) {
            for (Music music : list) {
                if (music.id == message.getMusicId()) {
                    music.isFav = message.getmessage().equals("AddFavorite");
                }
            }
        }
    }

    private MusicService.OnStateChangeListenr listenr = new MusicService.OnStateChangeListenr() {
        @Override
        public void onPlay(Music music) {
            for (Music item : list) {
                // Exactly the rows equal to the played track, by Music.equals, are marked playing;
                // all others are cleared.
                item.isPlaying = item.equals(music);
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onPause() {
            // The playing flags stay as they are; only the rows are redrawn.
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
    public void finish() {
        super.finish();
        // Runs on every finish, the back button included, so the screen always leaves with the
        // out_from_top animation.
        overridePendingTransition(0, R.anim.out_from_top);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued replies so neither handler branch runs after the screen is gone, then the
        // player listener is removed.
        handler.removeCallbacksAndMessages(null);
        MusicMainActivity.serviceBinder.unregisterOnStateChangeListener(listenr);
    }
}
