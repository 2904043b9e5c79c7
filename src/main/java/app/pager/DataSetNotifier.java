/*
 * Abstract base that gives each subclass its own DataSetObservable for notifying registered
 * observers.
 */
package app.pager;

import android.database.DataSetObservable;

public abstract class DataSetNotifier {
    public final DataSetObservable observable = new DataSetObservable();
}
