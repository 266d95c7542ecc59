/*
 * Robolectric tests that tap and long-press verse rows on the category and favourites screens,
 * then check the dialogs, toasts, share intents and favourite rows that result. Verse expectations
 * are read from the seeded database when the test instance is built. open stores the built
 * activity so that assertShares can read the intents it started. Long presses are driven with raw
 * touch events and the paused looper's clock.
 */
package com.tortevik.kobu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.tortevik.kobu.database.DatabaseHelper;
import com.tortevik.kobu.model.Verse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** A verse's dialog, saving by long tap, and the favourites screen. */
@RunWith(RobolectricTestRunner.class)
public class VerseActionsTest {
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
    /**
     * The first verse of category 0 in row order, which is also the first row on that category's
     * screen.
     */
    private final Verse john = db.getVersesByCategory(0).get(0);
    /**
     * The expected share text is the body, a newline, then the reference, written out here rather
     * than read from the verse.
     */
    private final String shared = john.getText() + "\nዮሐንስ 3:16";

    @Test
    public void verseDialogShowsLikesSharesAndCloses() {
        // The category id is sent as a String, as the main screen sends it.
        RecyclerView verses = open(VersesFragment.class, new Intent().putExtra("CategoryID", "0"));
        Dialog dialog = tap(verses);
        assertEquals(john.getText(), text(dialog, R.id.txt_dialog_verse));
        assertEquals("ዮሐንስ 3:16", text(dialog, R.id.txt_dialog_verse_num));
        assertShares(dialog);
        dialog.findViewById(R.id.btn_dialog_cancel).performClick();
        assertFalse(dialog.isShowing());

        dialog = tap(verses);
        dialog.findViewById(R.id.btn_dialog_like).performClick();
        assertEquals("ወደውታል", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertNotNull(db.getFavourite(john.getId()));
        // Liking again shows a different toast and adds no second row.
        tap(verses).findViewById(R.id.btn_dialog_like).performClick();
        assertEquals("ከዚህ በፊትም ወደውታል", ShadowToast.getTextOfLatestToast());
        assertEquals(1, db.getRowCount("FavouriteVerse"));
    }

    @Test
    public void longTapAsksAndYesSavesOnce() {
        RecyclerView verses = open(VersesFragment.class, new Intent().putExtra("CategoryID", "0"));
        // No leaves the table empty; the first yes saves the verse, and the second yes finds the
        // row and saves nothing.
        answer(verses.getChildAt(1), AlertDialog.BUTTON_NEGATIVE, "ይህ ጥቅስ እንዲቀመጥ ይፈልጋሉ?");
        assertEquals(0, db.getRowCount("FavouriteVerse"));
        answer(verses.getChildAt(1), AlertDialog.BUTTON_POSITIVE, "ይህ ጥቅስ እንዲቀመጥ ይፈልጋሉ?");
        assertEquals("ወደውታል", ShadowToast.getTextOfLatestToast());
        answer(verses.getChildAt(1), AlertDialog.BUTTON_POSITIVE, "ይህ ጥቅስ እንዲቀመጥ ይፈልጋሉ?");
        assertEquals("ከዚህ በፊትም ተቀምጧል", ShadowToast.getTextOfLatestToast());
        List<Verse> favourites = db.getFavourites();
        assertEquals(1, favourites.size());
        // Row 1 was the verse long-pressed, so its reference is the one saved.
        assertEquals("1ኛ ዮሐንስ 4:8", favourites.get(0).getNumber());
    }

    @Test
    public void favouritesListShareAndRemove() {
        Verse hope = db.getVersesByCategory(-1).get(0);
        // Inserted straight into the table, john first, so the favourites list, ordered by
        // favourite key, shows john at row 0.
        for (Verse verse : new Verse[] {john, hope}) {
            ContentValues values = new ContentValues();
            values.put(DatabaseHelper.favouriteColumns[1], verse.getId());
            db.insert("FavouriteVerse", values);
        }
        RecyclerView list = open(Favourites.class, new Intent());
        assertEquals(2, list.getChildCount());
        Dialog dialog = tap(list);
        assertEquals(john.getText(), text(dialog, R.id.txt_dialog_verse));
        assertShares(dialog);
        dialog.findViewById(R.id.btn_dialog_cancel).performClick();
        assertFalse(dialog.isShowing());

        // Yes on the delete question removes both the database row and the list row, leaving the
        // other favourite at position 0.
        answer(list.getChildAt(0), AlertDialog.BUTTON_POSITIVE, "እርግጠኛኖት? ይህን ጥቅስ መሰርዝ ይፈልጋሉ?");
        assertNull(db.getFavourite(john.getId()));
        assertEquals(1, list.getChildCount());
        assertEquals("ኤርምያስ 29:11", ((TextView) list.getChildAt(0).findViewById(R.id.txt_verse_subtitle)).getText().toString());
        // The adapter's static context is the Favourites activity just built.
        assertSame(activity, FavouriteVersesAdapter.context);
    }

    /**
     * Set by open and read by assertShares; null until open runs.
     */
    private Activity activity;

    private RecyclerView open(Class<? extends Activity> screen, Intent intent) {
        activity = Robolectric.buildActivity(screen, intent).setup().get();
        return activity.findViewById(R.id.my_recycler_view2);
    }

    private static Dialog tap(RecyclerView list) {
        // Always clicks the first row; the returned dialog is whichever was shown last.
        list.getChildAt(0).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Presses the row as a finger does, holding it past the long-press time before letting go. */
    private static void answer(View row, int button, String question) {
        // Both events share this down time, so the view treats them as one gesture.
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Advancing past the long-press timeout lets the view's posted long-press check fire while
        // the finger is still down.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs anything the release posted before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Letting go opens no verse dialog over the question.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(question, shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        // Idling after the click lets the answer's handler finish before callers check the
        // database or toasts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertShares(Dialog dialog) {
        dialog.findViewById(R.id.btn_dialog_share).performClick();
        // Takes the chooser off the activity's started queue, so each call checks a fresh share.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("አካፍል", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(shared, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
