/*
 * Abstract class with no fields or methods, usable only as a supertype.
 */
package one.adconnection.sdk.internal;

public abstract class BaseEmptyMarker {
}
