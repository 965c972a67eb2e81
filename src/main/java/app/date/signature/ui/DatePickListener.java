/*
 * Turns the date chosen in a DatePickerDialog into text, stores it on MakeDateSignatureActivity,
 * then refreshes that activity's date views.
 */
package app.date.signature.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.syravia.android.searchpicturetool.date.MakeDateSignatureActivity;

public class DatePickListener implements DatePickerDialog.OnDateSetListener {

    public final MakeDateSignatureActivity activity;

    public DatePickListener(final MakeDateSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based, hence the + 1, and nothing is zero-padded. For
        // example, month 2 and day 5 give a string ending in "-3-5".
        MakeDateSignatureActivity.setSelectedDate(activity, year + "-" + (month + 1) + "-" + day);
        MakeDateSignatureActivity.refreshDateViews(activity);
    }
}
