/*
 * Shows the first-level music categories in a two-column grid and opens the music-knowledge screen
 * from its icon. onCreateView sets up the grid and starts getCategoryData, so the categories are
 * fetched again each time the view is created. The reply arrives on handler, on the main thread,
 * which builds a fresh adapter over a copy of the returned list. onDestroyView clears the
 * handler's queue so that a late reply is not applied after the view is gone.
 */
package com.galtatec.lib_music.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_base.Net.NetworkOP;
import com.galtatec.lib_common.DataModel.Music.NewMusicCategoryData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_music.adapter.MusicCategotyAdapter;
import com.galtatec.lib_music.databinding.FragmentMusicLibraryBinding;
import com.galtatec.lib_music.ui.activity.MusicKnowledgeActivity;

import java.util.ArrayList;

import okhttp3.FormBody;

/**
 * 乐库: the first-level music categories as cards, two a row; "音乐知识" opens the knowledge
 * articles.
 */
public class MusicCategoryListFragment extends BaseFragment {
    FragmentMusicLibraryBinding binding;
    MusicCategotyAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMusicLibraryBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.ivKnowledge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MusicKnowledgeActivity.class));
            }
        });
        getCategoryData();
        return binding.getRoot();
    }

    public void getCategoryData() {
        FormBody formBody = new FormBody.Builder()
                .add("token", UserSPUtils.getToken(getActivity()))
                .build();
        // handler reads the reply as a JSON string from msg.obj, and it is the only request this
        // fragment sends.
        new NetworkOP("1", formBody, handler, "music_store/new_category_list").okhttpAsyncPost();
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            NewMusicCategoryData data = JSONObject.parseObject((String) msg.obj, NewMusicCategoryData.class);
            // isAdded keeps getActivity non-null for the adapter; a non-200 code or a missing list
            // leaves the grid as it was.
            if (data.code == 200 && data.data != null && isAdded()) {
                // Each successful reply replaces the adapter, so a reload never appends to an
                // older list.
                adapter = new MusicCategotyAdapter(getActivity(), new ArrayList<>(data.data));
                binding.recyclerView.setAdapter(adapter);
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }
}
