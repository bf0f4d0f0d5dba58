/*
 * Sends form POSTs to this app's server and plain GETs elsewhere, all over one shared OkHttp
 * client. Each public POST helper builds a FormBody from its arguments and passes it to post,
 * which derives a client carrying a LogInterceptor for the given context; getHttp skips that step.
 * Results and errors reach the caller only through its Callback, and no method blocks.
 */
package com.galtatec.lib_common.Net;

import android.content.Context;

import com.galtatec.lib_common.constant.UrlUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * OkHttp 请求：回调在 OkHttp 的线程上。对本服务器的请求经 LogInterceptor 带上已登录用户的 token；
 * getHttp 请求别的服务器，不带 token。
 */
public class CommonHttpUtil {
    /**
     * One client serves the whole app, with 30-second connect, read and write limits; derived
     * clients inherit these settings and its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /** GET 请求 */
    public static void getHttp(String url, Callback callback) {
        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(callback);
    }

    /** 微信登录后绑定手机号 */
    public static void bindPhone(Context context, String phone, String openid, String smsCode, Callback callback) {
        FormBody body = new FormBody.Builder()
                .add("phone", phone)
                .add("wxUid", openid)
                .add("smsCode", smsCode)
                .build();
        post(context, UrlUtils.BIND_PHONE, body, callback);
    }

    /** 我喜欢的流音列表 */
    public static void getFavList(Context context, Callback callback) {
        // The form is empty, so the token header that LogInterceptor adds is the only
        // user-specific data sent.
        post(context, UrlUtils.LIST_FAVORITE, new FormBody.Builder().build(), callback);
    }

    /** 取消多个收藏，musicIds 如 "[5, 9]" */
    public static void removeMultilFavList(Context context, String musicIds, Callback callback) {
        // musicIds goes as one form value, the text exactly as given, for example "[5, 9]", which
        // the form encoder percent-escapes.
        FormBody body = new FormBody.Builder()
                .add("musicIds", musicIds)
                .build();
        post(context, UrlUtils.REMOVE_FAVORITE_MULTI, body, callback);
    }

    /** 疗愈推荐流音，type 1 养生 / 3 解压 */
    public static void getHealthMusic(Context context, int type, int isTest, int page, Callback callback) {
        // Ints become strings: type 1, isTest 0, page 2 is sent as type=1&isTest=0&page=2.
        FormBody body = new FormBody.Builder()
                .add("type", String.valueOf(type))
                .add("isTest", String.valueOf(isTest))
                .add("page", String.valueOf(page))
                .build();
        post(context, UrlUtils.Recommended_MUSIC, body, callback);
    }

    /** 当前疗程的完成情况 */
    public static void getMusicCourceInfo(Context context, int type, int isTest, Callback callback) {
        FormBody body = new FormBody.Builder()
                .add("type", String.valueOf(type))
                .add("isTest", String.valueOf(isTest))
                .build();
        post(context, UrlUtils.Music_Cource_Info, body, callback);
    }

    private static void post(Context context, String url, FormBody body, Callback callback) {
        Request request = new Request.Builder().url(url).post(body).build();
        // newBuilder shares the base client's pool and dispatcher, so building a client per call
        // stays cheap while attaching an interceptor bound to this context.
        client.newBuilder().addInterceptor(new LogInterceptor(context)).build().newCall(request).enqueue(callback);
    }
}
