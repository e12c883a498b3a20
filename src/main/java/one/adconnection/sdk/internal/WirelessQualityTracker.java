/*
 * Routes wireless quality logging calls to three collaborators held from the constructor. Quality
 * logs go to wireLessEventNew, period and voice values become analyticsUtil events, and part,
 * wireless-quality and result reports go to wirelessEvent, two of them together with the stored
 * context. Each String argument is passed to NullChecks.checkParameter before anything is
 * forwarded.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import com.melvevex.whowho.analytics.AnalyticsUtil;

public final class WirelessQualityTracker implements WirelessEventLogger {
    private final AnalyticsUtil analyticsUtil;
    private final Context context;
    private final WirelessQualityReporter wirelessEvent;
    private final ConfigDependency wireLessEventNew;

    /**
     * All four dependencies go through NullChecks.checkParameter under their own names before any
     * field is set.
     */
    public WirelessQualityTracker(Context context, AnalyticsUtil analyticsUtil, WirelessQualityReporter wirelessEvent, ConfigDependency wireLessEventNew) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(analyticsUtil, "analyticsUtil");
        NullChecks.checkParameter(wirelessEvent, "wirelessEvent");
        NullChecks.checkParameter(wireLessEventNew, "wireLessEventNew");
        this.context = context;
        this.analyticsUtil = analyticsUtil;
        this.wirelessEvent = wirelessEvent;
        this.wireLessEventNew = wireLessEventNew;
    }

    @Override
    public void logQuality(int type, String caseName) {
        // The argument is checked under the label "case", not under its parameter name.
        NullChecks.checkParameter(caseName, "case");
        this.wireLessEventNew.logQuality(type, caseName);
    }

    @Override
    public void logPeriodResult(String firebaseValue) {
        NullChecks.checkParameter(firebaseValue, "firebaseValue");
        // logPeriodResult and logVoiceEvent send the same event name and differ only in the key, "period"
        // versus "voice".
        this.analyticsUtil.logEvent("NewWirelessQuality", "period", firebaseValue);
    }

    @Override
    public void reportPart(String part, String success) {
        NullChecks.checkParameter(part, "part");
        NullChecks.checkParameter(success, "success");
        // Part reporting goes through the older reporter together with the stored context.
        this.wirelessEvent.reportPart(this.context, part, success);
    }

    @Override
    public void logWirelessQuality(String className, int eventType, int resultType) {
        NullChecks.checkParameter(className, "className");
        // Unlike reportPart and reportResult, this call passes no context.
        this.wirelessEvent.logWirelessQuality(className, eventType, resultType);
    }

    @Override
    public void logVoiceEvent(String firebaseValue) {
        NullChecks.checkParameter(firebaseValue, "firebaseValue");
        this.analyticsUtil.logEvent("NewWirelessQuality", "voice", firebaseValue);
    }

    @Override
    public void reportResult(int eventType, int resultType) {
        // The only method with no argument check, as both of its arguments are ints.
        this.wirelessEvent.reportResult(this.context, eventType, resultType);
    }
}
