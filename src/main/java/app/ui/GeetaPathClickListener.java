package app.ui;

import android.content.Intent;
import android.view.View;

import com.garviro.bengali.calendar2020.Activity.GeetaPathListActivity;
import com.garviro.bengali.calendar2020.Activity.WebViewActivity;
import app.util.Helpers;

/**
 * Opens one Gita page per list row, chosen by the index fixed at construction. Index order is not
 * chapter order, so check the whole table before adding or moving rows.
 */
public final class GeetaPathClickListener implements View.OnClickListener {
    public final GeetaPathListActivity activity;

     public final int index;

     /**
      * Index 0 is the back button and 1 to 20 are named pages. Every other value, negative or
      * above 20, falls to the default and opens chapter 7.
      */
     public GeetaPathClickListener(GeetaPathListActivity activity, int index) {this.index = index; this.activity = activity;}

    @Override
    public final void onClick(View v) {
        final GeetaPathListActivity activity = this.activity;
        // The page path number is the chapter plus 2: chapter 1 is gita3, chapter 8 is gita10 and
        // chapter 18 is gita20. gita1 holds the reading rules, gita2 the invocation and gita21 the
        // closing glorification.
        switch (index) {
            // Back goes through the activity, so it behaves like the system back key.
            case 0: {
                activity.onBackPressed();
                break;
            }
            case 1: {
                // Indices 1 to 10 are chapters 8 to 17, so the chapter is the index plus 7; for
                // example, index 4 opens chapter 11. The title extra is then added to the returned
                // intent.
                Intent i = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url", "https://app-content.example/gita/gita10/");
                i.putExtra("title", "৮ম অধ্যায় অক্ষরব্রহ্মযোগ");
                activity.startActivity(i);
                break;
            }
            case 2: {
                Intent i = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url", "https://app-content.example/gita/gita11/");
                i.putExtra("title", "৯ম অধ্যায় রাজবিদ্যারাজগুহ্যযোগ");
                activity.startActivity(i);
                break;
            }
            case 3: {
                Intent i = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita12/");
                i.putExtra("title", "১০ম অধ্যায় বিভূতিযোগ");
                activity.startActivity(i);
                break;
            }
            case 4: {
                Intent i = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita13/");
                i.putExtra("title", "১১শ অধ্যায় বিশ্বরূপদর্শনযোগ");
                activity.startActivity(i);
                break;
            }
            case 5: {
                Intent i = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita14/");
                i.putExtra("title", "১২শ অধ্যায় ভক্তিযোগ");
                activity.startActivity(i);
                break;
            }
            case 6: {
                Intent i = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita15/");
                i.putExtra("title", "১৩ শ অধ্যায় ক্ষেত্রক্ষেত্রজ্ঞবিভাগযোগ");
                activity.startActivity(i);
                break;
            }
            case 7: {
                Intent i = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita16/");
                i.putExtra("title", "১৪শ অধ্যায় গুণত্রয়বিভাগযোগ");
                activity.startActivity(i);
                break;
            }
            case 8: {
                Intent i = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita17/");
                i.putExtra("title", "১৫ শ অধ্যায় পুরুষোত্তমযোগ");
                activity.startActivity(i);
                break;
            }
            case 9: {
                Intent i = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita18/");
                i.putExtra("title", "১৬ শ অধ্যায় দৈবাসুরসম্পদবিভাগযোগ");
                activity.startActivity(i);
                break;
            }
            case 10: {
                Intent i = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita19/");
                i.putExtra("title", "১৭ শ অধ্যায় শ্রদ্ধাত্রয়বিভাগযোগ");
                activity.startActivity(i);
                break;
            }
            case 11: {
                // Index 11 breaks the chapter run and opens the reading rules, the first page in
                // path order.
                Intent i = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita1/");
                i.putExtra("title", "গীতাপাঠের নিয়মাবলী");
                activity.startActivity(i);
                break;
            }
            case 12: {
                // Index 12 is chapter 18, so the chapter run resumes only after the rules page.
                Intent i = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita20/");
                i.putExtra("title", "১৮ শ অধ্যায় মোক্ষযোগ");
                activity.startActivity(i);
                break;
            }
            case 13: {
                // Index 13 is the closing glorification page, and index 14 is the invocation.
                Intent i = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita21/");
                i.putExtra("title", "গীতা-মাহাত্ম্য");
                activity.startActivity(i);
                break;
            }
            case 14: {
                Intent i = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url", "https://app-content.example/gita/gita2/");
                i.putExtra("title", "গীতা ধ্যান (মঙ্গলাচরণ)");
                activity.startActivity(i);
                break;
            }
            case 15: {
                // Indices 15 to 20 are chapters 1 to 6, so the chapter is the index minus 14; for
                // example, index 18 opens chapter 4.
                Intent i = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url", "https://app-content.example/gita/gita3/");
                i.putExtra("title", "১ম অধ্যায় অর্জুন বিষাদ যোগ");
                activity.startActivity(i);
                break;
            }
            case 16: {
                Intent i = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita4/");
                i.putExtra("title", "২য় অধ্যায় সাংখ্যযোগ");
                activity.startActivity(i);
                break;
            }
            case 17: {
                Intent i = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita5/");
                i.putExtra("title", "৩য় অধ্যায় কর্মযোগ");
                activity.startActivity(i);
                break;
            }
            case 18: {
                Intent i = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita6/");
                i.putExtra("title", "৪র্থ অধ্যায় জ্ঞানযোগ");
                activity.startActivity(i);
                break;
            }
            case 19: {
                Intent i = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita7/");
                i.putExtra("title", "৫ম অধ্যায় কর্মসন্যাসযোগ");
                activity.startActivity(i);
                break;
            }
            case 20: {
                Intent i = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita8/");
                i.putExtra("title", "৬ষ্ঠ অধ্যায় ধ্যানযোগ ");
                activity.startActivity(i);
                break;
            }
            // Chapter 7 has no case of its own and is reached by any index outside 0 to 20. A new
            // row therefore needs its own case, or it will open chapter 7.
            default: {
                Intent i = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita9/");
                i.putExtra("title", "৭ম অধ্যায় জ্ঞানবিজ্ঞানযোগ");
                activity.startActivity(i);
                break;
            }
        }
    }
}
