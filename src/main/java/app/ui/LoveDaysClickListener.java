/*
 * Index 0 calls onBackPressed. Any other index sends a plain-text ACTION_SEND intent whose text is
 * the shareMessage string followed by the package name.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.garviro.bengali.calendar2020.Activity.LoveDaysActivity;
import com.garviro.bengali.calendar2020.R;

/**
 * 0 goes back; any other index shares the app's store link.
 */
public final class LoveDaysClickListener implements View.OnClickListener {
    public final LoveDaysActivity activity;
    public final int index;

    public LoveDaysClickListener(LoveDaysActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        if (index == 0) {
            activity.onBackPressed();
            return;
        }
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // No separator is inserted, so the package name is joined straight onto the end of
        // shareMessage.
        sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.shareMessage) + activity.getPackageName());
        sendIntent.setType("text/plain");
        // No chooser is used. If no app handles text/plain ACTION_SEND, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(sendIntent);
    }
}
