package one.adconnection.sdk.internal;

/**
 * Immutable set of native ad options. Every field is public and final.
 */
public final class NativeAdOptions {
   public static final NativeAdOptions.Companion COMPANION = new NativeAdOptions.Companion((ConstructorMarker)null);
   public final com.naver.gfpsdk.a_2 adSource;
   public final int repeatCount;
   public final boolean autoPlay;
   public final boolean muted;
   public final boolean loop;
   public final boolean controlsEnabled;
   public final com.naver.gfpsdk.internal.h0 videoOptions;

   public NativeAdOptions(com.naver.gfpsdk.a_2 adSource, int repeatCount, boolean autoPlay, boolean muted, boolean loop, boolean controlsEnabled, com.naver.gfpsdk.internal.h0 videoOptions) {
      this.adSource = adSource;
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

   public com.naver.gfpsdk.internal.h0 getVideoOptions() {
      return this.videoOptions;
   }

   public boolean isControlsEnabled() {
      return this.controlsEnabled;
   }

   public com.naver.gfpsdk.a_2 getAdSource() {
      return this.adSource;
   }

   public boolean isMuted() {
      return this.muted;
   }

   public boolean isLoop() {
      return this.loop;
   }

   public static final class Companion {
      public Companion() {
      }
      public Companion(ConstructorMarker $constructor_marker) {
         this();
      }
   }

   public static final class Builder {
      public com.naver.gfpsdk.a_2 adSource;
      /**
       * Builder defaults are one repeat and muted playback. autoPlay and loop default to false,
       * and adSource stays null until assigned.
       */
      public int repeatCount = 1;
      public boolean autoPlay;
      public boolean muted = true;
      public boolean loop;

      public final NativeAdOptions build() {
         // build always sets controlsEnabled to false and always creates a new videoOptions
         // object. Builder fields cannot change either.
         return new NativeAdOptions(this.adSource, this.repeatCount, this.autoPlay, this.muted, this.loop, false, new com.naver.gfpsdk.internal.h0(null, 0, null, 0, null, 31, null));
      }
   }
}
