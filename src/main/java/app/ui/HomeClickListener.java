/*
 * Turns a tap in the home screen into navigation. Index 0 goes back, and every other index opens
 * HomeDetailsActivity with a text topic key under "position" and a Bengali heading under "title".
 * Each listener is tied to one HomeActivity and one fixed index.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.garviro.bengali.calendar2020.Activity.HomeActivity;
import com.garviro.bengali.calendar2020.Activity.HomeDetailsActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeActivity activity;

     /**
      * Chooses the switch branch in onClick and stays fixed for the listener's lifetime.
      */
     public final int index;

     public HomeClickListener(HomeActivity activity, int index) {this.index = index; this.activity = activity;}

    @Override
    public final void onClick(View v) {
        final HomeActivity activity = this.activity;
        switch (index) {
            case 0: {
                // Delegates to the activity's own back handling; no intent is built.
                activity.onBackPressed();
                break;
            }
            case 1: {
                // The "position" extra here is put as a String topic key, unlike the int position
                // that ExpandToggleClickListener sends to its details screen.
                activity.startActivity(new Intent(activity, HomeDetailsActivity.class)
                        .putExtra("position", "bhumikroy_bikroy")
                        .putExtra("title", "ভূমি ক্রয় বিক্রয়")
                );
                break;
            }
            case 2: {
                activity.startActivity(new Intent(activity, HomeDetailsActivity.class)
                        .putExtra("position", "grihaprabesh")
                        .putExtra("title", "ঘরেলু সুরুৎ, গরুহ প্রবেশ ")
                );
                break;
            }
            case 3: {
                activity.startActivity(new Intent(activity, HomeDetailsActivity.class)
                        .putExtra("position", "mandirprabesh")
                        .putExtra("title", "মন্দির শুরু, মন্দির প্রবেশ")
                );
                break;
            }
            case 4: {
                activity.startActivity(new Intent(activity, HomeDetailsActivity.class)
                        .putExtra("position", "shivpratistha")
                        .putExtra("title", "শিব কি স্থাপনা")
                );
                break;
            }
            case 5: {
                activity.startActivity(new Intent(activity, HomeDetailsActivity.class)
                        .putExtra("position", "karkhana_aramva")
                        .putExtra("title", "ফেক্টরি প্রাম্ভ")
                );
                break;
            }
            default: {
                // Any index outside 0 to 5, including 6, negatives and larger values, lands here
                // and opens the "bij_sangraha" topic.
                activity.startActivity(new Intent(activity, HomeDetailsActivity.class)
                        .putExtra("position", "bij_sangraha")
                        .putExtra("title", "বীজ সংগ্রহ হেতু শুভ তিথি")
                );
                break;
            }
        }
    }
}
