package com.naver.ads.internal.video;

/**
 * Builds a ConfiguredAdSource around whatever source the delegate creates, using the same settings
 * and limit each time.
 */
@Deprecated
public final class DeprecatedConfiguredFactory implements AdSource.Factory {
    public final AdSource.Factory delegate;
    public final AdSourceSettings settings;
    public final int limit;

    public DeprecatedConfiguredFactory(AdSource.Factory delegate, AdSourceSettings settings, int limit) {
        this.delegate = delegate;
        this.settings = settings;
        this.limit = limit;
    }

    @Override
    public ConfiguredAdSource create() {
        AdSource.Factory factory = this.delegate;
        // Each call creates a new inner source from the delegate, so separate calls do not share
        // one source.
        return new ConfiguredAdSource(factory.create(), this.settings, this.limit);
    }
}
