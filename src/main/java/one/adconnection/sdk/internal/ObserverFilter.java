/*
 * Passes an observer entry on to notifyEntry only when it differs, by equals, from the entry
 * getLastEntry returns. An exact repeat of that entry is dropped.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverFilter extends ObserverRuleBase {
   public ObserverFilter(ObserverContextCallback observerContextCallback) {
      super(true, observerContextCallback);
      Intrinsics.checkNotNullParameter(observerContextCallback, "observerContextCallback");
   }

   @Override
   public void onEntryUpdate(ObserverEntry observerEntry) {
      Intrinsics.checkNotNullParameter(observerEntry, "observerEntry");
      if (!Intrinsics.areEqual(observerEntry, this.getLastEntry())) {
         this.notifyEntry(observerEntry);
      }

   }
}
