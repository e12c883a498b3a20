/*
 * Names the kinds of ad creative, each carrying a label string. A constant can be looked up either
 * by its exact enum name or by its label ignoring case, and toString returns the label.
 */
package com.naver.gfpsdk.internal;

import androidx.annotation.NonNull;

public enum CreativeType {
    BANNER("BANNER"),
    NATIVE("NATIVE"),
    VIDEO("VIDEO"),
    COMBINED("COMBINED"),
    UNKNOWN("UNKNOWN");

    public final String label;

    private CreativeType(String label) {
        this.label = label;
    }

    /**
     * Goes through Enum.valueOf, so the name must match a constant exactly and an unknown name
     * throws instead of returning null.
     */
    public static CreativeType fromName(String name) {
        return valueOf(CreativeType.class, name);
    }

    /**
     * Scans the constants in declaration order and returns null when none matches, for example
     * "video" gives VIDEO while "audio" gives null.
     */
    public static CreativeType fromLabelIgnoreCase(String label) {
        for (CreativeType ct : values()) {
            if (ct.label.equalsIgnoreCase(label)) {
                return ct;
            }
        }

        return null;
    }

    @Override
    @NonNull
    public String toString() {
        return this.label;
    }

    public String getLabel() {
        return this.label;
    }
}
