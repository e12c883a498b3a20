/*
 * Declares an empty abstract type with no fields or methods.
 */
package one.adconnection.sdk.internal;

public abstract class RowHolder {
}
