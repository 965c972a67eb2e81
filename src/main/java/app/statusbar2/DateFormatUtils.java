/*
 * Static helpers that turn epoch-millisecond timestamps into strings or calendar fields, and parse
 * strings back into timestamps. Calendar and SimpleDateFormat use the device's default time zone
 * and locale. The parse and format helpers catch every exception, print it and return 0L or an
 * empty string instead of throwing.
 */
package app.statusbar2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatUtils {
    /**
     * Indexed by Calendar.MONTH, which is 0 for January. The thirteenth entry covers
     * Calendar.UNDECIMBER (12), which only non-Gregorian calendars return. The array is public and
     * not final, so callers can replace its entries.
     */
    public static String[] MONTH_NAMES = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec", "undecimber"};
    /**
     * Sunday-first. Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so it must be reduced by one
     * to index this array.
     */
    public static String[] WEEK_DAY_NAMES = new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    public static String getDayOfMonth(long date) {
        // The "dd" pattern pads to two digits, so the 5th gives "05".
        return formatDate(date, "dd");
    }

    public static String getMonthName(long date) {
        String[] monthNames = MONTH_NAMES;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        return monthNames[calendar.get(Calendar.MONTH)];
    }

    public static int getYear(long date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        return calendar.get(Calendar.YEAR);
    }

    public static long parseDate(String date, String format) {
        try {
            // A new SimpleDateFormat is built on every call because instances are not thread-safe.
            // A bad pattern or unparsable text returns 0L, the same value as the epoch instant
            // itself.
            return new SimpleDateFormat(format).parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public static String formatDate(long date, String format) {
        try {
            return new SimpleDateFormat(format).format(new Date(date));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
