package app.ui;

import android.view.View;

import com.garviro.bengali.calendar2020.Activity.RashiActivity;

/**
 * Index 0 goes back. Any other index steps the shown rashi one position earlier.
 */
public final class RashiClickListener implements View.OnClickListener {
    public final int action;
    public final RashiActivity rashiActivity;

    public RashiClickListener(RashiActivity rashiActivity, int action) {
        this.action = action;
        this.rashiActivity = rashiActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                rashiActivity.onBackPressed();
                return;
            default:
                // Step back to the previous rashi
                int index = rashiActivity.shownIndex;
                // At index 0 nothing happens, so shownIndex never goes below 0. It is updated
                // before both refresh calls, which read it.
                if (index > 0) {
                    rashiActivity.shownIndex = index - 1;
                    rashiActivity.showSelectedRashi();
                    rashiActivity.updateSubtitle();
                    return;
                }
                return;
        }
    }
}
