/*
 * Interface that adds no members to BaseSource.
 */
package one.adconnection.sdk.internal;

public interface ExtendedSource extends BaseSource {
}
