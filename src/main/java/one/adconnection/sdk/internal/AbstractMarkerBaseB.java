/*
 * Declares an empty abstract class with no members or behavior.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractMarkerBaseB {}
