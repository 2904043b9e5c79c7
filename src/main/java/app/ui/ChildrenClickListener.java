/*
 * Handles clicks on the children screen by an action code fixed at construction: 0 goes back, and
 * every other code opens ChildrenDetailsActivity with a string position key and matching title and
 * child_title extras.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.garviro.bengali.calendar2020.Activity.ChildrenActivity;
import com.garviro.bengali.calendar2020.Activity.ChildrenDetailsActivity;

public final class ChildrenClickListener implements View.OnClickListener {
    public final int action;
    public final ChildrenActivity childrenActivity;

    public ChildrenClickListener(ChildrenActivity childrenActivity, int action) {
        this.action = action;
        this.childrenActivity = childrenActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 1, 2 and 3 each pick a fixed key; any other code, including negatives or values
        // above 3, falls to the default and opens the bidyaramva entry.
        switch (action) {
            case 0: {
                childrenActivity.onBackPressed();
                return;
            }
            case 1: {
                Intent intent = new Intent(childrenActivity, ChildrenDetailsActivity.class);
                // position is put as a String here, so the receiver has to read it as a string
                // extra, unlike the int position that the other listeners send to DetailsActivity.
                intent.putExtra("position", "sadhvhakkhan");
                // title and child_title carry the same Bengali text in every case.
                intent.putExtra("title", "সাধভক্ষণ");
                intent.putExtra("child_title", "সাধভক্ষণ");
                childrenActivity.startActivity(intent);
                return;
            }
            case 2: {
                Intent intent = new Intent(childrenActivity, ChildrenDetailsActivity.class);
                intent.putExtra("position", "namekaran");
                intent.putExtra("title", "নামকরণ");
                intent.putExtra("child_title", "নামকরণ");
                childrenActivity.startActivity(intent);
                return;
            }
            case 3: {
                Intent intent = new Intent(childrenActivity, ChildrenDetailsActivity.class);
                intent.putExtra("position", "annaprasan");
                intent.putExtra("title", "অন্নপ্রাশন");
                intent.putExtra("child_title", "অন্নপ্রাশন");
                childrenActivity.startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent(childrenActivity, ChildrenDetailsActivity.class);
                intent.putExtra("position", "bidyaramva");
                intent.putExtra("title", "বিদ্যারম্ভ");
                intent.putExtra("child_title", "বিদ্যারম্ভ");
                childrenActivity.startActivity(intent);
                return;
            }
        }
    }
}
