/*
 * Adds to FunctionDelegate a two-argument invoke that takes and returns plain Objects.
 */
package one.adconnection.sdk.internal;

public interface FlowProducer extends FunctionDelegate {
    Object invoke(Object first, Object second);
}
