/*
 * RecyclerView adapter that shows each Category's name in a row inflated from the category_item
 * layout. The two framework overrides only delegate to typed helpers that create and fill
 * CategoryViewHolder objects.
 */
package com.tortevik.kobu;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevik.kobu.model.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Static yet assigned through the constructor, so building a second adapter replaces the list
     * and context for every instance.
     */
    static List<Category> categories = new ArrayList<Category>();
    static Context context;

    public CategoryAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
    }
    @Override
    public int getItemCount() {
        return categories.size();
    }


    public CategoryViewHolder createCategoryViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_item, parent, false);

        return new CategoryViewHolder(itemView);
    }


    /**
     * Fetches the category at the row index, which the RecyclerView keeps below getItemCount.
     */
    public void bindViewHolder(CategoryViewHolder holder, int position) {
        Category category = categories.get(position);
        holder.categoryName.setText(category.getName());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates CategoryViewHolder objects.
        bindViewHolder((CategoryViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createCategoryViewHolder(viewGroup, i);
    }
}
