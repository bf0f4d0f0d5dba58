/*
 * Fetches the knowledge categories of category id 1 each time the fragment's view is created and
 * lists them through knowlegeCategotyAdapter. The reply arrives on a main-thread handler, which
 * fills the list only when the server answers 200 with data and the fragment is still added;
 * onDestroyView drops replies still queued.
 */
package com.galtatec.lib_music.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_base.Net.NetworkOP;
import com.galtatec.lib_common.DataModel.Music.knowledgeCategoryData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_music.adapter.knowlegeCategotyAdapter;
import com.galtatec.lib_music.databinding.FragmentKnowledgeSort1Binding;

import okhttp3.FormBody;

/**
 * 音乐知识 · 养生: the knowledge categories of 养生, each with its articles.
 */
public class KnowledgeSort1Fragment extends Fragment {
    FragmentKnowledgeSort1Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentKnowledgeSort1Binding.inflate(inflater, container, false);
        // The layout manager is set before the request, so the reply only has to attach an
        // adapter.
        binding.rcvKnowledge.setLayoutManager(new LinearLayoutManager(getActivity()));
        FormBody formBody = new FormBody.Builder()
                .add("token", UserSPUtils.getToken(getActivity()))
                .add("categoryId", "1")
                .build();
        // Sent on every onCreateView, so coming back to the fragment reloads the categories from
        // the server.
        new NetworkOP("1", formBody, handler, "music_doc/new_cate_list").okhttpAsyncPost();
        return binding.getRoot();
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            knowledgeCategoryData data = JSONObject.parseObject((String) msg.obj, knowledgeCategoryData.class);
            // isAdded() keeps a late reply from touching the views of a fragment that has already
            // been removed.
            if (data.code == 200 && data.data != null && isAdded()) {
                binding.rcvKnowledge.setAdapter(new knowlegeCategotyAdapter(getActivity(), data.data));
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops replies already queued, so none is applied to the destroyed view.
        handler.removeCallbacksAndMessages(null);
    }
}
