/*
 * An OkHttp application interceptor that reads the saved token on each call and adds it as a
 * header when it is not empty. It logs the method and URL, then the status and a capped text body
 * of the reply.
 */
package com.galtatec.lib_common.Net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galtatec.lib_common.DataUtil.UserSPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 打印每次请求，并带上已登录用户的 token（请求头 "token"）：调用处 token 字段传 ""，服务器凭它识别用户。
 * context 为 null 时不带 token。
 */
public class LogInterceptor implements Interceptor {
    private static final String TAG = "LogInterceptor";
    private static final long LOG_BODY_MAX = 4096;

    private final Context context;

    public LogInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The token is read on every request rather than at construction, so the next call sees a
        // login or logout.
        String token = context == null ? "" : UserSPUtils.getToken(context);
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header("token", token).build();
        }
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        MediaType type = response.body() == null ? null : response.body().contentType();
        String body = type != null && ("json".equals(type.subtype()) || "text".equals(type.type()))
                ? response.peekBody(LOG_BODY_MAX).string() : "";
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " " + body);
        return response;
    }
}
