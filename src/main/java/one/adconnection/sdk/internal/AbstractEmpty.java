/*
 * Declares an abstract class with no members, so it serves only as a supertype.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractEmpty {

}
