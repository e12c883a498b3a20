/*
 * Holds video ad rendering options in final fields: a bitrate cap, the accepted MIME types,
 * preloading, a load timeout, and the factories and click policy used for overlays, companion ads
 * and web views. Defaults come from the masked constructor. The no-argument constructor and the
 * no-argument Builder both call it with mask 511 to take every default. Builder copies an existing
 * instance's values and lets a caller replace some of them. build() passes the values through the
 * checking constructor, which rejects null references. equals, hashCode and toString cover all
 * nine values.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import com.naver.ads.video.VideoAdMimeType;
import one.adconnection.sdk.internal.CompanionAdViewGroup.CompanionAdViewFactory;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class VideoAdsRenderingOptions implements VideoAdsRenderingConfig {
   /**
    * Static holder for default lookups; its getDefaultMimeTypes returns the same shared list.
    */
   public static final VideoAdsRenderingOptions.Companion Companion = new VideoAdsRenderingOptions.Companion((DefaultConstructorMarker)null);
   public static final List<VideoAdMimeType> defaultMimeTypes;
   public final AdOverlayViewFactory adOverlayViewFactory;
   public final AdWebViewControllerFactory adWebViewControllerFactory;
   public final boolean autoPrepareNextAd;
   public final AdPolicy clickHandler;
   public final CompanionAdViewFactory companionAdViewFactory;
   public final boolean enablePreloading;
   public final long loadVideoTimeout;
   public final int maxBitrateKbps;
   public final List mimeTypes;

   static {
      // The default list holds every VideoAdMimeType constant in declaration order and is built
      // once, when the class loads.
      List allMimeTypes = ArraysKt.toList(VideoAdMimeType.values());
      defaultMimeTypes = allMimeTypes;
   }

   public VideoAdsRenderingOptions() {
      // 511 is 2^9 - 1, which sets all nine default bits, so every argument is replaced and the
      // nulls, zeros and false values passed here are never used.
      this(0, (List)null, false, 0L, (AdOverlayViewFactory)null, (CompanionAdViewFactory)null, (AdWebViewControllerFactory)null, (AdPolicy)null, false, 511, (DefaultConstructorMarker)null);
   }

   /**
    * Every reference argument must be non-null or Intrinsics throws; numbers are stored as given,
    * so a bitrate of -1 or any timeout passes through unchanged.
    */
   public VideoAdsRenderingOptions(int maxBitrateKbps, List<? extends VideoAdMimeType> mimeTypes, boolean enablePreloading, long loadVideoTimeout, AdOverlayViewFactory adOverlayViewFactory, CompanionAdViewFactory companionAdViewFactory, AdWebViewControllerFactory adWebViewControllerFactory, AdPolicy clickHandler, boolean autoPrepareNextAd) {
      Intrinsics.checkNotNullParameter(mimeTypes, "mimeTypes");
      Intrinsics.checkNotNullParameter(adOverlayViewFactory, "adOverlayViewFactory");
      Intrinsics.checkNotNullParameter(companionAdViewFactory, "companionAdViewFactory");
      Intrinsics.checkNotNullParameter(adWebViewControllerFactory, "adWebViewControllerFactory");
      Intrinsics.checkNotNullParameter(clickHandler, "clickHandler");
      this.maxBitrateKbps = maxBitrateKbps;
      this.mimeTypes = mimeTypes;
      this.enablePreloading = enablePreloading;
      this.loadVideoTimeout = loadVideoTimeout;
      this.adOverlayViewFactory = adOverlayViewFactory;
      this.companionAdViewFactory = companionAdViewFactory;
      this.adWebViewControllerFactory = adWebViewControllerFactory;
      this.clickHandler = clickHandler;
      this.autoPrepareNextAd = autoPrepareNextAd;
   }

   // Each set bit of defaultsMask replaces the matching parameter with its default value.
   public VideoAdsRenderingOptions(int maxBitrateKbps, List mimeTypes, boolean enablePreloading, long loadVideoTimeout, AdOverlayViewFactory adOverlayViewFactory, CompanionAdViewFactory companionAdViewFactory, AdWebViewControllerFactory adWebViewControllerFactory, AdPolicy clickHandler, boolean autoPrepareNextAd, int defaultsMask, DefaultConstructorMarker marker) {
      // For example, mask 9 (bits 1 and 8) yields maxBitrateKbps -1 and loadVideoTimeout 8000 and
      // keeps the other seven arguments, so those must still be non-null for the checking
      // constructor. Each defaulted factory or policy is a new instance per call, so two
      // default-built options are equal only if those classes define equals accordingly.
      this((defaultsMask & 1) != 0 ? -1 : maxBitrateKbps,
              (defaultsMask & 2) != 0 ? defaultMimeTypes : mimeTypes,
              (defaultsMask & 4) != 0 ? true : enablePreloading,
              (defaultsMask & 8) != 0 ? 8000L : loadVideoTimeout,
              (defaultsMask & 16) != 0 ? new AdPlaybackControlView.Factory() : adOverlayViewFactory,
              (defaultsMask & 32) != 0 ? new VideoRendererFactory() : companionAdViewFactory,
              (defaultsMask & 64) != 0 ? new WebViewControllerBuilder() : adWebViewControllerFactory,
              (defaultsMask & 128) != 0 ? new DefaultAdPolicy() : clickHandler,
              (defaultsMask & 256) == 0 ? autoPrepareNextAd : true);
   }

   /**
    * Returns the shared static list itself rather than a copy.
    */
   public static final List getDefaultMimeTypes() {
      return defaultMimeTypes;
   }

   public final AdOverlayViewFactory getAdOverlayViewFactory() {
      return this.adOverlayViewFactory;
   }

   public final AdWebViewControllerFactory getAdWebViewControllerFactory() {
      return this.adWebViewControllerFactory;
   }

   public final AdPolicy getClickHandler() {
      return this.clickHandler;
   }

   public final CompanionAdViewFactory getCompanionAdViewFactory() {
      return this.companionAdViewFactory;
   }

   public final long getLoadVideoTimeout() {
      return this.loadVideoTimeout;
   }

   /**
    * Bitrate and MIME types also serve the VideoAdsRenderingConfig interface.
    */
   @Override
   public int getMaxBitrateKbps() {
      return this.maxBitrateKbps;
   }

   @Override
   public List<VideoAdMimeType> getMimeTypes() {
      return this.mimeTypes;
   }

   public final boolean isAutoPrepareNextAd() {
      return this.autoPrepareNextAd;
   }

   public final boolean isEnablePreloading() {
      return this.enablePreloading;
   }

   /**
    * Compares all nine values in the same order that hashCode folds them. Reference fields go
    * through Intrinsics.areEqual, which is null-safe, and the primitives use ==.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof VideoAdsRenderingOptions)) {
         return false;
      }

      VideoAdsRenderingOptions options = (VideoAdsRenderingOptions)other;
      if (this.getMaxBitrateKbps() != options.getMaxBitrateKbps()) {
         return false;
      }

      if (!Intrinsics.areEqual(this.getMimeTypes(), options.getMimeTypes())) {
         return false;
      }

      if (this.enablePreloading != options.enablePreloading) {
         return false;
      }

      if (this.loadVideoTimeout != options.loadVideoTimeout) {
         return false;
      }

      if (!Intrinsics.areEqual(this.adOverlayViewFactory, options.adOverlayViewFactory)) {
         return false;
      }

      if (!Intrinsics.areEqual(this.companionAdViewFactory, options.companionAdViewFactory)) {
         return false;
      }

      if (!Intrinsics.areEqual(this.adWebViewControllerFactory, options.adWebViewControllerFactory)) {
         return false;
      }

      if (!Intrinsics.areEqual(this.clickHandler, options.clickHandler)) {
         return false;
      }

      return this.autoPrepareNextAd == options.autoPrepareNextAd;
   }

   @Override
   public int hashCode() {
      // Folds the fields in equals order, multiplying the running total by 31 before adding each
      // hash, with booleans adding 1 or 0. For example, a bitrate of -1 starts the total at
      // Integer.hashCode(-1) = -1. The references are non-null by construction, so the direct
      // hashCode calls don't throw.
      int maxBitrateHash = Integer.hashCode(this.getMaxBitrateKbps());
      int mimeTypesHash = this.getMimeTypes().hashCode();
      int preloadingHash = this.enablePreloading ? 1 : 0;
      int autoPrepareHash = this.autoPrepareNextAd ? 1 : 0;

      return (((((((maxBitrateHash * 31 + mimeTypesHash) * 31 + preloadingHash) * 31 + Long.hashCode(this.loadVideoTimeout)) * 31 + this.adOverlayViewFactory.hashCode()) * 31 + this.companionAdViewFactory.hashCode()) * 31 + this.adWebViewControllerFactory.hashCode()) * 31 + this.clickHandler.hashCode()) * 31 + autoPrepareHash;
   }

   @Override
   public String toString() {
      return "VideoAdsRenderingOptions(maxBitrateKbps=" + this.getMaxBitrateKbps() + ", mimeTypes=" + this.getMimeTypes() + ", enablePreloading=" + this.enablePreloading + ", loadVideoTimeout=" + this.loadVideoTimeout + ", adOverlayViewFactory=" + this.adOverlayViewFactory + ", companionAdViewFactory=" + this.companionAdViewFactory + ", adWebViewControllerFactory=" + this.adWebViewControllerFactory + ", clickHandler=" + this.clickHandler + ", autoPrepareNextAd=" + this.autoPrepareNextAd + ")";
   }

   /**
    * The fields are public, so values that have no setter here, such as maxBitrateKbps or
    * mimeTypes, can be assigned directly. build() sends them through the checking constructor,
    * which throws if any reference field is null.
    */
   public static final class Builder {
      public AdOverlayViewFactory adOverlayViewFactory;
      public AdWebViewControllerFactory adWebViewControllerFactory;
      public boolean autoPrepareNextAd;
      public AdPolicy clickHandler;
      public CompanionAdViewFactory companionAdViewFactory;
      public boolean enablePreloading;
      public long loadVideoTimeout;
      public int maxBitrateKbps;
      public List<? extends VideoAdMimeType> mimeTypes;

      public Builder() {
         // Starts from a fresh all-defaults instance (mask 511) and copies its values into the
         // fields.
         this(new VideoAdsRenderingOptions(0, (List)null, false, 0L, (AdOverlayViewFactory)null, (CompanionAdViewFactory)null, (AdWebViewControllerFactory)null, (AdPolicy)null, false, 511, (DefaultConstructorMarker)null));
      }

      public Builder(VideoAdsRenderingOptions options) {
         Intrinsics.checkNotNullParameter(options, "options");
         // Copies references, not contents, so the builder and the source share the same list,
         // factories and click policy.
         this.maxBitrateKbps = options.getMaxBitrateKbps();
         this.mimeTypes = options.getMimeTypes();
         this.enablePreloading = options.isEnablePreloading();
         this.loadVideoTimeout = options.getLoadVideoTimeout();
         this.adOverlayViewFactory = options.getAdOverlayViewFactory();
         this.adWebViewControllerFactory = options.getAdWebViewControllerFactory();
         this.companionAdViewFactory = options.getCompanionAdViewFactory();
         this.clickHandler = options.getClickHandler();
         this.autoPrepareNextAd = options.isAutoPrepareNextAd();
      }

      public final VideoAdsRenderingOptions build() {
         // Each call creates a new options object from the current field values, so the builder
         // can be reused.
         return new VideoAdsRenderingOptions(this.maxBitrateKbps, this.mimeTypes, this.enablePreloading, this.loadVideoTimeout, this.adOverlayViewFactory, this.companionAdViewFactory, this.adWebViewControllerFactory, this.clickHandler, this.autoPrepareNextAd);
      }

      /**
       * Setters reject null and return this so calls can be chained.
       */
      public final VideoAdsRenderingOptions.Builder setAdOverlayViewFactory(AdOverlayViewFactory adOverlayViewFactory) {
         Intrinsics.checkNotNullParameter(adOverlayViewFactory, "adOverlayViewFactory");
         this.adOverlayViewFactory = adOverlayViewFactory;
         return this;
      }

      public final VideoAdsRenderingOptions.Builder setClickHandler(AdPolicy clickHandler) {
         Intrinsics.checkNotNullParameter(clickHandler, "clickHandler");
         this.clickHandler = clickHandler;
         return this;
      }

      public final VideoAdsRenderingOptions.Builder setCompanionAdViewFactory(CompanionAdViewFactory companionAdViewFactory) {
         Intrinsics.checkNotNullParameter(companionAdViewFactory, "companionAdViewFactory");
         this.companionAdViewFactory = companionAdViewFactory;
         return this;
      }

      /**
       * Stored without a range check; any long value is accepted.
       */
      public final VideoAdsRenderingOptions.Builder setLoadVideoTimeout(long loadVideoTimeout) {
         this.loadVideoTimeout = loadVideoTimeout;
         return this;
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Delegates to the static getter, returning the same list.
       */
      public final List<VideoAdMimeType> getDefaultMimeTypes() {
         return VideoAdsRenderingOptions.getDefaultMimeTypes();
      }
   }
}
