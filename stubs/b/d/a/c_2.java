package b.d.a;

import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the browser library's custom tab intent: its Intent {@code a} is what gets started.
 */
public class c_2 {

    public final Intent a;

    c_2(Intent intent) {
        a = intent;
    }

    /**
     * Stand-in for the custom tab intent's builder. Its Intent {@code a} is a view intent that
     * marks itself as a custom tab by its session extra, and takes further extras; {@code a()}
     * builds.
     */
    public static class a_2 {

        public final Intent a = new Intent(Intent.ACTION_VIEW);

        public a_2(Object session) {
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            a.putExtras(extras);
        }

        public c_2 a() {
            return new c_2(a);
        }
    }
}
