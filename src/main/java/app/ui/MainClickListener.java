/*
 * Maps a click on the main screen to an action chosen by option. Option 0 closes this activity and
 * the ones below it in its task through finishAffinity. Options 1 to 4 select tabs 0 to 3, and
 * option 5 opens CalenderActivity2. Any other value sends text through ACTION_SEND.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.garviro.bengali.calendar2020.Activity.CalenderActivity2;
import com.garviro.bengali.calendar2020.Activity.MainActivity;
import com.garviro.bengali.calendar2020.R;

public final class MainClickListener implements View.OnClickListener {
    public final int option;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0: {
                activity.finishAffinity();
                return;
            }
            case 1: {
                // The tab index is option minus one: option 3 selects tab 2.
                activity.selectTab(0);
                return;
            }
            case 2: {
                activity.selectTab(1);
                return;
            }
            case 3: {
                activity.selectTab(2);
                return;
            }
            case 4: {
                activity.selectTab(3);
                return;
            }
            case 5: {
                activity.startActivity(new Intent(activity, CalenderActivity2.class));
                return;
            }
            default: {
                // Shares the app's store link as plain text.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The package name is appended straight after the resource message, with no
                // separator added here, so the message string must end the way the link needs.
                intent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.shareMessage) + activity.getPackageName());
                intent.setType("text/plain");
                activity.startActivity(intent);
                return;
            }
        }
    }
}
