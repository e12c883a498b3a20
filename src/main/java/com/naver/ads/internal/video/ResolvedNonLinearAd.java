/*
 * Holds the twenty values of a resolved non-linear ad as one immutable value object and moves it
 * across Android Parcels. The constructor and copy reject null for the eight list fields, while
 * the ids, URL template, sizes and flags may be null. writeToParcel and the nested creator share
 * one field order: each nullable number or flag is written as a 0/1 presence int followed by its
 * value, and each list of parcelables as a count followed by its elements. equals, hashCode,
 * toString and the componentN accessors all read through the getters in constructor parameter
 * order, so a new field has to be added to all of them and to both parcel methods.
 */
package com.naver.ads.internal.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.ads.video.vast.ResolvedNonLinear;
import com.naver.ads.video.vast.raw.Extension;
import com.naver.ads.video.vast.raw.StaticResource;
import com.naver.ads.video.vast.raw.Tracking;
import com.naver.ads.video.vast.raw.UniversalAdId;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every value is set only in the constructor. The list fields keep the references the caller
 * passed, so a later change to such a list shows through the getters, equals, hashCode and the
 * parcel output.
 */
public final class ResolvedNonLinearAd implements ResolvedNonLinear {

    /**
     * Android looks up this public static field by name when it unparcels the type, so it must
     * keep this name and stay static.
     */
    public static final Parcelable.Creator<ResolvedNonLinearAd> CREATOR = new ResolvedNonLinearCreator();
    public final String adId;
    public final String apiFramework;
    public final String clickThroughUrlTemplate;
    public final List<String> clickTrackingUrlTemplates;
    public final List<Extension> creativeExtensions;
    public final List<String> customClickUrlTemplates;
    /**
     * Nullable sizes: a null here travels through a parcel as a single 0 presence int, with no
     * value after it.
     */
    public final Integer expandedHeight;
    public final Integer expandedWidth;
    public final List<String> htmlResources;
    public final String id;
    public final List<String> iFrameResources;
    public final Integer height;
    public final Boolean maintainAspectRatio;
    /**
     * A primitive long, so it is never null and is parcelled with no presence flag.
     */
    public final long minSuggestedDuration;
    public final Boolean scalable;
    public final Integer sequence;
    public final List<StaticResource> staticResources;
    public final List<Tracking> trackingEvents;
    public final List<UniversalAdId> universalAdIds;
    public final Integer width;

    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them.
     * Swapping any two reads on either side misaligns every later read, so the two methods must
     * change together.
     */
    public static final class ResolvedNonLinearCreator implements Parcelable.Creator<ResolvedNonLinearAd> {
        @Override // android.os.Parcelable.Creator
        public final ResolvedNonLinearAd createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String adId = parcel.readString();
            // The presence flag comes first: 0 means null and no value follows; any other value
            // means the next int is the sequence. For example, the ints 1, 3 give sequence 3, and
            // a lone 0 gives null.
            Integer sequence = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String apiFramework = parcel.readString();
            // The list is count-prefixed. A negative count makes the ArrayList constructor throw
            // before any element is read, and a zero count yields an empty list.
            int universalAdIdCount = parcel.readInt();
            ArrayList universalAdIds = new ArrayList(universalAdIdCount);
            for (int i = 0; i != universalAdIdCount; i++) {
                // Each element is read with this class's class loader, which must be able to load
                // the concrete UniversalAdId type that was written.
                universalAdIds.add(parcel.readParcelable(ResolvedNonLinearAd.class.getClassLoader()));
            }
            int creativeExtensionCount = parcel.readInt();
            ArrayList creativeExtensions = new ArrayList(creativeExtensionCount);
            for (int i = 0; i != creativeExtensionCount; i++) {
                creativeExtensions.add(parcel.readParcelable(ResolvedNonLinearAd.class.getClassLoader()));
            }
            int trackingEventCount = parcel.readInt();
            ArrayList trackingEvents = new ArrayList(trackingEventCount);
            for (int i = 0; i != trackingEventCount; i++) {
                trackingEvents.add(parcel.readParcelable(ResolvedNonLinearAd.class.getClassLoader()));
            }
            String clickThroughUrlTemplate = parcel.readString();
            // Plain string lists use the framework helper that pairs with writeStringList on the
            // write side, so no separate count is read here.
            ArrayList<String> clickTrackingUrlTemplates = parcel.createStringArrayList();
            ArrayList<String> customClickUrlTemplates = parcel.createStringArrayList();
            Integer width = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer height = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer expandedWidth = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Integer expandedHeight = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            // Booleans take two ints, presence and then value; any nonzero second int reads as
            // true, so 1, 0 gives false and a lone 0 gives null.
            Boolean scalable = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean maintainAspectRatio = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // Read with no presence check, matching the unconditional writeLong on the write side.
            long minSuggestedDuration = parcel.readLong();
            // The last count-prefixed list, read after the duration and before the two trailing
            // string lists.
            int staticResourceCount = parcel.readInt();
            ArrayList staticResources = new ArrayList(staticResourceCount);
            for (int i = 0; i != staticResourceCount; i++) {
                staticResources.add(parcel.readParcelable(ResolvedNonLinearAd.class.getClassLoader()));
            }
            // The final two arguments read iFrameResources and then htmlResources. Java evaluates
            // arguments left to right, which matches the write order. If either call returned
            // null, the constructor's null check would throw.
            return new ResolvedNonLinearAd(id, adId, sequence, apiFramework, universalAdIds, creativeExtensions, trackingEvents, clickThroughUrlTemplate, clickTrackingUrlTemplates, customClickUrlTemplates, width, height, expandedWidth, expandedHeight, scalable, maintainAspectRatio, minSuggestedDuration, staticResources, parcel.createStringArrayList(), parcel.createStringArrayList());
        }

        @Override // android.os.Parcelable.Creator
        public final ResolvedNonLinearAd[] newArray(int i) {
            // The framework calls this to size arrays of parcelled instances; every slot starts as
            // null.
            return new ResolvedNonLinearAd[i];
        }
    }

    /**
     * Only the list parameters are checked for null. The wildcard lists are cast, not copied, to
     * their exact element types.
     */
    public ResolvedNonLinearAd(String id, String adId, Integer sequence, String apiFramework, List<? extends UniversalAdId> universalAdIds, List<? extends Extension> creativeExtensions, List<? extends Tracking> trackingEvents, String clickThroughUrlTemplate, List<String> clickTrackingUrlTemplates, List<String> customClickUrlTemplates, Integer width, Integer height, Integer expandedWidth, Integer expandedHeight, Boolean scalable, Boolean maintainAspectRatio, long minSuggestedDuration, List<? extends StaticResource> staticResources, List<String> iFrameResources, List<String> htmlResources) {
        // A null list throws here. That is why hashCode and writeToParcel can call hashCode, size
        // and iteration on the list fields without guarding.
        Intrinsics.checkNotNullParameter(universalAdIds, "universalAdIds");
        Intrinsics.checkNotNullParameter(creativeExtensions, "creativeExtensions");
        Intrinsics.checkNotNullParameter(trackingEvents, "trackingEvents");
        Intrinsics.checkNotNullParameter(clickTrackingUrlTemplates, "clickTrackingUrlTemplates");
        Intrinsics.checkNotNullParameter(customClickUrlTemplates, "customClickUrlTemplates");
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
        this.width = width;
        this.height = height;
        this.expandedWidth = expandedWidth;
        this.expandedHeight = expandedHeight;
        this.scalable = scalable;
        this.maintainAspectRatio = maintainAspectRatio;
        this.minSuggestedDuration = minSuggestedDuration;
        this.staticResources = (List<StaticResource>) staticResources;
        this.iFrameResources = iFrameResources;
        this.htmlResources = htmlResources;
    }

    /**
     * The destructuring accessors are numbered by constructor parameter position, not by where
     * they sit in this class. For example, component10 returns the tenth parameter,
     * customClickUrlTemplates, and component2 returns adId.
     */
    public final String component1() {
        return getId();
    }

    public final List<String> component10() {
        return getCustomClickUrlTemplates();
    }

    public final Integer component11() {
        return getWidth();
    }

    public final Integer component12() {
        return getHeight();
    }

    public final Integer component13() {
        return getExpandedWidth();
    }

    public final Integer component14() {
        return getExpandedHeight();
    }

    public final Boolean component15() {
        return getScalable();
    }

    public final Boolean component16() {
        return getMaintainAspectRatio();
    }

    public final long component17() {
        return getMinSuggestedDuration();
    }

    public final List<StaticResource> component18() {
        return getStaticResources();
    }

    public final List<String> component19() {
        return getIFrameResources();
    }

    public final String component2() {
        return getAdId();
    }

    public final List<String> component20() {
        return getHtmlResources();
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

    public final List<Extension> component6() {
        return getCreativeExtensions();
    }

    public final List<Tracking> component7() {
        return getTrackingEvents();
    }

    public final String component8() {
        return getClickThroughUrlTemplate();
    }

    public final List<String> component9() {
        return getClickTrackingUrlTemplates();
    }

    // Each set bit of the mask takes the value from the source instead of the argument.
    public static ResolvedNonLinearAd copy$default(ResolvedNonLinearAd source, String id, String adId, Integer sequence, String apiFramework, List universalAdIds, List creativeExtensions, List trackingEvents, String clickThroughUrlTemplate, List clickTrackingUrlTemplates, List customClickUrlTemplates, Integer width, Integer height, Integer expandedWidth, Integer expandedHeight, Boolean scalable, Boolean maintainAspectRatio, long minSuggestedDuration, List staticResources, List iFrameResources, List htmlResources, int mask, Object marker) {
        // Bit n selects the (n+1)th value. For example, a mask of 0x401 sets bit 0 and bit 10, so
        // it keeps the source's id and width and takes the other eighteen values from the
        // arguments. A mask of 0xFFFFF reproduces every source value.
        return source.copy((mask & 1) != 0 ? source.getId() : id, (mask & 2) != 0 ? source.getAdId() : adId,
                (mask & 4) != 0 ? source.getSequence() : sequence, (mask & 8) != 0 ? source.getApiFramework() : apiFramework,
                (mask & 0x10) != 0 ? source.getUniversalAdIds() : universalAdIds, (mask & 0x20) != 0 ? source.getCreativeExtensions() : creativeExtensions,
                (mask & 0x40) != 0 ? source.getTrackingEvents() : trackingEvents, (mask & 0x80) != 0 ? source.getClickThroughUrlTemplate() : clickThroughUrlTemplate,
                (mask & 0x100) != 0 ? source.getClickTrackingUrlTemplates() : clickTrackingUrlTemplates,
                (mask & 0x200) != 0 ? source.getCustomClickUrlTemplates() : customClickUrlTemplates, (mask & 0x400) != 0 ? source.getWidth() : width,
                (mask & 0x800) != 0 ? source.getHeight() : height, (mask & 0x1000) != 0 ? source.getExpandedWidth() : expandedWidth,
                (mask & 0x2000) != 0 ? source.getExpandedHeight() : expandedHeight, (mask & 0x4000) != 0 ? source.getScalable() : scalable,
                (mask & 0x8000) != 0 ? source.getMaintainAspectRatio() : maintainAspectRatio,
                (mask & 0x10000) != 0 ? source.getMinSuggestedDuration() : minSuggestedDuration,
                (mask & 0x20000) != 0 ? source.getStaticResources() : staticResources,
                (mask & 0x40000) != 0 ? source.getIFrameResources() : iFrameResources, (mask & 0x80000) != 0 ? source.getHtmlResources() : htmlResources);
    }

    /**
     * Applies the same null rules as the constructor before delegating to it. It always returns a
     * new instance, even when every argument equals this object's value.
     */
    public final ResolvedNonLinearAd copy(String id, String adId, Integer sequence, String apiFramework, List<? extends UniversalAdId> universalAdIds, List<? extends Extension> creativeExtensions, List<? extends Tracking> trackingEvents, String clickThroughUrlTemplate, List<String> clickTrackingUrlTemplates, List<String> customClickUrlTemplates, Integer width, Integer height, Integer expandedWidth, Integer expandedHeight, Boolean scalable, Boolean maintainAspectRatio, long minSuggestedDuration, List<? extends StaticResource> staticResources, List<String> iFrameResources, List<String> htmlResources) {
        Intrinsics.checkNotNullParameter(universalAdIds, "universalAdIds");
        Intrinsics.checkNotNullParameter(creativeExtensions, "creativeExtensions");
        Intrinsics.checkNotNullParameter(trackingEvents, "trackingEvents");
        Intrinsics.checkNotNullParameter(clickTrackingUrlTemplates, "clickTrackingUrlTemplates");
        Intrinsics.checkNotNullParameter(customClickUrlTemplates, "customClickUrlTemplates");
        Intrinsics.checkNotNullParameter(staticResources, "staticResources");
        Intrinsics.checkNotNullParameter(iFrameResources, "iFrameResources");
        Intrinsics.checkNotNullParameter(htmlResources, "htmlResources");
        return new ResolvedNonLinearAd(id, adId, sequence, apiFramework, universalAdIds, creativeExtensions, trackingEvents, clickThroughUrlTemplate, clickTrackingUrlTemplates, customClickUrlTemplates, width, height, expandedWidth, expandedHeight, scalable, maintainAspectRatio, minSuggestedDuration, staticResources, iFrameResources, htmlResources);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits the twenty comparisons below.
        if (this == obj) {
            return true;
        }
        // Only instances of this exact class can be equal, and null fails this test too. Another
        // ResolvedNonLinear implementation with identical values still returns false.
        if (!(obj instanceof ResolvedNonLinearAd)) {
            return false;
        }
        ResolvedNonLinearAd resolvedNonLinearAd = (ResolvedNonLinearAd) obj;
        // Compares all twenty values through the getters. areEqual treats two nulls as equal.
        // Lists compare element by element in order, so the same elements in a different order are
        // unequal. The duration is compared with ==.
        return Intrinsics.areEqual(getId(), resolvedNonLinearAd.getId()) && Intrinsics.areEqual(getAdId(), resolvedNonLinearAd.getAdId()) && Intrinsics.areEqual(getSequence(), resolvedNonLinearAd.getSequence()) && Intrinsics.areEqual(getApiFramework(), resolvedNonLinearAd.getApiFramework()) && Intrinsics.areEqual(getUniversalAdIds(), resolvedNonLinearAd.getUniversalAdIds()) && Intrinsics.areEqual(getCreativeExtensions(), resolvedNonLinearAd.getCreativeExtensions()) && Intrinsics.areEqual(getTrackingEvents(), resolvedNonLinearAd.getTrackingEvents()) && Intrinsics.areEqual(getClickThroughUrlTemplate(), resolvedNonLinearAd.getClickThroughUrlTemplate()) && Intrinsics.areEqual(getClickTrackingUrlTemplates(), resolvedNonLinearAd.getClickTrackingUrlTemplates()) && Intrinsics.areEqual(getCustomClickUrlTemplates(), resolvedNonLinearAd.getCustomClickUrlTemplates()) && Intrinsics.areEqual(getWidth(), resolvedNonLinearAd.getWidth()) && Intrinsics.areEqual(getHeight(), resolvedNonLinearAd.getHeight()) && Intrinsics.areEqual(getExpandedWidth(), resolvedNonLinearAd.getExpandedWidth()) && Intrinsics.areEqual(getExpandedHeight(), resolvedNonLinearAd.getExpandedHeight()) && Intrinsics.areEqual(getScalable(), resolvedNonLinearAd.getScalable()) && Intrinsics.areEqual(getMaintainAspectRatio(), resolvedNonLinearAd.getMaintainAspectRatio()) && getMinSuggestedDuration() == resolvedNonLinearAd.getMinSuggestedDuration() && Intrinsics.areEqual(getStaticResources(), resolvedNonLinearAd.getStaticResources()) && Intrinsics.areEqual(getIFrameResources(), resolvedNonLinearAd.getIFrameResources()) && Intrinsics.areEqual(getHtmlResources(), resolvedNonLinearAd.getHtmlResources());
    }

    @Override
    public String getAdId() {
        return this.adId;
    }

    @Override
    public String getApiFramework() {
        return this.apiFramework;
    }

    @Override
    public String getClickThroughUrlTemplate() {
        return this.clickThroughUrlTemplate;
    }

    @Override
    public List<String> getClickTrackingUrlTemplates() {
        return this.clickTrackingUrlTemplates;
    }

    @Override
    public List<Extension> getCreativeExtensions() {
        return this.creativeExtensions;
    }

    @Override
    public List<String> getCustomClickUrlTemplates() {
        return this.customClickUrlTemplates;
    }

    /**
     * Like every getter here, this returns the stored field as is. equals, hashCode, toString, the
     * componentN accessors and copy$default all read values through these getters.
     */
    public Integer getExpandedHeight() {
        return this.expandedHeight;
    }

    public Integer getExpandedWidth() {
        return this.expandedWidth;
    }

    @Override
    public Integer getHeight() {
        return this.height;
    }

    @Override
    public List<String> getHtmlResources() {
        return this.htmlResources;
    }

    @Override
    public List<String> getIFrameResources() {
        return this.iFrameResources;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public Boolean getMaintainAspectRatio() {
        return this.maintainAspectRatio;
    }

    public long getMinSuggestedDuration() {
        return this.minSuggestedDuration;
    }

    public Boolean getScalable() {
        return this.scalable;
    }

    @Override
    public Integer getSequence() {
        return this.sequence;
    }

    @Override
    public List<StaticResource> getStaticResources() {
        return this.staticResources;
    }

    @Override
    public List<Tracking> getTrackingEvents() {
        return this.trackingEvents;
    }

    @Override
    public List<UniversalAdId> getUniversalAdIds() {
        return this.universalAdIds;
    }

    @Override
    public Integer getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        // Folds the same twenty values that equals compares with a multiplier of 31, so equal
        // objects hash equal. Nullable values add 0 when null. The list fields call hashCode
        // directly because the constructor forbids null lists. Example: two instances that differ
        // only in width, 320 versus null, differ by 320 times 31 to the ninth power, one factor
        // for each of the nine later fields, in wrapping int arithmetic.
        return (((((((((((((((((((getId() == null ? 0 : getId().hashCode()) * 31
                + (getAdId() == null ? 0 : getAdId().hashCode())) * 31
                + (getSequence() == null ? 0 : getSequence().hashCode())) * 31
                + (getApiFramework() == null ? 0 : getApiFramework().hashCode())) * 31 + getUniversalAdIds().hashCode())
                * 31 + getCreativeExtensions().hashCode()) * 31 + getTrackingEvents().hashCode()) * 31
                + (getClickThroughUrlTemplate() == null ? 0 : getClickThroughUrlTemplate().hashCode())) * 31
                + getClickTrackingUrlTemplates().hashCode()) * 31 + getCustomClickUrlTemplates().hashCode()) * 31
                + (getWidth() == null ? 0 : getWidth().hashCode())) * 31
                + (getHeight() == null ? 0 : getHeight().hashCode())) * 31
                + (getExpandedWidth() == null ? 0 : getExpandedWidth().hashCode())) * 31
                + (getExpandedHeight() == null ? 0 : getExpandedHeight().hashCode())) * 31
                + (getScalable() == null ? 0 : getScalable().hashCode())) * 31
                + (getMaintainAspectRatio() != null ? getMaintainAspectRatio().hashCode() : 0)) * 31
                + Long.hashCode(getMinSuggestedDuration())) * 31 + getStaticResources().hashCode()) * 31
                + getIFrameResources().hashCode()) * 31 + getHtmlResources().hashCode();
    }

    @Override
    public String toString() {
        // Prints every value in constructor order, each list through its own toString; null values
        // print as the text null.
        return "ResolvedNonLinearImpl(id=" + getId() + ", adId=" + getAdId() + ", sequence=" + getSequence() + ", apiFramework=" + getApiFramework() + ", universalAdIds=" + getUniversalAdIds() + ", creativeExtensions=" + getCreativeExtensions() + ", trackingEvents=" + getTrackingEvents() + ", clickThroughUrlTemplate=" + getClickThroughUrlTemplate() + ", clickTrackingUrlTemplates=" + getClickTrackingUrlTemplates() + ", customClickUrlTemplates=" + getCustomClickUrlTemplates() + ", width=" + getWidth() + ", height=" + getHeight() + ", expandedWidth=" + getExpandedWidth() + ", expandedHeight=" + getExpandedHeight() + ", scalable=" + getScalable() + ", maintainAspectRatio=" + getMaintainAspectRatio() + ", minSuggestedDuration=" + getMinSuggestedDuration() + ", staticResources=" + getStaticResources() + ", iFrameResources=" + getIFrameResources() + ", htmlResources=" + getHtmlResources() + ')';
    }

    @Override
    public int describeContents() {
        // Returns 0, so none of the written content is flagged as holding file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.adId);
        // Nullable Integer encoding: a single 0 for null; otherwise 1 followed by the value. The
        // creator reads it back with the matching two-step check.
        Integer sequence = this.sequence;
        if (sequence == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(sequence.intValue());
        }
        out.writeString(this.apiFramework);
        List<UniversalAdId> universalAdIds = this.universalAdIds;
        // The size is written first so the creator knows how many elements to read. The flags
        // argument i is passed on to each element's own parcelling.
        out.writeInt(universalAdIds.size());
        for (UniversalAdId universalAdId : universalAdIds) {
            out.writeParcelable(universalAdId, i);
        }
        List<Extension> creativeExtensions = this.creativeExtensions;
        out.writeInt(creativeExtensions.size());
        for (Extension extension : creativeExtensions) {
            out.writeParcelable(extension, i);
        }
        List<Tracking> trackingEvents = this.trackingEvents;
        out.writeInt(trackingEvents.size());
        for (Tracking tracking : trackingEvents) {
            out.writeParcelable(tracking, i);
        }
        // This nullable string needs no presence int, because Parcel's string format carries null
        // itself and readString returns it.
        out.writeString(this.clickThroughUrlTemplate);
        // Pairs with createStringArrayList in the creator; the constructor guarantees the list is
        // not null.
        out.writeStringList(this.clickTrackingUrlTemplates);
        out.writeStringList(this.customClickUrlTemplates);
        Integer width = this.width;
        if (width == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(width.intValue());
        }
        Integer height = this.height;
        if (height == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(height.intValue());
        }
        Integer expandedWidth = this.expandedWidth;
        if (expandedWidth == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(expandedWidth.intValue());
        }
        Integer expandedHeight = this.expandedHeight;
        if (expandedHeight == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(expandedHeight.intValue());
        }
        Boolean scalable = this.scalable;
        if (scalable == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Writes true as 1 and false as 0 after the presence flag. For example, scalable false
            // writes 1 then 0, and null writes a single 0.
            out.writeInt(scalable.booleanValue() ? 1 : 0);
        }
        Boolean maintainAspectRatio = this.maintainAspectRatio;
        if (maintainAspectRatio == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(maintainAspectRatio.booleanValue() ? 1 : 0);
        }
        // Written unconditionally, since the field is a primitive.
        out.writeLong(this.minSuggestedDuration);
        List<StaticResource> staticResources = this.staticResources;
        // Count-prefixed like the three earlier parcelable lists, but placed after the duration,
        // where the creator expects it.
        out.writeInt(staticResources.size());
        for (StaticResource staticResource : staticResources) {
            out.writeParcelable(staticResource, i);
        }
        // These are the final two writes. Their order must match the two trailing
        // createStringArrayList calls in the creator, iFrameResources first.
        out.writeStringList(this.iFrameResources);
        out.writeStringList(this.htmlResources);
    }
}
