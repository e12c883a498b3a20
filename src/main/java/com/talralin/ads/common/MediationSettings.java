package com.talralin.ads.common;

/**
 * Slot-wide settings that come with a mediation answer: the waterfall timeout and whether, and
 * with which unit, the bidding kit is tried.
 */
public class MediationSettings {
    private long mediationRequestTimeout;
    private boolean enableBiddingKit;
    private double biddingKitEcpm;
    private String biddingKitMediationId;
    private String biddingKitRequestId;
    private String biddingKitAdUnitId;
    private String biddingKitMetricEndpointFormat;

    public MediationSettings(long mediationRequestTimeout, boolean enableBiddingKit, double biddingKitEcpm,
                             String biddingKitMediationId, String biddingKitRequestId, String biddingKitAdUnitId,
                             String biddingKitMetricEndpointFormat) {
        this.mediationRequestTimeout = mediationRequestTimeout;
        this.enableBiddingKit = enableBiddingKit;
        this.biddingKitEcpm = biddingKitEcpm;
        this.biddingKitMediationId = biddingKitMediationId;
        this.biddingKitRequestId = biddingKitRequestId;
        this.biddingKitAdUnitId = biddingKitAdUnitId;
        this.biddingKitMetricEndpointFormat = biddingKitMetricEndpointFormat;
    }

    /** In milliseconds; the loaders ignore values under one second. */
    public long getMediationRequestTimeout() {
        return mediationRequestTimeout;
    }

    public boolean isEnableBiddingKit() {
        return enableBiddingKit;
    }

    public double getBiddingKitEcpm() {
        return biddingKitEcpm;
    }

    public String getBiddingKitMediationId() {
        return biddingKitMediationId;
    }

    public String getBiddingKitRequestId() {
        return biddingKitRequestId;
    }

    public String getBiddingKitAdUnitId() {
        return biddingKitAdUnitId;
    }

    public String getBiddingKitMetricEndpointFormat() {
        return biddingKitMetricEndpointFormat;
    }
}
