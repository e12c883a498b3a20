/*
 * Joins PageCallbacks and ContentModel under one type with no members of its own.
 */
package one.adconnection.sdk.internal;

public interface KeyPathResolver extends PageCallbacks, ContentModel {
}
