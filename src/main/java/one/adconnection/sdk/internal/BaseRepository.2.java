/*
 * Declares an empty abstract base type for repositories, with no members.
 */
package one.adconnection.sdk.internal;

public abstract class BaseRepository {
}
