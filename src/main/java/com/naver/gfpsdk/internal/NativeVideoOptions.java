/*
 * Bundles native video playback settings: how autoplay is decided, a back-buffer duration, an
 * optional overlay view factory, a maximum bitrate and optional QoE tracking info. Each shorter
 * constructor passes a mask to the masked constructor, which substitutes defaults and then calls
 * the full constructor, the only one that assigns fields. Autoplay is expressed through an
 * AutoPlayBehaviorProvider whose resolve yields a ResolvedAutoPlayBehavior. Resolved behaviors
 * return themselves, while MutableAutoPlayBehaviorProvider returns whichever behavior it currently
 * holds and tracks callbacks in a weak set.
 */
package com.naver.gfpsdk.internal;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import one.adconnection.sdk.internal.AdOverlayViewFactory;
import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.QoeTrackingInfo;

public final class NativeVideoOptions {

    public static final NativeVideoOptionsCompanion Companion = new NativeVideoOptionsCompanion(null);
    /**
     * Never null: the full constructor rejects null, and the default is an AlwaysAutoPlayBehavior.
     */
    public final AutoPlayBehaviorProvider autoPlayBehaviorProvider;
    /**
     * Defaults to 0 when not supplied.
     */
    public final int backBufferDurationMillis;
    public final AdOverlayViewFactory adOverlayViewFactory;
    /**
     * Defaults to 800 when not supplied.
     */
    public final int maxBitrateKbps;
    public final QoeTrackingInfo qoeTrackingInfo;

    public NativeVideoOptions() {
        // Mask 31 sets all five bits, so every field takes its default: always autoplay with
        // USE_SUSPEND_RESTORE, no back buffer, no overlay factory, 800 kbps and no QoE info.
        this(null, 0, null, 0, null, 31, null);
    }

    public final AdOverlayViewFactory getAdOverlayViewFactory() {
        return adOverlayViewFactory;
    }

    public final AutoPlayBehaviorProvider getAutoPlayBehaviorProvider() {
        return autoPlayBehaviorProvider;
    }

    public final int getBackBufferDurationMillis() {
        return backBufferDurationMillis;
    }

    public final int getMaxBitrateKbps() {
        return maxBitrateKbps;
    }

    public final QoeTrackingInfo getQoeTrackingInfo() {
        return qoeTrackingInfo;
    }

    public NativeVideoOptions(
        AutoPlayBehaviorProvider autoPlayBehaviorProvider
    ) {
        // Mask 30 (binary 11110) keeps only the provider and defaults the other four fields.
        this(
            autoPlayBehaviorProvider,
            0,
            null,
            0,
            null,
            30,
            null
        );
    }

    public NativeVideoOptions(
        AutoPlayBehaviorProvider autoPlayBehaviorProvider,
        int backBufferDurationMillis
    ) {
        // Mask 28 (binary 11100) keeps the first two arguments.
        this(
            autoPlayBehaviorProvider,
            backBufferDurationMillis,
            null,
            0,
            null,
            28,
            null
        );
    }

    public NativeVideoOptions(
        AutoPlayBehaviorProvider autoPlayBehaviorProvider,
        int backBufferDurationMillis,
        AdOverlayViewFactory adOverlayViewFactory
    ) {
        // Mask 24 (binary 11000) keeps the first three, so only maxBitrateKbps and qoeTrackingInfo
        // take defaults.
        this(
            autoPlayBehaviorProvider,
            backBufferDurationMillis,
            adOverlayViewFactory,
            0,
            null,
            24,
            null
        );
    }

    public NativeVideoOptions(
        AutoPlayBehaviorProvider autoPlayBehaviorProvider,
        int backBufferDurationMillis,
        AdOverlayViewFactory adOverlayViewFactory,
        int maxBitrateKbps
    ) {
        // Mask 16 defaults only qoeTrackingInfo, to null.
        this(
            autoPlayBehaviorProvider,
            backBufferDurationMillis,
            adOverlayViewFactory,
            maxBitrateKbps,
            null,
            16,
            null
        );
    }

    public NativeVideoOptions(
        AutoPlayBehaviorProvider autoPlayBehaviorProvider,
        int backBufferDurationMillis,
        AdOverlayViewFactory adOverlayViewFactory,
        int maxBitrateKbps,
        QoeTrackingInfo qoeTrackingInfo
    ) {
        // adOverlayViewFactory and qoeTrackingInfo may be null, but the provider may not.
        Intrinsics.checkNotNullParameter(autoPlayBehaviorProvider, "autoPlayBehaviorProvider");
        this.autoPlayBehaviorProvider = autoPlayBehaviorProvider;
        this.backBufferDurationMillis = backBufferDurationMillis;
        this.adOverlayViewFactory = adOverlayViewFactory;
        this.maxBitrateKbps = maxBitrateKbps;
        this.qoeTrackingInfo = qoeTrackingInfo;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public NativeVideoOptions(AutoPlayBehaviorProvider autoPlayBehaviorProvider, int backBufferDurationMillis, AdOverlayViewFactory adOverlayViewFactory, int maxBitrateKbps, QoeTrackingInfo qoeTrackingInfo, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow parameter order: 1 is the provider, 2 the back buffer, 4 the overlay
        // factory, 8 the bitrate and 16 the QoE info. For example, mask 9 yields the always
        // behavior and 800 kbps while keeping the other three arguments.
        this(
            (mask & 1) != 0 ? new ResolvedAutoPlayBehavior.AlwaysAutoPlayBehavior(null, 1, null) : autoPlayBehaviorProvider,
            (mask & 2) != 0 ? 0 : backBufferDurationMillis,
            (mask & 4) != 0 ? null : adOverlayViewFactory,
            (mask & 8) != 0 ? 800 : maxBitrateKbps,
            (mask & 16) != 0 ? null : qoeTrackingInfo
        );
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeVideoOptions)) {
            return false;
        }
        NativeVideoOptions nativeVideoOptions = (NativeVideoOptions) obj;
        if (!Intrinsics.areEqual(this.autoPlayBehaviorProvider, nativeVideoOptions.autoPlayBehaviorProvider)) {
            return false;
        }
        if (this.backBufferDurationMillis != nativeVideoOptions.backBufferDurationMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adOverlayViewFactory, nativeVideoOptions.adOverlayViewFactory)) {
            return false;
        }
        if (this.maxBitrateKbps != nativeVideoOptions.maxBitrateKbps) {
            return false;
        }
        return Intrinsics.areEqual(this.qoeTrackingInfo, nativeVideoOptions.qoeTrackingInfo);
    }

    public int hashCode() {
        // Absent nullable fields contribute 0. Intrinsics.areEqual treats two nulls as equal, so
        // options that compare equal also hash alike.
        int hashCode = ((this.autoPlayBehaviorProvider.hashCode() * 31) + Integer.hashCode(this.backBufferDurationMillis)) * 31;
        AdOverlayViewFactory factory = this.adOverlayViewFactory;
        int hashCode2 = (((hashCode + (factory == null ? 0 : factory.hashCode())) * 31) + Integer.hashCode(this.maxBitrateKbps)) * 31;
        QoeTrackingInfo qoeTrackingInfo = this.qoeTrackingInfo;
        return hashCode2 + (qoeTrackingInfo != null ? qoeTrackingInfo.hashCode() : 0);
    }

    public String toString() {
        return "GfpNativeVideoOptions(autoPlayBehaviorProvider=" + this.autoPlayBehaviorProvider + ", backBufferDurationMillis=" + this.backBufferDurationMillis + ", adOverlayViewFactory=" + this.adOverlayViewFactory + ", maxBitrateKbps=" + this.maxBitrateKbps + ", qoeTrackingInfo=" + this.qoeTrackingInfo + ")";
    }

    public static final class NativeVideoOptionsCompanion {
        public NativeVideoOptionsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public NativeVideoOptionsCompanion() {
        }
    }

    /**
     * Source of the autoplay decision stored in these options; resolve yields the concrete
     * behavior in effect at the time of the call.
     */
    public interface AutoPlayBehaviorProvider {
        ResolvedAutoPlayBehavior resolve();
    }

    /**
     * Held by the always and Wi-Fi-only behaviors, whose masked constructors choose
     * USE_SUSPEND_RESTORE when none is given.
     */
    public enum LeftApplicationBehavior {
        USE_PAUSE_RESUME,
        USE_SUSPEND_RESTORE;

        public static LeftApplicationBehavior fromName(String name) {
            return valueOf(LeftApplicationBehavior.class, name);
        }
    }

    /**
     * Concrete behaviors act as their own providers: the default resolve returns this, so one can
     * be passed wherever a provider is expected.
     */
    public interface ResolvedAutoPlayBehavior extends AutoPlayBehaviorProvider {

        final class AlwaysAutoPlayBehavior implements LeftApplicationBehaviorHolder{
            public final LeftApplicationBehavior leftApplicationBehavior;

            public AlwaysAutoPlayBehavior() {
                this(null,1,null);
            }

            public AlwaysAutoPlayBehavior(LeftApplicationBehavior leftApplicationBehavior) {
                Intrinsics.checkNotNullParameter(leftApplicationBehavior, "leftApplicationBehavior");
                this.leftApplicationBehavior = leftApplicationBehavior;
            }

            /**
             * Bit 1 of mask selects USE_SUSPEND_RESTORE in place of the given argument, so the
             * no-argument constructor yields that value.
             */
            public AlwaysAutoPlayBehavior(LeftApplicationBehavior leftApplicationBehavior, int mask, DefaultConstructorMarker defaultConstructorMarker) {
                this((mask & 1) != 0 ? LeftApplicationBehavior.USE_SUSPEND_RESTORE : leftApplicationBehavior);
            }

            @Override
            public LeftApplicationBehavior getLeftApplicationBehavior() {
                return this.leftApplicationBehavior;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof AlwaysAutoPlayBehavior)) {
                    return false;
                }
                // Compares only the held enum value, so two instances with the same value are
                // equal, and == works because enum constants are singletons.
                return this.getLeftApplicationBehavior() == ((AlwaysAutoPlayBehavior) obj).getLeftApplicationBehavior();
            }

            public int hashCode() {
                return this.getLeftApplicationBehavior().hashCode();
            }

            public String toString() {
                return "Always(leftApplicationBehavior=" + this.getLeftApplicationBehavior() + ")";
            }
        }

        /**
         * Shared by the variants that carry a LeftApplicationBehavior; NoneAutoPlayBehavior does
         * not implement it.
         */
        interface LeftApplicationBehaviorHolder extends ResolvedAutoPlayBehavior {
            LeftApplicationBehavior getLeftApplicationBehavior();
        }

        final class NoneAutoPlayBehavior implements ResolvedAutoPlayBehavior {
            /**
             * Ready-made instance. The class has no equals override, so separate instances compare
             * only by identity.
             */
            public static final NoneAutoPlayBehavior instance = new NoneAutoPlayBehavior();
        }

        final class WifiOnlyAutoPlayBehavior implements LeftApplicationBehaviorHolder {
            public final LeftApplicationBehavior leftApplicationBehavior;

            public WifiOnlyAutoPlayBehavior() {
                this(null,1,null);
            }

            public WifiOnlyAutoPlayBehavior(LeftApplicationBehavior leftApplicationBehavior) {
                Intrinsics.checkNotNullParameter(leftApplicationBehavior, "leftApplicationBehavior");
                this.leftApplicationBehavior = leftApplicationBehavior;
            }
            public WifiOnlyAutoPlayBehavior(LeftApplicationBehavior leftApplicationBehavior, int mask, DefaultConstructorMarker defaultConstructorMarker) {
                // Bit 1 of mask selects USE_SUSPEND_RESTORE, as for the always-autoplay variant.
                this((mask & 1) != 0 ? LeftApplicationBehavior.USE_SUSPEND_RESTORE : leftApplicationBehavior);
            }

            @Override
            public LeftApplicationBehavior getLeftApplicationBehavior() {
                return this.leftApplicationBehavior;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof WifiOnlyAutoPlayBehavior)) {
                    return false;
                }
                // The instanceof check means an always variant and a Wi-Fi-only variant holding
                // the same value are never equal.
                return this.getLeftApplicationBehavior() == ((WifiOnlyAutoPlayBehavior) obj).getLeftApplicationBehavior();
            }

            public int hashCode() {
                return this.getLeftApplicationBehavior().hashCode();
            }

            public String toString() {
                return "OnlyWifi(leftApplicationBehavior=" + this.getLeftApplicationBehavior() + ")";
            }
        }

        @Override
        default ResolvedAutoPlayBehavior resolve() {
            return this;
        }
    }

    public static final class MutableAutoPlayBehaviorProvider implements AutoPlayBehaviorProvider {
        /**
         * Returned as-is by resolve. Because the field is public and not final, it can be replaced
         * after construction, and later resolve calls return the new value.
         */
        public ResolvedAutoPlayBehavior currentBehavior;

        // Held weakly so registered callbacks do not outlive their owners.
        public final Set callbacks;

        public MutableAutoPlayBehaviorProvider(ResolvedAutoPlayBehavior initialResolvedAutoPlayBehavior) {
            Intrinsics.checkNotNullParameter(initialResolvedAutoPlayBehavior, "initialResolvedAutoPlayBehavior");
            this.currentBehavior = initialResolvedAutoPlayBehavior;
            // Membership follows the callbacks' own equals and hashCode. An entry may disappear
            // once nothing else strongly references its callback, so a caller must keep its own
            // reference for the callback to stay registered.
            this.callbacks = Collections.newSetFromMap(new WeakHashMap());
        }

        @Override
        public ResolvedAutoPlayBehavior resolve() {
            // The field is read on each call, so options holding this provider see any later
            // change to currentBehavior.
            return this.currentBehavior;
        }

        public final void addCallback(AutoPlayBehaviorCallback callback) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            // Adding a callback that is already registered leaves the set unchanged.
            this.callbacks.add(callback);
        }

        public final void removeCallback(AutoPlayBehaviorCallback callback) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            // Removing a callback that was never added does nothing.
            this.callbacks.remove(callback);
        }

        public interface AutoPlayBehaviorCallback {
        }
    }
}
