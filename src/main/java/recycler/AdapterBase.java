/*
 * Base for the app's RecyclerView adapters. It takes over the two-argument holder factory and
 * forwards to the one-argument method that subclasses implement.
 */
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's adapters build their holders from the RecyclerView alone; the view type is not used.
 */
public abstract class AdapterBase extends RecyclerView.Adapter<BaseViewHolder> {
    public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent);

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes itself as the parent, so the cast holds. viewType is dropped here,
        // so a subclass cannot pick a holder by view type.
        return onCreateViewHolder((RecyclerView) parent);
    }
}
