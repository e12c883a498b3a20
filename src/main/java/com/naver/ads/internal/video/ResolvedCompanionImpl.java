/*
 * Holds one resolved companion ad as an immutable value. The class provides a constructor that
 * rejects null for the list fields and the rendering mode, getters, positional componentN
 * accessors, a masked copy helper, and field-wise equals, hashCode and toString. For Parcelable
 * support, writeToParcel flattens every field into a Parcel in one fixed order, and
 * CompanionCreator.createFromParcel reads them back in exactly that order, so the two methods must
 * change together. Nullable boxed values and the nullable Required enum are preceded by a 0/1
 * presence flag, and parcelable element lists are written as a count followed by each element.
 */
package com.naver.ads.internal.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.ads.video.vast.ResolvedCompanion;
import com.naver.ads.video.vast.raw.Extension;
import com.naver.ads.video.vast.raw.StaticResource;
import com.naver.ads.video.vast.raw.Tracking;
import com.naver.ads.video.vast.raw.UniversalAdId;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ResolvedCompanionImpl implements ResolvedCompanion {
    /**
     * Android's Parcel machinery looks up this static field by the name CREATOR to rebuild
     * instances, so it must stay public and static and keep that name.
     */
    public static final Parcelable.Creator<ResolvedCompanionImpl> CREATOR = new ResolvedCompanionImpl.CompanionCreator();
    public final String id;
    public final String adId;
    /**
     * Nullable; writeToParcel sends the single int 0 for null, or the int 1 followed by the value.
     */
    public final Integer sequence;
    public final String apiFramework;
    /**
     * The constructor rejects null for this and the other element lists, and hashCode calls
     * hashCode on them without a null test, relying on that check.
     */
    public final List<UniversalAdId> universalAdIds;
    public final List<Extension> creativeExtensions;
    public final List<Tracking> trackingEvents;
    public final String clickThroughUrlTemplate;
    public final List<String> clickTrackingUrlTemplates;
    public final List<String> customClickUrlTemplates;
    /**
     * Nullable enum; it is parceled as a presence flag and then its constant name, and equals
     * compares it by reference.
     */
    public final Required required;
    /**
     * Primitive and always present, so width and height go into the parcel with no presence flag.
     */
    public final int width;
    public final int height;
    public final Integer assetWidth;
    public final Integer assetHeight;
    public final Integer expandedWidth;
    public final Integer expandedHeight;
    public final String adSlotId;
    /**
     * Must be non-null; it is parceled by constant name alone, so the reader calls valueOf on the
     * next string without reading a flag.
     */
    public final RenderingMode renderingMode;
    public final List<StaticResource> staticResources;
    public final List<String> iFrameResources;
    public final List<String> htmlResources;
    /**
     * Has three states, null, true or false; the parcel holds a presence flag and then 1 or 0.
     */
    public final Boolean xmlEncoded;
    public final String altText;

    /**
     * Rejects a null argument for each list parameter and for renderingMode before any field is
     * set; every other reference may be null. The wildcard lists are cast and stored as the same
     * references, so a caller that keeps and mutates a mutable list changes this object's
     * contents, equals result and hashCode.
     */
    public ResolvedCompanionImpl(String id, String adId, Integer sequence, String apiFramework, List<? extends UniversalAdId> universalAdIds, List<? extends Extension> creativeExtensions, List<? extends Tracking> trackingEvents, String clickThroughUrlTemplate, List<String> clickTrackingUrlTemplates, List<String> customClickUrlTemplates, Required required, int width, int height, Integer assetWidth, Integer assetHeight, Integer expandedWidth, Integer expandedHeight, String adSlotId, RenderingMode renderingMode, List<? extends StaticResource> staticResources, List<String> iFrameResources, List<String> htmlResources, Boolean xmlEncoded, String altText) {
        Intrinsics.checkNotNullParameter(universalAdIds, "universalAdIds");
        Intrinsics.checkNotNullParameter(creativeExtensions, "creativeExtensions");
        Intrinsics.checkNotNullParameter(trackingEvents, "trackingEvents");
        Intrinsics.checkNotNullParameter(clickTrackingUrlTemplates, "clickTrackingUrlTemplates");
        Intrinsics.checkNotNullParameter(customClickUrlTemplates, "customClickUrlTemplates");
        Intrinsics.checkNotNullParameter(renderingMode, "renderingMode");
        Intrinsics.checkNotNullParameter(staticResources, "staticResources");
        Intrinsics.checkNotNullParameter(iFrameResources, "iFrameResources");
        Intrinsics.checkNotNullParameter(htmlResources, "htmlResources");
        this.id = id;
        this.adId = adId;
        this.sequence = sequence;
        this.apiFramework = apiFramework;
        this.universalAdIds = (List<UniversalAdId>) universalAdIds;
        this.creativeExtensions = (List<Extension>) creativeExtensions;
        this.trackingEvents = (List<Tracking>) trackingEvents;
        this.clickThroughUrlTemplate = clickThroughUrlTemplate;
        this.clickTrackingUrlTemplates = clickTrackingUrlTemplates;
        this.customClickUrlTemplates = customClickUrlTemplates;
        this.required = required;
        this.width = width;
        this.height = height;
        this.assetWidth = assetWidth;
        this.assetHeight = assetHeight;
        this.expandedWidth = expandedWidth;
        this.expandedHeight = expandedHeight;
        this.adSlotId = adSlotId;
        this.renderingMode = renderingMode;
        this.staticResources = (List<StaticResource>) staticResources;
        this.iFrameResources = iFrameResources;
        this.htmlResources = htmlResources;
        this.xmlEncoded = xmlEncoded;
        this.altText = altText;
    }

    // Each bit of mask selects the current value instead of the given argument.
    public static ResolvedCompanionImpl copy$default(ResolvedCompanionImpl resolvedCompanionImpl, String id, String adId, Integer sequence, String apiFramework, List universalAdIds, List creativeExtensions, List trackingEvents, String clickThroughUrlTemplate, List clickTrackingUrlTemplates, List customClickUrlTemplates, Required required, int width, int height, Integer assetWidth, Integer assetHeight, Integer expandedWidth, Integer expandedHeight, String adSlotId, RenderingMode renderingMode, List staticResources, List iFrameResources, List htmlResources, Boolean xmlEncoded, String altText, int mask, Object marker) {
        // Worked example: mask 2049 (1 + 2048) takes id and width from the existing object and
        // every other value from the arguments, while mask 0 uses all the arguments. The result
        // still goes through copy, so the non-null checks apply to whichever list and
        // renderingMode values are picked.
        return resolvedCompanionImpl.copy((mask & 1) != 0 ? resolvedCompanionImpl.getId() : id, (mask & 2) != 0 ? resolvedCompanionImpl.getAdId() : adId, (mask & 4) != 0 ? resolvedCompanionImpl.getSequence() : sequence, (mask & 8) != 0 ? resolvedCompanionImpl.getApiFramework() : apiFramework, (mask & 16) != 0 ? resolvedCompanionImpl.getUniversalAdIds() : universalAdIds, (mask & 32) != 0 ? resolvedCompanionImpl.getCreativeExtensions() : creativeExtensions, (mask & 64) != 0 ? resolvedCompanionImpl.getTrackingEvents() : trackingEvents, (mask & 128) != 0 ? resolvedCompanionImpl.getClickThroughUrlTemplate() : clickThroughUrlTemplate, (mask & 256) != 0 ? resolvedCompanionImpl.getClickTrackingUrlTemplates() : clickTrackingUrlTemplates, (mask & 512) != 0 ? resolvedCompanionImpl.getCustomClickUrlTemplates() : customClickUrlTemplates, (mask & 1024) != 0 ? resolvedCompanionImpl.getRequired() : required, (mask & 2048) != 0 ? resolvedCompanionImpl.getWidth() : width, (mask & 4096) != 0 ? resolvedCompanionImpl.getHeight() : height, (mask & 8192) != 0 ? resolvedCompanionImpl.getAssetWidth() : assetWidth, (mask & 16384) != 0 ? resolvedCompanionImpl.getAssetHeight() : assetHeight, (mask & 32768) != 0 ? resolvedCompanionImpl.getExpandedWidth() : expandedWidth, (mask & 65536) != 0 ? resolvedCompanionImpl.getExpandedHeight() : expandedHeight, (mask & 131072) != 0 ? resolvedCompanionImpl.getAdSlotId() : adSlotId, (mask & 262144) != 0 ? resolvedCompanionImpl.getRenderingMode() : renderingMode, (mask & 524288) != 0 ? resolvedCompanionImpl.getStaticResources() : staticResources, (mask & 1048576) != 0 ? resolvedCompanionImpl.getIFrameResources() : iFrameResources, (mask & 2097152) != 0 ? resolvedCompanionImpl.getHtmlResources() : htmlResources, (mask & 4194304) != 0 ? resolvedCompanionImpl.getXmlEncoded() : xmlEncoded, (mask & 8388608) != 0 ? resolvedCompanionImpl.getAltText() : altText);
    }

    @Override // com.naver.ads.video.vast.ResolvedCompanion
    public String getAdId() {
        return this.adId;
    }

    public String getAdSlotId() {
        return this.adSlotId;
    }

    public String getAltText() {
        return this.altText;
    }

    @Override // com.naver.ads.video.vast.ResolvedCompanion
    public String getApiFramework() {
        return this.apiFramework;
    }

    public Integer getAssetHeight() {
        return this.assetHeight;
    }

    public Integer getAssetWidth() {
        return this.assetWidth;
    }

    @Override // com.naver.ads.video.vast.ResolvedCompanion
    public String getClickThroughUrlTemplate() {
        return this.clickThroughUrlTemplate;
    }

    @Override // com.naver.ads.video.vast.ResolvedCompanion
    public List<String> getClickTrackingUrlTemplates() {
        return this.clickTrackingUrlTemplates;
    }

    @Override // com.naver.ads.video.vast.ResolvedCompanion
    public List<Extension> getCreativeExtensions() {
        return this.creativeExtensions;
    }

    @Override // com.naver.ads.video.vast.ResolvedCompanion
    public List<String> getCustomClickUrlTemplates() {
        return this.customClickUrlTemplates;
    }

    public Integer getExpandedHeight() {
        return this.expandedHeight;
    }

    public Integer getExpandedWidth() {
        return this.expandedWidth;
    }

    @Override // com.naver.ads.video.vast.ResolvedCompanion
    public int getHeight() {
        return this.height;
    }

    @Override // com.naver.ads.video.vast.ResolvedCompanion
    public List<String> getHtmlResources() {
        return this.htmlResources;
    }

    @Override // com.naver.ads.video.vast.ResolvedCompanion
    public List<String> getIFrameResources() {
        return this.iFrameResources;
    }

    @Override // com.naver.ads.video.vast.ResolvedCompanion
    public String getId() {
        return this.id;
    }

    @Override // com.naver.ads.video.vast.ResolvedCompanion
    public RenderingMode getRenderingMode() {
        return this.renderingMode;
    }

    public Required getRequired() {
        return this.required;
    }

    @Override // com.naver.ads.video.vast.ResolvedCompanion
    public Integer getSequence() {
        return this.sequence;
    }

    @Override // com.naver.ads.video.vast.ResolvedCompanion
    public List<StaticResource> getStaticResources() {
        return this.staticResources;
    }

    @Override // com.naver.ads.video.vast.ResolvedCompanion
    public List<Tracking> getTrackingEvents() {
        return this.trackingEvents;
    }

    @Override // com.naver.ads.video.vast.ResolvedCompanion
    public List<UniversalAdId> getUniversalAdIds() {
        return this.universalAdIds;
    }

    @Override // com.naver.ads.video.vast.ResolvedCompanion
    public int getWidth() {
        return this.width;
    }

    public Boolean getXmlEncoded() {
        return this.xmlEncoded;
    }

    /**
     * Repeats the constructor's null checks and then builds a fresh instance; the receiver is left
     * unchanged, and list references are shared with the new object, not duplicated.
     */
    public final ResolvedCompanionImpl copy(String id, String adId, Integer sequence, String apiFramework, List<? extends UniversalAdId> universalAdIds, List<? extends Extension> creativeExtensions, List<? extends Tracking> trackingEvents, String clickThroughUrlTemplate, List<String> clickTrackingUrlTemplates, List<String> customClickUrlTemplates, Required required, int width, int height, Integer assetWidth, Integer assetHeight, Integer expandedWidth, Integer expandedHeight, String adSlotId, RenderingMode renderingMode, List<? extends StaticResource> staticResources, List<String> iFrameResources, List<String> htmlResources, Boolean xmlEncoded, String altText) {
        Intrinsics.checkNotNullParameter(universalAdIds, "universalAdIds");
        Intrinsics.checkNotNullParameter(creativeExtensions, "creativeExtensions");
        Intrinsics.checkNotNullParameter(trackingEvents, "trackingEvents");
        Intrinsics.checkNotNullParameter(clickTrackingUrlTemplates, "clickTrackingUrlTemplates");
        Intrinsics.checkNotNullParameter(customClickUrlTemplates, "customClickUrlTemplates");
        Intrinsics.checkNotNullParameter(renderingMode, "renderingMode");
        Intrinsics.checkNotNullParameter(staticResources, "staticResources");
        Intrinsics.checkNotNullParameter(iFrameResources, "iFrameResources");
        Intrinsics.checkNotNullParameter(htmlResources, "htmlResources");
        return new ResolvedCompanionImpl(id, adId, sequence, apiFramework, universalAdIds, creativeExtensions, trackingEvents, clickThroughUrlTemplate, clickTrackingUrlTemplates, customClickUrlTemplates, required, width, height, assetWidth, assetHeight, expandedWidth, expandedHeight, adSlotId, renderingMode, staticResources, iFrameResources, htmlResources, xmlEncoded, altText);
    }

    /**
     * componentN returns the Nth constructor argument, 1 being id and 24 altText, so positional
     * destructuring follows constructor order rather than the order these methods appear in the
     * file.
     */
    public final String component1() {
        return getId();
    }

    public final List<String> component10() {
        return getCustomClickUrlTemplates();
    }

    public final Required component11() {
        return getRequired();
    }

    public final int component12() {
        return getWidth();
    }

    /**
     * Returns 0 because no field holds a file descriptor that the parcel would need to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final int component13() {
        return getHeight();
    }

    /**
     * Compares all 24 values. Nullable objects and lists go through Intrinsics.areEqual, which
     * treats two nulls as equal and otherwise calls equals; the two enums are compared by
     * reference; width and height are compared as primitives. Lists follow the List equals
     * contract, so the same elements in a different order make objects unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so passing this test means the argument has exactly this runtime
        // type.
        if (!(obj instanceof ResolvedCompanionImpl)) {
            return false;
        }
        ResolvedCompanionImpl resolvedCompanionImpl = (ResolvedCompanionImpl) obj;
        if (!Intrinsics.areEqual(getId(), resolvedCompanionImpl.getId()) || !Intrinsics.areEqual(getAdId(), resolvedCompanionImpl.getAdId()) || !Intrinsics.areEqual(getSequence(), resolvedCompanionImpl.getSequence()) || !Intrinsics.areEqual(getApiFramework(), resolvedCompanionImpl.getApiFramework()) || !Intrinsics.areEqual(getUniversalAdIds(), resolvedCompanionImpl.getUniversalAdIds()) || !Intrinsics.areEqual(getCreativeExtensions(), resolvedCompanionImpl.getCreativeExtensions()) || !Intrinsics.areEqual(getTrackingEvents(), resolvedCompanionImpl.getTrackingEvents()) || !Intrinsics.areEqual(getClickThroughUrlTemplate(), resolvedCompanionImpl.getClickThroughUrlTemplate()) || !Intrinsics.areEqual(getClickTrackingUrlTemplates(), resolvedCompanionImpl.getClickTrackingUrlTemplates()) || !Intrinsics.areEqual(getCustomClickUrlTemplates(), resolvedCompanionImpl.getCustomClickUrlTemplates()) || getRequired() != resolvedCompanionImpl.getRequired() || getWidth() != resolvedCompanionImpl.getWidth() || getHeight() != resolvedCompanionImpl.getHeight() || !Intrinsics.areEqual(getAssetWidth(), resolvedCompanionImpl.getAssetWidth()) || !Intrinsics.areEqual(getAssetHeight(), resolvedCompanionImpl.getAssetHeight()) || !Intrinsics.areEqual(getExpandedWidth(), resolvedCompanionImpl.getExpandedWidth()) || !Intrinsics.areEqual(getExpandedHeight(), resolvedCompanionImpl.getExpandedHeight()) || !Intrinsics.areEqual(getAdSlotId(), resolvedCompanionImpl.getAdSlotId()) || getRenderingMode() != resolvedCompanionImpl.getRenderingMode() || !Intrinsics.areEqual(getStaticResources(), resolvedCompanionImpl.getStaticResources()) || !Intrinsics.areEqual(getIFrameResources(), resolvedCompanionImpl.getIFrameResources()) || !Intrinsics.areEqual(getHtmlResources(), resolvedCompanionImpl.getHtmlResources()) || !Intrinsics.areEqual(getXmlEncoded(), resolvedCompanionImpl.getXmlEncoded()) || !Intrinsics.areEqual(getAltText(), resolvedCompanionImpl.getAltText())) {
            return false;
        }
        return true;
    }

    public final Integer component14() {
        return getAssetWidth();
    }

    public final Integer component15() {
        return getAssetHeight();
    }

    public final Integer component16() {
        return getExpandedWidth();
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with the multiply-by-31 scheme, using 0 for each
        // null nullable value. The first field ends up multiplied by 31 once for each of the 23
        // later fields, and int overflow wraps without error. Because the same fields feed equals,
        // objects that are equal always produce the same value here.
        return ((((((((((((((((((((((((((((((((((((((((((((((getId() == null ? 0 : getId().hashCode()) * 31) + (getAdId() == null ? 0 : getAdId().hashCode())) * 31) + (getSequence() == null ? 0 : getSequence().hashCode())) * 31) + (getApiFramework() == null ? 0 : getApiFramework().hashCode())) * 31) + getUniversalAdIds().hashCode()) * 31) + getCreativeExtensions().hashCode()) * 31) + getTrackingEvents().hashCode()) * 31) + (getClickThroughUrlTemplate() == null ? 0 : getClickThroughUrlTemplate().hashCode())) * 31) + getClickTrackingUrlTemplates().hashCode()) * 31) + getCustomClickUrlTemplates().hashCode()) * 31) + (getRequired() == null ? 0 : getRequired().hashCode())) * 31) + Integer.hashCode(getWidth())) * 31) + Integer.hashCode(getHeight())) * 31) + (getAssetWidth() == null ? 0 : getAssetWidth().hashCode())) * 31) + (getAssetHeight() == null ? 0 : getAssetHeight().hashCode())) * 31) + (getExpandedWidth() == null ? 0 : getExpandedWidth().hashCode())) * 31) + (getExpandedHeight() == null ? 0 : getExpandedHeight().hashCode())) * 31) + (getAdSlotId() == null ? 0 : getAdSlotId().hashCode())) * 31) + getRenderingMode().hashCode()) * 31) + getStaticResources().hashCode()) * 31) + getIFrameResources().hashCode()) * 31) + getHtmlResources().hashCode()) * 31) + (getXmlEncoded() == null ? 0 : getXmlEncoded().hashCode())) * 31) + (getAltText() != null ? getAltText().hashCode() : 0);
    }

    public final Integer component17() {
        return getExpandedHeight();
    }

    public final String component18() {
        return getAdSlotId();
    }

    public final RenderingMode component19() {
        return getRenderingMode();
    }

    public final String component2() {
        return getAdId();
    }

    public final List<StaticResource> component20() {
        return getStaticResources();
    }

    public final List<String> component21() {
        return getIFrameResources();
    }

    public final List<String> component22() {
        return getHtmlResources();
    }

    public final Boolean component23() {
        return getXmlEncoded();
    }

    public final String component24() {
        return getAltText();
    }

    public final Integer component3() {
        return getSequence();
    }

    public final String component4() {
        return getApiFramework();
    }

    public final List<UniversalAdId> component5() {
        return getUniversalAdIds();
    }

    @Override
    public String toString() {
        // Prints every field in constructor order; null values appear as null, and lists use their
        // own toString.
        return "ResolvedCompanionImpl(id=" + getId() + ", adId=" + getAdId() + ", sequence=" + getSequence() + ", apiFramework=" + getApiFramework() + ", universalAdIds=" + getUniversalAdIds() + ", creativeExtensions=" + getCreativeExtensions() + ", trackingEvents=" + getTrackingEvents() + ", clickThroughUrlTemplate=" + getClickThroughUrlTemplate() + ", clickTrackingUrlTemplates=" + getClickTrackingUrlTemplates() + ", customClickUrlTemplates=" + getCustomClickUrlTemplates() + ", required=" + getRequired() + ", width=" + getWidth() + ", height=" + getHeight() + ", assetWidth=" + getAssetWidth() + ", assetHeight=" + getAssetHeight() + ", expandedWidth=" + getExpandedWidth() + ", expandedHeight=" + getExpandedHeight() + ", adSlotId=" + getAdSlotId() + ", renderingMode=" + getRenderingMode() + ", staticResources=" + getStaticResources() + ", iFrameResources=" + getIFrameResources() + ", htmlResources=" + getHtmlResources() + ", xmlEncoded=" + getXmlEncoded() + ", altText=" + getAltText() + ')';
    }

    public final List<Extension> component6() {
        return getCreativeExtensions();
    }

    public final List<Tracking> component7() {
        return getTrackingEvents();
    }

    public final String component8() {
        return getClickThroughUrlTemplate();
    }

    /**
     * The write order here is the wire format. createFromParcel reads the same fields in the same
     * order, so adding, removing or reordering a field needs the same change there, or every later
     * read shifts onto the wrong values.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.adId);
        // Example: a sequence of 5 is written as the ints 1 then 5, while a null sequence is the
        // single int 0; the reader tests that first int before deciding whether to read a value.
        Integer sequence = this.sequence;
        if (sequence == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(sequence.intValue());
        }
        parcel.writeString(this.apiFramework);
        List<UniversalAdId> universalAdIds = this.universalAdIds;
        // The element count goes first so the reader can size its list and know how many
        // parcelables to read; writeParcelable also records each element's class so it can be
        // re-created.
        parcel.writeInt(universalAdIds.size());
        for (UniversalAdId universalAdId : universalAdIds) {
            parcel.writeParcelable(universalAdId, flags);
        }
        List<Extension> creativeExtensions = this.creativeExtensions;
        parcel.writeInt(creativeExtensions.size());
        for (Extension extension : creativeExtensions) {
            parcel.writeParcelable(extension, flags);
        }
        List<Tracking> trackingEvents = this.trackingEvents;
        parcel.writeInt(trackingEvents.size());
        for (Tracking tracking : trackingEvents) {
            parcel.writeParcelable(tracking, flags);
        }
        parcel.writeString(this.clickThroughUrlTemplate);
        // writeStringList stores the list length together with the strings, so no separate count
        // is written; the reader uses createStringArrayList to match.
        parcel.writeStringList(this.clickTrackingUrlTemplates);
        parcel.writeStringList(this.customClickUrlTemplates);
        Required required = this.required;
        if (required == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The enum is stored by constant name, so renaming a Required constant breaks reading
            // parcels written under the old name.
            parcel.writeString(required.name());
        }
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        Integer assetWidth = this.assetWidth;
        if (assetWidth == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(assetWidth.intValue());
        }
        Integer assetHeight = this.assetHeight;
        if (assetHeight == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(assetHeight.intValue());
        }
        Integer expandedWidth = this.expandedWidth;
        if (expandedWidth == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(expandedWidth.intValue());
        }
        Integer expandedHeight = this.expandedHeight;
        if (expandedHeight == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(expandedHeight.intValue());
        }
        parcel.writeString(this.adSlotId);
        // No presence flag is written, since the constructor guarantees renderingMode is non-null
        // and the reader calls RenderingMode.valueOf straight on the next string.
        parcel.writeString(this.renderingMode.name());
        List<StaticResource> staticResources = this.staticResources;
        parcel.writeInt(staticResources.size());
        for (StaticResource staticResource : staticResources) {
            parcel.writeParcelable(staticResource, flags);
        }
        parcel.writeStringList(this.iFrameResources);
        parcel.writeStringList(this.htmlResources);
        Boolean xmlEncoded = this.xmlEncoded;
        if (xmlEncoded == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The Boolean takes two ints: a presence flag, then 1 for true or 0 for false.
            parcel.writeInt(xmlEncoded.booleanValue() ? 1 : 0);
        }
        // altText is written last, matching the final readString call inside the constructor call
        // in createFromParcel.
        parcel.writeString(this.altText);
    }

    public final List<String> component9() {
        return getClickTrackingUrlTemplates();
    }

    /**
     * Rebuilds instances from a parcel written by writeToParcel and creates typed arrays for the
     * Parcelable machinery.
     */
    public static final class CompanionCreator implements Parcelable.Creator<ResolvedCompanionImpl> {
        @Override
        public final ResolvedCompanionImpl createFromParcel(Parcel parcel) {
            Required required;
            Boolean xmlEncoded;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String adId = parcel.readString();
            Integer sequence = null;
            // A nonzero flag means a value follows; zero means null, and no further int is
            // consumed for this field.
            if (parcel.readInt() != 0) {
                sequence = Integer.valueOf(parcel.readInt());
            }
            String apiFramework = parcel.readString();
            // The count sets both the loop bound and the initial capacity; a count of 0 yields an
            // empty list and reads nothing more for this field.
            int universalAdIdCount = parcel.readInt();
            ArrayList universalAdIds = new ArrayList(universalAdIdCount);
            for (int i = 0; i != universalAdIdCount; i++) {
                universalAdIds.add(parcel.readParcelable(ResolvedCompanionImpl.class.getClassLoader()));
            }
            int extensionCount = parcel.readInt();
            ArrayList creativeExtensions = new ArrayList(extensionCount);
            for (int i = 0; i != extensionCount; i++) {
                creativeExtensions.add(parcel.readParcelable(ResolvedCompanionImpl.class.getClassLoader()));
            }
            int trackingCount = parcel.readInt();
            ArrayList trackingEvents = new ArrayList(trackingCount);
            for (int i = 0; i != trackingCount; i++) {
                trackingEvents.add(parcel.readParcelable(ResolvedCompanionImpl.class.getClassLoader()));
            }
            String clickThroughUrlTemplate = parcel.readString();
            ArrayList<String> clickTrackingUrlTemplates = parcel.createStringArrayList();
            ArrayList<String> customClickUrlTemplates = parcel.createStringArrayList();
            // Required.valueOf throws IllegalArgumentException if the stored name is not a
            // constant of the current enum.
            Required readRequired = parcel.readInt() == 0 ? null : Required.valueOf(parcel.readString());
            int width = parcel.readInt();
            int height = parcel.readInt();
            Integer assetWidth = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer assetHeight = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer expandedWidth = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer expandedHeight = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String adSlotId = parcel.readString();
            // Read with no flag because writeToParcel always writes the name; an unknown name
            // makes valueOf throw just as for Required.
            RenderingMode renderingMode = RenderingMode.valueOf(parcel.readString());
            int staticResourceCount = parcel.readInt();
            ArrayList staticResources = new ArrayList(staticResourceCount);
            int i = 0;
            while (i != staticResourceCount) {
                staticResources.add(parcel.readParcelable(ResolvedCompanionImpl.class.getClassLoader()));
                i++;
            }
            ArrayList<String> iFrameResources = parcel.createStringArrayList();
            ArrayList<String> htmlResources = parcel.createStringArrayList();
            // The xmlEncoded flag comes after both string lists; required takes the value read
            // earlier in both branches.
            if (parcel.readInt() == 0) {
                required = readRequired;
                xmlEncoded = null;
            } else {
                required = readRequired;
                xmlEncoded = Boolean.valueOf(parcel.readInt() != 0);
            }
            // Java evaluates arguments left to right, so the final readString for altText runs
            // after xmlEncoded has been read, keeping the order that writeToParcel uses.
            return new ResolvedCompanionImpl(id, adId, sequence, apiFramework, universalAdIds, creativeExtensions, trackingEvents, clickThroughUrlTemplate, clickTrackingUrlTemplates, customClickUrlTemplates, required, width, height, assetWidth, assetHeight, expandedWidth, expandedHeight, adSlotId, renderingMode, staticResources, iFrameResources, htmlResources, xmlEncoded, parcel.readString());
        }

        @Override
        public final ResolvedCompanionImpl[] newArray(int size) {
            // Returns an array of the given size with every slot null, as Parcelable.Creator
            // requires.
            return new ResolvedCompanionImpl[size];
        }
    }
}
