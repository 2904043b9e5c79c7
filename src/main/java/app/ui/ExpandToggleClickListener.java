/*
 * Handles taps on list rows in one of two modes picked by index. With index 0 it reads a
 * CardHolder's count, then either shows a toast or opens the wedding day details screen through
 * the WeddingDayActivity held in MultiTypeAdapter.data. With any other index it flips the expanded
 * flag kept in EventListAdapter.items for this position and resizes the holder's detail text to
 * match. The three-argument constructor always sets index to 0.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.garviro.bengali.calendar2020.Activity.WeddingDayActivity;
import com.garviro.bengali.calendar2020.Activity.WeddingDayDetails2Activity;

public final class ExpandToggleClickListener implements View.OnClickListener {
  public final RecyclerView.Adapter owner;

  public final int position;

  public final RecyclerView.ViewHolder holder;

  /**
   * Mode selector: 0 means a month card, and every other value means expandable event text.
   */
  public final int index;

  /**
   * The owner and holder must match the index, or the casts throw ClassCastException. Use
   * MultiTypeAdapter with CardHolder for 0, and EventListAdapter with WorshipEventHolder otherwise.
   */
  public ExpandToggleClickListener(RecyclerView.Adapter owner, int position,
      RecyclerView.ViewHolder holder, int index) {
    this.index = index;
    this.owner = owner;
    this.position = position;
    this.holder = holder;
  }

  @Override
  public final void onClick(View v) {
    switch (index) {
      case 0: {
        // A count of "0" gets a long toast instead of navigation. Otherwise the details screen
        // receives position + 1, so the row at position 0 sends 1.
        if (((CardHolder) holder).countText.getText().equals("0")) {
          Toast.makeText(((WeddingDayActivity) ((MultiTypeAdapter) owner).data), "এই মাসে কোন বিয়ের তারিখ নেই", Toast.LENGTH_LONG).show();
        } else {
          ((WeddingDayActivity) ((MultiTypeAdapter) owner).data).startActivity(new Intent(((WeddingDayActivity) ((MultiTypeAdapter) owner).data), WeddingDayDetails2Activity.class).putExtra("title", "শুভ বিবাহ দিন ও সময়").putExtra("position", (position + 1)));
        }
        break;
      }
      case 1: {
        // The flag at this position records whether the text is expanded. True collapses it to 3
        // lines and stores false; false lifts the line limit and stores true.
        if ((boolean) ((EventListAdapter) owner).items.get(position)) {
          ((WorshipEventHolder) holder).detailText.setMaxLines(3);
          ((EventListAdapter) owner).items.set(position, false);
        } else {
          ((WorshipEventHolder) holder).detailText.setMaxLines(Integer.MAX_VALUE);
          ((EventListAdapter) owner).items.set(position, true);
        }
        break;
      }
      default: {
        // Same toggle as index 1, so every nonzero index behaves alike.
        if ((boolean) ((EventListAdapter) owner).items.get(position)) {
          ((WorshipEventHolder) holder).detailText.setMaxLines(3);
          ((EventListAdapter) owner).items.set(position, false);
        } else {
          ((WorshipEventHolder) holder).detailText.setMaxLines(Integer.MAX_VALUE);
          ((EventListAdapter) owner).items.set(position, true);
        }
        break;
      }
    }
  }

  /* Month card of the wedding day list. */
  public ExpandToggleClickListener(MultiTypeAdapter owner,
      CardHolder holder, int position) {this.index = 0; this.position = position; this.owner = owner; this.holder = holder;}
}
