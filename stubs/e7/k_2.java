// Stand-in for a shrunk Material Components internal that NavigationClickListener names in options no
// screen passes (the real members are private to Material): called members only, plain.
// The dropdown end icon: u() shows or hides the dropdown.
package e7;

public class k_2 {
    public void u() {
    }
}
