/*
 * Keeps a provider for analytics and offers a static helper that writes a given AnalyticsUtil
 * straight into the analytics field of an OutgoingDoubtDialogFragment instance.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.dialog.OutgoingDoubtDialogFragment;
import javax.inject.Provider;

public final class OutgoingDoubtDialogFragment_MembersInjector {
    private final Provider analyticsProvider;

    public OutgoingDoubtDialogFragment_MembersInjector(Provider analytics) {
        this.analyticsProvider = analytics;
    }

    public static void injectAnalyticsUtil(OutgoingDoubtDialogFragment instance, AnalyticsUtil analyticsUtil) {
        instance.analytics = analyticsUtil;
    }
}
