/*
 * Interface with a single method that returns items as a raw List.
 */
package one.adconnection.sdk.internal;

import java.util.List;

public interface ItemListSource {
    List getItems();
}
