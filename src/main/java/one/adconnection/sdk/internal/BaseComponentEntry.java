/*
 * Declares a sub-interface of BaseComponent that adds no members.
 */
package one.adconnection.sdk.internal;

public interface BaseComponentEntry extends BaseComponent {
}
