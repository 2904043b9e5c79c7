package app.ui;

import com.garviro.bengali.calendar2020.Activity.WorshipFilterActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Loads the worship events of the month whose tab is selected.
 */
public final class CallbackWrapper implements TabLayout.OnTabSelectedListener {
    public final int kind;

    public final WorshipFilterActivity activity;

    public CallbackWrapper(WorshipFilterActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Loads the events of the chosen month's tab.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        new WorshipFilterLoadTask(activity, activity.monthTabLabels[tab.getPosition()]).execute(new String[0]);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
