package app.core;

import android.app.Dialog;
import android.view.View;

import com.dalvilix.SplashActivity;

import app.util.AppHelper;

/**
 * Retry button of the splash screen's no-internet dialog.
 */
public class RetryClickListener implements View.OnClickListener {

    private final SplashActivity activity;
    private final Dialog dialog;

    public RetryClickListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * While still offline the dialog stays up. Once online it is dismissed and the config fetched.
     */
    @Override
    public void onClick(View v) {
        if (AppHelper.isNetworkAvailable(activity)) {
            dialog.dismiss();
            activity.fetchRemoteConfig();
        }
    }
}
