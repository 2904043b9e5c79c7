/*
 * Main screen that copies the bundled SQLCipher database from the app assets into the database
 * directory, opens it with a password and reads the 2024 calendar table into the static
 * calendarRows list. It then loads a banner ad, shows the calendar tab and routes clicks on the
 * tab icons and the share icon through MainClickListener, which receives this activity plus an
 * integer code. selectTab swaps the fragment in frameContainer and highlights one icon. When the
 * stored notify preference is on, it finds the row dated today and posts a persistent notification
 * built from it. Back opens an exit dialog with a native ad instead of closing.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garviro.bengali.calendar2020.Models.CalendarModel;
import com.garviro.bengali.calendar2020.R;
import app.util.CalendarRows;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import androidx.core.app.NotificationCompat;

import app.ui.DialogDismissListener;
import app.ui.MainClickListener;

import app.calendar.BottomNavFragment;
import app.calendar.CategoryFragment;
import app.calendar.CalendarFragment;
import app.calendar.NotifySettings;

import net.sqlcipher.database.SQLiteDatabase;

import app.ads.BaseNetworkActivity;
import app.ads.AdManager;


@SuppressLint("ResourceAsColor")
public class MainActivity extends BaseNetworkActivity {
/**
 * Bottom-bar icons. selectTab resets the first four and marks one as selected; calendarImage only
 * gets a click listener.
 */
public ImageView homeImage,featureImage,blogImage,settingImage,calendarImage;
public TextView titleText;
    public ShimmerFrameLayout shimmerLayout;

/**
 * Static, so it outlives this activity instance and is reachable from other classes. onCreate
 * clears it before refilling, so re-creating the activity does not append the same rows a second
 * time.
 */
public static final ArrayList<CalendarModel> calendarRows = new ArrayList<>();



    /**
     * Runs startup in a fixed order: bind views, rebuild calendarRows from the database, load the
     * banner, show tab 0, wire listeners, then post today's notification. The database read runs
     * on the main thread and finishes before selectTab(0) is called, so the list is already filled
     * when the first fragment is created.
     */
    @SuppressLint({"Recycle", "Range"})
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);



            homeImage = findViewById(R.id.imgHome);
            featureImage = findViewById(R.id.imgFeature);
            blogImage = findViewById(R.id.imgBlog);
            settingImage = findViewById(R.id.imgSetting);
            calendarImage = findViewById(R.id.imgCalendar);
            titleText = findViewById(R.id.tvTitle);
            calendarRows.clear();
            // SQLCipher's native libraries must be loaded before openDatabase below can be used.
            net.sqlcipher.database.SQLiteDatabase.loadLibs(this);


            // The asset is written over this path each time onCreate runs, replacing whatever file
            // is there, so the table read below matches the bundled copy.
            final String dbPath = getDatabasePath("bagla_2024.db").getPath();
            try (
                InputStream input = getAssets().open("bagla_2024.db");
                OutputStream output = new FileOutputStream(dbPath);
            ) {
                // Copies in 1 KB chunks. read returns -1 at end of stream, which ends the loop,
                // and only the first length bytes of each read are written.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = input.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }
                output.flush();
            } catch (Exception e) {
                // A failed copy is only logged; openDatabase below then works on whatever file
                // already sits at dbPath.
                e.printStackTrace();
            }
            // Flags 0 is the read-write mode without CREATE_IF_NECESSARY, so the file written by
            // the copy above has to exist.
            SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openDatabase(new File(dbPath).getPath(), "DB_PASSWORD_PLACEHOLDER", null, 0);
            Cursor calendarCursor = sqLiteDatabase.rawQuery("SELECT * FROM bangla_calendar_2024", null);
            // Each row is read inside its own try, so a row that throws is logged and skipped
            // while the remaining rows still load.
            while (calendarCursor.moveToNext()) {
                try {
                    // Every column named in this block must exist in the table.
                    // getColumnIndexOrThrow throws for a missing name, and that drops the whole
                    // row.
                    String englishDate = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("englishDate"));
                    String banglaDate = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("banglaDate"));
                    String banglaMonth = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("banglaMonth"));
                    String banglaWeekName = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("banglaWeekName"));
                    String englishWeekName = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("englishWeekName"));
                    String tithi = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("tithi"));
                    String nakshatra = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("nakshatra"));
                    String rasi = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("rasi"));
                    // The column is spelled banglaMothNumber in the table, and the lookup has to
                    // match that spelling exactly.
                    int  banglaMonthNumber = calendarCursor.getInt(calendarCursor.getColumnIndexOrThrow("banglaMothNumber"));
                    String event = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("event"));
                    int banglaWeekday = calendarCursor.getInt(calendarCursor.getColumnIndexOrThrow("banglaWeekday"));
                    String banlaBar = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("banlaBar"));
                    int englishMonthNumber = calendarCursor.getInt(calendarCursor.getColumnIndexOrThrow("englishMonthNumber"));
                    String png = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("png"));
                    String notification = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("notification"));
                    String gog = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("gog"));
                    String koron = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("koron"));
                    String bibid = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("bibid"));
                    String rashiDrawable = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("rashiDrawable"));
                    String eventDrawable = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("eventDrawable"));
                    String amritYoga = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("amrit_yoga"));
                    String mahendraYoga = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("mahendra_yoga"));
                    String sunriseSunset = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("sunrise_sunset"));
                    String barbelaKalbela = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("barbela_kalbela"));
                    String otherDates = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("other_dates"));
                    String shuvoKarma = calendarCursor.getString(calendarCursor.getColumnIndexOrThrow("shuvo_karma"));

                    // Drawable names are stored as text and resolved to resource ids here,
                    // lower-cased to match resource names. For example, a stored "Leo" looks up
                    // R.drawable.leo. getIdentifier returns 0 when no drawable has that name, and
                    // a null column also gives 0, so 0 means no icon.
                    int rashiResId = rashiDrawable != null ? getResources().getIdentifier(rashiDrawable.toLowerCase(Locale.ROOT), "drawable", getPackageName()) : 0;
                    int eventResId;
                    // A non-null eventDrawable that names no drawable still yields 0. png is only
                    // tried when eventDrawable is null.
                    if (eventDrawable == null) {
                        // If the eventDrawable is null, try using the png value instead
                        eventResId = (png != null) ? getResources().getIdentifier(png.toLowerCase(Locale.ROOT), "drawable", getPackageName()) : 0;
                    } else {
                        // Otherwise use the eventDrawable value
                        eventResId = getResources().getIdentifier(eventDrawable.toLowerCase(Locale.ROOT), "drawable", getPackageName());
                    }
                    // Argument order must match the CalendarModel constructor exactly, and most
                    // arguments are Strings, so a swapped pair would still compile. Only the
                    // resolved ids are kept, not the raw drawable names.
                    calendarRows.add(new CalendarModel(englishDate,banglaDate, banglaMonth, banglaWeekName, englishWeekName,tithi, nakshatra, rasi, banglaMonthNumber, event, banglaWeekday,banlaBar, mahendraYoga,sunriseSunset, gog, koron, bibid, rashiResId,eventResId));

                } catch (Exception e) {
                    // Handle any exceptions during data retrieval
                    e.printStackTrace();
                }
            }
            // Both are closed once all rows are in calendarRows; nothing later in this class reads
            // from the database.
            calendarCursor.close();
            sqLiteDatabase.close();

            ShimmerFrameLayout bannerShimmer =   findViewById(R.id.layoutShimmer_banner);
            FrameLayout adContainer = findViewById(R.id.adsContainerBanner);
            AdManager.loadAdaptiveBanner(this, adContainer, bannerShimmer);

            // Needs titleText and the tab icons bound above, because selectTab calls methods on
            // them right away.
            selectTab(0);

            // Logs the loaded row count as a quick check that the table read worked.
            Log.e("onCreate: ", calendarRows.size() + "**************");

            // These codes are not selectTab positions. selectTab takes 0 to 2 and treats any other
            // value as the settings tab.
            homeImage.setOnClickListener(new MainClickListener(this,1));

            featureImage.setOnClickListener(new MainClickListener(this,2));

            blogImage.setOnClickListener(new MainClickListener(this,3));
            settingImage.setOnClickListener(new MainClickListener(this,4));
            calendarImage.setOnClickListener(new MainClickListener(this,5));

            findViewById(R.id.imgShare).setOnClickListener(new MainClickListener(this,6));

            // A missing isNotify key reads as true, so notifications are on until the preference
            // is stored as false.
            SharedPreferences prefs = getSharedPreferences("BanglaCalendar", MODE_PRIVATE);
            boolean isNotify = prefs.getBoolean("isNotify", true);

            if (isNotify)
            {
                Date date = Calendar.getInstance().getTime();
                // Both patterns use the default locale, so today (for example 05-Mar-2024) and
                // each re-formatted row date compare as identical strings.
                SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");//this is today's date.
                String today = formatter.format(date);

                // Row dates are stored day-month-year with a numeric month. M accepts one or two
                // digits, so 5-3-2024 and 05-03-2024 parse to the same date.
                DateFormat inputFormat = new SimpleDateFormat("dd-M-yyyy");//date on the arraylist

                ArrayList<CalendarModel> rows = CalendarRows.all();
                // Stops at the first row dated today because of the break below, so at most one
                // notification is posted per launch.
                for (int k = 0; k < rows.size(); k++)
                {
                    CalendarModel calendarModel = rows.get(k);
                    String rowDate = null;
                    try {
                        DateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy");
                        // A row whose engDate throws ParseException leaves rowDate null, and
                        // today.equals(null) is false, so that row is skipped.
                        rowDate = outputFormat.format(inputFormat.parse(calendarModel.engDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (today.equals(rowDate))
                    {
                        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "notify_001");
                        notificationViews = new RemoteViews(getPackageName(), R.layout.notification);

                        Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);
                        // CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity to
                        // the front instead of stacking a new one when the notification is tapped.
                        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        int flag;
                        // From API 31 (S), every PendingIntent must state its mutability:
                        // immutable is used there, and mutable below it.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            flag = PendingIntent.FLAG_IMMUTABLE;
                        } else {
                            flag = PendingIntent.FLAG_MUTABLE;
                        }
                        // Request code 0 with no update flag, so a later call with an equal intent
                        // returns the existing PendingIntent.
                        PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, resultIntent, flag);
                        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                        // Auto-cancel off plus ongoing keeps the notification in the shade after a
                        // tap. FLAG_NO_CLEAR below also keeps clear-all from removing it.
                        notificationBuilder.setAutoCancel(false);
                        notificationBuilder.setOngoing(true);
                        notificationBuilder.setContentIntent(resultPendingIntent);
                        notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
                        notificationBuilder.setOnlyAlertOnce(true);
                        // The texts are set after setContent, which still works because the same
                        // RemoteViews object is changed before build() is called.
                        notificationBuilder.setContent(notificationViews);

                        notificationViews.setTextViewText(R.id.banglaDate, calendarModel.banDate);
                        notificationViews.setTextViewText(R.id.englishDate, calendarModel.engDate);
                        notificationViews.setTextViewText(R.id.weekDay, calendarModel.weekName);
                        notificationViews.setTextViewText(R.id.event, calendarModel.events);


                        // Channels exist only from API 26 (O). Creating an existing channel id
                        // again does not change its importance or vibration settings.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationChannel channel = new NotificationChannel("channel_id", "Daily Notification", NotificationManager.IMPORTANCE_HIGH);
                            channel.enableVibration(true);
                            // Alternating off and on durations in milliseconds, starting with a
                            // 100 ms delay before the first vibration.
                            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                            notificationManager.createNotificationChannel(channel);
                            notificationBuilder.setChannelId("channel_id");
                        }

                        Notification notification = notificationBuilder.build();
                        // The flags are OR-ed in, so the flags the builder already set, such as
                        // ongoing, are kept.
                        notification.flags |= Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_NO_CLEAR;
                        // Uses a fixed id, so posting again replaces the earlier notification
                        // instead of adding a second one.
                        notificationManager.notify(1005, notification);
                        break;
                    }
                }
            }
        }

    /**
     * Static holders for the daily notification parts. They are set in onCreate only when a row
     * dated today is found, and stay null until then.
     */
    public static NotificationManager notificationManager;
    public static NotificationCompat.Builder notificationBuilder;
    public static RemoteViews notificationViews;

    /**
     * Resets the four tab icons, then sets the title and selected icon for the given position and
     * puts a new fragment instance in frameContainer. 0, 1 and 2 map to CalendarFragment,
     * BottomNavFragment and CategoryFragment. Any other value, including 3 and negatives, shows
     * NotifySettings.
     */
    public final void selectTab(int position)
    {
        // reset all tab icons to their unselected drawables
        homeImage.setImageResource(R.drawable.ic_home_unselected);
        featureImage.setImageResource(R.drawable.img_features_unselected);
        blogImage.setImageResource(R.drawable.img_blog_unselected);
        settingImage.setImageResource(R.drawable.img_setting_unselected);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction;

        switch (position)
        {
            case 0:

                homeImage.setImageResource(R.drawable.ic_home_selected);
                titleText.setText("বাংলা ক্যালেন্ডার");
                transaction = fragmentManager.beginTransaction();
                // replace removes whatever fragment is in frameContainer, so only one tab fragment
                // is attached at a time. No back-stack entry is added, and back is handled by
                // onBackPressed below.
                transaction.replace(R.id.frameContainer, new CalendarFragment());
                transaction.commit();

                break;

            case 1:
                titleText.setText("ওদের ফীচার");
                 featureImage.setImageResource(R.drawable.img_features_selected);
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.frameContainer, new BottomNavFragment());
                transaction.commit();
                break;
            case 2:
                titleText.setText("\u09aa\u09a1\u09bc\u09c1\u09a8 \u098f\u09ac\u0982 \u099c\u09be\u09a8\u09c1\u09a8");
                blogImage.setImageResource(R.drawable.img_blog_selected);
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.frameContainer, new CategoryFragment());
                transaction.commit();
                break;
            default:
                titleText.setText("সেটিং ");
                settingImage.setImageResource(R.drawable.img_setting_selected);
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.frameContainer, new NotifySettings());
                transaction.commit();
                break;

        }
    }

    /**
     * Does not call super, so back never finishes the activity directly; the dialog's buttons
     * decide what happens. setCancelable(false) also keeps outside taps and back from closing the
     * dialog.
     */
    @Override
    public final void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dailog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        window.setGravity(Gravity.BOTTOM);

        // Kept in a field so the dialog's shimmer view can be reached from outside this method. It
        // is replaced each time back is pressed.
        shimmerLayout =   dialog.findViewById(R.id.layoutShimmer);
        RelativeLayout adContainer = dialog.findViewById(R.id.adsContainerNative);
        AdManager.loadNativeAd(this, adContainer, shimmerLayout);

        // Code 0 is not among the codes 1 to 6 that the screen's own icons pass to
        // MainClickListener.
        dialog.findViewById(R.id.tvYes).setOnClickListener(new MainClickListener(this,0));
        dialog.findViewById(R.id.tvNo).setOnClickListener(new DialogDismissListener(dialog, 4));

        // Set after the content is attached, so the dialog spans the full width at the bottom
        // gravity set above and its height follows its content.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();


    }
}
