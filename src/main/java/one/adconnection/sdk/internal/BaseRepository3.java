/*
 * Empty abstract base class that declares no members.
 */
package one.adconnection.sdk.internal;

public abstract class BaseRepository3 {
}
