/*
 * Exercises the notepad screens against the notes table behind NoteStorage, passing between the
 * list and the editor by reading the next started intent and building the target activity from it.
 * Each save, back press or confirmed delete in the editor ends with a fresh list, so the tests
 * follow one chain of new activities. Notes are checked both on screen and by counting database
 * rows. CalendarRows supplies the Bengali date stamped on a new note, so it is seeded before the
 * list opens and cleared after every test.
 */
package com.garviro.bengali.calendar2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CalendarRows;
import com.garviro.bengali.calendar2020.Activity.AddNotesActivity;
import com.garviro.bengali.calendar2020.Activity.MainActivity;
import com.garviro.bengali.calendar2020.Activity.NotepadActivity;
import com.garviro.bengali.calendar2020.Models.CalendarModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import storage.NoteStorage;

/** Notes kept in SQLite: list, add, open and edit, delete after confirming. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    @After
    public void forgetYear() {
        // Empties the rows added through CalendarRows.all(), so the seeded date does not reach
        // later tests.
        CalendarRows.all().clear();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Drains queued main-thread work first, so a start posted by a click has happened before
        // the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building with the caught intent keeps its extras, so the editor opens on the note that
        // was tapped.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View row(NotepadActivity list, int position) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // getChildAt counts laid-out children, so position 0 is the first visible row, which here
        // is the only note.
        return rv.getChildAt(position);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int count() {
        // Counts rows straight from SQLite with a new NoteStorage, so the check does not depend on
        // what the list displays.
        Cursor c = new NoteStorage(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery("SELECT title FROM notes", null);
        return c.getCount();
    }

    @Test
    public void addListOpenEditAndDeleteANote() {
        Date now = new Date();
        // The single row's English date is today's in dd-MM-yyyy, and the saved note is expected
        // to carry this row's Bengali date.
        CalendarRows.all().add(new CalendarModel(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(now), "২৯ অগ্রহায়ণ ১৪৩৩",
                "অগ্রহায়ণ", "", "", "", "", "", 0, "", 1, "", "", ""));
        NotepadActivity list = Robolectric.buildActivity(NotepadActivity.class).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_no_notes).getVisibility());

        list.findViewById(R.id.cv_add_btn).performClick();
        // The list finishes itself when it opens the editor, so every return in this test lands on
        // a newly built list.
        assertTrue(list.isFinishing());
        AddNotesActivity editor = next(list, AddNotesActivity.class);
        // A new note has nothing to delete, so the delete icon stays gone until an existing note
        // is opened.
        assertEquals(View.GONE, editor.findViewById(R.id.iv_delete).getVisibility());
        ((EditText) editor.findViewById(R.id.et_title)).setText("বাজার");
        ((EditText) editor.findViewById(R.id.et)).setText("চাল, ডাল");
        editor.findViewById(R.id.iv_save).performClick();

        list = next(editor, NotepadActivity.class);
        assertEquals(View.GONE, list.findViewById(R.id.tv_no_notes).getVisibility());
        View row = row(list, 0);
        assertEquals("বাজার", text(row, R.id.tv_title));
        assertEquals("চাল, ডাল", text(row, R.id.tv_content));
        assertEquals("২৯ অগ্রহায়ণ ১৪৩৩", text(row, R.id.tv_bangla_date));
        // Date and time use the bn-IN locale, so digits and the month name come out in Bengali,
        // and the test formats the same instant the same way to match.
        assertEquals(new SimpleDateFormat("dd MMM yyyy", new Locale("bn", "IN")).format(now), text(row, R.id.date));
        assertEquals(new SimpleDateFormat("hh:mm a", new Locale("bn", "IN")).format(now), text(row, R.id.time));

        row.performClick();
        editor = next(list, AddNotesActivity.class);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.iv_delete).getVisibility());
        // The editor shows the saved content followed by blank lines, hence startsWith rather than
        // equals.
        assertTrue(text(editor.getWindow().getDecorView(), R.id.et).startsWith("চাল, ডাল\n"));
        ((EditText) editor.findViewById(R.id.et_title)).setText("হাট");
        // Leaving with tvBack saves the changed title over the same note instead of adding one,
        // which a count of 1 confirms.
        editor.findViewById(R.id.tvBack).performClick();
        list = next(editor, NotepadActivity.class);
        assertEquals(1, count());
        assertEquals("হাট", text(row(list, 0), R.id.tv_title));
        assertEquals("চাল, ডাল", text(row(list, 0), R.id.tv_content)); // the editor's blank lines are not saved
        FeatureNav.closedAll(NotepadActivity.class);

        row(list, 0).performClick();
        editor = next(list, AddNotesActivity.class);
        editor.findViewById(R.id.iv_delete).performClick();
        // Confirming in the dialog deletes the note and closes the dialog before the editor
        // returns to the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        list = next(editor, NotepadActivity.class);
        assertEquals(0, count());
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_no_notes).getVisibility());
    }

    @Test
    public void noKeepsTheNoteAndAnEmptyTitleSavesNothing() {
        // Seeds one note straight into the table with a fixed date string and an empty Bengali
        // date, without going through the editor.
        new NoteStorage(RuntimeEnvironment.getApplication()).insertNote("বাজার", "চাল", "01-Jan-2025, 10:00 AM", "");
        NotepadActivity list = Robolectric.buildActivity(NotepadActivity.class).setup().get();
        row(list, 0).performClick();
        AddNotesActivity editor = next(list, AddNotesActivity.class);
        editor.findViewById(R.id.iv_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No only dismisses the dialog, and the editor stays open with the note intact.
        dialog.findViewById(R.id.tvNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());

        ((EditText) editor.findViewById(R.id.et_title)).setText("");
        // Going back with an empty title saves nothing, so the stored note keeps its old title and
        // is not removed.
        editor.onBackPressed();
        list = next(editor, NotepadActivity.class);
        assertEquals(1, count());
        assertEquals("বাজার", text(row(list, 0), R.id.tv_title));

        list.findViewById(R.id.cv_add_btn).performClick();
        editor = next(list, AddNotesActivity.class);
        // Backing out of a blank new note adds no row either, so the count stays at 1.
        editor.onBackPressed();
        next(editor, NotepadActivity.class);
        assertEquals(1, count());
    }

    @Test
    public void infoShowsAToastAndBackGoesHome() {
        NotepadActivity list = Robolectric.buildActivity(NotepadActivity.class).setup().get();
        // With no notes the recycler is given no adapter at all, rather than an empty one.
        assertNull(((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter());
        list.findViewById(R.id.info_notepad).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("সব সেভ করা নোটস ডিলিট"));
        list.onBackPressed();
        // Back from the list starts MainActivity and finishes the list, instead of only closing
        // it.
        assertEquals(MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }
}
