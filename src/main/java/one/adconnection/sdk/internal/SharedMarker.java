/*
 * Interface that adds no members to the KAnnotatedMarker it extends.
 */
package one.adconnection.sdk.internal;

public interface SharedMarker extends KAnnotatedMarker {
}
