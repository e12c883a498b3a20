/*
 * Interface combining java.util.List and SafeIterable, adding no members.
 */
package one.adconnection.sdk.internal;

import java.util.List;

public interface EnumEntries extends List, SafeIterable {
}
