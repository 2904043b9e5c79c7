/*
 * Launch screen: if the system reports an active network it fetches Firebase Remote Config and
 * hands the result to ConfigFetchListener with code 1; otherwise it shows a dialog whose OK button
 * closes the app. A NetworkReceiver listens for connectivity changes between onStart and onStop,
 * and a permission result with request code 100 starts the same fetch.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.google.firebase.remoteconfig.ConfigSettingsUpdate;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import app.ui.ConfigFetchListener;

import com.garviro.bengali.calendar2020.R;
import androidx.appcompat.app.AlertDialog;
import app.ui.CloseAppClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import app.ads.NetworkReceiver;

import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.gms.tasks.Tasks;

public class SplashActivity extends AppCompatActivity {

    public NetworkReceiver networkReceiver;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both window changes must come before setContentView; asking for a window feature after
        // the content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // onStart creates a new receiver before registering, so the one made here is replaced and
        // never registered.
        this.networkReceiver = new NetworkReceiver(0);
        // getActiveNetworkInfo returns null when there is no default network, which is the only
        // case that leads to the dialog.
        NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetwork != null) {
            fetchRemoteConfig();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Internet Connection!!!");
            builder.setMessage("Please Start Internet Connection.");
            // The dialog's OK button closes the app.
            CloseAppClickListener okListener = new CloseAppClickListener(this);
            builder.setPositiveButton("OK", okListener);
            builder.create().show();
        }
    }

    public final void fetchRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).getDefault();
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings();
        // A 5-second minimum fetch interval means almost every launch asks the server rather than
        // reusing cached values; a fetch that runs past 60 seconds fails.
        settings.fetchTimeoutInSeconds = 60L;
        settings.minimumFetchIntervalInSeconds = 5L;
        // Tasks.call queues the settings update on Remote Config's own executor and returns
        // without waiting for it.
        Tasks.call(remoteConfig.executor, new ConfigSettingsUpdate(remoteConfig, settings));
        // Whatever the outcome, what happens next is left to ConfigFetchListener with code 1.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new ConfigFetchListener(this, 1));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled; the result of checkSelfPermission is not used, so the
        // fetch runs whether or not the permission was granted.
        if (requestCode == 100) {
            checkSelfPermission("android.permission.POST_NOTIFICATIONS");
            fetchRemoteConfig();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.networkReceiver = new NetworkReceiver(0);
        // Registration here is matched by the unregister in onStop, so each start and stop pair
        // registers exactly one receiver.
        registerReceiver(this.networkReceiver, intentFilter);
    }

    @Override
    public final void onStop() {
        super.onStop();
        unregisterReceiver(this.networkReceiver);
    }
}
