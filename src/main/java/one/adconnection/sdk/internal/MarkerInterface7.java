/*
 * Empty interface with no members, usable only as a type tag.
 */
package one.adconnection.sdk.internal;

public interface MarkerInterface7 {
}
