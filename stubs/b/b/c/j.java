package b.b.c;

import android.app.Activity;

/**
 * Stand-in for the support library's compat activity, the base class of every screen. The app
 * calls only Activity's own members on it.
 */
public class j extends Activity {
}
