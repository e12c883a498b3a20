/*
 * Holds five per-format ad request timeouts and a flag, and exposes them through the
 * AdProviderConfig getters. It also provides a default ad policy, a concurrent provider set and
 * constant identifier strings. The six-argument constructor does the real work. The masked
 * constructor substitutes defaults for chosen arguments, and the companion's createDefault uses it
 * to take every default at once. InitializationRequest reads the timeouts through these getters.
 */
package com.naver.gfpsdk.internal;

import com.naver.gfpsdk.provider.ProviderType;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import one.adconnection.sdk.internal.AdPolicy;
import one.adconnection.sdk.internal.AdProvider;
import one.adconnection.sdk.internal.AdProviderConfig;
import one.adconnection.sdk.internal.DefaultAdPolicy;
import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimeoutSettings implements AdProviderConfig {
    public static final Companion companion = new Companion(null);
    public final long bannerTimeout;
    public final long videoTimeout;
    public final long unifiedTimeout;
    public final long rewardedTimeout;
    public final long interstitialTimeout;
    public final boolean enabled;

    /**
     * Created per instance and returned by getPolicy. It is public and not final, so it can be
     * replaced after construction.
     */
    public AdPolicy requestStore;

    /**
     * A copy-on-write set that starts empty. getProvider can iterate over it while other threads
     * add providers, without a ConcurrentModificationException.
     */
    public Set providers;

    /**
     * This marker overload only forwards to the six-argument constructor.
     */
    public TimeoutSettings(long bannerTimeout, long videoTimeout, long unifiedTimeout, long rewardedTimeout, long interstitialTimeout, boolean enabled, DefaultConstructorMarker marker) {
        this(bannerTimeout, videoTimeout, unifiedTimeout, rewardedTimeout, interstitialTimeout, enabled);
    }

    public Set getProviders() {
        return this.providers;
    }

    @Override
    public AdPolicy getPolicy() {
        return this.requestStore;
    }

    @Override
    public boolean isTestMode() {
        // Reports the enabled flag as test mode.
        return this.enabled;
    }

    @Override
    public long getTimeoutMillis() {
        return this.videoTimeout;
    }

    @Override
    public long getCacheDurationMillis() {
        return this.unifiedTimeout;
    }

    @Override
    public String getAppId() {
        return "ExampleCorp";
    }

    @Override
    public long getRetryIntervalMillis() {
        return this.interstitialTimeout;
    }

    @Override
    public String getAdUnitId() {
        return "real";
    }

    @Override
    public long getFetchTimeMillis() {
        return this.rewardedTimeout;
    }

    @Override
    public String getSdkVersion() {
        return "7.2.0";
    }

    @Override
    public long getExpireMillis() {
        return this.bannerTimeout;
    }

    /**
     * Scans the set linearly and returns the first provider whose type matches. It returns null
     * when none matches or the set is empty.
     */
    @Override
    public AdProvider getProvider(ProviderType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        for (AdProvider provider : (Set<AdProvider>) this.getProviders()) {
            if (provider.getProviderType() == type) {
                return provider;
            }
        }
        return null;
    }

    public TimeoutSettings(long bannerTimeout, long videoTimeout, long unifiedTimeout, long rewardedTimeout, long interstitialTimeout, boolean enabled) {
        super();
        this.bannerTimeout = bannerTimeout;
        this.videoTimeout = videoTimeout;
        this.unifiedTimeout = unifiedTimeout;
        this.rewardedTimeout = rewardedTimeout;
        this.interstitialTimeout = interstitialTimeout;
        this.enabled = enabled;
        this.requestStore = new DefaultAdPolicy();
        this.providers = new CopyOnWriteArraySet();
    }

    // Each set bit of mask replaces the matching argument with its default.
    public TimeoutSettings(long bannerTimeout, long videoTimeout, long unifiedTimeout, long rewardedTimeout, long interstitialTimeout, boolean enabled, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 select the five timeouts, each defaulting to 60000 ms, and bit 32
        // forces enabled to true. For example, mask 5 defaults only the banner and unified
        // timeouts and keeps the other arguments.
        this((mask & 1) != 0 ? 60000L : bannerTimeout,
                (mask & 2) != 0 ? 60000L : videoTimeout,
                (mask & 4) != 0 ? 60000L : unifiedTimeout,
                (mask & 8) != 0 ? 60000L : rewardedTimeout,
                (mask & 16) != 0 ? 60000L : interstitialTimeout,
                (mask & 32) != 0 ? true : enabled);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AdProviderConfig createDefault() {
            // Mask 63 sets all six bits, so the zero and false arguments are ignored: every
            // timeout becomes 60000 and enabled becomes true.
            return new TimeoutSettings(0L, 0L, 0L, 0L, 0L, false, 63, null);
        }

        public Companion() {}
    }
}
