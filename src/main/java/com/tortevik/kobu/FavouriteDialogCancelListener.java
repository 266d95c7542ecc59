/*
 * Closes the favourite verse detail dialog built in FavouriteVerseViewHolder.onClick when its
 * cancel button is pressed, by cancelling the Dialog it was given.
 */
package com.tortevik.kobu;

import android.app.Dialog;
import android.view.View;

class FavouriteDialogCancelListener implements View.OnClickListener {

    final FavouriteVerseViewHolder viewHolder;
    final Dialog dialog;

    FavouriteDialogCancelListener(FavouriteVerseViewHolder viewHolder, Dialog dialog){
        this.viewHolder = viewHolder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
