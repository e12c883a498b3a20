// Stand-in for Coupang Ads' AdsContext (not served by any registry): hands out the application context.
package com.coupang.ads;

import android.content.Context;

import splitties.init.AppCtxKt;

/**
 * The SDK-wide context holder. The callers reach it as {@code AdsContext.n.a().l()}: the companion,
 * its instance getter and the context getter, under the names the callers use.
 */
public final class AdsContext {
    public static final Companion n = new Companion();

    private static final AdsContext INSTANCE = new AdsContext();

    private AdsContext() {
    }

    /**
     * The application context. No caller initialises the SDK with one, so it comes from splitties'
     * appCtx, which the app's process already has.
     */
    public Context l() {
        return AppCtxKt.getAppCtx();
    }

    public static final class Companion {
        private Companion() {
        }

        public AdsContext a() {
            return INSTANCE;
        }
    }
}
