/*
 * Declares an abstract class with no members of any kind.
 */
package one.adconnection.sdk.internal;

public abstract class ReservedBaseTwo3 {

}
