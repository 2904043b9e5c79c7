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

/**
 * Shared click listener for several screens. action picks the case, and target and payload must
 * have the types that case casts to, or the click throws ClassCastException. Any action value not
 * listed below runs the default case.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final Object payload;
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
                Integer noteID = addNotesActivity.note.getId();
                // Deletes the open note's row by _id. Only then is the dialog dismissed, the
                // notepad screen started and this activity finished.
                addNotesActivity.noteStorage.getWritableDatabase().delete("notes", "_id = ? ", new String[]{Integer.toString(noteID)});
                dialog.dismiss();
                addNotesActivity.startActivity(new Intent(addNotesActivity, NotepadActivity.class));
                addNotesActivity.finish();
                break;
            case 1:
                CalendarAdapter calendarAdapter = (CalendarAdapter) target;
                CalendarModel calendarModel = (CalendarModel) payload;
                // currentMonth is 1-based, so month 1 reads monthNames[0]. A cell whose gujMonth
                // differs from the displayed month does nothing when tapped.
                if (((CalenderActivity2) calendarAdapter.context).bengaliMonthNames[((CalenderActivity2) calendarAdapter.context).month - 1].equals(calendarModel.gujMonth)) {
                    Intent intent = new Intent((CalenderActivity2) calendarAdapter.context, CalendarDetailsActivity.class);
                    intent.putExtra("calendarModel", calendarModel);
                    ((CalenderActivity2) calendarAdapter.context).startActivity(intent);
                    ((CalenderActivity2) calendarAdapter.context).finish();
                }
                break;
            case 2:
                CalendarAdapter2 calendarAdapter2 = (CalendarAdapter2) target;
                IndexedEntry containerData = (IndexedEntry) payload;
                // Each field is preceded by a newline, so the shared text starts with a blank
                // line.
                String message = "\n" + containerData.key + "\n" + containerData.title + "\n" + containerData.subtitle;
                Intent intent2l = new Intent(Intent.ACTION_SEND);
                intent2l.setType("text/plain");
                // The context cast must match the activity hosting this adapter. Cases 3 and 7
                // build the same text but cast to their own host activities.
                intent2l.putExtra(Intent.EXTRA_SUBJECT, ((ChildrenDetailsActivity) calendarAdapter2.context).title);
                intent2l.putExtra(Intent.EXTRA_TEXT, message);
                ((ChildrenDetailsActivity) calendarAdapter2.context).startActivity(Intent.createChooser(intent2l, "Share"));
                break;
            case 3:
                CalendarAdapter2 calendarAdapter21 = (CalendarAdapter2) target;
                IndexedEntry containerData1 = (IndexedEntry) payload;
                String message1 = "\n" + containerData1.key + "\n" + containerData1.title + "\n" + containerData1.subtitle;
                Intent intent2l1 = new Intent(Intent.ACTION_SEND);
                intent2l1.setType("text/plain");
                intent2l1.putExtra(Intent.EXTRA_SUBJECT, ((HomeDetailsActivity) calendarAdapter21.context).title);
                intent2l1.putExtra(Intent.EXTRA_TEXT, message1);
                ((HomeDetailsActivity) calendarAdapter21.context).startActivity(Intent.createChooser(intent2l1, "Share"));
                break;
            case 4:
                CalendarAdapter2 calendarAdapter22 = (CalendarAdapter2) target;
                NamedTextSet containerData2 = (NamedTextSet) payload;
                // The heading, then labelled start and end lines.
                String message2 = containerData2.heading + "\nশুরু : " + containerData2.body + "\nসমাপ্ত : " + containerData2.footer;
                Intent intent2l2 = new Intent(Intent.ACTION_SEND);
                intent2l2.setType("text/plain");
                intent2l2.putExtra(Intent.EXTRA_SUBJECT, ((MoonDetailsActivity) calendarAdapter22.context).title);
                intent2l2.putExtra(Intent.EXTRA_TEXT, message2);
                ((MoonDetailsActivity) calendarAdapter22.context).startActivity(Intent.createChooser(intent2l2, "Share"));
                break;
            case 5:
                RashiActivity rashiActivity2 = (RashiActivity) target;
                ArrayList<?> rashiList2 = (ArrayList<?>) payload;
                // Stops at the last index: with 12 entries, position 11 stays 11 and nothing is
                // redrawn.
                if (rashiActivity2.gotoListIndex < rashiList2.size() - 1) {
                    rashiActivity2.gotoListIndex++;
                    rashiActivity2.showSelectedRashi();
                    rashiActivity2.updateSubtitle();
                }
                break;
            case 6:
                MultiTypeAdapter weddingDayOwner = (MultiTypeAdapter) target;
                MarriageDate marriageDate = (MarriageDate) payload;
                StringBuilder sb = new StringBuilder();
                String data = "\n" + marriageDate.date + "\n";
                String detailsData = marriageDate.detail;
                // detail and note must be non-null. An empty one adds no line.
                if (!detailsData.isEmpty()) {
                    data = data + detailsData + "\n";
                }
                String noteData = marriageDate.note;
                if (!noteData.isEmpty()) {
                    data = data + noteData + "\n";
                }
                sb.append(data);
                Intent intentl0 = new Intent(Intent.ACTION_SEND);
                intentl0.setType("text/plain");
                // The subject is read statically from WeddingDayDetails2Activity, not from the
                // owner's activity.
                intentl0.putExtra(Intent.EXTRA_SUBJECT, WeddingDayDetails2Activity.title);
                intentl0.putExtra(Intent.EXTRA_TEXT, sb.toString());
                ((WeddingDayDetails2Activity) weddingDayOwner.data).startActivity(Intent.createChooser(intentl0, "Share"));
                break;
            case 7:
                CalendarAdapter2 calendarAdapter23 = (CalendarAdapter2) target;
                IndexedEntry containerData3 = (IndexedEntry) payload;
                String message3 = "\n" + containerData3.key + "\n" + containerData3.title + "\n" + containerData3.subtitle;
                Intent intent2l3 = new Intent(Intent.ACTION_SEND);
                intent2l3.setType("text/plain");
                intent2l3.putExtra(Intent.EXTRA_SUBJECT, ((WeddingDayDetailsActivity) calendarAdapter23.context).title);
                intent2l3.putExtra(Intent.EXTRA_TEXT, message3);
                ((WeddingDayDetailsActivity) calendarAdapter23.context).startActivity(Intent.createChooser(intent2l3, "Share"));
                break;
            case 8:
                EventListAdapter eventListAdapter3 = (EventListAdapter) target;
                DateRecord eveinsetDataModel = (DateRecord) payload;
                String message4 = "ঘটনা : " + eveinsetDataModel.day + "\nবাংলা তারিখ : " + eveinsetDataModel.year
                        + "\nইংরেজি তারিখ : " + eveinsetDataModel.weekday + "\n" + eveinsetDataModel.season;
                Intent intent3 = new Intent(Intent.ACTION_SEND);
                intent3.setType("text/plain");
                intent3.putExtra(Intent.EXTRA_SUBJECT, "হ্যারে কি পূজা, তাহেবার, দিবস");
                intent3.putExtra(Intent.EXTRA_TEXT, message4);
                ((WorshipActivity) eventListAdapter3.host).startActivity(Intent.createChooser(intent3, "Share"));
                break;
            case 9:
                EventListAdapter eventListAdapter = (EventListAdapter) target;
                DateRecord eveinsetDataModel1 = (DateRecord) payload;
                // Same text and subject as case 8; only the host activity cast differs.
                String message5 = "ঘটনা : " + eveinsetDataModel1.day + "\nবাংলা তারিখ : " + eveinsetDataModel1.year
                        + "\nইংরেজি তারিখ : " + eveinsetDataModel1.weekday + "\n" + eveinsetDataModel1.season;
                Intent intent4 = new Intent(Intent.ACTION_SEND);
                intent4.setType("text/plain");
                intent4.putExtra(Intent.EXTRA_SUBJECT, "হ্যারে কি পূজা, তাহেবার, দিবস");
                intent4.putExtra(Intent.EXTRA_TEXT, message5);
                ((WorshipFilterActivity) eventListAdapter.host).startActivity(Intent.createChooser(intent4, "Share"));

                break;

            case 10:
                NotifySettings notifySettings = (NotifySettings) target;
                SharedPreferences saveMyPref = (SharedPreferences) payload;
                // A missing isNotify counts as on, so on a fresh install the first tap turns
                // notifications off.
                if (!saveMyPref.getBoolean("isNotify", true)) {
                    notifySettings.switchImage.setImageResource(R.drawable.switch_on);
                    SharedPreferences.Editor editor = saveMyPref.edit();
                    editor.putBoolean("isNotify", true);
                    editor.apply();

                    // Both formatters use the default locale's month names. Today's string and a
                    // reformatted engDate are equal only when day, month and year all agree.
                    DateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");
                    Date date = Calendar.getInstance().getTime();
                    String getDate = formatter.format(date);
                    DateFormat formatter2 = new SimpleDateFormat("dd-M-yyyy");
                    ArrayList<CalendarModel> calendarModelArrayList2 = com.facebook.internal.x_2.l();
                    for (int n = 0; n < calendarModelArrayList2.size(); n++) {
                        CalendarModel calendarModel2 = calendarModelArrayList2.get(n);
                        String actualDate = null;
                        try {
                            // engDate is stored as dd-M-yyyy, so it is reparsed into the same
                            // dd-MMM-yyyy form as today's date. An unparsable entry leaves
                            // actualDate null and is never matched.
                            actualDate = new SimpleDateFormat("dd-MMM-yyyy").format(formatter2.parse(calendarModel2.engDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (getDate.equals(actualDate)) {
                            NotifySettings.notificationManager = (NotificationManager) ((NotifySettings) target).requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                            NotifySettings.notificationBuilder = new NotificationCompat.Builder(((NotifySettings) target).requireContext(), "notify_001");
                            NotifySettings.remoteViews = new RemoteViews(((NotifySettings) target).requireActivity().getPackageName(),
                                    R.layout.notification);

                            Intent intent = new Intent(((NotifySettings) target).requireContext(),
                                    MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            PendingIntent pendingIntent;
                            // Android 12 and later reject a PendingIntent without an explicit
                            // mutability flag.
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

                            NotifySettings.notificationBuilder.setAutoCancel(false);
                            NotifySettings.notificationBuilder.setOngoing(true);
                            NotifySettings.notificationBuilder.setContentIntent(pendingIntent);
                            NotifySettings.notificationBuilder.setPriority(1);
                            NotifySettings.notificationBuilder.setOnlyAlertOnce(true);

                            // Define a layout for the Notification
                            NotifySettings.notificationBuilder.setContent(NotifySettings.remoteViews);
                            NotifySettings.remoteViews.setTextViewText(R.id.banglaDate, calendarModel2.banDate);
                            NotifySettings.remoteViews.setTextViewText(R.id.englishDate, calendarModel2.engDate);
                            NotifySettings.remoteViews.setTextViewText(R.id.weekDay, calendarModel2.weekName);
                            NotifySettings.remoteViews.setTextViewText(R.id.event, calendarModel2.events);

                            // Notification channels exist only from Android 8.0 (API 26).
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NotificationChannel notificationChannel = new NotificationChannel("channel_id", "Daily Notification", NotificationManager.IMPORTANCE_HIGH);
                                notificationChannel.enableVibration(true);
                                // Durations are in milliseconds. The first is the wait before
                                // vibrating, and the rest alternate between on and off.
                                notificationChannel.setVibrationPattern(new long[]{100, 200, 300,
                                        400, 500, 400, 300, 200, 400});
                                NotifySettings.notificationManager.createNotificationChannel(notificationChannel);
                                NotifySettings.notificationBuilder.setChannelId("channel_id");

                            }

                            Notification notification = NotifySettings.notificationBuilder.build();
                            notification.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_SHOW_LIGHTS;
                            // The fixed id 1005 means turning notifications on again replaces the
                            // earlier notification instead of adding another.
                            NotifySettings.notificationManager.notify(1005, notification);
                            // This break leaves the for loop, not the switch, so at most one
                            // matching day is posted.
                            break;
                        }
                    }

                } else {
                    notifySettings.switchImage.setImageResource(R.drawable.swith_off);
                    SharedPreferences.Editor editor = saveMyPref.edit();
                    editor.putBoolean("isNotify", false);
                    editor.apply();
                    NotificationManager manager = (NotificationManager) ((NotifySettings) target).requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                    // Clears every notification this app has posted, not only id 1005.
                    manager.cancelAll();
                }
                break;
            default:
                // On SplashActivity, finishAffinity closes every activity in the task. Anywhere
                // else, the button is disabled and the no-internet message is shown.
                Activity activity = (Activity) target;
                AppCompatButton buttonObj = (AppCompatButton) payload;
                if (activity instanceof SplashActivity) {
                    activity.finishAffinity();
                } else {
                    buttonObj.setEnabled(false);
                    Toast.makeText(activity, activity.getResources().getString(R.string.No_Internet_msg), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
