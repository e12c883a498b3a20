/*
 * Empty abstract type; it holds no state and defines no operations.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractRequestHandler {

    public AbstractRequestHandler() {
    }
}
