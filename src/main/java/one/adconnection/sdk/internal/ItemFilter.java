/*
 * Single-method predicate that answers true or false for any object.
 */
package one.adconnection.sdk.internal;

public interface ItemFilter {
    boolean test(Object obj);
}
