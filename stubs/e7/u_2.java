// Stand-in for a shrunk Material Components internal that NavigationClickListener names in options no
// screen passes (the real members are private to Material): called members only, plain.
// The password-toggle end icon: f is its field, q() refreshes the icon.
package e7;

import android.widget.EditText;

public class u_2 {
    public EditText f;

    public void q() {
    }
}
