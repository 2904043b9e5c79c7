// Stand-in for a shrunk Material Components internal that NavigationClickListener names in options no
// screen passes (the real members are private to Material): called members only, plain.
// The date picker dialog: U() dismisses it.
package com.google.android.material.datepicker;

public class k_2 {
    public static int v1;

    public void U() {
    }
}
