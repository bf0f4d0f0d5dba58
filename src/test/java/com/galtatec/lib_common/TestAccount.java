package com.galtatec.lib_common;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.constant.FileConstants;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * A signed-in user for tests whose job starts after the login: signs the phone in at the stand-in server by
 * SMS code (a new phone is registered) and stores phone, token and profile where the login screens and the
 * main screen store them. Also reads the server's side back.
 */
public final class TestAccount {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private TestAccount() {
    }

    /** POSTs the form to the app's server path (with the token when given) and returns the reply. */
    public static JSONObject post(String path, String token, String... pairs) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(StubServer.ensureStarted() + path).post(form.build());
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return JSONObject.parseObject(response.body().string());
        }
    }

    /** Signs phone in and stores phone, token and the profile JSON; returns the token. */
    public static String signIn(Context context, String phone) throws IOException {
        post("user/smscode/get", null, "phone", phone);
        JSONObject login = post("user/login/smscode", null, "phone", phone,
                "smsCode", StubServer.smsCode(phone, "login"));
        String token = login.getJSONObject("data").getString("token");
        UserSPUtils.putUserString(context, FileConstants.UserPhone, phone);
        UserSPUtils.putUserString(context, FileConstants.Token, token);
        UserSPUtils.putUserString(context, FileConstants.UserDetailData, profile(token).toJSONString());
        return token;
    }

    /** The profile the server keeps for the token's user (user/info/get). */
    public static JSONObject profile(String token) throws IOException {
        return post("user/info/get", token, "token", "").getJSONObject("data");
    }
}
