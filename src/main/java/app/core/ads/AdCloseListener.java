package app.core.ads;

/**
 * Implemented by the splash screen and the pages. AdManager calls it when an interstitial closes,
 * or at once when there is none to show.
 */
public interface AdCloseListener {

    void onAdClosed();
}
