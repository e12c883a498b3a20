/*
 * Holds a last-update timestamp in milliseconds, an optional viewable-impression config, an
 * integer ad-choice value and an optional auto-play config. ConfigCompanion.parse builds one from
 * a JSON object and hands the nested "imp" and "autoPlay" objects to those types' own parsers.
 * writeToParcel and Creator.createFromParcel move it through a Parcel in one fixed field order,
 * with an int presence flag before each nullable nested config. equals and hashCode cover all four
 * fields, so two instances built from the same values compare equal.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Result;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.JsonParser;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Immutable ad configuration, read from JSON through Companion.parse and carried between
 * components as a Parcelable.
 */
public final class Config implements Parcelable {
    /**
     * Shared parser instance used by callers as Config.Companion.parse(json).
     */
    public static final ConfigCompanion Companion = new ConfigCompanion((DefaultConstructorMarker) null);
    public static final Parcelable.Creator<Config> CREATOR = new Creator();
    /**
     * Read from "sdkInitLastUpdateMillis"; optLong yields 0 when the key is absent or not numeric.
     */
    public final long sdkInitLastUpdateMillis;
    public final ViewableImpConfig viewableImpConfig;
    /**
     * Read from "adChoice" with a fallback of -1, so -1 means the JSON gave no usable value.
     */
    public final int adChoice;
    public final AutoPlayConfig autoPlayConfig;

    public Config(long sdkInitLastUpdateMillis, ViewableImpConfig viewableImpConfig, int adChoice, AutoPlayConfig autoPlayConfig) {
        this.sdkInitLastUpdateMillis = sdkInitLastUpdateMillis;
        this.viewableImpConfig = viewableImpConfig;
        this.adChoice = adChoice;
        this.autoPlayConfig = autoPlayConfig;
    }

    public int getAdChoice() {
        return this.adChoice;
    }

    public ViewableImpConfig getViewableImpConfig() {
        return this.viewableImpConfig;
    }

    public AutoPlayConfig getAutoPlayConfig() {
        return this.autoPlayConfig;
    }

    public long getSdkInitLastUpdateMillis() {
        return this.sdkInitLastUpdateMillis;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Each field is compared in turn and the first mismatch returns false; the nested configs
        // go through Intrinsics.areEqual, which treats two nulls as equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof Config)) {
            return false;
        } else {
            Config that = (Config) other;
            if (this.sdkInitLastUpdateMillis != that.sdkInitLastUpdateMillis) {
                return false;
            } else if (!Intrinsics.areEqual(this.viewableImpConfig, that.viewableImpConfig)) {
                return false;
            } else if (this.adChoice != that.adChoice) {
                return false;
            } else {
                return Intrinsics.areEqual(this.autoPlayConfig, that.autoPlayConfig);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiply-by-31 scheme and counts a null nested config
        // as 0, so it stays consistent with equals.
        int result = Long.hashCode(this.sdkInitLastUpdateMillis);
        result = result * 31 + (this.viewableImpConfig == null ? 0 : this.viewableImpConfig.hashCode());
        result = result * 31 + Integer.hashCode(this.adChoice);
        result = result * 31 + (this.autoPlayConfig == null ? 0 : this.autoPlayConfig.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Config(sdkInitLastUpdateMillis=" + this.sdkInitLastUpdateMillis + ", viewableImpConfig=" + this.viewableImpConfig + ", adChoice=" + this.adChoice + ", autoPlayConfig=" + this.autoPlayConfig + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.sdkInitLastUpdateMillis);
        // Each nested config is preceded by an int flag, 0 for null and 1 for present, which
        // createFromParcel reads back to decide whether to unparcel it.
        ViewableImpConfig viewableImpConfig = this.viewableImpConfig;
        if (viewableImpConfig == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            viewableImpConfig.writeToParcel(out, flags);
        }
        out.writeInt(this.adChoice);
        AutoPlayConfig autoPlayConfig = this.autoPlayConfig;
        if (autoPlayConfig == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            autoPlayConfig.writeToParcel(out, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<Config> {
        public final Config[] newArray(int size) {
            return new Config[size];
        }

        /**
         * Must read the values in exactly the order writeToParcel writes them: long, flag plus
         * optional ViewableImpConfig, int, flag plus optional AutoPlayConfig; a change to either
         * method has to be mirrored in the other.
         */
        public final Config createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long sdkInitLastUpdateMillis = parcel.readLong();
            ViewableImpConfig viewableImpConfig = null;
            // Any nonzero flag is taken as present, matching the 1 written for a non-null config.
            if (parcel.readInt() != 0) {
                viewableImpConfig = ViewableImpConfig.CREATOR.createFromParcel(parcel);
            }

            int adChoice = parcel.readInt();
            AutoPlayConfig autoPlayConfig;
            if (parcel.readInt() == 0) {
                autoPlayConfig = null;
            } else {
                autoPlayConfig = AutoPlayConfig.CREATOR.createFromParcel(parcel);
            }

            return new Config(sdkInitLastUpdateMillis, viewableImpConfig, adChoice, autoPlayConfig);
        }
    }

    public static final class ConfigCompanion implements JsonParser {
        public ConfigCompanion() {

        }

        // Returns null when the JSON is missing or cannot be parsed.
        public Config parse(JSONObject json) {
            if (json != null) {
                Object wrapper = null;
                Object value;

                try {
                    // A missing "imp" or "autoPlay" object reaches the nested parser as null from
                    // optJSONObject.
                    value = new Config(json.optLong("sdkInitLastUpdateMillis"),
                            ViewableImpConfig.Companion.parse(json.optJSONObject("imp")), json.optInt("adChoice", -1),
                            AutoPlayConfig.Companion.parse(json.optJSONObject("autoPlay")));
                } catch (Throwable e) {
                    // A throwable raised while the value is built, including one from a nested
                    // parser, is wrapped as a failure instead of propagating, and parse then
                    // returns null.
                    value = kotlin.ResultKt.createFailure(e);
                }

                // Only a successful value is copied into wrapper; on failure wrapper stays null,
                // so the cast below yields null.
                if (!(value instanceof kotlin.Result.Failure)) {
                    wrapper = value;
                }

                return (Config) wrapper;
            } else {
                return null;
            }
        }

        public ConfigCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
