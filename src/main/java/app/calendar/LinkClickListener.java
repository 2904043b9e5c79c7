/*
 * Handles taps on the link entries of a CategoryFragment. The index chooses either a web page
 * shown in WebViewActivity, given a url and title extra, or one of two list screens opened with no
 * extras. In every case the intent is wrapped in a LinkIntentAction and passed to
 * AdManager.loadInterstitial, and the callback starts it from the fragment.
 */
package app.calendar;

import android.content.Intent;
import android.view.View;

import com.garviro.bengali.calendar2020.Activity.GeetaPathListActivity;
import com.garviro.bengali.calendar2020.Activity.RashiListActivity;
import com.garviro.bengali.calendar2020.Activity.WebViewActivity;
import com.garviro.bengali.calendar2020.R;

import app.ads.AdManager;

public final class LinkClickListener implements View.OnClickListener {
    /**
     * Position of the tapped entry. Values 0 to 4 have their own branch, and any other value,
     * negative ones included, falls to the default web page.
     */
    public final int index;
    /**
     * Supplies the Context, the hosting activity and the resources, and later starts the intent,
     * so it must be attached at tap time.
     */
    public final CategoryFragment fragment;

    public LinkClickListener(CategoryFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The index is both the switch key and, for cases 0 to 4, the index handed to
        // LinkIntentAction.
        int link = this.index;
        CategoryFragment fragment = this.fragment;

        switch (link) {
            case 0:
                // WebViewActivity receives its page through the "url" extra and its heading
                // through "title"; cases 1 and 4 and the default follow the same shape.
                Intent intent = new Intent(fragment.getContext(), WebViewActivity.class);
                intent.putExtra("url", "https://bit.ly/43iAxG1");
                intent.putExtra("title", "সানিদেব মাহতী, পূজা সে প্রসান হঙ্গে সানিদেব");
                // requireActivity() throws if the fragment is detached, and parseInt throws if
                // AdManager.interstitialInterval is not a decimal integer; either way nothing opens.
                AdManager.loadInterstitial(fragment.requireActivity(), fragment.getString(R.string.interstitialId), AdManager.scenarioId, new LinkIntentAction(fragment,intent,link), Integer.parseInt(AdManager.interstitialInterval));
                break;

            case 1:
                Intent intent1 = new Intent(fragment.getContext(), WebViewActivity.class);
                intent1.putExtra("url", "https://bit.ly/3WysPWb");
                intent1.putExtra("title", "সানি কে প্রকোপ সে বাচনে");
                AdManager.loadInterstitial(fragment.requireActivity(), fragment.getString(R.string.interstitialId), AdManager.scenarioId, new LinkIntentAction(fragment,intent1,link), Integer.parseInt(AdManager.interstitialInterval));
                break;

            case 2:
                // The two list screens take no extras, so their intents carry only the target
                // class.
                Intent intent2 = new Intent(fragment.getContext(), RashiListActivity.class);
                AdManager.loadInterstitial(fragment.requireActivity(), fragment.getString(R.string.interstitialId), AdManager.scenarioId, new LinkIntentAction(fragment,intent2,link), Integer.parseInt(AdManager.interstitialInterval));
                break;

            case 3:
                Intent intent3 = new Intent(fragment.getContext(), GeetaPathListActivity.class);
                AdManager.loadInterstitial(fragment.requireActivity(), fragment.getString(R.string.interstitialId), AdManager.scenarioId, new LinkIntentAction(fragment,intent3,link), Integer.parseInt(AdManager.interstitialInterval));
                break;

            case 4:
                Intent intent4 = new Intent(fragment.getContext(), WebViewActivity.class);
                intent4.putExtra("url", "http://content-site.example/swopno/");
                intent4.putExtra("title", "স্বপ্ন বিজ্ঞান");
                AdManager.loadInterstitial(fragment.requireActivity(), fragment.getString(R.string.interstitialId), AdManager.scenarioId, new LinkIntentAction(fragment,intent4,link), Integer.parseInt(AdManager.interstitialInterval));
                break;

            default:
                Intent intent5 = new Intent(fragment.getContext(), WebViewActivity.class);
                intent5.putExtra("url", "http://content-site.example/til/");
                intent5.putExtra("title", "\u09a4\u09bf\u09b2 \u09b9\u09cb \u0995\u09c7\u09af\u09bc\u09be?");
                // This branch passes the literal 5 instead of link, so LinkIntentAction receives 5
                // for every index that reaches here. That changes nothing, because every index
                // starts the intent the same way.
                AdManager.loadInterstitial(fragment.requireActivity(), fragment.getString(R.string.interstitialId), AdManager.scenarioId, new LinkIntentAction(fragment,intent5,5), Integer.parseInt(AdManager.interstitialInterval));
                break;
        }
    }
}
