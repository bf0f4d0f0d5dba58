package com.galtatec.module_report;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.personal.LoginOneKeyData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.ApiServiceFactory;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.constant.FileConstants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/** A user of the self-tests: signed in at the stand-in server by SMS code, as the login screens do. */
public final class SelfTestUser {
    private SelfTestUser() {
    }

    /** Signs the phone in (a new phone becomes a new user) and stores its phone and token. */
    public static void signIn(String phone) throws Exception {
        StubServer.ensureStarted();
        Context context = RuntimeEnvironment.getApplication();
        ApiServiceFactory api = ApiServiceManager.getInstance().getApiServiceFactory(context);
        api.getCode(phone).blockingFirst();
        LoginOneKeyData login = api.loginByCode(phone, StubServer.smsCode(phone, "login")).blockingFirst();
        UserSPUtils.putUserString(context, FileConstants.UserPhone, phone);
        UserSPUtils.putUserString(context, FileConstants.Token, login.data.token);
    }

    /** The rows the server keeps for the signed-in user at a list endpoint, newest first. */
    public static JSONArray rows(String path) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Request request = new Request.Builder().url(ApiServiceFactory.DomainUrl + path)
                .header("token", UserSPUtils.getToken(context))
                .post(new FormBody.Builder().add("phone", "").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JSONObject.parseObject(response.body().string()).getJSONArray("data");
        }
    }

    /** The intent a screen sends for a route, with ToIntent, or with ToMessageIntent when there is a bundle. */
    public static Intent opens(String path, Bundle bundle) {
        BaseActivity caller = Robolectric.buildActivity(BaseActivity.class).setup().get();
        if (bundle == null) {
            caller.ToIntent(path, false);
        } else {
            caller.ToMessageIntent(path, 1, bundle, false);
        }
        return shadowOf(caller).getNextStartedActivity();
    }
}
