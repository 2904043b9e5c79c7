/*
 * Handles clicks on the moon screen. Option 0 acts as the back button. Option 1, option 2 and
 * every other value each open MoonDetailsActivity with a "position" extra and a Bengali "title"
 * extra.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.garviro.bengali.calendar2020.Activity.MoonActivity;
import com.garviro.bengali.calendar2020.Activity.MoonDetailsActivity;

public final class MoonClickListener implements View.OnClickListener {
    public final int option;
    public final MoonActivity activity;

    public MoonClickListener(MoonActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0: {
                activity.onBackPressed();
                return;
            }
            case 1: {
                Intent intent = new Intent(activity, MoonDetailsActivity.class);
                // The position extra is not always the option: options 1 and 2 send 1 and 2, while
                // the default sends 0.
                intent.putExtra("position", 1);
                // Each title keeps its trailing spaces, and they reach MoonDetailsActivity as part
                // of the extra.
                intent.putExtra("title", "অমাবস্যা ");
                activity.startActivity(intent);
                return;
            }
            case 2: {
                Intent intent = new Intent(activity, MoonDetailsActivity.class);
                intent.putExtra("position", 2);
                intent.putExtra("title", "একাদশী  ");
                activity.startActivity(intent);
                return;
            }
            // Every option other than 0, 1 and 2, negatives included, lands here and sends
            // position 0.
            default: {
                Intent intent = new Intent(activity, MoonDetailsActivity.class);
                intent.putExtra("position", 0);
                intent.putExtra("title", "পূর্ণিমা ");
                activity.startActivity(intent);
                return;
            }
        }
    }
}
