/*
 * Runs the first-launch intro pager and records that it has been seen. onCreate reads the "intro"
 * flag from the private "banglaCalendar" preferences; when it is set, completeIntro starts
 * MainActivity and finishes. Otherwise the pager gets an IntroPagerAdapter and an
 * IntroPageListener. The skip, back, next and continue controls each get an IntroClickListener
 * that carries a fixed index.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garviro.bengali.calendar2020.R;

import app.ui.IntroPagerAdapter;
import app.ui.IntroClickListener;
import app.ui.IntroPageListener;

import app.ads.BaseNetworkActivity;

public class IntroActivity extends BaseNetworkActivity {
    public static final int startIndex = 0;

    public ViewPager viewPager;
    public RelativeLayout backNextLayout;
    public ImageView backImage;
    public ImageView nextImage;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Built by the field initializer, so it receives this activity before onCreate runs.
     */
    public final IntroPageListener pageListener = new IntroPageListener(this);
    public TextView skipText;
    public TextView continueText;
    /**
     * Assigned before the pager adapter is created and attached.
     */
    public int[] slideLayouts;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        prefs = getSharedPreferences("banglaCalendar", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        viewPager = findViewById(R.id.view_pager);
        continueText = findViewById(R.id.tvContinue);
        nextImage = findViewById(R.id.imgNext);
        backNextLayout = findViewById(R.id.relativeBackNext);
        backImage = findViewById(R.id.imgBack);
        skipText = findViewById(R.id.tvSkip);
        if (prefs.getBoolean("intro", false)) {
            // onCreate does not return after this, so the remaining setup still runs on the
            // finishing activity.
            completeIntro();
            finish();
        }
        skipText.setOnClickListener(new IntroClickListener(this, startIndex));
        slideLayouts = new int[]{
                R.layout.intro_slide1,
                R.layout.intro_slide2,
                R.layout.intro_slide3,
        };

        IntroPagerAdapter pagerAdapter = new IntroPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageListener);
        // tvContinue is the same view as continueText. The index 4 listener set below replaces
        // this one, because a view keeps one click listener.
        findViewById(R.id.tvContinue).setOnClickListener(new IntroClickListener(this, startIndex + 1));
        backImage.setOnClickListener(new IntroClickListener(this, startIndex + 2));
        nextImage.setOnClickListener(new IntroClickListener(this, startIndex + 3));
        continueText.setOnClickListener(new IntroClickListener(this, startIndex + 4));
    }

    public final void completeIntro() {
        // apply saves the flag asynchronously. On later launches onCreate sees it and goes
        // straight to MainActivity.
        prefsEditor.putBoolean("intro", true);
        prefsEditor.apply();
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }
}
