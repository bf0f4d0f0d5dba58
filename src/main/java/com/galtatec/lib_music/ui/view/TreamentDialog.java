/*
 * Bottom dialog that asks for one of four feelings and sends the choice to the server. A 200 reply
 * posts CompleteFeeling on EventBus, and any other reply shows the server's message. Each
 * showTreamentDialog call builds a new dialog and binding, and release dismisses the dialog and
 * drops pending replies.
 */
package com.galtatec.lib_music.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_base.Net.NetworkOP;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.databinding.DialogTremeantBinding;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 疗愈感受: after a healing plan the user rates how it felt (很好 1, 较好 2, 一般 3, 较差 4); the
 * feeling goes to the healing course on the server, then "CompleteFeeling" is posted.
 */
public class TreamentDialog {
    Context context;
    Dialog dialog;
    DialogTremeantBinding binding;

    public TreamentDialog(Context context) {
        this.context = context;
    }

    /** showType 1: after a plan opened from a test result; 4: when the course is complete. Both ask the same. */
    public void showTreamentDialog(int showType) {
        dialog = new Dialog(context, R.style.BottomDialog);
        binding = DialogTremeantBinding.inflate(LayoutInflater.from(context));
        View[] grades = {binding.lnResultBest, binding.lnResultGood, binding.lnResultCommon, binding.lnResultBad};
        for (int i = 0; i < grades.length; i++) {
            // Row position sets the grade: the first row sends 1 (很好) and the fourth row sends 4
            // (较差).
            final int feeling = i + 1;
            grades[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitFeeling(feeling);
                }
            });
        }
        dialog.setContentView(binding.getRoot());
        // Back presses and outside taps do not close it; only HideDialog or release does.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void submitFeeling(int feeling) {
        FormBody formBody = new FormBody.Builder()
                .add("token", UserSPUtils.getToken(context))
                .add("type", "1")
                .add("feeling", String.valueOf(feeling))
                .build();
        // The dialog stays showing while the request runs and after its reply.
        new NetworkOP("1", formBody, handler, "music_healing/update_musichealing").okhttpAsyncPost();
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            ReceiveDataInt data = JSONObject.parseObject((String) msg.obj, ReceiveDataInt.class);
            if (data.getCode() == 200) {
                EventBus.getDefault().post(new EventBusMessage("CompleteFeeling"));
            } else {
                // On failure the dialog stays open, so the user can pick again.
                Toast.makeText(context, data.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    public void HideDialog() {
        // Does nothing if the dialog was never shown or is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void release() {
        HideDialog();
        dialog = null;
        // Removing queued messages stops a late reply from posting the event or the toast after
        // release.
        handler.removeCallbacksAndMessages(null);
    }
}
