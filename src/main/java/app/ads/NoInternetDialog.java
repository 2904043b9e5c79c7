/*
 * Keeps at most one no-internet dialog on screen through the static current field, and replaces it
 * only when a different activity asks. Because of setCancelable(false), back presses and outside
 * taps do not close it. It closes only through a dismiss call, such as the one showOn makes for
 * another activity, or through whatever the retry button's ClickHandler does.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;

import com.garviro.bengali.calendar2020.R;

import app.ui.ClickHandler;

/**
 * The no-internet dialog: showOn(activity) shows it over that screen, once; current is the one
 * shown last.
 */
public final class NoInternetDialog extends Dialog {
    public static NoInternetDialog current;

    public final Activity activity;

    public static void showOn(Activity activity) {
        // A dialog that exists but is no longer showing is replaced without a dismiss call.
        // Example: a dialog is showing over A, then showOn(B) dismisses it and shows a new one
        // over B.
        if (current != null && current.isShowing()) {
            if (current.getOwnerActivity() == activity) {
                return;
            }
            current.dismiss();
        }
        current = new NoInternetDialog(activity);
        current.show();
    }

    public NoInternetDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setOwnerActivity(activity);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_no_internet);
        AppCompatButton button = findViewById(R.id.btnTryAgain);
        // Any action the handler does not list runs its no-internet case.
        button.setOnClickListener(new ClickHandler(activity, 11, button));
    }
}
