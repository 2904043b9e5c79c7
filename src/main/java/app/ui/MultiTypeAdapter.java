/*
 * Shows RecyclerView rows for seven kinds of list from one adapter, with the kind picked by the
 * viewType given to the constructor. onCreateViewHolder inflates that kind's layout and stores its
 * views in a matching holder class. getItemCount and onBindViewHolder then cast data to the shape
 * expected for that kind and read from it. Types 2 and 3 always report 12 rows and fill each one
 * from a fixed per-position table, while type 4 reads a static list on WeddingDayDetails2Activity.
 * Binding casts each holder back to the class created for the same viewType, so the three switches
 * must stay in step.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CategoryItemHolder;
import app.calendar.CategoryFragment;
import app.calendar.EventNameHolder;

import com.garviro.bengali.calendar2020.Activity.EclipsesActivity;
import com.garviro.bengali.calendar2020.Activity.RashiActivity;
import com.garviro.bengali.calendar2020.Activity.WeddingDayActivity;
import com.garviro.bengali.calendar2020.Activity.WeddingDayDetails2Activity;
import com.garviro.bengali.calendar2020.Models.DailyRashifal;
import com.garviro.bengali.calendar2020.Models.EclipsesModel;
import com.garviro.bengali.calendar2020.Models.LabeledCount;
import com.garviro.bengali.calendar2020.Models.MarriageDate;
import com.garviro.bengali.calendar2020.R;
import app.util.Helpers;

import recycler.AdapterBase;
import recycler.BaseViewHolder;

import listeners.EclipsesClickListener;

import java.util.List;

/**
 * One adapter class serves several lists. The viewType fixed at construction picks the data shape,
 * the layout and the binding for every row: 0 EclipsesActivity, 1 String[], 2 RashiActivity, 3
 * WeddingDayActivity, 4 the static WeddingDayDetails2Activity.marriageDateList (data is not read), 5
 * a List of CharSequence, any other value CategoryFragment. If the data does not match the
 * viewType, the casts throw ClassCastException.
 */
public final class MultiTypeAdapter extends AdapterBase
{
    /**
     * Source of every row, kept as the reference passed in and cast again on each count or bind.
     * Sizes are therefore read from the current contents of the list or array it points to at the
     * time of each call.
     */
    public final Object data;
    /**
     * Key for the switch in all three overridden methods. A new kind must be added to each switch,
     * because any value without its own case falls into the CategoryFragment default in all three.
     */
    public final int viewType;

    /**
     * Stores both values without checking that they belong together, so a mismatched pair only
     * fails when the first count or bind casts data.
     */
    public MultiTypeAdapter(Object data, int viewType)
    {
        this.viewType = viewType;
        this.data = data;
    }

    /**
     * Returns the row count for the current viewType. Lists and arrays are measured on each call,
     * and types 2 and 3 return a constant instead.
     */
    @Override
    public final int getItemCount()
    {
        Object data = this.data;
        switch ( viewType )
        {
            case 0:
            {
                // The eclipses list is read from the activity on every call, so the count follows
                // whatever list the activity holds at that moment.
                return ( (EclipsesActivity) data ).eclipses.size();
            }
            case 1:
            {
                return ( (String[]) data ).length;
            }
            case 2:
            case 3:
            {
                // Twelve matches the position branches 0 to 11 in onBindViewHolder for both types.
                // For type 2 the rows are counted even when rashiList is empty, and binding then
                // writes nothing into them.
                return 12;
            }
            case 4:
            {
                // The count comes from the static list, not from data, so that list must already
                // be filled when the RecyclerView asks for the count.
                return WeddingDayDetails2Activity.marriageDateList.size();
            }
            case 5:
            {
                return ( (List) data ).size();
            }
            default:
            {
                // Reached by every viewType outside 0 to 5, for example 6 or -1, so data must then
                // be a CategoryFragment.
                return ( (CategoryFragment) data ).items.size();
            }
        }
    }

    /**
     * Writes the row at position into a holder that onCreateViewHolder made for the same viewType.
     * For list-backed types, position indexes the same collection that getItemCount measured.
     */
    @Override
    public final void onBindViewHolder( BaseViewHolder holder, int position )
    {
        Object data = this.data;
        switch ( viewType )
        {
            case 0:
            {
                MoonViewHolder eclipseHolder = (MoonViewHolder) holder;
                EclipsesActivity activity = (EclipsesActivity) data;
                // The list is read without a type parameter, so each element is cast to
                // EclipsesModel here.
                EclipsesModel model = (EclipsesModel) activity.eclipses.get( position );
                eclipseHolder.titleView.setText( model.title );
                // date must hold at least three dash-separated numeric parts in day-month-year
                // order. A shorter value throws ArrayIndexOutOfBoundsException and a non-numeric
                // part throws NumberFormatException.
                String[] dateParts = model.date.split( "-" );
                // parseInt turns a zero-padded part such as "05" into 5 before it is passed to
                // activity.toBengaliDigits.
                String day = activity.toBengaliDigits( Integer.parseInt( dateParts[0] ) );
                // The month part stays a string and must be two digits with a leading zero. A
                // value such as "5" matches no case and reaches the IllegalArgumentException
                // below.
                String monthNumber = dateParts[1];
                // month number to the English month name used as key of the month name map
                String englishMonth;
                switch ( monthNumber )
                {
                    case "01":
                        englishMonth = "January";
                        break;
                    case "02":
                        englishMonth = "February";
                        break;
                    case "03":
                        englishMonth = "March";
                        break;
                    case "04":
                        englishMonth = "April";
                        break;
                    case "05":
                        englishMonth = "May";
                        break;
                    case "06":
                        englishMonth = "June";
                        break;
                    case "07":
                        englishMonth = "July";
                        break;
                    case "08":
                        englishMonth = "August";
                        break;
                    case "09":
                        englishMonth = "September";
                        break;
                    case "10":
                        englishMonth = "October";
                        break;
                    case "11":
                        englishMonth = "November";
                        break;
                    case "12":
                        englishMonth = "December";
                        break;
                    default:
                        throw new IllegalArgumentException( "Invalid month number: ".concat( monthNumber ) );
                }
                // Worked example: date "05-03-2020" gives the day from 5, the key "March" looked
                // up in EclipsesActivity.monthNames, and the year from 2020. They are joined as
                // day, a space, the month, and a comma with no following space, then the year. A
                // key missing from the map yields null, and the concatenation then shows the text
                // "null".
                String dateText = day + " " + (String) EclipsesActivity.monthNames.get( englishMonth ) + "," + activity.toBengaliDigits( Integer.parseInt( dateParts[2] ) );
                eclipseHolder.dateView.setText( dateText );
                eclipseHolder.banglaDateView.setText( model.banglaDate );
                eclipseHolder.startTimeView.setText( model.start );
                eclipseHolder.endTimeView.setText( model.end );
                eclipseHolder.placeView.setText( model.viewingPlace );
                // The listener is given this adapter and the position captured at this bind.
                eclipseHolder.itemView.setOnClickListener( new EclipsesClickListener( this, position ) );
                return;
            }
            case 1:
            {
                ( (TextHolder) holder ).label.setText( ( (String[]) data )[position].replaceAll( "</?br>", "" ).trim() );
                return;
            }
            case 2:
            {
                RashifalHolder rashifalHolder = (RashifalHolder) holder;
                RashiActivity activity = (RashiActivity) data;
                // With an empty rashiList nothing is set, so the views keep the contents they had
                // when inflated or last bound.
                if ( !activity.rashiList.isEmpty() )
                {
                    // Only the first entry is used, and all twelve rows read different fields of
                    // this one DailyRashifal. Positions 0 to 11 take aries through pisces in
                    // zodiac order, each with its own title and drawable.
                    DailyRashifal rashiFal = (DailyRashifal) activity.rashiList.get( 0 );
                    if ( position == 0 )
                    {
                        rashifalHolder.titleView.setText( "মেষ রাশি" );
                        rashifalHolder.subtitleView.setText( rashiFal.aries );
                        rashifalHolder.image.setImageResource( R.drawable.meshrashi );
                    }
                    else if ( position == 1 )
                    {
                        rashifalHolder.titleView.setText( "বৃষ রাশি" );
                        rashifalHolder.subtitleView.setText( rashiFal.taurus );
                        rashifalHolder.image.setImageResource( R.drawable.brsorashi );
                    }
                    else if ( position == 2 )
                    {
                        rashifalHolder.titleView.setText( "মিথুন রাশি" );
                        rashifalHolder.subtitleView.setText( rashiFal.gemini );
                        rashifalHolder.image.setImageResource( R.drawable.mithunrashi );
                    }
                    else if ( position == 3 )
                    {
                        rashifalHolder.titleView.setText( "কর্কট রাশি" );
                        rashifalHolder.subtitleView.setText( rashiFal.cancer );
                        rashifalHolder.image.setImageResource( R.drawable.karkat2 );
                    }
                    else if ( position == 4 )
                    {
                        rashifalHolder.titleView.setText( "সিংহ রাশি" );
                        rashifalHolder.subtitleView.setText( rashiFal.leo );
                        rashifalHolder.image.setImageResource( R.drawable.singorashi );
                    }
                    else if ( position == 5 )
                    {
                        rashifalHolder.titleView.setText( "কন্যা রাশি" );
                        rashifalHolder.subtitleView.setText( rashiFal.virgo );
                        rashifalHolder.image.setImageResource( R.drawable.konnarashi2 );
                    }
                    else if ( position == 6 )
                    {
                        rashifalHolder.titleView.setText( "তুলা রাশি" );
                        rashifalHolder.subtitleView.setText( rashiFal.libra );
                        rashifalHolder.image.setImageResource( R.drawable.tularashi );
                    }
                    else if ( position == 7 )
                    {
                        rashifalHolder.titleView.setText( "বৃশ্চিক রাশি" );
                        rashifalHolder.subtitleView.setText( rashiFal.scorpio );
                        rashifalHolder.image.setImageResource( R.drawable.brishakrishi2 );
                    }
                    else if ( position == 8 )
                    {
                        rashifalHolder.titleView.setText( "ধনু রাশি" );
                        rashifalHolder.subtitleView.setText( rashiFal.sagittarius );
                        rashifalHolder.image.setImageResource( R.drawable.dhanurashi );
                    }
                    else if ( position == 9 )
                    {
                        rashifalHolder.titleView.setText( "মকর রাশি" );
                        rashifalHolder.subtitleView.setText( rashiFal.capricorn );
                        rashifalHolder.image.setImageResource( R.drawable.makarrashi );
                    }
                    else if ( position == 10 )
                    {
                        rashifalHolder.titleView.setText( "কুম্ভ রাশি" );
                        rashifalHolder.subtitleView.setText( rashiFal.aquarius );
                        rashifalHolder.image.setImageResource( R.drawable.kumvorashi );
                    }
                    else if ( position == 11 )
                    {
                        rashifalHolder.titleView.setText( "মীন রাশি" );
                        rashifalHolder.subtitleView.setText( rashiFal.pisces );
                        rashifalHolder.image.setImageResource( R.drawable.minrashi );
                    }
                }
                return;
            }
            case 3:
            {
                CardHolder cardHolder = (CardHolder) holder;
                // Each position has a literal title, count text and colour, and none of these
                // values is taken from a list. The background drawable and colour repeat with
                // period five, matching position % 5. For example, position 7 gives 7 % 5 = 2,
                // which is the third background and #615DC1, the same pair as position 2.
                if ( position == 0 )
                {
                    // Resources come from the WeddingDayActivity passed as data, so for this type
                    // data must be that activity, although nothing else in this branch reads it.
                    cardHolder.icon.setBackground( ( (WeddingDayActivity) data ).getResources().getDrawable( R.drawable.marriage_dialog_adapter_background_1 ) );
                    cardHolder.title.setText( "বৈশাখ" );
                    cardHolder.countText.setText( "9" );
                    cardHolder.card.setCardBackgroundColor( Color.parseColor( "#57AD64" ) );
                }
                else if ( position == 1 )
                {
                    cardHolder.icon.setBackground( ( (WeddingDayActivity) data ).getResources().getDrawable( R.drawable.marriage_dailog_adapter_background_2 ) );
                    cardHolder.title.setText( "জ্যৈষ্ঠ" );
                    cardHolder.countText.setText( "8" );
                    cardHolder.card.setCardBackgroundColor( Color.parseColor( "#D06494" ) );
                }
                else if ( position == 2 )
                {
                    cardHolder.icon.setBackground( ( (WeddingDayActivity) data ).getResources().getDrawable( R.drawable.marriage_dialog_adapter_background_3 ) );
                    cardHolder.title.setText( "\u0986\u09b7\u09be\u09a2\u09bc" );
                    cardHolder.countText.setText( "5" );
                    cardHolder.card.setCardBackgroundColor( Color.parseColor( "#615DC1" ) );
                }
                else if ( position == 3 )
                {
                    cardHolder.icon.setBackground( ( (WeddingDayActivity) data ).getResources().getDrawable( R.drawable.marriage_dialog_adapter_background_4 ) );
                    cardHolder.title.setText( "শ্রাবণ" );
                    cardHolder.countText.setText( "0" );
                    cardHolder.card.setCardBackgroundColor( Color.parseColor( "#429486" ) );
                }
                else if ( position == 4 )
                {
                    cardHolder.icon.setBackground( ( (WeddingDayActivity) data ).getResources().getDrawable( R.drawable.marriage_dialog_adapter_background_5 ) );
                    cardHolder.title.setText( "ভাদ্র " );
                    cardHolder.countText.setText( "7" );
                    cardHolder.card.setCardBackgroundColor( Color.parseColor( "#419DB7" ) );
                }
                else if ( position == 5 )
                {
                    cardHolder.icon.setBackground( ( (WeddingDayActivity) data ).getResources().getDrawable( R.drawable.marriage_dialog_adapter_background_1 ) );
                    cardHolder.title.setText( "আশ্বিন" );
                    cardHolder.countText.setText( "6" );
                    cardHolder.card.setCardBackgroundColor( Color.parseColor( "#57AD64" ) );
                }
                else if ( position == 6 )
                {
                    cardHolder.icon.setBackground( ( (WeddingDayActivity) data ).getResources().getDrawable( R.drawable.marriage_dailog_adapter_background_2 ) );
                    cardHolder.title.setText( "কার্তিক" );
                    cardHolder.countText.setText( "7" );
                    cardHolder.card.setCardBackgroundColor( Color.parseColor( "#D06494" ) );
                }
                else if ( position == 7 )
                {
                    cardHolder.icon.setBackground( ( (WeddingDayActivity) data ).getResources().getDrawable( R.drawable.marriage_dialog_adapter_background_3 ) );
                    cardHolder.title.setText( "\u0985\u0997\u09cd\u09b0\u09b9\u09be\u09af\u09bc\u09a3" );
                    cardHolder.countText.setText( "6" );
                    cardHolder.card.setCardBackgroundColor( Color.parseColor( "#615DC1" ) );
                }
                else if ( position == 8 )
                {
                    cardHolder.icon.setBackground( ( (WeddingDayActivity) data ).getResources().getDrawable( R.drawable.marriage_dialog_adapter_background_4 ) );
                    cardHolder.title.setText( "পৌষ" );
                    cardHolder.countText.setText( "0" );
                    cardHolder.card.setCardBackgroundColor( Color.parseColor( "#429486" ) );
                }
                else if ( position == 9 )
                {
                    cardHolder.icon.setBackground( ( (WeddingDayActivity) data ).getResources().getDrawable( R.drawable.marriage_dialog_adapter_background_5 ) );
                    cardHolder.title.setText( "মাঘ" );
                    cardHolder.countText.setText( "7" );
                    cardHolder.card.setCardBackgroundColor( Color.parseColor( "#419DB7" ) );
                }
                else if ( position == 10 )
                {
                    cardHolder.icon.setBackground( ( (WeddingDayActivity) data ).getResources().getDrawable( R.drawable.marriage_dialog_adapter_background_1 ) );
                    cardHolder.title.setText( "ফাল্গুন" );
                    cardHolder.countText.setText( "3" );
                    cardHolder.card.setCardBackgroundColor( Color.parseColor( "#57AD64" ) );
                }
                else if ( position == 11 )
                {
                    cardHolder.icon.setBackground( ( (WeddingDayActivity) data ).getResources().getDrawable( R.drawable.marriage_dailog_adapter_background_2 ) );
                    cardHolder.title.setText( "চৈত্র" );
                    cardHolder.countText.setText( "0" );
                    cardHolder.card.setCardBackgroundColor( Color.parseColor( "#D06494" ) );
                }
                // The click listener is set after the if chain, so each of the twelve rows
                // receives one, built from this adapter, the holder and the position.
                cardHolder.itemView.setOnClickListener( new ExpandToggleClickListener( this, cardHolder, position ) );
                return;
            }
            case 4:
            {
                LayoutHolder dateHolder = (LayoutHolder) holder;
                // Position indexes the same static list whose size getItemCount returned for this
                // type.
                MarriageDate marriageDate = (MarriageDate) WeddingDayDetails2Activity.marriageDateList.get( position );
                String[] dateParts = marriageDate.date.split( "-" );
                // Parsing and then reformatting drops leading zeros, so "07" becomes "7" and
                // produces a single Bengali digit.
                String englishNum = String.valueOf( Integer.parseInt( dateParts[0] ) );
                // day number in Bengali digits
                StringBuilder bengaliDigits = new StringBuilder();
                for ( char digit : englishNum.toCharArray() )
                {
                    // Each ASCII digit maps to its Bengali digit, and the final else covers '9'.
                    // Because the input comes from String.valueOf of a parsed int, only digits,
                    // plus a leading minus sign for a negative day, can reach this expression. For
                    // example, "12" becomes ১২.
                    bengaliDigits.append( digit == '0' ? '০' : digit == '1' ? '১' : digit == '2' ? '২' : digit == '3' ? '৩' : digit == '4' ? '৪' : digit == '5' ? '৫' : digit == '6' ? '৬' : digit == '7' ? '৭' : digit == '8' ? '৮' : '৯' );
                }
                String bengaliDay = bengaliDigits.toString();
                String monthNumber = dateParts[1];
                // month number to the English month name used as key of the month name map
                String englishMonth;
                switch ( monthNumber )
                {
                    case "01":
                        englishMonth = "January";
                        break;
                    case "02":
                        englishMonth = "February";
                        break;
                    case "03":
                        englishMonth = "March";
                        break;
                    case "04":
                        englishMonth = "April";
                        break;
                    case "05":
                        englishMonth = "May";
                        break;
                    case "06":
                        englishMonth = "June";
                        break;
                    case "07":
                        englishMonth = "July";
                        break;
                    case "08":
                        englishMonth = "August";
                        break;
                    case "09":
                        englishMonth = "September";
                        break;
                    case "10":
                        englishMonth = "October";
                        break;
                    case "11":
                        englishMonth = "November";
                        break;
                    case "12":
                        englishMonth = "December";
                        break;
                    default:
                        throw new IllegalArgumentException( "Invalid month number: ".concat( monthNumber ) );
                }
                // The Bengali month name comes from a static map on WeddingDayDetails2Activity,
                // keyed by the English name chosen above. A missing key gives null, which the next
                // line shows as "null".
                String monthName = (String) WeddingDayDetails2Activity.bengaliMonthNames.get( englishMonth );
                // For example, a date starting "14-02" shows ১৪ followed by a space and the map
                // value for "February".
                dateHolder.dayMonthText.setText( bengaliDay + " " + monthName );
                String weekName = marriageDate.weekName;
                // Visibility is set in both directions because holders are recycled. Setting only
                // GONE would leave a reused row hidden. A null weekName throws here, because
                // equals is called on it.
                dateHolder.weekdayRow.setVisibility( weekName.equals( "" ) ? View.GONE : View.VISIBLE );
                dateHolder.weekdayText.setText( weekName );
                dateHolder.banglaDateText.setText( marriageDate.banglaDate );
                dateHolder.timeText.setText( marriageDate.time );
                // The share handler is attached only to the share image, not to the whole row, and
                // it is given this adapter, the code 6 and this MarriageDate.
                dateHolder.shareImage.setOnClickListener( new ClickHandler( this, 6, marriageDate ) );
                return;
            }
            case 5:
            {
                ( (EventNameHolder) holder ).textView.setText( (CharSequence) ( (List) data ).get( position ) );
                return;
            }
            default:
            {
                CategoryItemHolder categoryHolder = (CategoryItemHolder) holder;
                TextView titleView = categoryHolder.titleView;
                CategoryFragment fragment = (CategoryFragment) data;
                // The same position is fetched from fragment.items three times, and each fetch is
                // cast to LabeledCount to read one field.
                titleView.setText( ( (LabeledCount) fragment.items.get( position ) ).name );
                categoryHolder.subtitleView.setText( ( (LabeledCount) fragment.items.get( position ) ).value );
                // iconRes is passed to setImageResource, so it must be a drawable resource id.
                categoryHolder.imageView.setImageResource( ( (LabeledCount) fragment.items.get( position ) ).iconRes );
                // The listener is given this adapter, the position and the constant 2.
                categoryHolder.itemView.setOnClickListener( new ListItemClickListener( this, position, 2 ) );
            }
        }
    }

    /**
     * The method receives only the RecyclerView and no per-row view type, so every row of one
     * adapter uses the single layout chosen by the final viewType field. Each case inflates with
     * the RecyclerView as parent and false, then looks up its views by id into a new holder.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder( RecyclerView recyclerView )
    {
        switch ( viewType )
        {
            case 0:
            {
                View view = Helpers.inflate( recyclerView, R.layout.eclipses_adapter, recyclerView, false );
                MoonViewHolder eclipseHolder = new MoonViewHolder( view );
                // The field names do not match the ids. endTimeView and placeView are bound to the
                // info5 and info6 text views and receive text in the bind.
                eclipseHolder.titleView = view.findViewById( R.id.info1Txt );
                eclipseHolder.dateView = view.findViewById( R.id.info2Txt );
                eclipseHolder.banglaDateView = view.findViewById( R.id.info3Txt );
                eclipseHolder.startTimeView = view.findViewById( R.id.info4Txt );
                eclipseHolder.endTimeView = view.findViewById( R.id.info5Txt );
                eclipseHolder.placeView = view.findViewById( R.id.info6Txt );
                LinearLayout rootCard = view.findViewById( R.id.root_card );

                return eclipseHolder;
            }
            case 1:
            {
                // String array rows use a single text view with id tvName.
                View view = Helpers.inflate( recyclerView, R.layout.international_item, recyclerView, false );
                TextHolder textHolder = new TextHolder( view );
                textHolder.label = view.findViewById( R.id.tvName );
                return textHolder;
            }
            case 2:
            {
                View view = Helpers.inflate( recyclerView, R.layout.rashi_adapter, recyclerView, false );
                RashifalHolder rashifalHolder = new RashifalHolder( view );
                rashifalHolder.titleView = view.findViewById( R.id.title );
                rashifalHolder.subtitleView = view.findViewById( R.id.subTitle );
                rashifalHolder.image = view.findViewById( R.id.adapterIcon );
                return rashifalHolder;
            }
            case 3:
            {
                View view = Helpers.inflate( recyclerView, R.layout.marriage_dialog_adapter, recyclerView, false );
                CardHolder cardHolder = new CardHolder( view );
                // countText is bound to the view with id subtitle, which receives the literal
                // count text during binding.
                cardHolder.card = view.findViewById( R.id.countCard );
                cardHolder.title = view.findViewById( R.id.title );
                cardHolder.countText = view.findViewById( R.id.subtitle );
                cardHolder.icon = view.findViewById( R.id.image );
                return cardHolder;
            }
            case 4:
            {
                View view = Helpers.inflate( recyclerView, R.layout.marriage_adapter, recyclerView, false );
                LayoutHolder layoutHolder = new LayoutHolder( view );
                layoutHolder.dayMonthText = view.findViewById( R.id.date );
                layoutHolder.weekdayText = view.findViewById( R.id.time1 );
                layoutHolder.banglaDateText = view.findViewById( R.id.time2 );
                layoutHolder.timeText = view.findViewById( R.id.time3 );
                // time_lay_1 is the weekday text row, which the bind hides when weekName is empty.
                layoutHolder.weekdayRow = view.findViewById( R.id.time_lay_1 );
                LinearLayout secondTimeLayout = view.findViewById( R.id.time_lay_2 );
                LinearLayout thirdTimeLayout = view.findViewById( R.id.time_lay_3 );
                layoutHolder.shareImage = view.findViewById( R.id.imgShare );
                return layoutHolder;
            }
            case 5:
            {
                View view = Helpers.inflate( recyclerView, R.layout.item_event, recyclerView, false );
                EventNameHolder eventHolder = new EventNameHolder( view );
                // Event rows hold only the text view with id tv, which binding fills from the list
                // element.
                eventHolder.textView = view.findViewById( R.id.tv );
                return eventHolder;
            }
            default:
            {
                // The default layout serves every viewType outside 0 to 5, matching the default in
                // the other two switches.
                View view = Helpers.inflate( recyclerView, R.layout.item_category, recyclerView, false );
                CategoryItemHolder itemHolder = new CategoryItemHolder( view );
                itemHolder.imageView = view.findViewById( R.id.iv );
                itemHolder.titleView = view.findViewById( R.id.tvTitle );
                itemHolder.subtitleView = view.findViewById( R.id.tvSubTitle );
                return itemHolder;
            }
        }
    }

    /**
     * The third argument is not stored, so this constructor gives the same adapter as the
     * two-argument one.
     */
    public MultiTypeAdapter( Object data, int viewType, int ignored )
    {
        this.viewType = viewType;
        this.data = data;
    }
}
