/*
 * Launches the splash under Robolectric and fires its delayed task. Then it builds whichever
 * screen the splash started and prints the splash text, that screen's name, its first tab title
 * and the category rows it shows.
 */
package com.tortevik.kobu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Not a test, and kept out of the test run by its name: the README's start command. It does the
 * host's part under Robolectric: it launches the splash, lets its delay pass, starts the screen
 * that the splash asks for and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // Assumes the root of the splash layout is a TextView.
        System.out.println("Splash: " + ((TextView) content.getChildAt(0)).getText());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.SPLASH_DELAY));

        Intent next = shadowOf(splash).getNextStartedActivity();
        // The class comes from the intent, so the screen shown is the one the splash chose; an
        // unknown or non-activity name throws.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // The intent is passed on so its extras reach the screen.
        Activity main = Robolectric.buildActivity(screen, next).setup().get();
        System.out.println("Screen: " + screen.getSimpleName());
        ViewPager pager = main.findViewById(R.id.viewpager);
        System.out.println("Tab: " + pager.getAdapter().getPageTitle(0));
        RecyclerView categories = main.findViewById(R.id.my_recycler_view);
        // Only rows attached to the list are counted, so rows off screen are not printed.
        for (int i = 0; i < categories.getChildCount(); i++) {
            System.out.println("  " + ((TextView) categories.getChildAt(i)).getText());
        }
    }
}
