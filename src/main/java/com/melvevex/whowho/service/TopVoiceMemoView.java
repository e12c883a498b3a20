package com.melvevex.whowho.service;

import one.adconnection.sdk.internal.DefaultConstructorMarker;

/**
 * Apart from an empty companion object, all behavior is inherited from ForegroundService.
 */
public final class TopVoiceMemoView extends ForegroundService {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        /**
         * This constructor accepts a marker argument that is ignored and simply delegates to the
         * private no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
