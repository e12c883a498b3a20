/*
 * Describes a visual style as a default style record, an optional dark variant and an optional
 * nested ThemeStyle named rich. ThemeStyleCompanion.parse reads the "default", "dark" and "rich"
 * objects and recurses into "rich", and writeToParcel and Creator.createFromParcel carry the same
 * recursive tree through a Parcel with a presence flag before each part. At display time resolve
 * picks the dark or the default record from the resolved theme, and resolveForResult first steps
 * into rich for a PREMIUM native result.
 */
package com.naver.gfpsdk.internal;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.naver.gfpsdk.ResolvedThemeSource;
import com.naver.gfpsdk.provider.NativeAdResolveResult;

import kotlin.Result;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.JsonParser;
import one.adconnection.sdk.internal.ThemeUtils;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ThemeStyle implements Parcelable {
    public static final ThemeStyleCompanion Companion = new ThemeStyleCompanion((DefaultConstructorMarker) null);
    public static final Parcelable.Creator<ThemeStyle> CREATOR = new Creator();
    /**
     * Returned by resolve whenever the dark record is not used, so it can be null only if it was
     * null here.
     */
    public final StyleRecord defaultStyle;
    public final StyleRecord dark;
    /**
     * Holds the same structure one level down, so styles can nest as deep as the JSON or parcel
     * data that built them.
     */
    public final ThemeStyle rich;

    public ThemeStyle(StyleRecord defaultStyle, StyleRecord dark, ThemeStyle rich) {
        this.defaultStyle = defaultStyle;
        this.dark = dark;
        this.rich = rich;
    }

    public StyleRecord getDefault() {
        return this.defaultStyle;
    }

    public StyleRecord getDark() {
        return this.dark;
    }

    public ThemeStyle getRich() {
        return this.rich;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * For each of the three parts in order, writes flag 0 for null or flag 1 followed by that
     * part; rich is written by calling this same method on it.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        if (this.defaultStyle == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.defaultStyle.writeToParcel(out, flags);
        }

        if (this.dark == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.dark.writeToParcel(out, flags);
        }

        if (this.rich == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.rich.writeToParcel(out, flags);
        }

    }

    /**
     * Compares the three parts with Intrinsics.areEqual, so the rich parts are compared through
     * this same method down the nested chain.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThemeStyle)) {
            return false;
        } else {
            ThemeStyle that = (ThemeStyle)other;
            if (!Intrinsics.areEqual(this.defaultStyle, that.defaultStyle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dark, that.dark)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.rich, that.rich);
            }
        }
    }

    /**
     * Uses multiply-by-31 over the three parts, with null counting as 0; the rich part's hash
     * comes from this same method on the nested style.
     */
    public int hashCode() {
        int richHash = 0;
        int result = this.defaultStyle == null ? 0 : this.defaultStyle.hashCode();
        result = result * 31 + (this.dark == null ? 0 : this.dark.hashCode());
        result = result * 31;
        if (this.rich != null) {
            richHash = this.rich.hashCode();
        }

        return result + richHash;
    }

    public String toString() {
        // The text starts with "Style(" rather than the class name.
        return "Style(default=" + this.defaultStyle + ", dark=" + this.dark + ", rich=" + this.rich + ')';
    }

    public static final class Creator implements Parcelable.Creator<ThemeStyle> {
        public final ThemeStyle[] newArray(int size) {
            return new ThemeStyle[size];
        }

        /**
         * Reads the three flag-and-value parts in writeToParcel's order and calls itself through
         * CREATOR for the nested rich style.
         */
        public final ThemeStyle createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            StyleRecord defaultStyle = null;
            StyleRecord dark = null;
            ThemeStyle rich = null;
            if (parcel.readInt() != 0) {
                defaultStyle = StyleRecord.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() != 0) {
                dark = StyleRecord.CREATOR.createFromParcel(parcel);
            }

            if (parcel.readInt() != 0) {
                rich = ThemeStyle.CREATOR.createFromParcel(parcel);
            }

            return new ThemeStyle(defaultStyle, dark, rich);
        }
    }

    public static final class ThemeStyleCompanion implements JsonParser {
        public ThemeStyleCompanion() {
            super();
        }

        // Returns null when the JSON is missing or cannot be parsed.
        public ThemeStyle parse(JSONObject json) {
            // Null input returns null right away, and that also ends the recursion for a missing
            // "rich" key, because optJSONObject gives null there.
            Object wrapper = null;
            if (json == null) {
                return null;
            } else {
                Object value;
                try {
                    Result.Companion companion = Result.Companion;
                    StyleRecord defaultStyle = StyleRecord.companion.parse(json.optJSONObject("default"));
                    StyleRecord dark = StyleRecord.companion.parse(json.optJSONObject("dark"));
                    // Recursive call: a "rich" object that contains its own "rich" object is
                    // parsed into a further nested style.
                    ThemeStyle rich = ThemeStyle.Companion.parse(json.optJSONObject("rich"));
                    value = new ThemeStyle(defaultStyle, dark, rich);
                } catch (Throwable e) {
                    // A throwable from any of the nested parses becomes a failure, and the whole
                    // parse then returns null rather than a partial style.
                    value = kotlin.ResultKt.createFailure(e);
                }

                if (!(value instanceof kotlin.Result.Failure)) {
                    wrapper = value;
                }

                return (ThemeStyle)wrapper;
            }
        }

        // Uses the dark style when the resolved theme is dark and a dark style exists.
        public final StyleRecord resolve(ThemeStyle style, Context context, ResolvedThemeSource theme) {
            // The style argument is checked under the label "<this>", so a null style is rejected.
            Intrinsics.checkNotNullParameter(style, "<this>");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(theme, "theme");
            return ThemeUtils.isDarkTheme(theme.getResolvedTheme(), context) && style.getDark() != null ? style.getDark() : style.getDefault();
        }

        /**
         * Picks a record for a native ad result in two steps: first it chooses between rich and
         * this style, then it applies resolve to that choice.
         */
        public final StyleRecord resolveForResult(ThemeStyle style, Context context, ResolvedThemeSource theme, NativeAdResolveResult resolveResult) {
            Intrinsics.checkNotNullParameter(style, "<this>");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(theme, "theme");
            Intrinsics.checkNotNullParameter(resolveResult, "resolveResult");
            // Example: for PREMIUM with a rich style that has a default but no dark record, a dark
            // theme still yields the rich default record; for NOT_PREMIUM, or PREMIUM with no rich
            // style, resolve runs on the outer style.
            return resolveResult == NativeAdResolveResult.PREMIUM && style.getRich() != null ? resolve(style.getRich(), context, theme) : resolve(style, context, theme);
        }

        public ThemeStyleCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
