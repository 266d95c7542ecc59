/*
 * Activity listing favourite verses from the database. Its fields are static so the static
 * reloadAdapter can rebuild the list from elsewhere without an instance.
 */
package com.tortevik.kobu;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortevik.kobu.database.DatabaseHelper;

import java.util.List;

public class Favourites extends AppCompatActivity {
    private static RecyclerView recyclerView;
    private static RecyclerView.Adapter adapter;
    private static RecyclerView.LayoutManager layoutManager;
    private static Context appContext;
    private static DatabaseHelper dbHelper;

    /**
     * Queries the favourites again and installs a new adapter. onCreate must have run first,
     * because dbHelper and recyclerView are null until then; the rebuilt list goes to the most
     * recently created instance's view.
     */
    public static void reloadAdapter() {
        List myDataset = dbHelper.getFavourites();
        adapter = new FavouriteVersesAdapter(appContext, myDataset);
        recyclerView.setAdapter(adapter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the verse_fragment layout and its my_recycler_view2 list with VersesFragment.
        setContentView(R.layout.verse_fragment);
        appContext = this;
        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view2);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        dbHelper = new DatabaseHelper(this.getApplicationContext());
        List myDataset = dbHelper.getFavourites();
        adapter = new FavouriteVersesAdapter(this, myDataset);
        recyclerView.setAdapter(adapter);
    }
}
