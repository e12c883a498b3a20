package com.talralin.ads.common;

/**
 * One network of a slot's waterfall, as the mediation server describes it: which adapter class
 * loads it, its parameters (a JSON object as text), its eCPM and where its metrics go.
 */
public class MediationData {
    private String mediationId;
    private String requestId;
    private double ecpm;
    private String adNetworkName;
    private String customEventName;
    private String customEventParams;
    private String metricEndpointFormat;
    private String bidResponse;

    public String getMediationId() {
        return mediationId;
    }

    public void setMediationId(String mediationId) {
        this.mediationId = mediationId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public String getAdNetworkName() {
        return adNetworkName;
    }

    public void setAdNetworkName(String adNetworkName) {
        this.adNetworkName = adNetworkName;
    }

    public String getCustomEventName() {
        return customEventName;
    }

    public void setCustomEventName(String customEventName) {
        this.customEventName = customEventName;
    }

    public String getCustomEventParams() {
        return customEventParams;
    }

    public void setCustomEventParams(String customEventParams) {
        this.customEventParams = customEventParams;
    }

    public String getMetricEndpointFormat() {
        return metricEndpointFormat;
    }

    public void setMetricEndpointFormat(String metricEndpointFormat) {
        this.metricEndpointFormat = metricEndpointFormat;
    }

    /**
     * A non-empty bid response means the network already won an auction and is loaded from it.
     */
    public String getBidResponse() {
        return bidResponse;
    }

    public void setBidResponse(String bidResponse) {
        this.bidResponse = bidResponse;
    }

    @Override
    public String toString() {
        return "MediationData{network=" + adNetworkName + ", customEvent=" + customEventName + ", ecpm=" + ecpm + "}";
    }
}
