/*
 * Calls the music server's HTTP endpoints and turns each JSON reply into a response model. Every
 * request method creates its own OkHttpClient, builds the URL from Host plus a path, and adds the
 * user's token from preferences where the endpoint needs it. It then runs the call synchronously
 * on the caller's thread and parses the body with Gson. List and category queries are GETs with
 * encoded query parameters. The favorite and download calls are POSTs with an empty form body and
 * parameters in the query string. The parsing methods return null when the request or the parse
 * fails, and the download method writes the body to a file in external storage.
 */
package com.galtatec.lib_music.network;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.galtatec.lib_common.Base.BaseApplication;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.DataModel.Music.response.BaseResponse;
import com.galtatec.lib_common.DataModel.Music.response.CateListResponse;
import com.galtatec.lib_common.DataModel.Music.response.CategoryListResponse;
import com.galtatec.lib_common.DataModel.Music.response.DocListResponse;
import com.galtatec.lib_common.DataModel.Music.response.FavoriteListReponse;
import com.galtatec.lib_common.DataModel.Music.response.MusicListResponse;
import com.galtatec.lib_common.DataModel.Music.response.RecommendResponse;
import com.galtatec.lib_common.DataUtil.UserSPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * desc   : 网络接口管理类
 */
public class NetManager {

    /**
     * Created eagerly when the class loads; both sharedManager overloads return this single
     * instance.
     */
    private static final NetManager manager = new NetManager();

    /**
     * Read once at class initialization from a system property, with a built-in default. Every
     * endpoint path is appended directly, so the value must end with a slash.
     */
    private static final String Host = System.getProperty("wisdomhealth.server", "http://music-api.example/hzy/");

    /**
     * Static and shared, so a context passed to any sharedManager call replaces the previous one
     * for every caller.
     */
    private static Context mContext;

    public static NetManager sharedManager(Context context){
        // A null context keeps the previously stored one instead of clearing it.
        if (context != null){
            mContext = context;
        }
        return manager;
    }

    public static NetManager sharedManager(){
        return manager;
    }

    // 构建request
    public Request buildRequest(String url,RequestBody requestBody){
        // Makes a POST to an absolute URL string; Request.Builder.url rejects strings it cannot
        // parse with IllegalArgumentException.
        return new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
    }

    // 获取token
    public String getToken(){
        // Reads the token through the application context, not through mContext.
        Context context = BaseApplication.getAppContext();
        return UserSPUtils.getToken(context);
    }

    /**
     * 推荐
     */
    @Nullable
    public RecommendResponse recommendRequest(){
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        HttpUrl.Builder builder1 = HttpUrl.parse(Host + "my_music/recommend").newBuilder();
        // addQueryParameter percent-encodes the token, so any characters in it reach the server
        // intact.
        builder1.addQueryParameter("token",getToken());
        builder.url(builder1.build());
        Request request = builder.build();

        try {
            // execute blocks the calling thread until the whole exchange finishes, so this must
            // run off the main thread.
            Response response = client.newCall(request).execute();
            // A non-2xx status becomes an IOException so the catch below returns null. Callers
            // cannot tell HTTP errors, network errors and bad JSON apart.
            if(!response.isSuccessful()){
                throw new IOException("Unexpected code " + response);
            }

            Gson gson = new Gson();
            // Reads the whole body into one string. Gson returns null for an empty body, which
            // also gives the caller null.
            return gson.fromJson(response.body().string(),RecommendResponse.class);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * 音乐列表
     */
    @Nullable
    public MusicListResponse musicListRequest(int categoryId){
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        HttpUrl.Builder builder1 = HttpUrl.parse(Host + "music_store/music_list").newBuilder();
        // The integer is turned into decimal text, so an id of 12 yields categoryId=12.
        builder1.addQueryParameter("categoryId","" + categoryId);
        builder.url(builder1.build());
        Request request = builder.build();

        try {
            Response response = client.newCall(request).execute();
            if(!response.isSuccessful()){
                throw new IOException("Unexpected code " + response);
            }

            Gson gson = new Gson();
            return gson.fromJson(response.body().string(),MusicListResponse.class);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * 音乐category
     */
    @Nullable
    public CategoryListResponse categoryListRequest(int categoryId){
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        // Same GET pattern as the music list, only against the category list path.
        HttpUrl.Builder builder1 = HttpUrl.parse(Host + "music_store/category_list").newBuilder();
        builder1.addQueryParameter("categoryId","" + categoryId);
        builder.url(builder1.build());
        Request request = builder.build();

        try {
            Response response = client.newCall(request).execute();
            if(!response.isSuccessful()){
                throw new IOException("Unexpected code " + response);
            }

            Gson gson = new Gson();
            return gson.fromJson(response.body().string(),CategoryListResponse.class);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * 文档分类
     */
    @Nullable
    public CateListResponse cateListRequest(int categoryId){
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        // Same pattern against the document category path, with the same null-on-failure result.
        HttpUrl.Builder builder1 = HttpUrl.parse(Host + "music_doc/new_cate_list").newBuilder();
        builder1.addQueryParameter("categoryId","" + categoryId);
        builder.url(builder1.build());
        Request request = builder.build();

        try {
            Response response = client.newCall(request).execute();
            if(!response.isSuccessful()){
                throw new IOException("Unexpected code " + response);
            }

            Gson gson = new Gson();
            return gson.fromJson(response.body().string(),CateListResponse.class);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * 收藏
     */
    @Nullable
    public BaseResponse addFavoriteRequest(int musicId){
        OkHttpClient client = new OkHttpClient();

        // An empty form body, so this POST sends no fields and all parameters travel in the URL.
        RequestBody body = new FormBody.Builder()
                .build();

        // For musicId 7 the URL becomes Host + my_music/add_favorite?token=<token>&musicId=7.
        Request request = buildRequest(Host + "my_music/add_favorite" + "?token=" + getToken() + "&" + "musicId=" + musicId,body);

        try {
            Response response = client.newCall(request).execute();
            if(!response.isSuccessful()){
                throw new IOException("Unexpected code " + response);
            }

            Gson gson = new Gson();
            return gson.fromJson(response.body().string(),BaseResponse.class);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * 取消收藏
     */
    @Nullable
    public BaseResponse removeFavoriteRequest(int musicId){
        OkHttpClient client = new OkHttpClient();

        RequestBody body = new FormBody.Builder()
                .build();

        // Same shape as addFavoriteRequest, only the path differs.
        Request request = buildRequest(Host + "my_music/remove_favorite" + "?token=" + getToken() + "&" + "musicId=" + musicId,body);

        try {
            Response response = client.newCall(request).execute();
            if(!response.isSuccessful()){
                throw new IOException("Unexpected code " + response);
            }

            Gson gson = new Gson();
            return gson.fromJson(response.body().string(),BaseResponse.class);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * 收藏列表
     */
    @Nullable
    public FavoriteListReponse musicFavListRequest(){
        OkHttpClient client = new OkHttpClient();

        RequestBody body = new FormBody.Builder()
                .build();

        // Sends only the token, so the list returned belongs to the current user.
        Request request = buildRequest(Host + "my_music/list_favorite" + "?token=" + getToken(),body);

        try {
            Response response = client.newCall(request).execute();
            if(!response.isSuccessful()){
                throw new IOException("Unexpected code " + response);
            }

            Gson gson = new Gson();
            return gson.fromJson(response.body().string(),FavoriteListReponse.class);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * 文档列表
     */
    @Nullable
    public DocListResponse docListRequest(int categoryId){
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        HttpUrl.Builder builder1 = HttpUrl.parse(Host + "music_doc/doc_list").newBuilder();
        // Same GET pattern as the other category queries, against the document list path.
        builder1.addQueryParameter("categoryId","" + categoryId);
        builder.url(builder1.build());
        Request request = builder.build();

        try {
            Response response = client.newCall(request).execute();
            if(!response.isSuccessful()){
                throw new IOException("Unexpected code " + response);
            }

            Gson gson = new Gson();
            return gson.fromJson(response.body().string(),DocListResponse.class);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * 下载音乐
     */
    public BaseResponse musicDownloadRequest(Music music){
        // Only IOException is caught here, so other exceptions reach the caller. On success the
        // method returns a new, empty BaseResponse, and on an I/O failure it returns null.
        OkHttpClient client = new OkHttpClient();

        RequestBody body = new FormBody.Builder()
                .build();

        Request request = buildRequest(Host + "my_music/download" + "?token=" + getToken() + "&musicId=" + music.id,body);

        try {
            Response response = client.newCall(request).execute();
            if(!response.isSuccessful()){
                throw new IOException("Unexpected code " + response);
            }
            ResponseBody body1 = response.body();

            InputStream inputStream = body1.byteStream();
            // OkHttp reports -1 when the server sends no length, and the progress log below
            // divides by this value.
            long size = body1.contentLength();
            Log.d("NetManager","文件大小 " + size);
            System.out.println("文件大小" + size);

            File destFile = Environment.getExternalStorageDirectory();
            // The file goes straight into the external storage root, named after the music item.
            File f = new File(destFile,music.musicName);
            String basePath = destFile.getCanonicalPath();
            // Comparing canonical paths rejects names that resolve outside the base folder, such
            // as a name starting with ../. The body is closed before the error is thrown.
            if (!f.getCanonicalPath().startsWith(basePath + File.separator)) {
                body1.close();
                throw new IOException("Invalid file name: " + music.musicName);
            }

            FileOutputStream out = new FileOutputStream(f);
            // Copies in 1 KB chunks while process counts bytes written. For example, 512 bytes of
            // a 2048-byte file log 0.25.
            byte[] buf = new byte[1024];
            int ch = -1;
            int process = 0;
            while ((ch = inputStream.read(buf)) != -1) {
                out.write(buf, 0, ch);
                process += ch;
                Log.d("NetManager","下载进度 " + process * 1.0f / size);
            }
            //下载完成
            out.flush();
            // Output is flushed before both streams close, so buffered bytes reach the file.
            inputStream.close();
            out.close();


        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Carries no server data; it only signals that the file was written.
        return new BaseResponse();
    }



}
