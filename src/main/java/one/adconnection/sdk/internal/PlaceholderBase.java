/*
 * Abstract class holding nothing beyond a public empty constructor.
 */
package one.adconnection.sdk.internal;

public abstract class PlaceholderBase {
	public PlaceholderBase() {
	}
}
