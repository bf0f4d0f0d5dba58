package com.galtatec.module_health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;


import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.TimeZone;

/** The clock, the routes and the server as the health tab's tests need them. */
public final class HealthTestSupport {
    private HealthTestSupport() {
    }

    /**
     * The app reads the time through Calendar.getInstance(): the JVM's clock in the default zone. This
     * sets a default zone in which it is now hour:30 (the JVM's clock itself follows no fake clock).
     */
    public static void setHour(int hour) {
        long utcMinute = (Instant.now().toEpochMilli() / 60000) % 1440;
        long offset = ((hour * 60 + 30 - utcMinute) % 1440 + 1440) % 1440;
        if (offset > 720) {
            offset -= 1440;
        }
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+",
                Math.abs(offset) / 60, Math.abs(offset) % 60)));
    }

    /** The intent the app starts for a route, as ARouter builds it. */
    public static Intent routeIntent(String path) {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(path).navigation(app);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The activity an action on the screen started, or the application for app-context starts. */
    public static Intent started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A reply of the stand-in server, asked directly (GET with query parameters). */
    public static JsonObject server(String pathAndQuery) throws Exception {
        URL url = new URL(System.getProperty("wisdomhealth.server") + pathAndQuery);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return JsonParser.parseString(new String(out.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            connection.disconnect();
        }
    }
}
