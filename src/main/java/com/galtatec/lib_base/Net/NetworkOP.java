package com.galtatec.lib_base.Net;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 异步网络请求: posts a form to the server's base URL + path and hands the reply's text to a
 * Handler as Message{what, obj}.
 */
public class NetworkOP {
    /**
     * 服务器地址, the same as lib_common's UrlUtils.DomainUrl; the system property
     * wisdomhealth.server replaces it. It is read for every request.
     */
    private static final String DomainUrl = "http://api.sample-host.example/hzy/";

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private final String what;
    private final FormBody formBody;
    private final Handler handler;
    private final String path;

    /**
     * @param what     the Message's what, as a number in text
     * @param formBody 表单参数
     * @param handler  receives the reply
     * @param path     the path under the base URL, e.g. "system/version"
     */
    public NetworkOP(String what, FormBody formBody, Handler handler, String path) {
        this.what = what;
        this.formBody = formBody;
        this.handler = handler;
        this.path = path;
    }

    /**
     * Sends the request on OkHttp's threads. A reply with a 2xx status reaches the handler as
     * Message{what = Integer.parseInt(what), obj = the body text}; a failed request or another
     * status is only logged.
     */
    public void okhttpAsyncPost() {
        String url = System.getProperty("wisdomhealth.server", DomainUrl) + path;
        Request request = new Request.Builder().url(url).post(formBody).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("CrashTAG", "" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful()) {
                        Log.d("CrashTAG", url + " " + response.code());
                        return;
                    }
                    Message message = handler.obtainMessage(Integer.parseInt(what), response.body().string());
                    handler.sendMessage(message);
                } finally {
                    response.close();
                }
            }
        });
    }
}
