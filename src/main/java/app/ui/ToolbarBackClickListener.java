/*
 * Lets many screens share one click listener class. The option fixed at construction picks a
 * switch branch, and that branch casts target to the one type it accepts before acting on it.
 * Options 15, 16 and every unlisted value expect helper objects from the
 * com.google.android.material.textfield package rather than activities. Target and option are only
 * checked against each other by that cast, so a mismatch shows up on the first click, not when the
 * listener is built.
 */
package app.ui;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garviro.bengali.calendar2020.Activity.CalendarDetailsActivity;
import com.garviro.bengali.calendar2020.Activity.ChildrenDetailsActivity;
import com.garviro.bengali.calendar2020.Activity.DetailsActivity;
import com.garviro.bengali.calendar2020.Activity.EclipsesActivity;
import com.garviro.bengali.calendar2020.Activity.EclipsesDetrailsActivity;
import com.garviro.bengali.calendar2020.Activity.HomeDetailsActivity;
import com.garviro.bengali.calendar2020.Activity.MoonDetailsActivity;
import com.garviro.bengali.calendar2020.Activity.Other1Activity;
import com.garviro.bengali.calendar2020.Activity.Other2Activity;
import com.garviro.bengali.calendar2020.Activity.RashiDetailsActivity;
import com.garviro.bengali.calendar2020.Activity.RashiListActivity;
import com.garviro.bengali.calendar2020.Activity.WebViewActivity;
import com.garviro.bengali.calendar2020.Activity.WeddingDayDetails2Activity;
import com.garviro.bengali.calendar2020.Activity.WeddingDayDetailsActivity;

import java.util.HashMap;

/**
 * The option decides which type target is cast to. A target of any other type throws
 * ClassCastException on click.
 */
public final class ToolbarBackClickListener implements View.OnClickListener {
    public final int option;
    /**
     * Held as Object so that one class can wrap any of the expected types. A null target passes
     * every cast and then throws NullPointerException at the first method call or field read in
     * its branch.
     */
    public final Object target;

    /**
     * Both values are stored as given. Nothing here ties option to target, so a wrong pair is
     * accepted without complaint.
     */
    public ToolbarBackClickListener(Object target, int option) {
        this.option = option;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        // Options 0 to 13 each go back on one specific activity type.
        switch (option) {
            case 0:
                // If target is not a CalendarDetailsActivity, this cast throws ClassCastException
                // before onBackPressed runs, so a wrong pairing never navigates. The same holds
                // for every activity case below.
                CalendarDetailsActivity calendarDetails = (CalendarDetailsActivity) target;

                int calendarDefault = CalendarDetailsActivity.defaultValue;
                // onBackPressed, rather than finish, sends the toolbar tap along the same path as
                // the system back key, so any back handling the activity defines also runs here.
                calendarDetails.onBackPressed();
                return;
            case 1:
                ChildrenDetailsActivity childrenDetails = (ChildrenDetailsActivity) target;

                HashMap monthNames = ChildrenDetailsActivity.monthNames;
                childrenDetails.onBackPressed();
                return;
            case 2:
                DetailsActivity details = (DetailsActivity) target;

                int detailsPosition = DetailsActivity.DEFAULT_POSITION;
                details.onBackPressed();
                return;
            case 3:
                EclipsesActivity eclipses = (EclipsesActivity) target;

                HashMap eclipseMap = EclipsesActivity.monthNames;
                eclipses.onBackPressed();
                return;
            case 4:
                EclipsesDetrailsActivity eclipseDetails = (EclipsesDetrailsActivity) target;

                int eclipsePosition = EclipsesDetrailsActivity.DEFAULT_POSITION;
                eclipseDetails.onBackPressed();
                return;
            case 5:
                HomeDetailsActivity homeDetails = (HomeDetailsActivity) target;

                HashMap bengaliMonths = HomeDetailsActivity.bengaliMonths;
                homeDetails.onBackPressed();
                return;
            case 6:
                MoonDetailsActivity moonDetails = (MoonDetailsActivity) target;

                int moonDefault = MoonDetailsActivity.defaultValue;
                moonDetails.onBackPressed();
                return;
            case 7:
                // Options 7 and 8 differ only in the class they expect, Other1Activity against
                // Other2Activity. Passing the other activity with either code throws on click.
                Other1Activity governmentHolidays = (Other1Activity) target;

                int other1Default = Other1Activity.defaultValue;
                governmentHolidays.onBackPressed();
                return;
            case 8:
                Other2Activity bankHolidays = (Other2Activity) target;

                int other2Default = Other2Activity.defaultValue;
                bankHolidays.onBackPressed();
                return;
            case 9:
                RashiDetailsActivity rashiDetails = (RashiDetailsActivity) target;

                int rashiDetailsDefault = RashiDetailsActivity.defaultValue;
                rashiDetails.onBackPressed();
                return;
            case 10:
                RashiListActivity rashiList = (RashiListActivity) target;

                int rashiListDefault = RashiListActivity.defaultValue;
                rashiList.onBackPressed();
                return;
            case 11:
                WebViewActivity webPage = (WebViewActivity) target;
                int webViewDefault = WebViewActivity.defaultValue;
                webPage.onBackPressed();
                return;
            case 12:
                // Options 12 and 13 take the two wedding activities in this order: 12 pairs with
                // WeddingDayDetails2Activity and 13 with WeddingDayDetailsActivity.
                WeddingDayDetails2Activity weddingDates = (WeddingDayDetails2Activity) target;

                String weddingTitle = WeddingDayDetails2Activity.title;
                weddingDates.onBackPressed();
                return;
            case 13:
                WeddingDayDetailsActivity weddingDetails = (WeddingDayDetailsActivity) target;

                int weddingPosition = WeddingDayDetailsActivity.DEFAULT_POSITION;
                weddingDetails.onBackPressed();
                return;
            case 14:
                com.google.android.material.datepicker.DatePickerDialogFragment pickerFragment = (com.google.android.material.datepicker.DatePickerDialogFragment) target;

                int pickerValue = com.google.android.material.datepicker.DatePickerDialogFragment.pickerValue;
                pickerFragment.dismiss();
                throw null;
            case 15:
                // Clears the text field.
                com.google.android.material.textfield.ClearTextEndIcon searchFieldHelper = (com.google.android.material.textfield.ClearTextEndIcon) target;

                // The text is cleared only when both the field and its Editable exist. refreshIconState() runs
                // whenever the field exists, even when its text is null.
                EditText editText = searchFieldHelper.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Editable.clear empties the existing text in place, so TextWatchers on
                        // the field are notified as they are for any other edit.
                        text.clear();
                    }
                    // Runs after clear, so the icon state is worked out from the emptied text.
                    searchFieldHelper.refreshIconState();
                    return;
                }
                // Without a field, nothing is cleared and the icon state is left untouched.
                return;
            case 16:
                // Option 16 hands everything to toggleDropdown on the helper and reads or writes
                // no field here.
                com.google.android.material.textfield.DropdownEndIcon actionHelper = (com.google.android.material.textfield.DropdownEndIcon) target;
                actionHelper.toggleDropdown();
                return;
            // Every option not listed above ends up here, including negatives and values above 16.
            default:
                // Toggles the password between hidden and visible, keeping the cursor position.
                com.google.android.material.textfield.PasswordToggleEndIcon passwordToggleHelper = (com.google.android.material.textfield.PasswordToggleEndIcon) target;

                // Read once to decide whether to act. Every later access below goes back to
                // passwordToggleHelper.editText.
                TextView textView = passwordToggleHelper.editText;
                // Nothing happens when the field is null; refreshIconState() runs only after a toggle.
                if (textView != null) {
                    // Read before the transformation changes, so the same cursor end can be put
                    // back afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    // The mask test uses this second read, while the setters below write through
                    // the helper's field directly.
                    TextView currentTextView = passwordToggleHelper.editText;
                    // A field without a password transformation becomes masked; a field that is
                    // already masked shows plain text once the method is removed.
                    if (currentTextView == null || !(currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        // Example: a field showing plain text has no PasswordTransformationMethod,
                        // so it gets the shared instance and shows dots. The next click finds that
                        // instance and sets the method to null.
                        passwordToggleHelper.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggleHelper.editText.setTransformationMethod(null);
                    }
                    // getSelectionEnd returns -1 when there is no selection, and that value is not
                    // restored.
                    if (selectionEnd >= 0) {
                        // Example: with "secret" selected from 2 to 5, selectionEnd is 5, and
                        // setSelection(5) leaves a plain cursor at 5. Any selection therefore
                        // collapses to its end.
                        passwordToggleHelper.editText.setSelection(selectionEnd);
                    }
                    passwordToggleHelper.refreshIconState();
                    return;
                }
                return;
        }
    }
}
