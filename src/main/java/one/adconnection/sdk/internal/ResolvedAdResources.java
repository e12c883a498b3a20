/*
 * Holds the media and assets resolved for one ad and answers keyed lookups through
 * AdResourceProvider. Label, image, video and markup assets sit in separate maps keyed by string.
 * Video ad requests sit in a list and are matched by a tag stored in each request's extra bundle.
 * The constructors keep the given lists and maps without copying, so later changes made by whoever
 * built them show through the getters.
 */
package one.adconnection.sdk.internal;

import android.os.BaseBundle;

import com.naver.ads.video.VideoAdsRequest;
import com.naver.gfpsdk.internal.AdComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ResolvedAdResources implements AdResourceProvider {
   // The type of the ad's main media: the native providers pass the media type here (the field
   // kept its first-commit name).
   public final AdComponent.MediaType sdkContext;
   /**
    * Declared with raw types; the main constructor's parameters carry the element types, such as
    * ProfileRequest for imageRequests.
    */
   public final List imageRequests;
   public final List videoAdsRequests;
   public final Map labelResources;
   public final Map imageResources;
   public final Map videoResources;
   public final Map markupResources;
   public final Map trackingResources;

   public ResolvedAdResources() {
      // Mask 255 sets all eight bits, giving a null media type and a new empty ArrayList or
      // LinkedHashMap for each collection, so instances never share default collections.
      this(null, null, null, null, null, null, null, null, 255, null);
   }

   /**
    * Every collection argument is checked non-null with Intrinsics; only the media type may be
    * null.
    */
   public ResolvedAdResources(AdComponent.MediaType sdkContext, List<ProfileRequest> imageRequests, List<VideoAdsRequest> videoAdsRequests, Map<String, RawAsset> resolvedLabelResources, Map<String, ImageResource> resolvedImageResources, Map<String, VideoResource> resolvedVideoResources, Map<String, MarkupAsset> resolvedMarkupResources, Map<String, Object> resolvedTrackingResources) {
      Intrinsics.checkNotNullParameter(imageRequests, "imageRequests");
      Intrinsics.checkNotNullParameter(videoAdsRequests, "videoAdsRequests");
      Intrinsics.checkNotNullParameter(resolvedLabelResources, "resolvedLabelResources");
      Intrinsics.checkNotNullParameter(resolvedImageResources, "resolvedImageResources");
      Intrinsics.checkNotNullParameter(resolvedVideoResources, "resolvedVideoResources");
      Intrinsics.checkNotNullParameter(resolvedMarkupResources, "resolvedMarkupResources");
      Intrinsics.checkNotNullParameter(resolvedTrackingResources, "resolvedTrackingResources");
      this.sdkContext = sdkContext;
      this.imageRequests = imageRequests;
      this.videoAdsRequests = videoAdsRequests;
      this.labelResources = resolvedLabelResources;
      this.imageResources = resolvedImageResources;
      this.videoResources = resolvedVideoResources;
      this.markupResources = resolvedMarkupResources;
      this.trackingResources = resolvedTrackingResources;
   }

   // Each set bit in the mask replaces the matching argument with its default value.
   public ResolvedAdResources(
      AdComponent.MediaType sdkContext,
      List imageRequests,
      List videoAdsRequests,
      Map labelResources,
      Map imageResources,
      Map videoResources,
      Map markupResources,
      Map trackingResources,
      int mask,
      DefaultConstructorMarker marker
   ) {
      // Bit values follow parameter order, from 1 for the media type to 128 for trackingResources,
      // and a fresh collection is built on each call. For example, mask 2 replaces only
      // imageRequests with a new empty list.
      this(
         (mask & 1) != 0 ? null : sdkContext,
         (mask & 2) != 0 ? new ArrayList() : imageRequests,
         (mask & 4) != 0 ? new ArrayList() : videoAdsRequests,
         (mask & 8) != 0 ? new LinkedHashMap() : labelResources,
         (mask & 16) != 0 ? new LinkedHashMap() : imageResources,
         (mask & 32) != 0 ? new LinkedHashMap() : videoResources,
         (mask & 64) != 0 ? new LinkedHashMap() : markupResources,
         (mask & 128) != 0 ? new LinkedHashMap() : trackingResources
      );
   }

   @Override
   public ImageResource getImageResource(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      // Plain map lookup: null when the key is absent or mapped to null.
      return (ImageResource)this.imageResources.get(key);
   }

   @Override
   public NativeAsset getLabelOrImageResource(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      // The label map is checked first, so when a key exists in both maps the label asset wins and
      // the image map is not consulted.
      NativeAsset resource = (RawAsset)this.labelResources.get(key);
      if (resource == null) {
         resource = (NativeAsset)this.imageResources.get(key);
      }

      return resource;
   }

   @Override
   public RawAsset getLabelResource(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return (RawAsset)this.labelResources.get(key);
   }

   @Override
   public MarkupAsset getMarkupResource(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return (MarkupAsset)this.markupResources.get(key);
   }

   @Override
   public AdComponent.MediaType getSdkContext() {
      return this.sdkContext;
   }

   @Override
   public VideoAdsRequest getVideoAdsRequest(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      // Linear scan in list order that returns the first request whose extra bundle holds a "tag"
      // string equal to key.
      Iterator iterator = this.videoAdsRequests.iterator();

      Object match;
      while(true) {
         if (iterator.hasNext()) {
            Object candidate = iterator.next();
            BaseBundle extras = ((VideoAdsRequest)candidate).getExtra();
            String tag;
            // A request without an extra bundle gets a null tag, which never equals the non-null
            // key, so that request is skipped.
            if (extras != null) {
               tag = extras.getString("tag");
            } else {
               tag = null;
            }

            if (!Intrinsics.areEqual(tag, key)) {
               continue;
            }

            match = candidate;
            break;
         }

         // Reached only when the iterator is exhausted, so the method returns null.
         match = null;
         break;
      }

      return (VideoAdsRequest)match;
   }

   @Override
   public VideoResource getVideoResource(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      return (VideoResource)this.videoResources.get(key);
   }
}
