/*
 * Holds three settings for a rewarded ad: the reward grant time in seconds and two integer
 * settings for the close button and leaving. RewardedInfoCompanion.parse fills them from a JSON
 * object with default values, and writeToParcel and Creator.createFromParcel copy them through a
 * Parcel as a long and two ints in one fixed order. equals and hashCode compare all three values.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Result;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.JsonParser;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class RewardedInfo implements Parcelable {
    public static final RewardedInfoCompanion Companion = new RewardedInfoCompanion((DefaultConstructorMarker) null);
    public static final Parcelable.Creator<RewardedInfo> CREATOR = new Creator();
    /**
     * Read from the JSON key "rewardGrant", which differs from this field name; it is 0 when the
     * key is absent.
     */
    public final long rewardGrantSec;
    /**
     * Read as an int with a default of 0 when the key is absent.
     */
    public final int showCloseButton;
    /**
     * Read as an int with a default of 0 when the key is absent.
     */
    public final int preventLeave;

    public RewardedInfo(long rewardGrantSec, int showCloseButton, int preventLeave) {
        this.rewardGrantSec = rewardGrantSec;
        this.showCloseButton = showCloseButton;
        this.preventLeave = preventLeave;
    }

    public long getRewardGrantSec() {
        return this.rewardGrantSec;
    }

    public int getShowCloseButton() {
        return this.showCloseButton;
    }

    public int getPreventLeave() {
        return this.preventLeave;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RewardedInfo)) {
            return false;
        } else {
            RewardedInfo that = (RewardedInfo) other;
            if (this.rewardGrantSec != that.rewardGrantSec) {
                return false;
            } else if (this.showCloseButton != that.showCloseButton) {
                return false;
            } else {
                return this.preventLeave == that.preventLeave;
            }
        }
    }

    @Override
    public int hashCode() {
        // Multiply-by-31 combination of the three fields, matching the fields that equals
        // compares.
        return (Long.hashCode(this.rewardGrantSec) * 31 + Integer.hashCode(this.showCloseButton)) * 31 + Integer.hashCode(this.preventLeave);
    }

    @Override
    public String toString() {
        return "RewardedInfo(rewardGrantSec=" + this.rewardGrantSec + ", showCloseButton=" + this.showCloseButton + ", preventLeave=" + this.preventLeave + ")";
    }

    /**
     * Writes the long first and then the two ints; createFromParcel relies on this exact order.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.rewardGrantSec);
        out.writeInt(this.showCloseButton);
        out.writeInt(this.preventLeave);
    }

    public static final class RewardedInfoCompanion implements JsonParser {
        public RewardedInfoCompanion() {

        }

        // Returns null when the JSON is missing or cannot be parsed.
        public RewardedInfo parse(JSONObject json) {
            if (json != null) {
                Object wrapper = null;
                Object value;

                try {
                    // optLong and optInt fall back to their defaults instead of throwing on absent
                    // keys, so an empty object gives RewardedInfo(0, 0, 0).
                    value = new RewardedInfo(json.optLong("rewardGrant"), json.optInt("showCloseButton", 0), json.optInt("preventLeave", 0));
                } catch (Throwable e) {
                    // A throwable during construction becomes a failure, and parse then returns
                    // null instead of propagating it.
                    value = kotlin.ResultKt.createFailure(e);
                }

                if (!(value instanceof kotlin.Result.Failure)) {
                    wrapper = value;
                }

                return (RewardedInfo) wrapper;
            } else {
                return null;
            }
        }

        public RewardedInfoCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final class Creator implements Parcelable.Creator<RewardedInfo> {
        public final RewardedInfo[] newArray(int size) {
            return new RewardedInfo[size];
        }

        public final RewardedInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads run in the same order
            // writeToParcel wrote the values.
            return new RewardedInfo(parcel.readLong(), parcel.readInt(), parcel.readInt());
        }
    }
}
