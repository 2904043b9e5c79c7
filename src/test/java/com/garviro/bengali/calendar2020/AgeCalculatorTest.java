/*
 * Robolectric tests of the age screen. pick opens the date dialog behind a card, sets its picker
 * and taps a button; the screen then fills its result fields. The first test checks every result
 * for a birth date of year 2000, month 0, day 1 and another date of 2019, month 11, day 31, and
 * then checks reset. The second test checks what happens when the other date is picked first, and
 * what cancel does.
 */
package com.garviro.bengali.calendar2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.garviro.bengali.calendar2020.Activity.AgeCalculationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The age between a birth date and another date, both picked in dialogs. */
@RunWith(RobolectricTestRunner.class)
public class AgeCalculatorTest {

    /** Opens a date dialog by its card, picks the date and taps the given button. */
    private static Dialog pick(Activity age, int card, int year, int month, int day, int button) {
        age.findViewById(card).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker1)).updateDate(year, month, day);
        dialog.findViewById(button).performClick();
        return dialog;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void twoDatesGiveTheAgeAndTheNextBirthdaysAndResetClearsThem() {
        AgeCalculationActivity age = Robolectric.buildActivity(AgeCalculationActivity.class).setup().get();
        pick(age, R.id.cv1, 2000, 0, 1, R.id.tv_yes);
        // With only the birth date picked, the results stay hidden; both dates are needed.
        assertEquals(View.GONE, age.findViewById(R.id.ll_main).getVisibility());
        Dialog dialog = pick(age, R.id.cv2, 2019, 11, 31, R.id.tv_yes);
        assertFalse(dialog.isShowing());

        assertEquals(View.VISIBLE, age.findViewById(R.id.ll_main).getVisibility());
        assertEquals("০১-জানুয়ারী-২০০০", text(age, R.id.tv_birthday));
        assertEquals("৩১-ডিসেম্বর-২০১৯", text(age, R.id.tv_another_day));
        // The span is 19 years, 11 months and 30 days, one day short of 20 full years.
        assertEquals("১৯", text(age, R.id.tv_years));
        assertEquals("১১ মাস - ৩০ দিন", text(age, R.id.tv_months_days));
        // This combined line keeps Western digits, while the other fields use Bengali digits.
        assertEquals("19 বছর - 11 মাস - 30 দিন", text(age, R.id.tv_year_month_day));
        // Twenty years from the birth date would be 20 × 365 + 5 leap days = 7305 days, so the
        // span is 7304 days. That gives 7304 / 7 = 1043 weeks and 3 days, × 24 = 175296 hours, ×
        // 60 = 10517760 minutes and × 60 = 631065600 seconds.
        assertEquals("১০৪৩ সপ্তাহ - ৩ দিন", text(age, R.id.tv_weeks));
        assertEquals("• ৭৩০৪  দিন", text(age, R.id.tv_days));
        assertEquals("• ১৭৫২৯৬ ঘন্টা", text(age, R.id.tv_hours));
        assertEquals("• ১০৫১৭৭৬০ মিনিট", text(age, R.id.tv_minutes));
        assertEquals("• ৬৩১০৬৫৬০০ সেকেন্ড", text(age, R.id.tv_seconds));
        // The next four birthdays after the other date, each with its weekday, for the years 2020
        // to 2023.
        assertEquals("• ০১ জানুয়ারী বুধবার ২০২০", text(age, R.id.tv_year_first));
        assertEquals("• ০১ জানুয়ারী শুক্রবার ২০২১", text(age, R.id.tv_year_second));
        assertEquals("• ০১ জানুয়ারী শনিবার ২০২২", text(age, R.id.tv_year_third));
        assertEquals("• ০১ জানুয়ারী রবিবার ২০২৩", text(age, R.id.tv_year_fourth));

        // iv_add resets the screen: it hides the results and restores both placeholder labels.
        age.findViewById(R.id.iv_add).performClick();
        assertEquals(View.GONE, age.findViewById(R.id.ll_main).getVisibility());
        assertEquals("জন্মদিন", text(age, R.id.tv_birthday));
        assertEquals("আজ অথবা অন্য দিন", text(age, R.id.tv_another_day));
    }

    @Test
    public void theOtherDateFirstAsksForTheBirthDateAndCancelPicksNothing() {
        AgeCalculationActivity age = Robolectric.buildActivity(AgeCalculationActivity.class).setup().get();
        // Picking the other date first still shows that date, but the screen warns about the
        // missing birth date and computes nothing.
        pick(age, R.id.cv2, 2019, 11, 31, R.id.tv_yes);
        assertEquals("Date can not be empty", ShadowToast.getTextOfLatestToast());
        assertEquals("৩১-ডিসেম্বর-২০১৯", text(age, R.id.tv_another_day));
        assertEquals(View.GONE, age.findViewById(R.id.ll_main).getVisibility());

        // Cancel closes the dialog and keeps the placeholder, so the results stay hidden.
        Dialog dialog = pick(age, R.id.cv1, 2000, 0, 1, R.id.tv_cancel);
        assertFalse(dialog.isShowing());
        assertEquals("জন্মদিন", text(age, R.id.tv_birthday));
        assertEquals(View.GONE, age.findViewById(R.id.ll_main).getVisibility());
    }
}
