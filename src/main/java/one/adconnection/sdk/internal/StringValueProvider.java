/*
 * Provider that returns the view-model class name from FeedViewModelNames, passed through Dagger's
 * non-null check for provided values.
 */
package one.adconnection.sdk.internal;

import dagger.internal.Preconditions;

public final class StringValueProvider implements Provider {
    public StringValueProvider() {
    }

    @Override
    public String get() {
        return resolveString();
    }

    public static String resolveString() {
        return Preconditions.checkNotNullFromProvides(FeedViewModelNames.getViewModelClassName());
    }
}
