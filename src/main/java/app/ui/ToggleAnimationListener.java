package app.ui;

import android.view.animation.Animation;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps a blink running by restarting it in the opposite direction each time an animation ends.
 */
public final class ToggleAnimationListener implements Animation.AnimationListener {
    public final CalendarAdapter owner;
    public final CircleImageView image;
    public final boolean expanding;
    public final TextView label;

    public ToggleAnimationListener(CalendarAdapter owner, CircleImageView image, TextView label, boolean expanding) {
        this.owner = owner;
        this.image = image;
        this.label = label;

        this.expanding = expanding;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }
    @Override
    public final void onAnimationEnd(Animation animation) {
        // Flipping the flag alternates the direction on every pass. The loop never stops on its
        // own.
        boolean newExpanding = !expanding;
        owner.startBlinkAnimation(image, label, newExpanding);
    }
    @Override public final void onAnimationRepeat(Animation animation) {
    }
}
