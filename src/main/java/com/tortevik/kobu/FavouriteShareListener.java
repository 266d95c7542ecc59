/*
 * Shares the favourite verse shown in a detail dialog as plain text through the system chooser,
 * looking the verse up in FavouriteVersesAdapter.verses by the holder's current adapter position.
 */
package com.tortevik.kobu;

import android.content.Intent;
import android.view.View;

import com.tortevik.kobu.model.Verse;

class FavouriteShareListener implements View.OnClickListener {

    final FavouriteVerseViewHolder viewHolder;

    FavouriteShareListener(FavouriteVerseViewHolder viewHolder){
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the verse, a newline, then its number.
        intent.putExtra(Intent.EXTRA_TEXT,((Verse) FavouriteVersesAdapter.verses.get(viewHolder.getAdapterPosition())).getText()+"\n"+((Verse) FavouriteVersesAdapter.verses.get(viewHolder.getAdapterPosition())).getNumber());
        FavouriteVersesAdapter.context.startActivity(Intent.createChooser(intent, "አካፍል"));

    }
}
