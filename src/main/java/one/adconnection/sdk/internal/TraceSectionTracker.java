/*
 * Keeps a stack of up to five named trace sections, forwarding each to TraceCompat and timing it.
 * Calls beyond five are only counted, and end calls use up that count first, returning 0 without
 * touching the stack.
 */
package one.adconnection.sdk.internal;

import androidx.core.os.TraceCompat;

public class TraceSectionTracker {
   private final String[] sectionNames = new String[5];
   private final long[] sectionStartTimes = new long[5];
   private int depth = 0;
   private int overflowCount = 0;

   public void beginSection(String name) {
      int current = this.depth;
      if (current == 5) {
         // sections beyond the fifth are only counted
         ++this.overflowCount;
      } else {
         this.sectionNames[current] = name;
         this.sectionStartTimes[current] = System.nanoTime();
         TraceCompat.beginSection(name);
         ++this.depth;
      }
   }

   /**
    * Ends sections last in, first out: the name must match the innermost open section or an
    * IllegalStateException is thrown, while overflow ends skip the check. The result is elapsed
    * milliseconds: 2,500,000 ns gives 2.5F.
    */
   public float endSection(String name) {
      int current = this.overflowCount;
      if (current > 0) {
         this.overflowCount = current - 1;
         return 0.0F;
      } else {
         this.depth = current = this.depth - 1;
         if (current == -1) {
            throw new IllegalStateException("Can't end trace section. There are none.");
         } else if (!name.equals(this.sectionNames[current])) {
            int expected = this.depth;
            throw new IllegalStateException("Unbalanced trace call " + name + ". Expected " + this.sectionNames[expected] + ".");
         } else {
            TraceCompat.endSection();
            current = this.depth;
            return (float)(System.nanoTime() - this.sectionStartTimes[current]) / 1000000.0F;
         }
      }
   }
}
