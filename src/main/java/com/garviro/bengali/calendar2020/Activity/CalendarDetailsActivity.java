/*
 * Shows one day's details from a CalendarModel passed in the intent, with a banner ad above.
 * onCreate reformats the model's English date for the header. It then fills the text fields,
 * picking one part of each dollar-separated value, and chooses the event and rashi images.
 * formatDateString changes the process-wide default locale as it formats. Back does not close the
 * screen directly but goes through AdManager's interstitial step.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.garviro.bengali.calendar2020.Models.CalendarModel;
import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.ToolbarBackClickListener;
import app.ui.SplashRedirectAction;

import app.ads.BaseNetworkActivity;
import app.ads.AdManager;

public class CalendarDetailsActivity extends BaseNetworkActivity {
    public static final int DEFAULT_FLAG = MODE_PRIVATE;
    public static final int defaultValue = DEFAULT_FLAG;
    public TextView tvTithi, tvNakshatra, tvGog, tvKoron, tvJanm, tvVividh, tvTitle, tvEvents;
    public CalendarModel calendarModel;
    public TextView tvBDay;
    public Toolbar toolbar;
    public CircleImageView eventImage;
    public LinearLayout eventsLayout;
    public ImageView rashiImage;
    public CardView rashiCard;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_details);
        ShimmerFrameLayout shimmerLayout =  findViewById(R.id.layoutShimmer_banner);
        FrameLayout adContainer =  findViewById(R.id.adsContainerBanner);
        AdManager.loadBanner(CalendarDetailsActivity.this,adContainer,shimmerLayout);
        // The intent must carry calendarModel. If it is missing, the first field read below
        // throws, and only ParseException is caught there.
        calendarModel = (CalendarModel) getIntent().getSerializableExtra("calendarModel");
        toolbar = findViewById(R.id.toolbar);
        tvBDay = findViewById(R.id.bDay);
        tvTithi = findViewById(R.id.tithi1);
        tvNakshatra = findViewById(R.id.nakshatra1);
        tvGog = findViewById(R.id.gog1);
        tvKoron = findViewById(R.id.koron1);
        tvJanm = findViewById(R.id.janm1);
        tvVividh = findViewById(R.id.vividh);
        eventImage = findViewById(R.id.image_view_event);
        tvTitle = findViewById(R.id.tvTitle);
        eventsLayout = findViewById(R.id.linerEvents);
        tvEvents = findViewById(R.id.tvEvents);
        rashiImage = findViewById(R.id.imgRashi);
        rashiCard = findViewById(R.id.cardRashi);

        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 0));
        // engDate is read as day, month and year digits and rewritten with an English month
        // abbreviation, so 05-03-2024 becomes 05-Mar-2024. formatDateString parses only that form.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date date = simpleDateFormat.parse(calendarModel.engDate);
            simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            String englishDate = simpleDateFormat.format(date);
            // If engDate cannot be parsed, the header stays unset and the rest of onCreate still
            // runs.
            tvBDay.setText(new StringBuilder().append(formatDateString(englishDate)).append(" ( ").append(calendarModel.weekName).append(" )").toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tvTitle.setText(calendarModel.banDate);
        TextView eventsText = findViewById(R.id.events);
        eventsText.setText(calendarModel.events);

        // split takes a regex, so the dollar sign is escaped; unescaped, it would act as an end
        // anchor. For a$b$c, only b is shown.
        String tithiParts[] = calendarModel.tithi.split("\\$");
        if (tithiParts.length >= 2) {
            tvTithi.setText(tithiParts[1]);
        } else if (tithiParts.length == 1) {
            tvTithi.setText(tithiParts[0]);
        } else {
            // Reached only when the value is nothing but dollar signs, such as $ or $$, because
            // split drops trailing empty parts. An empty string still yields one empty part and
            // takes the branch above.
            tvTithi.setText("\u09A4\u09BF\u09A5\u09BF");
        }
        // The nakshatra, gog and koron values below use the same choice: the second part, else the
        // single part, else a fixed label.
        String nakshatraParts[] = calendarModel.nakshatra.split("\\$");
        if (nakshatraParts.length >= 2) {
            tvNakshatra.setText(nakshatraParts[1]);
        } else if (nakshatraParts.length == 1) {
            tvNakshatra.setText(nakshatraParts[0]);
        } else {
            tvNakshatra.setText("\u09A8\u0995\u09CD\u09B7\u09A4\u09CD\u09B0");
        }

        String gogParts[] = calendarModel.gog.split("\\$");
        if (gogParts.length >= 2) {
            tvGog.setText(gogParts[1]);
        } else if (gogParts.length == 1) {
            tvGog.setText(gogParts[0]);
        } else {
            tvGog.setText("\u09AF\u09cb\u0997");
        }

        String koronParts[] = calendarModel.koron.split("\\$");
        if (koronParts.length >= 2) {
            tvKoron.setText(koronParts[1]);
        } else if (koronParts.length == 1) {
            tvKoron.setText(koronParts[0]);
        } else {
            tvKoron.setText("\u0995\u09B0\u09A3");
        }

        String janmParts[] = calendarModel.janm.split("\\$");
        // The first part goes into the label. When there are no parts, nothing is inserted between
        // the surrounding text.
        tvJanm.setText("জনমজাত চিনহা (" + (janmParts.length == 0 ? "" : janmParts[0]) + " রাশি) :");

        // The card is hidden only for a value made of dollar signs alone. An empty value still
        // gives one part and keeps the card visible.
        if (janmParts.length == 0) {
            rashiCard.setVisibility(View.GONE);
        } else {
            rashiCard.setVisibility(View.VISIBLE);
        }

        tvVividh.setText(calendarModel.vividh);

        // A zero id means no event image. Otherwise the layout shows the image and only the first
        // comma-separated event, so A,B shows A.
        if (calendarModel.eventImage != 0) {
            eventsLayout.setVisibility(View.VISIBLE);
            eventImage.setImageResource(calendarModel.eventImage);
            tvEvents.setText(calendarModel.events.split(",")[0]);
        } else
            eventsLayout.setVisibility(View.GONE);

        // A nonzero image id in the model takes precedence over matching by name.
        if (calendarModel.rashiImage != 0) {
            rashiImage.setImageResource(calendarModel.rashiImage);
        } else if (janmParts.length > 0) {
            // Names are compared with ordinary spaces removed, and the twelve names map in order
            // to rashi1 through rashi12. If nothing matches, no image is set here and the view
            // keeps what it had.
            if (janmParts[0].replaceAll(" ", "").equals("মেষ")) {
                rashiImage.setImageResource(R.drawable.rashi1);
            } else if (janmParts[0].replaceAll(" ", "").equals("বৃষ")) {
                rashiImage.setImageResource(R.drawable.rashi2);
            } else if (janmParts[0].replaceAll(" ", "").equals("মিথুন")) {
                rashiImage.setImageResource(R.drawable.rashi3);
            } else if (janmParts[0].replaceAll(" ", "").equals("কর্কট")) {
                rashiImage.setImageResource(R.drawable.rashi4);
            } else if (janmParts[0].replaceAll(" ", "").equals("সিংহ")) {
                rashiImage.setImageResource(R.drawable.rashi5);
            } else if (janmParts[0].replaceAll(" ", "").equals("কন্যা")) {
                rashiImage.setImageResource(R.drawable.rashi6);
            } else if (janmParts[0].replaceAll(" ", "").equals("তুলা")) {
                rashiImage.setImageResource(R.drawable.rashi7);
            } else if (janmParts[0].replaceAll(" ", "").equals("বৃশ্চিক")) {
                rashiImage.setImageResource(R.drawable.rashi8);
            } else if (janmParts[0].replaceAll(" ", "").equals("ধনু")) {
                rashiImage.setImageResource(R.drawable.rashi9);
            } else if (janmParts[0].replaceAll(" ", "").equals("মকর")) {
                rashiImage.setImageResource(R.drawable.rashi10);
            } else if (janmParts[0].replaceAll(" ", "").equals("কুম্ভ")) {
                rashiImage.setImageResource(R.drawable.rashi11);
            } else if (janmParts[0].replaceAll(" ", "").equals("মীন")) {
                rashiImage.setImageResource(R.drawable.rashi12);
            }else if(janmParts[0].equals(" মিথুন")){
                rashiImage.setImageResource(R.drawable.rashi3);
            }
        }
    }
    /**
     * Parses only dd-MMM-yyyy with English month abbreviations and returns dd MMM yyyy in the
     * default locale, which it first sets to bn for the whole process. Gives null if parsing
     * fails.
     */
    private static String formatDateString(String dateString) {
        Locale.setDefault(new Locale("bn"));
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMM yyyy");
        String formattedDateString = null;
        try {
            Date inputDate = inputDateFormat.parse(dateString);
            formattedDateString = outputDateFormat.format(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDateString;
    }

    /**
     * Back does not call super. Leaving the screen is left to SplashRedirectAction after the
     * interstitial step. defaultValue must be numeric, or parseInt throws.
     */
    @Override
    public final void onBackPressed() {
        // The interval and scenario are read from AdManager's static fields on every press, so any
        // change to them applies from the next back press.
        AdManager.loadInterstitial(CalendarDetailsActivity.this,getString(R.string.interstitialId), AdManager.scenarioId, new SplashRedirectAction(CalendarDetailsActivity.this, 0), Integer.parseInt(AdManager.interstitialInterval));
    }
}
