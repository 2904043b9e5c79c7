/*
 * Inflates the bottom-navigation layout and attaches a BottomNavClickListener to each of eight
 * cells, so every tap is routed through that listener's index-based switch.
 */
package app.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garviro.bengali.calendar2020.R;

public class BottomNavFragment extends Fragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * Kept after onCreateView so that the view returned is the same inflated view whose cells
     * received listeners.
     */
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_bottom_navi2, container, false);
        this.rootView = root;

        // The view ids do not follow index order: c2 is index 0, c8 is index 1, and c11 is index
        // 7, which lands on the listener's default branch. Remapping a cell means changing the id
        // here.
        root.findViewById(R.id.c2).setOnClickListener(new BottomNavClickListener(this, 0));
        this.rootView.findViewById(R.id.c8).setOnClickListener(new BottomNavClickListener(this, 1));
        this.rootView.findViewById(R.id.c4).setOnClickListener(new BottomNavClickListener(this, 2));
        this.rootView.findViewById(R.id.c5).setOnClickListener(new BottomNavClickListener(this, 3));
        this.rootView.findViewById(R.id.c19).setOnClickListener(new BottomNavClickListener(this, 4));
        this.rootView.findViewById(R.id.c6).setOnClickListener(new BottomNavClickListener(this, 5));
        this.rootView.findViewById(R.id.c7).setOnClickListener(new BottomNavClickListener(this, 6));
        this.rootView.findViewById(R.id.c11).setOnClickListener(new BottomNavClickListener(this, 7));
        return this.rootView;
    }
}
