package one.adconnection.sdk.internal;

import com.naver.gfpsdk.ResolvedThemeSource;
import com.naver.gfpsdk.internal.NativeVideoOptions;

/**
 * Immutable set of native ad options. Every field is public and final.
 */
public final class NativeAdOptions {
   public static final NativeAdOptions.Companion COMPANION = new NativeAdOptions.Companion((DefaultConstructorMarker)null);
   public final ResolvedThemeSource theme;
   public final int repeatCount;
   public final boolean autoPlay;
   public final boolean muted;
   public final boolean loop;
   public final boolean controlsEnabled;
   public final NativeVideoOptions videoOptions;

   public NativeAdOptions(ResolvedThemeSource theme, int repeatCount, boolean autoPlay, boolean muted, boolean loop, boolean controlsEnabled, NativeVideoOptions videoOptions) {
      this.theme = theme;
      this.repeatCount = repeatCount;
      this.autoPlay = autoPlay;
      this.muted = muted;
      this.loop = loop;
      this.controlsEnabled = controlsEnabled;
      this.videoOptions = videoOptions;
   }

   public boolean isAutoPlay() {
      return this.autoPlay;
   }

   public NativeVideoOptions getVideoOptions() {
      return this.videoOptions;
   }

   public boolean isControlsEnabled() {
      return this.controlsEnabled;
   }

   public ResolvedThemeSource getTheme() {
      return this.theme;
   }

   public boolean isMuted() {
      return this.muted;
   }

   public boolean isLoop() {
      return this.loop;
   }

   /**
    * Native ads stop watching their view while the app is in the background: these options have
    * no setting to keep observing, unlike BannerAdOptions.
    */
   public boolean isActivateObservingOnBackground() {
      return false;
   }

   /**
    * The main media (image or video) is always loaded with the ad: these options have no setting
    * to leave it out.
    */
   public boolean isMainMediaEnabled() {
      return true;
   }

   /**
    * No blurred copy of the main image is loaded for a media background: these options have no
    * setting for one, and the image renderer does without it.
    */
   public boolean isBlurEnabled() {
      return false;
   }

   /**
    * An ad whose media fails to resolve still shows without it: these options have no setting to
    * require media.
    */
   public boolean isMediaRequired() {
      return false;
   }

   /**
    * The SDK draws the ad choices (mute) view itself: these options have no setting to hand the ad
    * choices data to the app instead.
    */
   public boolean isCustomAdChoicesEnabled() {
      return false;
   }

   public static final class Companion {
      public Companion() {
      }
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   public static final class Builder {
      public ResolvedThemeSource theme;
      /**
       * Builder defaults are one repeat and muted playback. autoPlay and loop default to false,
       * and the theme stays null until assigned.
       */
      public int repeatCount = 1;
      public boolean autoPlay;
      public boolean muted = true;
      public boolean loop;

      public final NativeAdOptions build() {
         // build always sets controlsEnabled to false and always creates a new videoOptions
         // object. Builder fields cannot change either.
         return new NativeAdOptions(this.theme, this.repeatCount, this.autoPlay, this.muted, this.loop, false, new NativeVideoOptions());
      }
   }
}
