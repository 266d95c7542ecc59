/*
 * Handles the yes/no buttons of the dialog from VersesAdapter.showAddDialog. On yes it saves one
 * verse ID to the FavouriteVerse table, using the database and context that VersesAdapter keeps in
 * static fields, so a VersesAdapter must have been built first.
 */
package com.tortevik.kobu;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.widget.Toast;

import com.tortevik.kobu.database.DatabaseHelper;

final class AddFavouriteListener implements DialogInterface.OnClickListener {

    final int verseID;

    AddFavouriteListener(int vid){
        verseID = vid;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which){
            case DialogInterface.BUTTON_POSITIVE:
                ContentValues values = new ContentValues();
                values.put(DatabaseHelper.favouriteColumns[1], verseID);
                // Checks for an existing favourite before inserting so the same verse is not
                // stored twice; a repeated request only shows a toast.
                if(VersesAdapter.database.getFavourite(verseID)==null) {
                    if (VersesAdapter.database.insert("FavouriteVerse", values) > 0) {
                        Toast.makeText(VersesAdapter.context, "ወደውታል", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(VersesAdapter.context, "ለማስቅመጥ አልተቻለም", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(VersesAdapter.context, "ከዚህ በፊትም ተቀምጧል", Toast.LENGTH_SHORT).show();
                }
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                //No button clicked
                break;
        }
    }
}
