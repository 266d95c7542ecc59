/*
 * Binds one row of the favourites list and drives its actions. A tap opens a dialog showing the
 * verse and its number with cancel and share buttons, and a long press asks whether to remove the
 * verse. Both read the verse from FavouriteVersesAdapter's static list at the holder's current
 * adapter position, so they follow the row even after the list changes.
 */
package com.tortevik.kobu;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tortevik.kobu.model.Verse;

public class FavouriteVerseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    TextView title;
    TextView subtitle;

    public FavouriteVerseViewHolder(View itemView) {
        super(itemView);
        title = (TextView)itemView.findViewById(R.id.txt_verse_title);
        subtitle = (TextView)itemView.findViewById(R.id.txt_verse_subtitle);
        /* Setting the listeners to this view holder */
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(FavouriteVersesAdapter.context);
        // The layout set here must supply the verse, number, cancel and share views that the
        // lookups below cast and use.
        dialog.setContentView(R.layout.showdialog2);
        ((TextView)dialog.findViewById(R.id.txt_dialog_verse)).setText(((Verse) FavouriteVersesAdapter.verses.get(getAdapterPosition())).getText());
        ((TextView)dialog.findViewById(R.id.txt_dialog_verse_num)).setText(((Verse) FavouriteVersesAdapter.verses.get(getAdapterPosition())).getNumber());

        ((Button)dialog.findViewById(R.id.btn_dialog_cancel)).setOnClickListener(new FavouriteDialogCancelListener(this,dialog));
        ((Button)dialog.findViewById(R.id.btn_dialog_share)).setOnClickListener(new FavouriteShareListener(this));

        dialog.show();
    }

    @Override
    public boolean onLongClick(View v) {
        FavouriteVersesAdapter.showRemoveDialog(((Verse) FavouriteVersesAdapter.verses.get(getAdapterPosition())).getId());
        // Returning true consumes the long click, so letting go does not also open the detail dialog.
        return true;
    }
}
