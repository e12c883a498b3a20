package one.adconnection.sdk.internal;

import android.os.Build;
import android.os.Bundle;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigDependency {

    public static final Companion Companion = new Companion(null);

    private final AnalyticsUtil analytics;

    public ConfigDependency(AnalyticsUtil analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    /**
     * The prefix comes from i: 0 is P, 1 is V, 2 is G, anything else N. Example: i=2, str "A"
     * gives "G_A_" followed by the OS release.
     */
    private final String buildAllKey(int i, String str) {
        String str2 = "P";
        if (i != 0) {
            if (i == 1) {
                str2 = "V";
            } else if (i != 2) {
                str2 = "N";
            } else {
                str2 = "G";
            }
        }
        if (str.length() > 0) {
            str2 = str2 + "_" + str;
        } else {
            str2 = str2 + "_CNONE";
        }
        // If reading the release throws, "_0" stands in so a key is always produced.
        try {
            str2 = str2 + "_" + Build.VERSION.RELEASE;
        } catch (Exception unused) {
            str2 = str2 + "_0";
        }
        return str2;
    }

    private final String buildCase1Key(int i, String str) {
        String str2 = "P";
        if (i != 0) {
            if (i == 1) {
                str2 = "V";
            } else if (i != 2) {
                str2 = "N";
            } else {
                str2 = "G";
            }
        }
        if (str.length() > 0) {
            return str2 + "_" + str;
        }
        return str2 + "_CNONE";
    }

    /**
     * Same prefix mapping as the other keys; the "N" start is always overwritten.
     */
    private final String buildCase2Key(int i, String str) {
        String str2 = "N";
        if (i != 0) {
            if (i == 1) {
                str2 = "V";
            } else if (i != 2) {
                str2 = "N";
            } else {
                str2 = "G";
            }
        } else {
            str2 = "P";
        }
        if ((str.length() <= 0 ? 0 : 1) == 0) {
            return str2 + "_CNONE";
        }
        // The SUCCESS test runs before RET, so the first one that passes decides; if neither
        // passes, _RNONE is used.
        if (kotlin.text.StringsKt.startsWith(str, "SUCCESS", false)) {
            return str2 + "_SUCCESS";
        }
        if (kotlin.text.StringsKt.startsWith(str, "RET", false)) {
            return str2 + "_RET";
        }
        return str2 + "_RNONE";
    }

    /**
     * One event carries three keys built from the same inputs; an empty case gives _CNONE in all
     * of them.
     */
    public final void logQuality(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "case");
        Bundle bundle = new Bundle();
        bundle.putString("all", buildAllKey(i, str));
        bundle.putString("case1", buildCase1Key(i, str));
        bundle.putString("case2", buildCase2Key(i, str));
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
