/*
 * Base activity that watches connectivity while it is started. onStart registers a connectivity
 * receiver, checks the current network once and shows the no-internet dialog when offline. It then
 * records itself in NetworkReceiver's static slot so later broadcasts act on it. onStop
 * unregisters the receiver, and both lifecycle methods are final, so subclasses cannot break that
 * pairing.
 */
package app.ads;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.garviro.bengali.calendar2020.custom.MyApplication;

import java.util.ArrayList;
import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseNetworkActivity extends AppCompatActivity implements NetworkListener {

    /**
     * Set to this in onCreate. The receiver and the start-up check pass it to NoInternetDialog as
     * the activity to show on.
     */
    public BaseNetworkActivity selfRef;

    public NetworkReceiver networkReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selfRef = this;
        networkReceiver = new NetworkReceiver(0);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // A new receiver on each start, so the one unregistered in onStop is always the one
        // registered just here.
        networkReceiver = new NetworkReceiver(0);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, intentFilter);

        Context appContext;
        // The application instance is read under the MyApplication class lock.
        synchronized (MyApplication.class) {
            appContext = MyApplication.instance;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isNetworkConnected = false;
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A connecting network counts as connected, so the dialog appears only when no network
            // is active.
            isNetworkConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        }

        if(!isNetworkConnected)
            NoInternetDialog.showOn(selfRef);

        MyApplication application;
        synchronized (MyApplication.class) {
            application = MyApplication.instance;
        }
        Objects.requireNonNull(application);
        // A static slot, so the most recently started activity receives connectivity updates.
        // onStop does not clear it.
        NetworkReceiver.activeActivity = this;

    }

    @Override
    public final void onStop() {
        super.onStop();
        // Must pair with the registerReceiver call in onStart. Unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        unregisterReceiver(networkReceiver);
    }
}
