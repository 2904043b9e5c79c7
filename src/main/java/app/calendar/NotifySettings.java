/*
 * Reads isNotify from the private BanglaCalendar preferences and shows the matching switch image.
 * Clicks go to ClickHandler with code 10, together with this fragment and the same
 * SharedPreferences instance. The three static notification fields are not touched in this method.
 */
package app.calendar;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;

import app.ui.ClickHandler;

import com.garviro.bengali.calendar2020.R;

/**
 * Settings tab: the switch for the daily notification, stored as isNotify in the same
 * preferences MainActivity reads.
 */
public class NotifySettings extends Fragment {
    public static NotificationManager notificationManager;
    public static NotificationCompat.Builder notificationBuilder;
    public static RemoteViews remoteViews;
    public ImageView switchImage;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_notify_settings, container, false);
        switchImage = rootView.findViewById(R.id.switchImage);
        // This runs while the fragment is attached, so requireActivity returns the host activity
        // rather than throwing IllegalStateException.
        SharedPreferences prefs = requireActivity().getSharedPreferences("BanglaCalendar", Context.MODE_PRIVATE);
        // A missing value counts as true, so before anything is stored the switch shows the on
        // image.
        switchImage.setImageResource(prefs.getBoolean("isNotify", true) ? R.drawable.switch_on : R.drawable.swith_off);
        switchImage.setOnClickListener(new ClickHandler(this, 10, prefs));
        return rootView;
    }
}
