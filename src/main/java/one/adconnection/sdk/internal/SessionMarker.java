/*
 * Empty abstract class that carries no members or behavior.
 */
package one.adconnection.sdk.internal;

public abstract class SessionMarker {
}
