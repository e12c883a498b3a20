/*
 * Declares nothing: an abstract type with no state and no behaviour.
 */
package one.adconnection.sdk.internal;

public abstract class SdkMarkerBaseThree {
}
