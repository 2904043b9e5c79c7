// Stand-in for a Material Components internal that ToolbarBackClickListener names in options no
// screen passes (the real members are private to Material): called members only, plain.
// The clear-text end icon of a text field: editText is its field, refreshIconState() updates the icon.
package com.google.android.material.textfield;

import android.widget.EditText;

public class ClearTextEndIcon {
    public EditText editText;

    public void refreshIconState() {
    }
}
