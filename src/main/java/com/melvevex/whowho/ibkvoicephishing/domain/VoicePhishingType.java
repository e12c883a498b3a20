/*
 * Pairs each phishing category with a numeric code and the string resource shown as its end-call
 * risk description.
 */
package com.melvevex.whowho.ibkvoicephishing.domain;

import com.whox2.lguplus.R;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum VoicePhishingType {
    VOICE_PHISHING(1, R.string.end_detection),
    FINANCE_AND_LOANS(2, R.string.voice_phishing_risk_type_finance_and_loans_description);
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int endCallRiskDescriptionTextRes;
    private final int type;

    /**
     * Arguments arrive as type first, then text resource. VOICE_PHISHING uses
     * R.string.end_detection, the same resource that Caption and Danger in OemEndCallDetectionView
     * start with as their description.
     */
    VoicePhishingType(int type, int endCallRiskDescriptionTextRes) {
        this.type = type;
        this.endCallRiskDescriptionTextRes = endCallRiskDescriptionTextRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getEndCallRiskDescriptionTextRes() {
        return this.endCallRiskDescriptionTextRes;
    }

    public final int getType() {
        return this.type;
    }
}
