package androidx.privacysandbox.ads.adservices.java.internal;

import com.garviro.bengali.calendar2020.Activity.SplashActivity;

import app.ui.SplashRedirectAction;
import config.FetchTask;
import config.OnCompleteListener;
import config.RemoteConfig;

/**
 * Runs once the splash screen's remote config fetch completes, whatever its result: the app
 * goes on to the intro or the home screen (option 1).
 */
public final class a implements OnCompleteListener {
    public final SplashActivity activity;
    public final int option;
    public final RemoteConfig remoteConfig;

    public a(SplashActivity activity, int option, RemoteConfig remoteConfig) {
        this.activity = activity;
        this.option = option;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onComplete(FetchTask task) {
        new SplashRedirectAction(activity, option).onNextAction();
    }
}
