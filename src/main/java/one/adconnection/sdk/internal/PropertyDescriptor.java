/*
 * Interface exposing isConst and isLateinit, plus a nested Marker extending FunctionDescriptor.
 */
package one.adconnection.sdk.internal;

public interface PropertyDescriptor extends KAnnotatedMarker {
	boolean isConst();

	boolean isLateinit();

	public interface Marker extends FunctionDescriptor {
	}
}
