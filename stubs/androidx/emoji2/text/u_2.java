// Stand-in for a shrunk emoji2 class (the font metadata loader), which is not served here: called members only, plain.
// c() is told that the font's content changed; this stand-in has nothing to reload.
package androidx.emoji2.text;

public class u_2 {
    public void c() {
    }
}
