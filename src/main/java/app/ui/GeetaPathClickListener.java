/*
 * Turns a tap in the Gita reading list into navigation. Index 0 goes back, and every other index
 * starts WebViewActivity with a page address under "url" and a Bengali heading under "title". The
 * index-to-page order is not sequential. Indices 1 to 10 open pages gita10 to gita19, 11 opens
 * gita1, and 12 and 13 open gita20 and gita21. Indices 14 to 20 open gita2 to gita8, and any other
 * index falls through to gita9.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.garviro.bengali.calendar2020.Activity.GeetaPathListActivity;
import com.garviro.bengali.calendar2020.Activity.WebViewActivity;
import app.util.Helpers;

public final class GeetaPathClickListener implements View.OnClickListener {
    /**
     * Serves both as the context for each intent and as the activity that starts it.
     */
    public final GeetaPathListActivity activity;

     /**
      * Fixed at construction; selects exactly one branch of the switch in onClick.
      */
     public final int index;

     /**
      * Takes the activity that owns the tapped view and the branch index; both fields are final,
      * so neither changes afterward.
      */
     public GeetaPathClickListener(GeetaPathListActivity activity, int index) {this.index = index; this.activity = activity;}

    @Override
    public final void onClick(View v) {
        // Read into a local once so every branch uses the same activity reference.
        final GeetaPathListActivity activity = this.activity;
        // Each branch ends in break, so one tap triggers exactly one navigation.
        switch (index) {
            case 0: {
                // Index 0 is the back control; it delegates to the activity's normal back handling
                // and builds no intent.
                activity.onBackPressed();
                break;
            }
            case 1: {
                // For indices 1 to 10 the page number is index + 9, so index 1 opens gita10 and
                // index 10 opens gita19.
                Intent intent = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url", "https://app-content.example/gita/gita10/");
                // The heading is added after the helper returns, because the helper call only
                // carries the url key and value.
                intent.putExtra("title", "৮ম অধ্যায় অক্ষরব্রহ্মযোগ");
                activity.startActivity(intent);
                break;
            }
            case 2: {
                Intent intent = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url", "https://app-content.example/gita/gita11/");
                intent.putExtra("title", "৯ম অধ্যায় রাজবিদ্যারাজগুহ্যযোগ");
                activity.startActivity(intent);
                break;
            }
            case 3: {
                Intent intent = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita12/");
                intent.putExtra("title", "১০ম অধ্যায় বিভূতিযোগ");
                activity.startActivity(intent);
                break;
            }
            case 4: {
                Intent intent = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita13/");
                intent.putExtra("title", "১১শ অধ্যায় বিশ্বরূপদর্শনযোগ");
                activity.startActivity(intent);
                break;
            }
            case 5: {
                Intent intent = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita14/");
                intent.putExtra("title", "১২শ অধ্যায় ভক্তিযোগ");
                activity.startActivity(intent);
                break;
            }
            case 6: {
                Intent intent = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita15/");
                intent.putExtra("title", "১৩ শ অধ্যায় ক্ষেত্রক্ষেত্রজ্ঞবিভাগযোগ");
                activity.startActivity(intent);
                break;
            }
            case 7: {
                Intent intent = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita16/");
                intent.putExtra("title", "১৪শ অধ্যায় গুণত্রয়বিভাগযোগ");
                activity.startActivity(intent);
                break;
            }
            case 8: {
                Intent intent = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita17/");
                intent.putExtra("title", "১৫ শ অধ্যায় পুরুষোত্তমযোগ");
                activity.startActivity(intent);
                break;
            }
            case 9: {
                Intent intent = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita18/");
                intent.putExtra("title", "১৬ শ অধ্যায় দৈবাসুরসম্পদবিভাগযোগ");
                activity.startActivity(intent);
                break;
            }
            case 10: {
                Intent intent = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita19/");
                intent.putExtra("title", "১৭ শ অধ্যায় শ্রদ্ধাত্রয়বিভাগযোগ");
                activity.startActivity(intent);
                break;
            }
            case 11: {
                // Index 11 breaks the index + 9 run and opens gita1, the first page, even though
                // it sits between indices 10 and 12.
                Intent intent = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita1/");
                intent.putExtra("title", "গীতাপাঠের নিয়মাবলী");
                activity.startActivity(intent);
                break;
            }
            case 12: {
                // Indices 12 and 13 continue the page numbering at index + 8, so 12 opens gita20
                // and 13 opens gita21.
                Intent intent = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita20/");
                intent.putExtra("title", "১৮ শ অধ্যায় মোক্ষযোগ");
                activity.startActivity(intent);
                break;
            }
            case 13: {
                Intent intent = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita21/");
                intent.putExtra("title", "গীতা-মাহাত্ম্য");
                activity.startActivity(intent);
                break;
            }
            case 14: {
                // From index 14 to 20 the page number is index − 12, so 14 opens gita2 and 20
                // opens gita8.
                Intent intent = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url", "https://app-content.example/gita/gita2/");
                intent.putExtra("title", "গীতা ধ্যান (মঙ্গলাচরণ)");
                activity.startActivity(intent);
                break;
            }
            case 15: {
                Intent intent = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url", "https://app-content.example/gita/gita3/");
                intent.putExtra("title", "১ম অধ্যায় অর্জুন বিষাদ যোগ");
                activity.startActivity(intent);
                break;
            }
            case 16: {
                Intent intent = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita4/");
                intent.putExtra("title", "২য় অধ্যায় সাংখ্যযোগ");
                activity.startActivity(intent);
                break;
            }
            case 17: {
                Intent intent = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita5/");
                intent.putExtra("title", "৩য় অধ্যায় কর্মযোগ");
                activity.startActivity(intent);
                break;
            }
            case 18: {
                Intent intent = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita6/");
                intent.putExtra("title", "৪র্থ অধ্যায় জ্ঞানযোগ");
                activity.startActivity(intent);
                break;
            }
            case 19: {
                Intent intent = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita7/");
                intent.putExtra("title", "৫ম অধ্যায় কর্মসন্যাসযোগ");
                activity.startActivity(intent);
                break;
            }
            case 20: {
                Intent intent = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita8/");
                // This heading ends with a trailing space, which WebViewActivity receives as part
                // of the title.
                intent.putExtra("title", "৬ষ্ঠ অধ্যায় ধ্যানযোগ ");
                activity.startActivity(intent);
                break;
            }
            default: {
                // Every index not matched above, including 21, negatives and larger values, opens
                // gita9. This completes the set from gita1 to gita21.
                Intent intent = Helpers.intentWithExtra(activity, activity, WebViewActivity.class, "url","https://app-content.example/gita/gita9/");
                intent.putExtra("title", "৭ম অধ্যায় জ্ঞানবিজ্ঞানযোগ");
                activity.startActivity(intent);
                break;
            }
        }
    }
}
