/*
 * Shows a note editor that either starts a new note or edits one passed in through the intent, and
 * loads a banner ad when it opens. onCreate reads the "temp" extra into isExistingNote and, when
 * it is true, also reads the serialized note. onBackPressed then uses that flag to choose between
 * inserting and updating through NoteStorage. Clicks go to AddNotesClickListener, with a distinct
 * numeric code for each view. Leaving with a non-empty title saves the note, and every back press
 * reopens NotepadActivity and finishes this screen.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.content.Intent;
import android.icu.util.Calendar;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.garviro.bengali.calendar2020.Models.NotesModel;
import com.garviro.bengali.calendar2020.R;
import com.garviro.bengali.calendar2020.Utils.LineEditText;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import storage.NoteStorage;

import app.ui.AddNotesClickListener;
import app.ads.BaseNetworkActivity;
import app.ads.AdManager;

public class AddNotesActivity extends BaseNetworkActivity{
    public static final int DEFAULT_MODE = MODE_PRIVATE;
    public static final int dialogMode = DEFAULT_MODE;
    public Toolbar toolbar;
    public EditText titleEdit;
    public LineEditText contentEdit;
    public NotesModel note;
    public ImageView deleteIcon;
    public NoteStorage noteStorage;
    /**
     * Set once in onCreate from the intent. When true, onBackPressed updates the row with note's
     * id instead of inserting a new one.
     */
    public boolean isExistingNote;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_notes);
        ShimmerFrameLayout shimmerLayout = findViewById(R.id.layoutShimmer_banner);
        FrameLayout adContainer = findViewById(R.id.adsContainerBanner);
        AdManager.loadBanner(AddNotesActivity.this, adContainer, shimmerLayout);
        toolbar = findViewById(R.id.toolbar);
        titleEdit = findViewById(R.id.et_title);
        contentEdit = findViewById(R.id.et);
        TextView titleView = findViewById(R.id.title);
        deleteIcon =  findViewById(R.id.iv_delete);
        noteStorage = new NoteStorage(this);
        // A missing extra reads as false, so an intent without it opens a blank new note.
        isExistingNote = getIntent().getBooleanExtra("temp",false);
        if(!isExistingNote){
            // A new note starts as nothing but a run of newlines, so the editor spans many empty
            // rows before anything is typed.
            contentEdit.setText("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
            deleteIcon.setVisibility(View.GONE);
        }
        else{
            // When temp is true the caller must also supply notepadModel. If it is absent, note is
            // null and the next line throws.
            note = (NotesModel) getIntent().getSerializableExtra("notepadModel");
            contentEdit.setText(note.getContent()+"\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
            titleEdit.setText(note.getTitle());
            deleteIcon.setVisibility(View.VISIBLE);
        }
        toolbar.setNavigationOnClickListener(new AddNotesClickListener(this,0));
        findViewById(R.id.tvBack).setOnClickListener(new AddNotesClickListener(this,1));
        deleteIcon.setOnClickListener(new AddNotesClickListener(this,2));
        findViewById(R.id.iv_save).setOnClickListener(new AddNotesClickListener(this, 3));
    }

    @Override
    public final void onBackPressed() {
        // Only an exactly empty title skips saving. A title made of spaces counts as text, and the
        // note is stored.
        if(titleEdit.getText().toString().equals("")){
            startActivity(new Intent(AddNotesActivity.this, NotepadActivity.class));
            finish();
        }
        else {
            // The blank lines that onCreate pads the editor with are not saved.
            if(!isExistingNote){
                // The regex also drops newlines the user typed at the end, so "milk" followed by
                // two newlines is stored as "milk". Newlines inside the text are kept.
                String content = contentEdit.getText().toString().replaceAll("\\n+$", "");
                String title = titleEdit.getText().toString();
                Date currentTime = Calendar.getInstance().getTime();
                // The display timestamp uses English month abbreviations and a 12-hour clock, for
                // example 05-Mar-2024, 09:30 PM. The date-only string below is day, month and year
                // as numbers.
                SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd-MMM-yyyy, hh:mm a", Locale.ENGLISH);
                Date now = new Date();
                String currentDateTime = dateTimeFormat.format(now);
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy",new Locale("bn","IN"));
                String currentDate = dateFormat.format(currentTime);
                Log.e("getCurrentData:### ",currentDateTime);
                noteStorage.insertNote(title, content, currentDateTime,currentDate);
            }
            else {
                String content = contentEdit.getText().toString().replaceAll("\\n+$", "");
                String title = titleEdit.getText().toString();
                Date currentTime = Calendar.getInstance().getTime();
                SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd-MMM-yyyy, hh:mm a", Locale.ENGLISH);
                Date now = new Date();
                String currentDateTime = dateTimeFormat.format(now);
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy",new Locale("bn","IN"));
                String currentDate = dateFormat.format(currentTime);
                // Passes the id of the note loaded in onCreate, so that row is rewritten with the
                // new text and fresh timestamps.
                noteStorage.updateNote(note.getId(),title,content,currentDateTime,currentDate);
            }
            // Both save paths end here, starting NotepadActivity with a new intent and finishing
            // this activity.
            startActivity(new Intent(AddNotesActivity.this, NotepadActivity.class));
            finish();
        }
    }
}
