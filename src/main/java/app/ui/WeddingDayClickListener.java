/*
 * Handles taps in the wedding day screen. Index 0 goes back, while index 1 and any other value
 * open HomeDetailsActivity with a string topic key and a Bengali heading.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.garviro.bengali.calendar2020.Activity.HomeDetailsActivity;
import com.garviro.bengali.calendar2020.Activity.WeddingDayActivity;

public final class WeddingDayClickListener implements View.OnClickListener {
    public final WeddingDayActivity activity;

     public final int index;

     public WeddingDayClickListener(WeddingDayActivity activity, int index) {this.index = index; this.activity = activity;}

    @Override
    public final void onClick(View v) {
        final WeddingDayActivity activity = this.activity;
        switch (index) {
            case 0: {
                activity.onBackPressed();
                break;
            }
            case 1: {
                // Opens the same HomeDetailsActivity as HomeClickListener; only the "position" key
                // and "title" text differ.
                activity.startActivity(new Intent(activity, HomeDetailsActivity.class)
                        .putExtra("position", "iburovat")
                        .putExtra("title", "আইবুড়ো ভাত তারিখ")
                );
                break;
            }
            default: {
                // Every index other than 0 and 1 opens the "gayeholud" topic.
                activity.startActivity(new Intent(activity, HomeDetailsActivity.class)
                        .putExtra("position", "gayeholud")
                        .putExtra("title", "গায়ে হলুদ তারিখ")
                );
                break;
            }
        }
    }
}
