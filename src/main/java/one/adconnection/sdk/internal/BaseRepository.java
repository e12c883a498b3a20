/*
 * Empty abstract class with no members, serving as a common repository supertype.
 */
package one.adconnection.sdk.internal;

public abstract class BaseRepository {
}
