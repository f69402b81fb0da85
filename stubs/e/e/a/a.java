/* Stand-in for Fast Android Networking's ANRequest and its GetRequestBuilder c_2 (a = priority).
   e(listener) makes a real HTTP GET through HttpURLConnection on a worker thread and hands the JSON
   body, or the failure, to the listener on the main thread. */
package e.e.a;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a<T> {

    public static class c_2<T> {
        public final String url;
        public e_2 a = e_2.MEDIUM;

        public c_2(String url) {
            this.url = url;
        }
    }

    private final c_2<T> builder;

    public a(c_2<T> builder) {
        this.builder = builder;
    }

    /** getAsJSONObject */
    public void e(final e.e.e.b_2 listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        // Each call starts its own daemon thread and connects with HttpURLConnection, while Fast
        // Android Networking runs requests on its shared executor through OkHttp.
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(builder.url).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream body = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            body.write(buffer, 0, n);
                        }
                        final JSONObject response = new JSONObject(body.toString("UTF-8"));
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.b(response);
                            }
                        });
                    } finally {
                        connection.disconnect();
                    }
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.a(new e.e.c.a(e));
                        }
                    });
                }
            }
        });
        worker.setDaemon(true);
        // Priority here only sets this thread's priority; the library uses it to order queued
        // requests.
        worker.setPriority(builder.a == e_2.LOW ? Thread.MIN_PRIORITY
                : builder.a == e_2.HIGH ? Thread.MAX_PRIORITY : Thread.NORM_PRIORITY);
        worker.start();
    }
}
