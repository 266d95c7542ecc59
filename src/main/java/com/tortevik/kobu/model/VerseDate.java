package com.tortevik.kobu.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The date of the daily record, read from the text that Date.toString() writes.
 */
public class VerseDate {
    private Date date;

    public void setDate(String text) throws ParseException {
        date = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(text);
    }

    public Date getDate() {
        return date;
    }
}
