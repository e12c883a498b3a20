/*
 * Describes one no-show record that Gson reads from the keys eventId, noShowType and date, and
 * turns its type code into a time span through getGap.
 */
package com.melvevex.whowho.data.vo;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class WebEventNoShowItem {

    /**
     * Gson builds this class with its no-argument constructor, so the defaults of -1 for eventId
     * and date and "N" for noShowType remain when the JSON lacks a key.
     */
    @SerializedName("eventId")
    private int eventId = -1;

    @SerializedName("noShowType")
    private String noShowType = "N";

    @SerializedName("date")
    private long date = -1;

    public final long getDate() {
        return this.date;
    }

    public final int getEventId() {
        return this.eventId;
    }

    /**
     * Only "3", "7" and "M" map to spans, of 3, 7 and 30 days. Any other code returns 0, and that
     * includes the default "N" and a code in another case such as "m".
     */
    public final long getGap() {
        int i;
        if (Intrinsics.areEqual("3", this.noShowType)) {
            i = 3;
        } else if (Intrinsics.areEqual("7", this.noShowType)) {
            i = 7;
        } else {
            if (!Intrinsics.areEqual("M", this.noShowType)) {
                return 0L;
            }
            i = 30;
        }
        // The long literal makes the product a long. For "M", 30 * 86400000 = 2592000000, which is
        // above the int maximum of 2147483647.
        return i * 86400000L;
    }

    public final String getNoShowType() {
        return this.noShowType;
    }

    public final void setDate(long date) {
        this.date = date;
    }

    public final void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public final void setNoShowType(String noShowType) {
        Intrinsics.checkNotNullExpressionValue(noShowType, "<set-?>");
        this.noShowType = noShowType;
    }

    @Override
    public String toString() {
        return "WebEventNoShowItem{eventId=" + this.eventId + ", noShowType='" + this.noShowType + "', date=" + this.date + "}";
    }
}
