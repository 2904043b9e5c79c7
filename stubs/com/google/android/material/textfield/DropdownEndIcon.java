// Stand-in for a Material Components internal that ToolbarBackClickListener names in options no
// screen passes (the real members are private to Material): called members only, plain.
// The dropdown end icon of a text field: toggleDropdown() shows or hides the dropdown.
package com.google.android.material.textfield;

public class DropdownEndIcon {
    public void toggleDropdown() {
    }
}
