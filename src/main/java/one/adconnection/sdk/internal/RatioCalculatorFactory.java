/*
 * Creates a new RatioCalculator on each call to create.
 */
package one.adconnection.sdk.internal;

public class RatioCalculatorFactory {
    public RatioCalculator create() {
        return new RatioCalculator();
    }
}
