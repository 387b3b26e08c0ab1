package app.ads.common.manager;

import android.app.Activity;
import android.app.Dialog;

import ads.Interstitial;
import app.core.ads.AdCloseListener;
import app.util.AppHelper;

/**
 * Static holder of the interstitial and of the activity it shows over.
 */
public class AdManager {

    public static Dialog progressDialog;
    private static Activity currentActivity;
    private static Interstitial interstitial;

    /**
     * The activity must implement AdCloseListener, which showInterstitial calls.
     */
    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /**
     * Readies an interstitial for the stored ad unit id.
     */
    public static void initAds() {
        interstitial = new Interstitial(AppHelper.getInterstitialId());
    }

    public static void initPageAds() {
        initAds();
    }

    /**
     * Shows the interstitial over the current activity and calls its onAdClosed when it closes, or
     * at once when there is none to show.
     */
    public static void showInterstitial() {
        AdCloseListener listener = (AdCloseListener) currentActivity;
        if (!interstitial.show(currentActivity, listener::onAdClosed)) {
            listener.onAdClosed();
        }
    }

    /**
     * Like showInterstitial, but the closing finishes the given page.
     */
    public static void showBackInterstitial(Activity activity) {
        if (!interstitial.show(activity, activity::finish)) {
            activity.finish();
        }
    }
}
