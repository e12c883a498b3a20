/*
 * Interface that declares no members of its own and only inherits those of ItemStreamSource.
 */
package one.adconnection.sdk.internal;

public interface AdEventListener extends ItemStreamSource {
}
