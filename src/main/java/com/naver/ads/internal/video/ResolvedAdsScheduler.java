package com.naver.ads.internal.video;

import androidx.annotation.NonNull;

import com.naver.ads.video.VideoAdsRequest;
import com.naver.ads.video.vast.ResolvedAd;

import java.util.ArrayDeque;
import java.util.List;

/**
 * The scheduler of an ad break whose VAST was resolved before the ads manager was made (the
 * resources of a native or full-screen ad): it hands out the resolved ads one at a time, in VAST
 * order, and reports onLoadCancelled when none are left.
 */
public final class ResolvedAdsScheduler extends AdsScheduler {
    private final ArrayDeque<ResolvedAd> pendingAds;
    private int deliveredCount;

    public ResolvedAdsScheduler(@NonNull VideoAdsRequest request, @NonNull List<? extends ResolvedAd> resolvedAds) {
        super(request);
        this.pendingAds = new ArrayDeque<>(resolvedAds);
    }

    @Override
    public boolean isFetching() {
        // Nothing is fetched: the ads are resolved already.
        return false;
    }

    @Override
    public boolean isResolved() {
        return true;
    }

    @Override
    public void onPrepare() {
        setState(LoadState.STATE_FETCHED);
    }

    @Override
    public void onStart() {
        requestNextAds();
    }

    @Override
    public void requestNextAds() {
        ResolvedAd next = pendingAds.poll();
        if (next == null) {
            AdsSchedulerListener listener = loadListener;
            if (listener != null) {
                listener.onLoadCancelled();
            }
            return;
        }
        deliveredCount++;
        resolve(next);
    }

    @Override
    public boolean hasRemainingAds() {
        return !pendingAds.isEmpty();
    }

    @Override
    public boolean hasPlayedAds() {
        return deliveredCount > 0;
    }
}
