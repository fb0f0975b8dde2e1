/*
 * A small working replacement of the persiandateultimate library (ManamPDUltimate) for this app,
 * written from its callers (AppSettings.getStringDate and getStringDate2): a Gregorian day given
 * as year, month 1-12 and day, shown in the Persian (Jalali) calendar.
 */
package ir.anamsoftware.persiandateultimate;

import java.util.Locale;

public class ManamPDUltimate {

    private static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    };

    // Index 0 is Saturday, the first day of the Persian week.
    private static final String[] WEEKDAY_NAMES = {
            "شنبه", "یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه"
    };

    // 1 Farvardin 1404 fell on 21 March 2025; every other day is counted from it.
    private static final int REFERENCE_YEAR = 1404;
    private static final long REFERENCE_DAY = epochDay(2025, 3, 21);

    private final int persianYear;
    private final int persianMonth;
    private final int persianDay;
    private final int weekday;

    public ManamPDUltimate(int year, int month, int day) {
        long epochDay = epochDay(year, month, day);

        // 1970-01-01 was a Thursday, which is index 5 from Saturday.
        weekday = (int) (((epochDay + 5) % 7 + 7) % 7);

        int y = REFERENCE_YEAR;
        long d = epochDay - REFERENCE_DAY;
        while (d < 0) {
            y--;
            d += yearLength(y);
        }
        while (d >= yearLength(y)) {
            d -= yearLength(y);
            y++;
        }

        // The first six months have 31 days, the next five 30, and Esfand 29 or 30.
        int m;
        if (d < 186) {
            m = (int) (d / 31);
            d = d % 31;
        } else {
            m = 6 + (int) ((d - 186) / 30);
            d = (d - 186) % 30;
        }
        persianYear = y;
        persianMonth = m + 1;
        persianDay = (int) d + 1;
    }

    /**
     * For example "1405/09/26".
     */
    public String getPersianShortDate() {
        return String.format(Locale.ENGLISH, "%d/%02d/%02d", persianYear, persianMonth, persianDay);
    }

    /**
     * Weekday, day, month name and year, for example "پنجشنبه 26 آذر 1405".
     */
    public String getPersianLongDate() {
        return WEEKDAY_NAMES[weekday] + " " + persianDay + " " + MONTH_NAMES[persianMonth - 1] + " " + persianYear;
    }

    /**
     * Leap years follow the 33-year cycle (years 1, 5, 9, 13, 17, 22, 26 and 30 of each cycle),
     * which matches the official calendar from 1210 to 1635 (about 1831 to 2256).
     */
    private static boolean isLeap(int persianYear) {
        switch (persianYear % 33) {
            case 1: case 5: case 9: case 13: case 17: case 22: case 26: case 30:
                return true;
            default:
                return false;
        }
    }

    private static int yearLength(int persianYear) {
        return isLeap(persianYear) ? 366 : 365;
    }

    /**
     * Days from 1970-01-01 to the given day (year 1 or later) of the Gregorian calendar.
     */
    private static long epochDay(int year, int month, int day) {
        // Counting years from March puts the leap day at the end of each year.
        long y = month <= 2 ? year - 1 : year;
        long m = month <= 2 ? month + 9 : month - 3;
        long daysBeforeYear = 365 * y + y / 4 - y / 100 + y / 400;
        long daysBeforeMonth = (153 * m + 2) / 5;
        // 719468 is the same count for 1970-01-01.
        return daysBeforeYear + daysBeforeMonth + day - 1 - 719468;
    }
}
