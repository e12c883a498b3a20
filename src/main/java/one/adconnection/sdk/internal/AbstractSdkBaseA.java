/*
 * Empty abstract base class with only a public no-argument constructor.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractSdkBaseA {

	public AbstractSdkBaseA() {
	}
}
