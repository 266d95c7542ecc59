/*
 * Supplies verse rows to a RecyclerView and keeps the context, verse list and database helper in
 * static fields that the view holder and its listeners read. The constructor overwrites those
 * statics, so the most recently built adapter is the one those listeners use. Rows are created
 * from verse_item and filled with the verse text and number. Long presses route through
 * showAddDialog to AddFavouriteListener, and the detail dialog's like button saves favourites
 * directly.
 */
package com.tortevik.kobu;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevik.kobu.database.DatabaseHelper;
import com.tortevik.kobu.model.Verse;

import java.util.ArrayList;
import java.util.List;

public class VersesAdapter extends RecyclerView.Adapter {

    static DatabaseHelper database;
    static Context context;
    static List verses = new ArrayList();

    public VersesAdapter(Context context, List verses) {
        this.context = context;
        this.verses = verses;
        database = new DatabaseHelper(context);
    }

    /* Asks whether the verse should be saved to the favourites */
    public static void showAddDialog(int verseID) {
        // One listener serves both buttons and tells them apart by the which argument.
        AddFavouriteListener listener = new AddFavouriteListener(verseID);
        AlertDialog.Builder builder = new AlertDialog.Builder(VersesAdapter.context);
        builder.setMessage("ይህ ጥቅስ እንዲቀመጥ ይፈልጋሉ?")
                .setPositiveButton("አዎ", listener).setNegativeButton("አይ",listener).show();
    }

    @Override
    public int getItemCount() {
        return verses.size();
    }

    public VerseViewHolder createVerseViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.verse_item,parent,false);
        return new VerseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates VerseViewHolder instances.
        bindViewHolder((VerseViewHolder) holder, position);
    }

    public void bindViewHolder( VerseViewHolder holder, int position) {
        holder.title.setText(((Verse)verses.get(position)).getText());
        holder.subtitle.setText(((Verse)verses.get(position)).getNumber());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVerseViewHolder(parent, viewType);
    }

}
