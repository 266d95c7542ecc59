/*
 * Holds the name view of one category row and reacts to a tap by starting an intent that carries
 * the tapped category's ID, read from CategoryAdapter's static categories list and context.
 */
package com.tortevik.kobu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tortevik.kobu.model.Category;

public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{

    TextView categoryName;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        categoryName = (TextView)itemView.findViewById(R.id.txt_category_name);
        /* Setting the listeners to this view holder */
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(CategoryAdapter.context, VersesFragment.class);
        Bundle b = new Bundle();
        // The ID is passed as a string under the key CategoryID, so the receiver must read it back
        // with getString.
        b.putString("CategoryID", String.valueOf(((Category) CategoryAdapter.categories.get(getAdapterPosition())).getId()));
        i.putExtras(b);
        CategoryAdapter.context.startActivity(i);
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves long clicks unhandled.
        return false;
    }
}
