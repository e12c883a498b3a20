/*
 * Declares an empty final subclass of BaseItem that adds no state or behavior.
 */
package one.adconnection.sdk.internal;

public final class ProtectUserHeaderItem extends BaseItem {

}
