/*
 * Main screen: it loads a native banner ad and an interstitial ad, wires up the toolbar, the
 * navigation drawer and a one-page pager, and handles drawer menu choices. Each time it is
 * created, it also compares the current time, as VerseDate renders it, with the stored DailyVerse
 * row. It rewrites that row when the values differ or when no row exists.
 */
package com.tortevik.kobu;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.tortevik.kobu.database.DatabaseHelper;
import com.tortevik.kobu.model.VerseDate;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private Toolbar toolbar;
    private ViewPager viewPager;
    private DatabaseHelper dbHelper;
    private Calendar calendar;
    InterstitialAd interstitialAd;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_liked) {
            Intent intent = new Intent(this, Favourites.class);
            // An empty bundle is attached; Favourites reads no extras.
            Bundle b = new Bundle();
            intent.putExtras(b);
            startActivity(intent);
        }
        else if (item.getItemId() == R.id.nav_exit) {
            // finish only schedules the activity's end, so the drawer-closing code below still
            // runs.
            finish();
        }
        else if (item.getItemId() == R.id.nav_facebook) {
            Uri uri = Uri.parse("https://www.facebook.com/example.page/");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }

        else if (item.getItemId() == R.id.nav_help) {
            Intent intent = new Intent(this, Help.class);
            startActivity(intent);
        }
        else if (item.getItemId() == R.id.nav_about) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.about);
            dialog.show();

        }
        else if (item.getItemId() == R.id.nav_more) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
        else if (item.getItemId() == R.id.nav_share) {
            // Shares the store link plus a line of app text as plain text, through a chooser so
            // the user picks the target app.
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.tortevik.kobu" + "\n\n" +
                    "አራምባና ቆቡ አፕሊኬሽን" );

            startActivity(Intent.createChooser(intent, "Share with Friends"));
        }
        else if (item.getItemId() == R.id.nav_rating) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.tortevik.kobu");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The native ad view is loaded with a default request that has no targeting set.
        NativeExpressAdView adView = (NativeExpressAdView)this.findViewById(R.id.adView);
        // Request for Ads
        AdRequest bannerAdRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(bannerAdRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The interstitial starts loading here; the InterstitialAdListener, built with this
        // activity, receives its callbacks.
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new InterstitialAdListener(this));
        dbHelper = new DatabaseHelper(this);
        calendar = Calendar.getInstance();

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.nav_open, R.string.nav_close);
        drawer.setDrawerListener(toggle);
        // syncState makes the toolbar's drawer icon match the drawer's current open or closed
        // state right after setup.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The pager holds a single page, the category list.
        TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new CategoryFragment(), "Top Rated");
        viewPager.setAdapter(adapter);

        // getDailyDate yields null when no daily row exists. In that case, and when the date value
        // has changed, the stored value is replaced with the current one.
        VerseDate postedDate = dbHelper.getDailyDate();
        List categories = dbHelper.getVerseList();
        if (postedDate != null) {
            VerseDate currentDate = new VerseDate();
            try {
                // Date.toString renders the current time in the default time zone as weekday,
                // month, day, time, zone and year. setDate declares ParseException for this text.
                currentDate.setDate(calendar.getTime().toString());
                // Only a differing value triggers the rewrite, so relaunches that produce an equal
                // value leave the table untouched.
                if (!currentDate.getDate().equals(postedDate.getDate())) {
                    Collections.shuffle(categories);
                    ContentValues currentDailyValue = new ContentValues();
                    currentDailyValue.put(DatabaseHelper.dailyColumns[1], currentDate.getDate().toString());
                    // Clearing before inserting leaves the new value as the table's only row.
                    dbHelper.clearTable("DailyVerse");
                    dbHelper.insert("DailyVerse", currentDailyValue);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        else {
            // Reached on the first run or when DailyVerse is empty, so the current value is stored
            // without a comparison.
            VerseDate currentDate = new VerseDate();
            try {
                currentDate.setDate(calendar.getTime().toString());
                Collections.shuffle(categories);
                ContentValues currentDailyValue = new ContentValues();
                currentDailyValue.put(DatabaseHelper.dailyColumns[1], currentDate.getDate().toString());
                dbHelper.clearTable("DailyVerse");
                dbHelper.insert("DailyVerse", currentDailyValue);
            } catch (ParseException e) {
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Passes every toolbar item to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
