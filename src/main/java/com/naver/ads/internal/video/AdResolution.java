/*
 * Models the outcome of resolving one video ad as either a fully resolved ad or a failure, both
 * under the abstract AdResolution base. ResolvedAdData is filled either from a ResolvedAdBuilder,
 * which turns each creative builder into a finished creative, or from an existing ResolvedAd with
 * a replacement creative list. Both paths give it a default pod info that can later be swapped
 * through setAdPodInfo. It behaves as a value object: every property takes part in equals,
 * hashCode, toString, the positional component accessors and the mask-driven copy helper. It is
 * also Parcelable, and writeToParcel and ResolvedAdCreator must walk the fields in one identical
 * order, while FailedAd only holds the load error, error URL templates and extensions from a
 * FailedAdBuilder.
 */
package com.naver.ads.internal.video;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.ads.video.VideoAdLoadError;
import com.naver.ads.video.vast.ResolvedAd;
import com.naver.ads.video.vast.ResolvedAdPodInfo;
import com.naver.ads.video.vast.ResolvedCreative;
import com.naver.ads.video.vast.raw.AdSystem;
import com.naver.ads.video.vast.raw.AdType;
import com.naver.ads.video.vast.raw.Advertiser;
import com.naver.ads.video.vast.raw.Category;
import com.naver.ads.video.vast.raw.Extension;
import com.naver.ads.video.vast.raw.Pricing;
import com.naver.ads.video.vast.raw.Verification;
import com.naver.ads.video.vast.raw.ViewableImpression;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract root that callers branch on: an instance is either a ResolvedAdData or a FailedAd, the
 * two subclasses declared inside this class.
 */
public abstract class AdResolution {

    /**
     * Both subclasses call super(null), which resolves to this overload; the marker argument
     * carries nothing and is ignored before delegating to the no-argument constructor.
     */
    public AdResolution(DefaultConstructorMarker marker) {
        this();
    }

    public AdResolution() {
    }

    /**
     * Represents an Ad that has been successfully resolved
     */
    public static final class ResolvedAdData extends AdResolution implements ResolvedAd {

        /**
         * Android looks this field up by name when unparcelling, so it must stay public, static
         * and named CREATOR.
         */
        public static final Parcelable.Creator<ResolvedAdData> CREATOR = new ResolvedAdCreator();

        public final String id;
        /**
         * Nullable, and on a parcel it is written as a presence flag plus value, so null survives
         * a round trip rather than turning into 0; expires is encoded the same way.
         */
        public final Integer sequence;
        public final AdType adType;
        public final String adServingId;
        public final List<Category> categories;
        public final Integer expires;
        public final ViewableImpression viewableImpression;
        public final AdSystem adSystem;
        public final String adTitle;
        public final String description;
        public final Advertiser advertiser;
        public final Pricing pricing;
        public final String survey;
        public final List<String> errorUrlTemplates;
        public final List<String> impressionUrlTemplates;
        public final List<ResolvedCreative> creatives;
        public final List<Extension> extensions;
        public final List<Verification> adVerifications;
        public final List<String> blockedAdCategories;
        /**
         * Plain booleans, unlike fallbackOnNoAd below, so each is always present on a parcel as a
         * single 1 or 0 int.
         */
        public final boolean followAdditionalWrappers;
        public final boolean allowMultipleAds;
        /**
         * Three-state value: null, true and false are kept apart in equals, hashCode and the
         * parcel encoding.
         */
        public final Boolean fallbackOnNoAd;
        /**
         * The only mutable field; setAdPodInfo replaces it after construction. Because equals and
         * hashCode include it, replacing it changes the hash of an instance already used as a key
         * in a hash-based set or map.
         */
        public ResolvedAdPodInfo adPodInfo;

        /**
         * Builds a resolved ad from a builder. Creative builders are built here in list order, and
         * blocked categories go through toList into a new read-only list; the other values are
         * stored as the builder getters return them. adPodInfo is passed as null with mask 4194304
         * (bit 22, the adPodInfo slot), so the mask constructor substitutes a default pod info and
         * the non-null check in the main constructor passes.
         */
        public ResolvedAdData(@NonNull AdResolutionBuilder.ResolvedAdBuilder builder) {
            this(
                    builder.getId(),
                    builder.getSequence(),
                    builder.getAdType(),
                    builder.getAdServingId(),
                    builder.getCategories(),
                    builder.getExpires(),
                    builder.getViewableImpression(),
                    builder.getAdSystem(),
                    builder.getAdTitle(),
                    builder.getDescription(),
                    builder.getAdvertiser(),
                    builder.getPricing(),
                    builder.getSurvey(),
                    builder.getErrorUrlTemplates(),
                    builder.getImpressionUrlTemplates(),
                    toCreatives(builder.getCreatives()),
                    builder.getExtensions(),
                    builder.getAdVerifications(),
                    CollectionsKt.toList(builder.getBlockedAdCategories()),
                    builder.getFollowAdditionalWrappers(),
                    builder.getAllowMultipleAds(),
                    builder.getFallbackOnNoAd(),
                    null,
                    4194304,
                    null
            );
        }

        /**
         * Calls build() on every creative builder in iteration order and returns the results as a
         * list; an empty input gives an empty list. An exception thrown by any build() call
         * propagates, so no ResolvedAdData is created.
         */
        @NonNull
        private static List<ResolvedCreative> toCreatives(@NonNull Iterable<? extends ResolvedCreativeBuilder<? extends ResolvedCreative>> creativeBuilders) {
            // collectionSizeOrDefault uses the real size when the input is a Collection and 10
            // otherwise; the number only presizes the ArrayList.
            Collection resolvedCreatives = new ArrayList(CollectionsKt.collectionSizeOrDefault(creativeBuilders, 10));
            for (ResolvedCreativeBuilder<? extends ResolvedCreative> creativeBuilder : creativeBuilders) {
                resolvedCreatives.add(creativeBuilder.build());
            }
            // toList returns a new read-only list, detached from the working ArrayList filled
            // above.
            return CollectionsKt.toList(resolvedCreatives);
        }

        /**
         * Derives a new resolved ad from an existing one, keeping every property except creatives,
         * which are replaced by newCreatives. The source ad's pod info is not carried over: the
         * same adPodInfo mask as the builder path installs a default pod info, so a caller that
         * needs the old one must set it again through setAdPodInfo.
         */
        public ResolvedAdData(@NonNull ResolvedAd ad, @NonNull List<? extends ResolvedCreative> newCreatives) {
            this(
                    ad.getId(),
                    ad.getSequence(),
                    ad.getAdType(),
                    ad.getAdServingId(),
                    ad.getCategories(),
                    ad.getExpires(),
                    ad.getViewableImpression(),
                    ad.getAdSystem(),
                    ad.getAdTitle(),
                    ad.getDescription(),
                    ad.getAdvertiser(),
                    ad.getPricing(),
                    ad.getSurvey(),
                    ad.getErrorUrlTemplates(),
                    ad.getImpressionUrlTemplates(),
                    newCreatives,
                    ad.getExtensions(),
                    ad.getAdVerifications(),
                    ad.getBlockedAdCategories(),
                    ad.getFollowAdditionalWrappers(),
                    ad.getAllowMultipleAds(),
                    ad.getFallbackOnNoAd(),
                    null,
                    4194304,
                    null
            );
        }

        /**
         * Main constructor that every other creation path ends in. Non-null parameters are checked
         * first, so a null list, adType or adPodInfo fails here before any field is assigned;
         * nullable ones such as id, sequence or pricing are stored as given.
         */
        public ResolvedAdData(@Nullable String id, @Nullable Integer sequence, @NonNull AdType adType, @Nullable String adServingId, @NonNull List<? extends Category> categories, @Nullable Integer expires, @Nullable ViewableImpression viewableImpression, @Nullable AdSystem adSystem, @Nullable String adTitle, @Nullable String description, @Nullable Advertiser advertiser, @Nullable Pricing pricing, @Nullable String survey, @NonNull List<String> errorUrlTemplates, @NonNull List<String> impressionUrlTemplates, @NonNull List<? extends ResolvedCreative> creatives, @NonNull List<? extends Extension> extensions, @NonNull List<? extends Verification> adVerifications, @NonNull List<String> blockedAdCategories, boolean followAdditionalWrappers, boolean allowMultipleAds, @Nullable Boolean fallbackOnNoAd, @NonNull ResolvedAdPodInfo adPodInfo) {
            // super(null) selects the marker overload of AdResolution.
            super(null);
            // checkNotNullParameter throws when the argument is null, naming the parameter in the
            // message.
            Intrinsics.checkNotNullParameter(adType, "adType");
            Intrinsics.checkNotNullParameter(categories, "categories");
            Intrinsics.checkNotNullParameter(errorUrlTemplates, "errorUrlTemplates");
            Intrinsics.checkNotNullParameter(impressionUrlTemplates, "impressionUrlTemplates");
            Intrinsics.checkNotNullParameter(creatives, "creatives");
            Intrinsics.checkNotNullParameter(extensions, "extensions");
            Intrinsics.checkNotNullParameter(adVerifications, "adVerifications");
            Intrinsics.checkNotNullParameter(blockedAdCategories, "blockedAdCategories");
            Intrinsics.checkNotNullParameter(adPodInfo, "adPodInfo");
            this.id = id;
            this.sequence = sequence;
            this.adType = adType;
            this.adServingId = adServingId;
            // These casts only narrow the wildcard list type to the field type; the list object
            // itself is stored, not copied.
            this.categories = (List<Category>) categories;
            this.expires = expires;
            this.viewableImpression = viewableImpression;
            this.adSystem = adSystem;
            this.adTitle = adTitle;
            this.description = description;
            this.advertiser = advertiser;
            this.pricing = pricing;
            this.survey = survey;
            this.errorUrlTemplates = errorUrlTemplates;
            this.impressionUrlTemplates = impressionUrlTemplates;
            this.creatives = (List<ResolvedCreative>) creatives;
            this.extensions = (List<Extension>) extensions;
            this.adVerifications = (List<Verification>) adVerifications;
            this.blockedAdCategories = blockedAdCategories;
            this.followAdditionalWrappers = followAdditionalWrappers;
            this.allowMultipleAds = allowMultipleAds;
            this.fallbackOnNoAd = fallbackOnNoAd;
            this.adPodInfo = adPodInfo;
        }

        // Uses an empty pod info when the adPodInfo bit is set in the mask
        public /* synthetic */ ResolvedAdData(String id, Integer sequence, AdType adType, String adServingId, List categories, Integer expires, ViewableImpression viewableImpression, AdSystem adSystem, String adTitle, String description, Advertiser advertiser, Pricing pricing, String survey, List errorUrlTemplates, List impressionUrlTemplates, List creatives, List extensions, List adVerifications, List blockedAdCategories, boolean followAdditionalWrappers, boolean allowMultipleAds, Boolean fallbackOnNoAd, ResolvedAdPodInfo adPodInfo, int mask, DefaultConstructorMarker marker) {
            // Mask value 4194304 is 1 shifted left 22 times, the slot of the 23rd parameter; no
            // other bit is read here, so every other argument is used exactly as passed.
            this(id, sequence, adType, adServingId, categories, expires, viewableImpression, adSystem, adTitle, description, advertiser, pricing, survey, errorUrlTemplates, impressionUrlTemplates, creatives, extensions, adVerifications, blockedAdCategories, followAdditionalWrappers, allowMultipleAds, fallbackOnNoAd, (mask & 4194304) != 0 ? new ResolvedAdPodInfoImpl(0, 0, 0L, 7, null) : adPodInfo);
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public Integer getSequence() {
            return this.sequence;
        }

        @Override
        public AdType getAdType() {
            return this.adType;
        }

        @Override
        public String getAdServingId() {
            return this.adServingId;
        }

        @Override
        public List<Category> getCategories() {
            return this.categories;
        }

        @Override
        public Integer getExpires() {
            return this.expires;
        }

        @Override
        public ViewableImpression getViewableImpression() {
            return this.viewableImpression;
        }

        @Override
        public AdSystem getAdSystem() {
            return this.adSystem;
        }

        @Override
        public String getAdTitle() {
            return this.adTitle;
        }

        @Override
        public String getDescription() {
            return this.description;
        }

        @Override
        public Advertiser getAdvertiser() {
            return this.advertiser;
        }

        @Override
        public Pricing getPricing() {
            return this.pricing;
        }

        @Override
        public String getSurvey() {
            return this.survey;
        }

        @Override
        public List<String> getErrorUrlTemplates() {
            return this.errorUrlTemplates;
        }

        @Override
        public List<String> getImpressionUrlTemplates() {
            return this.impressionUrlTemplates;
        }

        @Override
        public List<ResolvedCreative> getCreatives() {
            return this.creatives;
        }

        @Override
        public List<Extension> getExtensions() {
            return this.extensions;
        }

        @Override
        public List<Verification> getAdVerifications() {
            return this.adVerifications;
        }

        @Override
        public List<String> getBlockedAdCategories() {
            return this.blockedAdCategories;
        }

        @Override
        public boolean getFollowAdditionalWrappers() {
            return this.followAdditionalWrappers;
        }

        @Override
        public boolean getAllowMultipleAds() {
            return this.allowMultipleAds;
        }

        @Override
        public Boolean getFallbackOnNoAd() {
            return this.fallbackOnNoAd;
        }

        /**
         * Never null on a constructed object: every construction path either checks the value or
         * substitutes a default, and setAdPodInfo rejects null.
         */
        @NonNull
        @Override
        public ResolvedAdPodInfo getAdPodInfo() {
            return this.adPodInfo;
        }

        /**
         * "<set-?>" is the parameter name reported in the exception when the argument is null.
         */
        public void setAdPodInfo(@NonNull ResolvedAdPodInfo resolvedAdPodInfo) {
            Intrinsics.checkNotNullParameter(resolvedAdPodInfo, "<set-?>");
            this.adPodInfo = resolvedAdPodInfo;
        }

        /**
         * component1 through component23 return the properties in constructor order, for example
         * component16 is the creative list and component23 the pod info, for callers that
         * destructure by position.
         */
        public final String component1() {
            return getId();
        }

        public final Integer component2() {
            return getSequence();
        }

        public final AdType component3() {
            return getAdType();
        }

        public final String component4() {
            return getAdServingId();
        }

        public final List<Category> component5() {
            return getCategories();
        }

        public final Integer component6() {
            return getExpires();
        }

        public final ViewableImpression component7() {
            return getViewableImpression();
        }

        public final AdSystem component8() {
            return getAdSystem();
        }

        public final String component9() {
            return getAdTitle();
        }

        public final String component10() {
            return getDescription();
        }

        public final Advertiser component11() {
            return getAdvertiser();
        }

        public final Pricing component12() {
            return getPricing();
        }

        public final String component13() {
            return getSurvey();
        }

        public final List<String> component14() {
            return getErrorUrlTemplates();
        }

        public final List<String> component15() {
            return getImpressionUrlTemplates();
        }

        public final List<ResolvedCreative> component16() {
            return getCreatives();
        }

        public final List<Extension> component17() {
            return getExtensions();
        }

        public final List<Verification> component18() {
            return getAdVerifications();
        }

        public final List<String> component19() {
            return getBlockedAdCategories();
        }

        public final boolean component20() {
            return getFollowAdditionalWrappers();
        }

        public final boolean component21() {
            return getAllowMultipleAds();
        }

        public final Boolean component22() {
            return getFallbackOnNoAd();
        }

        public final ResolvedAdPodInfo component23() {
            return getAdPodInfo();
        }

        /**
         * Creates a new instance from all 23 values, checking the same non-null parameters as the
         * main constructor; the receiver is left unchanged.
         */
        public final ResolvedAdData copyWith(String id, Integer sequence, AdType adType, String adServingId, List<? extends Category> categories, Integer expires, ViewableImpression viewableImpression, AdSystem adSystem, String adTitle, String description, Advertiser advertiser, Pricing pricing, String survey, List<String> errorUrlTemplates, List<String> impressionUrlTemplates, List<? extends ResolvedCreative> creatives, List<? extends Extension> extensions, List<? extends Verification> adVerifications, List<String> blockedAdCategories, boolean followAdditionalWrappers, boolean allowMultipleAds, Boolean fallbackOnNoAd, ResolvedAdPodInfo adPodInfo) {
            Intrinsics.checkNotNullParameter(adType, "adType");
            Intrinsics.checkNotNullParameter(categories, "categories");
            Intrinsics.checkNotNullParameter(errorUrlTemplates, "errorUrlTemplates");
            Intrinsics.checkNotNullParameter(impressionUrlTemplates, "impressionUrlTemplates");
            Intrinsics.checkNotNullParameter(creatives, "creatives");
            Intrinsics.checkNotNullParameter(extensions, "extensions");
            Intrinsics.checkNotNullParameter(adVerifications, "adVerifications");
            Intrinsics.checkNotNullParameter(blockedAdCategories, "blockedAdCategories");
            Intrinsics.checkNotNullParameter(adPodInfo, "adPodInfo");
            return new ResolvedAdData(id, sequence, adType, adServingId, categories, expires, viewableImpression, adSystem, adTitle, description, advertiser, pricing, survey, errorUrlTemplates, impressionUrlTemplates, creatives, extensions, adVerifications, blockedAdCategories, followAdditionalWrappers, allowMultipleAds, fallbackOnNoAd, adPodInfo);
        }

        /**
         * Copy helper driven by a bit mask: bit n (value 1 shifted left n) takes this object's
         * current property n+1 instead of the argument. For example mask 32769 = 1 + 32768 keeps
         * the current id and creatives and takes every other value from the arguments, while mask
         * 0 uses only the arguments. The trailing Object parameter is never read.
         */
        public static /* synthetic */ ResolvedAdData copy$default(ResolvedAdData resolvedAdData, String id, Integer sequence, AdType adType, String adServingId, List categories, Integer expires, ViewableImpression viewableImpression, AdSystem adSystem, String adTitle, String description, Advertiser advertiser, Pricing pricing, String survey, List errorUrlTemplates, List impressionUrlTemplates, List creatives, List extensions, List adVerifications, List blockedAdCategories, boolean followAdditionalWrappers, boolean allowMultipleAds, Boolean fallbackOnNoAd, ResolvedAdPodInfo adPodInfo, int mask, Object unused) {
            return resolvedAdData.copyWith((mask & 1) != 0 ? resolvedAdData.getId() : id, (mask & 2) != 0 ? resolvedAdData.getSequence() : sequence, (mask & 4) != 0 ? resolvedAdData.getAdType() : adType, (mask & 8) != 0 ? resolvedAdData.getAdServingId() : adServingId, (mask & 16) != 0 ? resolvedAdData.getCategories() : categories, (mask & 32) != 0 ? resolvedAdData.getExpires() : expires, (mask & 64) != 0 ? resolvedAdData.getViewableImpression() : viewableImpression, (mask & 128) != 0 ? resolvedAdData.getAdSystem() : adSystem, (mask & 256) != 0 ? resolvedAdData.getAdTitle() : adTitle, (mask & 512) != 0 ? resolvedAdData.getDescription() : description, (mask & 1024) != 0 ? resolvedAdData.getAdvertiser() : advertiser, (mask & 2048) != 0 ? resolvedAdData.getPricing() : pricing, (mask & 4096) != 0 ? resolvedAdData.getSurvey() : survey, (mask & 8192) != 0 ? resolvedAdData.getErrorUrlTemplates() : errorUrlTemplates, (mask & 16384) != 0 ? resolvedAdData.getImpressionUrlTemplates() : impressionUrlTemplates, (mask & 32768) != 0 ? resolvedAdData.getCreatives() : creatives, (mask & 65536) != 0 ? resolvedAdData.getExtensions() : extensions, (mask & 131072) != 0 ? resolvedAdData.getAdVerifications() : adVerifications, (mask & 262144) != 0 ? resolvedAdData.getBlockedAdCategories() : blockedAdCategories, (mask & 524288) != 0 ? resolvedAdData.getFollowAdditionalWrappers() : followAdditionalWrappers, (mask & 1048576) != 0 ? resolvedAdData.getAllowMultipleAds() : allowMultipleAds, (mask & 2097152) != 0 ? resolvedAdData.getFallbackOnNoAd() : fallbackOnNoAd, (mask & 4194304) != 0 ? resolvedAdData.getAdPodInfo() : adPodInfo);
        }

        /**
         * 0 declares that the parcel written below contains no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every property in a fixed order that ResolvedAdCreator.createFromParcel reads
         * back one for one. Adding, removing or reordering a field here needs the same change
         * there, or later reads shift onto the wrong values.
         */
        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.id);
            // Nullable Integer encoding: a lone 0 means null, and a 1 is followed by the value.
            // With sequence = 3 the parcel gets 1 then 3; with null it gets only 0.
            if (this.sequence == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(this.sequence.intValue());
            }
            // The enum is stored by constant name, so renaming an AdType constant breaks reading
            // parcels that carry the old name, because valueOf rejects names it does not know.
            out.writeString(this.adType.name());
            out.writeString(this.adServingId);
            List<Category> categoryList = this.categories;
            // Custom-type lists are written as a count followed by each element through
            // writeParcelable; the reader uses the count to presize its list and to know how many
            // elements to read.
            out.writeInt(categoryList.size());
            for (Category category : categoryList) {
                out.writeParcelable(category, flags);
            }
            if (this.expires == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(this.expires.intValue());
            }
            out.writeParcelable(this.viewableImpression, flags);
            out.writeParcelable(this.adSystem, flags);
            out.writeString(this.adTitle);
            out.writeString(this.description);
            out.writeParcelable(this.advertiser, flags);
            out.writeParcelable(this.pricing, flags);
            out.writeString(this.survey);
            // String lists use the platform string-list format and are read back with
            // createStringArrayList in the same position.
            out.writeStringList(this.errorUrlTemplates);
            out.writeStringList(this.impressionUrlTemplates);
            List<ResolvedCreative> creativeList = this.creatives;
            out.writeInt(creativeList.size());
            // Each element is cast to Parcelable, so every creative, extension and verification in
            // these lists must implement Parcelable or writing fails with a ClassCastException.
            for (Object creative : creativeList) {
                out.writeParcelable((Parcelable) creative, flags);
            }
            List<Extension> extensionList = this.extensions;
            out.writeInt(extensionList.size());
            for (Object extension : extensionList) {
                out.writeParcelable((Parcelable) extension, flags);
            }
            List<Verification> verificationList = this.adVerifications;
            out.writeInt(verificationList.size());
            for (Object verification : verificationList) {
                out.writeParcelable((Parcelable) verification, flags);
            }
            out.writeStringList(this.blockedAdCategories);
            // Booleans are written as ints, 1 for true and 0 for false.
            out.writeInt(this.followAdditionalWrappers ? 1 : 0);
            out.writeInt(this.allowMultipleAds ? 1 : 0);
            // Same presence-flag scheme for the nullable Boolean: null writes 0, true writes 1
            // then 1, false writes 1 then 0.
            if (this.fallbackOnNoAd == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(this.fallbackOnNoAd.booleanValue() ? 1 : 0);
            }
            // Pod info is written last, so it is also the last value createFromParcel reads.
            out.writeParcelable(this.adPodInfo, flags);
        }

        /**
         * Rebuilds a ResolvedAdData from a parcel produced by writeToParcel.
         */
        public static final class ResolvedAdCreator implements Parcelable.Creator<ResolvedAdData> {
            @Override // android.os.Parcelable.Creator
            public final ResolvedAdData createFromParcel(@NonNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String id = parcel.readString();
                // A leading 0 means null; otherwise the next int is the value. The flag is read
                // first because the condition is evaluated before the second readInt.
                Integer sequence = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // valueOf throws if the stored name matches no AdType constant.
                AdType adType = AdType.valueOf(parcel.readString());
                String adServingId = parcel.readString();
                int categoryCount = parcel.readInt();
                List categories = new ArrayList(categoryCount);
                // Loops exactly categoryCount times, matching the count written ahead of the
                // elements; elements go into a raw list without type checks.
                for (int i = 0; i != categoryCount; i++) {
                    categories.add(parcel.readParcelable(ResolvedAdData.class.getClassLoader()));
                }
                Integer expires = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                ViewableImpression viewableImpression = (ViewableImpression) parcel.readParcelable(ResolvedAdData.class.getClassLoader());
                AdSystem adSystem = (AdSystem) parcel.readParcelable(ResolvedAdData.class.getClassLoader());
                String adTitle = parcel.readString();
                String description = parcel.readString();
                Advertiser advertiser = (Advertiser) parcel.readParcelable(ResolvedAdData.class.getClassLoader());
                Pricing pricing = (Pricing) parcel.readParcelable(ResolvedAdData.class.getClassLoader());
                String survey = parcel.readString();
                // Restores the two URL template lists written with writeStringList, in the same
                // order.
                ArrayList errorUrlTemplates = parcel.createStringArrayList();
                ArrayList impressionUrlTemplates = parcel.createStringArrayList();
                int creativeCount = parcel.readInt();
                List creatives = new ArrayList(creativeCount);
                for (int i = 0; i != creativeCount; i++) {
                    creatives.add(parcel.readParcelable(ResolvedAdData.class.getClassLoader()));
                }
                int extensionCount = parcel.readInt();
                List extensions = new ArrayList(extensionCount);
                for (int i = 0; i != extensionCount; i++) {
                    extensions.add(parcel.readParcelable(ResolvedAdData.class.getClassLoader()));
                }
                int verificationCount = parcel.readInt();
                List adVerifications = new ArrayList(verificationCount);
                for (int i = 0; i != verificationCount; i++) {
                    adVerifications.add(parcel.readParcelable(ResolvedAdData.class.getClassLoader()));
                }
                // The remaining reads happen inside the argument list, and Java evaluates
                // arguments left to right, so blocked categories, followAdditionalWrappers,
                // allowMultipleAds, the fallbackOnNoAd flag and value, and then pod info are read
                // in the order written. Reordering these arguments changes the read order and
                // corrupts the result. This calls the main constructor directly, so the parcelled
                // pod info is kept rather than replaced by a default.
                return new ResolvedAdData(id, sequence, adType, adServingId, categories, expires, viewableImpression, adSystem, adTitle, description, advertiser, pricing, survey, errorUrlTemplates, impressionUrlTemplates, creatives, extensions, adVerifications, parcel.createStringArrayList(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), (ResolvedAdPodInfo) parcel.readParcelable(ResolvedAdData.class.getClassLoader()));
            }

            /**
             * Required by Parcelable.Creator; returns an array of nulls of the requested size.
             */
            @Override
            public final ResolvedAdData[] newArray(int size) {
                return new ResolvedAdData[size];
            }
        }

        /**
         * Lists all 23 properties in constructor order under the prefix "Resolved(".
         */
        @Override
        public String toString() {
            return "Resolved(id=" + getId() + ", sequence=" + getSequence() + ", adType=" + getAdType() + ", adServingId=" + getAdServingId() + ", categories=" + getCategories() + ", expires=" + getExpires() + ", viewableImpression=" + getViewableImpression() + ", adSystem=" + getAdSystem() + ", adTitle=" + getAdTitle() + ", description=" + getDescription() + ", advertiser=" + getAdvertiser() + ", pricing=" + getPricing() + ", survey=" + getSurvey() + ", errorUrlTemplates=" + getErrorUrlTemplates() + ", impressionUrlTemplates=" + getImpressionUrlTemplates() + ", creatives=" + getCreatives() + ", extensions=" + getExtensions() + ", adVerifications=" + getAdVerifications() + ", blockedAdCategories=" + getBlockedAdCategories() + ", followAdditionalWrappers=" + getFollowAdditionalWrappers() + ", allowMultipleAds=" + getAllowMultipleAds() + ", fallbackOnNoAd=" + getFallbackOnNoAd() + ", adPodInfo=" + getAdPodInfo() + ')';
        }

        /**
         * Two instances are equal only when all 23 properties match. adType and the two plain
         * booleans are compared with ==, everything else with null-tolerant equals, so two null
         * ids count as equal, and lists compare element by element.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ResolvedAdData)) {
                return false;
            }
            ResolvedAdData resolvedAdData = (ResolvedAdData) other;
            if (!Intrinsics.areEqual(getId(), resolvedAdData.getId()) || !Intrinsics.areEqual(getSequence(), resolvedAdData.getSequence()) || getAdType() != resolvedAdData.getAdType() || !Intrinsics.areEqual(getAdServingId(), resolvedAdData.getAdServingId()) || !Intrinsics.areEqual(getCategories(), resolvedAdData.getCategories()) || !Intrinsics.areEqual(getExpires(), resolvedAdData.getExpires()) || !Intrinsics.areEqual(getViewableImpression(), resolvedAdData.getViewableImpression()) || !Intrinsics.areEqual(getAdSystem(), resolvedAdData.getAdSystem()) || !Intrinsics.areEqual(getAdTitle(), resolvedAdData.getAdTitle()) || !Intrinsics.areEqual(getDescription(), resolvedAdData.getDescription()) || !Intrinsics.areEqual(getAdvertiser(), resolvedAdData.getAdvertiser()) || !Intrinsics.areEqual(getPricing(), resolvedAdData.getPricing()) || !Intrinsics.areEqual(getSurvey(), resolvedAdData.getSurvey()) || !Intrinsics.areEqual(getErrorUrlTemplates(), resolvedAdData.getErrorUrlTemplates()) || !Intrinsics.areEqual(getImpressionUrlTemplates(), resolvedAdData.getImpressionUrlTemplates()) || !Intrinsics.areEqual(getCreatives(), resolvedAdData.getCreatives()) || !Intrinsics.areEqual(getExtensions(), resolvedAdData.getExtensions()) || !Intrinsics.areEqual(getAdVerifications(), resolvedAdData.getAdVerifications()) || !Intrinsics.areEqual(getBlockedAdCategories(), resolvedAdData.getBlockedAdCategories()) || getFollowAdditionalWrappers() != resolvedAdData.getFollowAdditionalWrappers() || getAllowMultipleAds() != resolvedAdData.getAllowMultipleAds() || !Intrinsics.areEqual(getFallbackOnNoAd(), resolvedAdData.getFallbackOnNoAd()) || !Intrinsics.areEqual(getAdPodInfo(), resolvedAdData.getAdPodInfo())) {
                return false;
            }
            return true;
        }

        /**
         * Combines the same 23 properties as equals, in the same order, so equal objects get equal
         * hashes. Each step multiplies the running value by 31 and adds the next hash, with null
         * contributing 0 and booleans 1 or 0. With a null id and sequence 3, the value after two
         * steps is 0 * 31 + 3 = 3. Overflow simply wraps within int.
         */
        @Override
        public int hashCode() {
            int result = getId() == null ? 0 : getId().hashCode();
            return (((((((((((((((((((((((((((((((((((((((((((result * 31) + (getSequence() == null ? 0 : getSequence().hashCode())) * 31) + getAdType().hashCode()) * 31) + (getAdServingId() == null ? 0 : getAdServingId().hashCode())) * 31) + getCategories().hashCode()) * 31) + (getExpires() == null ? 0 : getExpires().hashCode())) * 31) + (getViewableImpression() == null ? 0 : getViewableImpression().hashCode())) * 31) + (getAdSystem() == null ? 0 : getAdSystem().hashCode())) * 31) + (getAdTitle() == null ? 0 : getAdTitle().hashCode())) * 31) + (getDescription() == null ? 0 : getDescription().hashCode())) * 31) + (getAdvertiser() == null ? 0 : getAdvertiser().hashCode())) * 31) + (getPricing() == null ? 0 : getPricing().hashCode())) * 31) + (getSurvey() == null ? 0 : getSurvey().hashCode())) * 31) + getErrorUrlTemplates().hashCode()) * 31) + getImpressionUrlTemplates().hashCode()) * 31) + getCreatives().hashCode()) * 31) + getExtensions().hashCode()) * 31) + getAdVerifications().hashCode()) * 31) + getBlockedAdCategories().hashCode()) * 31) + (getFollowAdditionalWrappers() ? 1 : 0)) * 31) + (getAllowMultipleAds() ? 1 : 0)) * 31) + (getFallbackOnNoAd() != null ? getFallbackOnNoAd().hashCode() : 0)) * 31) + getAdPodInfo().hashCode();
        }
    }

    /**
     * Represents an Ad that has failed to be resolved,
     * containing the load error, its error URLs and extensions
     */
    public static final class FailedAd extends AdResolution implements AdLoadFailure {

        /**
         * Failure result: the load error, plus the error URL templates and extensions that belong
         * to it.
         */
        public final VideoAdLoadError videoAdLoadError;
        public final List<String> errorUrlTemplates;
        public final List<Extension> extensions;

        /**
         * Reads the three values from the builder once, at construction; the list objects are
         * stored as the getters return them.
         */
        public FailedAd(AdResolutionBuilder.FailedAdBuilder builder) {
            // super(null) must run before any other statement, so a null builder is only rejected
            // by the check that follows.
            super(null);
            Intrinsics.checkNotNullParameter(builder, "builder");
            this.videoAdLoadError = builder.getError();
            this.errorUrlTemplates = builder.getErrorUrlTemplates();
            // The double cast through the raw List only changes the static element type to
            // Extension; no element is checked or converted.
            this.extensions = (List<Extension>) (List) builder.getExtensions();
        }

        @Override
        public VideoAdLoadError getVideoAdLoadError() {
            return this.videoAdLoadError;
        }

        @Override
        public List<String> getErrorUrlTemplates() {
            return this.errorUrlTemplates;
        }

        @Override
        public List<Extension> getExtensions() {
            return this.extensions;
        }
    }
}
