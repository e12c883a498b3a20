/*
 * Scroll listener that tracks which RecyclerView item a SnapHelper currently snaps to and reports
 * each change through a callback. snapTrigger chooses when the position is re-read: 0 checks on
 * every scroll callback, 1 only when scrolling stops, and any other value never checks. The last
 * reported position is cached so repeated reads of the same position fire nothing.
 */
package one.adconnection.sdk.internal;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public final class SnapPositionListener extends RecyclerView.OnScrollListener {
   public static final SnapPositionListener.Companion Companion = new SnapPositionListener.Companion(null);
   private final SnapHelper snapHelper;
   private int snapTrigger;
   private ActionCallback onSnapPositionChanged;
   /**
    * Starts at -1 so the first real position read is reported.
    */
   private int snapPosition = -1;

   public SnapPositionListener(SnapHelper snapHelper, int snapTrigger, ActionCallback onSnapPositionChangedListener) {
      super();
      ParameterChecks.checkNotNullParameter(snapHelper, "snapHelper");
      ParameterChecks.checkNotNullParameter(onSnapPositionChangedListener, "onSnapPositionChangedListener");
      this.snapHelper = snapHelper;
      this.snapTrigger = snapTrigger;
      this.onSnapPositionChanged = onSnapPositionChangedListener;
   }

   private final void notifySnapPosition(RecyclerView recyclerView) {
      int position = SnapHelperExt.getSnapPosition(this.snapHelper, recyclerView);
      // The callback runs before the cache is updated; e.g. moving from item 2 to 3 invokes it
      // with 3, then stores 3 so a further read of 3 is silent.
      if (this.snapPosition != position) {
         this.onSnapPositionChanged.invoke(position);
         this.snapPosition = position;
      }
   }

   /**
    * Returns -1 until a position has been reported.
    */
   public final int getPosition() {
      return this.snapPosition;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      ParameterChecks.checkNotNullParameter(recyclerView, "recyclerView");
      // State 0 is RecyclerView's idle state, so with trigger 1 the position is read once the
      // scroll settles.
      if (this.snapTrigger == 1 && newState == 0) {
         this.notifySnapPosition(recyclerView);
      }
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      ParameterChecks.checkNotNullParameter(recyclerView, "recyclerView");
      // With trigger 0 every scroll step re-reads the position; the cache keeps duplicates from
      // reaching the callback.
      if (this.snapTrigger == 0) {
         this.notifySnapPosition(recyclerView);
      }
   }

   // default-argument constructor: bit 2 of the mask means snapTrigger falls back to 0
   public SnapPositionListener(SnapHelper snapHelper, int snapTrigger, ActionCallback onSnapPositionChangedListener, int mask, ConstructorMarker marker) {
      this(snapHelper, (mask & 2) != 0 ? 0 : snapTrigger, onSnapPositionChangedListener);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(ConstructorMarker marker) {
         this();
      }
   }
}
