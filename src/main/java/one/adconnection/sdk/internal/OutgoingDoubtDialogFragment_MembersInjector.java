package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.dialog.OutgoingDoubtDialogFragment;

/**
 * Field injector for OutgoingDoubtDialogFragment; only its analytics field is set.
 */
public final class OutgoingDoubtDialogFragment_MembersInjector {
    private final DependencyProvider analyticsProvider;

    public OutgoingDoubtDialogFragment_MembersInjector(DependencyProvider analytics) {
        this.analyticsProvider = analytics;
    }

    public static void injectAnalyticsUtil(OutgoingDoubtDialogFragment instance, AnalyticsUtil analyticsUtil) {
        instance.analyticsUtil = analyticsUtil;
    }
}
