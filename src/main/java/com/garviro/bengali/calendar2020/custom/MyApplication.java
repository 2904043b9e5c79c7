/*
 * Sets up the process when the app starts and shows an app-open splash ad whenever the app comes
 * back to the foreground. onCreate initializes the ad SDK, OneSignal and Firebase Analytics, loads
 * splashAd and registers this object for activity callbacks and process lifecycle events. The
 * activity callbacks keep currentActivity pointing at the newest started or resumed activity. On
 * each process start, onMoveToForeground lays an overlay over currentActivity and shows the ad if
 * one is ready, or else asks for a new load; onAdShow and onAdDismiss keep adShowing in step and
 * remove the overlay. A static initializer also fills three shared lists of fixed texts.
 */
package com.garviro.bengali.calendar2020.custom;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.garviro.bengali.calendar2020.Activity.SplashActivity;
import com.garviro.bengali.calendar2020.Models.OtherModel;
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
 * One object plays three roles at once: splash ad listener, activity lifecycle callback and
 * process lifecycle observer. onCreate registers all three on this same instance, so they share
 * currentActivity, adShowing and adView without any hand-off.
 */
public class MyApplication extends Application implements ATSplashExListener, Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * The list reference is final but its contents are not. The static block fills it once when
     * the class loads, which happens before onCreate. The same list is then shared across the
     * whole process.
     */
    public static final ArrayList<OtherModel> otherPages = new ArrayList<>();

    /**
     * Points at the newest started or resumed activity. It is null before the first activity
     * starts and again after that activity is destroyed.
     */
    public Activity currentActivity;

    public static final ArrayList<OtherModel> governmentHolidays = new ArrayList<>();
    public static final ArrayList<OtherModel> bankHolidays = new ArrayList<>();
    /**
     * Assigned in onCreate and null before it runs.
     */
    public static MyApplication instance;

    /**
     * A single ad object is reused for the life of the process. loadAd is called at startup, after
     * each dismissal, and whenever a foreground check finds no ad to show.
     */
    public ATSplashAd splashAd;
    public final String splashExtra = "";
    /**
     * Set by onAdShow and cleared by onAdDismiss. While it is true, onMoveToForeground will not
     * stack a second overlay and ad on top of the current one.
     */
    public boolean adShowing = false;
    // The container of the ad on screen, taken off its activity when the ad is dismissed.
    public View adView;

    public void onCreate() {
        super.onCreate();

        // From Android P, one app's processes may not share a WebView data directory.
        // Application.getProcessName only exists from that level, which is why the version guard
        // is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            // The main process keeps the default directory. Any other process gets its own suffix
            // named after that process.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        instance = this;

        // Registered here so that currentActivity is tracked for every activity created from now
        // on.
        registerActivityLifecycleCallbacks(this);

        ATSDK.setNetworkLogDebug(true);
        ATSDK.integrationChecking(this);

        // The app id and key come from string resources, so changing them needs no code change.
        ATSDK.init(MyApplication.this, getString(R.string.app_id), getString(R.string.app_key));
        // The device info callback is empty, so its result is dropped.
        ATSDK.testModeDeviceInfo(this, (info) -> {
        });

        // This is the process-wide lifecycle, not a per-activity one. ON_START reaches
        // onMoveToForeground when the app returns from having all its activities stopped, not on
        // every switch between activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Passing this as the listener routes onAdShow, onAdDismiss and the other callbacks to
        // this class. Loading right away gives the ad time to be ready by the first foreground
        // check.
        splashAd = new ATSplashAd(this, getString(R.string.splashId), this, 5000, splashExtra);
        splashAd.loadAd();

        ATDebuggerConfig config = new ATDebuggerConfig.Builder(1).build();
        ATSDK.setDebuggerConfig(this, "YOUR_TEST_DEVICE_ID", config);


        // Full logcat output, no on-screen log dialogs.
        OneSignal.LOG_LEVEL logCat = OneSignal.LOG_LEVEL.VERBOSE;
        OneSignal.LOG_LEVEL visualLevel = OneSignal.LOG_LEVEL.NONE;
        OneSignal.logCatLevel = logCat;
        OneSignal.visualLogLevel = visualLevel;
        // The context is set before the app id.
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        // Asks for push permission at startup, with no result callback.
        OneSignal.promptForPushNotifications(false, null);

        // The returned instance is not kept; the call only makes sure analytics exists for this
        // process.
        FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the field only when the destroyed activity is the tracked one. Example: A opens
        // B, B is started and resumed (current = B), then A is destroyed; the check keeps B
        // instead of nulling it.
        if (currentActivity == activity) {
            currentActivity = null;
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resumed and started both set the field, so it follows the newest activity from its
        // onStart onward.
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

    /**
     * Dismissal undoes what onMoveToForeground set up: it clears the flag, detaches the overlay
     * from the activity's content so the screen shows again, and preloads the next ad for a later
     * return.
     */
    @Override
    public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo extraInfo) {
        adShowing = false;
        ((ViewGroup) adView.getParent()).removeView(adView);
        splashAd.loadAd();
    }

    @Override
    public void onAdLoadTimeout() {

    }

    @Override
    public void onAdLoaded(boolean b) {

    }

    /**
     * Marks the ad as on screen; the flag is set when the SDK reports the show, not when show() is
     * called.
     */
    @Override
    public void onAdShow(ATAdInfo atAdInfo) {
        adShowing = true;

    }

    @Override
    public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

    }

    @Override
    public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

    }

    /**
     * This callback, like the other empty ones, leaves state unchanged. After a failed or
     * timed-out load, the next foreground check finds no ready ad and takes the loadAd branch,
     * which retries.
     */
    @Override
    public void onNoAdError(AdError adError) {

    }

    /**
     * Runs on the process ON_START event. Example: the ad has loaded and none is showing, so the
     * overlay goes up and the ad is shown. If the ad is not ready, loadAd is called and a later
     * return may show it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        Log.e("ContentValues", "onMoveToForeground: ............splash");

        if (!adShowing && splashAd.isAdReady()) {
            Log.e("ContentValues", "onMoveToForeground: show splash ad");
            // Inflated with a null parent because addContentView attaches it.
            View view = LayoutInflater.from(this).inflate(R.layout.topop_appopen, null);
            FrameLayout splashAdContainer = view.findViewById(R.id.splash_ad_container);
            Activity activity = currentActivity;
            // Over SplashActivity nothing is added or shown; the loaded ad and a false adShowing
            // are left for the next return to the foreground.
            if (!(activity instanceof SplashActivity)) {
                // The container covers the activity's screen until the ad is dismissed.
                activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Kept so that onAdDismiss can find the overlay and remove it.
                adView = view;
                // The ad is drawn into the container inside the overlay that was just added.
                splashAd.show(currentActivity, splashAdContainer);
            }
        } else {
            // Reached when an ad is already showing or none is ready.
            splashAd.loadAd();
        }

    }

    // The fixed texts of the Others screens: otherPages holds the 18 detail pages in the row order
    // of the two Others menus (image = drawable name), governmentHolidays and bankHolidays the two
    // holiday tables of 2024 (holiday, date, weekday).
    static {
        // One local variable is reused for every row. Each new OtherModel is added to exactly one
        // list, and the order of the adds is the list order.
        OtherModel model;

        // Detail pages set only title, img and desc; holiday, date and weekday stay null.
        model = new OtherModel();
        model.setTitle("বাংলা মাসের নাম");
        // The image name follows the position: index 0 uses other1, and so on through other18 at
        // index 17.
        model.setImg("other1");
        model.setDesc("বাংলা বছরে বারোটি মাস। বৈশাখ, জ্যৈষ্ঠ, আষাঢ়, শ্রাবণ, ভাদ্র, আশ্বিন, কার্তিক, অগ্রহায়ণ, পৌষ, মাঘ, ফাল্গুন ও চৈত্র। মাসগুলির নাম এসেছে নক্ষত্রের নাম থেকে, যেমন বিশাখা থেকে বৈশাখ আর জ্যেষ্ঠা থেকে জ্যৈষ্ঠ। সূর্য এক রাশি থেকে আরেক রাশিতে গেলে নতুন মাস শুরু হয়।");
        otherPages.add(model);

        model = new OtherModel();
        model.setTitle("ঋতু পরিচয়");
        model.setImg("other2");
        model.setDesc("বাংলায় ছয়টি ঋতু, প্রতিটি দুই মাসের। বৈশাখ ও জ্যৈষ্ঠ গ্রীষ্ম, আষাঢ় ও শ্রাবণ বর্ষা, ভাদ্র ও আশ্বিন শরৎ, কার্তিক ও অগ্রহায়ণ হেমন্ত, পৌষ ও মাঘ শীত এবং ফাল্গুন ও চৈত্র বসন্ত। প্রতিটি ঋতুর নিজস্ব ফুল, ফল ও উৎসব আছে।");
        otherPages.add(model);

        model = new OtherModel();
        model.setTitle("তিথি কী");
        model.setImg("other3");
        model.setDesc("চাঁদ ও সূর্যের মধ্যে কৌণিক দূরত্ব বারো ডিগ্রি বাড়লে একটি তিথি পূর্ণ হয়। এক চান্দ্রমাসে ত্রিশটি তিথি, শুক্লপক্ষে পনেরোটি ও কৃষ্ণপক্ষে পনেরোটি। শুক্লপক্ষের শেষ তিথি পূর্ণিমা আর কৃষ্ণপক্ষের শেষ তিথি অমাবস্যা। পূজা ও ব্রতের দিন তিথি দেখে ঠিক করা হয়।");
        otherPages.add(model);

        model = new OtherModel();
        model.setTitle("নক্ষত্র পরিচয়");
        model.setImg("other4");
        model.setDesc("চাঁদের পথকে সাতাশটি সমান ভাগে ভাগ করা হয়েছে, প্রতিটি ভাগের নাম একটি নক্ষত্র। অশ্বিনী থেকে শুরু করে রেবতী পর্যন্ত এই সাতাশটি নক্ষত্র। চাঁদ প্রায় এক দিনে একটি নক্ষত্র পার হয়। জন্মের সময় চাঁদ যে নক্ষত্রে থাকে, সেটিই জন্মনক্ষত্র।");
        otherPages.add(model);

        model = new OtherModel();
        model.setTitle("রাশি পরিচয়");
        model.setImg("other5");
        model.setDesc("সূর্যের আপাত পথকে বারোটি ভাগে ভাগ করলে বারোটি রাশি পাওয়া যায়। মেষ, বৃষ, মিথুন, কর্কট, সিংহ, কন্যা, তুলা, বৃশ্চিক, ধনু, মকর, কুম্ভ ও মীন। প্রতিটি রাশি ত্রিশ ডিগ্রি জুড়ে থাকে। জন্মের সময় চাঁদ যে রাশিতে থাকে, তাকে জন্মরাশি বলা হয়।");
        otherPages.add(model);

        model = new OtherModel();
        model.setTitle("বঙ্গাব্দ");
        model.setImg("other6");
        model.setDesc("বাংলা সনকে বঙ্গাব্দ বলা হয়। প্রচলিত মতে সম্রাট আকবরের সময়ে খাজনা আদায়ের সুবিধার জন্য এই সনের প্রচলন হয়। পয়লা বৈশাখ বঙ্গাব্দের প্রথম দিন। ইংরেজি সাল থেকে পাঁচশো তিরানব্বই বা চুরানব্বই বাদ দিলে বঙ্গাব্দ পাওয়া যায়।");
        otherPages.add(model);

        model = new OtherModel();
        model.setTitle("শুভ কাজের নিয়ম");
        model.setImg("other7");
        model.setDesc("বিবাহ, গৃহপ্রবেশ, অন্নপ্রাশন প্রভৃতি শুভ কাজের আগে পঞ্জিকা দেখে দিন ঠিক করা হয়। তিথি, নক্ষত্র, যোগ ও লগ্ন বিচার করে শুভ সময় বাছা হয়। অমাবস্যা, বারবেলা ও কালবেলায় সাধারণত শুভ কাজ করা হয় না। পরিবারের প্রবীণ ও পুরোহিতের পরামর্শ নেওয়া ভালো।");
        otherPages.add(model);

        model = new OtherModel();
        model.setTitle("লক্ষ্মী ব্রত");
        model.setImg("other8");
        model.setDesc("প্রতি বৃহস্পতিবার সন্ধ্যায় ঘরে ঘরে লক্ষ্মী পূজা ও ব্রতকথা পাঠ করা হয়। ধান, কড়ি, সিঁদুর ও ফুল দিয়ে দেবীর আসন সাজানো হয়। বিশ্বাস করা হয়, এই ব্রত পালনে সংসারে সুখ ও সমৃদ্ধি আসে। কোজাগরী পূর্ণিমায় বিশেষ লক্ষ্মী পূজা হয়।");
        otherPages.add(model);

        model = new OtherModel();
        model.setTitle("সন্তোষী মা ব্রত");
        model.setImg("other9");
        model.setDesc("সন্তোষী মায়ের ব্রত শুক্রবারে পালন করা হয়। ভক্তরা গুড় ও ছোলা দিয়ে পূজা করেন এবং ব্রতকথা শোনেন। এই দিনে টক জাতীয় খাবার খাওয়া নিষেধ। পরপর ষোলোটি শুক্রবার ব্রত পালনের পর উদযাপন করা হয়।");
        otherPages.add(model);

        model = new OtherModel();
        model.setTitle("শিবরাত্রি ব্রত");
        model.setImg("other10");
        model.setDesc("ফাল্গুন মাসের কৃষ্ণা চতুর্দশীতে শিবরাত্রি পালিত হয়। ভক্তরা সারাদিন উপবাস করে রাতে চার প্রহরে শিবলিঙ্গে জল, দুধ ও বেলপাতা দেন। রাত জেগে শিবের নাম করা হয়। পরদিন সকালে পারণ করে ব্রত শেষ হয়।");
        otherPages.add(model);

        model = new OtherModel();
        model.setTitle("মঙ্গলচণ্ডী ব্রত");
        model.setImg("other11");
        model.setDesc("জ্যৈষ্ঠ মাসের প্রতি মঙ্গলবার মেয়েরা মঙ্গলচণ্ডীর ব্রত পালন করেন। সংসারের মঙ্গল ও সন্তানের কল্যাণ কামনায় দেবী চণ্ডীর পূজা করা হয়। ব্রতকথা শুনে আতপ চাল ও ফল দিয়ে নৈবেদ্য দেওয়া হয়।");
        otherPages.add(model);

        model = new OtherModel();
        model.setTitle("ষষ্ঠী ব্রত");
        model.setImg("other12");
        model.setDesc("মা ষষ্ঠী সন্তানের রক্ষাকর্ত্রী দেবী। বছরের নানা সময়ে অরণ্যষষ্ঠী, শীতলষষ্ঠী, নীলষষ্ঠী প্রভৃতি ষষ্ঠী ব্রত পালন করা হয়। মায়েরা উপবাস করে সন্তানের মঙ্গল কামনা করেন। পূজার শেষে সন্তানের মাথায় জল ছিটিয়ে আশীর্বাদ করা হয়।");
        otherPages.add(model);

        model = new OtherModel();
        model.setTitle("সত্যনারায়ণ ব্রত");
        model.setImg("other13");
        model.setDesc("পূর্ণিমা বা যে কোনো শুভ দিনে সত্যনারায়ণের পূজা করা হয়। আটা, দুধ, কলা ও চিনি দিয়ে সিন্নি তৈরি করে ভগবানকে নিবেদন করা হয়। পূজার সময় সত্যনারায়ণের পাঁচালি পাঠ করা হয়। নতুন কাজ শুরু বা গৃহপ্রবেশের সময়ও এই পূজা প্রচলিত।");
        otherPages.add(model);

        model = new OtherModel();
        model.setTitle("ইতু পূজা");
        model.setImg("other14");
        model.setDesc("কার্তিক সংক্রান্তি থেকে অগ্রহায়ণ সংক্রান্তি পর্যন্ত প্রতি রবিবার ইতু পূজা হয়। মাটির সরায় ধান, কলাই ও নানা শস্য বুনে ইতুর ঘট সাজানো হয়। ইতু আসলে সূর্যদেবের পূজা। অগ্রহায়ণ সংক্রান্তিতে ঘট বিসর্জন দিয়ে ব্রত শেষ হয়।");
        otherPages.add(model);

        model = new OtherModel();
        model.setTitle("জামাই ষষ্ঠী");
        model.setImg("other15");
        model.setDesc("জ্যৈষ্ঠ মাসের শুক্লা ষষ্ঠীতে জামাই ষষ্ঠী পালিত হয়। শাশুড়িরা ষষ্ঠী দেবীর পূজা করে জামাইকে পাখার বাতাস দেন ও ধান দূর্বা দিয়ে আশীর্বাদ করেন। জামাইকে নানা পদের খাবার ও উপহার দেওয়া হয়।");
        otherPages.add(model);

        model = new OtherModel();
        model.setTitle("নীল ষষ্ঠী");
        model.setImg("other16");
        model.setDesc("চৈত্র সংক্রান্তির আগের দিন নীল ষষ্ঠী পালিত হয়। মায়েরা সারাদিন উপবাস থেকে সন্ধ্যায় নীলকণ্ঠ শিবের মাথায় জল ঢালেন। সন্তানের দীর্ঘায়ু কামনায় এই ব্রত করা হয়। পূজা শেষে প্রদীপ জ্বেলে উপবাস ভঙ্গ করা হয়।");
        otherPages.add(model);

        model = new OtherModel();
        model.setTitle("একাদশী ব্রত");
        model.setImg("other17");
        model.setDesc("প্রতি পক্ষের একাদশী তিথিতে এই ব্রত পালন করা হয়। ভক্তরা অন্ন গ্রহণ না করে উপবাস রাখেন এবং বিষ্ণুর নাম করেন। পরদিন দ্বাদশীতে নির্দিষ্ট সময়ে পারণ করতে হয়। বছরে সাধারণত চব্বিশটি একাদশী আসে।");
        otherPages.add(model);

        model = new OtherModel();
        model.setTitle("শনি ব্রত");
        model.setImg("other18");
        model.setDesc("শনিবার শনিদেবের উদ্দেশে এই ব্রত পালন করা হয়। কালো তিল, সরষের তেল ও নীল ফুল দিয়ে পূজা করা হয়। শনির দশা থেকে মুক্তি ও বাধা দূর করার কামনায় অনেকে এই ব্রত করেন। পূজার পরে শনির পাঁচালি পাঠ করা হয়।");
        // otherPages is complete after this add, with 18 entries.
        otherPages.add(model);

        // Holiday rows set only holiday, date and weekday. Date and weekday are display text
        // written with Bangla digits and are never parsed.
        model = new OtherModel();
        model.setHoliday("প্রজাতন্ত্র দিবস");
        model.setDate("২৬ জানুয়ারি");
        model.setWeekday("শুক্রবার");
        governmentHolidays.add(model);

        model = new OtherModel();
        model.setHoliday("দোলযাত্রা");
        model.setDate("২৫ মার্চ");
        model.setWeekday("সোমবার");
        governmentHolidays.add(model);

        model = new OtherModel();
        model.setHoliday("বাংলা নববর্ষ");
        model.setDate("১৪ এপ্রিল");
        model.setWeekday("রবিবার");
        governmentHolidays.add(model);

        model = new OtherModel();
        model.setHoliday("রবীন্দ্র জয়ন্তী");
        model.setDate("৮ মে");
        model.setWeekday("বুধবার");
        governmentHolidays.add(model);

        model = new OtherModel();
        model.setHoliday("স্বাধীনতা দিবস");
        model.setDate("১৫ আগস্ট");
        model.setWeekday("বৃহস্পতিবার");
        governmentHolidays.add(model);

        model = new OtherModel();
        model.setHoliday("গান্ধী জয়ন্তী ও মহালয়া");
        model.setDate("২ অক্টোবর");
        model.setWeekday("বুধবার");
        governmentHolidays.add(model);

        model = new OtherModel();
        model.setHoliday("বিজয়া দশমী");
        model.setDate("১২ অক্টোবর");
        model.setWeekday("শনিবার");
        governmentHolidays.add(model);

        model = new OtherModel();
        model.setHoliday("কালী পূজা");
        model.setDate("৩১ অক্টোবর");
        model.setWeekday("বৃহস্পতিবার");
        governmentHolidays.add(model);

        model = new OtherModel();
        model.setHoliday("বড়দিন");
        model.setDate("২৫ ডিসেম্বর");
        model.setWeekday("বুধবার");
        // governmentHolidays is complete here with 9 rows.
        governmentHolidays.add(model);

        // Rows that repeat a government holiday are built as new objects, so editing an entry in
        // one list does not change the other.
        model = new OtherModel();
        model.setHoliday("প্রজাতন্ত্র দিবস");
        model.setDate("২৬ জানুয়ারি");
        model.setWeekday("শুক্রবার");
        bankHolidays.add(model);

        model = new OtherModel();
        model.setHoliday("দোলযাত্রা");
        model.setDate("২৫ মার্চ");
        model.setWeekday("সোমবার");
        bankHolidays.add(model);

        model = new OtherModel();
        model.setHoliday("ঈদ-উল-ফিতর");
        model.setDate("১১ এপ্রিল");
        model.setWeekday("বৃহস্পতিবার");
        bankHolidays.add(model);

        model = new OtherModel();
        model.setHoliday("বুদ্ধ পূর্ণিমা");
        model.setDate("২৩ মে");
        model.setWeekday("বৃহস্পতিবার");
        bankHolidays.add(model);

        model = new OtherModel();
        model.setHoliday("দুর্গাপূজা (মহাষ্টমী)");
        model.setDate("১১ অক্টোবর");
        model.setWeekday("শুক্রবার");
        bankHolidays.add(model);

        model = new OtherModel();
        model.setHoliday("বড়দিন");
        model.setDate("২৫ ডিসেম্বর");
        model.setWeekday("বুধবার");
        // bankHolidays ends here with 6 rows, kept in insertion order with no sorting.
        bankHolidays.add(model);
    }
}
