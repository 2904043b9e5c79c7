/*
 * Builds a dialog with no title, a transparent window background and the dialog_custom layout,
 * which the user cannot cancel.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.garviro.bengali.calendar2020.R;

public final class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Set after the no-title feature is requested, because requesting a window feature once
        // content is set throws.
        setContentView(R.layout.dialog_custom);

        // Set dialog background to transparent
        Window window = getWindow();
        // A transparent window, so only what the layout itself draws is visible, not the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Back presses and outside touches do not close it, so the caller must call dismiss.
        setCancelable(false);
    }
}
