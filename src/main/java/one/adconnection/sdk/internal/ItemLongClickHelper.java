/*
 * Adapts a view long-click into a listener call that carries a source id fixed at construction.
 * The listener's boolean becomes the return value of onLongClick.
 */
package one.adconnection.sdk.internal;

import android.view.View;

public final class ItemLongClickHelper implements View.OnLongClickListener {
   final int sourceId;
   final OnItemLongClickListener listener;

   public ItemLongClickHelper(OnItemLongClickListener listener, int sourceId) {
      this.listener = listener;
      this.sourceId = sourceId;
   }

   @Override
   public boolean onLongClick(View view) {
      return this.listener.onItemLongClick(this.sourceId, view);
   }

   public interface OnItemLongClickListener {
      boolean onItemLongClick(int sourceId, View view);
   }
}
