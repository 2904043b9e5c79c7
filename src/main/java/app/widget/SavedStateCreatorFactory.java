/*
 * Each factory is built with a fixed kind, and createFromParcel and newArray both switch on that
 * kind. A factory built with any kind other than 5 throws IllegalArgumentException the first time
 * a saved state is read or an array of them is made. Only kind 5 is handled, and it builds
 * PagerSavedState instances.
 */
package app.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.pager.PagerSavedState;

/**
 * Parcelable creator for the saved state that kind names. Kind 5 is PagerSavedState.
 */
public final class SavedStateCreatorFactory implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 5:
                return new PagerSavedState(parcel, classLoader);
            default:
                throw new IllegalArgumentException("Unknown saved state kind " + kind);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Without a class loader, PagerSavedState receives null.
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 5:
                return new PagerSavedState[size];
            default:
                throw new IllegalArgumentException("Unknown saved state kind " + kind);
        }
    }
}
