/*
 * An immutable verse as getVerses builds it: the row key that favourites point at, the Body column
 * as text and the Title column as number.
 */
package com.tortevik.kobu.model;

/**
 * One row of BibleVerses: its own key, its body and its reference.
 */
public class Verse {
    private final int id;
    private final String text;
    private final String number;

    public Verse(int id, String text, String number) {
        this.id = id;
        this.text = text;
        this.number = number;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getNumber() {
        return number;
    }
}
