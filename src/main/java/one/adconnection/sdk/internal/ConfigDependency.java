/*
 * Sends a wireless_quality_new analytics event whose bundle carries three keys derived from an
 * integer type and a case string. Each key starts with a one-letter prefix from the type. The all
 * key adds the case and the OS release, case1 adds only the case, and case2 reduces the case to a
 * SUCCESS, RET, RNONE or CNONE group.
 */
package one.adconnection.sdk.internal;

import android.os.Build;
import android.os.Bundle;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigDependency {

    public static final Companion Companion = new Companion(null);

    /**
     * Receives every event built by logQuality.
     */
    private final AnalyticsUtil analytics;

    public ConfigDependency(AnalyticsUtil analytics) {
        // Throws at construction if analytics is null, so logQuality can call it without a check.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    /**
     * The prefix comes from type: 0 is P, 1 is V, 2 is G, anything else N. Example: type=2, caseName "A"
     * gives "G_A_" followed by the OS release.
     */
    private final String buildAllKey(int type, String caseName) {
        String key = "P";
        if (type != 0) {
            if (type == 1) {
                key = "V";
            } else if (type != 2) {
                key = "N";
            } else {
                key = "G";
            }
        }
        if (caseName.length() > 0) {
            key = key + "_" + caseName;
        } else {
            key = key + "_CNONE";
        }
        // If reading the release throws, the key ends in _0 instead.
        try {
            key = key + "_" + Build.VERSION.RELEASE;
        } catch (Exception unused) {
            key = key + "_0";
        }
        return key;
    }

    /**
     * Same prefix and case part as the all key but without the release, so type=1 with case X
     * gives V_X and an empty case gives V_CNONE.
     */
    private final String buildCase1Key(int type, String caseName) {
        String key = "P";
        if (type != 0) {
            if (type == 1) {
                key = "V";
            } else if (type != 2) {
                key = "N";
            } else {
                key = "G";
            }
        }
        if (caseName.length() > 0) {
            return key + "_" + caseName;
        }
        return key + "_CNONE";
    }

    /**
     * Groups the case by how it starts: with type=0, RET_TIMEOUT gives P_RET, SUCCESS_1 gives
     * P_SUCCESS, OTHER gives P_RNONE, and an empty case gives P_CNONE.
     */
    private final String buildCase2Key(int type, String caseName) {
        String key = "N";
        if (type != 0) {
            if (type == 1) {
                key = "V";
            } else if (type != 2) {
                key = "N";
            } else {
                key = "G";
            }
        } else {
            key = "P";
        }
        if ((caseName.length() <= 0 ? 0 : 1) == 0) {
            return key + "_CNONE";
        }
        // Matching is case-sensitive, and SUCCESS is tested before RET.
        if (kotlin.text.StringsKt.startsWith(caseName, "SUCCESS", false)) {
            return key + "_SUCCESS";
        }
        if (kotlin.text.StringsKt.startsWith(caseName, "RET", false)) {
            return key + "_RET";
        }
        return key + "_RNONE";
    }

    public final void logQuality(int type, String caseName) {
        // A null case throws here before any key is built.
        Intrinsics.checkNotNullParameter(caseName, "case");
        Bundle bundle = new Bundle();
        bundle.putString("all", buildAllKey(type, caseName));
        bundle.putString("case1", buildCase1Key(type, caseName));
        bundle.putString("case2", buildCase2Key(type, caseName));
        this.analytics.logEvent("wireless_quality_new", bundle);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
