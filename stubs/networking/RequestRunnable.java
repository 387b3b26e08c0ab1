package networking;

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
public class RequestRunnable implements Runnable {

    private final Request request;

    public RequestRunnable(Request request) {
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
                main.post(() -> request.listener.onResponse(response));
            }
        } catch (Exception e) {
            main.post(() -> request.listener.onError(e));
        } finally {
            RequestQueue.getInstance().currentRequests.remove(request);
        }
    }
}
