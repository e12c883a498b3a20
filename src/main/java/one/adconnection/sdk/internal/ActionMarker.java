/*
 * Empty abstract class with no members, usable only as a supertype.
 */
package one.adconnection.sdk.internal;

public abstract class ActionMarker {
}
