package app.pager;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.c_2;
import androidx.viewpager.widget.ViewPager;

import app.accessibility.AccessibilityNodeWrapper;
import app.ui.IntroPagerAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

/**
 * Accessibility delegate for several widgets chosen by kind: 0 is a ViewPager, 1 a
 * MaterialButtonToggleGroup, 2 a CheckableImageButton, and any other value a
 * NavigationMenuItemView. view is cast accordingly.
 */
public final class ViewAccessibilityDelegate extends c_2 {
    public final int kind;
    public final View view;

    public ViewAccessibilityDelegate(int i, View view) {
        super();
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void c(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 0:
                super.c(view, accessibilityEvent);
                accessibilityEvent.setClassName(ViewPager.class.getName());
                view = this.view;
                DataSetNotifier dataSetNotifier = ((ViewPager) view).w;
                boolean z = true;
                // The pager counts as scrollable only when it has an adapter with more than one
                // page. Zero or one page, or no adapter, gives false.
                if (dataSetNotifier == null || ((IntroPagerAdapter) dataSetNotifier).owner.pages.length <= 1) {
                    z = false;
                }
                accessibilityEvent.setScrollable(z);
                // 4096 is a scroll event. Only scroll events get the page count, and both the from
                // and to index are set to viewPager.x.
                if (accessibilityEvent.getEventType() == 4096) {
                    ViewPager viewPager = (ViewPager) view;
                    DataSetNotifier dataSetNotifier2 = viewPager.w;
                    if (dataSetNotifier2 != null) {
                        accessibilityEvent.setItemCount(((IntroPagerAdapter) dataSetNotifier2).owner.pages.length);
                        accessibilityEvent.setFromIndex(viewPager.x);
                        accessibilityEvent.setToIndex(viewPager.x);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                super.c(view, accessibilityEvent);
                accessibilityEvent.setChecked(((CheckableImageButton) this.view).isChecked());
                return;
            default:
                super.c(view, accessibilityEvent);
        }
    }

    @Override
    public final void d(View view, AccessibilityNodeWrapper node) {
        boolean z = false;
        int i = -1;
        switch (this.kind) {
            case 0:
                this.a_4.onInitializeAccessibilityNodeInfo(view, node.info);
                node.setClassName(ViewPager.class.getName());
                View view2 = this.view;
                DataSetNotifier dataSetNotifier = ((ViewPager) view2).w;
                if (dataSetNotifier != null && ((IntroPagerAdapter) dataSetNotifier).owner.pages.length > 1) {
                    z = true;
                }
                node.setScrollable(z);
                view = this.view;
                // 4096 and 8192 are the scroll-forward and scroll-backward actions. Each is
                // offered only when the pager can move that way (1 is forward, -1 backward).
                if (((ViewPager) view).canScrollHorizontally(1)) {
                    node.addAction(4096);
                }
                if (((ViewPager) view).canScrollHorizontally(-1)) {
                    node.addAction(8192);
                    return;
                }
                return;
            case 1:
                this.a_4.onInitializeAccessibilityNodeInfo(view, node.info);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.view;
                int groupValue = MaterialButtonToggleGroup.C;
                materialButtonToggleGroup.getClass();
                // The position counts only MaterialButton children for which the group's c(i2)
                // holds, up to this view. Example: children A (counted), B (not counted), C gives
                // C position 1. If view is not found, i stays -1.
                if (view instanceof MaterialButton) {
                    // position among the buttons counted by the group
                    int count = 0;
                    for (int i2 = 0; i2 < materialButtonToggleGroup.getChildCount(); i2++) {
                        if (materialButtonToggleGroup.getChildAt(i2) == view) {
                            i = count;
                            break;
                        } else if (materialButtonToggleGroup.getChildAt(i2) instanceof MaterialButton && materialButtonToggleGroup.c(i2)) {
                            count++;
                        }
                    }
                }
                node.setCollectionItemInfo(com.google.android.datatransport.runtime.dagger.internal.c_2.h(0, 1, i, 1, ((MaterialButton) view).isChecked()));
                return;
            case 2:
                this.a_4.onInitializeAccessibilityNodeInfo(view, node.info);
                view = this.view;
                node.info.setCheckable(((CheckableImageButton) view).w);
                node.info.setChecked(((CheckableImageButton) view).isChecked());
                return;
            default:
                this.a_4.onInitializeAccessibilityNodeInfo(view, node.info);
                node.info.setCheckable(((NavigationMenuItemView) this.view).P);
        }
    }

    @Override
    public final boolean g(View view, int i, Bundle bundle) {
        switch (this.kind) {
            case 0:
                // The base delegate handles the action first. Only if it declines are the scroll
                // actions tried, moving x by one in either direction.
                if (!super.g(view, i, bundle)) {
                    boolean handled;
                    view = this.view;
                    if (i != 4096) {
                        // An unknown action, or a scroll the pager cannot make, returns false so
                        // the action is reported as unhandled.
                        if (i != 8192 || !((ViewPager) view).canScrollHorizontally(-1)) {
                            handled = false;
                        } else {
                            ViewPager viewPager = (ViewPager) view;
                            viewPager.setCurrentItem(viewPager.x - 1);
                            handled = true;
                        }
                    } else if (((ViewPager) view).canScrollHorizontally(1)) {
                        ViewPager viewPager2 = (ViewPager) view;
                        viewPager2.setCurrentItem(viewPager2.x + 1);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    if (!handled) {
                        return false;
                    }
                }
                return true;
            default:
                return super.g(view, i, bundle);
        }
    }
}
