/*
 * Reports the outcome of a smishing check as an analytics event. sendSmishingCheck turns the
 * message type into an event name, the call source into path segments and the numeric result into
 * a short code. It then logs the joined path for debugging and sends it through AnalyticsUtil.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.extension.ExtKt;
import com.melvevex.whowho.manager.RealTimeSmishingDetectionManager;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import javax.inject.Inject;

public final class SmishingAnalytics {
    private final AnalyticsUtil analyticsUtil;

    @Inject
    public SmishingAnalytics(AnalyticsUtil analyticsUtil) {
        this.analyticsUtil = analyticsUtil;
    }

    /**
     * Codes 100 to 103, 200 to 203, 500, 600, 700 and 800 each have their own string; any other
     * code, such as 104 or 0, yields "FAIL".
     */
    private final String toResultCode(int code) {
        if (code != 500) {
            if (code != 600) {
                if (code != 700) {
                    if (code != 800) {
                        switch (code) {
                            case 100:
                                return "RQSCS";
                            case 101:
                                return "RQFNS";
                            case 102:
                                return "RQFMS";
                            case 103:
                                return "RQFPE";
                            default:
                                switch (code) {
                                    case 200:
                                        return "RSHZD";
                                    case 201:
                                        return "RSSFY";
                                    case 202:
                                        return "RSDUT";
                                    case 203:
                                        return "RSPAM";
                                    default:
                                        return "FAIL";
                                }
                        }
                    }
                    return "RSFIL";
                }
                return "RSUKN";
            }
            return "RSPRE";
        }
        return "RSNWF";
    }

    public final void sendSmishingCheck(int messageType, RealTimeSmishingDetectionManager.CallFrom callFrom, int result) {
        String[] sourcePath;
        String resultCode = toResultCode(result);
        // Types 0 to 3 map to SMS, MMS, RCS and KAKAO; any other type leaves the event name as the
        // empty string.
        String eventType = "";
        if (messageType != 0) {
            if (messageType != 1) {
                if (messageType != 2) {
                    if (messageType == 3) {
                        eventType = "KAKAO";
                    }
                } else {
                    eventType = "RCS";
                }
            } else {
                eventType = "MMS";
            }
        } else {
            eventType = "SMS";
        }
        String[] basePath = {"SMISH", "CALL", "FROM"};
        // Each CallFrom value adds one or two segments, and a value outside these four throws
        // NoWhenBranchMatchedException.
        switch (callFrom) {
            case DETAIL:
                sourcePath = new String[]{"APP", "DTAIL"};
                break;
            case LIST:
                sourcePath = new String[]{"APP", "LIST"};
                break;
            case SMS:
                sourcePath = new String[]{"WINDW", "SMS"};
                break;
            case OTHER:
                sourcePath = new String[]{"OTHER"};
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // For example, messageType 1, LIST and result 201 give the event "MMS" with the path
        // SMISH, CALL, FROM, APP, LIST, RSSFY.
        String[] eventPath = ArraysKt.plus(ArraysKt.plus(basePath, sourcePath), resultCode);
        ExtKt.logDebug("[SendSmishingCheckIA] invoke - analyticsUtil: " + eventType + "," + ArraysKt.joinToString(eventPath, ",", "", "", -1, "...", null), "[URL_SMISHING]");
        // The path goes to the varargs parameter of sendEvent as a fresh copy of the array.
        this.analyticsUtil.sendEvent(eventType, Arrays.copyOf(eventPath, eventPath.length));
    }
}
