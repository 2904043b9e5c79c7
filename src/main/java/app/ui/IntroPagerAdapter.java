/*
 * Inflates each slide only when the pager asks for it and removes it when the pager lets it go.
 * The inflated view itself serves as the page key.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.garviro.bengali.calendar2020.Activity.IntroActivity;

/**
 * One page per layout in the activity's slideLayouts, in that order.
 */
public final class IntroPagerAdapter extends PagerAdapter {
    public final IntroActivity activity;

    public IntroPagerAdapter(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return activity.slideLayouts.length;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The layout is inflated without attaching, and addView follows because PagerAdapter
        // requires the adapter itself to add the page to the container.
        View view = LayoutInflater.from(activity).inflate(activity.slideLayouts[position], container, false);
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // An identity check is enough, because instantiateItem returns the same view it added.
        return view == object;
    }
}
