// Stand-in for a shrunk Material Components internal that NavigationClickListener names in options no
// screen passes (the real members are private to Material): called members only, plain.
// The clear-text end icon: i is its field, q() refreshes the icon.
package e7;

import android.widget.EditText;

public class d_2 {
    public EditText i;

    public void q() {
    }
}
