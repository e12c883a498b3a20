/*
 * Abstract class with only a public no-argument constructor.
 */
package one.adconnection.sdk.internal;

public abstract class MarkerBase2 {
	public MarkerBase2() {
	}
}
