package com.garviro.bengali.calendar2020.custom;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.garviro.bengali.calendar2020.Activity.SplashActivity;
import com.garviro.bengali.calendar2020.R;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATDebuggerConfig;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import java.util.ArrayList;

/**
 * Registers itself three ways: as activity callbacks to track the current activity, as a process
 * lifecycle observer to act on app foregrounding, and as the splash ad listener.
 */
public class MyApplication extends Application implements ATSplashExListener, Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static final ArrayList firstList = new ArrayList();

    public Activity currentActivity;

    public static final ArrayList secondList = new ArrayList();
    public static final ArrayList thirdList = new ArrayList<>();
    public static MyApplication instance;

    public ATSplashAd splashAd;
    public final String splashExtra = "";
    public boolean adShowing = false;

    public void onCreate() {
        super.onCreate();

        // From API 28, one WebView data directory cannot be shared by several processes. Each
        // non-main process therefore gets its own suffix, set before any WebView is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        instance = this;

        registerActivityLifecycleCallbacks(this);

        ATSDK.setNetworkLogDebug(true);
        ATSDK.integrationChecking(this);

        ATSDK.init(MyApplication.this, getString(R.string.app_id), getString(R.string.app_key));
        ATSDK.testModeDeviceInfo(this, (info) -> {
        });

        // ProcessLifecycleOwner sends ON_START when the whole app comes to the foreground, not for
        // each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        splashAd = new ATSplashAd(this, getString(R.string.splashId), this, 5000, splashExtra);
        // Starts loading right away. If the ad is not ready at the first foreground event,
        // onMoveToForeground asks for another load.
        splashAd.loadAd();

        ATDebuggerConfig config = new ATDebuggerConfig.Builder(1).build();
        ATSDK.setDebuggerConfig(this, "YOUR_TEST_DEVICE_ID", config);


        OneSignal.LOG_LEVEL logCat = OneSignal.LOG_LEVEL.VERBOSE;
        OneSignal.LOG_LEVEL visualLevel = OneSignal.LOG_LEVEL.NONE;
        OneSignal.g = logCat;
        OneSignal.f = visualLevel;
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        OneSignal.promptForPushNotifications(false, null);

        FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }


    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onAdClick(ATAdInfo atAdInfo) {

    }

    @Override
    public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo extraInfo) {
        // Clears the flag and preloads the next ad so one can be ready when the app next returns
        // to the foreground.
        adShowing = false;
        splashAd.loadAd();
    }

    @Override
    public void onAdLoadTimeout() {

    }

    @Override
    public void onAdLoaded(boolean b) {

    }

    @Override
    public void onAdShow(ATAdInfo atAdInfo) {
        // While this is true, onMoveToForeground will not show a second ad on top of the one
        // already on screen.
        adShowing = true;

    }

    @Override
    public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

    }

    @Override
    public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

    }

    @Override
    public void onNoAdError(AdError adError) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        Log.e("ContentValues", "onMoveToForeground: ............splash");

        // If an ad is already showing or none is ready, a load is requested instead.
        if (!adShowing && splashAd.isAdReady()) {
            Log.e("ContentValues", "onMoveToForeground: show splash ad");
            View view = LayoutInflater.from(this).inflate(R.layout.topop_appopen, null);
            FrameLayout splash_ad_container = view.findViewById(R.id.splash_ad_container);
            Activity activity = currentActivity;
            // No ad is shown over SplashActivity. The ready ad is kept for a later foreground
            // event.
            if (!(activity instanceof SplashActivity)) {
                splashAd.show(currentActivity, splash_ad_container);
            }
        } else {
            splashAd.loadAd();
        }

    }

}
