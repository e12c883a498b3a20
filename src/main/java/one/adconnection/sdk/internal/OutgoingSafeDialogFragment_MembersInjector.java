/*
 * Field-injection helper for OutgoingSafeDialogFragment. The static injectAnalytics writes the
 * given AnalyticsUtil straight into the fragment's analytics field.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.dialog.OutgoingSafeDialogFragment;
import javax.inject.Provider;

public final class OutgoingSafeDialogFragment_MembersInjector {
    private final Provider analyticsProvider;

    public OutgoingSafeDialogFragment_MembersInjector(Provider analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static, so callers need no injector instance; it overwrites any value already set.
     */
    public static void injectAnalytics(OutgoingSafeDialogFragment instance, AnalyticsUtil analytics) {
        instance.analytics = analytics;
    }
}
