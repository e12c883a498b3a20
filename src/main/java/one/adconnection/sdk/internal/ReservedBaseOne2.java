/*
 * Declares an abstract class that has no fields or methods.
 */
package one.adconnection.sdk.internal;

public abstract class ReservedBaseOne2 {

}
