/*
 * Ignores the task's outcome. Success, failure and cancellation all pass the activity and option
 * to a new SplashRedirectAction and call its onNextAction at once, so navigation never waits on a
 * successful fetch.
 */
package app.ui;

import com.garviro.bengali.calendar2020.Activity.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Runs once the splash screen's remote config fetch completes, whatever its result: the app
 * goes on to the intro or the home screen.
 */
public final class ConfigFetchListener implements OnCompleteListener<Boolean> {
    public final SplashActivity activity;
    public final int option;

    public ConfigFetchListener(SplashActivity activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        new SplashRedirectAction(activity, option).onNextAction();
    }
}
