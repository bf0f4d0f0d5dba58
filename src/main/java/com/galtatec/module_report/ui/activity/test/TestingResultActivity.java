/*
 * Shows a questionnaire result with an advice text picked by keywords in that result. For types
 * "1" and "3" it also sets up a music card, posts the result to the server once during onCreate
 * and, when the card is tapped, fetches recommended music and routes to the player or a Bluetooth
 * chooser. The intent extras type, result and isTest are read once in init and then shared by
 * saveResult and getMusic. musicType is set only on the music path, and it is the value getMusic
 * sends. OkHttp callbacks arrive off the main thread, so the music reply is parsed and acted on
 * through runOnUiThread.
 */
package com.galtatec.module_report.ui.activity.test;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_base.mainUtils.BluetoothUtils;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.Music.RecommedMusicData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_common.constant.UrlUtils;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivityTestingResultBinding;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Result of a questionnaire. "type" is "1" (养生疗愈问卷) or "3" (解压疗愈问卷), whose results are saved
 * as music-healing records and come with recommended healing music, or the name of a self-test.
 */
public class TestingResultActivity extends BaseActivity {
    ActivityTestingResultBinding binding;
    String type;
    String result;
    /**
     * Test-source flag from the intent, 0 when the extra is absent; it is forwarded unchanged to
     * both the save request and the music query.
     */
    int isTest;
    /**
     * Either 1 or 3, set only after type passes the check in init; it stays 0 on the self-test
     * path, where the music card is hidden.
     */
    int musicType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestingResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 60, null, null, true);
        init();
    }

    public void init() {
        type = getIntent().getStringExtra("type");
        result = getIntent().getStringExtra("result");
        // A missing extra defaults to 0.
        isTest = getIntent().getIntExtra("isTest", 0);
        binding.layoutInclude.tvTitle.setText("测试结果");
        binding.layoutInclude.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The result string is shown as received; getResultInfo turns a null into an empty advice
        // text.
        binding.tvResult.setText(result);
        binding.tvResultinfo.setText(getResultInfo(result));
        // Any other type, such as a self-test name, hides the music card and returns before
        // saveResult, so those results are neither posted here nor offered music.
        if (!"1".equals(type) && !"3".equals(type)) {
            binding.itemControl1.cvRoot.setVisibility(View.GONE);
            return;
        }
        musicType = "1".equals(type) ? 1 : 3;
        binding.itemControl1.tvControlTitle.setText(musicType == 1 ? "养生定制方案" : "解压定制方案");
        binding.itemControl1.tvControlIntro.setText("根据您的测试结果推荐的疗愈音乐");
        binding.itemControl1.ivControlImage.setImageResource(musicType == 1 ? R.mipmap.yangsheng_music_icon : R.mipmap.jieya_music_icon);
        // The row and the play button both start the same fetch, and each tap sends a new request.
        binding.itemControl1.lnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMusic();
            }
        });
        binding.itemControl1.ivControlPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMusic();
            }
        });
        // Runs at the end of init, once the music card is ready, so every onCreate on this path
        // posts the result.
        saveResult();
    }

    /**
     * Checks keyword groups in a fixed order and returns the first match: good-state words, then
     * mild or suspect, then severe or excessive, otherwise a general text. Order decides ties, so
     * "平和质" matches 平和 in the first group and gets the good-state text. A null result gives "".
     */
    public String getResultInfo(String result) {
        if (result == null) {
            return "";
        }
        if (result.contains("健康") || result.contains("正常") || result.contains("平和")) {
            return "您目前的状态良好，请继续保持规律的作息、均衡的饮食和积极的心态。";
        }
        if (result.contains("轻度") || result.contains("可疑")) {
            return "您目前有轻微的不适表现，建议调整作息、适当运动，并聆听疗愈音乐放松身心。";
        }
        if (result.contains("重度") || result.contains("过大")) {
            return "您目前的表现较为明显，建议及时咨询专业医生，在医生指导下进行调理。";
        }
        return "您目前有一定的不适表现，建议注意休息、调畅情志，坚持聆听疗愈音乐，必要时咨询专业医生。";
    }

    //保存当前测试结果
    public void saveResult() {
        FormBody body = new FormBody.Builder()
                .add("type", type)
                .add("result", result)
                .add("isTest", String.valueOf(isTest))
                .build();
        // The token header comes from the stored user preferences.
        Request request = new Request.Builder().url(UrlUtils.Testting_Result_Save)
                .header("token", UserSPUtils.getToken(this)).post(body).build();
        // A new OkHttpClient is built for this one call. A failure leaves the screen unchanged,
        // and nothing on screen waits for the save.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Only the status matters here: the body is never read, and closing the response
                // releases its connection.
                response.close();
            }
        });
    }

    //获取推荐流音，交给播放页或蓝牙设备选择页
    public void getMusic() {
        // Requests recommended music for musicType together with the isTest flag. The answer comes
        // back through the OkHttp Callback on a background thread.
        CommonHttpUtil.getHealthMusic(this, musicType, isTest, 0, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read here, on the callback thread, because string() performs I/O and
                // can be consumed only once. Only the resulting text is passed to the UI thread.
                String string = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RecommedMusicData data = JSONObject.parseObject(string, RecommedMusicData.class);
                        // A code other than 200 does nothing, and so does a failed request.
                        if (data.getCode() == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putString("from", "TestResult");
                            bundle.putString("result", result);
                            // Sent as the text "1" or "3", built from musicType.
                            bundle.putString("type", musicType + "");
                            // The recommended tracks go to the next screen as a Parcelable list
                            // under the key "list".
                            bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) data.getData());
                            startMusic(bundle);
                        }
                    }
                });
            }
        });
    }

    /**
     * No Bluetooth: a toast. Bluetooth off, or no music device connected: the device chooser.
     * A music device connected: the player.
     */
    public void startMusic(Bundle bundle) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            Toast.makeText(this, "您的手机不支持蓝牙设备!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            ToMessageIntent("/module_common/bluetooth_list_choose", 1, bundle, false);
            return;
        }
        // getProfileProxy answers asynchronously through this listener. The devices connected over
        // the A2DP audio profile decide where the user is sent.
        bluetoothAdapter.getProfileProxy(this, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                // BluetoothUtils decides whether any connected A2DP device counts as a music
                // device. If one does, the user goes to the player; otherwise to the chooser.
                boolean contain = BluetoothUtils.isContainMusicDevice(proxy.getConnectedDevices());
                ToMessageIntent(contain ? "/module_music/activity_music_play_detail" : "/module_common/bluetooth_list_choose", 1, bundle, false);
                // The proxy is closed right after routing, so every tap requests a new one.
                bluetoothAdapter.closeProfileProxy(profile, proxy);
            }

            @Override
            public void onServiceDisconnected(int profile) {
            }
        }, BluetoothProfile.A2DP);
    }
}
