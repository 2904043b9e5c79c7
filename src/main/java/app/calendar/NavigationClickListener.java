/*
 * Routes a tile tap to one of five screens. The index fixed at construction picks the activity and
 * an Intent is built for it. That Intent is wrapped, with the same index, in a TileIntentAction
 * and passed to AdManager.loadInterstitial together with the interstitial ad unit id, scenario id
 * and display interval. Each branch returns right after the ad call.
 */
package app.calendar;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import com.garviro.bengali.calendar2020.Activity.AgeCalculationActivity;
import com.garviro.bengali.calendar2020.Activity.CalenderActivity2;
import com.garviro.bengali.calendar2020.Activity.NotepadActivity;
import com.garviro.bengali.calendar2020.Activity.OtherActivity;
import com.garviro.bengali.calendar2020.Activity.RashiActivity;
import com.garviro.bengali.calendar2020.R;

public final class NavigationClickListener implements View.OnClickListener {
    public final int index;
    public final CalendarFragment fragment;

    /**
     * The listener keeps the fragment, so requireContext and requireActivity in onClick throw
     * IllegalStateException if a tap arrives after the fragment is detached.
     */
    public NavigationClickListener(CalendarFragment calendarFragment, int index) {
        this.index = index;
        this.fragment = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        CalendarFragment calendarFragment = this.fragment;
        Intent intent;
        // Index 0 opens RashiActivity, 1 NotepadActivity, 2 AgeCalculationActivity and 3
        // CalenderActivity2; apart from the target class, the four branches are identical.
        switch (this.index) {
            case 0:
                intent = new Intent(calendarFragment.requireContext(), RashiActivity.class);
                // The activity is not started here. The intent goes to TileIntentAction, which starts
                // it from onNextAction. Integer.parseInt throws NumberFormatException if
                // AdManager.interstitialInterval is not an integer.
                AdManager.loadInterstitial(calendarFragment.requireActivity(), calendarFragment.getString(R.string.interstitialId), AdManager.scenarioId, new TileIntentAction(calendarFragment, intent, 0), Integer.parseInt(AdManager.interstitialInterval));
                return;
            case 1:
                intent = new Intent(calendarFragment.requireContext(), NotepadActivity.class);
                AdManager.loadInterstitial(calendarFragment.requireActivity(), calendarFragment.getString(R.string.interstitialId), AdManager.scenarioId, new TileIntentAction(calendarFragment, intent, 1), Integer.parseInt(AdManager.interstitialInterval));
                return;
            case 2:
                intent = new Intent(calendarFragment.requireContext(), AgeCalculationActivity.class);
                AdManager.loadInterstitial(calendarFragment.requireActivity(), calendarFragment.getString(R.string.interstitialId), AdManager.scenarioId, new TileIntentAction(calendarFragment, intent, 2), Integer.parseInt(AdManager.interstitialInterval));
                return;
            case 3:
                intent = new Intent(calendarFragment.requireContext(), CalenderActivity2.class);
                AdManager.loadInterstitial(calendarFragment.requireActivity(), calendarFragment.getString(R.string.interstitialId), AdManager.scenarioId, new TileIntentAction(calendarFragment, intent, 3), Integer.parseInt(AdManager.interstitialInterval));
                return;
            // Any index other than 0 to 3 lands here, including the 4 set by CalendarFragment and
            // any negative or larger value. This branch opens OtherActivity and passes index 4 on.
            default:
                intent = new Intent(calendarFragment.requireContext(), OtherActivity.class);
                // OtherActivity receives the page address and a screen title as extras under the
                // keys url and title.
                intent.putExtra("url", "http://portal.example/");
                intent.putExtra("title", "অন্যান্য");
                AdManager.loadInterstitial(calendarFragment.requireActivity(), calendarFragment.getString(R.string.interstitialId), AdManager.scenarioId, new TileIntentAction(calendarFragment, intent, 4), Integer.parseInt(AdManager.interstitialInterval));
                return;
        }
    }
}
