/*
 * Robolectric tests that read the database the app seeds when the test application starts, then
 * drive the splash, main and category screens on a paused main looper. Each test gets a fresh
 * application and database, so counts start from the seeded state. The db field reads the same
 * database the activities write. Date checks compare calendar days only, since the stored daily
 * record keeps no time.
 */
package com.tortevik.kobu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tortevik.kobu.database.DatabaseHelper;
import com.tortevik.kobu.model.Category;
import com.tortevik.kobu.model.Verse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

/** The start: seeding, the splash, the main screen and a category's verses. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    @Test
    public void firstStartImportsJson2AndLaterStartsImportNothing() {
        List<Category> categories = db.getCategories();
        assertEquals(4, categories.size());
        assertEquals("ተስፋ", categories.get(1).getName());
        // Position 1 in row order holds CategoryID -1, so list position and id differ.
        assertEquals(-1, categories.get(1).getId());
        List<Verse> hope = db.getVersesByCategory(-1);
        assertEquals(2, hope.size());
        assertEquals("ኤርምያስ 29:11", hope.get(0).getNumber());
        assertTrue(hope.get(1).getText().startsWith("የተስፋ አምላክ"));
        // Keys come from AUTOINCREMENT and are never reused, so a second start that cleared and
        // re-seeded would change this id even if the counts stayed equal.
        int firstId = db.getVerseList().get(0).getId();

        // Runs the application's start again, as a later launch would.
        RuntimeEnvironment.getApplication().onCreate();
        // These are still the seeded totals, so nothing was added.
        assertEquals(9, db.getRowCount("BibleVerses"));
        assertEquals(4, db.getRowCount("VerseCategory"));
        assertEquals(firstId, db.getVerseList().get(0).getId());
    }

    @Test
    public void splashStartsMainActivityAndFinishes() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Delayed posts run only when the looper clock moves, so this fires the splash's
        // navigation task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.SPLASH_DELAY));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenShowsTheTabWithItsCategoriesAndStoresToday() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(main.getSupportActionBar());
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals("Top Rated", pager.getAdapter().getPageTitle(0));
        RecyclerView list = main.findViewById(R.id.my_recycler_view);
        // All four categories are laid out as rows.
        assertEquals(4, list.getChildCount());
        assertEquals("ፍቅር", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("እምነት", ((TextView) list.getChildAt(3)).getText().toString());
        assertStoredToday();
    }

    @Test
    public void anEarlierDailyRecordIsReplacedByToday() {
        ContentValues values = new ContentValues();
        // Written in the Date.toString form that VerseDate parses.
        values.put(DatabaseHelper.dailyColumns[1], "Mon Jan 01 10:00:00 UTC 2024");
        db.insert("DailyVerse", values);
        Robolectric.buildActivity(MainActivity.class).setup();
        // One row left means the earlier record was replaced, not added to.
        assertEquals(1, db.getRowCount("DailyVerse"));
        assertStoredToday();
    }

    @Test
    public void categoryTapOpensThatCategorysVerses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView categories = main.findViewById(R.id.my_recycler_view);
        // The second row, which matches the category with id -1 in the seeded order.
        categories.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VersesFragment.class.getName(), intent.getComponent().getClassName());
        // The id travels as a String extra.
        assertEquals("-1", intent.getStringExtra("CategoryID"));

        // The same intent is passed on so its extra reaches the verses screen.
        VersesFragment screen = Robolectric.buildActivity(VersesFragment.class, intent).setup().get();
        RecyclerView verses = screen.findViewById(R.id.my_recycler_view2);
        assertEquals(2, verses.getChildCount());
        assertEquals("ኤርምያስ 29:11", ((TextView) verses.getChildAt(0).findViewById(R.id.txt_verse_subtitle)).getText().toString());
        assertEquals("ሮሜ 15:13", ((TextView) verses.getChildAt(1).findViewById(R.id.txt_verse_subtitle)).getText().toString());
    }

    private void assertStoredToday() {
        // Both sides are formatted in the default time zone, so only the day is compared. A
        // missing record makes getDailyDate return null, which fails the test.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        assertEquals(day.format(new Date()), day.format(db.getDailyDate().getDate()));
    }
}
