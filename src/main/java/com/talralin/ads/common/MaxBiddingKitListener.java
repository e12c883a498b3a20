package com.talralin.ads.common;

/**
 * Outcome of one bidding-kit attempt: true only when its ad was delivered.
 */
public interface MaxBiddingKitListener {
    void onAdLoadResult(boolean isSuccess);
}
