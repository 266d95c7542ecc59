/*
 * Activity listing the verses of one category, chosen by a string id in the launching intent and
 * looked up once in onCreate.
 */
package com.tortevik.kobu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortevik.kobu.database.DatabaseHelper;

import java.util.List;

public class VersesFragment extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private DatabaseHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verse_fragment);

        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view2);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        dbHelper = new DatabaseHelper(this.getApplicationContext());

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Requires a CategoryID string extra. With no extras, getExtras returns null and this line
        // throws; non-numeric text makes parseInt throw NumberFormatException. Categories seeded
        // at startup have ids of zero or below, so "-2" parses to -2.
        String cId = extras.getString("CategoryID");
        int categoryId = Integer.parseInt(cId);
        List myDataset = dbHelper.getVersesByCategory(categoryId);
        adapter = new VersesAdapter(this, myDataset);
        recyclerView.setAdapter(adapter);

    }
}
