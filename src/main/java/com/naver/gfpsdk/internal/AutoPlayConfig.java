/*
 * Describes video autoplay as a duration in seconds plus a control type, where Integer.MAX_VALUE
 * seconds stands for no time limit. Instances come from the Companion's JSON parser, from the
 * Parcel creator, or from constructors whose defaults are chosen by a bit mask. A control type
 * travels by integer code in JSON but by constant name in a Parcel, so ControlType offers both
 * lookups.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Result;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.JsonParser;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class AutoPlayConfig implements Parcelable {

    public static final AutoPlayConfig.AutoPlayConfigCompanion Companion = new AutoPlayConfig.AutoPlayConfigCompanion(null);
    public static final Parcelable.Creator<AutoPlayConfig> CREATOR = new AutoPlayConfig.AutoPlayConfigCreator();
    public final int timeInSeconds;
    public final AutoPlayConfig.ControlType controlType;

    public AutoPlayConfig() {
        // Mask 3 sets both default bits, so this yields MAX_VALUE seconds and ControlType.DEFAULT;
        // the 0 and null arguments are ignored.
        this(0,null,3,null);
    }

    public final AutoPlayConfig.ControlType getControlType() {
        return this.controlType;
    }

    // Integer.MAX_VALUE means no limit and is returned unscaled.
    public final int getTimeInMillis() {
        int seconds = this.timeInSeconds;
        // For example, 15 seconds yields 15000 milliseconds.
        return seconds != Integer.MAX_VALUE ? seconds * 1000: Integer.MAX_VALUE;
    }

    public AutoPlayConfig(int timeInSeconds, AutoPlayConfig.ControlType controlType) {
        Intrinsics.checkNotNullParameter(controlType, "controlType");
        this.timeInSeconds = timeInSeconds;
        this.controlType = controlType;
    }

    public AutoPlayConfig(int timeInSeconds, AutoPlayConfig.ControlType controlType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 replaces timeInSeconds with MAX_VALUE and bit 2 replaces controlType with DEFAULT.
        // For example, mask 2 keeps the given seconds but forces DEFAULT.
        this((mask & 1) != 0 ? Integer.MAX_VALUE: timeInSeconds, (mask & 2) != 0 ? AutoPlayConfig.ControlType.DEFAULT: controlType);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPlayConfig)) {
            return false;
        }
        if (this.timeInSeconds != ((AutoPlayConfig) obj).timeInSeconds) {
            return false;
        }
        return this.controlType == ((AutoPlayConfig) obj).controlType;
    }

    public int hashCode() {
        // Combines the same two fields that equals compares, so equal configs hash alike.
        return (Integer.hashCode(this.timeInSeconds) * 31) + this.controlType.hashCode();
    }

    public String toString() {
        return "AutoPlayConfig(timeInSeconds=" + this.timeInSeconds + ", controlType=" + this.controlType + ")";
    }

    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.timeInSeconds);
        // Writes the enum constant's name, not its integer code, because createFromParcel rebuilds
        // it through fromName.
        out.writeString(controlType.name());
    }

    public static final class AutoPlayConfigCompanion implements JsonParser {
        public AutoPlayConfigCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public AutoPlayConfigCompanion() {
        }

        public AutoPlayConfig parse(JSONObject jsonObject) {
            Object parameter;
            if (jsonObject != null) {
                try {
                    // A missing time key means no limit, and a time of 0 is kept as given.
                    int time = jsonObject.optInt("time", Integer.MAX_VALUE);
                    // A negative time falls back to no limit.
                    int timeInSeconds = time >= 0 ? time : Integer.MAX_VALUE;
                    // A missing controlType key falls back to DEFAULT's code, and an unknown code
                    // also resolves to DEFAULT in ControlTypeCompanion.fromCode, so this field
                    // never makes the parse fail.
                    parameter = new AutoPlayConfig(
                            timeInSeconds,
                            ControlType.Companion.fromCode(jsonObject.optInt("controlType", ControlType.DEFAULT.getCode()))
                        );
                } catch (Throwable th) {
                    parameter = kotlin.ResultKt.createFailure(th);
                }
                // A caught failure becomes null, the same result as a null JSON object.
                return (AutoPlayConfig) ((parameter instanceof kotlin.Result.Failure) ? null: parameter);
            }
            return null;
        }
    }

    public static final class AutoPlayConfigCreator implements Parcelable.Creator {
        public AutoPlayConfigCreator() {
        }

        @Override
        public final AutoPlayConfig[] newArray(int size) {
            return new AutoPlayConfig[size];
        }

        @Override
        public final AutoPlayConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel order: the int first, then the constant name. A name that
            // matches no constant makes Enum.valueOf throw.
            return new AutoPlayConfig(
                parcel.readInt(),
                AutoPlayConfig.ControlType.fromName(parcel.readString())
            );
        }
    }

    public enum ControlType {
        DEFAULT(1),
        CENTER_VERTICAL_LINE_MET(2);

        public static final AutoPlayConfig.ControlType.ControlTypeCompanion Companion = new AutoPlayConfig.ControlType.ControlTypeCompanion(null);
        /**
         * Integer code used in JSON, separate from the ordinal: DEFAULT is 1 and
         * CENTER_VERTICAL_LINE_MET is 2.
         */
        public final int code;

        ControlType(int code) {
            this.code = code;
        }

        public final int getCode() {
            return this.code;
        }

        public static ControlType fromName(String name) {
            return valueOf(ControlType.class, name);
        }

        public static final ControlType fromCode(int code) {
            return AutoPlayConfig.ControlType.Companion.fromCode(code);
        }

        public static final class ControlTypeCompanion {
            public ControlTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public ControlTypeCompanion() {
            }

            // Unknown codes map to DEFAULT.
            public final ControlType fromCode(int code) {
                // Linear scan in declaration order. For example, code 2 returns
                // CENTER_VERTICAL_LINE_MET and code 0 matches nothing.
                ControlType[] values = ControlType.values();
                int length = values.length;
                int index = 0;
                while (index < length) {
                    ControlType controlType = values[index];
                    index++;
                    if (controlType.getCode() == code) {
                        return controlType;
                    }
                }
                return ControlType.DEFAULT;
            }
        }
    }
}
