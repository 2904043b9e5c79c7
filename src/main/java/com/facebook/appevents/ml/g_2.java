package com.facebook.appevents.ml;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;

import com.garviro.bengali.calendar2020.R;

import app.ui.ClickHandler;

/**
 * The no-internet dialog: a(activity) shows it over that screen, once; a_4 is the current one.
 */
public final class g_2 {
    public static NoInternetDialog a_4;

    public static void a(Activity activity) {
        if (a_4 != null && a_4.isShowing()) {
            if (a_4.getOwnerActivity() == activity) {
                return;
            }
            a_4.i();
        }
        a_4 = new NoInternetDialog(activity);
        a_4.show();
    }

    public static final class NoInternetDialog extends Dialog {
        public final Activity activity;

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

        public void i() {
            dismiss();
        }
    }
}
