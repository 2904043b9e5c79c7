/*
 * Restarts the blink animation on a CalendarAdapter image and label when the current run ends,
 * passing the opposite animateText flag each time, so successive runs alternate between true and
 * false.
 */
package app.ui;

import android.view.animation.Animation;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ToggleAnimationListener implements Animation.AnimationListener {
    public final CalendarAdapter adapter;
    public final CircleImageView image;
    public final boolean animateText;
    public final TextView label;

    public ToggleAnimationListener(CalendarAdapter adapter, CircleImageView image, TextView label, boolean animateText) {
        this.adapter = adapter;
        this.image = image;
        this.label = label;

        this.animateText = animateText;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }
    @Override
    public final void onAnimationEnd(Animation animation) {
        // For example, a listener built with true asks for the next run with false, and that run's
        // listener asks with true.
        boolean nextAnimateText = !animateText;
        adapter.startBlinkAnimation(image, label, nextAnimateText);
    }
    @Override public final void onAnimationRepeat(Animation animation) {
    }
}
