/*
 * Robolectric tests of the interstitial gate and the no-internet dialog, run on real activities.
 * Each test taps on MainActivity or SplashActivity, then checks the next started activity, the
 * shown dialogs and the latest toast. A start held back for an ad only arrives after the main
 * looper runs, so the tests idle before they look for it. AdManager and NoInternetDialog keep
 * static state, which resetAdState clears around every test.
 */
package com.garviro.bengali.calendar2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import app.ads.NoInternetDialog;
import com.garviro.bengali.calendar2020.Activity.MainActivity;
import com.garviro.bengali.calendar2020.Activity.NotepadActivity;
import com.garviro.bengali.calendar2020.Activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdManager;

/** The interstitial gate before ad-gated screens; the no-internet dialog. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Running before and after every test stops the interval, the tap count and the dialog from
     * leaking between tests in the same JVM.
     */
    @Before
    @After
    public void resetAdState() {
        // With interval "0", every gated tap goes through the ad path, as the first test shows.
        AdManager.interstitialInterval = "0";
        AdManager.interstitialCount = 0;
        NoInternetDialog.current = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String tapNotes(Activity home) {
        home.findViewById(R.id.cv_notes).performClick();
        // getNextStartedActivity also removes the intent it returns, so a later call sees only
        // newer starts.
        Intent started = shadowOf(home).getNextStartedActivity();
        // Returns null when the tap was held back for an ad instead of starting a screen at once.
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void adGatedTileOpensItsScreenOnceTheAdFailsToFill() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.layoutShimmer_banner).getVisibility());

        // Nothing starts at once; the ad path is running.
        assertNull(tapNotes(home));
        idle();
        assertTrue(ShadowDialog.getShownDialogs().contains(AdManager.loadingDialog));
        // The loading dialog was shown and then closed, and only after that does the notes screen
        // start; this is the order when no ad fills.
        assertFalse(AdManager.loadingDialog.isShowing());
        assertEquals(NotepadActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void countSettingMakesOnlyEveryNthTapTryAnAd() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With interval "2" and the count at 0, the first tap opens at once and the second goes
        // through the ad path.
        AdManager.interstitialInterval = "2";
        AdManager.interstitialCount = 0;
        assertEquals(NotepadActivity.class.getName(), tapNotes(home));
        assertNull(tapNotes(home));
        idle();
        // The held-back second tap still opens the notes screen once the looper idles.
        assertEquals(NotepadActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineShowsNoInternetDialogAndOnlineClosesIt() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is saved here so the test can restore it later.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starting home with no active network shows the dialog during setup.
        assertTrue(NoInternetDialog.current.isShowing());

        Button button = NoInternetDialog.current.findViewById(R.id.btnTryAgain);
        button.performClick();
        // Trying again while still offline disables the button, shows the no-internet toast and
        // leaves home running.
        assertFalse(button.isEnabled());
        assertEquals(home.getString(R.string.No_Internet_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        shadowOf(cm).setActiveNetworkInfo(online);
        // The test sends a connectivity broadcast after each network change so the activity checks
        // again, and idling lets it handle the broadcast.
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertFalse(NoInternetDialog.current.isShowing());

        shadowOf(cm).setActiveNetworkInfo(null);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertTrue(NoInternetDialog.current.isShowing());
        // The reopened dialog is owned by home.
        assertEquals(home, NoInternetDialog.current.getOwnerActivity());
    }

    @Test
    public void noInternetButtonOnTheSplashLeavesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On the splash, the same button ends the activity instead of retrying.
        NoInternetDialog.showOn(splash);
        assertFalse(splash.isFinishing());
        NoInternetDialog.current.findViewById(R.id.btnTryAgain).performClick();
        assertTrue(splash.isFinishing());
    }
}
