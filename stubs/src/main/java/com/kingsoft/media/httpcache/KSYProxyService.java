// Stand-in for KSY's HTTP cache proxy KSYProxyService (com.kingsoft.media.httpcache, not served here).
// Once started, it hands the player a file:// URL for a stream already cached under the app's cache
// directory, else the stream's own URL, and caches that stream in the background for the next time.
package com.kingsoft.media.httpcache;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class KSYProxyService {
    private static final String TAG = "KSYProxyService";

    private final File cacheRoot;
    private final Set<String> downloading = new HashSet<>();
    private ExecutorService downloader;

    public KSYProxyService(Context context) {
        cacheRoot = new File(context.getCacheDir(), "httpcache");
    }

    /**
     * Starts no server, only one daemon download thread, and a second call does nothing; the KSY
     * library instead starts a local HTTP proxy that the player streams through.
     */
    public synchronized void startServer() {
        if (downloader != null) {
            return;
        }
        cacheRoot.mkdirs();
        downloader = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, TAG);
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    /** The URL the player should open for this stream. */
    public synchronized String getProxyUrl(String url) {
        if (downloader == null || url == null || !url.matches("(?i)https?://.*")) {
            return url;
        }
        File cached = new File(cacheRoot, name(url));
        if (cached.isFile()) {
            return Uri.fromFile(cached).toString();
        }
        if (downloading.add(url)) {
            downloader.execute(() -> {
                try {
                    download(url, cached);
                } catch (IOException e) {
                    Log.w(TAG, "not cached: " + url, e);
                } finally {
                    synchronized (KSYProxyService.this) {
                        downloading.remove(url);
                    }
                }
            });
        }
        // The first play of an uncached stream reads it straight from the network, while the
        // library hands back its local proxy URL from the first call.
        return url;
    }

    private static void download(String url, File target) throws IOException {
        File part = new File(target.getPath() + ".part");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            if (!part.renameTo(target)) {
                throw new IOException("cannot move " + part + " to " + target);
            }
        } finally {
            connection.disconnect();
            part.delete();
        }
    }

    private static String name(String url) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
