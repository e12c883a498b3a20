package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.dialog.OutgoingSafeDialogFragment;

/**
 * Sets the analytics dependency on an already-created dialog fragment.
 */
public final class OutgoingSafeDialogFragment_MembersInjector {
    private final DependencyProvider analyticsProvider;

    public OutgoingSafeDialogFragment_MembersInjector(DependencyProvider analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Writes the field directly; a null analytics value is stored as is.
     */
    public static void injectAnalytics(OutgoingSafeDialogFragment instance, AnalyticsUtil analytics) {
        instance.analyticsUtil = analytics;
    }
}
