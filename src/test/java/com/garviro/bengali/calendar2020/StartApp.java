/*
 * A list of activity controllers stands in for the task's back stack. open pushes a screen and
 * stops the one below it. follow reads the intents every stacked activity has started and the ones
 * that are finishing, then opens, pops or restarts screens to match, and settle moves the main
 * looper's clock forward between steps. A run is always launch, then tap, follow and show for each
 * step, then one screenshot. handedOn is filled by follow and emptied by show, and the network
 * captured at start is what going online restores.
 */
package com.garviro.bengali.calendar2020;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: launches the app as a device does (MyApplication, then the manifest's launcher
 * activity), follows every activity the app starts, prints each screen's class and visible texts,
 * and saves a PNG of the last one under target/screens/. -Dtaps=id1,id2#3,id3=text,back taps views by
 * their id name (the first one, or the n-th with #n), types text into a view (a date picker takes
 * YYYY-MM-DD), or presses Back; text:WORDS taps the view showing those words; offline and online
 * switch the network as airplane mode does, and -Doffline=true launches with none. Each step also
 * prints the notifications shown, the intents handed to other apps and a web view's address.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartApp.DeviceActivity.class)
public class StartApp {
    /** As on a device, finishAffinity closes every screen of the task, not only the current one. */
    @Implements(Activity.class)
    public static class DeviceActivity extends ShadowActivity {
        /**
         * Static because each activity has its own shadow instance while follow checks the flag
         * for all of them. Nothing resets it, so once any screen calls finishAffinity, every later
         * pass treats every stacked screen as finished.
         */
        static boolean affinityFinished;

        @Implementation
        protected void finishAffinity() {
            affinityFinished = true;
            super.finishAffinity();
        }
    }

    /**
     * Bottom first; the last entry is the screen on top, the one that current, tap, show and shot
     * work on.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Robolectric keeps returning the latest toast, so this remembers the one already printed.
     */
    private String lastToast;
    /**
     * Filled by follow with intents that name no component, and printed and then emptied by show.
     */
    private final List<String> handedOn = new ArrayList<>();
    private NetworkInfo network;

    @Test
    public void start() throws Exception {
        // Frames run only as the clock moves, so endless animations (the calendar's blinking
        // event images) let the looper go idle.
        ShadowChoreographer.setPaused(true);
        // As on a device, the clock the app reads shows the real date and time.
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        // Read before any offline switch, since setOnline(false) replaces the active network with
        // null and setOnline(true) puts this one back.
        network = connectivity().getActiveNetworkInfo();
        // Boolean.getBoolean is true only when the system property offline is the text true,
        // ignoring case.
        if (Boolean.getBoolean("offline")) setOnline(false);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
        follow();
        show("launch");
        String taps = System.getProperty("taps", "");
        // An empty taps property splits into one empty string, which the loop skips, so with no
        // taps only the launch is shown.
        for (String tap : taps.split(",")) {
            tap = tap.trim();
            // Once the app has closed there is no screen left, so the remaining steps are skipped
            // without any output.
            if (tap.isEmpty() || stack.isEmpty()) continue;
            tap(tap);
            follow();
            show("tap " + tap);
        }
        shot();
    }

    private Activity current() {
        // Throws on an empty stack, so every caller checks the stack or runs only while a screen
        // is open.
        return stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        // The class must be an activity of this process; an intent naming a class that is not on
        // the test classpath makes Class.forName throw.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The screen below is paused and stopped but kept in the stack, so follow can restart it
        // when the new one finishes.
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        // setup runs create, start, post-create, resume and visible; settle then lets the work
        // posted during them run.
        controller.setup();
        settle();
    }

    /** Starts each activity the current one asks for, and returns to the one below when it finishes. */
    private void follow() throws Exception {
        // Stops after 50 passes, so two screens that keep starting each other cannot loop forever.
        for (int guard = 0; guard < 50 && !stack.isEmpty(); guard++) {
            settle();
            Intent next = null;
            // Every stacked screen is asked, not only the top one. Each call takes only one
            // intent, so a second start from the same screen is seen on a later pass. When several
            // screens started one, the last seen, nearest the top, is the one opened.
            for (ActivityController<? extends Activity> c : stack) {
                Intent started = shadowOf(c.get()).getNextStartedActivity();
                // A component means a screen of this app. An intent without one, such as a share
                // chooser, is meant for another app and is only recorded.
                if (started != null && started.getComponent() != null) next = started;
                else if (started != null) handedOn.add(describe(started));
            }
            List<ActivityController<? extends Activity>> finished = new ArrayList<>();
            for (ActivityController<? extends Activity> c : stack) {
                // Checked after the started intents are read, so a screen that starts another and
                // finishes in the same step is both replaced and removed.
                if (c.get().isFinishing() || DeviceActivity.affinityFinished) finished.add(c);
            }
            for (ActivityController<? extends Activity> c : finished) {
                // Collected first and removed afterwards, so the stack is not changed while it is
                // being iterated.
                c.pause().stop().destroy();
                stack.remove(c);
            }
            // A new screen goes on top of what remains. Otherwise, if screens finished, the new
            // top comes back. If nothing changed, the loop ends.
            if (next != null) {
                open(next);
            } else if (!finished.isEmpty() && !stack.isEmpty()) {
                // restart brings the stopped activity back through onRestart and onStart before
                // resume.
                stack.get(stack.size() - 1).restart().resume();
            } else {
                break;
            }
        }
        settle();
    }

    private void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            // Each round advances the looper clock by 400 ms and runs what falls due, so the five
            // rounds cover 2 seconds. A timer posted for 3 seconds is still pending after one
            // settle and runs only in a later step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            // Real time for background threads to post their results before the next round runs
            // them.
            Thread.sleep(20);
        }
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** As airplane mode does: the setting changes, the network goes or comes back, and the system broadcasts both. */
    private void setOnline(boolean online) {
        Context app = RuntimeEnvironment.getApplication();
        // The setting is 1 for offline and 0 for online, as the system stores airplane mode.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, online ? 0 : 1);
        shadowOf(connectivity()).setActiveNetworkInfo(online ? network : null);
        // The state extra is true when going offline, matching the airplane setting just written.
        app.sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED).putExtra("state", !online));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !online));
    }

    /**
     * name taps the first view with that id, name#n the n-th (from 0), name=text types text into it
     * (a date picker takes YYYY-MM-DD), and text:WORDS taps the first view showing those words.
     */
    private void tap(String step) {
        // A showing dialog is searched first and takes Back, since on a device it covers the
        // screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShown = dialog != null && dialog.isShowing();
        if (step.equals("back")) {
            if (dialogShown) dialog.onBackPressed();
            else current().onBackPressed();
            return;
        }
        if (step.equals("offline") || step.equals("online")) {
            setOnline(step.equals("online"));
            return;
        }
        // Examples: text:Save looks for the words Save; date=2024-04-14 looks for the id date and
        // types the date; list#2 takes the third view with the id list.
        String words = step.startsWith("text:") ? step.substring(5) : null;
        int index = 0;
        Predicate<View> wanted;
        if (words != null) {
            wanted = v -> v instanceof TextView && words.equals(((TextView) v).getText().toString().trim());
        } else {
            // Everything after # must be a number, so a step that joins # and = makes parseInt
            // throw.
            if (step.contains("#")) index = Integer.parseInt(step.substring(step.indexOf('#') + 1));
            // The name is looked up as an id of the app's package. An unknown name gives 0, which
            // the predicate below rejects, so the step finds nothing.
            int id = current().getResources().getIdentifier(step.split("[=#]")[0], "id", current().getPackageName());
            wanted = v -> id != 0 && v.getId() == id;
        }
        List<View> found = new ArrayList<>();
        // Only when the dialog holds no match is the screen below searched.
        if (dialogShown) find(dialog.getWindow().getDecorView(), wanted, found);
        if (found.isEmpty()) find(current().getWindow().getDecorView(), wanted, found);
        // The index counts from 0, so name#1 needs at least two matches. A missed step prints a
        // note and the run goes on.
        if (found.size() <= index) {
            System.out.println("  (no view '" + step + "' on this screen)");
            return;
        }
        View view = found.get(index);
        boolean typed = words == null && step.contains("=");
        if (typed && view instanceof DatePicker) {
            // LocalDate months run from 1 to 12 and DatePicker months from 0 to 11: 2024-04-14
            // becomes updateDate(2024, 3, 14).
            LocalDate date = LocalDate.parse(step.substring(step.indexOf('=') + 1));
            ((DatePicker) view).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        } else if (typed) ((TextView) view).setText(step.substring(step.indexOf('=') + 1));
        else {
            // As a finger's tap does, a view that takes no click passes it to the first parent that does.
            while (!view.isClickable() && !view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
            // If no ancestor takes clicks, the topmost view gets the click and nothing happens.
            view.performClick();
        }
    }

    private static void find(View view, Predicate<View> wanted, List<View> found) {
        // Depth first, parent before children; this order is what #n counts.
        if (view.isShown() && wanted.test(view)) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), wanted, found);
        }
    }

    /** An intent for another app: its action and the text it hands on (a chooser's inner intent). */
    private static String describe(Intent intent) {
        // A chooser carries the real intent in EXTRA_INTENT, and that inner intent is described
        // instead, so a share prints as SEND with its text.
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) intent = inner;
        CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
        // Example: a SEND with the text a, a line break and b prints the action, a colon, then a
        // b. Data, if any, follows the action after a space.
        return intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "")
                + (text != null ? ": " + text.toString().trim().replace('\n', ' ') : "");
    }

    private void show(String step) {
        StringBuilder out = new StringBuilder("== " + step + ": ");
        if (stack.isEmpty()) {
            out.append("the app has closed");
            System.out.println(out);
            return;
        }
        out.append(current().getClass().getSimpleName()).append('\n');
        // A LinkedHashSet keeps the screen's order and prints repeated texts once.
        Set<String> texts = new LinkedHashSet<>();
        collect(current().getWindow().getDecorView(), texts);
        out.append("   ").append(String.join(" | ", texts)).append('\n');
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            Set<String> dialogTexts = new LinkedHashSet<>();
            collect(dialog.getWindow().getDecorView(), dialogTexts);
            out.append("   dialog: ").append(String.join(" | ", dialogTexts)).append('\n');
        }
        String toast = ShadowToast.getTextOfLatestToast();
        // A toast equal to the last one printed is skipped, even if the app showed it again.
        if (toast != null && !toast.equals(lastToast)) {
            out.append("   toast: ").append(toast).append('\n');
            lastToast = toast;
        }
        for (String intent : handedOn) out.append("   intent: ").append(intent).append('\n');
        // Cleared so that each intent is printed only under the step that produced it.
        handedOn.clear();
        List<View> webViews = new ArrayList<>();
        find(current().getWindow().getDecorView(), v -> v instanceof WebView, webViews);
        // getLastLoadedUrl is the address last passed to loadUrl on that web view, or null if
        // there was none.
        for (View web : webViews) out.append("   web page: ").append(shadowOf((WebView) web).getLastLoadedUrl()).append('\n');
        NotificationManager manager = (NotificationManager) current().getSystemService(Context.NOTIFICATION_SERVICE);
        // Every notification still posted is printed at each step, not only new ones.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            Set<String> notificationTexts = new LinkedHashSet<>();
            // Only a custom content view yields texts; it is inflated against the current screen.
            // A notification without one prints an empty entry.
            if (notification.contentView != null) collect(notification.contentView.apply(current(), null), notificationTexts);
            out.append("   notification: ").append(String.join(" | ", notificationTexts)).append('\n');
        }
        System.out.print(out);
    }

    private static void collect(View view, Set<String> texts) {
        // Unlike find, an invisible or gone view ends the walk, so texts inside hidden groups are
        // left out.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    private void shot() throws Exception {
        if (stack.isEmpty()) return;
        View root = current().getWindow().getDecorView();
        // Math.max keeps the bitmap at least 1 by 1, since createBitmap rejects a zero size when
        // the window was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Areas the views leave transparent save as white rather than as clear pixels.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            // A translucent black wash dims the screen behind the dialog before the dialog is
            // drawn.
            canvas.drawColor(0x66000000);
            // Centers the dialog: on a 1080-wide screen, a 900-wide dialog moves right by (1080 -
            // 900) / 2 = 90.
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // Named after the screen's class, so a later run that ends on the same screen overwrites
        // the file.
        File file = new File(dir, current().getClass().getSimpleName() + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== screenshot: " + file.getPath());
    }
}
