package ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for an ad service's interstitial, which is not rebuilt here. It fetches nothing: made
 * for an ad unit id, it shows over an activity as a full-screen dialog that says it is an ad, with
 * a close button, and tells its caller when it closes. An empty id has nothing to show.
 */
public class Interstitial {

    private final String adUnitId;

    public Interstitial(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Returns false, showing nothing, when there is no ad unit id.
     */
    public boolean show(Activity activity, Runnable onClosed) {
        if (adUnitId.isEmpty()) {
            return false;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("Ad: " + adUnitId);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(text);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
        return true;
    }
}
