/*
 * Supplies a string through get by returning the value from
 * TermsViewModelName.getViewModelClassName unchanged.
 */
package one.adconnection.sdk.internal;

import dagger.internal.Preconditions;

final public class ContentStringProvider implements Provider {

    public static String resolveContent() {
        String TAG = TermsViewModelName.getViewModelClassName();
        // Dagger's checkNotNull throws NullPointerException if that value is null, so get never
        // returns null.
        final String content = (String) Preconditions.checkNotNull(TAG);
        return content;
    }

    @Override
    public String get() {
        return resolveContent();
    }
}
