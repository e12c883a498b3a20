/*
 * Holds one media file entry of a video ad as an immutable value, built either from an XML element
 * by the nested factory or from an Android Parcel by the nested creator. The XML path reads the
 * element's attributes and text, enforces the required values and fills in defaults. The parcel
 * path reads back exactly the sequence that writeToParcel produces, so those two methods must
 * change together. type, mediaType and uri are non-null everywhere; the other reference fields may
 * be null, which equals, hashCode, the parcel layout and copy$default all handle.
 */
package com.naver.ads.internal.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.ads.video.vast.raw.Delivery;
import com.naver.ads.video.vast.raw.MediaFile;
import com.naver.ads.video.vast.raw.MediaType;

import java.io.IOException;

import one.adconnection.sdk.internal.Checks;
import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.XmlCreator;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class MediaFileImpl implements MediaFile {

    /**
     * Attribute names. The factory passes these constants or the same literals to its attribute
     * readers, and isVpaid compares against the same text as VPAID.
     */
    public static final String API_FRAMEWORK = "apiFramework";
    public static final String BITRATE = "bitrate";
    public static final String CODEC = "codec";
    public static final String DELIVERY = "delivery";
    public static final String FILE_SIZE = "fileSize";
    public static final String HEIGHT = "height";
    public static final String ID = "id";
    public static final String MAINTAIN_ASPECT_RATIO = "maintainAspectRatio";
    public static final String MAX_BITRATE = "maxBitrate";
    public static final String MEDIA_TYPE = "mediaType";
    public static final String MIN_BITRATE = "minBitrate";
    public static final String SCALABLE = "scalable";
    public static final String TYPE = "type";
    public static final String VPAID = "vpaid";
    public static final String WIDTH = "width";
    /**
     * Shared parser used by the static parse method; the null argument only selects the delegating
     * constructor.
     */
    public static final MediaFileXmlFactory FACTORY = new MediaFileXmlFactory(null);
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MediaFileImpl> CREATOR = new MediaFileParcelCreator();
    /**
     * Nullable; it travels through a parcel behind a presence flag and is compared by identity in
     * equals.
     */
    public final Delivery delivery;
    public final String type;
    public final int width;
    public final int height;
    public final String codec;
    public final String id;
    /**
     * Not nullable, unlike minBitrate and maxBitrate: the XML factory stores -1 when the attribute
     * is missing.
     */
    public final int bitrate;
    public final Integer minBitrate;
    public final Integer maxBitrate;
    public final Boolean scalable;
    public final Boolean maintainAspectRatio;
    public final String apiFramework;
    public final Integer fileSize;
    public final MediaType mediaType;
    /**
     * Taken from the element's text content rather than from an attribute.
     */
    public final String uri;

    /**
     * Only type, mediaType and uri are checked for null. Every path that builds an instance,
     * including copy, copy$default and the parcel creator, must therefore supply those three.
     */
    public MediaFileImpl(Delivery delivery, String type, int width, int height, String codec, String id, int bitrate, Integer minBitrate, Integer maxBitrate, Boolean scalable, Boolean maintainAspectRatio, String apiFramework, Integer fileSize, MediaType mediaType, String uri) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.delivery = delivery;
        this.type = type;
        this.width = width;
        this.height = height;
        this.codec = codec;
        this.id = id;
        this.bitrate = bitrate;
        this.minBitrate = minBitrate;
        this.maxBitrate = maxBitrate;
        this.scalable = scalable;
        this.maintainAspectRatio = maintainAspectRatio;
        this.apiFramework = apiFramework;
        this.fileSize = fileSize;
        this.mediaType = mediaType;
        this.uri = uri;
    }

    /**
     * componentN returns the Nth constructor argument, so component1 is delivery and component15
     * is uri, matching the parameter order of the constructor and copy.
     */
    public final Delivery component1() {
        return getDelivery();
    }

    public final Boolean component10() {
        return getScalable();
    }

    public final Boolean component11() {
        return getMaintainAspectRatio();
    }

    public final String component12() {
        return getApiFramework();
    }

    public final Integer component13() {
        return getFileSize();
    }

    public final MediaType component14() {
        return getMediaType();
    }

    public final String component15() {
        return getUri();
    }

    public final String component2() {
        return getType();
    }

    public final int component3() {
        return getWidth();
    }

    public final int component4() {
        return getHeight();
    }

    public final String component5() {
        return getCodec();
    }

    public final String component6() {
        return getId();
    }

    public final int component7() {
        return getBitrate();
    }

    public final Integer component8() {
        return getMinBitrate();
    }

    public final Integer component9() {
        return getMaxBitrate();
    }

    // Each set bit in the mask keeps the corresponding value of the source instance.
    public static MediaFileImpl copy$default(MediaFileImpl mediaFileImpl, Delivery delivery, String type, int width, int height, String codec, String id, int bitrate, Integer minBitrate, Integer maxBitrate, Boolean scalable, Boolean maintainAspectRatio, String apiFramework, Integer fileSize, MediaType mediaType, String uri, int mask, Object marker) {
        // Bit value 2^k stands for parameter k+1 in constructor order: 1 is delivery, 2 is type, 4
        // is width, and so on up to 16384 for uri. For example, mask 6 (2 + 4) takes type and
        // width from the source and every other value from the arguments. Any argument whose bit
        // is clear must therefore be valid on its own.
        if ((mask & 1) != 0) {
            delivery = mediaFileImpl.getDelivery();
        }
        if ((mask & 2) != 0) {
            type = mediaFileImpl.getType();
        }
        if ((mask & 4) != 0) {
            width = mediaFileImpl.getWidth();
        }
        if ((mask & 8) != 0) {
            height = mediaFileImpl.getHeight();
        }
        if ((mask & 16) != 0) {
            codec = mediaFileImpl.getCodec();
        }
        if ((mask & 32) != 0) {
            id = mediaFileImpl.getId();
        }
        if ((mask & 64) != 0) {
            bitrate = mediaFileImpl.getBitrate();
        }
        if ((mask & 128) != 0) {
            minBitrate = mediaFileImpl.getMinBitrate();
        }
        if ((mask & 256) != 0) {
            maxBitrate = mediaFileImpl.getMaxBitrate();
        }
        if ((mask & 512) != 0) {
            scalable = mediaFileImpl.getScalable();
        }
        if ((mask & 1024) != 0) {
            maintainAspectRatio = mediaFileImpl.getMaintainAspectRatio();
        }
        if ((mask & 2048) != 0) {
            apiFramework = mediaFileImpl.getApiFramework();
        }
        if ((mask & 4096) != 0) {
            fileSize = mediaFileImpl.getFileSize();
        }
        if ((mask & 8192) != 0) {
            mediaType = mediaFileImpl.getMediaType();
        }
        if ((mask & 16384) != 0) {
            uri = mediaFileImpl.getUri();
        }
        Integer resolvedFileSize = fileSize;
        MediaType resolvedMediaType = mediaType;
        String resolvedUri = uri;
        Integer resolvedMinBitrate = minBitrate;
        Integer resolvedMaxBitrate = maxBitrate;
        Boolean resolvedScalable = scalable;
        Boolean resolvedMaintainAspectRatio = maintainAspectRatio;
        String resolvedApiFramework = apiFramework;
        int resolvedBitrate = bitrate;
        String resolvedCodec = codec;
        String resolvedId = id;
        Delivery resolvedDelivery = delivery;
        // Goes through copy, so a null type, mediaType or uri passed with its mask bit clear is
        // rejected there.
        return mediaFileImpl.copy(resolvedDelivery, type, width, height, resolvedCodec, resolvedId, resolvedBitrate, resolvedMinBitrate, resolvedMaxBitrate, resolvedScalable, resolvedMaintainAspectRatio, resolvedApiFramework, resolvedFileSize, resolvedMediaType, resolvedUri);
    }

    public String getApiFramework() {
        return this.apiFramework;
    }

    @Override // com.naver.ads.video.vast.raw.MediaFile
    public int getBitrate() {
        return this.bitrate;
    }

    public String getCodec() {
        return this.codec;
    }

    @Override // com.naver.ads.video.vast.raw.MediaFile
    public Delivery getDelivery() {
        return this.delivery;
    }

    public Integer getFileSize() {
        return this.fileSize;
    }

    @Override // com.naver.ads.video.vast.raw.MediaFile
    public int getHeight() {
        return this.height;
    }

    public String getId() {
        return this.id;
    }

    public Boolean getMaintainAspectRatio() {
        return this.maintainAspectRatio;
    }

    public Integer getMaxBitrate() {
        return this.maxBitrate;
    }

    public MediaType getMediaType() {
        return this.mediaType;
    }

    public Integer getMinBitrate() {
        return this.minBitrate;
    }

    public Boolean getScalable() {
        return this.scalable;
    }

    @Override // com.naver.ads.video.vast.raw.MediaFile
    public String getType() {
        return this.type;
    }

    @Override // com.naver.ads.video.vast.raw.MediaFile
    public String getUri() {
        return this.uri;
    }

    @Override // com.naver.ads.video.vast.raw.MediaFile
    public int getWidth() {
        return this.width;
    }

    /**
     * Case-insensitive match against "vpaid", so "VPAID" and "Vpaid" both count; a null
     * apiFramework yields false.
     */
    public final boolean isVpaid() {
        return kotlin.text.StringsKt.equals("vpaid", getApiFramework(), true);
    }

    /**
     * Builds a new instance and leaves this one untouched; the null checks run before the
     * constructor, which repeats them.
     */
    public final MediaFileImpl copy(Delivery delivery, String type, int width, int height, String codec, String id, int bitrate, Integer minBitrate, Integer maxBitrate, Boolean scalable, Boolean maintainAspectRatio, String apiFramework, Integer fileSize, MediaType mediaType, String uri) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new MediaFileImpl(delivery, type, width, height, codec, id, bitrate, minBitrate, maxBitrate, scalable, maintainAspectRatio, apiFramework, fileSize, mediaType, uri);
    }

    /**
     * Delegates to the shared factory; XmlPullParserException and IOException from the parser
     * reach the caller.
     */
    public static MediaFileImpl parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        return FACTORY.parse(parser);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaFileImpl)) {
            return false;
        }
        MediaFileImpl mediaFile = (MediaFileImpl) other;
        // Delivery and MediaType values are written and read by name, like enum constants, so they
        // are compared by identity, and two null deliveries count as equal. The other reference
        // fields use areEqual, which also treats two nulls as equal.
        if (getDelivery() != mediaFile.getDelivery()) {
            return false;
        }
        if (!Intrinsics.areEqual(getType(), mediaFile.getType())) {
            return false;
        }
        if (getWidth() != mediaFile.getWidth()) {
            return false;
        }
        if (getHeight() != mediaFile.getHeight()) {
            return false;
        }
        if (!Intrinsics.areEqual(getCodec(), mediaFile.getCodec())) {
            return false;
        }
        if (!Intrinsics.areEqual(getId(), mediaFile.getId())) {
            return false;
        }
        if (getBitrate() != mediaFile.getBitrate()) {
            return false;
        }
        if (!Intrinsics.areEqual(getMinBitrate(), mediaFile.getMinBitrate())) {
            return false;
        }
        if (!Intrinsics.areEqual(getMaxBitrate(), mediaFile.getMaxBitrate())) {
            return false;
        }
        if (!Intrinsics.areEqual(getScalable(), mediaFile.getScalable())) {
            return false;
        }
        if (!Intrinsics.areEqual(getMaintainAspectRatio(), mediaFile.getMaintainAspectRatio())) {
            return false;
        }
        if (!Intrinsics.areEqual(getApiFramework(), mediaFile.getApiFramework())) {
            return false;
        }
        if (!Intrinsics.areEqual(getFileSize(), mediaFile.getFileSize())) {
            return false;
        }
        if (getMediaType() != mediaFile.getMediaType()) {
            return false;
        }
        return Intrinsics.areEqual(getUri(), mediaFile.getUri());
    }

    @Override
    public int hashCode() {
        // Folds every field in constructor order with multiplier 31, and null fields contribute 0,
        // so instances that are equal under equals get the same hash. type, mediaType and uri skip
        // the null check because the constructor rejects null for them.
        return ((((((((((((((((((((((((((((getDelivery() == null ? 0 : getDelivery().hashCode()) * 31) + getType().hashCode()) * 31) + Integer.hashCode(getWidth())) * 31) + Integer.hashCode(getHeight())) * 31) + (getCodec() == null ? 0 : getCodec().hashCode())) * 31) + (getId() == null ? 0 : getId().hashCode())) * 31) + Integer.hashCode(getBitrate())) * 31) + (getMinBitrate() == null ? 0 : getMinBitrate().hashCode())) * 31) + (getMaxBitrate() == null ? 0 : getMaxBitrate().hashCode())) * 31) + (getScalable() == null ? 0 : getScalable().hashCode())) * 31) + (getMaintainAspectRatio() == null ? 0 : getMaintainAspectRatio().hashCode())) * 31) + (getApiFramework() == null ? 0 : getApiFramework().hashCode())) * 31) + (getFileSize() != null ? getFileSize().hashCode() : 0)) * 31) + getMediaType().hashCode()) * 31) + getUri().hashCode();
    }

    @Override
    public String toString() {
        return "MediaFileImpl(delivery=" + getDelivery() + ", type=" + getType() + ", width=" + getWidth() + ", height=" + getHeight() + ", codec=" + getCodec() + ", id=" + getId() + ", bitrate=" + getBitrate() + ", minBitrate=" + getMinBitrate() + ", maxBitrate=" + getMaxBitrate() + ", scalable=" + getScalable() + ", maintainAspectRatio=" + getMaintainAspectRatio() + ", apiFramework=" + getApiFramework() + ", fileSize=" + getFileSize() + ", mediaType=" + getMediaType() + ", uri=" + getUri() + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Each nullable enum, Integer or Boolean field is written as a presence int (0 when
        // absent, 1 when present), followed by its value only if present. For example, a
        // minBitrate of 1500 writes 1 then 1500, while null writes only 0. Strings go straight
        // through writeString, which encodes null itself.
        Delivery delivery = this.delivery;
        if (delivery == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(delivery.name());
        }
        out.writeString(this.type);
        out.writeInt(this.width);
        out.writeInt(this.height);
        out.writeString(this.codec);
        out.writeString(this.id);
        out.writeInt(this.bitrate);
        Integer minBitrate = this.minBitrate;
        if (minBitrate == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(minBitrate.intValue());
        }
        Integer maxBitrate = this.maxBitrate;
        if (maxBitrate == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(maxBitrate.intValue());
        }
        Boolean scalable = this.scalable;
        if (scalable == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Booleans are stored as 1 or 0 after the presence flag, so a present false writes 1
            // and then 0.
            out.writeInt(scalable.booleanValue() ? 1 : 0);
        }
        Boolean maintainAspectRatio = this.maintainAspectRatio;
        if (maintainAspectRatio == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(maintainAspectRatio.booleanValue() ? 1 : 0);
        }
        out.writeString(this.apiFramework);
        Integer fileSize = this.fileSize;
        if (fileSize == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(fileSize.intValue());
        }
        // mediaType is never null, so it has no presence flag and the creator calls valueOf on it
        // directly.
        out.writeString(this.mediaType.name());
        out.writeString(this.uri);
    }

    public static final class MediaFileParcelCreator implements Parcelable.Creator<MediaFileImpl> {
        @Override // android.os.Parcelable.Creator
        public final MediaFileImpl createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in the order
            // writeToParcel wrote them. Reordering either these arguments or those writes shifts
            // every later field. Each presence flag read decides whether the next value is read at
            // all, as in the pairs for minBitrate through fileSize.
            return new MediaFileImpl(parcel.readInt() == 0 ? null : Delivery.valueOf(parcel.readString()), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, MediaType.valueOf(parcel.readString()), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final MediaFileImpl[] newArray(int size) {
            return new MediaFileImpl[size];
        }
    }

    public static final class MediaFileXmlFactory implements XmlCreator {
        public MediaFileXmlFactory(DefaultConstructorMarker marker) {
            this();
        }

        public MediaFileXmlFactory() {}

        /**
         * Missing optional attributes become null, a missing bitrate becomes -1, and mediaType
         * falls back to MEDIA_TYPE_2D when MediaType.Companion.parse returns null. type, width,
         * height and the text content pass through Checks.requireNotNull with messages naming them
         * as required.
         */
        public MediaFileImpl parse(XmlPullParser xpp) throws XmlPullParserException, IOException {
            Intrinsics.checkNotNullParameter(xpp, "xpp");
            Delivery delivery = Delivery.Companion.parse(getStringAttributeValue(xpp, "delivery"));
            String type = getStringAttributeValue(xpp, "type");
            Integer width = getIntegerAttributeValue(xpp, "width");
            Integer height = getIntegerAttributeValue(xpp, "height");
            String codec = getStringAttributeValue(xpp, "codec");
            String id = getStringAttributeValue(xpp, "id");
            int bitrate = getIntegerAttributeValue(xpp, MediaFileImpl.BITRATE, -1);
            Integer minBitrate = getIntegerAttributeValue(xpp, MediaFileImpl.MIN_BITRATE);
            Integer maxBitrate = getIntegerAttributeValue(xpp, MediaFileImpl.MAX_BITRATE);
            Boolean scalable = getBooleanAttributeValue(xpp, MediaFileImpl.SCALABLE);
            Boolean maintainAspectRatio = getBooleanAttributeValue(xpp, MediaFileImpl.MAINTAIN_ASPECT_RATIO);
            String apiFramework = getStringAttributeValue(xpp, "apiFramework");
            Integer fileSize = getIntegerAttributeValue(xpp, "fileSize");
            MediaType mediaType = MediaType.Companion.parse(getStringAttributeValue(xpp, "mediaType"));
            if (mediaType == null) {
                mediaType = MediaType.MEDIA_TYPE_2D;
            }
            // XmlPullParser attribute lookups refer to the current start tag, so every attribute
            // is taken before the content is read. The content becomes uri.
            String content = getContent(xpp);
            // width and height are unboxed with intValue() only after passing
            // Checks.requireNotNull.
            return new MediaFileImpl(delivery, Checks.requireNotNull(type, "type is required attribute."), ((Number) Checks.requireNotNull(width, "width is required attribute.")).intValue(), ((Number) Checks.requireNotNull(height, "height is required attribute.")).intValue(), codec, id, bitrate, minBitrate, maxBitrate, scalable, maintainAspectRatio, apiFramework, fileSize, mediaType, Checks.requireNotNull(content, "uri is required value."));
        }

        /**
         * XmlCreator entry point. Any Throwable from parse, including the checked
         * XmlPullParserException and IOException, is rethrown unchanged rather than wrapped. The
         * throw keyword only satisfies the compiler, because sneakyThrow never returns.
         */
        public Object createFromXmlPullParser(XmlPullParser parser) {
            try {
                return parse(parser);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows checked parser exceptions without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so no ClassCastException occurs and the
            // original exception object is the one that propagates.
            throw (T) thrown;
        }
    }
}
