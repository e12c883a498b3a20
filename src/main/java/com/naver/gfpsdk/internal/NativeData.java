/*
 * Holds the assets of a native ad and converts them from JSON and to and from Android Parcels.
 * NativeDataParser parses the link first and passes it to every asset parser, and any exception
 * thrown while parsing turns the whole result into null. writeToParcel and NativeDataCreator must
 * agree on field order and on the 0/1 presence markers, because a Parcel carries no field names.
 * Link and Extension are nested value types that repeat the same parser, parcel writer and creator
 * pattern for their own fields.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.internal.AdComponent.Icon2;
import com.naver.gfpsdk.internal.AdComponent.Label;
import com.naver.gfpsdk.internal.AdComponent.Media;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Result;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.JsonParser;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class NativeData implements Parcelable {
    /**
     * Stateless shared parser; the null argument picks the synthetic constructor, which only
     * delegates to the no-argument one.
     */
    public static final NativeDataParser PARSER = new NativeDataParser(null);
    public static final Parcelable.Creator<NativeData> CREATOR = new NativeDataCreator();
    /**
     * The order here is the order parseExtraText tries the keys, and so the entry order of the
     * parsed map.
     */
    public static final String[] EXTRA_TEXT_KEYS = {"desc2", "desc3"};

    @Nullable
    public final Link link;
    @Nullable
    public final Label title;
    @Nullable
    public final Media media;
    @Nullable
    public final Label desc;
    @Nullable
    public final Icon2 icon;
    @Nullable
    public final Label sponsor;
    @Nullable
    public final Label cta;
    @Nullable
    public final Label notice;

    /**
     * Never null, as the constructor checks; parsed maps hold only keys whose label parsed, while
     * maps read from a Parcel may also hold null labels.
     */
    @NonNull
    public final Map<String, Label> extraText;

    @Nullable
    public final Extension ext;

    public NativeData(@Nullable Link link,
                      @Nullable Label title,
                      @Nullable Media media,
                      @Nullable Label desc,
                      @Nullable Icon2 icon,
                      @Nullable Label sponsor,
                      @Nullable Label cta,
                      @Nullable Label notice,
                      @NonNull Map<String, Label> extraText,
                      @Nullable Extension ext) {
        // Only extraText is checked; every other asset may be absent and is stored as null.
        Intrinsics.checkNotNullParameter(extraText, "extraText");
        this.link = link;
        this.title = title;
        this.media = media;
        this.desc = desc;
        this.icon = icon;
        this.sponsor = sponsor;
        this.cta = cta;
        this.notice = notice;
        this.extraText = extraText;
        this.ext = ext;
    }

    @Nullable
    public final Label getTitle() {
        return this.title;
    }

    @Nullable
    public final Media getMedia() {
        return this.media;
    }

    @Nullable
    public final Label getDesc() {
        return this.desc;
    }

    @Nullable
    public final Icon2 getIcon() {
        return this.icon;
    }

    @Nullable
    public final Label getSponsor() {
        return this.sponsor;
    }

    @Nullable
    public final Label getCta() {
        return this.cta;
    }

    @Nullable
    public final Label getNotice() {
        return this.notice;
    }

    @NonNull
    public final Map<String, Label> getExtraText() {
        return this.extraText;
    }

    @Nullable
    public final Extension getExt() {
        return this.ext;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all ten fields with null-tolerant Intrinsics.areEqual, so two instances are equal
     * exactly when every field pair is equal by its own equals.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeData)) {
            return false;
        }
        NativeData that = (NativeData) other;
        if (!Intrinsics.areEqual(this.link, that.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, that.media)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, that.desc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, that.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sponsor, that.sponsor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cta, that.cta)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notice, that.notice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraText, that.extraText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ext, that.ext)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with factor 31, taking 0 for null; e.g. with only
     * title set to hash h and an empty extraText, the result is h times 31 to the eighth, in
     * wrapping int arithmetic.
     */
    public int hashCode() {
        int result = this.link == null ? 0 : this.link.hashCode();
        int result2 = ((result * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31;
        int result3 = this.media == null ? 0 : this.media.hashCode();
        int result4 = ((result2 + result3) * 31) + (this.desc == null ? 0 : this.desc.hashCode());
        int result5 = ((result4 * 31) + (this.icon == null ? 0 : this.icon.hashCode())) * 31;
        int result6 = this.sponsor == null ? 0 : this.sponsor.hashCode();
        int result7 = ((result5 + result6) * 31) + (this.cta == null ? 0 : this.cta.hashCode());
        int result8 = ((result7 * 31) + (this.notice != null ? this.notice.hashCode() : 0)) * 31;
        // extraText needs no null test because the constructor rejects null.
        return ((result8 + this.extraText.hashCode()) * 31) + (this.ext != null ? this.ext.hashCode() : 0);
    }

    @NonNull
    public String toString() {
        return "NativeData(link=" + this.link + ", title=" + this.title + ", media=" + this.media + ", desc=" + this.desc + ", icon=" + this.icon + ", sponsor=" + this.sponsor + ", cta=" + this.cta + ", notice=" + this.notice + ", extraText=" + this.extraText + ", ext=" + this.ext + ")";
    }

    /**
     * Each nullable field goes out as marker 0, or marker 1 followed by the field's own parcel
     * data; NativeDataCreator reads in this exact order, so adding or moving a field means
     * changing both sides.
     */
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        if (this.link == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.link.writeToParcel(out, flags);
        }
        if (this.title == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.title.writeToParcel(out, flags);
        }
        if (this.media == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.media.writeToParcel(out, flags);
        }
        if (this.desc == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.desc.writeToParcel(out, flags);
        }
        if (this.icon == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.icon.writeToParcel(out, flags);
        }
        if (this.sponsor == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.sponsor.writeToParcel(out, flags);
        }
        if (this.cta == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.cta.writeToParcel(out, flags);
        }
        if (this.notice == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.notice.writeToParcel(out, flags);
        }
        // The count goes first so the reader knows how many key, marker, value groups follow;
        // entries are written in the map's iteration order.
        out.writeInt(this.extraText.size());
        for (Map.Entry<String, Label> entry : this.extraText.entrySet()) {
            out.writeString(entry.getKey());
            Label value = entry.getValue();
            // A null value is still written, as marker 0, so parceled maps round-trip null labels.
            if (value == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                value.writeToParcel(out, flags);
            }
        }
        // ext is written after the map, matching where createFromParcel reads it.
        if (this.ext == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.ext.writeToParcel(out, flags);
        }
    }

    /**
     * Returns the shared array itself, not a copy, so writing an element changes the keys
     * parseExtraText reads.
     */
    public static final String[] getExtraTextKeys() {
        return EXTRA_TEXT_KEYS;
    }

    public static final class NativeDataParser implements JsonParser {
        public NativeDataParser() {
        }

        public /* synthetic */ NativeDataParser(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Nullable
        public NativeData parse(@Nullable JSONObject src) {
            // Missing input gives null without throwing.
            if (src == null) {
                return null;
            }
            try {
                // The link is parsed first because each asset parser receives it as a second
                // argument; when "link" is absent or not an object, null is passed on.
                Link parsedLink = Link.PARSER.parse(src.optJSONObject("link"));
                return new NativeData(
                        parsedLink,
                        Label.Companion.parse(src.optJSONObject("title"), parsedLink),
                        Media.Companion.parse(src.optJSONObject("media"), parsedLink),
                        Label.Companion.parse(src.optJSONObject("desc"), parsedLink),
                        Icon2.Companion.parse(src.optJSONObject("icon"), parsedLink),
                        Label.Companion.parse(src.optJSONObject("sponsor"), parsedLink),
                        Label.Companion.parse(src.optJSONObject("cta"), parsedLink),
                        Label.Companion.parse(src.optJSONObject("notice"), parsedLink),
                        PARSER.parseExtraText(src, parsedLink),
                        Extension.PARSER.parse(src.optJSONObject("ext")));
            } catch (Throwable e) {
                // Any throw from a sub-parser discards every asset, not just the failing one, and
                // the caller gets null.
                return null;
            }
        }

        /**
         * Tries each key of EXTRA_TEXT_KEYS and keeps only labels that parse to non-null; e.g.
         * JSON holding only desc3 gives a one-entry map with key desc3. When src is null each
         * label parser is handed null.
         */
        public final Map<String, Label> parseExtraText(JSONObject src, Link parentLink) {
            // LinkedHashMap so entries keep the EXTRA_TEXT_KEYS order.
            Map result = new LinkedHashMap();
            String[] extraTextKeys = NativeData.getExtraTextKeys();
            for (String el : extraTextKeys) {
                Label parsed = Label.Companion.parse(src != null ? src.optJSONObject(el) : null, parentLink);
                // Null labels are skipped, so absent keys never appear in the parsed map.
                if (parsed != null) {
                    result.put(el, parsed);
                }
            }
            // Kotlin's toMap returns a read-only copy that keeps insertion order.
            return kotlin.collections.MapsKt.toMap(result);
        }
    }

    /**
     * Groups the curl and furl strings with a tracker list; the constructor requires all three to
     * be non-null.
     */
    public static final class Link implements Parcelable {
        public static final LinkParser PARSER = new LinkParser(null);
        public static final Parcelable.Creator<Link> CREATOR = new LinkCreator();

        @NonNull
        public final String curl;
        @NonNull
        public final String furl;

        /**
         * Trackers parsed from JSON carry oneTime false and start unfired.
         */
        @NonNull
        public final List<NonProgressEventTracker> trackers;

        public Link(@NonNull String curl, @NonNull String furl, @NonNull List<NonProgressEventTracker> trackers) {
            Intrinsics.checkNotNullParameter(curl, "curl");
            Intrinsics.checkNotNullParameter(furl, "furl");
            Intrinsics.checkNotNullParameter(trackers, "trackers");
            this.curl = curl;
            this.furl = furl;
            this.trackers = trackers;
        }

        @NonNull
        public final String getCurl() {
            return this.curl;
        }

        @NonNull
        public final String getFurl() {
            return this.furl;
        }

        @NonNull
        public final List<NonProgressEventTracker> getTrackers() {
            return this.trackers;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Two links are equal when both strings and the tracker lists, element by element, are
         * equal; tracker equality includes each tracker's fired flag.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Link)) {
                return false;
            }
            Link that = (Link) other;
            if (!Intrinsics.areEqual(this.curl, that.curl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.furl, that.furl)) {
                return false;
            }
            return Intrinsics.areEqual(this.trackers, that.trackers);
        }

        public int hashCode() {
            // No null checks are needed since the constructor rejects nulls.
            return (((this.curl.hashCode() * 31) + this.furl.hashCode()) * 31) + this.trackers.hashCode();
        }

        @NonNull
        public String toString() {
            return "Link(curl=" + this.curl + ", furl=" + this.furl + ", trackers=" + this.trackers + ")";
        }

        /**
         * Layout is curl, furl, tracker count, then each tracker's own data; LinkCreator reads the
         * same order.
         */
        public void writeToParcel(@NonNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.curl);
            out.writeString(this.furl);
            out.writeInt(this.trackers.size());
            for (NonProgressEventTracker it : this.trackers) {
                it.writeToParcel(out, flags);
            }
        }

        /**
         * Builds a Link from JSON, yielding null for null input or any exception.
         */
        public static final class LinkParser implements JsonParser {
            public LinkParser() {
            }

            public /* synthetic */ LinkParser(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            @Nullable
            public Link parse(@Nullable JSONObject src) {
                if (src == null) {
                    return null;
                }
                try {
                    // optString returns an empty string rather than null for a missing key, so a
                    // Link is still built when curl or furl is absent.
                    String curl = src.optString("curl");
                    Intrinsics.checkNotNullExpressionValue(curl, "optString(KEY_CURL)");
                    String furl = src.optString("furl");
                    Intrinsics.checkNotNullExpressionValue(furl, "optString(KEY_FURL)");
                    // Each tracker string becomes a NonProgressEventTracker with oneTime false;
                    // mask 12 selects the defaults fired false and an empty postfixPath.
                    Iterable $this$map$iv = PARSER.toStringList(src.optJSONArray("trackers"));
                    // Pre-sizes the list to the source size, or 10 when that size is not known.
                    Collection destination$iv$iv = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
                    for (String item$iv$iv : (Iterable<String>) $this$map$iv) {
                        destination$iv$iv.add(new NonProgressEventTracker(item$iv$iv, false, false, null, 12, null));
                    }
                    // toList hands the Link its own copy of the built trackers.
                    return new Link(curl, furl, kotlin.collections.CollectionsKt.toList(destination$iv$iv));
                } catch (Throwable e) {
                    // Any throw, including from tracker parsing, yields null rather than a partial
                    // Link.
                    return null;
                }
            }
        }

        public static final class LinkCreator implements Parcelable.Creator<Link> {
            @NonNull
            public Link createFromParcel(@NonNull Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // Link's constructor rejects null, so a parcel whose curl or furl reads back as
                // null throws there.
                String curl = in.readString();
                String furl = in.readString();
                // Reads the tracker count written by writeToParcel, then exactly that many
                // trackers in order.
                int size = in.readInt();
                // Initial capacity only; the list starts empty and the loop fills it.
                List trackers = new ArrayList(size);
                int i = 0;
                while (i != size) {
                    trackers.add(NonProgressEventTracker.CREATOR.createFromParcel(in));
                    i++;
                }
                return new Link(curl, furl, trackers);
            }

            @Override
            @NonNull
            public Link[] newArray(int size) {
                return new Link[size];
            }
        }
    }

    /**
     * Wraps an optional ThemeStyle taken from the "style" object.
     */
    public static final class Extension implements Parcelable {
        public static final ExtensionParser PARSER = new ExtensionParser(null);
        public static final Parcelable.Creator<Extension> CREATOR = new ExtensionCreator();

        @Nullable
        public final ThemeStyle style;

        public Extension(@Nullable ThemeStyle style) {
            this.style = style;
        }

        @Nullable
        public final ThemeStyle getStyle() {
            return this.style;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // A null style on both sides counts as equal.
            if (other instanceof Extension) {
                return Intrinsics.areEqual(this.style, ((Extension) other).style);
            }
            return false;
        }

        public int hashCode() {
            return this.style == null ? 0 : this.style.hashCode();
        }

        @NonNull
        public String toString() {
            return "Extension(style=" + this.style + ")";
        }

        /**
         * Marker 0 alone means no style; marker 1 is followed by the style's own data, as
         * ExtensionCreator expects.
         */
        public void writeToParcel(@NonNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            if (this.style == null) {
                out.writeInt(0);
                return;
            }
            out.writeInt(1);
            this.style.writeToParcel(out, flags);
        }

        public static final class ExtensionParser implements JsonParser {
            public ExtensionParser() {
            }

            public /* synthetic */ ExtensionParser(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Null src gives null, and a throw from ThemeStyle parsing also gives null instead of
             * an Extension.
             */
            public Extension parse(JSONObject src) {
                if (src == null) {
                    return null;
                }
                try {
                    return new Extension(ThemeStyle.Companion.parse(src.optJSONObject("style")));
                } catch (Throwable e) {
                    return null;
                }
            }
        }

        public static final class ExtensionCreator implements Parcelable.Creator<Extension> {
            @NonNull
            public Extension createFromParcel(@NonNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The marker written by writeToParcel decides whether ThemeStyle data follows.
                ThemeStyle style = parcel.readInt() == 0 ? null : ThemeStyle.CREATOR.createFromParcel(parcel);
                return new Extension(style);
            }

            public Extension[] newArray(int size) {
                return new Extension[size];
            }
        }
    }

    /**
     * Rebuilds NativeData from a Parcel written by writeToParcel.
     */
    public static final class NativeDataCreator implements Parcelable.Creator<NativeData> {
        @NonNull
        public NativeData createFromParcel(@NonNull Parcel parcel) {
            // Reads in writeToParcel's order: eight marker-prefixed assets, then the extra-text
            // count and entries, then ext.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Link link = parcel.readInt() == 0 ? null : Link.CREATOR.createFromParcel(parcel);
            Label title = parcel.readInt() == 0 ? null : Label.CREATOR.createFromParcel(parcel);
            Media media = parcel.readInt() == 0 ? null : Media.CREATOR.createFromParcel(parcel);
            Label desc = parcel.readInt() == 0 ? null : Label.CREATOR.createFromParcel(parcel);
            Icon2 icon = parcel.readInt() == 0 ? null : Icon2.CREATOR.createFromParcel(parcel);
            Label sponsor = parcel.readInt() == 0 ? null : Label.CREATOR.createFromParcel(parcel);
            Label cta = parcel.readInt() == 0 ? null : Label.CREATOR.createFromParcel(parcel);
            Label notice = parcel.readInt() == 0 ? null : Label.CREATOR.createFromParcel(parcel);
            int size = parcel.readInt();
            // LinkedHashMap keeps the parceled entry order; unlike the parsed map this one is
            // mutable and may contain null labels.
            Map extraText = new LinkedHashMap(size);
            int i = 0;
            while (i != size) {
                // Each entry is read as key, marker, then optional label, mirroring the write
                // loop.
                String key = parcel.readString();
                Label label = parcel.readInt() == 0 ? null : Label.CREATOR.createFromParcel(parcel);
                extraText.put(key, label);
                i++;
            }
            // ext comes after the map entries, so the count must have been read correctly for this
            // read to line up.
            Extension extension = parcel.readInt() == 0 ? null : Extension.CREATOR.createFromParcel(parcel);
            return new NativeData(link, title, media, desc, icon, sponsor, cta, notice, extraText, extension);
        }

        @Override
        @NonNull
        public NativeData[] newArray(int size) {
            return new NativeData[size];
        }
    }
}
