/*
 * Ranks four risk levels, each with a lowercase label and a RiskPercent holding three boundary
 * values.
 */
package com.melvevex.whowho.ibkvoicephishing.domain;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum VoicePhishingRiskType {
    SAFE(new RiskPercent(0.3d, 0.3d, 0.3d), "safe"),
    NORMAL(new RiskPercent(0.55d, 0.6d, 0.65d), "normal"),
    CAPTION(new RiskPercent(0.75d, 0.8d, 0.85d), "caption"),
    DANGER(new RiskPercent(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE), "danger");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * At each of the three positions the boundaries rise: SAFE 0.3, NORMAL 0.55/0.6/0.65, CAPTION
     * 0.75/0.8/0.85. DANGER uses Double.MAX_VALUE, so no finite percentage reaches its bound.
     */
    private final RiskPercent boundaryPercent;
    private final String string;

    VoicePhishingRiskType(RiskPercent boundaryPercent, String string) {
        this.boundaryPercent = boundaryPercent;
        this.string = string;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final RiskPercent getBoundaryPercent() {
        return this.boundaryPercent;
    }

    public final String getString() {
        return this.string;
    }
}
