/*
 * Each click reads the pager's current slide, then moves one step from it or ends the intro
 * through completeIntro.
 */
package app.ui;

import android.view.View;

import com.garviro.bengali.calendar2020.Activity.IntroActivity;

/**
 * 0 skips the intro, 2 goes back a slide, 3 goes on a slide (past the last one it ends the
 * intro), and any other code continues to the app.
 */
public final class IntroClickListener implements View.OnClickListener {
    public final IntroActivity activity;
    public final int code;

    public IntroClickListener(IntroActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View v) {
        int current = activity.viewPager.getCurrentItem();
        switch (code) {
            case 2:
                // On slide 0 this asks for -1, which ViewPager clamps to 0, so nothing moves.
                activity.viewPager.setCurrentItem(current - 1);
                break;
            case 3:
                // Example: with three slides, a click on slide 1 moves to slide 2. On slide 2, the
                // last, completeIntro runs instead.
                if (current < activity.slideLayouts.length - 1) {
                    activity.viewPager.setCurrentItem(current + 1);
                } else {
                    activity.completeIntro();
                }
                break;
            default:
                activity.completeIntro();
                break;
        }
    }
}
