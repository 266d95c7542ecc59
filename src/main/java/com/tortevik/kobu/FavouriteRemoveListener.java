/*
 * Handles the yes/no buttons of the dialog from FavouriteVersesAdapter.showRemoveDialog: yes
 * deletes the verse's row from FavouriteVerse and then reloads the favourites list, and no does
 * nothing.
 */
package com.tortevik.kobu;

import android.content.DialogInterface;

final class FavouriteRemoveListener implements DialogInterface.OnClickListener {

    final int verseID;

    FavouriteRemoveListener(int vid){
        verseID = vid;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which){
            case DialogInterface.BUTTON_POSITIVE:
                // The ID is bound as a string argument for the VerseID = ? placeholder.
                String[] whereArgs = new String[] {verseID+""};
                FavouriteVersesAdapter.database.delete("FavouriteVerse", "VerseID = ?", whereArgs);
                Favourites.reloadAdapter();
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                //No button clicked
                break;
        }
    }
}
