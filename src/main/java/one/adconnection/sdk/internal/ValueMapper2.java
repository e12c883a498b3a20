/*
 * Single-method interface that maps one Object value to another.
 */
package one.adconnection.sdk.internal;

public interface ValueMapper2 {

    Object apply(Object value);
}
