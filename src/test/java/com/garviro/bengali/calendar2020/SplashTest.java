/*
 * Builds the splash under Robolectric. Online, it is built twice, and the intro flag stored in
 * shared preferences between the two builds is what changes the screen it starts. Offline, the
 * network is cleared before the build and the dialog the splash shows is answered.
 */
package com.garviro.bengali.calendar2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garviro.bengali.calendar2020.Activity.IntroActivity;
import com.garviro.bengali.calendar2020.Activity.MainActivity;
import com.garviro.bengali.calendar2020.Activity.SplashActivity;
import com.garviro.bengali.calendar2020.custom.MyApplication;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app starts, sets up its SDKs and leaves the splash for the intro, then for home. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Builds a fresh splash on each call, so the second call rereads the preferences written since
     * the first.
     */
    private Intent leaveSplash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the work the splash has posted to the main thread, so a start it queues there is
        // recorded before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void onlineGoesToIntroFirstThenToHome() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // Robolectric creates the application before the test method runs, so these lines check
        // the application's own startup, not anything the splash does.
        assertNotNull(MyApplication.instance.splashAd);
        assertEquals(app, OneSignal.appContext);

        assertEquals(IntroActivity.class.getName(), leaveSplash().getComponent().getClassName());

        // commit writes at once, so the next splash already sees intro as true.
        app.getSharedPreferences("banglaCalendar", Context.MODE_PRIVATE).edit().putBoolean("intro", true).commit();
        assertEquals(MainActivity.class.getName(), leaveSplash().getComponent().getClassName());
    }

    @Test
    public void offlineShowsDialogWhoseOkLeaves() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Cleared before the splash is built, so its first connectivity check already finds no
        // network.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Internet Connection!!!", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // No intent at all: OK only closes the splash.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
