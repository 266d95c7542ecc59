/*
 * Closes the verse detail dialog built in VerseViewHolder.onClick when its cancel button is
 * pressed, by cancelling the Dialog it was given.
 */
package com.tortevik.kobu;

import android.app.Dialog;
import android.view.View;

class VerseDialogCancelListener implements View.OnClickListener {

    final VerseViewHolder viewHolder;
    final Dialog dialog;

    VerseDialogCancelListener(VerseViewHolder viewHolder, Dialog dialog){
        this.viewHolder = viewHolder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
