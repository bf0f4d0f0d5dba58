/*
 * Starts a loopback HTTP server on a free port, points the wisdomhealth.server system property at
 * it, and sends a form POST to system/version through NetworkOP. The server records the method,
 * path and body and answers with a fixed JSON text. The test polls the main looper until the
 * Handler gets a message, then checks that the message carries the request code as what and the
 * raw reply as obj, and that the path is the base URL plus the given path.
 */
package com.galtatec.lib_base.Net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/** LoginActivity's privacy-version request: the server's reply reaches the screen's Handler. */
@RunWith(RobolectricTestRunner.class)
public class NetworkOPTest {
    @Test
    public void postsTheFormToBaseUrlPlusPathAndHandsTheReplyToTheHandler() throws Exception {
        String reply = "{\"code\":200,\"message\":\"\",\"data\":{\"systemVersion\":\"3\"}}";
        String[] seen = new String[2];
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Only paths under /hzy/ reach this handler, matching the base URL set below.
        server.createContext("/hzy/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            seen[0] = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            seen[1] = body.toString("UTF-8");
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // The reply length is given up front, so the server sends a fixed-length body.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The previous value is kept so that the finally block can restore it and later tests see
        // the property unchanged.
        String previous = System.getProperty("wisdomhealth.server");
        System.setProperty("wisdomhealth.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/hzy/");
        try {
            List<Message> received = new ArrayList<>();
            Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // The message is copied because the original goes back to its pool once
                    // handleMessage returns.
                    received.add(Message.obtain(msg));
                }
            };

            new NetworkOP("4", new FormBody.Builder().add("phone", "13800000000").build(), handler, "system/version")
                    .okhttpAsyncPost();

            // Polls for up to about five seconds, 500 tries of 10 ms, and runs posted messages
            // each time, because the reply arrives on another thread.
            for (int i = 0; i < 500 && received.isEmpty(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, received.size());
            // The "4" passed to NetworkOP comes back as the integer what code.
            assertEquals(4, received.get(0).what);
            assertEquals(reply, received.get(0).obj);
            assertEquals("POST /hzy/system/version", seen[0]);
            assertEquals("phone=13800000000", seen[1]);
        } finally {
            if (previous == null) {
                System.clearProperty("wisdomhealth.server");
            } else {
                System.setProperty("wisdomhealth.server", previous);
            }
            server.stop(0);
        }
    }
}
