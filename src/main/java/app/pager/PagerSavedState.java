/*
 * Parcelable saved state for a pager. writeToParcel writes the superclass state, then position,
 * then adapterState, and the parcel constructor must read them back in that same order.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.SavedStateBase;
import app.util.TextFormatter;
import app.widget.SavedStateCreatorFactory;

public final class PagerSavedState extends SavedStateBase {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new SavedStateCreatorFactory(5);
    public int position;
    public Parcelable adapterState;

    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null loader falls back to this class's own loader, so readParcelable can still resolve
        // the class of adapterState.
        if (classLoader == null) {
            classLoader = PagerSavedState.class.getClassLoader();
        }
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
    }

    @Override
    public final String toString() {
        // The identity hash in hex tells instances apart in logs.
        return TextFormatter.appendAndBuild(new StringBuilder("FragmentPager.SavedState{").append(Integer.toHexString(System.identityHashCode(this))).append(" position="), this.position, "}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(superState, flags);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, flags);
    }
}
