/*
 * Wraps one OMID ad session for a WebView ad and tracks its progress in public flags.
 * Factory.createHtmlDisplayTracker builds an HTML display session context and a
 * viewable-impression configuration. It then constructs the tracker, which creates the session and
 * its event wrapper and registers the ad view. Calls are meant to run as startTracking, then
 * recordLoad or recordImpression, then stopTracking. stopTracking drops the session, so a stopped
 * tracker cannot start again because startTracking needs a non-null session.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iab.omid.library.navercorp.adsession.CreativeType;
import com.iab.omid.library.navercorp.adsession.ImpressionType;
import com.iab.omid.library.navercorp.adsession.Owner;
import com.naver.ads.NasLogger;

/**
 * OMID 세션으로 WebView 광고의 로드와 노출을 추적합니다.
 */
public final class OmidVisibilityTracker {

    /**
     * Stateless shared instance of the nested factory.
     */
    public static final Factory factory = new Factory();

    /**
     * Null when session creation returned null or after stopTracking. Each method checks it before
     * use.
     */
    public OmidAdSession adSession;
    public AdSessionWrapper adEvents;
    /**
     * Only startTracking sets it. recordImpression refuses to report until it is true, and
     * stopTracking finishes the session only when it is.
     */
    public boolean trackingStarted = false;
    /**
     * Guards against a second impression report. stopTracking resets it.
     */
    public boolean impressionRecorded = false;
    public boolean finished = false;

    public OmidVisibilityTracker(@NonNull OmidSessionConfiguration adSessionConfiguration, @NonNull OmidSessionContext adSessionContext, @NonNull View adView) {
        adSession = OmidAdSession.create(adSessionConfiguration, adSessionContext);
        adEvents = AdSessionWrapper.createSession(adSession);
        // View registration is skipped when the session could not be created.
        if (adSession != null) {
            adSession.registerAdView(adView);
        }
    }

    /**
     * Report to be the start of tracking.
     */
    public void startTracking() {
        if (adSession != null) {
            adSession.start();
            // Set only after start() returns, so a start that throws leaves the tracker unstarted.
            trackingStarted = true;
            StringBuilder message = (new StringBuilder()).append("[OMID] Start to track - id: ");
            OmidAdSession session = adSession;
            NasLogger.logger.debug("OmidVisibilityTracker", message.append(session != null ? session.getAdSessionId() : null).toString());
        }

    }

    /**
     * Report AdView displayed Ad Object-load.
     */
    public void recordLoad() {
        AdSessionWrapper events = adEvents;
        if (events != null) {
            events.recordImpression();
        }

        StringBuilder message = (new StringBuilder()).append("[OMID] Load - id: ");
        OmidAdSession session = adSession;
        NasLogger.logger.debug("OmidVisibilityTracker", message.append(session != null ? session.getAdSessionId() : null).toString());
    }

    /**
     * 추적이 시작된 뒤 처음 한 번만 노출을 보고한다.
     */
    public void recordImpression() {
        // Example: after startTracking, the first call reports and sets impressionRecorded, and a
        // second call logs a duplicate error. A call before startTracking only logs and leaves the
        // flag false, so a later call after the start still reports.
        if (impressionRecorded) {
            NasLogger.logger.error("OmidVisibilityTracker", "[OMID] Duplication Impression");
        } else if (!trackingStarted) {
            NasLogger.logger.error("OmidVisibilityTracker", "[OMID] Not Started, But Impression Occurred");
        } else {
            AdSessionWrapper events = adEvents;
            if (events != null) {
                events.finishSession();
            }

            impressionRecorded = true;
            StringBuilder message = (new StringBuilder()).append("[OMID] Impression - id: ");
            OmidAdSession session = adSession;
            NasLogger.logger.debug("OmidVisibilityTracker", message.append(session != null ? session.getAdSessionId() : null).toString());
        }
    }

    /**
     * 추적을 끝내고 세션과 상태를 초기화한다.
     */
    public void stopTracking() {
        // The session is finished only if it was started. References and flags are cleared either
        // way.
        if (trackingStarted) {
            OmidAdSession session = adSession;
            if (session != null) {
                session.finish();
            }
        }

        adSession = null;
        adEvents = null;
        trackingStarted = false;
        impressionRecorded = false;
        finished = false;
        NasLogger.logger.debug("OmidVisibilityTracker", "[OMID] Finish tracking");
    }

    public static final class Factory {
        @Nullable
        public OmidVisibilityTracker createHtmlDisplayTracker(@NonNull WebView webView) {
            // An IllegalArgumentException from building the context, configuration or tracker is
            // logged and turned into a null result, so callers must handle a missing tracker.
            try {
                OmidSessionContext adSessionContext = OmidSessionContext.createHtml(OmidManager.INSTANCE.getPartner(), webView, "", "");
                OmidSessionConfiguration config = OmidSessionConfiguration.create(CreativeType.HTML_DISPLAY, ImpressionType.VIEWABLE, Owner.NATIVE, Owner.NONE, false);
                NasLogger.logger.debug("OmidVisibilityTracker", "[OMID] getHtmlDisplayTracker");
                OmidVisibilityTracker session = new OmidVisibilityTracker(config, adSessionContext, webView);
                return session;
            } catch (IllegalArgumentException e) {
                NasLogger.logger.error("OmidVisibilityTracker", "[OMID] Fail to create HtmlDisplayTracker - " + e.getMessage());
                return null;
            }
        }

        public Factory() {
        }
    }
}
