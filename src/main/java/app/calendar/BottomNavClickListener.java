/*
 * Turns a tap on one bottom-navigation cell into the opening of a screen. Each listener holds its
 * cell index and the owning BottomNavFragment. onClick picks the target activity and any extras
 * from the index, wraps the intent in a NavIntentAction, and passes it to
 * AdManager.loadInterstitial together with the ad unit id from the fragment's string resources.
 * The NavIntentAction starts the activity from the fragment once its onNextAction is called. The
 * interval is parsed from AdManager.interstitialInterval again on every tap.
 */
package app.calendar;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garviro.bengali.calendar2020.Activity.ChildrenActivity;
import com.garviro.bengali.calendar2020.Activity.EclipsesActivity;
import com.garviro.bengali.calendar2020.Activity.HomeActivity;
import com.garviro.bengali.calendar2020.Activity.InternationalDayActivity;
import com.garviro.bengali.calendar2020.Activity.LoveDaysActivity;
import com.garviro.bengali.calendar2020.Activity.MoonActivity;
import com.garviro.bengali.calendar2020.Activity.WeddingDayActivity;
import com.garviro.bengali.calendar2020.Activity.WorshipActivity;
import com.garviro.bengali.calendar2020.Activity.WorshipFilterActivity;
import com.garviro.bengali.calendar2020.R;

import app.ads.AdManager;

public final class BottomNavClickListener implements View.OnClickListener {
    /**
     * Which cell was tapped. Values 0 to 6 each select their own screen, and any other value,
     * including the 7 that BottomNavFragment wires up, falls to the eclipse screen.
     */
    public final int index;
    /**
     * Supplies the Context, the hosting activity and the resources, and is later the component
     * that starts the intent, so it must still be attached when a tap arrives.
     */
    public final BottomNavFragment fragment;

    public BottomNavClickListener(BottomNavFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int cell = index;
        BottomNavFragment fragment = this.fragment;
        switch (cell) {
            case 0:
                // The "events" flag in the private "benglaCalendar" preferences chooses the
                // filtered worship list; if the flag was never written, the default false sends
                // the tap to WorshipActivity. getContext() must be non-null here, so the fragment
                // has to be attached.
                if (fragment.getContext().getSharedPreferences("benglaCalendar", Context.MODE_PRIVATE).getBoolean("events", false)){
                    Intent intent = new Intent(fragment.getContext(), WorshipFilterActivity.class);
                    // Both branches put the same title extra; only the target class and the
                    // callback index differ.
                    intent.putExtra("title", "হ্যারে কি পূজা, তাহেবার, দিবস");
                    // requireActivity() throws IllegalStateException when the fragment is not
                    // attached. Integer.parseInt throws NumberFormatException unless
                    // AdManager.interstitialInterval is a decimal integer. In either case no screen opens.
                    AdManager.loadInterstitial(fragment.requireActivity(), fragment.getString(R.string.interstitialId), AdManager.scenarioId, new NavIntentAction(fragment,intent,1), Integer.parseInt(AdManager.interstitialInterval));
                }else {
                    Intent intent = new Intent(fragment.getContext(), WorshipActivity.class);
                    intent.putExtra("title", "হ্যারে কি পূজা, তাহেবার, দিবস");
                    // Callback index 0 marks the unfiltered list and 1 the filtered one. The
                    // remaining cells use index cell + 1, so for example cell 3 opens HomeActivity
                    // with callback index 4.
                    AdManager.loadInterstitial(fragment.requireActivity(), fragment.getString(R.string.interstitialId), AdManager.scenarioId, new NavIntentAction(fragment,intent,0), Integer.parseInt(AdManager.interstitialInterval));
                }
                break;
            case 1:
                // Cells 1 to 6 add no extras, so the target activity alone decides what is shown.
                Intent moonIntent = new Intent(fragment.getContext(), MoonActivity.class);
                AdManager.loadInterstitial(fragment.requireActivity(), fragment.getString(R.string.interstitialId), AdManager.scenarioId, new NavIntentAction(fragment,moonIntent,2), Integer.parseInt(AdManager.interstitialInterval));
                break;
            case 2:
                Intent childrenIntent = new Intent(fragment.getContext(), ChildrenActivity.class);
                AdManager.loadInterstitial(fragment.requireActivity(), fragment.getString(R.string.interstitialId), AdManager.scenarioId, new NavIntentAction(fragment,childrenIntent,3), Integer.parseInt(AdManager.interstitialInterval));
                break;
            case 3:
                Intent homeIntent = new Intent(fragment.getContext(), HomeActivity.class);
                AdManager.loadInterstitial(fragment.requireActivity(), fragment.getString(R.string.interstitialId), AdManager.scenarioId, new NavIntentAction(fragment,homeIntent,4), Integer.parseInt(AdManager.interstitialInterval));
                break;
            case 4:
                Intent dayIntent = new Intent(fragment.getContext(), InternationalDayActivity.class);
                AdManager.loadInterstitial(fragment.requireActivity(), fragment.getString(R.string.interstitialId), AdManager.scenarioId, new NavIntentAction(fragment,dayIntent,5), Integer.parseInt(AdManager.interstitialInterval));
                break;
            case 5:
                Intent loveIntent = new Intent(fragment.getContext(), LoveDaysActivity.class);
                AdManager.loadInterstitial(fragment.requireActivity(), fragment.getString(R.string.interstitialId), AdManager.scenarioId, new NavIntentAction(fragment,loveIntent,6), Integer.parseInt(AdManager.interstitialInterval));
                break;
            case 6:
                Intent weddingIntent = new Intent(fragment.getContext(), WeddingDayActivity.class);
                AdManager.loadInterstitial(fragment.requireActivity(), fragment.getString(R.string.interstitialId), AdManager.scenarioId, new NavIntentAction(fragment,weddingIntent,7), Integer.parseInt(AdManager.interstitialInterval));
                break;
            // Reached for index 7 and for any value outside 0 to 6. Apart from the worship branch,
            // this is the only branch that sets extras, here a title and a subtitle.
            default:
                Intent eclipseIntent = new Intent(fragment.getContext(), EclipsesActivity.class);
                eclipseIntent.putExtra("title", "\u0997\u09cd\u09b0\u09b9\u09a3\u09c7\u09b0 \u09b8\u09ae\u09af\u09bc");
                eclipseIntent.putExtra("subtitle", "\u09e7\u09ea\u09e9\u09e6 \u09b8\u09be\u09b2\u09c7\u09b0");
                // Callback index 8 follows the cell + 1 pattern for cell 7.
                AdManager.loadInterstitial(fragment.requireActivity(), fragment.getString(R.string.interstitialId), AdManager.scenarioId, new NavIntentAction(fragment,eclipseIntent,8), Integer.parseInt(AdManager.interstitialInterval));
                break;

        }
    }
}
