/*
 * Every code except 2 leaves through onBackPressed, so 0, 1, 3 and any other value behave alike.
 * Code 2 opens a confirmation dialog: yes goes to ClickHandler with code 0 and the dialog, and no
 * goes to DialogDismissListener with code 0.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.garviro.bengali.calendar2020.Activity.AddNotesActivity;
import com.garviro.bengali.calendar2020.R;

/**
 * The note editor's buttons: 2 asks before deleting the note; the toolbar (0), the back text (1)
 * and save (3) leave through onBackPressed, which saves.
 */
public final class AddNotesClickListener implements View.OnClickListener {
    public final AddNotesActivity activity;
    public final int code;

    public AddNotesClickListener(AddNotesActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View v) {
        if (code == 2) {
            // Each click builds a new dialog and keeps no reference to it, so quick repeated taps
            // can stack several confirmation dialogs.
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_delete_note);
            dialog.findViewById(R.id.tvYes).setOnClickListener(new ClickHandler(activity, 0, dialog));
            dialog.findViewById(R.id.tvNo).setOnClickListener(new DialogDismissListener(dialog, 0));
            dialog.show();
        } else {
            activity.onBackPressed();
        }
    }
}
