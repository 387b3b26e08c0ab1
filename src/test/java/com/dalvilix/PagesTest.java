package com.dalvilix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads.common.manager.AdManager;
import app.util.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Before
    public void setUp() {
        // With a non-empty id, Interstitial.show puts up its dialog and returns true.
        AppHelper.prefsEditor.clear().putString("interstitial_id", "test-interstitial").commit();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachPagesAdClosingOpensTheNextPageAndTheLastOpensTheThirdPartyUrl() {
        Activity page = Robolectric.buildActivity(FirstActivity.class).setup().get();
        for (Class<? extends Activity> next : new Class[] {
                SecondActivity.class, ThirdActivity.class, FourthActivity.class, FifthActivity.class}) {
            page.findViewById(R.id.btn1).performClick();
            // No page is started until the ad closes.
            assertNull(nextStarted());
            Launcher.closeAd();
            Intent started = nextStarted();
            assertEquals(next.getName(), started.getComponent().getClassName());
            // Each next page is built from the intent that was actually started.
            page = Robolectric.buildActivity(next, started).setup().get();
        }
        page.findViewById(R.id.btn1).performClick();
        Launcher.closeAd();
        // The last page starts a view intent instead of a page.
        assertEquals(AppHelper.getThirdPartyUrl(), nextStarted().getDataString());
    }

    @Test
    public void firstPageButtonPutsUpTheProgressDialogOnlyForTheCall() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        first.button1.performClick();
        assertTrue(ShadowDialog.getShownDialogs().contains(AdManager.progressDialog));
        assertFalse(AdManager.progressDialog.isShowing());
        // The progress dialog was shown but is already dismissed when the click returns, while the
        // interstitial stays up.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withNoInterstitialIdThePageGoesOnAtOnce() {
        AppHelper.prefsEditor.clear().commit();
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class).setup().get();
        second.button2.performClick();
        // With an empty id, show returns false before making any dialog, and the page's onAdClosed
        // runs directly.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(ThirdActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void backShowsTheBackAdOnlyWhenStoredAsExactlyTrue() {
        AppHelper.prefsEditor.putString("back_interstitial", "true").commit();
        ThirdActivity third = Robolectric.buildActivity(ThirdActivity.class).setup().get();
        third.onBackPressed();
        assertFalse(third.isFinishing());
        Launcher.closeAd();
        // Back finishes the page only when the ad closes.
        assertTrue(third.isFinishing());

        AppHelper.prefsEditor.putString("back_interstitial", "True").commit();
        FifthActivity fifth = Robolectric.buildActivity(FifthActivity.class).setup().get();
        fifth.onBackPressed();
        assertTrue(fifth.isFinishing());
        // "True" does not match, so the page finishes at once. The latest dialog is still the
        // third page's dismissed ad, which shows that no new one was put up.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backOnTheFirstPageReleasesTheProgressDialogAndFinishes() {
        AppHelper.prefsEditor.clear().commit();
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // The click sets AdManager.progressDialog, so the null check after back shows that back
        // clears it.
        first.button1.performClick();
        first.onBackPressed();
        assertNull(AdManager.progressDialog);
        assertTrue(first.isFinishing());
    }
}
