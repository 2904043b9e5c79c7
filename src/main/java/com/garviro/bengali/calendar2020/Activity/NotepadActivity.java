/*
 * Lists saved notes. onCreate loads a banner ad, reads the rows of the notes table through
 * NoteStorage into the notes field, and then either shows an empty-state image or attaches a
 * NotepadAdapter, which receives only the activity. Toolbar, info and add-button clicks go to
 * NotepadClickListener with codes 0, 1 and 2. Back starts MainActivity and finishes this screen.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.Models.NotesModel;
import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import app.ui.NotepadClickListener;
import app.ui.NotepadAdapter;

import storage.NoteStorage;

import app.ads.BaseNetworkActivity;
import app.ads.AdManager;

@SuppressLint("ResourceAsColor")
public class NotepadActivity extends BaseNetworkActivity {

    public Toolbar toolbar;
    public ImageView emptyNotesImage;
    public TextView titleText;


    public RecyclerView recyclerView;
    /**
     * Filled once in onCreate through addAll. It is public, so code holding this activity can read
     * it.
     */
    public final ArrayList<NotesModel> notes = new ArrayList<>();


    /**
     * Back does not return to the previous screen. It starts MainActivity and then finishes this
     * one, which removes the notepad from the stack.
     */
    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        this.finish();
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notepad);
        ShimmerFrameLayout shimmerLayout = findViewById(R.id.layoutShimmer_banner);
        FrameLayout adContainer = findViewById(R.id.adsContainerBanner);
        AdManager.loadBanner(this, adContainer, shimmerLayout);

        toolbar = findViewById(R.id.toolbar);
        titleText = findViewById(R.id.title);
        TextView subtitleText = findViewById(R.id.subtitle);
        emptyNotesImage = findViewById(R.id.tv_no_notes);
        recyclerView = findViewById(R.id.recyclerView);
        titleText.setText("সেভড নোটস");

        NoteStorage noteStorage = new NoteStorage(this);
        ArrayList<NotesModel> list = new ArrayList<>();
        SQLiteDatabase db = noteStorage.getReadableDatabase();
        // With null selection, grouping and ordering, the query returns all rows in whatever order
        // SQLite yields, not sorted by date.
        Cursor cursor = db.query("notes", new String[]{"_id", "title", "content", "date", "banglaDate"}, null, null, null, null, null);
        // On an empty cursor, isAfterLast is already true here, so the loop body never runs and
        // the list stays empty.
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            // getColumnIndex returns -1 for a name that is not in the projection, so these names
            // must match the query's column list above.
            int noteId = cursor.getInt(cursor.getColumnIndex("_id"));
            String noteContent = cursor.getString(cursor.getColumnIndex("content"));
            String noteTitle = cursor.getString(cursor.getColumnIndex("title"));
            String date = cursor.getString(cursor.getColumnIndex("date"));
            String banglaDate = cursor.getString(cursor.getColumnIndex("banglaDate"));
            NotesModel note = new NotesModel();
            note.setId(noteId);
            note.setTitle(noteTitle);
            note.setContent(noteContent);
            note.setDate(date);
            note.setBanglaDate(banglaDate);
            list.add(note);
            cursor.moveToNext();
        }
        // The rows are copied into notes only after the cursor and database are closed.
        cursor.close();
        db.close();
        notes.addAll(list);

        // With no notes the adapter is never set, so the RecyclerView stays empty and the image
        // shows instead.
        if (notes.size() == 0) {
            emptyNotesImage.setVisibility(View.VISIBLE);
        } else {
            emptyNotesImage.setVisibility(View.GONE);
            recyclerView.setAdapter(new NotepadAdapter(this));
        }

        toolbar.setNavigationOnClickListener(new NotepadClickListener(this,0));
        findViewById(R.id.info_notepad).setOnClickListener(new NotepadClickListener(this,1));
        findViewById(R.id.cv_add_btn).setOnClickListener(new NotepadClickListener(this,2));
    }

}
