/*
 * Opens one SQLite file at schema version 1 and creates four tables on first open: verses,
 * categories, favourites that point at verse keys, and daily records that hold date text. Generic
 * helpers count, clear, insert into and delete from any table by name. The typed readers turn
 * query rows into Category, Verse and VerseDate objects. Every verse read goes through one select
 * of key, body and title, so getVerses builds every Verse the same way, and favourite reads add a
 * join to that select.
 */
package com.tortevik.kobu.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tortevik.kobu.model.Category;
import com.tortevik.kobu.model.Verse;
import com.tortevik.kobu.model.VerseDate;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's database: the verses, their categories, the favourites and the daily record. Index 0
 * of each column array is the row's own key.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Tests use these names to build ContentValues, for example favouriteColumns[1] for the verse
     * key of a new favourite.
     */
    public static final String[] verseColumns = {"ID", "VerseNumber", "CategoryID", "Body", "Title"};
    public static final String[] categoryColumns = {"ID", "CategoryID", "Name"};
    public static final String[] favouriteColumns = {"ID", "VerseID"};
    public static final String[] dailyColumns = {"ID", "Date"};

    /**
     * The column order here fixes the cursor indexes that getVerses reads: 0 is the key, 1 the
     * body and 2 the title.
     */
    private static final String VERSES = "SELECT v.ID, v.Body, v.Title FROM BibleVerses v";
    /**
     * This is an inner join, so only verses with a favourite row come back, and a verse with two
     * favourite rows would come back twice.
     */
    private static final String FAVOURITES = VERSES + " JOIN FavouriteVerse f ON f.VerseID = v.ID";

    public DatabaseHelper(Context context) {
        super(context, "kobu.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE BibleVerses (ID INTEGER PRIMARY KEY AUTOINCREMENT, VerseNumber INTEGER, CategoryID INTEGER, Body TEXT, Title TEXT)");
        db.execSQL("CREATE TABLE VerseCategory (ID INTEGER PRIMARY KEY AUTOINCREMENT, CategoryID INTEGER, Name TEXT)");
        db.execSQL("CREATE TABLE FavouriteVerse (ID INTEGER PRIMARY KEY AUTOINCREMENT, VerseID INTEGER)");
        db.execSQL("CREATE TABLE DailyVerse (ID INTEGER PRIMARY KEY AUTOINCREMENT, Date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public int getRowCount(String table) {
        // The count arrives as a long and is narrowed to int.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), table);
    }

    public void clearTable(String table) {
        getWritableDatabase().delete(table, null, null);
    }

    public long insert(String table, ContentValues values) {
        // Returns the new row's key, or -1 when the insert fails.
        return getWritableDatabase().insert(table, null, values);
    }

    public int delete(String table, String where, String[] whereArgs) {
        return getWritableDatabase().delete(table, where, whereArgs);
    }

    public List<Category> getCategories() {
        List<Category> categories = new ArrayList<Category>();
        // Rows come in insertion order, not CategoryID order. The id given to Category is the
        // CategoryID column, which can be negative, such as -1.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT CategoryID, Name FROM VerseCategory ORDER BY ID", null);
        while (cursor.moveToNext()) {
            categories.add(new Category(cursor.getInt(0), cursor.getString(1)));
        }
        cursor.close();
        return categories;
    }

    public List<Verse> getVersesByCategory(int categoryId) {
        return getVerses(VERSES + " WHERE v.CategoryID = ? ORDER BY v.ID", String.valueOf(categoryId));
    }

    public List<Verse> getVerseList() {
        return getVerses(VERSES + " ORDER BY v.ID");
    }

    public Verse getFavourite(int verseID) {
        List<Verse> verses = getVerses(FAVOURITES + " WHERE f.VerseID = ?", String.valueOf(verseID));
        // Null when the verse has no favourite row; when there are several, the first row the
        // query yields wins.
        return verses.isEmpty() ? null : verses.get(0);
    }

    public List<Verse> getFavourites() {
        return getVerses(FAVOURITES + " ORDER BY f.ID");
    }

    /** The stored daily record, or null when there is none or its text is no date. */
    public VerseDate getDailyDate() {
        // Only the newest record by key is read, so older rows never affect the result.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT Date FROM DailyVerse ORDER BY ID DESC LIMIT 1", null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            VerseDate verseDate = new VerseDate();
            verseDate.setDate(cursor.getString(0));
            return verseDate;
        } catch (ParseException e) {
            return null;
        } finally {
            // Runs on every path, including both null returns.
            cursor.close();
        }
    }

    private List<Verse> getVerses(String sql, String... args) {
        List<Verse> verses = new ArrayList<Verse>();
        Cursor cursor = getReadableDatabase().rawQuery(sql, args);
        while (cursor.moveToNext()) {
            // The Title column becomes the Verse's number.
            verses.add(new Verse(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        return verses;
    }
}
