/*
 * Declares an empty interface that carries no methods or constants.
 */
package one.adconnection.sdk.internal;

public interface ContentMarker {
}
