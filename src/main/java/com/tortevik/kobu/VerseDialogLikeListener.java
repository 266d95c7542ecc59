/*
 * Handles the like button in the verse detail dialog. It saves the shown verse's ID to
 * FavouriteVerse unless it is already a favourite, reports the outcome in a toast, and then closes
 * the dialog in every case.
 */
package com.tortevik.kobu;

import android.app.Dialog;
import android.content.ContentValues;
import android.view.View;
import android.widget.Toast;

import com.tortevik.kobu.database.DatabaseHelper;
import com.tortevik.kobu.model.Verse;

class VerseDialogLikeListener implements View.OnClickListener {

    final VerseViewHolder viewHolder;
    final Dialog dialog;

    VerseDialogLikeListener(VerseViewHolder viewHolder, Dialog dialog){
        this.viewHolder = viewHolder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The verse is read from VersesAdapter.verses at the holder's current position, so the
        // statics set by the VersesAdapter constructor must already exist.
        int verseID = ((Verse) VersesAdapter.verses.get(viewHolder.getAdapterPosition())).getId();
        ContentValues values = new ContentValues();
        values.put(DatabaseHelper.favouriteColumns[1], verseID);
        if(VersesAdapter.database.getFavourite(verseID)==null) {
            if (VersesAdapter.database.insert("FavouriteVerse", values) > 0) {
                Toast.makeText(VersesAdapter.context, "ወደውታል", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(VersesAdapter.context, "ማስቀመጥ አልተቻለም", Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(VersesAdapter.context, "ከዚህ በፊትም ወደውታል", Toast.LENGTH_SHORT).show();
        }
        dialog.cancel();
    }
}
