/*
 * Shows the user's favourite songs fetched from the server, plays the whole list, and in an edit
 * mode lets the user select songs and remove them. Server replies from CommonHttpUtil are parsed
 * with fastjson and applied on the UI thread, where music_list is refilled and handed to a new
 * MusicFavListAdapter. Each Music in music_list carries the row flags isEditable, isChecked and
 * isPlaying. The click listeners, the removal reply and the player-state listener set these flags
 * and then call notifyDataSetChanged. EventBus messages only mark the list stale, and the reload
 * waits until the fragment is next shown. init needs MusicMainActivity.serviceBinder to be
 * non-null, because it registers the player listener without a null check.
 */
package com.galtatec.lib_music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.Music.FavMusicListData;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_music.adapter.MusicFavListAdapter;
import com.galtatec.lib_music.databinding.FragmentFavListBinding;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MusicFavListFragment extends BaseFragment {
    FragmentFavListBinding binding;
    /**
     * Holds the DTOs from the last 200 reply; music_list holds the Music rows built from them and
     * is the list passed to the adapter.
     */
    List<FavMusicListData.DataDTO> list = new ArrayList<>();
    List<Music> music_list = new ArrayList<>();
    MusicFavListAdapter adapter;
    /**
     * Set by onEvent and consumed by onHiddenChanged, so favourite changes made elsewhere trigger
     * one reload when this fragment is next shown.
     */
    boolean needRefrash = false;

    /**
     * Kept so the network callbacks, which have no UI thread of their own, can reach runOnUiThread
     * and ErrorDialog.
     */
    BaseActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFavListBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    public void init() {
        // init runs from every onCreateView, so each new view registers once here and
        // onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        activity = (BaseActivity) getActivity();
        //设置编辑点击事件
        binding.tvListEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit mode has no flag of its own: it is reListEdit being VISIBLE, which the
                // reload, removal and player callbacks read to set isEditable.
                binding.reListPlay.setVisibility(View.GONE);
                binding.reListEdit.setVisibility(View.VISIBLE);
                binding.ivCollection.setVisibility(View.VISIBLE);
                // Unchecking select-all while it is checked also fires its listener, which clears
                // isChecked on every row.
                binding.ivCollection.setChecked(false);

                for (Music music : music_list) {
                    music.isEditable = true;    //可编辑状态
                    music.isChecked = false;
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });

        //完成按钮
        binding.tvExitEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.reListEdit.setVisibility(View.GONE);
                binding.ivCollection.setVisibility(View.GONE);

                // Unlike exitEditView, this handler also hides reListPlay when the list is empty.
                if (music_list.size() == 0) {
                    binding.rcvFavList.setVisibility(View.GONE);
                    binding.reListPlay.setVisibility(View.GONE);
                } else {
                    binding.reListPlay.setVisibility(View.VISIBLE);

                    for (Music music : music_list) {
                        music.isEditable = false;    //不可编辑状态
                        music.isChecked = false;
                    }

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        });

        //全选按钮
        binding.ivCollection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // removeMusicList collects rows by isChecked, so checking this box and pressing
                // Remove sends every song in music_list.
                if (isChecked) {    //全选
                    for (Music music : music_list) {
                        music.isChecked = true;
                    }
                } else {
                    for (Music music : music_list) {
                        music.isChecked = false;
                    }
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });

        //全部播放按钮
        binding.lnPlayAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (music_list.size() > 0) {
                    if (MusicMainActivity.serviceBinder != null) {
                        // result_type is set before the list is handed over, and the first song is
                        // passed as the starting item.
                        MusicMainActivity.result_type = "我喜欢";
                        MusicMainActivity.serviceBinder.addPlayList(music_list, music_list.get(0));
                    }
                }
            }
        });

        //移除
        binding.lnEditRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeMusicList();
            }
        });

        //完成
        binding.lnEditComplelte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitEditView();
            }
        });
        // The first load shows error dialogs, and the player listener is registered only after the
        // request has been queued.
        getFavListData(true);


        //设置播放的监听器
        initPlayerStateChangeListener();
    }

    /**
     * Used by the Complete button and on hide; when the list is empty it leaves reListPlay as it
     * was.
     */
    public void exitEditView() {
        binding.reListEdit.setVisibility(View.GONE);
        binding.ivCollection.setVisibility(View.GONE);

        if (music_list.size() == 0) {
            binding.rcvFavList.setVisibility(View.GONE);
        } else {
            binding.reListPlay.setVisibility(View.VISIBLE);

            for (Music music : music_list) {
                music.isEditable = false;    //不可编辑状态
                music.isChecked = false;
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

        }
    }


    /**
     * showDialog false suppresses both the failure dialog and the non-200 message; every call here
     * passes true.
     */
    public void getFavListData(boolean showDialog) {
        CommonHttpUtil.getFavList(getActivity(), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (showDialog) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The failure callback is off the main thread, so the dialog is posted
                            // to it.
                            activity.ErrorDialog("服务器错误");
                        }
                    });
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // OkHttp runs this off the main thread, so views and the adapter's list are only
                // updated inside runOnUiThread.
                String str = response.body().string();
                // Reading and parsing happen on the callback thread, and only the finished object
                // crosses to the UI thread.
                FavMusicListData data = JSONObject.parseObject(str, FavMusicListData.class);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The reply may come after the fragment has left its screen.
                        if (!isAdded()) {
                            return;
                        }
                        // music_list is refilled only from a 200 reply; any other reply leaves the
                        // list and the views as they were.
                        if (data.getCode() == 200) {
                            // music_list is cleared and refilled in place rather than replaced, so
                            // the same list object stays shared.
                            list = data.getData();
                            music_list.clear();
                            // The final constructor argument carries the current reListEdit
                            // visibility into each new row, the same test other handlers use to
                            // set isEditable.
                            for (FavMusicListData.DataDTO dto : list) {
                                //本地封装
                                music_list.add(new Music(dto.getMusicId(), dto.getMusicName(),
                                        dto.getMusician(), dto.getMusicDuration(),
                                        0, dto.getMusicUrl(), true, 0, 0, "", false, false, binding.reListEdit.getVisibility() == View.VISIBLE));
                            }
                            // Each successful reload builds a fresh layout manager and adapter
                            // instead of notifying the old one.
                            initRecyclerview(music_list);
                        } else {

                            if (showDialog) {
                                activity.ErrorDialog(data.getMessage());
                            }
                        }
                    }
                });

            }
        });
    }

    /**
     * 初始化RCV
     */
    public void initRecyclerview(List<Music> list) {

        // An empty list hides reListEdit too, which also ends edit mode, and shows the empty-state
        // image.
        if (list.size() == 0) {
            binding.ivFavlistNone.setVisibility(View.VISIBLE);
            binding.rcvFavList.setVisibility(View.GONE);
            binding.reListEdit.setVisibility(View.GONE);
            binding.ivCollection.setVisibility(View.GONE);
            binding.reListPlay.setVisibility(View.GONE);
        } else {
            binding.ivFavlistNone.setVisibility(View.GONE);
            binding.rcvFavList.setVisibility(View.VISIBLE);
            binding.reListPlay.setVisibility(View.VISIBLE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            binding.rcvFavList.setLayoutManager(layoutManager);

            adapter = new MusicFavListAdapter(getActivity(), list);
            binding.rcvFavList.setAdapter(adapter);
            //设置padding
            if (((MusicMainActivity) getActivity()).getControllerVisible()) {
                binding.rcvFavList.setPadding(0, 0, 0, 150);
            }
        }

    }


    //移除多条喜欢的音乐
    private void removeMusicList() {
        // Ids of the checked rows are sent as list.toString(), so ids 3 and 7 go out as "[3, 7]".
        ArrayList<Object> list = new ArrayList<>();
        ArrayList<Music> remove_list = new ArrayList<>();

        //获取SelectChecked的音乐
        for (Music music : music_list) {
            if (music.isChecked) {
                list.add(music.id);
                remove_list.add(music);
            }
        }

        // With nothing checked, no request is made.
        if (list.size() == 0) {
            return;
        }
        CommonHttpUtil.removeMultilFavList(getActivity(), list.toString(), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.ErrorDialog("服务器错误");
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String str = response.body().string();
                ReceiveDataInt data = JSONObject.parseObject(str, ReceiveDataInt.class);

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (data.getCode() == 200) {

                            //在music_list中移除
                            for (Music music : remove_list) {
                                // remove_list holds the very objects taken from music_list, so
                                // each one is found and removed.
                                if (music_list.contains(music)) {
                                    music_list.remove(music);
                                }
                            }

                            // When the removal empties the list, this shows the empty image and
                            // hides select-all and the list, but leaves reListEdit and reListPlay
                            // as they were and does not notify the adapter.
                            if (music_list.size() == 0) {
                                binding.ivFavlistNone.setVisibility(View.VISIBLE);
                                binding.ivCollection.setVisibility(View.GONE);
                                binding.rcvFavList.setVisibility(View.GONE);
                            } else {
                                // Rows are re-marked from the panel's visibility so that the
                                // refresh keeps the current edit mode.
                                for (Music music : music_list) {
                                    if (binding.reListEdit.getVisibility() == View.VISIBLE) {
                                        music.isEditable = true;
                                    } else {
                                        music.isEditable = false;
                                    }
                                }

                                adapter.notifyDataSetChanged();
                            }

                            //收藏或移除对正在播放的列表的影响
                            if (MusicMainActivity.serviceBinder != null && MusicMainActivity.serviceBinder.getPlayingList() != null) {
                                // The playing list is matched by musicName, not id, so every
                                // playing entry whose name equals a removed song has its isFav
                                // cleared.
                                for (int i = 0; i < MusicMainActivity.serviceBinder.getPlayingList().size(); i++) {
                                    for (int j = 0; j < remove_list.size(); j++) {
                                        if (remove_list.get(j).musicName.equals(((Music) MusicMainActivity.serviceBinder.getPlayingList().get(i)).musicName)) {
                                            ((Music) MusicMainActivity.serviceBinder.getPlayingList().get(i)).isFav = false;
                                        }
                                    }
                                }
                            }
                            // This fragment's onEvent ignores "RemoveFavList", so posting it does
                            // not flag this list for reload.
                            EventBus.getDefault().post(new EventBusMessage("RemoveFavList"));
                        } else {
                            activity.ErrorDialog(data.getMessage());
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A reload runs only when a favourite event arrived while hidden, and the flag is cleared
        // after the request is queued.
        if (!hidden) {
            //刷新收藏列表
            if (needRefrash) {
                getFavListData(true);
                needRefrash = false;
            }

        }

        // Hiding always leaves edit mode, so a fragment shown again starts in play mode.
        if (hidden) {
            exitEditView();
        }


    }

    @Subscribe
    public void onEvent(EventBusMessage message) {
        //刷新数据
        if (message.getmessage().equals("AddFavorite") || message.getmessage().equals("CancelFavorite")) {
            needRefrash = true;
        }

    }


    /**
     * Registered with the service binder in init; onDestroy unregisters it and sets it to null.
     */
    private MusicService.OnStateChangeListenr listenr = new MusicService.OnStateChangeListenr() {
        @Override
        public void onPlay(Music music) {
            for (Music music_item : music_list) {
                music_item.isPlaying = false;
                // Rows are compared by name, so exactly the rows named like the started song end
                // up with isPlaying true and all others false.
                if (music_item.musicName.equals(music.musicName)) {
                    music_item.isPlaying = true;
                }

                // isEditable is restored from the panel in the same pass, so the refresh does not
                // drop edit mode.
                if (binding.reListEdit.getVisibility() == View.VISIBLE) {
                    music_item.isEditable = true;
                }else{
                    music_item.isEditable = false;
                }
            }

            if (adapter != null)
                adapter.notifyDataSetChanged();

            // Padding is applied here on every play, regardless of the controller check in
            // initRecyclerview.
            binding.rcvFavList.setPadding(0, 0, 0, 150);

        }

        @Override
        public void onPause() {

        }

        @Override
        public void onFinish() {
            // When playback finishes, no row stays marked as playing, and edit mode is kept as in
            // onPlay.
            for (Music music_item : music_list) {
                music_item.isPlaying = false;
                if (binding.reListEdit.getVisibility() == View.VISIBLE) {
                    music_item.isEditable = true;
                }else {
                    music_item.isEditable = false;
                }
            }

            if (adapter != null)
                adapter.notifyDataSetChanged();
        }

        @Override
        public void onPlayProgressChange(long current, long total) {

        }
    };


    public void initPlayerStateChangeListener() {
        MusicMainActivity.serviceBinder.registerOnStateChangeListener(listenr);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // init registers each new view with EventBus, so each view's end unregisters it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting listenr to null after unregistering makes a second onDestroy skip the call.
        if (MusicMainActivity.serviceBinder != null && listenr != null) {
            MusicMainActivity.serviceBinder.unregisterOnStateChangeListener(listenr);
            listenr = null;
        }
    }
}
