/*
 * Application subclass that, as the process starts, fills an empty BibleVerses table from a
 * bundled JSON resource. The raw file is read into one string. Each top-level key becomes a
 * VerseCategory row, and each object in that key's array becomes a BibleVerses row linked by the
 * key's loop index. The database helper and context it creates are kept in static fields.
 */
package com.tortevik.kobu;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;

import com.tortevik.kobu.database.DatabaseHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BibleVerse extends Application{
    /**
     * Assigned in onCreate, which the platform calls before any activity is created.
     */
    private static DatabaseHelper dbHelper;
    private static Context appContext;
    private static String syncUrl = "http://sync-host.example/Categories/update";
    private static String syncServiceKey = "Sync_Serv";

    /**
     * Seeding runs only while BibleVerses has no rows, so later launches skip it. Clearing both
     * tables first drops category rows left from an earlier run that stopped before inserting a
     * verse.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        dbHelper = new DatabaseHelper(this);
        int verseCount = dbHelper.getRowCount("BibleVerses");
        if (verseCount == 0) {
            dbHelper.clearTable("BibleVerses");
            dbHelper.clearTable("VerseCategory");
            // Lines are joined without separators; JSON treats newlines between tokens as
            // whitespace, so the parse is unchanged. On an IOException the text read so far is
            // kept.
            InputStream inputStream = appContext.getResources().openRawResource(R.raw.json2);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder builder = new StringBuilder();
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            String jsonString = builder.toString();
            JSONObject jsonObject;

            try {
                jsonObject = new JSONObject(jsonString);
                // A JSONException stops both loops where it occurs. Rows already inserted stay, so
                // the table is no longer empty and seeding does not run on the next start.
                JSONArray nameArray = jsonObject.names();
                for (int i = 0; i < nameArray.length(); i ++) {
                    String category = nameArray.getString(i);
                    ContentValues categoryValues = new ContentValues();

                    // Category ids are the negated key index: the first key gets 0, the third gets
                    // -2.
                    categoryValues.put(DatabaseHelper.categoryColumns[1], -i);
                    categoryValues.put(DatabaseHelper.categoryColumns[2], category);
                    dbHelper.insert("VerseCategory", categoryValues);

                    JSONArray categoryArray = jsonObject.getJSONArray(category);
                    for (int j = 0; j < categoryArray.length(); j ++) {
                        JSONObject verseObject = categoryArray.getJSONObject(j);
                        String verseIdString = verseObject.optString("id").toString();
                        int verseId = Integer.parseInt(verseIdString);
                        String verseTitle = verseObject.get("title").toString();
                        String verseBody = verseObject.get("body").toString();
                        ContentValues verseValues = new ContentValues();
                        // A verse stores its negated position in the array and its category's
                        // negated index. For example, the fourth verse under the second key gets
                        // -3 and -1.
                        verseValues.put(DatabaseHelper.verseColumns[1], -j);
                        verseValues.put(DatabaseHelper.verseColumns[2], -i);
                        verseValues.put(DatabaseHelper.verseColumns[3], verseBody);
                        verseValues.put(DatabaseHelper.verseColumns[4], verseTitle);
                        dbHelper.insert("BibleVerses", verseValues);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
