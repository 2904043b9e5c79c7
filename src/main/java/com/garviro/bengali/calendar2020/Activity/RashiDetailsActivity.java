/*
 * Shows one zodiac sign's details: the name, the subtitle and the image come from the intent
 * extras, and three text sections come from row position of the rashifal_borsofal table. That
 * table sits in the same bundled encrypted SQLCipher database, which is copied from assets on
 * every create before it is opened. The second section is HTML and is rendered as styled text.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.garviro.bengali.calendar2020.Models.RashiInfo;
import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.ui.ToolbarBackClickListener;

import net.sqlcipher.database.SQLiteDatabase;

import app.ads.BaseNetworkActivity;
import app.ads.AdManager;

public class RashiDetailsActivity extends BaseNetworkActivity {
    public static final int defaultValue = 0;

    public Toolbar toolbar;
    public TextView rashiName,info1,info2,info3,rashiSub;
    public ImageView rashiImage;

    /**
     * Zero-based index into the rows that loaded from rashifal_borsofal; it is 0 when the extra is
     * absent, and a value at or past the row count throws when the text is set.
     */
    public int position;
    /**
     * Drawable resource id from the caller; 0 when the extra is missing.
     */
    public int rashiImageId;
    public String title;
    public String subtitle;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rashi_details);

        // Retrieve what is sent by the calling activity in the intent
        position = getIntent().getIntExtra("position", 0);
        rashiImageId= getIntent().getIntExtra("rashiImage",0);
        title=getIntent().getStringExtra("title");
        subtitle=getIntent().getStringExtra("subtitle");

        ShimmerFrameLayout shimmerLayout=findViewById(R.id.layoutShimmer_banner);
        FrameLayout adContainer = findViewById(R.id.adsContainerBanner);
        AdManager.loadAdaptiveBanner(this,adContainer,shimmerLayout);


        toolbar =findViewById(R.id.toolbar);
        rashiName =findViewById(R.id.rashiName);
        info1 =findViewById(R.id.info1);
        info2=findViewById(R.id.info2);
        info3=findViewById(R.id.info3);
        rashiSub=findViewById(R.id.rashiSub);
        rashiImage=findViewById(R.id.imgRashi);


        // The extra named subtitle fills rashiName and later the toolbar title, while the extra
        // named title fills rashiSub.
        rashiName.setText(subtitle);
        rashiSub.setText(title);
        rashiImage.setImageResource(rashiImageId);
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 9));


        ArrayList<RashiInfo> rashiInfos=new ArrayList<>();

        // SQLCipher's native libraries must be loaded before the database is opened.
        SQLiteDatabase.loadLibs(this);
        File databaseFile = getDatabasePath("bagla_2024.db");

        // Copy the bundled encrypted database out of the assets before opening it
        try (
            InputStream inputStream = this.getAssets().open("bagla_2024.db");
            OutputStream output = new FileOutputStream(databaseFile.getAbsolutePath());
        ) {


            // Copies in 1024-byte chunks until read reports end of stream with -1.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
            output.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The copy's failures were only printed, so a missing or mismatched file throws here
        // instead.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseFile.getPath(), "DATABASE_PASSWORD_PLACEHOLDER", null, SQLiteDatabase.OPEN_READWRITE);

        Cursor cursor = db.rawQuery("SELECT * FROM rashifal_borsofal", null);

        while (cursor.moveToNext()) {
            try {
                // These locals shadow the TextView fields only inside the loop, which is why the
                // field is named this.info1 further down.
                String info1 = cursor.getString(cursor.getColumnIndexOrThrow("info1"));
                String info2 = cursor.getString(cursor.getColumnIndexOrThrow("info2"));
                String info3 = cursor.getString(cursor.getColumnIndexOrThrow("info3"));

                // A row dropped by the catch shifts every later row down by one, so position
                // counts the rows that loaded, not the table rows.
                rashiInfos.add(new RashiInfo(info1,info2,info3));

            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        cursor.close();
        db.close();


        //---------set data to textView from list-----------
        this.info1.setText(rashiInfos.get(position).info1);

        // Html.fromHtml turns the column's markup into styled text; the other two sections are
        // shown as plain strings.
        Spanned infoSpanned = Html.fromHtml(rashiInfos.get(position).info2);
        info2.setText(infoSpanned);

        this.info3.setText(rashiInfos.get(position).info3);
        toolbar.setTitle(subtitle);


    }
}
