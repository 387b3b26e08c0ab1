/*
 * Tests that page views start custom-tab view intents. With a package named com.android.chrome
 * installed, the intent targets it and carries the stored "thirdparty" url. Without Chrome and
 * with nothing stored, the default url goes to any handler. The privacy text opens the policy, and
 * MainActivity inflates a LinearLayout.
 */
package com.dalvilix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    @Before
    public void setUp() {
        // This leaves no stored url, so tests that store none get the default.
        AppHelper.prefsEditor.clear().commit();
    }

    /** Clicks the view and returns the custom tab intent it started for the url. */
    private static Intent openedTab(Activity page, int viewId, String url) {
        page.findViewById(viewId).performClick();
        // The intent is read from the application's shadow, and reading it also takes it off the
        // queue, so each click is checked against its own intent.
        Intent tab = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(url, tab.getDataString());
        // This session extra is what marks the intent as a custom tab.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        return tab;
    }

    @Test
    public void eachPagesImageAndLayoutOpenTheStoredThirdPartyUrlInChrome() {
        PackageInfo chrome = new PackageInfo();
        chrome.packageName = "com.android.chrome";
        // The shadow package manager now reports Chrome as installed, which the pages check before
        // targeting it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(chrome);
        AppHelper.prefsEditor.putString("thirdparty", "https://stored.example/").commit();

        // Each row pairs a page class with its own layout id. R.id.gmimg1 is tested on every page
        // as well.
        Object[][] pages = {{FirstActivity.class, R.id.giphylay}, {SecondActivity.class, R.id.giphylay},
                {ThirdActivity.class, R.id.gmlay}, {FourthActivity.class, R.id.linlayy}, {FifthActivity.class, R.id.linnlay}};
        for (Object[] page : pages) {
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) page[0]).setup().get();
            for (int viewId : new int[] {R.id.gmimg1, (int) page[1]}) {
                assertEquals("com.android.chrome", openedTab(activity, viewId, "https://stored.example/").getPackage());
            }
        }
    }

    @Test
    public void withoutChromeTheDefaultUrlIsLeftToAnyHandler() {
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class).setup().get();
        // A null package leaves the choice of app to the system.
        assertNull(openedTab(second, R.id.gmimg1, "https://games.example/").getPackage());
    }

    @Test
    public void privacyTextOpensThePolicy() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        openedTab(first, R.id.btnPrivacyPolicy, "https://privacy-policy.example/15-2/");
    }

    @Test
    public void mainActivityShowsItsLayout() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = main.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
    }
}
