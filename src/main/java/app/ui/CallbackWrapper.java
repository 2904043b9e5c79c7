package app.ui;

import android.view.KeyEvent;

import callback.Listener;

/**
 * Pairs a key-event callback with an int kind. Both are fixed at construction.
 */
public final class CallbackWrapper implements Listener {
    public final int kind;

    public final KeyEvent.Callback callback;

    public CallbackWrapper(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
