/*
 * Content observer with two callbacks, chosen by a kind tag that the constructor sets. For a
 * CursorHolder it requeries the held cursor on change. For a ContentCache it clears the cached
 * value and runs that cache's afterDrop hook under its lock.
 */
package app.cursor;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import androidx.emoji2.text.FontMetadataLoader;

import com.google.android.gms.internal.measurement.ContentCache;

import java.util.Iterator;

public final class ChangeObserver extends ContentObserver {
    public final Object target;
    public final int kind;

    /**
     * Kind 0 posts callbacks through a Handler bound to the constructing thread's Looper, so
     * requery runs on that thread.
     */
    public ChangeObserver(CursorHolder holder) {
        super(new Handler());
        this.target = holder;
        this.kind = 0;
    }

    /**
     * Kind 2 passes no Handler, so ContentObserver calls onChange directly on the thread that
     * dispatches the change.
     */
    public ChangeObserver(ContentCache target) {
        super(null);
        this.target = target;
        this.kind = 2;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        switch (kind) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        switch (kind) {
            case 0:
                CursorHolder holder = (CursorHolder) target;
                // Requery is skipped when autoRequery is off or the cursor is missing or closed.
                // Otherwise dataValid takes requery's result, which is false when the cursor could
                // not be refreshed.
                if (holder.autoRequery) {
                    Cursor cursor = holder.cursor;
                    if (cursor == null || cursor.isClosed()) {
                        return;
                    }
                    holder.dataValid = holder.cursor.requery();
                    return;
                }
                return;
            case 2:
                ContentCache owner = (ContentCache) target;
                synchronized (owner.lock) {
                    owner.cachedValue = null;
                    owner.afterDrop.run();
                }
                synchronized (owner) {
                    Iterator it = owner.listeners.iterator();
                    if (it.hasNext()) {
                        it.next();
                        throw null;
                    } else {
                        return;
                    }
                }
            default:
                super.onChange(selfChange);
        }
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        switch (this.kind) {
            case 1:
                ((FontMetadataLoader) target).onFontChanged();
                return;
            default:
                // The base two-argument onChange calls the one-argument form, so kinds 0 and 2
                // still reach their handlers above.
                super.onChange(selfChange, uri);
        }
    }
}
