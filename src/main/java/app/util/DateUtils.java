/*
 * Turns a publish date string in yyyy-MM-dd form into display texts; each method parses the string
 * again through DateFormatUtils and reads one field of the result.
 */
package app.util;

import java.util.Calendar;

import app.statusbar2.DateFormatUtils;

/**
 * Day, month and weekday texts of a "yyyy-MM-dd" publish date.
 */
public class DateUtils {

    public static String getDay(String pubTime) {
        return DateFormatUtils.getDayOfMonth(DateFormatUtils.parseDate(pubTime, "yyyy-MM-dd"));
    }

    public static String getMonth(String pubTime) {
        return DateFormatUtils.getMonthName(DateFormatUtils.parseDate(pubTime, "yyyy-MM-dd"));
    }

    public static String getWeek(String pubTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateFormatUtils.parseDate(pubTime, "yyyy-MM-dd"));
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives
        // an index from 0 to 6 into WEEK_DAY_NAMES, with Sunday first.
        return DateFormatUtils.WEEK_DAY_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
