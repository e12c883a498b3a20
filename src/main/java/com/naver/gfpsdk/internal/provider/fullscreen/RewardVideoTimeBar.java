/*
 * Draws a thin horizontal progress bar for a reward video and updates it from video progress
 * callbacks. updateProgress stores the duration, buffered and current positions. updateRects turns
 * these into played and buffered rectangles inside trackBounds and invalidates, and onLayout also
 * calls it whenever the bounds are set. onDraw layers a background segment, the buffered segment
 * and the played segment, then a round marker at adPositionMs. A zero duration, including the
 * EMPTY update, leaves only the background.
 */
package com.naver.gfpsdk.internal.provider.fullscreen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.naver.ads.video.VideoAdState;
import com.naver.gfpsdk.ext.nda.R;

import kotlin.Pair;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.DeviceInfoUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.TuplesKt;
import one.adconnection.sdk.internal.VideoProgressUpdate;
import one.adconnection.sdk.internal.VideoProgressListener;

public final class RewardVideoTimeBar extends View implements VideoProgressListener {
   public static final RewardVideoTimeBarCompanion Companion = new RewardVideoTimeBarCompanion((DefaultConstructorMarker)null);
   /**
    * Values in milliseconds from the latest update. A duration of 0 turns off the bars and the
    * marker.
    */
   public long durationMs;
   public long bufferedMs;
   public long positionMs;
   public long adPositionMs;
   /**
    * Track thickness in pixels (5dp), used both when measuring and when placing trackBounds.
    */
   public final int barHeight;
   /**
    * Track area in view pixels, set by onLayout. playedRect and bufferedRect are copies of it with
    * their right edge moved.
    */
   public final RectF trackBounds = new RectF();
   public final RectF bufferedRect = new RectF();
   public final RectF playedRect = new RectF();
   public final Paint playingPaint = new Paint();
   public final Paint bufferPaint = new Paint();
   public final Paint backgroundPaint = new Paint();

   public RewardVideoTimeBar(Context context) {
      // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public RewardVideoTimeBar(Context context, AttributeSet attrs) {
      // Mask 4 sets only bit 4, so only defStyleAttr defaults, to 0.
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   // Default-arguments constructor: each set bit of mask marks an omitted parameter.
   public RewardVideoTimeBar(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public RewardVideoTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.playingPaint.setColor(ContextCompat.getColor(context, R.color.gfp__ad__reward_video_time_bar_playing));
      this.bufferPaint.setColor(ContextCompat.getColor(context, R.color.gfp__ad__reward_video_time_bar_buff));
      this.backgroundPaint.setColor(ContextCompat.getColor(context, R.color.gfp__ad__reward_video_time_bar_def));
      this.barHeight = DeviceInfoUtils.dpToPxInt(context, 5.0F);
      // The 2dp top and bottom padding is taken off the track height when the bars are drawn,
      // which makes them thinner than the track.
      this.setPadding(0, DeviceInfoUtils.dpToPxInt(context, 2.0F), 0, DeviceInfoUtils.dpToPxInt(context, 2.0F));
   }

   public final void updateRects() {
      this.playedRect.set(this.trackBounds);
      this.bufferedRect.set(this.trackBounds);
      // Example: a track from 10 to 210 with duration 10000 and position 2500 gives playedWidth 50
      // and right edge 60. Buffered 12000 gives a width of 240, and the right edge is clamped to
      // 210.
      if (this.durationMs > 0L) {
         int playedWidth = (int)(this.trackBounds.width() * (float)this.positionMs / (float)this.durationMs);
         RectF rect = this.playedRect;
         RectF bounds = this.trackBounds;
         rect.right = RangesKt.coerceAtMost(bounds.left + (float)playedWidth, bounds.right);
         float bufferedWidth = this.trackBounds.width() * (float)this.bufferedMs / (float)this.durationMs;
         rect = this.bufferedRect;
         bounds = this.trackBounds;
         rect.right = RangesKt.coerceAtMost(bounds.left + bufferedWidth, bounds.right);
      } else {
         RectF rect = this.playedRect;
         float left = this.trackBounds.left;
         rect.right = left;
         this.bufferedRect.right = left;
      }

      this.invalidate();
   }

   /**
    * Only stores the value. The marker moves on the next redraw.
    */
   public final void setAdPosition(long adPositionMs) {
      this.adPositionMs = adPositionMs;
   }

   public final void drawAdMarker(Canvas canvas) {
      if (this.durationMs <= 0L || this.adPositionMs <= 0L || this.durationMs == this.adPositionMs) {
         return;
      }

      // Example: track width 200 with ad position 5000 of 10000 gives markerX 100. The radius is
      // half the track height.
      float markerX = this.trackBounds.width() * ((float)this.adPositionMs / (float)this.durationMs);
      float trackHeight = this.trackBounds.height();
      canvas.drawCircle(markerX, this.trackBounds.centerY(), trackHeight / 2.0F, this.playingPaint);
   }

   public final void drawProgressBars(Canvas canvas) {
      // The bar is centered on the track's middle. A 15px track with 6px padding on each side
      // gives a 3px bar.
      float thickness = this.trackBounds.height() - (float)this.getPaddingTop() - (float)this.getPaddingBottom();
      float barBottom = this.trackBounds.centerY();
      float barTop = thickness / (float)2;
      barTop = barBottom - barTop;
      barBottom = thickness + barTop;
      // Without a duration, the whole track is filled with background at full track height.
      if (this.durationMs <= 0L) {
         RectF bounds = this.trackBounds;
         canvas.drawRect(bounds.left, bounds.top, bounds.right, bounds.bottom, this.backgroundPaint);
      } else {
         // The background starts past the played edge or the buffered edge, whichever is further
         // right, so it never paints under them.
         Number backgroundStart = RangesKt.coerceAtLeast(RangesKt.coerceAtLeast(this.trackBounds.left, this.playedRect.right), this.bufferedRect.right);
         Number backgroundEnd = this.trackBounds.right;
         Pair range = TuplesKt.to(backgroundStart, backgroundEnd);
         float start = ((Number)range.component1()).floatValue();
         float end = ((Number)range.component2()).floatValue();
         if (start < end) {
            canvas.drawRect(start, barTop, end, barBottom, this.backgroundPaint);
         }

         // The buffered segment starts at the played edge, so it covers only what is buffered
         // beyond playback.
         range = TuplesKt.to(RangesKt.coerceAtLeast(this.bufferedRect.left, this.playedRect.right), this.bufferedRect.right);
         start = ((Number)range.component1()).floatValue();
         end = ((Number)range.component2()).floatValue();
         if (this.bufferedRect.right > start) {
            canvas.drawRect(start, barTop, end, barBottom, this.bufferPaint);
         }

         range = TuplesKt.to(this.playedRect.left, this.playedRect.right);
         start = ((Number)range.component1()).floatValue();
         end = ((Number)range.component2()).floatValue();
         if (this.playedRect.width() > 0.0F) {
            canvas.drawRect(start, barTop, end, barBottom, this.playingPaint);
         }
      }

   }

   @Override
   public void onDraw(Canvas canvas) {
      canvas.save();
      this.drawProgressBars(canvas);
      this.drawAdMarker(canvas);
      canvas.restore();
   }

   @Override
   public void onLayout(boolean changed, int left, int top, int right, int bottom) {
      // Example: a 30px-tall view with a barHeight of 15 gives a track top of 7.5 and a bottom of
      // 22.5. Horizontally the track spans the width inside the padding.
      float trackTop = (float)(bottom - top - this.barHeight) / (float)2;
      float trackLeft = (float)this.getPaddingLeft();
      float width = (float)(right - left);
      float paddingRight = (float)this.getPaddingRight();
      this.trackBounds.set(trackLeft, trackTop, width - paddingRight, trackTop + (float)this.barHeight);
      // The rectangles depend on trackBounds, so they are recomputed on every layout.
      this.updateRects();
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int heightMode = MeasureSpec.getMode(heightMeasureSpec);
      int heightSize = MeasureSpec.getSize(heightMeasureSpec);
      // Height is the spec size when EXACTLY, barHeight capped by the spec size when AT_MOST, and
      // barHeight when UNSPECIFIED. Width always takes the spec size.
      if (heightMode != MeasureSpec.UNSPECIFIED) {
         if (heightMode == MeasureSpec.EXACTLY) {
            heightMeasureSpec = heightSize;
         } else {
            heightMeasureSpec = RangesKt.coerceAtMost(this.barHeight, heightSize);
         }
      } else {
         heightMeasureSpec = this.barHeight;
      }

      this.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), heightMeasureSpec);
   }

   @Override
   public void updateProgress(VideoAdState state, VideoProgressUpdate progressUpdate, boolean flag) {
      // EMPTY resets all positions to zero, which hides the played and buffered bars. The state
      // and flag arguments are not used.
      if (Intrinsics.areEqual(progressUpdate, VideoProgressUpdate.EMPTY)) {
         this.durationMs = 0L;
         this.bufferedMs = 0L;
         this.positionMs = 0L;
      } else {
         this.durationMs = progressUpdate.getDurationMillis();
         this.bufferedMs = progressUpdate.getBufferedTimeMillis();
         this.positionMs = progressUpdate.getCurrentTimeMillis();
      }

      this.updateRects();
   }

   public static final class RewardVideoTimeBarCompanion {
      public RewardVideoTimeBarCompanion() {
      }

      // Synthetic constructor.
      public RewardVideoTimeBarCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
