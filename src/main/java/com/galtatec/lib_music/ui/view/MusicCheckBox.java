/*
 * Favourite toggle for one music id. A tap on cbFav sends an add or remove request with that id.
 * The reply on handler either announces the change on EventBus or restores the box and shows the
 * server's message. The id must be set with setData or the two-argument setCHecked before a tap,
 * because the request reads musicId at that moment.
 */
package com.galtatec.lib_music.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_base.Net.NetworkOP;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_music.databinding.ViewCheckboxLnBinding;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 收藏按钮: a tap adds the music to the user's favourites on the server or removes it, then tells
 * the other screens ("AddFavorite" / "CancelFavorite" with the music id). setCHecked only shows a
 * state and sends nothing.
 */
public class MusicCheckBox extends LinearLayout {
    ViewCheckboxLnBinding binding;
    int musicId;

    public MusicCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewCheckboxLnBinding.inflate(LayoutInflater.from(context), this, true);
        binding.cbFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time the click listener runs the box has already toggled, so isChecked is
                // the state the user asked for.
                changeFavorite(binding.cbFav.isChecked());
            }
        });
    }

    public void setCHecked(int musicId, boolean checked) {
        this.musicId = musicId;
        binding.cbFav.setChecked(checked);
    }

    public void setCHecked(boolean checked) {
        binding.cbFav.setChecked(checked);
    }

    public void setData(int musicId) {
        this.musicId = musicId;
    }

    private void changeFavorite(boolean add) {
        FormBody formBody = new FormBody.Builder()
                .add("token", UserSPUtils.getToken(getContext()))
                .add("musicId", String.valueOf(musicId))
                .build();
        // Add requests are tagged "1" and removals "0"; handleMessage treats what 1 as an add and
        // anything else as a removal.
        new NetworkOP(add ? "1" : "0", formBody, handler, add ? "my_music/add_favorite" : "my_music/remove_favorite").okhttpAsyncPost();
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            boolean add = msg.what == 1;
            ReceiveDataInt data = JSONObject.parseObject((String) msg.obj, ReceiveDataInt.class);
            if (data.getCode() == 200) {
                // Posts the event name together with the musicId held at the time of the reply.
                EventBus.getDefault().post(new EventBusMessage(add ? "AddFavorite" : "CancelFavorite", musicId));
            } else {
                // Undoes the tap: a failed add unchecks the box and a failed remove checks it
                // again.
                binding.cbFav.setChecked(!add);
                Toast.makeText(getContext(), data.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    };
}
