package c.c.f;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Stand-in for the networking library's runnable: a real HTTP GET of the request's url, the body
 * parsed as a JSON object and handed to the request's listener on the main thread, or the error
 * likewise; the request then leaves the queue. The system property "config.host" (a scheme and
 * host such as http://127.0.0.1:8080), when set, takes the place of the url's own.
 */
public class c_2 implements Runnable {

    private final c.c.a.a_2<?> request;

    public c_2(c.c.a.a_2<?> request) {
        this.request = request;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            URL url = new URL(request.url);
            String host = System.getProperty("config.host");
            if (host != null) {
                url = new URL(host + url.getFile());
            }
            try (InputStream in = url.openStream()) {
                JSONObject response = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                main.post(() -> request.s_2.a(response));
            }
        } catch (Exception e) {
            main.post(() -> request.s_2.b(e));
        } finally {
            a_2.a().b.remove(request);
        }
    }
}
