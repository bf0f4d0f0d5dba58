package com.galtatec.lib_common.Net;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.TestWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/** The favourites calls as the music screens make them: the stored token says whose list it is. */
@RunWith(RobolectricTestRunner.class)
public class CommonHttpUtilTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static JSONObject post(String path, String... keysAndValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.add(keysAndValues[i], keysAndValues[i + 1]);
        }
        Request request = new Request.Builder().url(StubServer.ensureStarted() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JSONObject.parseObject(response.body().string());
        }
    }

    /** The reply a call hands its callback. */
    private static JSONObject reply(java.util.function.Consumer<Callback> call) {
        JSONObject[] reply = new JSONObject[1];
        call.accept(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                reply[0] = JSONObject.parseObject(response.body().string());
            }
        });
        TestWait.until(() -> reply[0] != null);
        return reply[0];
    }

    @Test
    public void favouritesAreTheStoredUsersAndGoInOneRemoval() throws Exception {
        assertEquals(401, reply(cb -> CommonHttpUtil.getFavList(app, cb)).getIntValue("code"));

        String phone = "13777100061";
        post("user/smscode/get", "phone", phone);
        String token = post("user/login/smscode", "phone", phone, "smsCode", StubServer.smsCode(phone, "login"))
                .getJSONObject("data").getString("token");
        UserSPUtils.putUserString(app, "token", token);
        post("my_music/add_favorite?token=" + token + "&musicId=5");
        post("my_music/add_favorite?token=" + token + "&musicId=9");

        JSONObject list = reply(cb -> CommonHttpUtil.getFavList(app, cb));
        assertEquals(200, list.getIntValue("code"));
        assertEquals(2, list.getJSONArray("data").size());

        // As MusicFavListFragment sends the checked ids: ArrayList.toString().
        assertEquals(200, reply(cb -> CommonHttpUtil.removeMultilFavList(app, "[5, 9]", cb)).getIntValue("code"));
        assertEquals(0, reply(cb -> CommonHttpUtil.getFavList(app, cb)).getJSONArray("data").size());
    }
}
