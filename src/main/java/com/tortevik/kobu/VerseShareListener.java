/*
 * Shares the verse shown in a verse detail dialog as plain text through the system chooser,
 * reading it from VersesAdapter.verses at the holder's current adapter position.
 */
package com.tortevik.kobu;

import android.content.Intent;
import android.view.View;

import com.tortevik.kobu.model.Verse;

class VerseShareListener implements View.OnClickListener {

    final VerseViewHolder viewHolder;

    VerseShareListener(VerseViewHolder viewHolder){
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the verse, a newline, then its number.
        intent.putExtra(Intent.EXTRA_TEXT,((Verse) VersesAdapter.verses.get(viewHolder.getAdapterPosition())).getText()+"\n"+((Verse) VersesAdapter.verses.get(viewHolder.getAdapterPosition())).getNumber());
        VersesAdapter.
                context.startActivity(Intent.createChooser(intent, "አካፍል"));

    }
}
