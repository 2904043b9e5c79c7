/*
 * Holds the enclosing view's saved state for subclasses. The parcel constructor reads superState
 * before any other value, so a subclass's writeToParcel must write superState first.
 * describeContents returns 0, meaning no file descriptors.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base for saved view states: keeps the superclass state, which is read first from a parcel.
 */
public abstract class SavedStateBase implements Parcelable {
    public final Parcelable superState;

    public SavedStateBase(Parcelable superState) {
        this.superState = superState;
    }

    public SavedStateBase(Parcel parcel, ClassLoader classLoader) {
        this.superState = parcel.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
