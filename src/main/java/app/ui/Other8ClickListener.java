/*
 * Routes clicks on the Other8 screen by the action code given at construction: 0 goes back, and
 * every other code opens DetailsActivity with an int position extra. Together with
 * OtherClickListener, which sends positions 0 to 6, these codes cover positions 7 to 17, each from
 * exactly one code.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.garviro.bengali.calendar2020.Activity.DetailsActivity;
import com.garviro.bengali.calendar2020.Activity.Other8Activity;

public final class Other8ClickListener implements View.OnClickListener {
    public final int action;
    public final Other8Activity other8Activity;

    /**
     * The action is fixed for each instance, so each clickable view needs its own listener built
     * with its code.
     */
    public Other8ClickListener(Other8Activity other8Activity, int action) {
        this.action = action;
        this.other8Activity = other8Activity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 1 and 2 map to 16 and 17, and codes 3 to 10 map to the code plus 4, so code 5
        // sends position 9; the default, reached by code 11 and by any unlisted code, sends 15.
        switch (action) {
            case 0: {
                // onBackPressed runs the activity's normal back handling, as the system back key
                // would.
                other8Activity.onBackPressed();
                return;
            }
            case 1: {
                Intent intent = new Intent(other8Activity, DetailsActivity.class);
                // The position is stored as an int extra, so DetailsActivity has to read it with
                // an int getter.
                intent.putExtra("position", 16);
                other8Activity.startActivity(intent);
                return;
            }
            case 2: {
                Intent intent = new Intent(other8Activity, DetailsActivity.class);
                intent.putExtra("position", 17);
                other8Activity.startActivity(intent);
                return;
            }
            case 3: {
                Intent intent = new Intent(other8Activity, DetailsActivity.class);
                intent.putExtra("position", 7);
                other8Activity.startActivity(intent);
                return;
            }
            case 4: {
                Intent intent = new Intent(other8Activity, DetailsActivity.class);
                intent.putExtra("position", 8);
                other8Activity.startActivity(intent);
                return;
            }
            case 5: {
                Intent intent = new Intent(other8Activity, DetailsActivity.class);
                intent.putExtra("position", 9);
                other8Activity.startActivity(intent);
                return;
            }
            case 6: {
                Intent intent = new Intent(other8Activity, DetailsActivity.class);
                intent.putExtra("position", 10);
                other8Activity.startActivity(intent);
                return;
            }
            case 7: {
                Intent intent = new Intent(other8Activity, DetailsActivity.class);
                intent.putExtra("position", 11);
                other8Activity.startActivity(intent);
                return;
            }
            case 8: {
                Intent intent = new Intent(other8Activity, DetailsActivity.class);
                intent.putExtra("position", 12);
                other8Activity.startActivity(intent);
                return;
            }
            case 9: {
                Intent intent = new Intent(other8Activity, DetailsActivity.class);
                intent.putExtra("position", 13);
                other8Activity.startActivity(intent);
                return;
            }
            case 10: {
                Intent intent = new Intent(other8Activity, DetailsActivity.class);
                intent.putExtra("position", 14);
                other8Activity.startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent(other8Activity, DetailsActivity.class);
                intent.putExtra("position", 15);
                other8Activity.startActivity(intent);
                return;
            }
        }
    }
}
