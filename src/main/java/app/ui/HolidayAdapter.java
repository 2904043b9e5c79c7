/*
 * Fills a RecyclerView list of holiday rows from a raw list of OtherModel objects, using one fixed
 * row layout for each adapter instance. The viewType given at construction picks the holder class:
 * 0 builds GovernmentHolidayHolder and any other value builds BankHolidayHolder. onBindViewHolder
 * casts to the class chosen by the same test, so the two methods must keep identical branches.
 * Each row shows a serial number, the holiday name, its date and its weekday, and only the first
 * row shows the header.
 */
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

public final class HolidayAdapter extends AdapterBase {

    /**
     * Fixed for the adapter's lifetime, so every holder it creates and binds takes the same
     * branch.
     */
    public final int viewType;
    /**
     * Untyped list: each element is cast to OtherModel on bind, so an element of any other type
     * throws ClassCastException there.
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
                // Both branches inflate the same holiday_item layout and look up the same five
                // views; only the holder class differs.
                View governmentView = Helpers.inflate(parent, R.layout.holiday_item, parent, false);
                GovernmentHolidayHolder governmentHolder = new GovernmentHolidayHolder(governmentView);
                governmentHolder.headerLayout = governmentView.findViewById(R.id.linerHeader);
                governmentHolder.raw1 = governmentView.findViewById(R.id.tvRaw1);
                governmentHolder.raw2 = governmentView.findViewById(R.id.tvRaw2);
                governmentHolder.raw3 = governmentView.findViewById(R.id.tvRaw3);
                governmentHolder.raw4 = governmentView.findViewById(R.id.tvRaw4);
                return governmentHolder;
            }

            default: {
                View bankView = Helpers.inflate(parent, R.layout.holiday_item, parent, false);
                BankHolidayHolder  bankHolder = new BankHolidayHolder(bankView);
                bankHolder.headerLayout = bankView.findViewById(R.id.linerHeader);
                bankHolder.raw1 = bankView.findViewById(R.id.tvRaw1);
                bankHolder.raw2 = bankView.findViewById(R.id.tvRaw2);
                bankHolder.raw3 = bankView.findViewById(R.id.tvRaw3);
                bankHolder.raw4 = bankView.findViewById(R.id.tvRaw4);
                return bankHolder;
            }
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        switch (viewType) {

            case 0:

                GovernmentHolidayHolder governmentHolder= (GovernmentHolidayHolder) viewHolder;

                // header row only above the first item
                View governmentHeader=governmentHolder.headerLayout;
                // Holders are recycled, so the header is set both ways; otherwise a holder reused
                // from the first row would keep its header visible further down the list.
                if ((position==0))
                {
                    governmentHeader.setVisibility(View.VISIBLE);

                }
                else {
                    governmentHeader.setVisibility(View.GONE);

                }

                // The serial is one-based: position 0 shows 1 and position 9 shows 10. Formatter
                // writes %d with the digits of the Bengali locale.
                String governmentSerial = String.format(Locale.forLanguageTag("bn"), "%d", (position+1));

                governmentHolder.raw1.setText(governmentSerial);
                // OtherModel holiday..weekday fill views raw2..raw4, since raw1 holds the serial.
                String governmentHoliday = ((OtherModel) items.get(position)).getHoliday();
                governmentHolder.raw2.setText(governmentHoliday);
                String governmentDate = ((OtherModel) items.get(position)).getDate();
                governmentHolder.raw3.setText(governmentDate);
                String governmentWeekday = ((OtherModel) items.get(position)).getWeekday();
                governmentHolder.raw4.setText(governmentWeekday);

                break;


            default:
                BankHolidayHolder bankHolder= (BankHolidayHolder) viewHolder;


                View bankHeader=bankHolder.headerLayout;
                if ((position==0))
                {
                    bankHeader.setVisibility(View.VISIBLE);

                }
                else {
                    bankHeader.setVisibility(View.GONE);
                }
                String bankSerial = String.format(Locale.forLanguageTag("bn"), "%d", (position+1));

                bankHolder.raw1.setText(bankSerial);
                String bankHoliday = ((OtherModel) items.get(position)).getHoliday();
                bankHolder.raw2.setText(bankHoliday);
                String bankDate = ((OtherModel) items.get(position)).getDate();
                bankHolder.raw3.setText(bankDate);
                String bankWeekday = ((OtherModel) items.get(position)).getWeekday();
                bankHolder.raw4.setText(bankWeekday);
                break;
        }
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {

            case 0:
                // Both branches return the full list size, so the count does not depend on
                // viewType.
                return items.size();

            default:
                return items.size();
        }
    }
}
