/*
 * Joins ReactiveSubscriber and ProviderLike into one type without adding members.
 */
package one.adconnection.sdk.internal;

public interface CombinedContract extends ReactiveSubscriber, ProviderLike {
}
