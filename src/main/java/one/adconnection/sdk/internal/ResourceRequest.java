/*
 * Value holding the image and video ad requests of one resource load plus a rendering config.
 * requestCount is fixed at construction to the sum of both list sizes. The public constructor
 * rejects nulls, the mask constructor substitutes defaults for chosen arguments, and the
 * no-argument one uses every default. equals, hashCode and toString cover the three stored values,
 * and the companion builds a tag bundle or passes a request and callback to ResourceObservers.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import com.naver.ads.video.VideoAdsRequest;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceRequest {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    public final List<ProfileRequest> imageRequests;
    public final List<VideoAdsRequest> videoAdsRequests;
    public final VideoAdsRenderingConfig videoAdsOptimizationOptions;
    /**
     * Computed once from the list sizes at construction; the lists are stored as given, so a later
     * change to them is not reflected in this count.
     */
    public final int requestCount;

    public ResourceRequest() {
        this((List)null, (List)null, (VideoAdsRenderingConfig)null, 7, (DefaultConstructorMarker)null);
    }

    public ResourceRequest(List<ProfileRequest> imageRequests, List<VideoAdsRequest> videoAdsRequests, VideoAdsRenderingConfig videoAdsOptimizationOptions) {
        // Each argument must be non-null; checkNotNullParameter throws otherwise.
        Intrinsics.checkNotNullParameter(imageRequests, "imageRequests");
        Intrinsics.checkNotNullParameter(videoAdsRequests, "videoAdsRequests");
        Intrinsics.checkNotNullParameter(videoAdsOptimizationOptions, "videoAdsOptimizationOptions");
        this.imageRequests = imageRequests;
        this.videoAdsRequests = videoAdsRequests;
        this.videoAdsOptimizationOptions = videoAdsOptimizationOptions;
        // Example: two image requests and one video request give a requestCount of 3.
        this.requestCount = imageRequests.size() + videoAdsRequests.size();
    }

    /**
     * Bit 1 defaults imageRequests, bit 2 videoAdsRequests and bit 4 the options, ignoring the
     * passed value. The no-argument constructor passes 7, so all three default; mask 5 keeps only
     * the given video list.
     */
    public ResourceRequest(List imageRequests, List videoAdsRequests, VideoAdsRenderingConfig videoAdsOptimizationOptions, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : imageRequests,
                (defaultsMask & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : videoAdsRequests,
                (defaultsMask & 4) != 0 ? new OptimizationOptions.Config(0, null, 3, null) : videoAdsOptimizationOptions);
    }

    public final List<ProfileRequest> getImageRequests() {
        return this.imageRequests;
    }

    public final List<VideoAdsRequest> getVideoAdsRequests() {
        return this.videoAdsRequests;
    }

    public final VideoAdsRenderingConfig getVideoAdsOptimizationOptions() {
        return this.videoAdsOptimizationOptions;
    }

    public final int getRequestCount() {
        return this.requestCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResourceRequest)) {
            return false;
        } else {
            ResourceRequest that = (ResourceRequest)other;
            // requestCount is not compared, since it follows from the two list sizes.
            if (!Intrinsics.areEqual(this.imageRequests, that.imageRequests)) {
                return false;
            } else if (!Intrinsics.areEqual(this.videoAdsRequests, that.videoAdsRequests)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.videoAdsOptimizationOptions, that.videoAdsOptimizationOptions);
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, combined with the multiplier 31, so equal requests
        // hash equally.
        return ((this.imageRequests.hashCode() * 31 + this.videoAdsRequests.hashCode()) * 31 + this.videoAdsOptimizationOptions.hashCode()) ;
    }

    @Override
    public String toString() {
        String imageRequestsText = this.imageRequests.toString();
        String videoAdsRequestsText = this.videoAdsRequests.toString();
        return "ResourceRequest(imageRequests=" + imageRequestsText + ", videoAdsRequests=" + videoAdsRequestsText + ", videoAdsOptimizationOptions=" + this.videoAdsOptimizationOptions + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Puts the tag under the key "tag" in a new Bundle; a null tag throws.
         */
        public final Bundle createTagBundle(String tag) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Bundle bundle = new Bundle();
            bundle.putString("tag", tag);
            return bundle;
        }

        /**
         * After null checks, delegates to ResourceObservers.observe with the receiver request and
         * the callback.
         */
        public final void observeResources(ResourceRequest $this$observeResources, ResourceRequestCallback callback) {
            Intrinsics.checkNotNullParameter($this$observeResources, "<this>");
            Intrinsics.checkNotNullParameter(callback, "callback");
            ResourceObservers.observe($this$observeResources, callback);
        }
    }
}
