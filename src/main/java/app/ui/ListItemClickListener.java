/*
 * Dispatches a list-row click according to option, casting the stored adapter to the type that
 * option expects. A mismatch throws ClassCastException. Option 0 opens AddNotesActivity for the
 * note at position, with "temp" set to true. Option 1 opens RashiDetailsActivity with that row's
 * position, label, title and image. Any other option opens WebViewActivity with a category item's
 * url and name, launched through the interstitial ad flow.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;
import app.calendar.CategoryFragment;
import app.calendar.GenericIntentAction;

import com.garviro.bengali.calendar2020.Activity.AddNotesActivity;
import com.garviro.bengali.calendar2020.Activity.RashiDetailsActivity;
import com.garviro.bengali.calendar2020.Activity.RashiListActivity;
import com.garviro.bengali.calendar2020.Activity.WebViewActivity;
import com.garviro.bengali.calendar2020.Models.LabeledCount;
import com.garviro.bengali.calendar2020.R;

import java.io.Serializable;

public final class ListItemClickListener implements View.OnClickListener {
    public final int option;
    /**
     * The adapter passed to the constructor; its type must match the option.
     */
    public final recycler.AdapterBase adapter;
    public final int position;

    public ListItemClickListener(recycler.AdapterBase adapter, int position, int option) {
        this.option = option;
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0: {
                NotepadAdapter notepadAdapter = (NotepadAdapter) adapter;


                Intent intent = new Intent(notepadAdapter.activity, AddNotesActivity.class);
                intent.putExtra("temp", true);
                // The note is sent as a Serializable extra, so the element in the activity's notes
                // list must implement Serializable or the cast throws.
                intent.putExtra("notepadModel", (Serializable) notepadAdapter.activity.notes.get(position));
                notepadAdapter.activity.startActivity(intent);
                return;
            }
            case 1: {
                CalendarAdapter calendarAdapter = (CalendarAdapter) adapter;


                // The adapter's activity must be a RashiListActivity, since it serves both as the
                // intent's context and as the starter.
                Intent intent = new Intent((RashiListActivity) calendarAdapter.activity, RashiDetailsActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("subtitle", calendarAdapter.labels[position]);
                // The labels, context and items fields are read as parallel arrays, with context
                // cast to String[] and items to int[]. Each needs an entry at position, or
                // ArrayIndexOutOfBoundsException is thrown.
                intent.putExtra("title", ((String[]) calendarAdapter.context)[position]);
                intent.putExtra("rashiImage", ((int[]) calendarAdapter.items)[position]);
                ((RashiListActivity) calendarAdapter.activity).startActivity(intent);
                return;
            }
            default: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;


                // The web page opens after the interstitial ad.
                Intent intent = new Intent(((CategoryFragment) multiTypeAdapter.data).requireContext(), WebViewActivity.class);
                // The adapter's data must be a CategoryFragment whose items hold LabeledCount
                // objects. The url and title come from the same row at position.
                intent.putExtra("url", ((LabeledCount) ((CategoryFragment) multiTypeAdapter.data).items.get(position)).url);
                intent.putExtra("title", ((LabeledCount) ((CategoryFragment) multiTypeAdapter.data).items.get(position)).name);
                // AdManager.interstitialInterval must parse as an int, or NumberFormatException is thrown
                // before any ad loads.
                AdManager.loadInterstitial(((CategoryFragment) multiTypeAdapter.data).requireActivity(), ((CategoryFragment) multiTypeAdapter.data).getString(R.string.interstitialId), AdManager.scenarioId, new GenericIntentAction(multiTypeAdapter, intent, 0), Integer.parseInt(AdManager.interstitialInterval));
                return;
            }
        }
    }
}
