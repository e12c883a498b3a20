/*
 * Gson-mapped keyword record of three strings. The no-argument constructor fills all three with
 * the empty string through the defaults-mask constructor, and the three-argument constructor
 * rejects nulls.
 */
package com.melvevex.whowho.data.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DetectRegKeyword implements Serializable {
    @Expose
    @SerializedName("detectKeyword")
    private final String detectKeyword;
    @Expose
    @SerializedName("detectKeywordName")
    private final String detectKeywordName;
    @Expose
    @SerializedName("iaCode")
    private final String iaCode;

    public DetectRegKeyword() {
        // Mask 7 is 1 | 2 | 4, so all three nulls are replaced by "" before the null checks run.
        this(null, null, null, 7, null);
    }

    public final String getDetectKeyword() {
        return this.detectKeyword;
    }

    public final String getDetectKeywordName() {
        return this.detectKeywordName;
    }

    public final String getIaCode() {
        return this.iaCode;
    }

    public DetectRegKeyword(String detectKeyword, String detectKeywordName, String iaCode) {
        Intrinsics.checkNotNullParameter(detectKeyword, "detectKeyword");
        Intrinsics.checkNotNullParameter(detectKeywordName, "detectKeywordName");
        Intrinsics.checkNotNullParameter(iaCode, "iaCode");
        this.detectKeyword = detectKeyword;
        this.detectKeywordName = detectKeywordName;
        this.iaCode = iaCode;
    }

    // Substitutes the default for each argument whose bit is set in defaultsMask.
    public DetectRegKeyword(String detectKeyword, String detectKeywordName, String iaCode, int defaultsMask, DefaultConstructorMarker marker) {
        // A set bit wins over the passed value, even a non-null one.
        this((defaultsMask & 1) != 0 ? "" : detectKeyword, (defaultsMask & 2) != 0 ? "" : detectKeywordName, (defaultsMask & 4) != 0 ? "" : iaCode);
    }
}
