package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.Models.OtherModel;
import com.garviro.bengali.calendar2020.R;
import app.util.Helpers;

import recycler.AdapterBase;
import recycler.BaseViewHolder;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One view type applies to the whole adapter, not to each item. Both types inflate the same layout
 * and bind the same fields; only the holder class differs.
 */
public final class HolidayAdapter extends AdapterBase {

    public final int viewType;
    /**
     * Elements are cast to OtherModel on bind, so any other element type throws
     * ClassCastException.
     */
    public final ArrayList items;

    public HolidayAdapter(ArrayList items,int viewType) {
            this.viewType=viewType;
            this.items=items;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent) {
        // The holder class must match the branch in onBindViewHolder, because the cast there depends on viewType.
        switch (viewType) {
            case 0: {
                View headView = Helpers.inflate(parent, R.layout.holiday_item, parent, false);
                HolidayHeaderViewHolder head = new HolidayHeaderViewHolder(headView);
                head.headerLayout = headView.findViewById(R.id.linerHeader);
                head.raw1 = headView.findViewById(R.id.tvRaw1);
                head.raw2 = headView.findViewById(R.id.tvRaw2);
                head.raw3 = headView.findViewById(R.id.tvRaw3);
                head.raw4 = headView.findViewById(R.id.tvRaw4);
                return head;
            }

            default: {
                View rowView = Helpers.inflate(parent, R.layout.holiday_item, parent, false);
                HolidayRowViewHolder  row = new HolidayRowViewHolder(rowView);
                row.headerLayout = rowView.findViewById(R.id.linerHeader);
                row.raw1 = rowView.findViewById(R.id.tvRaw1);
                row.raw2 = rowView.findViewById(R.id.tvRaw2);
                row.raw3 = rowView.findViewById(R.id.tvRaw3);
                row.raw4 = rowView.findViewById(R.id.tvRaw4);
                return row;
            }
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        switch (viewType) {

            case 0:

                HolidayHeaderViewHolder head= (HolidayHeaderViewHolder) viewHolder;

                // header row only above the first item
                View headerLayout=head.headerLayout;
                // Visibility is set in both branches because recycled holders would otherwise keep
                // the header shown or hidden from an earlier position.
                if ((position==0))
                {
                    headerLayout.setVisibility(View.VISIBLE);

                }
                else {
                    headerLayout.setVisibility(View.GONE);

                }

                // Gives a 1-based serial number written in Bengali locale digits. Position 0 shows
                // the first number.
                String rawOne = String.format(Locale.forLanguageTag("bn"), "%d", (position+1));

                head.raw1.setText(rawOne);
                // OtherModel raw1..raw3 fill views raw2..raw4, since raw1 holds the serial.
                String rawOne2 = ((OtherModel) items.get(position)).getRaw1();
                head.raw2.setText(rawOne2);
                String rawOne3 = ((OtherModel) items.get(position)).getRaw2();
                head.raw3.setText(rawOne3);
                String rawOne4 = ((OtherModel) items.get(position)).getRaw3();
                head.raw4.setText(rawOne4);

                break;


            default:
                HolidayRowViewHolder itemHolder= (HolidayRowViewHolder) viewHolder;


                View headerLayout1=itemHolder.headerLayout;
                if ((position==0))
                {
                    headerLayout1.setVisibility(View.VISIBLE);

                }
                else {
                    headerLayout1.setVisibility(View.GONE);
                }
                String rawOne5 = String.format(Locale.forLanguageTag("bn"), "%d", (position+1));

                itemHolder.raw1.setText(rawOne5);
                String rawOne1 = ((OtherModel) items.get(position)).getRaw1();
                itemHolder.raw2.setText(rawOne1);
                String rawOne6 = ((OtherModel) items.get(position)).getRaw2();
                itemHolder.raw3.setText(rawOne6);
                String rawOne7 = ((OtherModel) items.get(position)).getRaw3();
                itemHolder.raw4.setText(rawOne7);
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // Both view types report the same count.
        switch (viewType) {

            case 0:
                return items.size();

            default:
                return items.size();
        }
    }
}
