/*
 * Plays the first linear ad of a resolved VAST as a full-screen video and turns player activity
 * into full-screen ad events: start, viewable impression, click, complete and closed. The
 * constructor reads the VAST and request stored under "main_video", picks the ad to play and
 * records whether it carries companion creatives. bindRenderingOptions builds the video view,
 * end-card container and loading icon, starts playback and creates the player. It then mounts the
 * views and starts the viewability tracker and the player. From then on the inner AdEventListener
 * drives state: it stores position and duration, hides the loading icon, and calls finishAd or
 * notifyAdComplete. The paused, currentPosition and duration fields outlive a re-bind so playback
 * can resume, and releaseResources tears everything down and nulls the view and player fields.
 */
package com.naver.gfpsdk.internal.provider.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import com.naver.ads.NasLogger;
import com.naver.ads.video.VideoAdError;
import com.naver.ads.video.VideoAdsRequest;
import com.naver.ads.video.player.CompanionAdSlot;
import com.naver.ads.video.player.OutStreamVideoAdPlayback;
import com.naver.ads.video.vast.ResolvedCompanion;
import com.naver.ads.video.vast.ResolvedVast;
import com.naver.ads.video.vast.SelectedAd;
import com.naver.gfpsdk.GfpError;
import com.naver.gfpsdk.GfpErrorType;
import com.naver.gfpsdk.ext.nda.R;
import com.naver.gfpsdk.internal.provider.AdEvent;
import com.naver.gfpsdk.internal.provider.MediaRenderer;
import com.naver.gfpsdk.internal.provider.MediaRenderingOptions;
import com.naver.gfpsdk.internal.provider.NdaMediaView;
import com.naver.gfpsdk.internal.provider.RenderListener;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.MapsKt;

import one.adconnection.sdk.internal.AdPolicy;
import one.adconnection.sdk.internal.AdProgress;
import one.adconnection.sdk.internal.AdProgressProvider;
import one.adconnection.sdk.internal.AdRenderingOptions;
import one.adconnection.sdk.internal.AdResourceProvider;
import one.adconnection.sdk.internal.AudioFocusController2;
import one.adconnection.sdk.internal.Checks;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.ObserverEntry;
import one.adconnection.sdk.internal.OutStreamVideoAdView;
import kotlin.TuplesKt;
import one.adconnection.sdk.internal.VideoAdDisplayContainer;
import one.adconnection.sdk.internal.VideoAdErrorListener;
import one.adconnection.sdk.internal.VideoAdEvent;
import one.adconnection.sdk.internal.VideoAdPlayer;
import one.adconnection.sdk.internal.VideoAdsRenderingOptions;
import one.adconnection.sdk.internal.VideoProgressUpdate;
import one.adconnection.sdk.internal.VideoResource;
import one.adconnection.sdk.internal.ViewableTracker;

/**
 * One instance spans several bindings: views and player are rebuilt on each bindRenderingOptions
 * call, while the playback state fields and completeSent carry over.
 */
public final class FullScreenVideoRenderer extends MediaRenderer {

   public final VideoAdsRequest videoAdsRequest;
   public final ResolvedVast resolvedVast;
   /**
    * Ensures FULL_SCREEN_AD_COMPLETE goes out at most once; notifyAdComplete sets it before
    * dispatching, and no shown code resets it.
    */
   public final AtomicBoolean completeSent;
   /**
    * Replaced on each binding; the previous player is destroyed first, and releaseResources
    * destroys it and sets it to null.
    */
   public VideoAdPlayer player;
   public OutStreamVideoAdPlayback playback;
   public ViewableTracker viewableTracker;
   public Animation loadingAnimation;
   public OutStreamVideoAdView videoContainer;
   public RelativeLayout endCardContainer;
   public ImageView loadingIcon;
   /**
    * True when the chosen linear ad has at least one ResolvedCompanion creative; finishAd hides
    * the video only when this is set.
    */
   public boolean hasCompanion;
   public CompanionAdSlot endCardSlot;
   public SelectedAd selectedAd;
   /**
    * Set only after a binding finishes without error; until then updateLoadingIcon does nothing.
    */
   public boolean rendered;
   /**
    * Set by pauseAd, even after completion. When true at bind time, playback resumes from
    * currentPosition and no start event or viewable tracker is created.
    */
   public boolean paused;
   /**
    * Last positive playback time in milliseconds reported by AD_PROGRESS. It is the bound for
    * isWithinProgress, the elapsed_time of the closed event and the resume point.
    */
   public long currentPosition;
   public long duration;
   /**
    * Set by finishAd; afterwards pauseAd and resumeAd no longer touch the player or the tracker.
    */
   public boolean completed;

   /**
    * The resources FullScreenAd loaded: the VAST under "main_video" and the video request tagged
    * "main_video".
    */
   public FullScreenVideoRenderer(AdResourceProvider resolvedAd) {
      // Observation starts disabled; bindRenderingOptions enables it at its end and
      // releaseResources disables it.
      super(resolvedAd, MediaRenderer.ResolvedObservationCondition.DisabledCondition.INSTANCE);
      Intrinsics.checkNotNullParameter(resolvedAd, "resolvedAd");
      VideoResource mainVideo = resolvedAd.getVideoResource("main_video");
      // Construction fails with this message when the "main_video" resource is absent or has no
      // resolved VAST.
      this.resolvedVast = Checks.requireNonNull(mainVideo != null ? mainVideo.getResolvedVast() : null, "resolved vast is null");
      VideoAdsRequest request = Checks.requireNonNull(resolvedAd.getVideoAdsRequest("main_video"), "video ads request is null");
      this.videoAdsRequest = request;
      this.completeSent = new AtomicBoolean(false);
      List resolvedAds = this.resolvedVast.getResolvedAds();
      // An empty ad list stops construction here, before any ad is selected.
      Checks.checkNotEmpty(resolvedAds, "resolvedAds");
      // Entries of the resolved list that are not SelectedAd instances take no part in the choice.
      Collection selectedAds = new ArrayList();
      Iterator iterator = resolvedAds.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         if (element instanceof SelectedAd) {
            selectedAds.add(element);
         }
      }

      // The first linear ad is the one that gets played
      Object linearAd = null;
      // For a list of [non-linear ad, linear A, linear B], A is chosen and B is never played.
      Iterator selectedIterator = selectedAds.iterator();

      while(selectedIterator.hasNext()) {
         Object element = selectedIterator.next();
         if (((SelectedAd)element).isLinear()) {
            linearAd = element;
            break;
         }
      }

      // Without any linear ad construction fails, so selectedAd is non-null in every built
      // renderer.
      this.selectedAd = (SelectedAd)Checks.requireNonNull(linearAd, "selectedAd was null");
      boolean companionFound = false;
      SelectedAd ad = this.selectedAd;
      if (ad != null) {
         // Only the chosen ad's creatives are scanned, so companions attached to other ads do not
         // set hasCompanion.
         Iterable creatives = ad.getCreatives();
         if (creatives != null) {
            Collection companions = new ArrayList();

            for (Object creative : creatives) {
               if (creative instanceof ResolvedCompanion) {
                  companions.add(creative);
               }
            }

            // One companion is enough; when the ad has no creative list the flag stays false.
            companionFound = !companions.isEmpty();
         }
      }

      this.hasCompanion = companionFound;
   }

   /**
    * Callback handed to the ViewableTracker built in bindRenderingOptions. Both entries are
    * ignored, and each call sends one FULL_SCREEN_AD_IMPRESSION through the callback passed to
    * that binding.
    */
   public static final void onViewableImpression(RenderListener.RenderCallback callback, FullScreenVideoRenderer renderer, ObserverEntry viewableEntry, ObserverEntry notViewableEntry) {
      Intrinsics.checkNotNullParameter(callback, "$callback");
      Intrinsics.checkNotNullParameter(renderer, "$this_runCatching");
      Intrinsics.checkNotNullParameter(viewableEntry, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(notViewableEntry, "<anonymous parameter 1>");
      NasLogger.Companion.verbose("FullScreenVideoRenderer", "viewable impression");
      callback.onAdEvent(renderer.createAdEvent(AdEvent.Type.FULL_SCREEN_AD_IMPRESSION));
   }

   /**
    * End-card clicks take the same path as the player's AD_CLICKED event.
    */
   public static final void onEndCardClicked(FullScreenVideoRenderer renderer) {
      Intrinsics.checkNotNullParameter(renderer, "this$0");
      renderer.notifyAdClicked();
   }

   public final long getCurrentPosition() {
      return this.currentPosition;
   }

   public final ImageView getLoadingIcon() {
      return this.loadingIcon;
   }

   public final VideoAdPlayer getPlayer() {
      return this.player;
   }

   /**
    * Duration is the VAST load timeout plus 2000 ms, and the end angle spins one full turn per
    * second. For a 3000 ms timeout that is 5000 ms and 1800 degrees, or five turns. It pivots on
    * its own centre, then restarts and repeats without end.
    */
   public final Animation createLoadingAnimation() {
      long adDuration = this.videoAdsRequest.getVastLoadTimeout() + 2000L;
      Animation animation = new RotateAnimation(0.0F, (float)adDuration * 360.0F / (float)1000, 1, 0.5F, 1, 0.5F);
      animation.setDuration(adDuration);
      animation.setRepeatCount(-1);
      animation.setRepeatMode(1);
      return animation;
   }

   public final boolean isPaused() {
      return this.paused;
   }

   /**
    * The slot renders only end cards into the given container, and each click on it becomes an ad
    * click.
    */
   public final CompanionAdSlot createEndCardSlot(ViewGroup endCardContainer) {
      Intrinsics.checkNotNullParameter(endCardContainer, "endCardContainer");
      CompanionAdSlot slot = CompanionAdSlot.factory.createSlot(-2, -2, endCardContainer, CompanionAdSlot.RenderingType.ALLOW_ONLY_END_CARD);
      slot.addClickListener(() -> onEndCardClicked(this));
      return slot;
   }

   /**
    * A fresh end-card slot is made only while an end-card container exists. The context is the
    * base context of the activity held by FullScreenAd, and a missing activity fails the call. The
    * playback must already be set, since it builds the display container.
    */
   public final VideoAdPlayer createAdPlayer(AdPolicy clickHandler) {
      Intrinsics.checkNotNullParameter(clickHandler, "clickHandler");
      RelativeLayout container = this.endCardContainer;
      if (container != null) {
         this.endCardSlot = this.createEndCardSlot(container);
      }

      Reference activityRef = FullScreenAd.Companion.getActivityRef();
      Activity activity = activityRef != null ? (Activity)activityRef.get() : null;
      Context context = Checks.requireNonNull(activity != null ? activity.getBaseContext() : null, "activity was null");
      // The end card is drawn by the SDK's default companion view: the tree has no reward-specific
      // companion view, and the default one renders the image or HTML end card into the slot.
      VideoAdsRenderingOptions.Builder renderingOptions = (new VideoAdsRenderingOptions.Builder()).setAdOverlayViewFactory(new RewardVideoAdViewGroup.RewardVideoAdViewGroupFactory()).setClickHandler(clickHandler);
      // BaseBundle.getLong yields 0 when "video_load_timeout" is absent, so a bundle without the
      // key still sets a timeout of 0.
      BaseBundle extra = this.videoAdsRequest.getExtra();
      if (extra != null) {
         renderingOptions.setLoadVideoTimeout(extra.getLong("video_load_timeout"));
      }

      VideoAdPlayer.Factory factory = VideoAdPlayer.FACTORY;
      VideoAdsRequest request = this.videoAdsRequest;
      ResolvedVast vast = this.resolvedVast;
      OutStreamVideoAdPlayback currentPlayback = this.playback;
      VideoAdDisplayContainer displayContainer = currentPlayback != null ? currentPlayback.createAdDisplayContainer(this.endCardSlot) : null;
      // The container receives the end card slot, so the slot must be created before this call; a
      // null playback throws here.
      VideoAdPlayer player = factory.createPlayer(context, request, vast, Checks.requireNonNull(displayContainer, "video playback is null"));
      // Error and event listeners are attached before initialize receives the built rendering
      // options.
      player.addAdErrorListener(new AdErrorListener());
      player.addAdEventListener(new AdEventListener());
      player.initialize(renderingOptions.build());
      return player;
   }

   public final void setDuration(long duration) {
      this.duration = duration;
   }

   /**
    * Forwards configuration changes to both views; either may be null before binding or after
    * release, and is then skipped.
    */
   public final void onConfigurationChanged(Configuration newConfig) {
      Intrinsics.checkNotNullParameter(newConfig, "newConfig");
      View playbackView = this.playback;
      if (playbackView != null) {
         playbackView.dispatchConfigurationChanged(newConfig);
      }

      View container = this.endCardContainer;
      if (container != null) {
         container.dispatchConfigurationChanged(newConfig);
      }

   }

   /**
    * True only for a value from 1 up to and including currentPosition. For example, with
    * currentPosition at 15000, 15000 passes but 15001 does not, and null or 0 always fails.
    */
   public final boolean isWithinProgress(Long l) {
      if (l != null) {
         long value = l.longValue();
         if (1L <= value && value <= this.currentPosition) {
            return true;
         }
      }

      return false;
   }

   public final void setCurrentPosition(long currentPosition) {
      this.currentPosition = currentPosition;
   }

   /**
    * With force false, completion needs either the "reward_grant" time or the ad's full duration
    * to be reached. For instance, with reward_grant 20000 and the position at 20500 the event is
    * sent. With no grant key, getLong gives 0, and a 30000 ms ad at 29000 returns without sending.
    */
   public final void notifyAdComplete(boolean force) {
      if (!this.completeSent.get()) {
         // Without force, completion needs the reward grant time or the full duration to have been played
         if (!force) {
            BaseBundle extra = this.videoAdsRequest.getExtra();
            if (!this.isWithinProgress(extra != null ? Long.valueOf(extra.getLong("reward_grant")) : null)) {
               AdProgressProvider progressProvider = this.player;
               AdProgress adProgress;
               if (progressProvider != null) {
                  adProgress = progressProvider.getAdProgress();
               } else {
                  adProgress = null;
               }

               // The duration comes from the player's current progress, so a null player or
               // progress also returns without sending.
               if (!this.isWithinProgress(adProgress != null ? Long.valueOf(adProgress.getDurationMillis()) : null)) {
                  return;
               }
            }
         }

         // The flag is set whether or not a listener is attached, so a later call never sends the
         // event again.
         this.completeSent.set(true);
         AdEvent.Listener listener = this.getCallback();
         if (listener != null) {
            listener.onAdEvent(this.createAdEvent(AdEvent.Type.FULL_SCREEN_AD_COMPLETE));
         }

      }
   }

   public final boolean isCompleted() {
      return this.completed;
   }

   /**
    * Completion is attempted first, with the same force rule, and only then is the renderer marked
    * completed. Accessibility focus moves from the video to the end-card container.
    */
   public final void finishAd(boolean force) {
      this.notifyAdComplete(force);
      this.completed = true;
      View playbackView = this.playback;
      if (playbackView != null) {
         playbackView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      }

      View container = this.endCardContainer;
      if (container != null) {
         container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
      }

      // With an end card the video is suspended and hidden so the end card is shown
      if (this.hasCompanion && !FullScreenAd.isFullScreenShowing().get()) {
         VideoAdPlayer currentPlayer = this.player;
         if (currentPlayer != null) {
            OutStreamVideoAdPlayback currentPlayback = this.playback;
            if (currentPlayback != null) {
               currentPlayback.suspend(currentPlayer);
            }
         }

         View hiddenPlayback = this.playback;
         if (hiddenPlayback != null) {
            hiddenPlayback.setVisibility(View.GONE);
         }
      }

   }

   /**
    * The options are cast, so anything other than MediaRenderingOptions fails before binding
    * starts.
    */
   @Override
   public void render(Context context, AdRenderingOptions renderingOptions, RenderListener.RenderCallback callback) {
      this.bindRenderingOptions(context, (MediaRenderingOptions)renderingOptions, callback);
   }

   @Override
   public void bindRenderingOptions(Context context, MediaRenderingOptions renderingOptions, RenderListener.RenderCallback callback) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(renderingOptions, "renderingOptions");
      Intrinsics.checkNotNullParameter(callback, "callback");
      // The base class binds first, which makes getCallback and the click handler available to the
      // steps below.
      super.bindRenderingOptions(context, renderingOptions, callback);

      // Views and player from an earlier binding are released; failures here are ignored
      try {
         View view = this.videoContainer;
         ViewParent parent = view != null ? view.getParent() : null;
         ViewGroup group = parent instanceof ViewGroup ? (ViewGroup)parent : null;
         if (group != null) {
            // This clears every child of the parent, not just the old video view; the media view
            // is cleared again before the new views are added.
            group.removeAllViews();
         }

         view = this.endCardContainer;
         parent = view != null ? view.getParent() : null;
         group = parent instanceof ViewGroup ? (ViewGroup)parent : null;
         if (group != null) {
            group.removeAllViews();
         }

         view = this.loadingIcon;
         parent = view != null ? view.getParent() : null;
         group = parent instanceof ViewGroup ? (ViewGroup)parent : null;
         if (group != null) {
            group.removeAllViews();
         }

         VideoAdPlayer oldPlayer = this.player;
         if (oldPlayer != null) {
            // The old player is destroyed before a new one is created further down.
            oldPlayer.destroy();
         }
      } catch (Throwable ignored) {
      }

      // Holds whatever any build step throws, so the first failure skips the rest and becomes one
      // error report.
      Throwable failure = null;

      try {
         this.videoContainer = new OutStreamVideoAdView(context);
         this.videoContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
         OutStreamVideoAdView container = this.videoContainer;
         // Every later playback call goes through this object, including the display container
         // that createAdPlayer builds.
         this.playback = container != null ? container.getPlayback() : null;
         this.endCardContainer = new RelativeLayout(context);
         ImageView icon = new ImageView(context);
         int size = context.getResources().getDimensionPixelSize(R.dimen.gfp__ad__reward_video_loading_icon_size);
         FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
         // Centred inside the media view, which is a FrameLayout.
         layoutParams.gravity = Gravity.CENTER;
         icon.setLayoutParams(layoutParams);
         icon.setImageDrawable(ResourcesCompat.getDrawable(icon.getResources(), R.drawable.gfp__ad__reward_video_icon_loading, null));
         this.loadingIcon = icon;
         // The ratio is applied only when positive, so an ad without known dimensions keeps the
         // playback's own sizing.
         float aspectRatio = this.getVideoRatio();
         if (aspectRatio > 0.0F) {
            OutStreamVideoAdPlayback currentPlayback = this.playback;
            if (currentPlayback != null) {
               currentPlayback.setAspectRatio(aspectRatio);
            }
         }

         if (this.paused) {
            // Resume from the saved progress
            OutStreamVideoAdPlayback currentPlayback = this.playback;
            if (currentPlayback != null) {
               // Playback restarts at the saved position and duration, so a rebuilt view continues
               // where the last one stopped.
               currentPlayback.startPlayback(this.videoAdsRequest, new VideoProgressUpdate(this.currentPosition, -1L, this.duration), 0, OutStreamVideoAdPlayback.BufferingOption.HiddenOption.INSTANCE, false);
            }
         } else {
            OutStreamVideoAdPlayback currentPlayback = this.playback;
            if (currentPlayback != null) {
               // A fresh start begins from the empty progress, and only this branch builds a
               // tracker that can send an impression.
               currentPlayback.startPlayback(this.videoAdsRequest, VideoProgressUpdate.EMPTY, 0, OutStreamVideoAdPlayback.BufferingOption.HiddenOption.INSTANCE, false);
            }

            OutStreamVideoAdPlayback trackedPlayback = this.playback;
            this.viewableTracker = trackedPlayback != null ? ViewableTracker.create(trackedPlayback, 50, 1000L, (viewableEntry, notViewableEntry) -> onViewableImpression(callback, this, viewableEntry, notViewableEntry)) : null;
         }

         // The player is created after playback has started, because createAdPlayer needs the
         // playback for its display container.
         this.player = this.createAdPlayer(renderingOptions.getClickHandler());
         NdaMediaView mediaView = renderingOptions.getMediaView();
         // Children are added in this order, so the loading icon sits above the end-card
         // container, which sits above the video.
         mediaView.removeAllViews();
         mediaView.addView(this.videoContainer);
         mediaView.addView(this.endCardContainer);
         mediaView.addView(this.loadingIcon);
         // The tracker starts before the player; on a paused re-bind there is no tracker and only
         // the player starts.
         ViewableTracker tracker = this.viewableTracker;
         if (tracker != null) {
            tracker.start();
         }

         VideoAdPlayer newPlayer = this.player;
         if (newPlayer != null) {
            newPlayer.start();
         }
      } catch (Throwable e) {
         failure = e;
      }

      if (failure != null) {
         // Any failure is reported as a no-fill load error carrying the exception message.
         // rendered stays false, so the loading icon is never shown for this binding.
         this.notifyAdError(GfpError.Companion.createWithStat$default(GfpError.Companion, GfpErrorType.LOAD_NO_FILL_ERROR, "GFP_INTERNAL_ERROR", "Fail to render. (" + failure.getMessage() + ")}", null, 8, null));
      } else {
         this.rendered = true;
         // The spinner stays visible until AD_PROGRESS reports a position past the stored one.
         this.updateLoadingIcon(true);
         if (!this.paused) {
            callback.onAdEvent(this.createAdEvent(AdEvent.Type.FULL_SCREEN_AD_START));
         }
      }

      // Runs on both success and failure.
      this.enableObservation();
   }

   @Override
   public float getVideoRatio() {
      // A 1920 by 1080 media file gives about 1.78.
      SelectedAd ad = this.selectedAd;
      // The chosen media file's width over its height; 0 when either is unknown.
      return ad != null && ad.getLinearWidth() > 0 && ad.getLinearHeight() > 0 ? (float)ad.getLinearWidth() / ad.getLinearHeight() : 0.0F;
   }

   @Override
   public AudioFocusController2 getVisibilityTracker() {
      // Returns the playback's audio focus manager; it is null before the first binding and after
      // releaseResources.
      OutStreamVideoAdPlayback currentPlayback = this.playback;
      return currentPlayback != null ? currentPlayback.getAudioFocusManager() : null;
   }

   /**
    * The tracker pauses before the player. The paused flag is set even after completion, which
    * lets AD_PROGRESS skip the player and makes the next binding resume.
    */
   public final void pauseAd() {
      if (!this.completed) {
         ViewableTracker tracker = this.viewableTracker;
         if (tracker != null) {
            tracker.pause();
         }

         VideoAdPlayer currentPlayer = this.player;
         if (currentPlayer != null) {
            currentPlayer.pause();
         }
      }

      this.paused = true;
   }

   /**
    * Restarts player and tracker in the reverse order of pauseAd; it leaves the paused flag as it
    * is.
    */
   public final void resumeAd() {
      if (!this.completed) {
         VideoAdPlayer currentPlayer = this.player;
         if (currentPlayer != null) {
            currentPlayer.resume();
         }

         ViewableTracker tracker = this.viewableTracker;
         if (tracker != null) {
            tracker.start();
         }
      }

   }

   /**
    * Does nothing before a successful binding. The animation is built once and reused on each
    * show.
    */
   public final void updateLoadingIcon(boolean show) {
      if (this.rendered) {
         if (show) {
            ImageView icon = this.loadingIcon;
            if (icon != null) {
               icon.setVisibility(View.VISIBLE);
            }

            View animatedIcon = this.loadingIcon;
            if (animatedIcon != null) {
               Animation animation = this.loadingAnimation;
               if (animation == null) {
                  animation = this.createLoadingAnimation();
                  this.loadingAnimation = animation;
               }

               animatedIcon.startAnimation(animation);
            }
         } else {
            View animatedIcon = this.loadingIcon;
            if (animatedIcon != null) {
               animatedIcon.clearAnimation();
            }

            ImageView icon = this.loadingIcon;
            if (icon != null) {
               icon.setVisibility(View.GONE);
            }

            Animation animation = this.loadingAnimation;
            if (animation != null) {
               animation.cancel();
            }

            Animation resetAnimation = this.loadingAnimation;
            if (resetAnimation != null) {
               resetAnimation.reset();
            }
         }
      }

   }

   /**
    * elapsed_time is the last position in milliseconds as a string; a close at 12.5 seconds sends
    * "12500".
    */
   public final void notifyAdClosed() {
      Map extras = MapsKt.mapOf(TuplesKt.to("elapsed_time", String.valueOf(this.currentPosition)));
      AdEvent.Listener listener = this.getCallback();
      if (listener != null) {
         listener.onAdEvent(this.createAdEvent(AdEvent.Type.FULL_SCREEN_AD_CLOSED, extras));
      }

   }

   /**
    * Views are emptied and dropped first, then tracker, animation, playback and player are
    * released. Every view and player field ends null, so later pauseAd, resumeAd or
    * onConfigurationChanged calls have no effect.
    */
   public final void releaseResources() {
      this.loadingIcon = null;
      ViewGroup container = this.endCardContainer;
      if (container != null) {
         container.removeAllViews();
      }

      this.endCardContainer = null;
      container = this.videoContainer;
      if (container != null) {
         container.removeAllViews();
      }

      this.videoContainer = null;
      ViewableTracker tracker = this.viewableTracker;
      if (tracker != null) {
         tracker.release();
      }

      Animation animation = this.loadingAnimation;
      if (animation != null) {
         animation.cancel();
      }

      OutStreamVideoAdPlayback currentPlayback = this.playback;
      if (currentPlayback != null) {
         currentPlayback.clear();
      }

      VideoAdPlayer currentPlayer = this.player;
      if (currentPlayer != null) {
         currentPlayer.destroy();
      }

      this.player = null;
      this.endCardSlot = null;
      this.playback = null;
      // Observation is turned off last, after all views and the player are gone.
      this.disableObservation();
   }

   public final CompanionAdSlot getEndCardSlot() {
      return this.endCardSlot;
   }

   /**
    * Every player error is reported as a rewarded rendering error carrying the player's message.
    */
   public final class AdErrorListener implements VideoAdErrorListener {
      @Override
      public void onAdError(VideoAdError error) {
         Intrinsics.checkNotNullParameter(error, "error");
         FullScreenVideoRenderer.this.notifyAdError(GfpError.Companion.createWithStat$default(GfpError.Companion, GfpErrorType.REWARDED_RENDERING_ERROR, "GFP_INTERNAL_ERROR", error.getMessage(), null, 8, null));
      }
   }

   public final class AdEventListener implements VideoAdEvent.Listener {
      @Override
      public void onEvent(VideoAdEvent event) {
         Intrinsics.checkNotNullParameter(event, "event");
         // Only progress, click, close-request and completion events are acted on; every other
         // type is ignored.
         switch (event.getType()) {
            case AD_PROGRESS:
               AdProgressProvider progressProvider = FullScreenVideoRenderer.this.getPlayer();
               if (progressProvider != null) {
                  AdProgress adProgress = progressProvider.getAdProgress();
                  if (adProgress != null) {
                     FullScreenVideoRenderer renderer = FullScreenVideoRenderer.this;
                     // Progress of zero or less is ignored entirely, so position and duration keep
                     // their previous values.
                     if (0L >= adProgress.getCurrentTimeMillis()) {
                        break;
                     }

                     // Playback has advanced, so the loading icon is no longer needed
                     if (renderer.getCurrentPosition() < adProgress.getCurrentTimeMillis()) {
                        View icon = renderer.getLoadingIcon();
                        if (icon != null && icon.getVisibility() == View.VISIBLE) {
                           renderer.updateLoadingIcon(false);
                           // When the ad was paused after finishing, the first forward progress
                           // skips the rest of the video.
                           if (renderer.isPaused() && renderer.isCompleted()) {
                              VideoAdPlayer currentPlayer = renderer.getPlayer();
                              if (currentPlayer != null) {
                                 currentPlayer.skip();
                              }
                           }
                        }
                     }

                     // Position and duration are stored before the completion checks so those
                     // checks see the newest progress.
                     renderer.setCurrentPosition(adProgress.getCurrentTimeMillis());
                     renderer.setDuration(adProgress.getDurationMillis());
                     // Once the end-card slot has been filled, the ad is finished without force on
                     // the next progress and notifyAdComplete is not called separately.
                     if (!renderer.isCompleted()) {
                        CompanionAdSlot slot = renderer.getEndCardSlot();
                        if (slot != null && slot.isFilled()) {
                           renderer.finishAd(false);
                           break;
                        }
                     }

                     // This runs on every other progress tick; completeSent stops repeats once the
                     // grant time or the full duration is reached.
                     renderer.notifyAdComplete(false);
                  }
               }
               break;
            case AD_CLICKED:
               FullScreenVideoRenderer.this.notifyAdClicked();
               break;
            case AD_CLOSE_REQUESTED:
               // A close request sends the closed event with the time played so far.
               FullScreenVideoRenderer.this.notifyAdClosed();
               break;
            case COMPLETED:
               // Player completion forces the complete event, bypassing the progress checks.
               FullScreenVideoRenderer.this.finishAd(true);
               break;
            default:
               break;
         }

      }
   }
}
