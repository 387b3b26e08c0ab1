package com.dalvilix;

import app.ads.common.manager.AdManager;

/**
 * Called when the app is left from its first page.
 */
public class ExitHelper {

    /**
     * Releases what AdManager still holds of the pages: its current activity and progress dialog.
     */
    public static void onExit() {
        AdManager.setCurrentActivity(null);
        AdManager.progressDialog = null;
    }
}
