package app.ui;

import android.view.KeyEvent;

import com.garviro.bengali.calendar2020.Activity.WorshipFilterActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Pairs a key-event callback with an int kind. Both are fixed at construction.
 */
public final class CallbackWrapper implements TabLayout.OnTabSelectedListener {
    public final int kind;

    public final KeyEvent.Callback callback;

    public CallbackWrapper(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Loads the events of the chosen month's tab.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        WorshipFilterActivity activity = (WorshipFilterActivity) callback;
        new WorshipFilterLoadTask(activity, activity.categoryNames[tab.getPosition()]).execute(new String[0]);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
