/*
 * Single-method interface that maps one untyped Object to another.
 */
package one.adconnection.sdk.internal;

public interface Transformer {
    Object apply(Object obj);
}
