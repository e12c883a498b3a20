/*
 * A FrameLayout that holds a native ad's asset views and registers them with a tracker. An extra
 * overlay container is created in the constructor and kept as the topmost child: adding children
 * or bringing another child forward re-raises it, removeView ignores it, and removeAllViews
 * re-adds it. setNativeAd moves the ad's tracker to this view, detaches it from any view it
 * tracked before, and hands it a map of named asset views.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.core.view.ViewGroupKt;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.GfpAdChoicesView;
import com.naver.gfpsdk.provider.NativeAdViewTracker;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdView extends FrameLayout implements AdViewContainer {
   public static final NativeAdView.Companion Companion = new NativeAdView.Companion((DefaultConstructorMarker)null);
   public static final String TAG = NativeAdView.class.getSimpleName();
   public View advertiserView;
   /**
    * Extra asset views keyed by custom names. setNativeAd copies them in after the built-in
    * entries, so a key such as "title" here replaces the built-in view for that key.
    */
   public final Map assetViews;
   public View bodyView;
   public View callToActionView;
   /**
    * Full-size overlay child that the overrides below keep on top and attached.
    */
   public final FrameLayout additionalContainer;
   /**
    * Tracker currently tracking this view. setNativeAd replaces it and clears it on a previously
    * tracked view.
    */
   public NativeAdViewTracker api;
   public ViewGroup assetsContainer;
   public GfpAdChoicesView adChoicesView;
   public ImageView iconView;
   public CustomFrameLayout mediaView;
   public View noticeView;
   public View socialContextView;
   public View titleView;

   /**
    * Mask 6 sets bits 2 and 4, so the delegate constructor passes attrs as null and defStyleAttr
    * as 0.
    */
   public NativeAdView(Context context) {
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   /**
    * Mask 4 replaces only defStyleAttr with 0 and keeps the given attrs.
    */
   public NativeAdView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   /**
    * Bit 2 of mask swaps attrs for null, and bit 4 swaps defStyleAttr for 0. For example, mask 6
    * gives (context, null, 0). The marker argument is ignored.
    */
   public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
      this.assetViews = new LinkedHashMap();
      FrameLayout container = new FrameLayout(context);
      container.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      this.additionalContainer = container;
      // Goes through the overridden addView, which also raises the container; at this point it is
      // the only child.
      this.addView((View)this.additionalContainer);
   }

   @VisibleForTesting
   public static void getApi$library_core_externalRelease$annotations() {
   }

   @Override
   public void addView(View child, int index, ViewGroup.LayoutParams params) {
      super.addView(child, index, params);
      // ViewGroup's other addView overloads route into this one, so after any insertion the
      // overlay is moved back above the newly added child.
      super.bringChildToFront((View)this.additionalContainer);
   }

   @Override
   public void bringChildToFront(View child) {
      super.bringChildToFront(child);
      // When the overlay itself was brought forward, it is already on top, so the second call is
      // skipped.
      if (!Intrinsics.areEqual(this.additionalContainer, child)) {
         super.bringChildToFront((View)this.additionalContainer);
      }

   }

   public final GfpAdChoicesView getAdChoicesView() {
      return this.adChoicesView;
   }

   @RestrictTo({androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP})
   public final FrameLayout getAdditionalContainer() {
      return this.additionalContainer;
   }

   public final View getAdvertiserView() {
      return this.advertiserView;
   }

   public final NativeAdViewTracker getApi$library_core_externalRelease() {
      return this.api;
   }

   public final ViewGroup getAssetsContainer() {
      return this.assetsContainer;
   }

   public final View getBodyView() {
      return this.bodyView;
   }

   public final View getCallToActionView() {
      return this.callToActionView;
   }

   public final ImageView getIconView() {
      return this.iconView;
   }

   public final CustomFrameLayout getMediaView() {
      return this.mediaView;
   }

   public final View getNoticeView() {
      return this.noticeView;
   }

   public final View getSocialContextView() {
      return this.socialContextView;
   }

   public final View getTitleView() {
      return this.titleView;
   }

   /**
    * Searches only direct children and only those that are ViewGroups. It returns the first one
    * whose tag equals key, in child order, or null if none match.
    */
   public final ViewGroup findChildByTag(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      Iterator children = ViewGroupKt.getChildren((ViewGroup)this).iterator();

      while(children.hasNext()) {
         View child = (View)children.next();
         if (child instanceof ViewGroup && Intrinsics.areEqual(((ViewGroup)child).getTag(), key)) {
            return (ViewGroup)child;
         }
      }

      return null;
   }

   @Override
   public void removeAllViews() {
      // Clearing all views also detaches the overlay, so it is attached again right after.
      super.removeAllViews();
      super.addView((View)this.additionalContainer);
   }

   @Override
   public void removeView(View view) {
      // The overlay is never removed by this call; any other view is removed normally.
      if (!Intrinsics.areEqual(this.additionalContainer, view)) {
         super.removeView(view);
      }

   }

   public final void setAdChoicesView(GfpAdChoicesView view) {
      this.adChoicesView = view;
   }

   public final void setAdvertiserView(View view) {
      this.advertiserView = view;
   }

   public final void setApi$library_core_externalRelease(NativeAdViewTracker api) {
      this.api = api;
   }

   public final void setAssetsContainer(ViewGroup group) {
      this.assetsContainer = group;
   }

   public final void setBodyView(View view) {
      this.bodyView = view;
   }

   public final void setCallToActionView(View view) {
      this.callToActionView = view;
   }

   public final void setIconView(ImageView view) {
      this.iconView = view;
   }

   public final void setMediaView(CustomFrameLayout view) {
      this.mediaView = view;
   }

   public final void setNativeAd(NaverAdProviderBase nativeAd) {
      Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
      // The assets container and AdChoices view must be assigned before this call. They are
      // checked here but are not put into the tracked view map.
      Checks.checkNotNull(this.assetsContainer, "Assets container(ViewGroup) has not been assigned yet.");
      Checks.checkNotNull(this.adChoicesView, "AdChoicesView has not been assigned yet.");
      NativeAdViewTracker newApi = Checks.checkNotNull(nativeAd.getAdProvider(), "NativeNormalApi object is required.");
      NativeAdView trackedView = newApi.getTrackedAdView$library_core_externalRelease();
      // If the tracker already tracks this view, nothing is re-registered. Asset views changed
      // since the earlier call are therefore not passed again for the same ad.
      if (Intrinsics.areEqual(trackedView, this)) {
         NasLogger.Companion logger = NasLogger.Companion;
         Intrinsics.checkNotNullExpressionValue(TAG, "LOG_TAG");
         logger.debug(TAG, "Same 'GfpNativeAdView' and 'NativeNormalApi', so no need to track it back.");
      } else {
         // Another view was tracked by this tracker: it is untracked there and that view's api is
         // cleared, so it no longer refers to the tracker.
         if (trackedView != null) {
            NasLogger.Companion logger = NasLogger.Companion;
            Intrinsics.checkNotNullExpressionValue(TAG, "LOG_TAG");
            logger.debug(TAG, "There is a 'GfpNativeAdView' that was previously tracked by the given 'GfpNativeAd'.");
            NativeAdViewTracker previousApi = trackedView.api;
            if (previousApi != null) {
               previousApi.untrackView(trackedView);
            }

            trackedView.api = null;
         }

         // This view's own earlier tracker is untracked, and the icon background is reset before
         // the new ad takes over.
         NativeAdViewTracker currentApi = this.api;
         if (currentApi != null) {
            currentApi.untrackView(this);
            ImageView icon = this.iconView;
            if (icon != null) {
               icon.setBackground(null);
            }
         }

         this.api = newApi;
         // Built-in assets are added under fixed keys in insertion order. Any asset whose view is
         // null is skipped.
         Map views = new LinkedHashMap();
         if (this.advertiserView != null) {
            views.put("advertiser", this.advertiserView);
         }

         if (this.titleView != null) {
            views.put("title", this.titleView);
         }

         if (this.bodyView != null) {
            views.put("body", this.bodyView);
         }

         if (this.callToActionView != null) {
            views.put("call_to_action", this.callToActionView);
         }

         if (this.iconView != null) {
            views.put("icon", this.iconView);
         }

         String altText = newApi.getIconAltText();
         // Alt text is applied only when both the text and the icon view exist; otherwise the
         // existing content description is left unchanged.
         if (altText != null && this.iconView != null) {
            this.iconView.setContentDescription((CharSequence)altText);
         }

         if (this.socialContextView != null) {
            views.put("social_context", this.socialContextView);
         }

         if (this.mediaView != null) {
            views.put("main_image", this.mediaView);
         }

         altText = newApi.getMediaAltText();
         // Same rule for the media view: a null alt text or a missing media view leaves the
         // description unchanged.
         if (altText != null && this.mediaView != null) {
            this.mediaView.setContentDescription((CharSequence)altText);
         }

         if (this.noticeView != null) {
            views.put("notice", this.noticeView);
         }

         // Custom entries go in last, so they override built-in keys with the same name.
         Iterator entries = this.assetViews.entrySet().iterator();

         while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            views.put((String)entry.getKey(), (View)entry.getValue());
         }

         // The tracker receives this view together with the complete name-to-view map.
         newApi.trackView(this, views);
      }
   }

   public final void setNoticeView(View view) {
      this.noticeView = view;
   }

   public final void setSocialContextView(View view) {
      this.socialContextView = view;
   }

   public final void setTitleView(View view) {
      this.titleView = view;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public Companion() {
      }
   }
}
