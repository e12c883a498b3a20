/*
 * Models the clickable parts of a native ad (a text label, a media item and an icon) together with
 * their nested extension data. Each type is built from JSON by its companion's parse and can be
 * carried across Android process or component boundaries as a Parcelable. For a component, parsing
 * first settles its clickability and link through parseUnclickableLink, then parses its nested
 * "ext" object. Media passes the link it settled on down into MediaExt. On the Parcel side, each
 * writeToParcel and its CREATOR's createFromParcel must use the same field order, and every
 * nullable nested object is preceded by an int flag of 1 (present) or 0 (absent).
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import one.adconnection.sdk.internal.ColorParser
import com.naver.gfpsdk.internal.NativeData.Link
import one.adconnection.sdk.internal.JsonParser
import org.json.JSONObject
import java.util.Locale

/**
 * Only Label, Media and Icon2 extend this sealed class. The ext, style and asset classes nested
 * here are plain Parcelables that hang off those three.
 */
public sealed class AdComponent {
    /**
     * A text component. Its link is null whenever unclickable is true after JSON parsing, because
     * parseUnclickableLink drops the link in that case.
     */
    public class Label(
        public val unclickable: Boolean,
        public val link: Link?,
        public val text: String,
        public val ext: LabelExt?
    ) : AdComponent(), Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Parcel layout: unclickable as 1/0, then a link flag and the link, then text, then an ext
         * flag and the ext. CREATOR.createFromParcel reads in exactly this order, so adding or
         * reordering a field means changing both sides together.
         */
        override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
            writeInt(if (unclickable) 1 else 0)
            if (link == null) {
                writeInt(0)
            } else {
                writeInt(1)
                link.writeToParcel(this, flags)
            }
            writeString(text)
            if (ext == null) {
                writeInt(0)
            } else {
                writeInt(1)
                ext.writeToParcel(this, flags)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Label) return false

            if (unclickable != other.unclickable) return false
            if (link != other.link) return false
            if (text != other.text) return false
            if (ext != other.ext) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the same four fields that equals compares, using the usual multiply-by-31
            // scheme. A null link or ext contributes 0, so equal labels always get equal hashes.
            var result = if (unclickable) 1 else 0
            result = 31 * result + (link?.hashCode() ?: 0)
            result = 31 * result + text.hashCode()
            result = 31 * result + (ext?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Label(unclickable=$unclickable, link=$link, text=$text, ext=$ext)"
        }

        /**
         * The companion serves two roles: it is the JsonParser for Label, and it holds the
         * Parcelable CREATOR that Android looks up by name.
         */
        internal companion object : JsonParser<Label> {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Label> {
                override fun newArray(size: Int): Array<Label?> = arrayOfNulls(size)
                // Each boolean is rebuilt from a non-zero int. The text is read with !! because
                // writeToParcel always writes a non-null string in that slot.
                override fun createFromParcel(parcel: Parcel): Label = with(parcel) {
                    Label(
                        parcel.readInt() != 0,
                        if (parcel.readInt() != 0) {
                            Link.CREATOR.createFromParcel(this)
                        } else {
                            null
                        },
                        parcel.readString()!!,
                        if (parcel.readInt() != 0) {
                            LabelExt.CREATOR.createFromParcel(this)
                        } else {
                            null
                        }
                    )
                }
            }

            /**
             * Without a parent link: the component's own "link" object, if any, is used.
             */
            override fun parse(obj: JSONObject?): Label? = parse(obj, null)

            /**
             * The link argument is the parent's link and is used only as a fallback. If the JSON
             * is null this returns null, and any exception thrown while building the label also
             * yields null.
             */
            fun parse(json: JSONObject?, link: Link?): Label? {
                if (json == null) return null
                // The return inside this inline runCatching exits parse directly with the built
                // label, so getOrNull only comes into play when something throws.
                return runCatching {
                    // Example: for {"unclickable":true,"link":{...}} this gives (true, null), so
                    // the label is unclickable and carries no link even when a parent link was
                    // passed in.
                    val (unclickable, parsedLink) = parseUnclickableLink(json, link)
                    return Label(
                        unclickable = unclickable,
                        link = parsedLink,
                        text = json.optString("text"),
                        ext = LabelExt.parse(json.optJSONObject("ext"))
                    )
                }.getOrNull()
            }
        }
    }

    /**
     * Optional extension data for a Label; at present it carries only a style.
     */
    public class LabelExt(
        public val style: LabelStyle?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
            // When style is non-null, the let block returns Unit rather than null, so the elvis
            // branch runs only when style itself is null. Either way exactly one flag int is
            // written before the optional style.
            style?.let {
                writeInt(1)
                it.writeToParcel(out, flags)
            } ?: writeInt(0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LabelExt) return false

            if (style != other.style) return false

            return true
        }

        override fun hashCode(): Int {
            return style?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "LabelExt(style=$style)"
        }

        internal companion object : JsonParser<LabelExt> {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LabelExt> {
                override fun newArray(size: Int): Array<LabelExt?> = arrayOfNulls(size)
                override fun createFromParcel(parcel: Parcel): LabelExt = with(parcel) {
                    LabelExt(
                        if (readInt() != 0) {
                            LabelStyle.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        }
                    )
                }
            }

            /**
             * The result has a null style when "style" is missing or not an object. Any exception
             * thrown while parsing turns the whole result into null.
             */
            override fun parse(json: JSONObject?): LabelExt? {
                if (json == null) return null
                return runCatching {
                    return LabelExt(
                        style = LabelStyle.parse(json.optJSONObject("style"))
                    )
                }.getOrNull()
            }
        }
    }

    /**
     * Holds a label's colours for the default appearance and for the dark appearance; either one
     * may be absent.
     */
    public class LabelStyle(
        public val defaultStyle: LabelStyleProperties?,
        public val darkStyle: LabelStyleProperties?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Writes two independent flag-plus-value blocks in the order default, then dark.
         * createFromParcel reads them back in that same order, so swapping the order on either
         * side would swap the two styles.
         */
        override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
            defaultStyle?.let {
                writeInt(1)
                it.writeToParcel(out, flags)
            } ?: writeInt(0)
            darkStyle?.let {
                writeInt(1)
                it.writeToParcel(out, flags)
            } ?: writeInt(0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LabelStyle) return false

            if (defaultStyle != other.defaultStyle) return false
            if (darkStyle != other.darkStyle) return false

            return true
        }

        override fun hashCode(): Int {
            var result = defaultStyle?.hashCode() ?: 0
            result = 31 * result + (darkStyle?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "LabelStyle(default=$defaultStyle, dark=$darkStyle)"
        }

        internal companion object : JsonParser<LabelStyle> {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LabelStyle> {
                override fun newArray(size: Int): Array<LabelStyle?> = arrayOfNulls(size)
                override fun createFromParcel(parcel: Parcel): LabelStyle = with(parcel) {
                    LabelStyle(
                        if (readInt() != 0) {
                            LabelStyleProperties.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        },
                        if (readInt() != 0) {
                            LabelStyleProperties.CREATOR.createFromParcel(parcel)
                        } else {
                            null
                        }
                    )
                }
            }

            /**
             * Reads the "default" and "dark" sub-objects of the style JSON. A missing sub-object
             * leaves only that side null, while the other side is still parsed.
             */
            override fun parse(json: JSONObject?): LabelStyle? {
                if (json == null) return null
                return runCatching {
                    return LabelStyle(
                        defaultStyle = LabelStyleProperties.parse(
                            json.optJSONObject("default")
                        ),
                        darkStyle = LabelStyleProperties.parse(
                            json.optJSONObject("dark")
                        )
                    )
                }.getOrNull()
            }
        }
    }

    /**
     * bgColor is an ARGB colour int, or null when no colour was given.
     */
    public class LabelStyleProperties(
        @ColorInt public val bgColor: Int?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
            // With a colour present, this writes 1 and then the colour. For example, bgColor
            // -16777216 produces the ints 1 and -16777216. With no colour, it writes a single 0.
            // This uses one more int than the other classes when a value is present, and
            // createFromParcel relies on that.
            writeInt(bgColor?.let {
                writeInt(1)
                it
            } ?: 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LabelStyleProperties) return false

            if (bgColor != other.bgColor) return false

            return true
        }

        override fun hashCode(): Int {
            return bgColor ?: 0
        }

        override fun toString(): String {
            return "LabelStyleProperties(bgColor=$bgColor)"
        }

        internal companion object : JsonParser<LabelStyleProperties> {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LabelStyleProperties> {
                override fun newArray(size: Int): Array<LabelStyleProperties?> = arrayOfNulls(size)
                override fun createFromParcel(parcel: Parcel): LabelStyleProperties {
                    return with(parcel) {
                        LabelStyleProperties(
                            if (readInt() != 0) {
                                readInt()
                            } else {
                                null
                            }
                        )
                    }
                }
            }

            /**
             * The "bgColor" string is handed to ColorParser.parseColor. If that call throws, the
             * whole properties object becomes null, not an object holding a null colour.
             */
            override fun parse(json: JSONObject?): LabelStyleProperties? {
                if (json == null) return null
                return runCatching {
                    return LabelStyleProperties(
                        ColorParser.parseColor(json.optString("bgColor"))
                    )
                }.getOrNull()
            }
        }
    }

    /**
     * A media component (image, video or unknown) with its source strings, pixel size and optional
     * extension data.
     */
    public class Media(
        public val unclickable: Boolean,
        public val link: Link?,
        public val type: MediaType,
        public val src: String,
        public val body: String,
        public val tsrc: String,
        public val width: Int,
        public val height: Int,
        public val ext: MediaExt?
    ) : AdComponent(), Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Parcel layout: unclickable, link flag and link, type name, src, body, tsrc, width,
         * height, then ext flag and ext. The type is stored by its enum name, not by its numeric
         * code.
         */
        override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
            writeInt(if (unclickable) 1 else 0)
            if (link == null) {
                writeInt(0)
            } else {
                writeInt(1)
                link.writeToParcel(this, flags)
            }
            writeString(type.name)
            writeString(src)
            writeString(body)
            writeString(tsrc)
            writeInt(width)
            writeInt(height)
            if (ext == null) {
                writeInt(0)
            } else {
                writeInt(1)
                ext.writeToParcel(this, flags)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Media) return false

            if (unclickable != other.unclickable) return false
            if (link != other.link) return false
            if (type != other.type) return false
            if (src != other.src) return false
            if (body != other.body) return false
            if (tsrc != other.tsrc) return false
            if (width != other.width) return false
            if (height != other.height) return false
            if (ext != other.ext) return false

            return true
        }

        override fun hashCode(): Int {
            var result = if (unclickable) 1 else 0
            result = 31 * result + (link?.hashCode() ?: 0)
            result = 31 * result + type.hashCode()
            result = 31 * result + src.hashCode()
            result = 31 * result + body.hashCode()
            result = 31 * result + tsrc.hashCode()
            result = 31 * result + width.hashCode()
            result = 31 * result + height.hashCode()
            result = 31 * result + (ext?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Media(unclickable=$unclickable, link=$link, type=$type, " +
                "src=$src, body=$body, tsrc=$tsrc, width=$width, height=$height, ext=$ext)"
        }

        internal companion object : JsonParser<Media> {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Media> {
                override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
                override fun createFromParcel(parcel: Parcel): Media = with(parcel) {
                    Media(
                        parcel.readInt() != 0,
                        if (parcel.readInt() != 0) {
                            Link.CREATOR.createFromParcel(this)
                        } else {
                            null
                        },
                        MediaType.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        if (parcel.readInt() != 0) {
                            MediaExt.CREATOR.createFromParcel(this)
                        } else {
                            null
                        }
                    )
                }
            }

            /**
             * Without a parent link: the component's own "link" object, if any, is used.
             */
            override fun parse(obj: JSONObject?): Media? = parse(obj, null)

            /**
             * Settles clickability and link first, because the resolved link (not the raw JSON
             * one) is passed on to MediaExt.parse.
             */
            fun parse(json: JSONObject?, link: Link?): Media? {
                if (json == null) return null
                return runCatching {
                    val (unclickable, parsedLink) = parseUnclickableLink(json, link)
                    return Media(
                        unclickable = unclickable,
                        link = parsedLink,
                        type = MediaType.fromCode(json.optInt("type")),
                        src = json.optString("src"),
                        body = json.optString("body"),
                        tsrc = json.optString("tsrc"),
                        width = json.optInt("w"),
                        height = json.optInt("h"),
                        ext = MediaExt.parse(json.optJSONObject("ext"), parsedLink)
                    )
                }.getOrNull()
            }
        }
    }

    /**
     * Rich-media extension data. The assets map groups parsed assets by kind, and the link is
     * whatever the caller passed in, not anything read from the ext JSON.
     */
    public class MediaExt(
        public val alt: String,
        public val type: Int,
        public val assets: Map<MediaExtAssetType, List<MediaExtAsset>>,
        public val link: Link?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Map layout: entry count, then for each entry its key name, its list size and each asset
         * in turn, followed by the link flag and link. createFromParcel rebuilds the map by
         * reading these blocks in the same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
            writeString(alt)
            writeInt(type)
            writeInt(assets.size)
            // For example, a map holding two images and one text is written as 2, then "IMAGES", 2
            // and two assets, then "TEXTS", 1 and one asset.
            for ((assetType, assetList) in assets) {
                writeString(assetType.name)
                writeInt(assetList.size)
                assetList.forEach { it.writeToParcel(out, flags) }
            }
            if (link == null) {
                writeInt(0)
            } else {
                writeInt(1)
                link.writeToParcel(this, flags)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MediaExt) return false

            if (alt != other.alt) return false
            if (type != other.type) return false
            if (assets != other.assets) return false
            if (link != other.link) return false

            return true
        }

        override fun hashCode(): Int {
            var result = alt.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + assets.hashCode()
            result = 31 * result + (link?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "MediaExt(alt=$alt, type=$type, assets=$assets, link=$link)"
        }

        public enum class MediaExtAssetType { IMAGES, VASTS, TEXTS, TRACKINGS }

        internal companion object : JsonParser<MediaExt> {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MediaExt> {
                override fun newArray(size: Int): Array<MediaExt?> = arrayOfNulls(size)
                override fun createFromParcel(parcel: Parcel): MediaExt = with(parcel) {
                    val alt = parcel.readString()!!
                    val type = parcel.readInt()
                    val mapAssetSize = parcel.readInt()
                    // mutableMapOf keeps insertion order, so the rebuilt map iterates its keys in
                    // the order they were written.
                    val assets = mutableMapOf<MediaExtAssetType, List<MediaExtAsset>>()
                    for (i in 0 until mapAssetSize) {
                        val mapKey = MediaExtAssetType.valueOf(parcel.readString()!!)
                        val arrayAssetSize = parcel.readInt()
                        val assetList = mutableListOf<MediaExtAsset>()
                        for (j in 0 until arrayAssetSize) {
                            assetList.add(MediaExtAsset.CREATOR.createFromParcel(parcel))
                        }
                        assets[mapKey] = assetList
                    }
                    MediaExt(
                        alt,
                        type,
                        assets,
                        if (readInt() != 0) Link.CREATOR.createFromParcel(parcel) else null
                    )
                }
            }

            /**
             * Without a parent link: the component's own "link" object, if any, is used.
             */
            override fun parse(obj: JSONObject?): MediaExt? = parse(obj, null)

            /**
             * "rtype" becomes the type field. A missing "rassets" object gives an empty map, and
             * any exception thrown while parsing yields null.
             */
            fun parse(json: JSONObject?, link: Link?): MediaExt? {
                if (json == null) return null
                return runCatching {
                    val rtype = json.optInt("rtype")
                    val rassets = json.optJSONObject("rassets")
                    // only asset types with at least one parsed asset are kept
                    val assets = if (rassets != null) {
                        // Each asset type is looked up under its lowercase name in rassets, using
                        // Locale.US so the result does not depend on the device locale. For
                        // example, IMAGES is read from "images" and TRACKINGS from "trackings".
                        MediaExtAssetType.values().map {
                            it to toObjectList(
                                rassets.optJSONArray(it.name.lowercase(Locale.US))
                            ) { json -> MediaExtAsset.parse(json) }
                        }.filter { (_, assets) ->
                            assets.isNotEmpty()
                        }.toMap()
                    } else {
                        emptyMap()
                    }
                    // The link comes only from the argument, so the single-argument parse always
                    // produces a null link here.
                    MediaExt(
                        alt = json.optString("alt"),
                        type = rtype,
                        assets = assets,
                        link = link
                    )
                }.getOrNull()
            }
        }
    }

    /**
     * One asset inside a MediaExt. Its constructor is internal, so code outside the module gets
     * instances only through parsing or unparcelling.
     */
    public class MediaExtAsset internal constructor(
        public val key: String,
        public val type: String,
        public val value: String,
        public val curl: String,
        public val trackers: List<NonProgressEventTracker>,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
            writeString(key)
            writeString(type)
            writeString(value)
            writeString(curl)
            // The tracker count comes first so that createFromParcel knows how many trackers to
            // read before the next object begins.
            writeInt(trackers.size)
            trackers.forEach { it.writeToParcel(out, flags) }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MediaExtAsset) return false

            if (key != other.key) return false
            if (type != other.type) return false
            if (value != other.value) return false
            if (curl != other.curl) return false
            if (trackers != other.trackers) return false

            return true
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + value.hashCode()
            result = 31 * result + curl.hashCode()
            result = 31 * result + trackers.hashCode()
            return result
        }

        override fun toString(): String {
            return "MediaExtAsset(key=$key, type=$type, value=$value, " +
                "curl=$curl, trackers=$trackers)"
        }

        internal companion object : JsonParser<MediaExtAsset> {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MediaExtAsset> {
                override fun newArray(size: Int): Array<MediaExtAsset?> = arrayOfNulls(size)
                override fun createFromParcel(parcel: Parcel): MediaExtAsset = with(parcel) {
                    MediaExtAsset(
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        mutableListOf<NonProgressEventTracker>().apply {
                            // Reads exactly the number of trackers written by writeToParcel. A
                            // count of 0 gives an empty list.
                            repeat(readInt()) {
                                add(NonProgressEventTracker.CREATOR.createFromParcel(parcel))
                            }
                        }
                    )
                }
            }

            /**
             * This parse has no return inside runCatching, so the built asset flows out through
             * getOrNull. An exception still gives null.
             */
            override fun parse(json: JSONObject?): MediaExtAsset? {
                if (json == null) return null
                return runCatching {
                    MediaExtAsset(
                        key = json.optString("key"),
                        type = json.optString("type"),
                        value = json.optString("value"),
                        curl = json.optString("curl"),
                        trackers = toStringList(json.optJSONArray("trackers")).map { url ->
                            NonProgressEventTracker(
                                url,
                                false
                            )
                        }
                    )
                }.getOrNull()
            }
        }
    }

    /**
     * Maps the numeric media type code found in the JSON to a constant. UNKNOWN's code of -1 is
     * the value assumed for unmatched input.
     */
    public enum class MediaType(internal val code: Int) {
        IMAGE(1),
        VIDEO(2),
        UNKNOWN(-1);

        @Suppress("MemberVisibilityCanBePrivate")
        public companion object {
            @JvmStatic
            public fun fromCode(integer: Int?): MediaType {
                // Example: fromCode(2) returns VIDEO, while fromCode(0), fromCode(7) or
                // fromCode(null) all return UNKNOWN.
                return values().find { integer != null && it.code == integer } ?: UNKNOWN
            }
        }
    }

    /**
     * An icon component. Its clickability and link are settled the same way as for Label and
     * Media.
     */
    public class Icon2(
        public val unclickable: Boolean,
        public val link: Link?,
        public val src: String,
        public val width: Int,
        public val height: Int,
        public val ext: IconExt?
    ) : AdComponent(), Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Parcel layout: unclickable, link flag and link, src, width, height, then ext flag and
         * ext. createFromParcel must follow this same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
            writeInt(if (unclickable) 1 else 0)
            if (link == null) {
                writeInt(0)
            } else {
                writeInt(1)
                link.writeToParcel(this, flags)
            }
            writeString(src)
            writeInt(width)
            writeInt(height)
            if (ext == null) {
                writeInt(0)
            } else {
                writeInt(1)
                ext.writeToParcel(this, flags)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Icon2) return false

            if (unclickable != other.unclickable) return false
            if (link != other.link) return false
            if (src != other.src) return false
            if (width != other.width) return false
            if (height != other.height) return false
            if (ext != other.ext) return false

            return true
        }

        override fun hashCode(): Int {
            var result = if (unclickable) 1 else 0
            result = 31 * result + (link?.hashCode() ?: 0)
            result = 31 * result + src.hashCode()
            result = 31 * result + width.hashCode()
            result = 31 * result + height.hashCode()
            result = 31 * result + (ext?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Icon(unclickable=$unclickable, link=$link, src=$src, " +
                "width=$width, height=$height, ext=$ext)"
        }

        internal companion object : JsonParser<Icon2> {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Icon2> {
                override fun newArray(size: Int): Array<Icon2?> = arrayOfNulls(size)
                override fun createFromParcel(parcel: Parcel): Icon2 = with(parcel) {
                    Icon2(
                        parcel.readInt() != 0,
                        if (parcel.readInt() != 0) {
                            Link.CREATOR.createFromParcel(this)
                        } else {
                            null
                        },
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        if (parcel.readInt() != 0) {
                            IconExt.CREATOR.createFromParcel(this)
                        } else {
                            null
                        }
                    )
                }
            }

            /**
             * Without a parent link: the component's own "link" object, if any, is used.
             */
            override fun parse(obj: JSONObject?): Icon2? = parse(obj, null)

            /**
             * Unlike Media, the icon's ext is parsed without the link, because IconExt holds only
             * alt text.
             */
            fun parse(json: JSONObject?, link: Link?): Icon2? {
                if (json == null) return null
                return runCatching {
                    val (unclickable, parsedLink) = parseUnclickableLink(json, link)
                    return Icon2(
                        unclickable = unclickable,
                        link = parsedLink,
                        src = json.optString("src"),
                        width = json.optInt("w"),
                        height = json.optInt("h"),
                        ext = IconExt.parse(json.optJSONObject("ext"))
                    )
                }.getOrNull()
            }
        }
    }

    /**
     * Extension data for an icon, holding only the alt text.
     */
    public class IconExt(
        public val alt: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int): Unit = with(out) {
            writeString(alt)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IconExt) return false

            if (alt != other.alt) return false

            return true
        }

        override fun hashCode(): Int {
            return alt.hashCode()
        }

        override fun toString(): String {
            return "IconExt(alt=$alt)"
        }

        internal companion object : JsonParser<IconExt> {
            @JvmField
            val CREATOR = object : Parcelable.Creator<IconExt> {
                override fun newArray(size: Int): Array<IconExt?> = arrayOfNulls(size)
                override fun createFromParcel(parcel: Parcel): IconExt = with(parcel) {
                    IconExt(
                        parcel.readString()!!,
                    )
                }
            }

            /**
             * The alt text comes from the "alt" key of the ext JSON. An exception yields null
             * instead of an IconExt.
             */
            override fun parse(json: JSONObject?): IconExt? {
                if (json == null) return null
                return runCatching {
                    IconExt(
                        alt = json.optString("alt")
                    )
                }.getOrNull()
            }
        }
    }

    /**
     * Shared parsing helpers that the nested component companions use.
     */
    protected companion object {
        /**
         * Works out the pair (unclickable, link). When unclickable is true the link is always
         * null. Otherwise the component's own "link" object is parsed with Link.PARSER, and if
         * that yields null the parent link is used. Example: {"unclickable":false} with parent
         * link P gives (false, P) when the parser returns null for the missing object.
         */
        private fun parseUnclickableLink(json: JSONObject, link: Link?): Pair<Boolean, Link?> {
            // optional
            return runCatching {
                val unclickable = json.optBoolean("unclickable")
                // Any exception in reading or parsing falls back to (false, null): the component
                // counts as clickable but has no link.
                unclickable to
                    if (unclickable) null else Link.PARSER.parse(json.optJSONObject("link")) ?: link
            }.getOrDefault(false to null)
        }
    }
}
