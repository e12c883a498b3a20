package com.naver.gfpsdk.provider;

import android.content.Context;

import one.adconnection.sdk.internal.SignalsCallback;

/**
 * A provider that bids in the ad call (real-time bidding): before each call it is asked for its
 * bidding signals.
 */
public abstract class RTBProviderConfiguration extends AdapterProviderConfiguration {

    public abstract void initialize2(Context context, SignalsCallback signalsCallback);
}
