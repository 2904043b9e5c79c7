/*
 * Routes clicks on the Other screen by a fixed action code: 0 goes back, and codes 2, 3 and 8 open
 * the Other1, Other2 and Other8 screens. The remaining codes open DetailsActivity with an int
 * position from 0 to 6. Positions 7 to 17 are reached through Other8Activity, whose listener sends
 * them.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.garviro.bengali.calendar2020.Activity.DetailsActivity;
import com.garviro.bengali.calendar2020.Activity.Other1Activity;
import com.garviro.bengali.calendar2020.Activity.Other2Activity;
import com.garviro.bengali.calendar2020.Activity.Other8Activity;
import com.garviro.bengali.calendar2020.Activity.OtherActivity;

public final class OtherClickListener implements View.OnClickListener {
    public final int action;
    public final OtherActivity otherActivity;

    public OtherClickListener(OtherActivity otherActivity, int action) {
        this.action = action;
        this.otherActivity = otherActivity;
    }

    @Override
    public final void onClick(View view) {
        // Positions are not the code itself: code 1 sends 6, codes 4 to 7 send the code minus 4
        // (code 6 sends 2), and code 9 sends 4. The default, reached by code 10 and by any
        // unlisted code, sends 5.
        switch (action) {
            case 0: {
                otherActivity.onBackPressed();
                return;
            }
            case 1: {
                Intent intent = new Intent(otherActivity, DetailsActivity.class);
                intent.putExtra("position", 6);
                otherActivity.startActivity(intent);
                return;
            }
            case 2: {
                // Codes 2, 3 and 8 start their screens with a plain intent that carries no extras.
                otherActivity.startActivity(new Intent(otherActivity, Other1Activity.class));
                return;
            }
            case 3: {
                otherActivity.startActivity(new Intent(otherActivity, Other2Activity.class));
                return;
            }
            case 4: {
                Intent intent = new Intent(otherActivity, DetailsActivity.class);
                intent.putExtra("position", 0);
                otherActivity.startActivity(intent);
                return;
            }
            case 5: {
                Intent intent = new Intent(otherActivity, DetailsActivity.class);
                intent.putExtra("position", 1);
                otherActivity.startActivity(intent);
                return;
            }
            case 6: {
                Intent intent = new Intent(otherActivity, DetailsActivity.class);
                intent.putExtra("position", 2);
                otherActivity.startActivity(intent);
                return;
            }
            case 7: {
                Intent intent = new Intent(otherActivity, DetailsActivity.class);
                intent.putExtra("position", 3);
                otherActivity.startActivity(intent);
                return;
            }
            case 8: {
                otherActivity.startActivity(new Intent(otherActivity, Other8Activity.class));
                return;
            }
            case 9: {
                Intent intent = new Intent(otherActivity, DetailsActivity.class);
                intent.putExtra("position", 4);
                otherActivity.startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent(otherActivity, DetailsActivity.class);
                intent.putExtra("position", 5);
                otherActivity.startActivity(intent);
                return;
            }
        }
    }
}
