/*
 * Base for rules that follow a stream of ObserverEntry values. update hands each new entry to the
 * subclass's onEntryUpdate before storing it as lastEntry, so the subclass can still compare
 * against the previous entry. Calling notifyEntry from there marks the rule changed and passes
 * both the old and new entries to the callback.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObserverRuleBase {

   public final boolean active;
   public boolean changed;
   public final ObserverContextCallback callback;
   public long lastEmitTime;
   public ObserverEntry lastEntry;

   public ObserverRuleBase(boolean z, ObserverContextCallback observerContextCallback) {
      Intrinsics.f(observerContextCallback, "observerContextCallback");
      this.active = z;
      this.callback = observerContextCallback;
      // Long.MIN_VALUE marks that nothing has been emitted yet.
      this.lastEmitTime = Long.MIN_VALUE;
      this.lastEntry = new ObserverEntry(null, 0.0D, 0, false, false, false, false);
   }

   public abstract void onEntryUpdate(ObserverEntry observerEntry);

   /**
    * Only lastEmitTime and lastEntry go back to their initial values; changed keeps whatever it
    * was.
    */
   public void reset(boolean z) {
      this.lastEmitTime = Long.MIN_VALUE;
      this.lastEntry = new ObserverEntry(null, 0.0D, 0, false, false, false, false);
   }

   public final boolean isActive() {
      return this.active;
   }

   public final boolean isChanged() {
      return this.changed;
   }

   public final ObserverEntry getLastEntry() {
      return this.lastEntry;
   }

   public final void update(ObserverEntry observerEntry) {
      Intrinsics.f(observerEntry, "observerEntry");
      onEntryUpdate(observerEntry);
      this.lastEntry = observerEntry;
   }

   public final long getLastEmitTime() {
      return this.lastEmitTime;
   }

   public final void setLastEmitTime(long j) {
      this.lastEmitTime = j;
   }

   public final void notifyEntry(ObserverEntry observerEntry) {
      Intrinsics.f(observerEntry, "observerEntry");
      this.changed = true;
      this.callback.onEntryChanged(this.lastEntry, observerEntry);
   }
}
