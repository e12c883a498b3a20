/*
 * Marker interface that adds no members to ItemStreamSource.
 */
package one.adconnection.sdk.internal;

public abstract interface SharedMarkerInterface
        extends
        ItemStreamSource {
}
