/*
 * Shows a first-level music category passed in the intent, with its introduction collapsed to two
 * lines, and fetches its sub-categories from the server to list them. The request is sent
 * asynchronously at the end of onCreate; its reply arrives on the main-thread handler, which
 * builds the list adapter only when the server answers 200 with data, so on any other answer the
 * list stays empty. Replies still queued are dropped in onDestroy.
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
import com.bumptech.glide.Glide;
import com.galtatec.lib_base.Net.NetworkOP;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.Music.CategoryMusicThreeData;
import com.galtatec.lib_common.DataModel.Music.NewMusicCategoryData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_music.adapter.MusicCategorySecondAdapter;
import com.galtatec.lib_music.databinding.ActivityCategorySecondBinding;

import java.util.ArrayList;

import okhttp3.FormBody;

/**
 * 二级分类: a first-level category ("data") with its introduction and its sub-categories, each
 * with its tracks (played as a whole, or opened as a track list).
 */
public class CategorySecondActivity extends BaseActivity {
    ActivityCategorySecondBinding binding;
    NewMusicCategoryData.DataDTO data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategorySecondBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read without a null check; the caller must always put a "data" parcelable in the intent.
        data = getIntent().getParcelableExtra("data");
        binding.tvTitle.setText(data.cateName);
        binding.tvContent.setText(data.content);
        binding.tvContent.setMaxLines(2);
        Glide.with(this).load(data.logoUrl).into(binding.ivTopImage);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Any line limit other than 2 counts as expanded, so the first tap shows the whole
        // introduction and the next one folds it back to two lines.
        binding.ivContentMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 展开或收起分类介绍
                binding.tvContent.setMaxLines(binding.tvContent.getMaxLines() == 2 ? Integer.MAX_VALUE : 2);
            }
        });
        binding.rcvSorts.setLayoutManager(new LinearLayoutManager(this));
        FormBody formBody = new FormBody.Builder()
                .add("token", UserSPUtils.getToken(this))
                .add("cateId", String.valueOf(data.id))
                .build();
        // The reply comes back through the handler below; this screen makes only one request, so
        // the handler never looks at msg.what.
        new NetworkOP("1", formBody, handler, "music_store/level_two_cate").okhttpAsyncPost();
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            CategoryMusicThreeData sorts = JSONObject.parseObject((String) msg.obj, CategoryMusicThreeData.class);
            if (sorts.code == 200 && sorts.data != null) {
                // The adapter gets its own copy of the sub-category list, plus the parent
                // category's logo URL.
                binding.rcvSorts.setAdapter(new MusicCategorySecondAdapter(CategorySecondActivity.this,
                        new ArrayList<>(sorts.data), data.logoUrl));
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any reply already queued so it is not applied after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
