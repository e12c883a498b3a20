/*
 * Interface joining the standard Collection with SafeIterable and adding no members of its own.
 */
package one.adconnection.sdk.internal;

import java.util.Collection;

public interface MarkerCollection extends Collection, SafeIterable {

}
