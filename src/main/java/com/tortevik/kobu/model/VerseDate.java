/*
 * Keeps a stored date's day, set to midnight in the default time zone.
 */
package com.tortevik.kobu.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The day of the daily record, read from the text that Date.toString() writes, without its time.
 */
public class VerseDate {
    private Date date;

    public void setDate(String text) throws ParseException {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Parses the toString form, then round-trips it through a day-only format to drop the
        // time. Text that fails to parse throws before date changes.
        date = day.parse(day.format(new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(text)));
    }

    public Date getDate() {
        return date;
    }
}
