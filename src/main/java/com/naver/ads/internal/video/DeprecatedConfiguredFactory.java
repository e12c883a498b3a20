package com.naver.ads.internal.video;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.PriorityDataSource;
import com.google.android.exoplayer2.util.PriorityTaskManager;

/**
 * Builds a PriorityDataSource around whatever source the delegate creates, using the same task
 * manager and priority each time (ExoPlayer's deprecated PriorityDataSourceFactory).
 */
@Deprecated
public final class DeprecatedConfiguredFactory implements DataSource.Factory {
    public final DataSource.Factory delegate;
    public final PriorityTaskManager settings;
    public final int limit;

    public DeprecatedConfiguredFactory(DataSource.Factory delegate, PriorityTaskManager settings, int limit) {
        this.delegate = delegate;
        this.settings = settings;
        this.limit = limit;
    }

    @Override
    public PriorityDataSource createDataSource() {
        // Each call creates a new inner source from the delegate, so separate calls do not share
        // one source.
        return new PriorityDataSource(this.delegate.createDataSource(), this.settings, this.limit);
    }
}
