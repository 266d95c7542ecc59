/*
 * Robolectric tests that open the main screen's drawer, pick each navigation item and check the
 * intent it starts, the dialog it shows or the finish it causes. Each test instance builds its own
 * resumed MainActivity. Because select hands back only the intent its item started, items are
 * checked one at a time in order. A second test reads the Help screen's text from its layout.
 */
package com.tortevik.kobu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The drawer's items, each through the main screen's own menu, and the Help screen. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final DrawerLayout drawer = main.findViewById(R.id.drawer_layout);

    @Test
    public void eachItemDoesItsJobAndClosesTheDrawer() {
        assertEquals(Favourites.class.getName(), select(R.id.nav_liked).getComponent().getClassName());
        assertEquals(Help.class.getName(), select(R.id.nav_help).getComponent().getClassName());
        Intent chooser = select(R.id.nav_share);
        // Share starts a chooser that wraps a send intent.
        assertEquals("Share with Friends", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The text begins with the app's store address followed by a blank line.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id=com.tortevik.kobu\n\n"));
        assertView("https://play.google.com/store/apps/details?id=com.tortevik.kobu", select(R.id.nav_rating));
        assertView("https://play.google.com/store/apps/developer?id=ExampleDeveloper", select(R.id.nav_more));
        assertView("https://www.facebook.com/example.page/", select(R.id.nav_facebook));

        // About starts no activity; it shows a dialog instead.
        select(R.id.nav_about);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertNotNull(about.findViewById(R.id.txt_about));

        // Checked first so that the exit item is shown to cause the finish.
        assertFalse(main.isFinishing());
        select(R.id.nav_exit);
        assertTrue(main.isFinishing());
    }

    @Test
    public void helpShowsHowTheAppIsUsed() {
        Help help = Robolectric.buildActivity(Help.class).setup().get();
        ViewGroup content = help.findViewById(android.R.id.content);
        // Relies on the text being the first child of the layout root.
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertTrue(text.getText().toString().contains("የወደድኳቸው"));
    }

    /** Opens the drawer, selects the item in the navigation menu, checks the drawer closes. */
    private Intent select(int item) {
        // Passing false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().performIdentifierAction(item, 0));
        // Lets the closing animation's posted frames run; computeScroll then settles the drawer's
        // scroller, and the last idle runs whatever that posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Takes the intent off the started queue, so each call sees only its own item's intent, or
        // null when the item started none.
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertView(String address, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
    }
}
