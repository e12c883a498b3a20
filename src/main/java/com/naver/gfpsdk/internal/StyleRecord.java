/*
 * An immutable visual style: colors, opacity, corner radius, four margins, a shadow and a maximum
 * width. It is built from JSON by the companion parser, or passed between Android components as a
 * Parcelable. The parser fills missing fields with defaults. The creator rebuilds instances from a
 * Parcel by reading fields in exactly the order writeToParcel wrote them. equals and hashCode
 * cover all fifteen fields, so two records parsed from identical JSON compare equal.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Result;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.JsonParser;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class StyleRecord implements Parcelable {
    /**
     * Color strings are kept as raw text. From JSON, a missing key gives the empty string returned
     * by optString rather than null, but a Parcel can yield null.
     */
    public final String bgColor;

    public final String textColor;

    /**
     * From JSON this defaults to 1 when the value is absent or not a number. There is no range
     * check, so "2.5" is kept as 2.5.
     */
    public final float alpha;
    /**
     * For this and the other int fields, missing or non-numeric JSON values become 0 through
     * optInt.
     */
    public final int radius;
    public final int leftMargin;
    public final int topMargin;
    public final int rightMargin;
    public final int bottomMargin;

    public final String shadowColor;

    public final float shadowAlpha;
    public final int shadowX;
    public final int shadowY;
    public final int shadowBlur;
    public final int shadowSpread;
    public final int maxWidth;
    public static final Companion companion = new Companion(null);

    /**
     * The creator Android uses to rebuild records from a Parcel. It must read fields in the same
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<StyleRecord> CREATOR = new StyleRecordCreator();

    public final int getShadowX() {
        return shadowX;
    }

    public final int getShadowY() {
        return shadowY;
    }

    public final int getTopMargin() {
        return topMargin;
    }

    public final float getAlpha() {
        return alpha;
    }

    public final String getBgColor() {
        return bgColor;
    }

    public final int getBottomMargin() {
        return bottomMargin;
    }

    public final int getLeftMargin() {
        return leftMargin;
    }

    public final int getMaxWidth() {
        return maxWidth;
    }

    public final int getRadius() {
        return radius;
    }

    public final int getRightMargin() {
        return rightMargin;
    }

    public final float getShadowAlpha() {
        return shadowAlpha;
    }

    public final int getShadowBlur() {
        return shadowBlur;
    }

    public final String getShadowColor() {
        return shadowColor;
    }

    /**
     * Every field is taken positionally. The same order is used for the Parcel stream and for the
     * parser's arguments, so a new field must be inserted consistently in all three places.
     */
    public StyleRecord(String bgColor,
                       String textColor,
                       float alpha,
                       int radius,
                       int leftMargin,
                       int topMargin,
                       int rightMargin,
                       int bottomMargin,
                       String shadowColor,
                       float shadowAlpha,
                       int shadowX,
                       int shadowY,
                       int shadowBlur,
                       int shadowSpread,
                       int maxWidth) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.alpha = alpha;
        this.radius = radius;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
        this.shadowColor = shadowColor;
        this.shadowAlpha = shadowAlpha;
        this.shadowX = shadowX;
        this.shadowY = shadowY;
        this.shadowBlur = shadowBlur;
        this.shadowSpread = shadowSpread;
        this.maxWidth = maxWidth;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleRecord)) {
            return false;
        }
        StyleRecord that = (StyleRecord) other;
        if (!Intrinsics.areEqual(this.bgColor, that.bgColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, that.textColor)) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Float.hashCode in hashCode.
        if (Float.compare(this.alpha, that.alpha) != 0) {
            return false;
        }
        if (this.radius != that.radius) {
            return false;
        }
        if (this.leftMargin != that.leftMargin) {
            return false;
        }
        if (this.topMargin != that.topMargin) {
            return false;
        }
        if (this.rightMargin != that.rightMargin) {
            return false;
        }
        if (this.bottomMargin != that.bottomMargin) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shadowColor, that.shadowColor)) {
            return false;
        }
        if (Float.compare(this.shadowAlpha, that.shadowAlpha) != 0) {
            return false;
        }
        if (this.shadowX != that.shadowX) {
            return false;
        }
        if (this.shadowY != that.shadowY) {
            return false;
        }
        if (this.shadowBlur != that.shadowBlur) {
            return false;
        }

        if (this.shadowSpread != that.shadowSpread) {
            return false;
        }
        return this.maxWidth == that.maxWidth;
    }

    @Override
    public int hashCode() {
        // Folds all fields in declaration order with a multiplier of 31, and null strings
        // contribute 0. Integer.hashCode is the value itself, so a radius of 4 adds 4 after the
        // running total is multiplied by 31.
        int result = this.bgColor == null ? 0 : this.bgColor.hashCode();
        result = result * 31 + (this.textColor == null ? 0 : this.textColor.hashCode());
        result = result * 31 + Float.hashCode(this.alpha);
        result = result * 31 + Integer.hashCode(this.radius);
        result = result * 31 + Integer.hashCode(this.leftMargin);
        result = result * 31 + Integer.hashCode(this.topMargin);
        result = result * 31 + Integer.hashCode(this.rightMargin);
        result = result * 31 + Integer.hashCode(this.bottomMargin);
        result = result * 31 + (this.shadowColor == null ? 0 : this.shadowColor.hashCode());
        result = result * 31 + Float.hashCode(this.shadowAlpha);
        result = result * 31 + Integer.hashCode(this.shadowX);
        result = result * 31 + Integer.hashCode(this.shadowY);
        result = result * 31 + Integer.hashCode(this.shadowBlur);
        result = result * 31 + Integer.hashCode(this.shadowSpread);
        result = result * 31 + Integer.hashCode(this.maxWidth);
        return result;
    }

    @Override
    public String toString() {
        return "StyleRecord(bgColor=" + this.bgColor + ", textColor=" + this.textColor + ", alpha=" + this.alpha + ", radius=" + this.radius + ", leftMargin=" + this.leftMargin + ", topMargin=" + this.topMargin + ", rightMargin=" + this.rightMargin + ", bottomMargin=" + this.bottomMargin + ", shadowColor=" + this.shadowColor + ", shadowAlpha=" + this.shadowAlpha + ", shadowX=" + this.shadowX + ", shadowY=" + this.shadowY + ", shadowBlur=" + this.shadowBlur + ", shadowSpread=" + this.shadowSpread + ", maxWidth=" + this.maxWidth + ')';
    }

    /**
     * Writes two strings, alpha, five ints (radius and the margins), the shadow color string,
     * shadowAlpha, then five more ints. A new field must go at the same position here and in
     * createFromParcel, or every later value would be read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(bgColor);
        out.writeString(this.textColor);
        out.writeFloat(this.alpha);
        out.writeInt(this.radius);
        out.writeInt(this.leftMargin);
        out.writeInt(this.topMargin);
        out.writeInt(this.rightMargin);
        out.writeInt(this.bottomMargin);
        out.writeString(this.shadowColor);
        out.writeFloat(this.shadowAlpha);
        out.writeInt(this.shadowX);
        out.writeInt(this.shadowY);
        out.writeInt(this.shadowBlur);
        out.writeInt(this.shadowSpread);
        out.writeInt(this.maxWidth);
    }

    public static final class Companion implements JsonParser {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}

        // Returns null when the json is null or parsing fails; unparsable alpha values default to 1.
        @Override
        public com.naver.gfpsdk.internal.StyleRecord parse(JSONObject json) {
            // Holds either the record or a Kotlin Result failure marker, so one variable carries
            // both outcomes until the final cast.
            Object result;
            if (json == null) {
                result = null;
            } else {
                try {
                    // Each alpha string is parsed twice with toFloatOrNull: once to test for null
                    // and once for the value. {"alpha":"0.5"} and {"alpha":0.5} both give 0.5,
                    // because optString turns the number into "0.5". A missing key gives "", which
                    // parses to null and so becomes 1.0. Missing int keys give 0.
                    result = new com.naver.gfpsdk.internal.StyleRecord(json.optString("bgColor"), json.optString("textColor"), kotlin.text.StringsKt.toFloatOrNull(json.optString("alpha")) == null ? 1.0F : kotlin.text.StringsKt.toFloatOrNull(json.optString("alpha")), json.optInt("radius"), json.optInt("leftMargin"), json.optInt("topMargin"), json.optInt("rightMargin"), json.optInt("bottomMargin"), json.optString("shadowColor"), kotlin.text.StringsKt.toFloatOrNull(json.optString("shadowAlpha")) == null ? 1.0F : kotlin.text.StringsKt.toFloatOrNull(json.optString("shadowAlpha")), json.optInt("shadowX"), json.optInt("shadowY"), json.optInt("shadowBlur"), json.optInt("shadowSpread"), json.optInt("maxWidth"));
                } catch (Throwable e) {
                    // An exception thrown while reading or constructing is captured as a failure
                    // instead of propagating.
                    result = kotlin.ResultKt.createFailure(e);
                }

                // A failure is mapped to null, so callers cannot tell a malformed object from a
                // null input.
                if ((result instanceof kotlin.Result.Failure)) {
                    result = null;
                }
            }

            // Here result is either null or a StyleRecord, so the cast cannot fail.
            return (com.naver.gfpsdk.internal.StyleRecord) result;
        }
    }

    public static final class StyleRecordCreator implements Creator {
        @Override
        public final com.naver.gfpsdk.internal.StyleRecord[] newArray(int size) {
            // The Parcelable.Creator contract requires this; the new array's entries are all null.
            return new com.naver.gfpsdk.internal.StyleRecord[size];
        }

        @Override
        public final com.naver.gfpsdk.internal.StyleRecord createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads consume the parcel in the order
            // writeToParcel used: string, string, float, five ints, string, float, five ints.
            return new StyleRecord(parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }
    }
}
