/*
 * Keyframe list adapter that produces an xp3 value for a given progress through a keyframe entry.
 * It prefers a non-null value from the optional callback and otherwise fills one reused xp3 from
 * the entry's two ends.
 */
package one.adconnection.sdk.internal;

import java.util.List;

public class wp3 extends BaseListAdapter {
   private final xp3 reusablePoint = new xp3();

   public wp3(List<ListEntry> entries) {
      super(entries);
   }

   @Override
   public xp3 getValue(ListEntry entry, float progress) {
      Object startValue = entry.startValue;
      if(startValue != null && entry.endValue != null) {
         xp3 start = (xp3)startValue;
         xp3 end = (xp3)entry.endValue;
         j62 valueCallback = this.valueCallback;
         if(valueCallback != null) {
            xp3 value = (xp3)valueCallback.b(entry.startFrame, entry.endFrame, start, end, progress, this.getKeyframeProgress(), this.getProgress());
            if(value != null) {
               return value;
            }
         }

         // The same instance is returned on each call, so a caller must copy it before the next
         // getValue if it needs to keep the value.
         xp3 point = this.reusablePoint;
         point.d(tj2.i(start.b(), end.b(), progress), tj2.i(start.c(), end.c(), progress));
         return this.reusablePoint;
      } else {
         throw new IllegalStateException("Missing values for keyframe.");
      }
   }
}
