/*
 * Combines AppEntryPointBase and ReactiveSubscription into one type and adds no methods of its
 * own.
 */
package one.adconnection.sdk.internal;

public interface AppEntryPointAggregate extends AppEntryPointBase, ReactiveSubscription {
}
