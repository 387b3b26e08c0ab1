/*
 * Robolectric tests of the splash launch against ConfigServer, which serves the files under stubs.
 * Each test starts a server, forces the network online and clears the preferences. The tests cover
 * three launches: an online launch that stores the served config and opens FirstActivity when the
 * interstitial closes, an offline launch whose dialog only goes away on a retry made once online,
 * and a fetch that fails and still goes on.
 */
package com.dalvilix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.sun.net.httpserver.HttpServer;

import config.ConfigServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // ConfigServer.start points the "config.host" property at this server's new port, which
        // also undoes the "/missing" suffix an earlier test added.
        server = ConfigServer.start();
        Launcher.setOnline(true);
        AppHelper.prefsEditor.clear().commit();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void assertFirstPageOpened(SplashActivity splash) {
        // getNextStartedActivity hands back the intent that the splash started.
        assertEquals(FirstActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineLaunchStoresTheConfigAndTheAdsClosingOpensTheFirstPage() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Returns once the request set is empty, then idles the main looper so the posted
        // onResponse runs.
        Launcher.awaitConfig();

        // This is the same file ConfigServer serves, read relative to the working directory. Each
        // of its keys must be stored as the same string.
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/json/play_game/json_live.json"))));
        for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
            String key = keys.next();
            assertEquals(config.getString(key), AppHelper.prefs.getString(key, null));
        }
        assertEquals("https://thirdparty.example/", AppHelper.getThirdPartyUrl());
        // The splash stays until the interstitial closes. closeAd dismisses it, and its dismiss
        // listener runs onAdClosed.
        assertFalse(splash.isFinishing());
        Launcher.closeAd();
        assertFirstPageOpened(splash);
    }

    @Test
    public void offlineDialogCannotBeCancelledAndRetryFetchesOnceOnline() throws Exception {
        Launcher.setOnline(false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back does not cancel this dialog.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btnretry).performClick();
        // While offline, RetryClickListener starts no request, so this wait returns at once and
        // the default url stays.
        Launcher.awaitConfig();
        assertTrue(dialog.isShowing());
        assertEquals("https://games.example/", AppHelper.getThirdPartyUrl());

        Launcher.setOnline(true);
        dialog.findViewById(R.id.btnretry).performClick();
        // The dialog is dismissed before the fetch starts, so it is already gone before the
        // response arrives.
        assertFalse(dialog.isShowing());
        Launcher.awaitConfig();
        assertEquals("https://thirdparty.example/", AppHelper.getThirdPartyUrl());
    }

    @Test
    public void aConfigThatFailsToLoadStillLeadsOn() throws Exception {
        // RequestRunnable keeps only url.getFile() after this host, so the path becomes
        // "/missing/" plus the original path. ConfigServer answers that with 404, openStream
        // throws, and the listener's onError runs.
        System.setProperty("config.host", System.getProperty("config.host") + "/missing");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Launcher.awaitConfig();

        assertEquals("https://games.example/", AppHelper.getThirdPartyUrl());
        // No interstitial id is stored, so the splash goes on at once.
        assertFirstPageOpened(splash);
    }
}
