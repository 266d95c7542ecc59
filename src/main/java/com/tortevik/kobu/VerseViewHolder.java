/*
 * Binds one row of the verse list and drives its actions. A tap opens a dialog showing the verse
 * and its number with cancel, like and share buttons, and a long press asks whether to save the
 * verse as a favourite. Every action reads the verse from VersesAdapter's static list at the
 * holder's current adapter position, so it follows the row after the list changes.
 */
package com.tortevik.kobu;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tortevik.kobu.model.Verse;

public class VerseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    TextView title;
    TextView subtitle;

    public VerseViewHolder(View itemView) {
        super(itemView);
        title = (TextView)itemView.findViewById(R.id.txt_verse_title);
        subtitle = (TextView)itemView.findViewById(R.id.txt_verse_subtitle);
        /* Setting the listeners to this view holder */
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(VersesAdapter.context);
        // The layout set here must supply the verse, number, cancel, like and share views that the
        // lookups below cast and use, and each button gets its own listener object holding this
        // holder.
        dialog.setContentView(R.layout.show_dialog);
        ((TextView)dialog.findViewById(R.id.txt_dialog_verse)).setText(((Verse) VersesAdapter.verses.get(getAdapterPosition())).getText());
        ((TextView)dialog.findViewById(R.id.txt_dialog_verse_num)).setText(((Verse) VersesAdapter.verses.get(getAdapterPosition())).getNumber());

        ((Button)dialog.findViewById(R.id.btn_dialog_cancel)).setOnClickListener(new VerseDialogCancelListener(this,dialog));
        ((Button)dialog.findViewById(R.id.btn_dialog_like)).setOnClickListener(new VerseDialogLikeListener(this,dialog));
        ((Button)dialog.findViewById(R.id.btn_dialog_share)).setOnClickListener(new VerseShareListener(this));

        dialog.show();
    }

    @Override
    public boolean onLongClick(View v) {
        // The verse is looked up when the long click happens. Returning true consumes the event, so
        // letting go does not also open the detail dialog.
        VersesAdapter.showAddDialog(((Verse) VersesAdapter.verses.get(getAdapterPosition())).getId());
        return true;
    }
}
