/*
 * Contract for anything that hands out a raw Iterator over its items.
 */
package one.adconnection.sdk.internal;

import java.util.Iterator;

public interface ItemIterable {
  Iterator iterator();
}
