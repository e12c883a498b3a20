/*
 * Builds timestamped log events that record mediation progress and adapter activity. Each event
 * carries a category in type and a specific step in detail, both set at construction together with
 * the wall-clock time. Every MediationEvent subclass uses the category "MEDIATION" and passes its
 * step name through as detail, while AdapterEvent and its subclass use "ADAPTER". The factory
 * methods fix the step names for picking an adapter, receiving an ad call response and requesting
 * an ad call.
 */
package com.naver.gfpsdk.internal;

import androidx.annotation.NonNull;

import com.naver.gfpsdk.GfpError;

import java.util.List;
import java.util.Map;
import java.util.Set;

import java.util.stream.Collectors;

public class AdEventFactory {

    public static AdEvent pickAdapterEvent(Ad ad) {
        // Yields type "MEDIATION" with detail "TRIED_TO_PICK_ADAPTER", because MediationEvent
        // moves its argument into detail.
        return new PickAdapterEvent("TRIED_TO_PICK_ADAPTER", ad);
    }

    public static AdEvent callResponseEvent(AdCallResponse response) {
        return new CallResponseEvent("RECEIVED_AD_CALL_RESPONSE", response);
    }

    /**
     * The caller's detail becomes the event's detail under the "MEDIATION" category; no fixed step
     * name is applied.
     */
    public static AdEvent mediationError(String detail, GfpError error) {
        return new MediationErrorEvent(detail, error);
    }

    public static AdEvent adapterEvent(String adapterName, String detail) {
        return new AdapterEvent(adapterName, detail);
    }

    public static AdEvent adapterError(String adapterName, String detail, GfpError error) {
        return new AdapterErrorEvent(adapterName, detail, error);
    }

    public static AdEvent requestedAdCall(Map params, Set adapterClasses) {
        return new RequestedAdCallEvent("REQUESTED_AD_CALL", params, adapterClasses);
    }

    public static class AdEvent {

        public final String type;
        public final String detail;
        public final long timestamp;

        public AdEvent(@NonNull String type, @NonNull String detail) {
            this.type = type;
            this.detail = detail;
            // The time is taken when the event object is created, not when it is later logged or
            // sent.
            this.timestamp = System.currentTimeMillis();
        }

        public String getDetail() {
            return detail;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }

    public static class AdapterEvent extends AdEvent {

        public final String adapterName;

        public AdapterEvent(@NonNull String adapterName, @NonNull String detail) {
            super("ADAPTER", detail);
            this.adapterName = adapterName;
        }

        public String getAdapterName() {
            return adapterName;
        }
    }

    public static class AdapterErrorEvent extends AdapterEvent {

        public final GfpError error;

        public AdapterErrorEvent(@NonNull String adapterName, @NonNull String detail, @NonNull GfpError error) {
            super(adapterName, detail);
            this.error = error;
        }

        public GfpError getError() {
            return error;
        }
    }

    public static class MediationEvent extends AdEvent {

        /**
         * The argument named type is stored as detail; the event's actual type is fixed to
         * "MEDIATION".
         */
        public MediationEvent(@NonNull String type) {
            super("MEDIATION", type);
        }
    }

    public static class PickAdapterEvent extends MediationEvent {

        public final Ad ad;

        public PickAdapterEvent(@NonNull String type, @NonNull Ad ad) {
            super(type);
            this.ad = ad;
        }
    }

    public static class CallResponseEvent extends MediationEvent {

        public final AdCallResponse response;

        public CallResponseEvent(@NonNull String type, @NonNull AdCallResponse response) {
            super(type);
            this.response = response;
        }

        public AdCallResponse getResponse() {
            return response;
        }
    }

    public static class MediationErrorEvent extends MediationEvent {

        public final GfpError error;

        public MediationErrorEvent(@NonNull String type, @NonNull GfpError error) {
            super(type);
            this.error = error;
        }

        public GfpError getError() {
            return error;
        }
    }

    public static class RequestedAdCallEvent extends MediationEvent {

        public final Map params;
        public final List classNames;

        public <T> RequestedAdCallEvent(@NonNull String type, @NonNull Map<String, String> params, @NonNull Set<Class<? extends T>> adapterClasses) {
            super(type);
            this.params = params;
            // Keeps only each adapter class's simple name, in the set's iteration order, so the
            // event holds names rather than class references.
            this.classNames = ((java.util.Collection<?>) adapterClasses).stream().map(adapterClass -> ((Class<?>) adapterClass).getSimpleName()).collect(Collectors.toList());
        }
    }
}
