/*
 * One click listener serves many screens. The action number picks a branch, and target and payload
 * are cast to the types that branch expects, so a wrong pairing fails with a ClassCastException
 * only when the view is clicked. Most branches build a plain-text share intent from a list item
 * and open a chooser from the hosting activity. Others delete a note, open a day's details, step
 * through rashi entries, toggle the daily notification or react to the offline state. Branch 10
 * keeps its notification manager, builder and remote views in static fields of NotifySettings.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.NotificationCompat;

import app.calendar.NotifySettings;
import app.util.CalendarRows;

import com.garviro.bengali.calendar2020.Activity.AddNotesActivity;
import com.garviro.bengali.calendar2020.Activity.CalendarDetailsActivity;
import com.garviro.bengali.calendar2020.Activity.CalenderActivity2;
import com.garviro.bengali.calendar2020.Activity.ChildrenDetailsActivity;
import com.garviro.bengali.calendar2020.Activity.HomeDetailsActivity;
import com.garviro.bengali.calendar2020.Activity.MainActivity;
import com.garviro.bengali.calendar2020.Activity.MoonDetailsActivity;
import com.garviro.bengali.calendar2020.Activity.NotepadActivity;
import com.garviro.bengali.calendar2020.Activity.RashiActivity;
import com.garviro.bengali.calendar2020.Activity.SplashActivity;
import com.garviro.bengali.calendar2020.Activity.WeddingDayDetails2Activity;
import com.garviro.bengali.calendar2020.Activity.WeddingDayDetailsActivity;
import com.garviro.bengali.calendar2020.Activity.WorshipActivity;
import com.garviro.bengali.calendar2020.Activity.WorshipFilterActivity;
import com.garviro.bengali.calendar2020.Models.CalendarModel;
import com.garviro.bengali.calendar2020.Models.DateRecord;
import com.garviro.bengali.calendar2020.Models.IndexedEntry;
import com.garviro.bengali.calendar2020.Models.MarriageDate;
import com.garviro.bengali.calendar2020.Models.NamedTextSet;
import com.garviro.bengali.calendar2020.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class ClickHandler implements View.OnClickListener {
    /**
     * The object the branch acts on. Depending on action it is an activity, an adapter or the
     * NotifySettings screen.
     */
    public final Object target;
    /**
     * Per-branch data such as a dialog, list item, list, preferences or button. Its runtime type
     * must match the cast in the chosen branch.
     */
    public final Object payload;
    /**
     * Selects the branch in onClick. Values 0 to 10 each have a case, and any other number takes
     * the default branch.
     */
    public final int action;

    public ClickHandler(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                AddNotesActivity addNotesActivity = (AddNotesActivity) target;
                Dialog dialog = (Dialog) payload;
                Integer noteId = addNotesActivity.note.getId();
                // Removes the row whose _id equals the note's id. The id is passed as a bound
                // argument rather than written into the SQL text, and an id with no row deletes
                // nothing.
                addNotesActivity.noteStorage.getWritableDatabase().delete("notes", "_id = ? ", new String[]{Integer.toString(noteId)});
                // The dialog is dismissed before the activity finishes, so it does not outlive the
                // window it belongs to.
                dialog.dismiss();
                // Opens the note list and finishes this screen, so pressing back cannot return to
                // the deleted note.
                addNotesActivity.startActivity(new Intent(addNotesActivity, NotepadActivity.class));
                addNotesActivity.finish();
                break;
            case 1:
                CalendarAdapter calendarAdapter = (CalendarAdapter) target;
                CalendarModel calendarModel = (CalendarModel) payload;
                // currentMonth is 1-based, so month 1 reads monthNames[0]. A cell whose banglaMonth
                // differs from the displayed month does nothing when tapped.
                if (((CalenderActivity2) calendarAdapter.context).bengaliMonthNames[((CalenderActivity2) calendarAdapter.context).month - 1].equals(calendarModel.banglaMonth)) {
                    Intent intent = new Intent((CalenderActivity2) calendarAdapter.context, CalendarDetailsActivity.class);
                    intent.putExtra("calendarModel", calendarModel);
                    ((CalenderActivity2) calendarAdapter.context).startActivity(intent);
                    ((CalenderActivity2) calendarAdapter.context).finish();
                }
                break;
            case 2:
                // The adapter's context must be a ChildrenDetailsActivity, whose title becomes the
                // share subject.
                DateListAdapter childrenAdapter = (DateListAdapter) target;
                IndexedEntry childrenEntry = (IndexedEntry) payload;
                // The text starts with a newline, then the bangla date, english date and weekday
                // each on its own line. For dates A and B and weekday W this gives newline, A,
                // newline, B, newline, W.
                String childrenText = "\n" + childrenEntry.banglaDate + "\n" + childrenEntry.englishDate + "\n" + childrenEntry.weekday;
                Intent childrenIntent = new Intent(Intent.ACTION_SEND);
                childrenIntent.setType("text/plain");
                childrenIntent.putExtra(Intent.EXTRA_SUBJECT, ((ChildrenDetailsActivity) childrenAdapter.context).title);
                childrenIntent.putExtra(Intent.EXTRA_TEXT, childrenText);
                ((ChildrenDetailsActivity) childrenAdapter.context).startActivity(Intent.createChooser(childrenIntent, "Share"));
                break;
            case 3:
                // Uses the same text layout as branch 2, but the subject and launch come from a
                // HomeDetailsActivity context.
                DateListAdapter homeAdapter = (DateListAdapter) target;
                IndexedEntry homeEntry = (IndexedEntry) payload;
                String homeText = "\n" + homeEntry.banglaDate + "\n" + homeEntry.englishDate + "\n" + homeEntry.weekday;
                Intent homeIntent = new Intent(Intent.ACTION_SEND);
                homeIntent.setType("text/plain");
                homeIntent.putExtra(Intent.EXTRA_SUBJECT, ((HomeDetailsActivity) homeAdapter.context).title);
                homeIntent.putExtra(Intent.EXTRA_TEXT, homeText);
                ((HomeDetailsActivity) homeAdapter.context).startActivity(Intent.createChooser(homeIntent, "Share"));
                break;
            case 4:
                // The adapter's context must be a MoonDetailsActivity, which supplies the subject
                // and starts the chooser.
                DateListAdapter moonAdapter = (DateListAdapter) target;
                NamedTextSet moonDay = (NamedTextSet) payload;
                // The title, then labelled start and end lines.
                String moonText = moonDay.title + "\nশুরু : " + moonDay.englishDate + "\nসমাপ্ত : " + moonDay.tithiTime;
                Intent moonIntent = new Intent(Intent.ACTION_SEND);
                moonIntent.setType("text/plain");
                moonIntent.putExtra(Intent.EXTRA_SUBJECT, ((MoonDetailsActivity) moonAdapter.context).title);
                moonIntent.putExtra(Intent.EXTRA_TEXT, moonText);
                ((MoonDetailsActivity) moonAdapter.context).startActivity(Intent.createChooser(moonIntent, "Share"));
                break;
            case 5:
                RashiActivity rashiActivity = (RashiActivity) target;
                ArrayList<?> rashiList = (ArrayList<?>) payload;
                // Advances only while a later entry exists. With 12 entries, index 10 moves to 11,
                // and index 11 stays put. An empty list gives a bound of -1, so nothing moves.
                // After a move the selected rashi is redrawn before the subtitle is updated.
                if (rashiActivity.shownIndex < rashiList.size() - 1) {
                    rashiActivity.shownIndex++;
                    rashiActivity.showSelectedRashi();
                    rashiActivity.updateSubtitle();
                }
                break;
            case 6:
                MultiTypeAdapter marriageDatesAdapter = (MultiTypeAdapter) target;
                MarriageDate marriageDate = (MarriageDate) payload;
                StringBuilder builder = new StringBuilder();
                // The date is framed by newlines. Detail and note are each added with a trailing
                // newline only when non-empty, so an empty detail and a note N give newline, date,
                // newline, N, newline. A null detail or note throws NullPointerException at
                // isEmpty.
                String marriageText = "\n" + marriageDate.date + "\n";
                String detail = marriageDate.detail;
                if (!detail.isEmpty()) {
                    marriageText = marriageText + detail + "\n";
                }
                String note = marriageDate.note;
                if (!note.isEmpty()) {
                    marriageText = marriageText + note + "\n";
                }
                builder.append(marriageText);
                Intent marriageIntent = new Intent(Intent.ACTION_SEND);
                marriageIntent.setType("text/plain");
                // The subject is read from a static title on WeddingDayDetails2Activity rather
                // than from an instance. The adapter's data field must hold that activity for the
                // chooser to start.
                marriageIntent.putExtra(Intent.EXTRA_SUBJECT, WeddingDayDetails2Activity.title);
                marriageIntent.putExtra(Intent.EXTRA_TEXT, builder.toString());
                ((WeddingDayDetails2Activity) marriageDatesAdapter.data).startActivity(Intent.createChooser(marriageIntent, "Share"));
                break;
            case 7:
                // Uses the same layout as branch 2, with the subject and launch taken from a
                // WeddingDayDetailsActivity context.
                DateListAdapter weddingAdapter = (DateListAdapter) target;
                IndexedEntry weddingEntry = (IndexedEntry) payload;
                String weddingText = "\n" + weddingEntry.banglaDate + "\n" + weddingEntry.englishDate + "\n" + weddingEntry.weekday;
                Intent weddingIntent = new Intent(Intent.ACTION_SEND);
                weddingIntent.setType("text/plain");
                weddingIntent.putExtra(Intent.EXTRA_SUBJECT, ((WeddingDayDetailsActivity) weddingAdapter.context).title);
                weddingIntent.putExtra(Intent.EXTRA_TEXT, weddingText);
                ((WeddingDayDetailsActivity) weddingAdapter.context).startActivity(Intent.createChooser(weddingIntent, "Share"));
                break;
            case 8:
                EventListAdapter worshipAdapter = (EventListAdapter) target;
                DateRecord worshipEvent = (DateRecord) payload;
                // The event, bangla date and english date lines are labelled, and the info text
                // follows unlabelled on the last line.
                String worshipText = "ঘটনা : " + worshipEvent.event + "\nবাংলা তারিখ : " + worshipEvent.banglaDate
                        + "\nইংরেজি তারিখ : " + worshipEvent.englishDate + "\n" + worshipEvent.info;
                Intent worshipIntent = new Intent(Intent.ACTION_SEND);
                worshipIntent.setType("text/plain");
                // Both worship branches use this fixed subject instead of an activity title.
                worshipIntent.putExtra(Intent.EXTRA_SUBJECT, "হ্যারে কি পূজা, তাহেবার, দিবস");
                worshipIntent.putExtra(Intent.EXTRA_TEXT, worshipText);
                ((WorshipActivity) worshipAdapter.host).startActivity(Intent.createChooser(worshipIntent, "Share"));
                break;
            case 9:
                EventListAdapter filteredAdapter = (EventListAdapter) target;
                // Identical to branch 8 except that the adapter's host is cast to
                // WorshipFilterActivity.
                DateRecord filteredEvent = (DateRecord) payload;
                String filteredText = "ঘটনা : " + filteredEvent.event + "\nবাংলা তারিখ : " + filteredEvent.banglaDate
                        + "\nইংরেজি তারিখ : " + filteredEvent.englishDate + "\n" + filteredEvent.info;
                Intent filteredIntent = new Intent(Intent.ACTION_SEND);
                filteredIntent.setType("text/plain");
                filteredIntent.putExtra(Intent.EXTRA_SUBJECT, "হ্যারে কি পূজা, তাহেবার, দিবস");
                filteredIntent.putExtra(Intent.EXTRA_TEXT, filteredText);
                ((WorshipFilterActivity) filteredAdapter.host).startActivity(Intent.createChooser(filteredIntent, "Share"));

                break;

            case 10:
                NotifySettings notifySettings = (NotifySettings) target;
                SharedPreferences preferences = (SharedPreferences) payload;
                // A missing key reads as true, so on first use the tap switches notifications off
                // through the else branch.
                if (!preferences.getBoolean("isNotify", true)) {
                    notifySettings.switchImage.setImageResource(R.drawable.switch_on);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("isNotify", true);
                    // apply changes the in-memory value at once and writes to disk in the
                    // background, so the next tap already sees the new state.
                    editor.apply();

                    // Today and every row date are both formatted as dd-MMM-yyyy in the default
                    // locale, so their month abbreviations match. In an English locale, a row
                    // "05-3-2024" parses as 5 March 2024 and formats as "05-Mar-2024".
                    DateFormat todayFormat = new SimpleDateFormat("dd-MMM-yyyy");
                    Date date = Calendar.getInstance().getTime();
                    String today = todayFormat.format(date);
                    DateFormat engDateFormat = new SimpleDateFormat("dd-M-yyyy");
                    // Scans the rows in order, and only the first row matching today posts a
                    // notification.
                    ArrayList<CalendarModel> calendarModels = CalendarRows.all();
                    for (int n = 0; n < calendarModels.size(); n++) {
                        CalendarModel dayModel = calendarModels.get(n);
                        String dayDate = null;
                        try {
                            // engDate is stored as dd-M-yyyy, so it is reparsed into the same
                            // dd-MMM-yyyy form as today's date. An unparsable entry leaves
                            // dayDate null and is never matched.
                            dayDate = new SimpleDateFormat("dd-MMM-yyyy").format(engDateFormat.parse(dayModel.engDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (today.equals(dayDate)) {
                            // These static fields are overwritten on every match, replacing any
                            // earlier manager, builder and views.
                            NotifySettings.notificationManager = (NotificationManager) ((NotifySettings) target).requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                            NotifySettings.notificationBuilder = new NotificationCompat.Builder(((NotifySettings) target).requireContext(), "notify_001");
                            NotifySettings.remoteViews = new RemoteViews(((NotifySettings) target).requireActivity().getPackageName(),
                                    R.layout.notification);

                            // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task
                            // instead of stacking a new one.
                            Intent intent = new Intent(((NotifySettings) target).requireContext(),
                                    MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            PendingIntent pendingIntent;
                            // From Android 12 every PendingIntent must declare its mutability, and
                            // here it is immutable.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                pendingIntent = PendingIntent.getActivity(((NotifySettings) target).requireContext(),
                                        0,
                                        intent,
                                        PendingIntent.FLAG_IMMUTABLE);
                            } else {
                                pendingIntent = PendingIntent.getActivity(((NotifySettings) target).requireContext(),
                                        0,
                                        intent,
                                        PendingIntent.FLAG_MUTABLE);
                            }

                            NotifySettings.notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);

                            // Because the notification is ongoing and not auto-cancelled, tapping
                            // it opens the app without removing it, and it cannot be swiped away.
                            NotifySettings.notificationBuilder.setAutoCancel(false);
                            NotifySettings.notificationBuilder.setOngoing(true);
                            NotifySettings.notificationBuilder.setContentIntent(pendingIntent);
                            // Priority 1 equals NotificationCompat.PRIORITY_HIGH. It governs
                            // importance on versions without channels.
                            NotifySettings.notificationBuilder.setPriority(1);
                            // Reposting under the same id updates the notification without
                            // sounding or vibrating again.
                            NotifySettings.notificationBuilder.setOnlyAlertOnce(true);

                            // Define a layout for the Notification
                            NotifySettings.notificationBuilder.setContent(NotifySettings.remoteViews);
                            // The row's text fills the four views of the notification layout.
                            // engDate is shown in its stored dd-M-yyyy form.
                            NotifySettings.remoteViews.setTextViewText(R.id.banglaDate, dayModel.banDate);
                            NotifySettings.remoteViews.setTextViewText(R.id.englishDate, dayModel.engDate);
                            NotifySettings.remoteViews.setTextViewText(R.id.weekDay, dayModel.weekName);
                            NotifySettings.remoteViews.setTextViewText(R.id.event, dayModel.events);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // From Android 8 a notification needs a channel. Once a channel id
                                // exists, its importance and vibration stay as first created. The
                                // builder's channel is switched here from "notify_001" to this
                                // one.
                                NotificationChannel notificationChannel = new NotificationChannel("channel_id", "Daily Notification", NotificationManager.IMPORTANCE_HIGH);
                                notificationChannel.enableVibration(true);
                                // Durations are in milliseconds and alternate between waiting and
                                // vibrating, starting with a 100 ms wait.
                                notificationChannel.setVibrationPattern(new long[]{100, 200, 300,
                                        400, 500, 400, 300, 200, 400});
                                NotifySettings.notificationManager.createNotificationChannel(notificationChannel);
                                NotifySettings.notificationBuilder.setChannelId("channel_id");

                            }

                            Notification notification = NotifySettings.notificationBuilder.build();
                            // FLAG_NO_CLEAR keeps the notification when the user clears all
                            // notifications.
                            notification.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_SHOW_LIGHTS;
                            // The fixed id 1005 makes each repost replace the same notification
                            // rather than add another.
                            NotifySettings.notificationManager.notify(1005, notification);
                            // This break leaves the for loop, not the switch. The switch ends at
                            // the break after the else branch.
                            break;
                        }
                    }

                } else {
                    // The off path saves false and cancels every notification this app is showing,
                    // not only id 1005.
                    notifySettings.switchImage.setImageResource(R.drawable.swith_off);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("isNotify", false);
                    editor.apply();
                    NotificationManager manager = (NotificationManager) ((NotifySettings) target).requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.cancelAll();
                }
                break;
            default:
                Activity activity = (Activity) target;
                AppCompatButton button = (AppCompatButton) payload;
                // On the splash screen, finishAffinity closes this task's activities. Anywhere
                // else, the button is disabled and a long toast shows the no-internet message.
                if (activity instanceof SplashActivity) {
                    activity.finishAffinity();
                } else {
                    button.setEnabled(false);
                    Toast.makeText(activity, activity.getResources().getString(R.string.No_Internet_msg), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
