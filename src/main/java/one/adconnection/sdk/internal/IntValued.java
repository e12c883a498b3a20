/*
 * Joins ValueHolder and ValueProvider and pins getValue to an int result.
 */
package one.adconnection.sdk.internal;

public interface IntValued extends ValueHolder, ValueProvider {
    int getValue();
}
