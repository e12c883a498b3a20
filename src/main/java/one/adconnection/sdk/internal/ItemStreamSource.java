/*
 * Declares a snapshot loader and three observers returning SlotValue.
 */
package one.adconnection.sdk.internal;

public interface ItemStreamSource {
   Object loadSnapshot();

   SlotValue observeBlocked();

   SlotValue observeFavorites();

   SlotValue observeHistory();
}
