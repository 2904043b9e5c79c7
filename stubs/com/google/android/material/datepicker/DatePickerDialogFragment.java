// Stand-in for a Material Components internal that ToolbarBackClickListener names in options no
// screen passes (the real members are private to Material): called members only, plain.
// The date picker dialog: dismiss() closes it.
package com.google.android.material.datepicker;

public class DatePickerDialogFragment {
    public static int pickerValue;

    public void dismiss() {
    }
}
