/*
 * Binds each note in activity.notes to a notepad row. The note's stored date string is parsed with
 * an English pattern and shown as date and time in Bengali (India). It is also reformatted as
 * dd-MM-yyyy to look up the matching day in CalendarRows.all(), and that day's banDate becomes the
 * Bengali date text. Each row also gets a ListItemClickListener that carries its position.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.Activity.NotepadActivity;
import com.garviro.bengali.calendar2020.Models.CalendarModel;
import com.garviro.bengali.calendar2020.Models.NotesModel;
import com.garviro.bengali.calendar2020.R;
import app.util.CalendarRows;
import app.util.Helpers;

import recycler.AdapterBase;
import recycler.BaseViewHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Binds each note in activity.notes to a row showing title, content, a Bengali date, the date
 * and the time.
 */
public final class NotepadAdapter extends AdapterBase {

    /**
     * Supplies both the rows and the count, and is read on every bind and count call.
     */
    public final NotepadActivity activity;

    public NotepadAdapter(NotepadActivity activity) {
        this.activity=activity;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent) {
        View itemView = Helpers.inflate(parent, R.layout.item_notepad, parent, false);
        TextItemHolder holder = new TextItemHolder(itemView);
        holder.banglaDateText = itemView.findViewById(R.id.tv_bangla_date);
        holder.titleText = itemView.findViewById(R.id.tv_title);
        holder.contentText = itemView.findViewById(R.id.tv_content);
        holder.noteDateText = itemView.findViewById(R.id.date);
        holder.timeText = itemView.findViewById(R.id.time);
        return holder;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        TextItemHolder itemHolder = (TextItemHolder) holder;
        NotesModel model=(NotesModel) activity.notes.get(position);
        itemHolder.titleText.setText(model.getTitle());
        itemHolder.contentText.setText(model.getContent());

        // Stored note dates must match this pattern, with English month abbreviations and an AM/PM
        // marker; any other text makes parse throw ParseException.
        DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy, hh:mm a", Locale.ENGLISH);

        DateFormat shownDateFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("bn", "IN"));
        DateFormat engDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        DateFormat shownTimeFormat = new SimpleDateFormat("hh:mm a", new Locale("bn", "IN"));

        try {
            java.util.Date date = dateFormat.parse(model.getDate());

            itemHolder.noteDateText.setText(shownDateFormat.format(date));
            itemHolder.timeText.setText(shownTimeFormat.format(date));
            // This string must have the same dd-MM-yyyy form as CalendarModel.engDate, because the
            // lookup below compares the two as plain strings.
            String engDate = engDateFormat.format(date);
            TextView banglaDateView = itemHolder.banglaDateText;
            Log.e("getCurrentData:*********** ", engDate);
            // The whole list is fetched and scanned linearly on every bind.
            ArrayList<CalendarModel> calendarModels =CalendarRows.all();


            // find the Bengali date matching the note's English date
            banglaDateView.setText("");
            for (int i = 0; i <calendarModels.size(); i++) {

                CalendarModel dayModel=calendarModels.get(i);
                // The first match wins. With no match, the Bengali date view stays empty.
                if (engDate.equals(dayModel.engDate)){
                    banglaDateView.setText(dayModel.banDate);
                    Log.e("getCurrentData:########### ", dayModel.banDate);
                    break;
                }

            }

        } catch (ParseException e) {
            // When parsing fails, the date, time and Bengali date views keep whatever text they
            // had. Title and content are already set, and the click listener below is still
            // attached.
            e.printStackTrace();
        }
        // The position is fixed at bind time, so the listener refers to the row index as it was
        // when this row was bound.
        ListItemClickListener clickListener = new ListItemClickListener(this, position, 0);
        itemHolder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public final int getItemCount() {
        return activity.notes.size();
    }
}
