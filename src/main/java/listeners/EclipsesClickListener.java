/*
 * A listener is made for each row with the adapter and that row's position. On a tap, it treats
 * the adapter's data as the eclipses screen, puts that screen's eclipse at the position under
 * "details" and starts the details screen from it.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.garviro.bengali.calendar2020.Activity.EclipsesActivity;
import com.garviro.bengali.calendar2020.Activity.EclipsesDetrailsActivity;

import app.ui.MultiTypeAdapter;

/**
 * Opens the details of the eclipse in the tapped row.
 */
public final class EclipsesClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final int position;

    public EclipsesClickListener(MultiTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's data must be an EclipsesActivity; anything else makes this cast throw
        // ClassCastException.
        EclipsesActivity activity = (EclipsesActivity) adapter.data;
        Intent intent = new Intent(activity, EclipsesDetrailsActivity.class);
        // The position is fixed when the listener is made, so it must still be a valid index into
        // activity.eclipses when the row is tapped.
        intent.putExtra("details", activity.eclipses.get(position));
        activity.startActivity(intent);
    }
}
