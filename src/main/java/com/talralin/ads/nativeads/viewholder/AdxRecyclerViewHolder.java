/*
 * Gives RecyclerView a concrete ViewHolder that only wraps an item view, with no bound fields.
 */
package com.talralin.ads.nativeads.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AdxRecyclerViewHolder extends RecyclerView.ViewHolder {

    public AdxRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
