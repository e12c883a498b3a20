/*
 * Reports playback-quality events for an ad video by posting JSON bodies over HTTP from its own
 * background thread. startTracking must run first, since it creates the HandlerThread and Handler;
 * without a handler, postEvent and scheduleNextPoll silently do nothing, and an empty time table
 * means no handler is ever created. The player feeds positions in through updateVideoProgress.
 * pollPolicyAndSend repeats on the handler, takes the next interval from the time-table queue, and
 * sends when progress reaches the planned time. sendPauseEvent and sendCompleteEvent send at once.
 * The atomic fields are shared between the caller's thread and the handler thread, and destroy
 * cancels polling, quits the looper and unregisters the policy listener.
 */
package one.adconnection.sdk.internal;

import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Base64;

import com.naver.ads.NasLogger;
import com.naver.ads.collect.CircularFifoQueue;
import com.naver.ads.network.raw.HttpHeaders;
import com.naver.ads.network.raw.HttpMethod;
import com.naver.ads.network.raw.HttpRequestProperties;
import com.naver.gfpsdk.internal.InternalGfpSdk;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class QoeEventTracker {
    public static final Companion Companion = new Companion(null);
    /**
     * Random for each class load. It is the default of internalUuidPref and becomes the player id
     * when reading that property throws.
     */
    public static final String INTERNAL_UUID;
    public static final ConfigProperty internalUuidPref;
    public static final String LOG_TAG;
    /**
     * Set only by startTracking and cleared by destroy; every send and poll silently does nothing
     * while it is null.
     */
    public Handler handler;
    public final QoeTrackingInfo trackingInfo;
    public final long durationMs;

    /**
     * Taken by poll, pause and complete sends alike, so each body carries a distinct sequence
     * number.
     */
    public AtomicInteger logSequence;
    public final long startTimeMs;
    /**
     * Despite the name, holds the video position in ms at which the last event was posted, not a
     * wall-clock time.
     */
    public AtomicLong lastLogSendTimeMs;
    /**
     * Delay between polls. It starts at 0, so the first poll runs immediately and sends at once.
     */
    public AtomicInteger pollIntervalSeconds;
    public AtomicLong videoProgressMs;
    public AtomicBoolean paused;
    public AtomicBoolean active;
    public String trackingId;
    public final PolicyStateNotifier.Listener policyListener;
    /**
     * Null when the time table is empty, which makes startTracking give up.
     */
    public final CircularFifoQueue eventQueue;
    public final Runnable updatePolicyTask;

    public QoeEventTracker(QoeTrackingInfo qoeTrackingInfo, long duration) {
        Intrinsics.checkNotNullParameter(qoeTrackingInfo, "qoeTrackingInfo");
        this.trackingInfo = qoeTrackingInfo;
        this.durationMs = duration;
        this.logSequence = new AtomicInteger(0);
        this.startTimeMs = System.currentTimeMillis();
        this.lastLogSendTimeMs = new AtomicLong(0L);
        this.pollIntervalSeconds = new AtomicInteger(0);
        this.videoProgressMs = new AtomicLong(0L);
        this.paused = new AtomicBoolean(false);
        // startTracking overwrites this with false.
        this.active = new AtomicBoolean(PolicyStateNotifier.isActive());
        this.trackingId = generateTrackingId();
        this.policyListener = enabled -> onUpdatePolicy(this, enabled);
        Collection timeTable = qoeTrackingInfo.getTimeTable();
        boolean hasEntries = !timeTable.isEmpty();
        if (!hasEntries) {
            timeTable = null;
        }
        this.eventQueue = timeTable != null ? new CircularFifoQueue(timeTable) : null;
        NasLogger.Companion logger = NasLogger.Companion;
        Intrinsics.checkNotNullExpressionValue(LOG_TAG, "LOG_TAG");
        logger.debug(LOG_TAG, "created");
        this.updatePolicyTask = () -> pollPolicyAndSend(this);
    }

    /**
     * Runs on the handler thread and re-posts itself at the end, forming the poll loop until
     * destroy or stopUpdatePolicy removes it.
     */
    public static final void pollPolicyAndSend(QoeEventTracker qoeEventTracker) {
        Intrinsics.checkNotNullParameter(qoeEventTracker, "this$0");
        // Uses the interval from before this run's queue read. With table [5, 10], the first run
        // gives 0 + 0 = 0, sets the interval to 5, sends at progress p and sets lastLogSendTimeMs
        // to p. The next run, 5 s later, gives 5000 + p and sets the interval to 10.
        long nextSendTime = (qoeEventTracker.pollIntervalSeconds.get() * 1000L) + qoeEventTracker.lastLogSendTimeMs.get();
        CircularFifoQueue circularFifoQueue = qoeEventTracker.eventQueue;
        boolean hasPending = false;
        if (circularFifoQueue != null && !circularFifoQueue.isEmpty()) {
            hasPending = true;
        }
        // Once the queue reports empty, the last interval keeps being used.
        if (hasPending) {
            Integer num = (Integer) qoeEventTracker.eventQueue.poll();
            if (num != null) {
                qoeEventTracker.pollIntervalSeconds.set(num.intValue());
            }
        }
        // The 50 ms of slack lets a send go out when reported progress lags slightly behind the
        // planned time; for example, planned 5000 with progress 4960 still sends. While paused
        // nothing is sent, but polling continues.
        if (!qoeEventTracker.paused.get() && qoeEventTracker.videoProgressMs.get() + 50 > nextSendTime) {
            // The arguments are read before postEvent updates lastLogSendTimeMs, so the body
            // receives the previous send position.
            qoeEventTracker.postEvent(qoeEventTracker.videoProgressMs.get(), qoeEventTracker.logSequence.getAndIncrement(), qoeEventTracker.lastLogSendTimeMs.get(), qoeEventTracker.durationMs);
        }
        qoeEventTracker.scheduleNextPoll();
    }

    /**
     * Failures while building or sending the request are caught and dropped. Nothing is retried,
     * and the outcomes are discarded.
     */
    public static final void sendEvent(QoeEventTracker qoeEventTracker, long currentTime, int logSeq, long lastLogSendTime, long duration) {
        Intrinsics.checkNotNullParameter(qoeEventTracker, "this$0");
        HttpRequestProperties httpRequestProperties;
        try {
            // appendEncodedPath adds the path as given, without escaping it.
            Uri uri = Uri.parse(qoeEventTracker.trackingInfo.getBaseUrl()).buildUpon()
                    .appendEncodedPath(qoeEventTracker.trackingInfo.getPath()).build();
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.set("Content-Type", "application/json; charset=UTF-8");
            // The body string is parsed back into a JSONObject for the request builder.
            httpRequestProperties = new HttpRequestProperties.Builder().method(HttpMethod.POST).uri(uri).headers(httpHeaders)
                    .body(new JSONObject(qoeEventTracker.buildEventBody(currentTime, logSeq, lastLogSendTime, duration))).build();
        } catch (Throwable e) {
            httpRequestProperties = null;
        }
        if (httpRequestProperties != null) {
            try {
                // Already on the tracker's own thread, so the request runs here.
                new HttpAdRequest(new HttpRequestBodies.Properties(httpRequestProperties), null, Collections.emptyMap()).execute();
                NasLogger.Companion logger = NasLogger.Companion;
                Intrinsics.checkNotNullExpressionValue(LOG_TAG, "LOG_TAG");
                logger.debug(LOG_TAG, "Tried to send a QoE Event (current: " + currentTime + ", log seq: " + logSeq + ", last log send time: " + lastLogSendTime + ", duration: " + duration + ")");
            } catch (Throwable e) {
                // Dropped; see above.
            }
        }
    }

    public static final void onUpdatePolicy(QoeEventTracker qoeEventTracker, boolean enabled) {
        Intrinsics.checkNotNullParameter(qoeEventTracker, "this$0");
        // getAndSet both records the new state and detects a change, so a repeated notice with the
        // same value does nothing.
        if (qoeEventTracker.active.getAndSet(enabled) != enabled) {
            if (enabled) {
                qoeEventTracker.stopUpdatePolicy();
            } else {
                qoeEventTracker.scheduleNextPoll();
            }
        }
    }

    /**
     * Builds one document whose "ld" array holds a single entry. "lo" and "mlo" both get the
     * sequence number, "lst" and "tidgt" the tracker's start time, and "ltt" and "let" the build
     * time. "mst" and "met" get the previous and current video positions in ms.
     */
    public final String buildEventBody(long currentTime, int logSeq, long lastLogSendTime, long duration) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("ltt", System.currentTimeMillis());
        body.put("lv", 1);
        InternalGfpSdk internalGfpSdk = InternalGfpSdk.INSTANCE;
        body.put("lsv", internalGfpSdk.getCoreProperties().getSdkVersion());
        JSONObject logData = new JSONObject();
        JSONObject logInfo = new JSONObject();
        logInfo.put("lo", logSeq);
        logInfo.put("lst", this.startTimeMs);
        logInfo.put("let", System.currentTimeMillis());
        logInfo.put("mlo", logSeq);
        logInfo.put("mst", lastLogSendTime);
        logInfo.put("met", currentTime);
        logData.put("li", logInfo);
        JSONObject trackingInfoJson = new JSONObject();
        trackingInfoJson.put("tid", this.trackingId);
        trackingInfoJson.put("sid", this.trackingInfo.getServiceId());
        trackingInfoJson.put("osid", this.trackingInfo.getOwnerServiceId());
        trackingInfoJson.put("tidgt", this.startTimeMs);
        logData.put("ti", trackingInfoJson);
        JSONObject mediaInfo = new JSONObject();
        mediaInfo.put("mt", "AD");
        mediaInfo.put("adt", "OUTSTREAM");
        mediaInfo.put("ml", duration);
        mediaInfo.put("mid", this.trackingInfo.getTrackingId());
        mediaInfo.put("l", false);
        logData.put("mi", mediaInfo);
        JSONObject playerInfo = new JSONObject();
        playerInfo.put("pt", "glad_and");
        playerInfo.put("pv", internalGfpSdk.getCoreProperties().getSdkVersion());
        Object uuidResult;
        try {
            // A non-String value makes the cast throw, which also falls back to INTERNAL_UUID.
            uuidResult = (String) internalUuidPref.getValue();
        } catch (Throwable e) {
            uuidResult = INTERNAL_UUID;
        }
        playerInfo.put("pid", uuidResult);
        logData.put("pi", playerInfo);
        JSONObject clientInfo = new JSONObject();
        clientInfo.put("cid", getNnbCookie());
        clientInfo.put("ua", SdkContext.getUserAgent());
        clientInfo.put("ai", this.trackingInfo.getAppId());
        clientInfo.put("av", SdkContext.getApplicationProperties().getVersion());
        clientInfo.put("vi", this.trackingInfo.getViewerInfo());
        logData.put("cli", clientInfo);
        JSONArray logDataArray = new JSONArray();
        logDataArray.put(logData);
        body.put("ld", logDataArray);
        String bodyString = body.toString();
        Intrinsics.checkNotNullExpressionValue(bodyString, "body.toString()");
        return bodyString;
    }

    /**
     * Afterwards handler is null, so later postEvent and scheduleNextPoll calls do nothing until
     * startTracking builds a new thread.
     */
    public final void destroy() {
        NasLogger.Companion logger = NasLogger.Companion;
        Intrinsics.checkNotNullExpressionValue(LOG_TAG, "LOG_TAG");
        logger.debug(LOG_TAG, "destroy");
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.updatePolicyTask);
        }
        Handler handler2 = this.handler;
        Looper looper = handler2 != null ? handler2.getLooper() : null;
        if (looper != null) {
            // quitSafely still delivers messages that are already due, so a send posted just
            // before destroy can still run. Delayed polls were removed above.
            looper.quitSafely();
        }
        PolicyStateNotifier.removeListener(this.policyListener);
        this.handler = null;
    }

    /**
     * Negative positions are ignored; for example, -1 leaves the last known progress in place.
     */
    public final void updateVideoProgress(AdProgress adProgress) {
        Intrinsics.checkNotNullParameter(adProgress, "videoProgressUpdate");
        Number currentTime = adProgress.getCurrentTimeMillis();
        if (currentTime.longValue() < 0) {
            currentTime = null;
        }
        if (currentTime != null) {
            this.videoProgressMs.set(currentTime.longValue());
        }
    }

    public final String getNnbCookie() {
        // A blank value such as "NNB= " counts as missing.
        String nnbCookie = cookieValue(InternalGfpSdk.INSTANCE.getUserProperties().getCookie(), "NNB");
        if (nnbCookie != null) {
            if (StringsKt.isBlank(nnbCookie)) {
                nnbCookie = null;
            }
            if (nnbCookie != null) {
                return nnbCookie;
            }
        }
        // The app's own id of its user stands in for the cookie.
        return InternalGfpSdk.INSTANCE.getUserProperties().getId();
    }

    /** The value of one cookie in a Cookie header ("a=1; NNB=xyz"), or null. */
    private static String cookieValue(String cookieHeader, String name) {
        if (cookieHeader == null) {
            return null;
        }
        // Only the first '=' splits a part, so a value may itself contain '='. Parts with no name
        // before '=' are skipped, and the first matching name wins.
        for (String part : cookieHeader.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).trim().equals(name)) {
                return part.substring(eq + 1).trim();
            }
        }
        return null;
    }

    /**
     * lastLogSendTimeMs is updated even when there is no handler, although nothing is sent then.
     */
    public final void postEvent(long currentTime, int logSeq, long lastLogSendTime, long duration) {
        this.lastLogSendTimeMs.set(currentTime);
        Handler handler = this.handler;
        if (handler != null) {
            // The request runs on the tracker's thread, never on the caller's.
            handler.post(() -> sendEvent(this, currentTime, logSeq, lastLogSendTime, duration));
        }
    }

    public final String generateTrackingId() {
        byte[] randomBytes = new byte[16];
        // The bytes become the id through URL-safe Base64 without padding or line breaks, so the
        // id holds no '+', '/', '=' or newline.
        new SecureRandom().nextBytes(randomBytes);
        // 16 bytes encode to 22
        // characters.
        String encodeToString = Base64.encodeToString(randomBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(randomByt\u2026ADDING or Base64.NO_WRAP)");
        return encodeToString;
    }

    public final void scheduleNextPoll() {
        Handler handler = this.handler;
        if (handler != null) {
            // The delay is the interval times 1000 ms; with an interval of 0 the task runs as soon
            // as the looper picks it up.
            handler.postDelayed(this.updatePolicyTask, this.pollIntervalSeconds.get() * 1000L);
        }
    }

    /**
     * Repeat calls clear paused and re-register the listener but reuse an existing handler thread
     * rather than starting another.
     */
    public final void startTracking() {
        NasLogger.Companion logger = NasLogger.Companion;
        Intrinsics.checkNotNullExpressionValue(LOG_TAG, "LOG_TAG");
        logger.debug(LOG_TAG, "startTracking");
        this.active.set(false);
        this.paused.set(false);
        // Removing first keeps the listener registered once across repeat calls.
        PolicyStateNotifier.removeListener(this.policyListener);
        PolicyStateNotifier.addListener(this.policyListener);
        if (this.eventQueue == null) {
            Intrinsics.checkNotNullExpressionValue(LOG_TAG, "LOG_TAG");
            logger.debug(LOG_TAG, "Empty QEO policy, will not start tracking");
            destroy();
        } else if (this.handler == null) {
            // Priority 10 is Android's background thread priority.
            HandlerThread handlerThread = new HandlerThread("QoeEventTracker", 10);
            handlerThread.start();
            this.handler = new Handler(handlerThread.getLooper());
            scheduleNextPoll();
        }
    }

    /**
     * Only cancels pending polls; the thread keeps running and handler stays set.
     */
    public final void stopUpdatePolicy() {
        NasLogger.Companion logger = NasLogger.Companion;
        Intrinsics.checkNotNullExpressionValue(LOG_TAG, "LOG_TAG");
        logger.debug(LOG_TAG, "stopUpdatePolicyAndSendEvent");
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.updatePolicyTask);
        }
    }

    public final void sendCompleteEvent() {
        NasLogger.Companion logger = NasLogger.Companion;
        Intrinsics.checkNotNullExpressionValue(LOG_TAG, "LOG_TAG");
        logger.debug(LOG_TAG, "trackingCompleteEvent");
        // Sends now regardless of paused or the time table, and leaves the poll loop running.
        postEvent(this.videoProgressMs.get(), this.logSequence.getAndIncrement(), this.lastLogSendTimeMs.get(), this.durationMs);
    }

    public final void sendPauseEvent() {
        NasLogger.Companion logger = NasLogger.Companion;
        Intrinsics.checkNotNullExpressionValue(LOG_TAG, "LOG_TAG");
        logger.debug(LOG_TAG, "trackingPauseEvent");
        postEvent(this.videoProgressMs.get(), this.logSequence.getAndIncrement(), this.lastLogSendTimeMs.get(), this.durationMs);
        // paused is set after the event is posted, and only startTracking clears it, so polls send
        // nothing from here on.
        this.paused.set(true);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        INTERNAL_UUID = uuid;
        // The random UUID serves as the property's default value.
        internalUuidPref = ConfigProperty.Companion.stringProperty("com.naver.gfpsdk.INTERNAL_UUID_QOE", INTERNAL_UUID, ConfigProperty.SOURCE_RUNTIME, 1);
        LOG_TAG = QoeEventTracker.class.getSimpleName();
    }
}
