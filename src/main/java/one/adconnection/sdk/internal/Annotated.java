/*
 * Declares a single getter that returns a raw, untyped List of annotations.
 */
package one.adconnection.sdk.internal;

import java.util.List;

public interface Annotated {
	List getAnnotations();
}
