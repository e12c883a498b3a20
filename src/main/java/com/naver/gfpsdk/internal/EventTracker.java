/*
 * Sends tracking pings for ad lifecycle events. Each send method maps to a TrackingEvent and calls
 * sendEvents, which looks up trackers for that event in two containers. GFP trackers receive the
 * caller's query parameters, and provider trackers receive none. Every tracker passes through
 * trackEvent, which marks it fired, skips repeated one-time trackers, and hands its URI to
 * sendGetRequest to build and enqueue a GET request with a User-Agent header. Outcomes arrive
 * through EventTrackerCallback, which logs them and forwards the request URI to the optional
 * listener.
 */
package com.naver.gfpsdk.internal;

import android.net.Uri;

import com.naver.ads.NasLogger;
import com.naver.ads.network.raw.HttpMethod;
import com.naver.ads.network.raw.HttpRequestProperties;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.Checks;
import one.adconnection.sdk.internal.Response;
import com.naver.ads.network.raw.HttpHeaders;
import one.adconnection.sdk.internal.RawRequest;
import one.adconnection.sdk.internal.UriBuilder;
import kotlin.Unit;
import one.adconnection.sdk.internal.AdCaller;
import one.adconnection.sdk.internal.SdkContext;
import kotlin.jvm.internal.Intrinsics;

public final class EventTracker {

    public static final EventTrackerCompanion Companion = new EventTrackerCompanion(null);

    public static final String LOG_TAG = EventTracker.class.getSimpleName();

    /**
     * Trackers whose requests get the query parameters passed to sendEvents.
     */
    public final EventTrackerMap gfpEventTrackerContainer;
    /**
     * Trackers that sendEvents always sends without query parameters.
     */
    public final EventTrackerMap providerEventTrackerContainer;

    /**
     * May be null, in which case the callback only logs.
     */
    public final EventTrackerListener listener;

    public final class EventTrackerCallback implements AdCaller.Listener {

        @Override
        public void onSuccess(AdCaller adCaller, Response response) {
            Intrinsics.checkNotNullParameter(adCaller, "caller");
            Intrinsics.checkNotNullParameter(response, "response");
            Uri uriL = null;
            // The URI is read from the raw request the caller built; if that task has no result,
            // the logged and reported URI is null.
            RawRequest resultCaller = adCaller.getRawRequestTask().getResult();
            HttpRequestProperties httpRequestPropertiesB = resultCaller != null ? resultCaller.getProperties() : null;
            if (httpRequestPropertiesB != null) {
                uriL = httpRequestPropertiesB.getUri();
            }

            NasLogger.Companion logger = NasLogger.Companion;

            Intrinsics.checkNotNullExpressionValue(EventTracker.LOG_TAG, "LOG_TAG");
            logger.verbose(EventTracker.LOG_TAG, "Success, Uri=" + uriL);

            EventTrackerListener listener = EventTracker.this.listener;

            if (listener != null) {
                // The listener gets the URI as a string, or null when none could be read.
                listener.onSuccess(uriL != null ? uriL.toString() : null);
            }
        }

        @Override
        public void onFailure(AdCaller caller, Exception exception) {
            Intrinsics.checkNotNullParameter(caller, "caller");
            Intrinsics.checkNotNullParameter(exception, "exception");
            RawRequest callerA = caller.getRawRequestTask().getResult();

            HttpRequestProperties httpRequestPropertiesB = callerA != null ? callerA.getProperties() : null;
            Uri uriL = null;
            if (httpRequestPropertiesB != null) {
                uriL = httpRequestPropertiesB.getUri();
            }

            NasLogger.Companion logger = NasLogger.Companion;

            Intrinsics.checkNotNullExpressionValue(EventTracker.LOG_TAG, "LOG_TAG");

            logger.warn(EventTracker.LOG_TAG, "Failure, Uri=" + uriL + ", errorMessage=" + exception.getMessage());

            EventTrackerListener listener = EventTracker.this.listener;
            if (listener != null) {
                String message = exception.getMessage();
                // An exception without a message is reported with a fixed fallback text, so the
                // listener's error argument is never null.
                listener.onFailure(uriL != null ? uriL.toString() : null, message == null ? "Failed to send event log." : message);
            }
        }
    }


    public interface EventTrackerListener {
        void onFailure(String fURL, String error);

        void onSuccess(String sURL);
    }


    public static final class EventTrackerCompanion {

        public EventTrackerCompanion() {
        }

        public EventTrackerCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public EventTracker(EventTrackerMap gfpEventTrackerContainer, EventTrackerMap providerEventTrackerContainer,
                        EventTrackerListener listener) {

        Intrinsics.checkNotNullParameter(gfpEventTrackerContainer, "gfpEventTrackerContainer");
        Intrinsics.checkNotNullParameter(providerEventTrackerContainer, "providerEventTrackerContainer");

        this.gfpEventTrackerContainer = gfpEventTrackerContainer;
        this.providerEventTrackerContainer = providerEventTrackerContainer;
        this.listener = listener;
    }

    /**
     * Returns a new list copied from the container, so trackEvents iterates a snapshot rather than
     * the container itself.
     */
    public final List<BaseEventTracker> getGfpEvents(TrackingEvent type) {
        Intrinsics.checkNotNullParameter(type, "type");

        return kotlin.collections.CollectionsKt.toList(this.gfpEventTrackerContainer.getTrackersOrEmpty(type));
    }

    /**
     * The send methods differ only in the TrackingEvent they pass; each flattens its queries
     * object to a map first.
     */
    public final void sendAckImpression(EventReporterQueries queries) {
        Intrinsics.checkNotNullParameter(queries, "queries");
        sendEvents(TrackingEvent.ACK_IMPRESSION, queries.toMap());
    }

    public final void sendAttached(EventReporterQueries queries) {
        Intrinsics.checkNotNullParameter(queries, "queries");
        sendEvents(TrackingEvent.ATTACHED, queries.toMap());
    }

    public final void sendClicked(EventReporterQueries queries) {
        Intrinsics.checkNotNullParameter(queries, "queries");
        sendEvents(TrackingEvent.CLICKED, queries.toMap());
    }

    public final void sendClosed(EventReporterQueries queries) {
        Intrinsics.checkNotNullParameter(queries, "queries");
        sendEvents(TrackingEvent.CLOSED, queries.toMap());
    }

    public final void sendCompleted(EventReporterQueries queries) {
        Intrinsics.checkNotNullParameter(queries, "queries");
        sendEvents(TrackingEvent.COMPLETED, queries.toMap());
    }

    public final void sendLoadError(EventReporterQueries queries) {
        Intrinsics.checkNotNullParameter(queries, "queries");
        sendEvents(TrackingEvent.LOAD_ERROR, queries.toMap());
    }

    public final void sendMuted(EventReporterQueries queries) {
        Intrinsics.checkNotNullParameter(queries, "queries");
        sendEvents(TrackingEvent.MUTED, queries.toMap());
    }

    public final void sendRenderedImpression(EventReporterQueries queries) {
        Intrinsics.checkNotNullParameter(queries, "queries");
        sendEvents(TrackingEvent.RENDERED_IMPRESSION, queries.toMap());
    }

    public final void sendStartError(EventReporterQueries queries) {
        Intrinsics.checkNotNullParameter(queries, "queries");
        sendEvents(TrackingEvent.START_ERROR, queries.toMap());
    }

    public final void sendViewableImpression(EventReporterQueries queries) {
        Intrinsics.checkNotNullParameter(queries, "queries");
        sendEvents(TrackingEvent.VIEWABLE_IMPRESSION, queries.toMap());
    }

    public final void trackEvent(BaseEventTracker gfpEvent, Map<String, String> map) {
        BaseEventTracker gfpEvent2 = gfpEvent;
        if (gfpEvent == null) {
            return;
        }
        // A one-time tracker that has already fired is skipped.
        if (gfpEvent.isFired() && gfpEvent.isOneTime()) {
            gfpEvent2 = null;
        }
        if (gfpEvent2 == null) {
            return;
        }
        // The tracker is marked fired before the request is even built, so for one-time trackers a
        // failed request still counts as fired.
        gfpEvent2.fire();
        // Uses the tracker's URI as the target address.
        String trackerId = gfpEvent2.getUri();
        if (trackerId == null) {
            trackerId = gfpEvent.getUri();
        }
        // A null postfix path or null query map is passed on as is, and sendGetRequest simply does
        // not apply it.
        sendGetRequest(trackerId, gfpEvent.getPostfixPath(), map);
    }

    // Default-argument form of trackEvents: bit 2 of the mask drops the queries.
    public static void trackEvents$default(EventTracker eventTracker, List gfpEvents, Map queries, int mask, Object unused) {
        if ((mask & 2) != 0) {
            queries = null;
        }
        eventTracker.trackEvents(gfpEvents, queries);
    }

    /**
     * Example: sendClicked with queries q sends every GFP CLICKED tracker with q. It then sends
     * every provider CLICKED tracker with no queries, since mask 2 replaces the queries with null.
     */
    public final void sendEvents(TrackingEvent type, Map<String, String> queries) {
        trackEvents(getGfpEvents(type), queries);
        trackEvents$default(this, getProviderEvents(type), null, 2, null);
    }

    public final void sendGetRequest(String uri, String postfixPath, Map<String, String> queries) {
        Intrinsics.checkNotNullParameter(uri, "uri");

        // A blank URI is treated like a missing one: nothing is sent, and only the warning below
        // is logged.
        if (kotlin.text.StringsKt.isBlank(uri)) {
            uri = null;
        }

        Unit result = null;
        if (uri != null) {
            // The path is appended before the query parameters; a blank path and an empty query
            // map are skipped rather than appended.
            UriBuilder builderC = UriBuilder.fromUrl(uri);

            if (postfixPath != null) {
                if (kotlin.text.StringsKt.isBlank(postfixPath)) {
                    postfixPath = null;
                }
                if (postfixPath != null) {
                    builderC.appendPath(postfixPath);
                }
            }
            if (queries != null) {
                if (queries.isEmpty()) {
                    queries = null;
                }
                if (queries != null) {
                    builderC.appendQueryParameters(queries);
                }
            }

            // Mask 6 marks the second and third arguments as defaulted, so the two nulls passed
            // for them are not used. The request is then enqueued with a fresh callback instance
            // that reports its outcome.
            RequestFactory.createHttpRequest$default(
                    new HttpRequestProperties.Builder()
                            .uri(Checks.requireNotNull(builderC.build(), null, 2, null)).method(HttpMethod.GET)
                            .headers(new HttpHeaders().set("User-Agent", SdkContext.getUserAgent())).build(),
                    null,
                    null,
                    6,
                    null
            ).enqueue(new EventTrackerCallback());
            // Unit only flags that a request was built, so the warning below fires just for a
            // blank URI.
            result = Unit.INSTANCE;
        }
        if (result == null) {
            NasLogger.Companion logger = NasLogger.Companion;
            Intrinsics.checkNotNullExpressionValue(LOG_TAG, "LOG_TAG");
            logger.warn(LOG_TAG, "Uri is blank.");
        }
    }

    public final void trackEvents(List<? extends BaseEventTracker> gfpEvents, Map<String, String> queries) {
        // A null list is ignored, and trackers are processed in list order.
        if (gfpEvents == null) {
            return;
        }

        Iterator<? extends BaseEventTracker> it = gfpEvents.iterator();
        while (it.hasNext()) {
            trackEvent(it.next(), queries);
        }
    }

    public final List<BaseEventTracker> getProviderEvents(TrackingEvent type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return kotlin.collections.CollectionsKt.toList(this.providerEventTrackerContainer.getTrackersOrEmpty(type));
    }
}
