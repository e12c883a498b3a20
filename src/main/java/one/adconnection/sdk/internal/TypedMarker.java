/*
 * Empty interface whose only content is extending BaseComponent.
 */
package one.adconnection.sdk.internal;

public interface TypedMarker extends BaseComponent {
}
