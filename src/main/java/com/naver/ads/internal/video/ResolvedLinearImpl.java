/*
 * Holds one resolved linear ad creative as a value object with seventeen final fields, which can
 * be built directly, copied with some fields replaced, or flattened into and rebuilt from an
 * Android Parcel. The componentN methods, copy, equals, hashCode and toString all walk the same
 * seventeen fields in constructor order. writeToParcel and ParcelCreator.createFromParcel must
 * handle them in one identical sequence, so adding, removing or reordering a field means changing
 * every one of these together. Lists are kept as passed in, not copied; list fields must be
 * non-null while the single-value references may be null.
 */
package com.naver.ads.internal.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.ads.video.vast.ResolvedIcon;
import com.naver.ads.video.vast.ResolvedLinear;
import com.naver.ads.video.vast.raw.ClosedCaptionFile;
import com.naver.ads.video.vast.raw.Extension;
import com.naver.ads.video.vast.raw.InteractiveCreativeFile;
import com.naver.ads.video.vast.raw.MediaFile;
import com.naver.ads.video.vast.raw.Mezzanine;
import com.naver.ads.video.vast.raw.Tracking;
import com.naver.ads.video.vast.raw.UniversalAdId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ResolvedLinearImpl implements ResolvedLinear {

    /**
     * Like id, apiFramework and clickThroughUrlTemplate, this String may be null; only the list
     * parameters are null-checked on construction.
     */
    public final String adId;
    public final String apiFramework;

    public final String clickThroughUrlTemplate;

    public final List<String> clickTrackingUrlTemplates;

    public final List<ClosedCaptionFile> closedCaptionFiles;

    public final List<Extension> creativeExtensions;

    public final List<String> customClickUrlTemplates;
    /**
     * Stored and parcelled as a raw long with no unit conversion; equals compares it with ==.
     */
    public final long duration;

    public final List<ResolvedIcon> icons;

    public final String id;

    public final InteractiveCreativeFile interactiveCreativeFile;

    public final List<MediaFile> mediaFiles;

    public final Mezzanine mezzanine;

    /**
     * Boxed so that a missing sequence can be stored as null; writeToParcel encodes that case with
     * a presence flag.
     */
    public final Integer sequence;
    public final long skipOffset;

    public final List<Tracking> trackingEvents;

    public final List<UniversalAdId> universalAdIds;
    /**
     * Android looks up a static field named CREATOR to rebuild instances from a Parcel;
     * ParcelCreator's read order mirrors writeToParcel.
     */
    public static final Parcelable.Creator<ResolvedLinearImpl> CREATOR = new ParcelCreator();

    /**
     * Kotlin's checkNotNullParameter throws, naming the parameter, on any null list argument
     * before any field is assigned; the String, Integer, Mezzanine and InteractiveCreativeFile
     * arguments may be null.
     */
    public ResolvedLinearImpl(final String id, final String adId, final Integer sequence, final String apiFramework, final List<? extends UniversalAdId> universalAdIds, final List<? extends Extension> creativeExtensions, final List<? extends Tracking> trackingEvents, final String clickThroughUrlTemplate, final List<String> clickTrackingUrlTemplates, final List<String> customClickUrlTemplates, final long duration, final long skipOffset, final List<? extends MediaFile> mediaFiles, final Mezzanine mezzanine, final InteractiveCreativeFile interactiveCreativeFile, final List<? extends ClosedCaptionFile> closedCaptionFiles, final List<? extends ResolvedIcon> icons) {
        Intrinsics.checkNotNullParameter(universalAdIds, "universalAdIds");
        Intrinsics.checkNotNullParameter(creativeExtensions, "creativeExtensions");
        Intrinsics.checkNotNullParameter(trackingEvents, "trackingEvents");
        Intrinsics.checkNotNullParameter(clickTrackingUrlTemplates, "clickTrackingUrlTemplates");
        Intrinsics.checkNotNullParameter(customClickUrlTemplates, "customClickUrlTemplates");
        Intrinsics.checkNotNullParameter(mediaFiles, "mediaFiles");
        Intrinsics.checkNotNullParameter(closedCaptionFiles, "closedCaptionFiles");
        Intrinsics.checkNotNullParameter(icons, "icons");
        // Fields are assigned in parameter order; the checks above have already passed, so every
        // list field is non-null from here on.
        this.id = id;
        this.adId = adId;
        this.sequence = sequence;
        this.apiFramework = apiFramework;
        // The casts from wildcard lists only change the static type; the same list object is kept,
        // so later changes to a caller's list show through this instance.
        this.universalAdIds = (List<UniversalAdId>) universalAdIds;
        this.creativeExtensions = (List<Extension>) creativeExtensions;
        this.trackingEvents = (List<Tracking>) trackingEvents;
        this.clickThroughUrlTemplate = clickThroughUrlTemplate;
        this.clickTrackingUrlTemplates = clickTrackingUrlTemplates;
        this.customClickUrlTemplates = customClickUrlTemplates;
        this.duration = duration;
        this.skipOffset = skipOffset;
        this.mediaFiles = (List<MediaFile>) mediaFiles;
        this.mezzanine = mezzanine;
        this.interactiveCreativeFile = interactiveCreativeFile;
        this.closedCaptionFiles = (List<ClosedCaptionFile>) closedCaptionFiles;
        this.icons = (List<ResolvedIcon>) icons;
    }

    /**
     * component1 to component17 return the fields in constructor order and let Kotlin destructure
     * the object; they are declared here in text order, so component10 follows component1 and
     * component2 follows component17.
     */
    public final String component1() {
        return getId();
    }

    public final List<String> component10() {
        return getCustomClickUrlTemplates();
    }

    public final long component11() {
        return getDuration();
    }

    public final long component12() {
        return getSkipOffset();
    }

    public final List<MediaFile> component13() {
        return getMediaFiles();
    }

    public final Mezzanine component14() {
        return getMezzanine();
    }

    public final InteractiveCreativeFile component15() {
        return getInteractiveCreativeFile();
    }

    public final List<ClosedCaptionFile> component16() {
        return getClosedCaptionFiles();
    }

    public final List<ResolvedIcon> component17() {
        return getIcons();
    }

    public final String component2() {
        return getAdId();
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

    // Copies the instance; every argument whose bit is set in mask is taken from the instance instead
    public static ResolvedLinearImpl copyDefault$default(ResolvedLinearImpl resolvedLinearImpl, String id, String adId, Integer sequence, String apiFramework, List universalAdIds, List creativeExtensions, List trackingEvents, String clickThroughUrlTemplate, List clickTrackingUrlTemplates, List customClickUrlTemplates, long duration, long skipOffset, List mediaFiles, Mezzanine mezzanine, InteractiveCreativeFile interactiveCreativeFile, List closedCaptionFiles, List icons, int mask, Object marker) {
        // Bit n of mask stands for the n-th copy parameter counting from zero, e.g. 1 is id, 1024
        // is duration, 65536 is icons. With mask 65535 and a new icons list, the first sixteen
        // fields come from the instance and only icons from the arguments; marker is never read.
        return resolvedLinearImpl.copy((mask & 1) != 0 ? resolvedLinearImpl.getId() : id, (mask & 2) != 0 ? resolvedLinearImpl.getAdId() : adId, (mask & 4) != 0 ? resolvedLinearImpl.getSequence() : sequence, (mask & 8) != 0 ? resolvedLinearImpl.getApiFramework() : apiFramework, (mask & 16) != 0 ? resolvedLinearImpl.getUniversalAdIds() : universalAdIds, (mask & 32) != 0 ? resolvedLinearImpl.getCreativeExtensions() : creativeExtensions, (mask & 64) != 0 ? resolvedLinearImpl.getTrackingEvents() : trackingEvents, (mask & 128) != 0 ? resolvedLinearImpl.getClickThroughUrlTemplate() : clickThroughUrlTemplate, (mask & 256) != 0 ? resolvedLinearImpl.getClickTrackingUrlTemplates() : clickTrackingUrlTemplates, (mask & 512) != 0 ? resolvedLinearImpl.getCustomClickUrlTemplates() : customClickUrlTemplates, (mask & 1024) != 0 ? resolvedLinearImpl.getDuration() : duration, (mask & 2048) != 0 ? resolvedLinearImpl.getSkipOffset() : skipOffset, (mask & 4096) != 0 ? resolvedLinearImpl.getMediaFiles() : mediaFiles, (mask & 8192) != 0 ? resolvedLinearImpl.getMezzanine() : mezzanine, (mask & 16384) != 0 ? resolvedLinearImpl.getInteractiveCreativeFile() : interactiveCreativeFile, (mask & 32768) != 0 ? resolvedLinearImpl.getClosedCaptionFiles() : closedCaptionFiles, (mask & 65536) != 0 ? resolvedLinearImpl.getIcons() : icons);
    }

    /**
     * Reads nothing from this instance: the result is built purely from the seventeen arguments,
     * and the null checks reject a null list before the constructor is reached.
     */
    public final ResolvedLinearImpl copy(String id, String adId, Integer sequence, String apiFramework, List<? extends UniversalAdId> universalAdIds, List<? extends Extension> creativeExtensions, List<? extends Tracking> trackingEvents, String clickThroughUrlTemplate, List<String> clickTrackingUrlTemplates, List<String> customClickUrlTemplates, long duration, long skipOffset, List<? extends MediaFile> mediaFiles, Mezzanine mezzanine, InteractiveCreativeFile interactiveCreativeFile, List<? extends ClosedCaptionFile> closedCaptionFiles, List<? extends ResolvedIcon> icons) {
        Intrinsics.checkNotNullParameter(universalAdIds, "universalAdIds");
        Intrinsics.checkNotNullParameter(creativeExtensions, "creativeExtensions");
        Intrinsics.checkNotNullParameter(trackingEvents, "trackingEvents");
        Intrinsics.checkNotNullParameter(clickTrackingUrlTemplates, "clickTrackingUrlTemplates");
        Intrinsics.checkNotNullParameter(customClickUrlTemplates, "customClickUrlTemplates");
        Intrinsics.checkNotNullParameter(mediaFiles, "mediaFiles");
        Intrinsics.checkNotNullParameter(closedCaptionFiles, "closedCaptionFiles");
        Intrinsics.checkNotNullParameter(icons, "icons");
        return new ResolvedLinearImpl(id, adId, sequence, apiFramework, universalAdIds, creativeExtensions, trackingEvents, clickThroughUrlTemplate, clickTrackingUrlTemplates, customClickUrlTemplates, duration, skipOffset, mediaFiles, mezzanine, interactiveCreativeFile, closedCaptionFiles, icons);
    }

    @Override
    public int describeContents() {
        // Returns 0, telling the Parcel framework that no special contents such as file
        // descriptors are declared.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference short-circuits to true; anything that is not a ResolvedLinearImpl,
        // including another ResolvedLinear implementation holding the same values, is never equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolvedLinearImpl)) {
            return false;
        }
        ResolvedLinearImpl resolvedLinearImpl = (ResolvedLinearImpl) other;
        // Compares all seventeen fields; areEqual treats two nulls as equal, lists compare element
        // by element in order via List.equals, and the two longs compare with ==. hashCode must
        // keep using exactly these fields.
        return Intrinsics.areEqual(getId(), resolvedLinearImpl.getId()) && Intrinsics.areEqual(getAdId(), resolvedLinearImpl.getAdId()) && Intrinsics.areEqual(getSequence(), resolvedLinearImpl.getSequence()) && Intrinsics.areEqual(getApiFramework(), resolvedLinearImpl.getApiFramework()) && Intrinsics.areEqual(getUniversalAdIds(), resolvedLinearImpl.getUniversalAdIds()) && Intrinsics.areEqual(getCreativeExtensions(), resolvedLinearImpl.getCreativeExtensions()) && Intrinsics.areEqual(getTrackingEvents(), resolvedLinearImpl.getTrackingEvents()) && Intrinsics.areEqual(getClickThroughUrlTemplate(), resolvedLinearImpl.getClickThroughUrlTemplate()) && Intrinsics.areEqual(getClickTrackingUrlTemplates(), resolvedLinearImpl.getClickTrackingUrlTemplates()) && Intrinsics.areEqual(getCustomClickUrlTemplates(), resolvedLinearImpl.getCustomClickUrlTemplates()) && getDuration() == resolvedLinearImpl.getDuration() && getSkipOffset() == resolvedLinearImpl.getSkipOffset() && Intrinsics.areEqual(getMediaFiles(), resolvedLinearImpl.getMediaFiles()) && Intrinsics.areEqual(getMezzanine(), resolvedLinearImpl.getMezzanine()) && Intrinsics.areEqual(getInteractiveCreativeFile(), resolvedLinearImpl.getInteractiveCreativeFile()) && Intrinsics.areEqual(getClosedCaptionFiles(), resolvedLinearImpl.getClosedCaptionFiles()) && Intrinsics.areEqual(getIcons(), resolvedLinearImpl.getIcons());
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain over the same fields and order as equals, with each
        // nullable field contributing 0 when null; e.g. id null and an adId hashing to 5 give 0 *
        // 31 + 5 = 5 as the first partial result. Int overflow simply wraps.
        int hashCode = ((getId() == null ? 0 : getId().hashCode()) * 31) + (getAdId() == null ? 0 : getAdId().hashCode());
        int hashCode2 = (((hashCode * 31) + (getSequence() == null ? 0 : getSequence().hashCode())) * 31) + (getApiFramework() != null ? getApiFramework().hashCode() : 0);
        // List fields are hashed without a null test because the constructors reject null lists;
        // the longs go through Long.hashCode, which folds the high 32 bits into the low ones.
        return (((((((((((((((((((((((((hashCode2 * 31) + getUniversalAdIds().hashCode()) * 31) + getCreativeExtensions().hashCode()) * 31) + getTrackingEvents().hashCode()) * 31) + (getClickThroughUrlTemplate() == null ? 0 : getClickThroughUrlTemplate().hashCode())) * 31) + getClickTrackingUrlTemplates().hashCode()) * 31) + getCustomClickUrlTemplates().hashCode()) * 31) + Long.hashCode(getDuration())) * 31) + Long.hashCode(getSkipOffset())) * 31) + getMediaFiles().hashCode()) * 31) + (getMezzanine() == null ? 0 : getMezzanine().hashCode())) * 31) + (getInteractiveCreativeFile() != null ? getInteractiveCreativeFile().hashCode() : 0)) * 31) + getClosedCaptionFiles().hashCode()) * 31) + getIcons().hashCode();
    }

    public ResolvedLinearImpl(ResolvedLinear linear, List<? extends MediaFile> newMediaFiles) {
        // Copies every field of linear through its getters, so any ResolvedLinear implementation
        // works as the source, and swaps in newMediaFiles as the media list. checkArguments wraps
        // the first argument because no statement may come before this(...).
        this(checkArguments(linear, newMediaFiles).getId(), linear.getAdId(), linear.getSequence(), linear.getApiFramework(), linear.getUniversalAdIds(), linear.getCreativeExtensions(), linear.getTrackingEvents(), linear.getClickThroughUrlTemplate(), linear.getClickTrackingUrlTemplates(), linear.getCustomClickUrlTemplates(), linear.getDuration(), linear.getSkipOffset(), newMediaFiles, linear.getMezzanine(), linear.getInteractiveCreativeFile(), linear.getClosedCaptionFiles(), linear.getIcons());
    }

    // Checks the arguments of the copying constructor before the delegating call reads from them
    private static ResolvedLinear checkArguments(ResolvedLinear linear, List<? extends MediaFile> newMediaFiles) {
        Intrinsics.checkNotNullParameter(linear, "linear");
        Intrinsics.checkNotNullParameter(newMediaFiles, "newMediaFiles");
        return linear;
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
    public List<ClosedCaptionFile> getClosedCaptionFiles() {
        return this.closedCaptionFiles;
    }

    @Override
    public List<Extension> getCreativeExtensions() {
        return this.creativeExtensions;
    }

    @Override
    public List<String> getCustomClickUrlTemplates() {
        return this.customClickUrlTemplates;
    }

    @Override
    public long getDuration() {
        return this.duration;
    }

    @Override
    public List<ResolvedIcon> getIcons() {
        return this.icons;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public InteractiveCreativeFile getInteractiveCreativeFile() {
        return this.interactiveCreativeFile;
    }

    @Override
    public List<MediaFile> getMediaFiles() {
        // Returns the stored list itself rather than a copy.
        return this.mediaFiles;
    }

    @Override
    public Mezzanine getMezzanine() {
        return this.mezzanine;
    }

    @Override
    public Integer getSequence() {
        return this.sequence;
    }

    @Override
    public long getSkipOffset() {
        return this.skipOffset;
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
    public String toString() {
        // Fields print in constructor order; lists use their own toString and null fields appear
        // as the text null.
        return "ResolvedLinearImpl(id=" + getId() + ", adId=" + getAdId() + ", sequence=" + getSequence() + ", apiFramework=" + getApiFramework() + ", universalAdIds=" + getUniversalAdIds() + ", creativeExtensions=" + getCreativeExtensions() + ", trackingEvents=" + getTrackingEvents() + ", clickThroughUrlTemplate=" + getClickThroughUrlTemplate() + ", clickTrackingUrlTemplates=" + getClickTrackingUrlTemplates() + ", customClickUrlTemplates=" + getCustomClickUrlTemplates() + ", duration=" + getDuration() + ", skipOffset=" + getSkipOffset() + ", mediaFiles=" + getMediaFiles() + ", mezzanine=" + getMezzanine() + ", interactiveCreativeFile=" + getInteractiveCreativeFile() + ", closedCaptionFiles=" + getClosedCaptionFiles() + ", icons=" + getIcons() + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // The write order below is the wire format and must match createFromParcel read for read;
        // the flags value i is passed on to every nested writeParcelable.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.adId);
        Integer num = this.sequence;
        // A presence flag precedes the value: null writes just 0, while sequence 3 writes 1 and
        // then 3.
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num.intValue());
        }
        out.writeString(this.apiFramework);
        List<UniversalAdId> list = this.universalAdIds;
        // Each Parcelable list goes out as its size and then its elements, which tells the reader
        // how many to read; an empty list writes only 0.
        out.writeInt(list.size());
        Iterator<UniversalAdId> it = list.iterator();
        while (it.hasNext()) {
            // writeParcelable stores each element's class name along with its data, so the reader
            // can rebuild the right type without being told it.
            out.writeParcelable(it.next(), i);
        }
        List<Extension> list2 = this.creativeExtensions;
        out.writeInt(list2.size());
        Iterator<Extension> it2 = list2.iterator();
        while (it2.hasNext()) {
            out.writeParcelable(it2.next(), i);
        }
        List<Tracking> list3 = this.trackingEvents;
        out.writeInt(list3.size());
        Iterator<Tracking> it3 = list3.iterator();
        while (it3.hasNext()) {
            out.writeParcelable(it3.next(), i);
        }
        out.writeString(this.clickThroughUrlTemplate);
        // writeStringList writes its own length prefix, so no explicit count is written for the
        // two string lists.
        out.writeStringList(this.clickTrackingUrlTemplates);
        out.writeStringList(this.customClickUrlTemplates);
        // duration and skipOffset go out as full 64-bit values, so no range is lost.
        out.writeLong(this.duration);
        out.writeLong(this.skipOffset);
        List<MediaFile> list4 = this.mediaFiles;
        out.writeInt(list4.size());
        Iterator<MediaFile> it4 = list4.iterator();
        while (it4.hasNext()) {
            out.writeParcelable(it4.next(), i);
        }
        // writeParcelable can encode null, so these two nullable single objects need no presence
        // flag, unlike sequence.
        out.writeParcelable(this.mezzanine, i);
        out.writeParcelable(this.interactiveCreativeFile, i);
        List<ClosedCaptionFile> list5 = this.closedCaptionFiles;
        out.writeInt(list5.size());
        Iterator<ClosedCaptionFile> it5 = list5.iterator();
        while (it5.hasNext()) {
            out.writeParcelable(it5.next(), i);
        }
        List<ResolvedIcon> list6 = this.icons;
        out.writeInt(list6.size());
        Iterator<ResolvedIcon> it6 = list6.iterator();
        while (it6.hasNext()) {
            out.writeParcelable(it6.next(), i);
        }
    }

    /**
     * Reads a Parcel back in exactly the sequence writeToParcel produced; each read consumes the
     * next value, so dropping or reordering one read shifts every later field.
     */
    public static final class ParcelCreator implements Parcelable.Creator<ResolvedLinearImpl> {

        @Override
        public final ResolvedLinearImpl createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // id and adId come back as null where null was written, since readString mirrors
            // writeString.
            String id = parcel.readString();
            String adId = parcel.readString();
            // The second readInt runs only on a nonzero flag, matching the writer's 0 or
            // 1-then-value encoding.
            Integer sequence = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String apiFramework = parcel.readString();
            int universalAdIdCount = parcel.readInt();
            // The count written ahead of the list sizes the ArrayList and bounds the loop; a count
            // of 0 reads nothing and leaves the list empty.
            ArrayList universalAdIds = new ArrayList(universalAdIdCount);
            for (int i = 0; i != universalAdIdCount; i++) {
                // This class's ClassLoader is passed so readParcelable can find the element
                // classes; the raw list holds whatever is read, and its element type is only
                // assumed when it reaches the constructor.
                universalAdIds.add(parcel.readParcelable(ResolvedLinearImpl.class.getClassLoader()));
            }
            int extensionCount = parcel.readInt();
            ArrayList creativeExtensions = new ArrayList(extensionCount);
            for (int i = 0; i != extensionCount; i++) {
                creativeExtensions.add(parcel.readParcelable(ResolvedLinearImpl.class.getClassLoader()));
            }
            int trackingCount = parcel.readInt();
            ArrayList trackingEvents = new ArrayList(trackingCount);
            for (int i = 0; i != trackingCount; i++) {
                trackingEvents.add(parcel.readParcelable(ResolvedLinearImpl.class.getClassLoader()));
            }
            String clickThroughUrlTemplate = parcel.readString();
            // createStringArrayList reads the length-prefixed form that writeStringList produced.
            List<String> clickTrackingUrlTemplates = parcel.createStringArrayList();
            List<String> customClickUrlTemplates = parcel.createStringArrayList();
            long duration = parcel.readLong();
            long skipOffset = parcel.readLong();
            int mediaFileCount = parcel.readInt();
            ArrayList mediaFiles = new ArrayList(mediaFileCount);
            for (int i = 0; i != mediaFileCount; i++) {
                mediaFiles.add(parcel.readParcelable(ResolvedLinearImpl.class.getClassLoader()));
            }
            // A null written by writeParcelable comes back as null, so an absent mezzanine or
            // interactive file survives the round trip.
            Mezzanine mezzanine = (Mezzanine) parcel.readParcelable(ResolvedLinearImpl.class.getClassLoader());
            InteractiveCreativeFile interactiveCreativeFile = (InteractiveCreativeFile) parcel.readParcelable(ResolvedLinearImpl.class.getClassLoader());
            int closedCaptionCount = parcel.readInt();
            ArrayList closedCaptionFiles = new ArrayList(closedCaptionCount);
            for (int i = 0; i != closedCaptionCount; i++) {
                closedCaptionFiles.add(parcel.readParcelable(ResolvedLinearImpl.class.getClassLoader()));
            }
            // Icons are read last because writeToParcel writes them last; anything appended to the
            // writer must be appended here too.
            int iconCount = parcel.readInt();
            ArrayList icons = new ArrayList(iconCount);
            for (int i = 0; i != iconCount; i++) {
                icons.add(parcel.readParcelable(ResolvedLinearImpl.class.getClassLoader()));
            }
            // Arguments go back in constructor order, so the rebuilt object equals the written one
            // whenever every nested Parcelable round-trips to an equal value.
            return new ResolvedLinearImpl(id, adId, sequence, apiFramework, universalAdIds, creativeExtensions, trackingEvents, clickThroughUrlTemplate, clickTrackingUrlTemplates, customClickUrlTemplates, duration, skipOffset, mediaFiles, mezzanine, interactiveCreativeFile, closedCaptionFiles, icons);
        }

        @Override
        public final ResolvedLinearImpl[] newArray(int i) {
            // Returns an array of length i filled with nulls, as Parcelable.Creator requires for
            // reading arrays.
            return new ResolvedLinearImpl[i];
        }
    }
}
