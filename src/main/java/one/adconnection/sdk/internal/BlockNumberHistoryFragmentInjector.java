/*
 * Field-injection helpers for BlockNumberHistoryFragment: the static methods write an
 * already-resolved AdapterRepository and AnalyticsUtil straight into the fragment's fields, while
 * an instance only keeps the two providers passed to its constructor.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.setting.block.history.BlockNumberHistoryFragment;
import javax.inject.Provider;

public final class BlockNumberHistoryFragmentInjector {
    private final Provider adapterRepositoryProvider;
    private final Provider analyticsProvider;

    public BlockNumberHistoryFragmentInjector(Provider adapterRepositoryProvider,
            Provider analyticsProvider) {
        this.adapterRepositoryProvider = adapterRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static void injectAdapterRepository(BlockNumberHistoryFragment fragment,
            AdapterRepository adapterRepository) {
        fragment.adapterRepository = adapterRepository;
    }

    public static void injectAnalytics(BlockNumberHistoryFragment fragment, AnalyticsUtil analytics) {
        fragment.analytics = analytics;
    }
}
