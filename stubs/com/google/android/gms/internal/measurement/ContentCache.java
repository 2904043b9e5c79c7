// Stand-in for a measurement class (a content-backed cache with listeners), which is not served here: called members only, plain.
// cachedValue is dropped on a change, under lock; afterDrop runs then; listeners are told of the change.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class ContentCache {
    public final Object lock = new Object();
    public Object cachedValue;
    public final Runnable afterDrop;
    public final List<Object> listeners = new ArrayList<>();

    public ContentCache(Runnable afterDrop) {
        this.afterDrop = afterDrop;
    }
}
