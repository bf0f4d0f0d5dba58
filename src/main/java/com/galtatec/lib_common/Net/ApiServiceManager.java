/*
 * Builds the Retrofit implementation of ApiServiceFactory over an OkHttp client with a logging
 * interceptor, 30-second timeouts and a custom TLS setup. Server certificates are checked against
 * the platform's default trust store through defaultTrustManager. Request bodies of type String
 * are sent as text/plain by StringConverter, and everything else goes through Gson. The class is
 * reached through a lazily created singleton.
 */
package com.galtatec.lib_common.Net;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.galtatec.lib_base.Net.SSLSocketFactoryCompat;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiServiceManager {
    /**
     * Seconds, applied separately to connect, read and write.
     */
    private static final long TIMEOUT = 30;
    /**
     * volatile makes sure that a thread seeing a non-null instance also sees it fully constructed
     * under double-checked locking.
     */
    private static volatile ApiServiceManager instance;

    /**
     * The first null check avoids locking once the instance exists. The second check, inside the
     * lock, stops two racing threads from both creating one.
     */
    public static ApiServiceManager getInstance() {
        if (instance == null) {
            synchronized (ApiServiceManager.class) {
                if (instance == null) {
                    instance = new ApiServiceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Every call builds a new OkHttpClient and Retrofit, so callers should keep the returned
     * service instead of calling this per request. setSSL is called twice, and the trust manager
     * given to SSLSocketFactoryCompat and the one given to OkHttp are separate but equal
     * instances. StringConverter is added before Gson, so it gets the first chance to convert
     * String request bodies.
     */
    public ApiServiceFactory getApiServiceFactory(Context context) {
        //创建OKHttp
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(new LogInterceptor(context))
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)

                .sslSocketFactory(new SSLSocketFactoryCompat(setSSL(ApiServiceFactory.DomainUrl)), setSSL(ApiServiceFactory.DomainUrl))
                .build();

        //创建Retrofit
        return new Retrofit.Builder()
                .baseUrl(ApiServiceFactory.DomainUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new StringConverter())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build()
                .create(ApiServiceFactory.class);
    }

    /**
     * Returns a trust manager whose server check delegates to the platform default trust store.
     */
    public X509TrustManager  setSSL(final String url) {
        X509TrustManager trustManager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain,
                                           String authType) throws CertificateException {
            }

            // Any CertificateException from the default trust manager propagates and aborts the
            // TLS handshake.
            @Override
            public void checkServerTrusted(X509Certificate[] chain,
                                           String authType) throws CertificateException {
                // 服务端证书交由系统默认的信任库校验
                defaultTrustManager().checkServerTrusted(chain, authType);
                HostnameVerifier verifier = new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname,
                                          SSLSession session) {
                        if (url.equals(hostname)) {
                            return true;
                        } else {
                            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                        }
                    }
                };
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };

        return trustManager;
    }

    /**
     * 取得系统默认的 X509 信任管理器
     */
    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            // A fresh factory is built on every call, so every server check repeats this lookup.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default certificate authorities.
            factory.init((KeyStore) null);
            // The first X509TrustManager the factory offers is used.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // GeneralSecurityException is wrapped so the failure fits the CertificateException
            // declared by checkServerTrusted.
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }

    /**
     * String 类型的请求体以 text/plain 发送
     */
    private static class StringConverter extends Converter.Factory {

        /**
         * Content type attached to every String body this converter creates.
         */
        MediaType mediaType = MediaType.parse("text/plain");

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            // Only a String parameter that Retrofit turns into a request body, such as @Body or
            // @Part, reaches this converter. @Field values are turned into text by another route.
            if (type.equals(String.class)) {
                return new Converter<String, RequestBody>() {
                    @Override
                    public RequestBody convert(String value) throws IOException {
                        return RequestBody.create(mediaType, value);
                    }
                };
            }
            // The base Converter.Factory returns null here, which makes Retrofit ask the next
            // factory, Gson.
            return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }

    /**
     * 拦截器处理过程数据，读取返回中的 code 后原样返回
     */
    private static class CodeInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Response originalResponse = chain.proceed(chain.request());
            // string() reads and closes the body stream, so the original response cannot be read
            // again downstream.
            String bodyString = originalResponse.body().string();
            MediaType mediaType = originalResponse.body().contentType();
            if (!TextUtils.isEmpty(bodyString)) {
                // A non-empty body must be a JSON object, or getAsJsonObject throws.
                JsonObject jsonObject = new JsonParser().parse(bodyString).getAsJsonObject();
                if (jsonObject.has("code")) {
                    String code = jsonObject.get("code").getAsString();
                }
            }
            // Wraps the captured text and content type in a new body, so later readers get the
            // same content again.
            return originalResponse.newBuilder().body(ResponseBody.create(mediaType, bodyString)).build();
        }
    }

}
