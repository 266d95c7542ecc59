/*
 * Fragment whose view is a vertical list of every category read from the database, loaded afresh
 * each time the view is built.
 */
package com.tortevik.kobu;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevik.kobu.database.DatabaseHelper;
import com.tortevik.kobu.model.Category;

import java.util.List;

public class CategoryFragment extends Fragment {

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private Context context;
    private DatabaseHelper dbHelper;


    // Builds the view holding the list of categories.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With null as the parent, the root element's layout attributes have no container to apply
        // to. The fragment system attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.category_fragment, null);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // getActivity is non-null here because onCreateView runs only while the fragment is
        // attached.
        context = getActivity();
        dbHelper = new DatabaseHelper(context);
        // Read synchronously; categories added later appear only when the view is created again.
        List<Category> myDataset = dbHelper.getCategories();
        adapter = new CategoryAdapter(context, myDataset);
        recyclerView.setAdapter(adapter);


        return rootView;
    }
}
