// Stand-in for a shrunk measurement class (a content-backed cache with listeners), which is not served here: called members only, plain.
// e = lock, f = cached value (dropped on change), c = runs after the cache is dropped, g = listeners.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class g3_2 {
    public final Object e = new Object();
    public Object f;
    public final Runnable c;
    public final List<Object> g = new ArrayList<>();

    public g3_2(Runnable c) {
        this.c = c;
    }
}
