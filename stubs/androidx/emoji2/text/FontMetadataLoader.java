// Stand-in for an emoji2 class (the font metadata loader), which is not served here: called members only, plain.
// onFontChanged() is told that the font's content changed; this stand-in has nothing to reload.
package androidx.emoji2.text;

public class FontMetadataLoader {
    public void onFontChanged() {
    }
}
