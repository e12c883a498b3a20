/*
 * Declares an empty concrete class with no fields or methods.
 */
package one.adconnection.sdk.internal;

public class EmptyHolder2 {
}
