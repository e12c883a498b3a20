/*
 * Abstract class whose static warmUp method does nothing when called.
 */
package one.adconnection.sdk.internal;

public abstract class EmptyHolder {
	public static void warmUp() {
	}
}
