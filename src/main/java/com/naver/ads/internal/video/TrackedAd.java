/*
 * Turns a resolved ad into tracked ad objects that expose the ad's values through SelectedAd. The
 * nested Factory either wraps the whole ad, with its first linear creative or else its first
 * non-linear one, as an AdLoadItem, or builds a selected ad that keeps the companions plus one
 * linear or non-linear creative. A linear creative's media files are first filtered and reordered
 * by the rendering config. The TrackedAd constructor copies each ad value into a final field once,
 * and the getters return those stored values. create and createCreativeAd are static shortcuts to
 * the two factory paths.
 */
package com.naver.ads.internal.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.ads.video.VideoAdMimeType;
import com.naver.ads.video.vast.ResolvedAd;
import com.naver.ads.video.vast.ResolvedAdPodInfo;
import com.naver.ads.video.vast.ResolvedCompanion;
import com.naver.ads.video.vast.ResolvedCreative;
import com.naver.ads.video.vast.ResolvedLinear;
import com.naver.ads.video.vast.ResolvedNonLinear;
import com.naver.ads.video.vast.SelectedAd;
import com.naver.ads.video.vast.raw.AdSystem;
import com.naver.ads.video.vast.raw.AdType;
import com.naver.ads.video.vast.raw.Advertiser;
import com.naver.ads.video.vast.raw.Category;
import com.naver.ads.video.vast.raw.Delivery;
import com.naver.ads.video.vast.raw.Extension;
import com.naver.ads.video.vast.raw.MediaFile;
import com.naver.ads.video.vast.raw.Pricing;
import com.naver.ads.video.vast.raw.Verification;
import com.naver.ads.video.vast.raw.ViewableImpression;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import one.adconnection.sdk.internal.Checks;
import one.adconnection.sdk.internal.ComparatorFactory;
import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.VideoAdsRenderingConfig;

public abstract class TrackedAd extends AdEventTracker implements SelectedAd {

    /**
     * Single factory used by the static shortcuts and, inside createSelected, for media file
     * selection; the null argument only selects the marker constructor, which delegates to the
     * no-argument one.
     */
    public static final Factory FACTORY = new Factory(null);

    public final String id;
    public final Integer sequence;
    public final ResolvedAdPodInfo adPodInfo;
    public final AdType adType;
    public final String adServingId;
    public final List<Category> categories;
    public final Integer expires;
    public final ViewableImpression viewableImpression2;
    public final AdSystem adSystem;
    public final String adTitle;
    public final String description;
    public final Advertiser advertiser;
    public final Pricing pricing;
    public final String survey;
    public final List<Verification> adVerifications;
    public final List<String> blockedAdCategories;
    public final boolean followAdditionalWrappers;
    public final boolean allowMultipleAds;
    public final Boolean fallbackOnNoAd;
    /**
     * A mutable copy of the ad's creatives made in the constructor, so getCreatives and
     * getCompanions read this list and not later changes to the list the ad returned.
     */
    public final List<ResolvedCreative> creatives;
    public final List<String> impressionUrlTemplates;
    public final List<String> errorUrlTemplates;
    public final List<Extension> extensions;

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds an AdLoadItem for the whole ad. The creatives are scanned twice, once for linears
         * and once for non-linears, and the first of each kind is kept. Example: creatives
         * [companion, non-linear N, linear L] give L, [companion, N] give N, and [companion] alone
         * gives a null creative and a null tracker.
         */
        public final AdLoadItem createFromAd(ResolvedAd ad) {
            Intrinsics.checkNotNullParameter(ad, "ad");
            Iterable creatives = ad.getCreatives();
            ArrayList linears = new ArrayList();
            for (Object item : creatives) {
                if (item instanceof ResolvedLinear) {
                    linears.add(item);
                }
            }
            ResolvedCreative creative = (ResolvedLinear) CollectionsKt.getOrNull(linears, 0);
            Iterable allCreatives = ad.getCreatives();
            ArrayList nonLinears = new ArrayList();
            for (Object item : allCreatives) {
                if (item instanceof ResolvedNonLinear) {
                    nonLinears.add(item);
                }
            }
            ResolvedNonLinear nonLinear = (ResolvedNonLinear) CollectionsKt.getOrNull(nonLinears, 0);
            // A linear creative is preferred; the first non-linear one is the fallback.
            if (creative == null) {
                creative = nonLinear;
            }
            // A separate AdEventTracker over the same ad supplies the icon tracker for the chosen
            // creative; this step is skipped when no creative was found.
            AdEventTracker tracker = new AdEventTracker(ad);
            IconTracker playbackData = creative == null ? null : tracker.getTracker(creative);
            // The returned item keeps its linear flag, sizes and bitrate at false and 0, because
            // its constructor sets none of them.
            return new AdLoadItem(ad, creative, playbackData);
        }

        /**
         * Builds the ad to show from one ResolvedAd. Companions are gathered first, then the first
         * linear or non-linear creative in list order is appended, and every later linear or
         * non-linear creative is skipped. Example: [non-linear N, linear L, companion C] yields
         * creatives [C, N] and a NonLinearAd, and [linear L1, linear L2] yields [filtered L1] and
         * a LinearAd. When neither kind is present it throws IllegalStateException.
         */
        public final TrackedAdItem<?> createSelected(ResolvedAd ad, VideoAdsRenderingConfig optimizationOptions) {
            Intrinsics.checkNotNullParameter(ad, "ad");
            Intrinsics.checkNotNullParameter(optimizationOptions, "optimizationOptions");
            Iterable creatives = ad.getCreatives();
            Collection companions = new ArrayList();
            for (Object item : creatives) {
                if (item instanceof ResolvedCompanion) {
                    companions.add(item);
                }
            }
            List selectedCreatives = CollectionsKt.toMutableList(companions);
            Iterator iterator = ad.getCreatives().iterator();
            NonLinearAd nonLinearAd = null;
            boolean hasLinear = false;
            boolean hasNonLinear = false;
            ResolvedLinear linear = null;
            ResolvedCreative nonLinear = null;
            // Companions are kept; of linear and non-linear creatives only the first one is taken.
            while (iterator.hasNext()) {
                ResolvedCreative creative = (ResolvedCreative) iterator.next();
                if (creative instanceof ResolvedLinear) {
                    if (!hasLinear && !hasNonLinear) {
                        // The linear goes through selectMediaFiles first, so both the creative
                        // list and the LinearAd hold the filtered copy, not the original creative.
                        linear = FACTORY.selectMediaFiles((ResolvedLinear) creative, optimizationOptions);
                        selectedCreatives.add(linear);
                        hasLinear = true;
                    }
                    continue;
                }
                if (creative instanceof ResolvedNonLinear && !hasNonLinear && !hasLinear) {
                    selectedCreatives.add(creative);
                    nonLinear = creative;
                    hasNonLinear = true;
                }
            }
            // The LinearAd and NonLinearAd paths share this data, whose creative list has the
            // companions first and the chosen creative last.
            AdResolution.ResolvedAdData adData = new AdResolution.ResolvedAdData(ad, selectedCreatives);
            TrackedAdItem selected;
            if (linear == null) {
                selected = null;
            } else {
                // Uses the first media file left after filtering; when filtering left none,
                // getOrNull yields null and Checks.requireNotNull receives it with the message
                // shown. The config's optimization flag is passed through unchanged.
                selected = new LinearAd(adData, linear,
                        Checks.requireNotNull(CollectionsKt.getOrNull(linear.getMediaFiles(), 0), "MediaFile is required."),
                        optimizationOptions.isOptimizationEnabled());
            }
            // Reached only when no linear was chosen, and nonLinear can be set only in that case
            // too, because the first match of either kind blocks the other.
            if (selected == null) {
                ResolvedNonLinear selectedNonLinear = (ResolvedNonLinear) nonLinear;
                if (selectedNonLinear != null) {
                    nonLinearAd = new NonLinearAd(adData, selectedNonLinear);
                }
                if (nonLinearAd == null) {
                    throw new IllegalStateException("Required at least on of the following creatives: Linear, NonLinear.");
                }
                selected = nonLinearAd;
            }
            return selected;
        }

        /**
         * Returns a new ResolvedLinearImpl built from the creative and a filtered, reordered media
         * file list; the creative's own list stays untouched because the work is done on a mutable
         * copy. A file is kept only when its type exactly equals one of the config's mime type
         * strings and its URI is not blank. Example: with mime types video/mp4 and
         * application/x-mpegURL, files [A mp4 progressive, B mpegURL streaming, C webm
         * progressive] become [B, A].
         */
        public final ResolvedLinear selectMediaFiles(ResolvedLinear creative, VideoAdsRenderingConfig optimizationOptions) {
            final ArrayList progressiveFiles = new ArrayList();
            List mediaFiles = CollectionsKt.toMutableList(creative.getMediaFiles());
            List<VideoAdMimeType> mimeTypes = optimizationOptions.getMimeTypes();
            ArrayList streamingFiles = new ArrayList();
            ArrayList supportedFiles = new ArrayList();
            Iterator it = mediaFiles.iterator();
            while (true) {
                boolean unsupported = true;
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                MediaFile mediaFile = (MediaFile) next;
                List<VideoAdMimeType> list = mimeTypes;
                // The allowed mime strings are rebuilt for each media file from the config's
                // VideoAdMimeType list, and an empty config list means no file is kept.
                ArrayList mimeTypeNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (VideoAdMimeType videoAdMimeType : list) {
                    mimeTypeNames.add(videoAdMimeType.getMimeType());
                }
                // isBlank treats an empty or whitespace-only URI as missing.
                if (mimeTypeNames.contains(mediaFile.getType()) && !StringsKt.isBlank(mediaFile.getUri())) {
                    unsupported = false;
                }
                if (!unsupported) {
                    supportedFiles.add(next);
                }
            }
            Iterator it2 = supportedFiles.iterator();
            while (it2.hasNext()) {
                MediaFile mediaFile = (MediaFile) it2.next();
                Delivery delivery = mediaFile.getDelivery();
                // A null delivery maps to -1, and any other Delivery value apart from progressive
                // and streaming maps to 0 because the table's other slots stay zero; in both cases
                // the file is dropped.
                int deliveryCase = delivery == null ? -1 : WhenMappings.$SwitchMap$com$naver$ads$video$vast$raw$Delivery[delivery.ordinal()];
                if (deliveryCase == 1) {
                    progressiveFiles.add(mediaFile);
                } else if (deliveryCase == 2) {
                    streamingFiles.add(mediaFile);
                }
            }
            // Streaming files come first, followed by the sorted progressive files.
            Collections.sort(progressiveFiles, ComparatorFactory.INSTANCE.createComparator(optimizationOptions));
            mediaFiles.clear();
            mediaFiles.addAll(CollectionsKt.plus(streamingFiles, progressiveFiles));
            return new ResolvedLinearImpl(creative, mediaFiles);
        }

        /**
         * Translates a Delivery's ordinal into the case number used in selectMediaFiles: 1 for
         * progressive, 2 for streaming and 0 for every other value. The table is sized to
         * Delivery.values(), so indexing it by ordinal stays in range.
         */
        public static final class WhenMappings {
            public static final int[] $SwitchMap$com$naver$ads$video$vast$raw$Delivery;

            static {
                int[] mapping = new int[Delivery.values().length];
                mapping[Delivery.PROGRESSIVE.ordinal()] = 1;
                mapping[Delivery.STREAMING.ordinal()] = 2;
                $SwitchMap$com$naver$ads$video$vast$raw$Delivery = mapping;
            }
        }
    }

    /**
     * Tracked ad holding the whole resolved ad, the creative picked by createFromAd (possibly
     * null) and an optional icon tracker. Its linear flag, sizes and bitrate are plain mutable
     * fields that default to false and 0. Nothing here sets them and they are not written to a
     * parcel, so a parceled copy comes back with the defaults.
     */
    public static final class AdLoadItem extends TrackedAd {

        public final ResolvedAd ad;
        public final ResolvedCreative creative;
        public boolean linear;
        public int linearBitrate;
        public int linearHeight;
        public int linearWidth;
        public int nonLinearHeight;
        public int nonLinearWidth;
        public final IconTracker playbackData;

        public static final Parcelable.Creator<AdLoadItem> CREATOR = new LinearAdCreator();

        /**
         * Reads in the same order writeToParcel writes: the ad, the creative, then a flag int
         * where 0 means no tracker follows and any other value means one does.
         */
        public static final class LinearAdCreator implements Parcelable.Creator<AdLoadItem> {
            @Override // android.os.Parcelable.Creator
            public final AdLoadItem createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AdLoadItem((ResolvedAd) parcel.readParcelable(AdLoadItem.class.getClassLoader()), (ResolvedCreative) parcel.readParcelable(AdLoadItem.class.getClassLoader()), parcel.readInt() == 0 ? null : IconTracker.CREATOR.createFromParcel(parcel));
            }

            @Override // android.os.Parcelable.Creator
            public final AdLoadItem[] newArray(int i) {
                return new AdLoadItem[i];
            }
        }

        /**
         * super copies the ad's values into the TrackedAd fields before this constructor's own
         * statements run.
         */
        public AdLoadItem(ResolvedAd ad, ResolvedCreative creative, IconTracker iconTracker) {
            super(ad, null);
            Intrinsics.checkNotNullParameter(ad, "ad");
            this.ad = ad;
            this.creative = creative;
            this.playbackData = iconTracker;
        }

        // Empty holders for property annotations.
        public static void linearBitrateAnnotations() {
        }

        public static void linearHeightAnnotations() {
        }

        public static void linearWidthAnnotations() {
        }

        public static void nonLinearHeightAnnotations() {
        }

        public static void nonLinearWidthAnnotations() {
        }

        public static void linearAnnotations() {
        }

        public final ResolvedAd getAd() {
            return this.ad;
        }

        @Override // com.naver.ads.internal.video.TrackedAd
        public int getLinearBitrate() {
            return this.linearBitrate;
        }

        @Override // com.naver.ads.internal.video.TrackedAd
        public int getLinearHeight() {
            return this.linearHeight;
        }

        @Override // com.naver.ads.internal.video.TrackedAd
        public int getLinearWidth() {
            return this.linearWidth;
        }

        @Override // com.naver.ads.internal.video.TrackedAd
        public int getNonLinearHeight() {
            return this.nonLinearHeight;
        }

        @Override // com.naver.ads.internal.video.TrackedAd
        public int getNonLinearWidth() {
            return this.nonLinearWidth;
        }

        public final ResolvedCreative getCreative() {
            return this.creative;
        }

        public final IconTracker getPlaybackData() {
            return this.playbackData;
        }

        @Override // com.naver.ads.internal.video.TrackedAd
        public boolean isLinear() {
            return this.linear;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.ad, i);
            out.writeParcelable(this.creative, i);
            IconTracker iconTracker = this.playbackData;
            if (iconTracker == null) {
                out.writeInt(0);
                return;
            }
            out.writeInt(1);
            iconTracker.writeToParcel(out, i);
        }
    }

    /**
     * Base for the ads produced by createSelected, typed by the kind of creative they show;
     * subclasses supply the creative, the icon tracker, the linear flag and the sizes.
     */
    public static abstract class TrackedAdItem<T extends ResolvedCreative> extends TrackedAd {
        public TrackedAdItem(ResolvedAd ad, DefaultConstructorMarker defaultConstructorMarker) {
            this(ad);
        }

        public TrackedAdItem(ResolvedAd ad) {
            super(ad, null);
        }

        public abstract T getCreative();

        public abstract IconTracker getPlaybackData();

        @Override // com.naver.ads.internal.video.TrackedAd
        public abstract int getLinearBitrate();

        @Override // com.naver.ads.internal.video.TrackedAd
        public abstract int getLinearHeight();

        @Override // com.naver.ads.internal.video.TrackedAd
        public abstract int getLinearWidth();

        @Override // com.naver.ads.internal.video.TrackedAd
        public abstract int getNonLinearHeight();

        @Override // com.naver.ads.internal.video.TrackedAd
        public abstract int getNonLinearWidth();

        @Override // com.naver.ads.internal.video.TrackedAd
        public abstract boolean isLinear();
    }

    /**
     * Marker-taking constructor used by subclasses; the marker is ignored and the call goes to the
     * single-argument constructor.
     */
    public TrackedAd(ResolvedAd resolvedAd, DefaultConstructorMarker defaultConstructorMarker) {
        this(resolvedAd);
    }

    public static final AdLoadItem create(ResolvedAd ad) {
        return FACTORY.createFromAd(ad);
    }

    /**
     * Reads every SelectedAd value from the ad once, and later calls on this object return these
     * stored values instead of reading the ad again. Only the creatives are copied into a new
     * mutable list; the other lists are stored as the ad returns them.
     */
    public TrackedAd(ResolvedAd resolvedAd) {
        super(resolvedAd);
        this.impressionUrlTemplates = resolvedAd.getImpressionUrlTemplates();
        this.id = resolvedAd.getId();
        this.sequence = resolvedAd.getSequence();
        this.adPodInfo = resolvedAd.getAdPodInfo();
        this.adType = resolvedAd.getAdType();
        this.adServingId = resolvedAd.getAdServingId();
        this.categories = resolvedAd.getCategories();
        this.expires = resolvedAd.getExpires();
        this.viewableImpression2 = resolvedAd.getViewableImpression();
        this.adSystem = resolvedAd.getAdSystem();
        this.adTitle = resolvedAd.getAdTitle();
        this.description = resolvedAd.getDescription();
        this.advertiser = resolvedAd.getAdvertiser();
        this.pricing = resolvedAd.getPricing();
        this.survey = resolvedAd.getSurvey();
        this.errorUrlTemplates = resolvedAd.getErrorUrlTemplates();
        this.creatives = CollectionsKt.toMutableList(resolvedAd.getCreatives());
        this.extensions = resolvedAd.getExtensions();
        this.adVerifications = resolvedAd.getAdVerifications();
        this.blockedAdCategories = resolvedAd.getBlockedAdCategories();
        this.followAdditionalWrappers = resolvedAd.getFollowAdditionalWrappers();
        this.allowMultipleAds = resolvedAd.getAllowMultipleAds();
        this.fallbackOnNoAd = resolvedAd.getFallbackOnNoAd();
    }

    public static final TrackedAdItem<?> createCreativeAd(ResolvedAd resolvedAd, VideoAdsRenderingConfig videoAdsRenderingConfig) {
        return FACTORY.createSelected(resolvedAd, videoAdsRenderingConfig);
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public ResolvedAdPodInfo getAdPodInfo() {
        return this.adPodInfo;
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public String getAdServingId() {
        return this.adServingId;
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public AdSystem getAdSystem() {
        return this.adSystem;
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public String getAdTitle() {
        return this.adTitle;
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public AdType getAdType() {
        return this.adType;
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public List<Verification> getAdVerifications() {
        return this.adVerifications;
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public Advertiser getAdvertiser() {
        return this.advertiser;
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public boolean getAllowMultipleAds() {
        return this.allowMultipleAds;
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public List<String> getBlockedAdCategories() {
        return this.blockedAdCategories;
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public List<Category> getCategories() {
        return this.categories;
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public List<ResolvedCreative> getCreatives() {
        return this.creatives;
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public String getDescription() {
        return this.description;
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public List<String> getErrorUrlTemplates() {
        return this.errorUrlTemplates;
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public Integer getExpires() {
        return this.expires;
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public List<Extension> getExtensions() {
        return this.extensions;
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public Boolean getFallbackOnNoAd() {
        return this.fallbackOnNoAd;
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public boolean getFollowAdditionalWrappers() {
        return this.followAdditionalWrappers;
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public String getId() {
        return this.id;
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public List<String> getImpressionUrlTemplates() {
        return this.impressionUrlTemplates;
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public Pricing getPricing() {
        return this.pricing;
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public Integer getSequence() {
        return this.sequence;
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public String getSurvey() {
        return this.survey;
    }

    @Override // com.naver.ads.video.vast.SelectedAd
    public ViewableImpression getViewableImpression() {
        return this.viewableImpression2;
    }

    /**
     * Filters the creatives into a new list of companions, in list order, on every call; an ad
     * without companions gives an empty list.
     */
    public final List<ResolvedCompanion> getCompanions() {
        Iterable creatives = getCreatives();
        ArrayList arrayList = new ArrayList();
        Iterator it = creatives.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof ResolvedCompanion) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Size, bitrate and linear accessors are left to subclasses: AdLoadItem returns its plain
     * fields, while TrackedAdItem keeps them abstract.
     */
    public abstract int getLinearBitrate();

    @Override // com.naver.ads.video.vast.SelectedAd
    public abstract int getLinearHeight();

    @Override // com.naver.ads.video.vast.SelectedAd
    public abstract int getLinearWidth();

    public abstract int getNonLinearHeight();

    public abstract int getNonLinearWidth();

    @Override // com.naver.ads.video.vast.SelectedAd
    public abstract boolean isLinear();
}
