/*
 * Updates the intro controls each time ViewPager selects a page. The two scroll callbacks do
 * nothing.
 */
package app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.garviro.bengali.calendar2020.Activity.IntroActivity;

/**
 * The last slide shows continue in place of skip, back and next; the first has no back.
 */
public final class IntroPageListener implements ViewPager.OnPageChangeListener {
    public final IntroActivity activity;

    public IntroPageListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // Example: with four slides, position 3 is the last and shows only continue. With one
        // slide, position 0 is both first and last, so continue shows and the back image is
        // hidden.
        boolean last = position == activity.slideLayouts.length - 1;
        activity.continueText.setVisibility(last ? View.VISIBLE : View.GONE);
        activity.backNextLayout.setVisibility(last ? View.GONE : View.VISIBLE);
        activity.skipText.setVisibility(last ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the back image's space in the layout, so the other
        // controls do not shift on the first slide.
        activity.backImage.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
