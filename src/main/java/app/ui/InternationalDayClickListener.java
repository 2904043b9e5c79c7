/*
 * Handles taps in the international day screen. Index 0 goes back, and any other index shares a
 * text message through the system send action.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.garviro.bengali.calendar2020.Activity.InternationalDayActivity;
import com.garviro.bengali.calendar2020.R;

public final class InternationalDayClickListener implements View.OnClickListener {
    public final InternationalDayActivity activity;

     public final int index;

     public InternationalDayClickListener(InternationalDayActivity activity, int index) {this.index = index; this.activity = activity;}

    @Override
    public final void onClick(View v) {
        final InternationalDayActivity activity = this.activity;
        switch (index) {
            case 0: {
                activity.onBackPressed();
                break;
            }
            default: {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The message is the shareMessage string resource with the package name appended
                // directly; the code adds no separator between them.
                sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.shareMessage) + activity.getPackageName());
                sendIntent.setType("text/plain");
                // Started directly with ACTION_SEND, with no chooser wrapper around it.
                activity.startActivity(sendIntent);
                break;
            }
        }
    }
}
