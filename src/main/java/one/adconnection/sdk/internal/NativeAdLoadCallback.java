package one.adconnection.sdk.internal;

import org.json.JSONObject;

/**
 * Collects one native request's answers for a NativeAdLoader: ready ads are queued, and once every
 * announced ad has been accounted for (ready or still downloading), or on an error, the loader
 * delivers what it has.
 */
final class NativeAdLoadCallback implements NativeAdListener {
    private final NativeAdLoader loader;
    private int expected = -1;
    private int accounted;

    NativeAdLoadCallback(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdCount(int count) {
        expected = count;
    }

    @Override
    public void onAdLoaded(JSONObject json) {
        NativeAdLoader.enqueueAd(loader, new NativeAdData(json));
        accountOne();
    }

    @Override
    public void onAdNotReady() {
        accountOne();
    }

    @Override
    public void onError(int error) {
        NativeAdLoader.onAdsLoaded(loader);
    }

    private void accountOne() {
        accounted++;
        if (expected >= 0 && accounted >= expected) {
            NativeAdLoader.onAdsLoaded(loader);
        }
    }
}
