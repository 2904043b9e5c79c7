/*
 * Builds the read-and-know screen each time its view is created. The method refills items with
 * four fixed entries and gives each of the six link views a LinkClickListener. It then hands the
 * RecyclerView a MultiTypeAdapter that receives this fragment itself and view type 6, rather than
 * a copy of the list. Items is filled before setAdapter runs, so the list is complete when the
 * adapter is created.
 */
package app.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.MultiTypeAdapter;

import com.garviro.bengali.calendar2020.Models.LabeledCount;
import com.garviro.bengali.calendar2020.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Read and know tab: fixed links (LinkClickListener 0 to 5) and a list of pages to read. Each
 * item is a LabeledCount: name is the title, value the subtitle, iconRes the icon and url the link.
 */
public class CategoryFragment extends Fragment {
    public static final int ITEM_VIEW_TYPE = 6;
    public final List<LabeledCount> items = new ArrayList<>();
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_category, container, false);
        // The fragment object can outlive its view, and onCreateView runs again when the view is
        // recreated. Without this clear, the four entries would be appended a second time.
        items.clear();
        items.add(new LabeledCount("বাংলা নববর্ষ", "পয়লা বৈশাখের ইতিহাস ও রীতি", R.drawable.cal2, "http://content-site.example/noboborsho/"));
        items.add(new LabeledCount("দুর্গাপূজা", "পূজার নিয়ম ও তিথি", R.drawable.temple, "http://content-site.example/durgapuja/"));
        items.add(new LabeledCount("শিবরাত্রি", "ব্রতের নিয়ম ও কথা", R.drawable.lingam, "http://content-site.example/shivratri/"));
        items.add(new LabeledCount("অন্নপ্রাশন", "শিশুর প্রথম ভাতের অনুষ্ঠান", R.drawable.food, "http://content-site.example/annaprashan/"));

        // Each LinkClickListener index matches the number in its view id: link0 gets 0, and so on
        // up to link5 with 5.
        rootView.findViewById(R.id.link0).setOnClickListener(new LinkClickListener(this, 0));
        rootView.findViewById(R.id.link1).setOnClickListener(new LinkClickListener(this, 1));
        rootView.findViewById(R.id.link2).setOnClickListener(new LinkClickListener(this, 2));
        rootView.findViewById(R.id.link3).setOnClickListener(new LinkClickListener(this, 3));
        rootView.findViewById(R.id.link4).setOnClickListener(new LinkClickListener(this, 4));
        rootView.findViewById(R.id.link5).setOnClickListener(new LinkClickListener(this, 5));

        RecyclerView recyclerView = rootView.findViewById(R.id.rvCategory);
        recyclerView.setAdapter(new MultiTypeAdapter(this, ITEM_VIEW_TYPE));
        return rootView;
    }
}
