/*
 * Hosts one companion ad inside a slot's container. The nested factory picks a creative that fits
 * the slot. renderCompanion then chooses an interactive or image rendering path from the
 * creative's static resource. Subclasses build the child view, and showChildView swaps it in.
 * Mutable fields carry the current companion, request, web-view controller and the endCard flag;
 * endCard decides whether a new child is shown at once or held invisible until
 * handleCompanionUnavailable reveals it. Failures reach the event listener or a callback as
 * CompanionError values.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.view.View;

import com.naver.ads.video.VideoAdErrorCode;
import com.naver.ads.video.VideoAdPlayError;
import com.naver.ads.video.VideoAdsRequest;
import com.naver.ads.video.player.CompanionAdSlot;
import com.naver.ads.internal.video.ClickableCompanionSlot;
import com.naver.ads.internal.video.CompanionUtilsKtKt;
import com.naver.ads.video.player.UiElementViewGroup;
import com.naver.ads.webview.BaseAdWebViewController;
import com.naver.ads.video.vast.ResolvedCompanion;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class CompanionAdViewGroup extends UiElementViewGroup {
   /**
    * Owning slot. release removes this view from the slot's container, and showChildView reads its
    * creation time when the slot is clickable.
    */
   public final CompanionAdSlot companionAdSlot;
   /**
    * Candidates ranked by selectBestCompanion. It is never null after construction, because the
    * default mask substitutes an empty list.
    */
   public final List companionCreatives;
   public View childView;
   /**
    * release destroys this controller and then clears it to null.
    */
   public BaseAdWebViewController adWebViewController;
   /**
    * May be null from the shorter constructors. CompanionError events report this field, so an
    * error can carry null.
    */
   public ResolvedCompanion resolvedCompanion;
   public VideoAdsRequest videoAdsRequest;
   /**
    * False by default. When true, showChildView takes the end-card path and hides the view, and
    * handleCompanionUnavailable may reveal it.
    */
   public boolean endCard;

   public CompanionAdViewGroup(Context context, CompanionAdSlot companionAdSlot) {
      // Mask 12 sets bits 4 and 8, giving a null companion and an empty creative list. The
      // delegated constructor's checks run first, so a null argument fails there before the checks
      // below.
      this(context, companionAdSlot, null, null, 12, null);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(companionAdSlot, "companionAdSlot");
   }

   public CompanionAdViewGroup(Context context, CompanionAdSlot companionAdSlot, ResolvedCompanion companion) {
      // Mask 8 keeps the given companion and uses an empty creative list.
      this(context, companionAdSlot, companion, null, 8, null);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(companionAdSlot, "companionAdSlot");
   }

   // Default-argument constructor: bit 4 drops the companion, bit 8 uses an empty creative list.
   public CompanionAdViewGroup(Context context, CompanionAdSlot companionAdSlot, ResolvedCompanion companion, List companionCreatives, int defaultMask, DefaultConstructorMarker marker) {
      this(context, companionAdSlot, (defaultMask & 4) != 0 ? null : companion, (defaultMask & 8) != 0 ? CollectionsKt.emptyList() : companionCreatives);
   }

   /**
    * The companion may be null. A null context, slot or creative list throws at the checks.
    */
   public CompanionAdViewGroup(Context context, CompanionAdSlot companionAdSlot, ResolvedCompanion companion, List<? extends ResolvedCompanion> companionCreatives) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(companionAdSlot, "companionAdSlot");
      Intrinsics.checkNotNullParameter(companionCreatives, "companionCreatives");
      this.companionAdSlot = companionAdSlot;
      this.companionCreatives = companionCreatives;
      this.resolvedCompanion = companion;
   }

   public final BaseAdWebViewController getAdWebViewController() {
      return this.adWebViewController;
   }

   public final View getChildView() {
      return this.childView;
   }

   public final boolean getEndCard() {
      return this.endCard;
   }

   public final VideoAdsRequest getVideoAdsRequest() {
      return this.videoAdsRequest;
   }

   public abstract boolean isContentReady();

   public abstract void renderResourceCompanion(ResolvedCompanion companion, CreativeResources.CreativeResource resource, VideoAdsRenderingOptions renderingOptions);

   public abstract void renderInteractiveCompanion(ResolvedCompanion companion, CreativeResources.CreativeResource resource, VideoAdsRenderingOptions renderingOptions);

   public final void setAdWebViewController(BaseAdWebViewController adWebViewController) {
      this.adWebViewController = adWebViewController;
   }

   public abstract void setConcurrentChildView(ResolvedCompanion companion);

   public abstract void setEndCardChildView(ResolvedCompanion companion);

   public final void setEndCard(boolean endCard) {
      this.endCard = endCard;
   }

   // No base class declares this bind step any more; the ads manager calls renderCompanion.
   public void bindCompanion(MarkerInterface trackingProvider, VideoAdsRequest adsRequest, VideoAdsRenderingOptions adsRenderingOptions) {
      this.renderCompanion((ResolvedCompanion) trackingProvider, adsRequest, adsRenderingOptions);
   }

   /**
    * The request and companion are stored before rendering, so subclasses and error events see the
    * current pair. The static resource selected for the companion decides the path.
    */
   public void renderCompanion(ResolvedCompanion trackingProvider, VideoAdsRequest adsRequest, VideoAdsRenderingOptions adsRenderingOptions) {
      Intrinsics.checkNotNullParameter(trackingProvider, "trackingProvider");
      Intrinsics.checkNotNullParameter(adsRequest, "adsRequest");
      Intrinsics.checkNotNullParameter(adsRenderingOptions, "adsRenderingOptions");
      this.videoAdsRequest = adsRequest;
      this.resolvedCompanion = trackingProvider;
      CreativeResources.CreativeResource resource = CompanionUtilsKtKt.selectStaticResource(trackingProvider);
      // HTML and iframe resources go to interactive rendering. Any exception there becomes a
      // COMPANION_AD_RENDERING_FAILED event instead of propagating.
      if (!(resource instanceof CreativeResources.CreativeResource.HtmlResource) && !(resource instanceof CreativeResources.CreativeResource.IFrameResource)) {
         if (resource instanceof CreativeResources.CreativeResource.ImageResource) {
            this.renderResourceCompanion(trackingProvider, resource, adsRenderingOptions);
         } else {
            // Every other resource type lands here, and so does a null result. It is reported as
            // VAST_PARSING_ERROR, and with no listener the failure is dropped.
            UiElementViewGroup.EventListener eventListener = this.getEventListener();
            if (eventListener != null) {
               eventListener.onEvent(new CompanionState.CompanionError(this.resolvedCompanion, VideoAdErrorCode.VAST_PARSING_ERROR));
            }
         }
      } else {
         try {
            this.renderInteractiveCompanion(trackingProvider, resource, adsRenderingOptions);
         } catch (Exception e) {
            UiElementViewGroup.EventListener eventListener = this.getEventListener();
            if (eventListener != null) {
               eventListener.onEvent(new CompanionState.CompanionError(this.resolvedCompanion, VideoAdErrorCode.COMPANION_AD_RENDERING_FAILED));
            }
         }
      }
   }

   /**
    * Returns the top-scoring creative for the size. It returns null when height is zero or
    * negative or the list is empty; width is not checked. sortedWith sorts a new list, so
    * companionCreatives keeps its order.
    */
   public final ResolvedCompanion selectBestCompanion(int width, int height) {
      return height > 0 ? CollectionsKt.getOrNull(CollectionsKt.sortedWith((List<ResolvedCompanion>) this.companionCreatives, (Comparator<ResolvedCompanion>) (first, second) -> compareByScore(width, height, first, second)), 0) : null;
   }

   // Orders companions by descending score for the given size.
   public static final int compareByScore(int width, int height, ResolvedCompanion first, ResolvedCompanion second) {
      Intrinsics.checkNotNullExpressionValue(first, "o1");
      double firstScore = CompanionUtilsKtKt.scoreCompanion(first, width, height);
      Intrinsics.checkNotNullExpressionValue(second, "o2");
      // The arguments are reversed, comparing second against first. With first scoring 0.9 and
      // second 0.4, Double.compare(0.4, 0.9) is negative, so first sorts ahead.
      return Double.compare(CompanionUtilsKtKt.scoreCompanion(second, width, height), firstScore);
   }

   /**
    * The subclass hook runs before the view is attached; then visibility, tag and child are
    * updated in that order.
    */
   public final void showChildView(View childView, ResolvedCompanion resolvedCompanion) {
      Intrinsics.checkNotNullParameter(childView, "childView");
      Intrinsics.checkNotNullParameter(resolvedCompanion, "resolvedCompanion");
      int visibility;
      // An end card is attached INVISIBLE; a concurrent companion is shown at once with
      // VISIBLE.
      if (this.endCard) {
         this.setEndCardChildView(resolvedCompanion);
         visibility = View.INVISIBLE;
      } else {
         this.setConcurrentChildView(resolvedCompanion);
         visibility = View.VISIBLE;
      }

      this.setVisibility(visibility);
      // Only a ClickableCompanionSlot supplies its creation time as the tag. Other slots give a
      // null tag, which clears any earlier one.
      CompanionAdSlot slot = this.companionAdSlot;
      ClickableCompanionSlot internalSlot;
      if (slot instanceof ClickableCompanionSlot) {
         internalSlot = (ClickableCompanionSlot) slot;
      } else {
         internalSlot = null;
      }

      Object tag;
      if (internalSlot != null) {
         tag = internalSlot.getCreatedAtMillis();
      } else {
         tag = null;
      }

      childView.setTag(tag);
      // Removing the stored previous child first keeps a single child. childView is updated last,
      // so it names the view that was just attached.
      this.removeView(this.childView);
      this.addView(childView);
      this.childView = childView;
   }

   public final void release() {
      // The listener is cleared first, so any event raised during the teardown below finds no
      // listener.
      this.setEventListener(null);
      BaseAdWebViewController controller = this.adWebViewController;
      if (controller != null) {
         controller.destroy();
      }

      // Nulling the controller makes a repeated release skip destroy.
      this.adWebViewController = null;
      this.companionAdSlot.getContainer().removeView(this);
   }

   /**
    * Only an end card can recover. If its content is already ready it becomes visible; otherwise
    * the callback gets a COMPANION_AD_FETCHING_FAILED error. For a concurrent companion the
    * callback gets null.
    */
   public final void handleCompanionUnavailable(ActionCallback onFailure) {
      Intrinsics.checkNotNullParameter(onFailure, "onFailure");
      if (this.endCard) {
         if (this.isContentReady()) {
            this.setVisibility(View.VISIBLE);
         } else {
            onFailure.invoke(new CompanionState.CompanionError(this.resolvedCompanion, VideoAdErrorCode.COMPANION_AD_FETCHING_FAILED));
         }
      } else {
         onFailure.invoke(null);
      }

   }

   /**
    * Creates view groups from a slot and its creatives. Subclasses supply the concrete group
    * through getResolvedCompanionAdViewGroup.
    */
   public abstract static class CompanionAdViewFactory {
      // Default-argument helper: bit 4 drops the companion, bit 8 uses an empty creative list.
      public static CompanionAdViewGroup getResolvedCompanionAdViewGroup$default(CompanionAdViewFactory factory, Context context, CompanionAdSlot companionAdSlot, ResolvedCompanion companion, List companionCreatives, int defaultMask, Object superMarker) {
         // A non-null marker means a super call, and this helper rejects it with
         // UnsupportedOperationException.
         if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getResolvedCompanionAdViewGroup");
         } else {
            if ((defaultMask & 4) != 0) {
               companion = null;
            }

            if ((defaultMask & 8) != 0) {
               companionCreatives = CollectionsKt.emptyList();
            }

            return factory.getResolvedCompanionAdViewGroup(context, companionAdSlot, companion, companionCreatives);
         }
      }

      public abstract CompanionAdViewGroup getResolvedCompanionAdViewGroup(Context context, CompanionAdSlot companionAdSlot, ResolvedCompanion companion, List companionCreatives);

      /**
       * Returns a group for the slot, or throws VideoAdPlayError with COMPANION_ASSET_MISMATCH
       * when a sized slot has no exact match.
       */
      public final CompanionAdViewGroup createCompanionView(Context context, CompanionAdSlot companionAdSlot, List companionCreatives) throws VideoAdPlayError {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(companionAdSlot, "companionAdSlot");
         Intrinsics.checkNotNullParameter(companionCreatives, "companionCreatives");
         int width = companionAdSlot.getWidth();
         int height = companionAdSlot.getHeight();
         CompanionAdViewGroup viewGroup = null;
         // A slot of -2 by -2 takes the creatives as they are instead of matching a size.
         if (width == -2 && height == -2) {
            // Exactly one creative becomes the companion, paired with an empty list. Zero or
            // several creatives go in as the list with a null companion, so an empty list still
            // yields a group.
            if (companionCreatives.size() == 1) {
               viewGroup = getResolvedCompanionAdViewGroup$default(this, context, companionAdSlot, (ResolvedCompanion) companionCreatives.get(0), null, 8, null);
            } else {
               viewGroup = this.getResolvedCompanionAdViewGroup(context, companionAdSlot, null, companionCreatives);
            }
         } else {
            // Looks for an exact width and height match. The loop has no break, so the last
            // matching creative wins: for a 300x250 slot with 300x250 creatives A then B, B is
            // chosen.
            Iterator iterator = companionCreatives.iterator();
            ResolvedCompanion matchingCompanion = null;
            while (iterator.hasNext()) {
               ResolvedCompanion candidate = (ResolvedCompanion) iterator.next();
               if (candidate.getWidth() == width && candidate.getHeight() == height) {
                  matchingCompanion = candidate;
               }
            }

            if (matchingCompanion != null) {
               viewGroup = getResolvedCompanionAdViewGroup$default(this, context, companionAdSlot, matchingCompanion, null, 8, null);
            }

            // Null here means no creative matched or the subclass returned null, and both cases
            // throw.
            if (viewGroup == null) {
               throw new VideoAdPlayError(VideoAdErrorCode.COMPANION_ASSET_MISMATCH, "Unable to display Companion because creative dimensions do not fit within Companion display area");
            }
         }

         return viewGroup;
      }
   }
}
