/*
 * Close button for fullscreen video ads that counts down seconds and then animates into a reward
 * text with a close icon. The player drives it through updateCountdown. updateCountdown writes the
 * count through updateCountText until the skip offset or the end is within 50 ms, then starts one
 * shared AnimatorSet. Once that set exists the countdown stops updating. The set fades the counter
 * digits by lowering fadeProgress, fades in the reward text and icon, and widens the count view to
 * the reward text's width. showRewardText jumps straight to that end state. Click listeners are
 * stored so the animation start can attach the close or the reward listener to the icon.
 */
package com.naver.gfpsdk.internal.provider.fullscreen

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.naver.gfpsdk.ext.nda.R
import java.text.MessageFormat
import kotlin.math.ceil
import kotlin.math.roundToInt

internal class RewardVideoCloseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val countFormat = resources.getString(R.string.gfp__ad__reward_video_count_text)
    private val countTextView: TextView
    private val rewardTextView: TextView

    val closeIconView: ImageView

    private var closeClickListener: View.OnClickListener? = null
    private var rewardClickListener: View.OnClickListener? = null

    private val counterColor: Int =
        ResourcesCompat.getColor(resources, R.color.gfp__ad__reward_video_close_counter, null)
    private val rewardTextColor: Int =
        ResourcesCompat.getColor(resources, R.color.gfp__ad__reward_video_button_text, null)

    private val interpolator = AccelerateInterpolator(1.3f)

    private var animatorSet: AnimatorSet? = null

    init {
        View.inflate(context, R.layout.gfp__ad__reward_video_close_button, this)
        countTextView =
            this.findViewById<View>(R.id.gfp__ad__reward_video_close_count_text_button) as TextView
        rewardTextView =
            this.findViewById<View>(R.id.gfp__ad__reward_video_close_reward_text_button) as TextView
        closeIconView =
            this.findViewById<View>(R.id.gfp__ad__reward_video_close_icon) as ImageView

        countTextView.setOnClickListener(null)
        rewardTextView.setOnClickListener(null)
    }

    fun updateCountdown(position: Long, duration: Long, skipOffset: Long, rewardOn: Boolean) {
        // Counts towards skipOffset only when it falls in [1, duration); otherwise the countdown
        // runs to the end of the video.
        val countdownEnd = if (1L <= skipOffset && skipOffset < duration) skipOffset else duration
        // if duration is 0, skip this wrong format video ad.
        if (duration > 0 && animatorSet == null) {
            // For example, with duration 30000, skipOffset 5000 and position 4960, 4950 <= 4960
            // starts the animation. At position 1200 the else branch shows ceil(3800 / 1000) = 4.
            if ((skipOffset > 0 && skipOffset - 50 <= position) || (duration - 50 <= position)) {
                startAnimation(false, rewardOn)
            } else if (1 <= position && position < duration) {
                // Clamping to at least 1 ms keeps the shown value at 1 rather than 0 just before
                // the threshold. Position 0 updates nothing.
                val currentTime = (countdownEnd - position).coerceAtLeast(1L).toDouble()
                updateCountText(ceil(currentTime / 1000.0).toLong())
            }
        }
    }

    fun setCloseClickListener(clickListener: View.OnClickListener) {
        // Attached at once and also stored, because the animation's start reassigns the icon's
        // listener from the stored values.
        this.closeIconView.setOnClickListener(clickListener)
        closeClickListener = clickListener
    }

    fun setRewardClickListener(clickListener: View.OnClickListener) {
        // Only stored; the reward listener reaches the icon when an animation starts with rewardOn
        // true and isRewardVideo false.
        rewardClickListener = clickListener
    }

    fun getCurrentText(): String {
        // A fully opaque reward text means the swap has completed, so its text is reported;
        // otherwise the counter's text is.
        return (if (rewardTextView.alpha == 1f) rewardTextView.text else countTextView.text).toString()
    }

    fun showRewardText() {
        rewardTextView.alpha = 1f
        // fadeProgress is set to 0 before updateCloseLayout regenerates the count text, so the
        // digits' span is built fully transparent.
        fadeProgress = 0f
        countTextView.setTextColor(withAlpha(rewardTextColor, 0f))
        updateCloseLayout(true, 1)
        countTextView.width = rewardTextView.width
        countTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
    }

    /**
     * Opacity factor for the counter: 1 keeps the digits fully visible, 0 hides them; the
     * animation lowers it from 1 to 0.
     */
    private var fadeProgress = 1f

    private fun withAlpha(color: Int, alpha: Float): Int {
        // Scales only the alpha channel; for example, alpha 255 with a factor of 0.5 gives 127.5,
        // rounded to 128.
        return Color.argb(
            (Color.alpha(color) * alpha).roundToInt(), Color.red(color),
            Color.green(color), Color.blue(color)
        )
    }

    fun updateCloseLayout(isRewardVideo: Boolean, seconds: Long?) {
        // A null value of seconds shows 0.
        updateCountText(seconds ?: 0L)
        if (isRewardVideo) {
            closeIconView.visibility = VISIBLE
            closeIconView.alpha = 1f
            // In reward mode the icon is shown fully opaque and the text gets the wider right
            // padding that leaves room for it; otherwise the icon is GONE.
            countTextView.setPadding(
                countTextView.paddingLeft,
                countTextView.paddingTop,
                context.resources.getDimensionPixelSize(R.dimen.gfp__ad__reward_video_close_button_text_right_padding_for_image),
                countTextView.paddingBottom
            )
        } else {
            closeIconView.visibility = GONE
            countTextView.setPadding(
                countTextView.paddingLeft,
                countTextView.paddingTop,
                context.resources.getDimensionPixelSize(R.dimen.gfp__ad__reward_video_close_button_text_right_padding),
                countTextView.paddingBottom
            )
        }
    }

    fun startAnimation(isRewardVideo: Boolean, rewardOn: Boolean) {
        // The set is built once, so closeVisible is captured from the icon's visibility at the
        // first call. Later calls restart the same set.
        if (animatorSet == null) {
            animatorSet = createAnimatorSet(
                isRewardVideo,
                closeIconView.visibility == VISIBLE,
                rewardOn
            )
        }
        animatorSet?.start()
    }

    private fun updateCountText(remainTime: Long) {
        val remainTimeString = remainTime.toString()
        // Passing the number as a String keeps MessageFormat from applying locale number
        // formatting such as grouping separators.
        val countText = MessageFormat.format(countFormat, remainTimeString)
        val countStart = countText.indexOf(remainTimeString)
        // Only the first occurrence of the digits is coloured. If the format lacks them, the
        // previous text stays unchanged.
        if (countStart > -1) {
            val countTextSpan = SpannableString(countText)
            countTextSpan.setSpan(
                ForegroundColorSpan(withAlpha(counterColor, fadeProgress)),
                countStart, countStart + remainTimeString.length, 0
            )
            countTextView.setText(
                SpannableStringBuilder().append(countTextSpan),
                TextView.BufferType.SPANNABLE
            )
        }
    }

    private fun createAnimatorSet(isRewardVideo: Boolean, closeVisible: Boolean, rewardOn: Boolean): AnimatorSet {
        return AnimatorSet().apply {
            // The counter fades over 150 ms. Then the reward text, the icon and the width change
            // all run for 350 ms after a 150 ms delay, under the accelerating interpolator set on
            // the whole group.
            playTogether(
                ValueAnimator.ofFloat(0f, 1f).apply {
                    addUpdateListener {
                        fadeProgress = 1 - animatedValue as Float
                        countTextView.setTextColor(withAlpha(rewardTextColor, fadeProgress))
                        // Redrawn as 1 on each frame, so the digit span picks up the falling
                        // fadeProgress.
                        updateCountText(1)
                    }
                    duration = 150
                },
                ValueAnimator.ofFloat(0f, 1f).apply {
                    addUpdateListener {
                        rewardTextView.alpha = animatedValue as Float
                        // An icon already visible when the set was built keeps its alpha;
                        // otherwise it fades in with the reward text.
                        if (!closeVisible) {
                            closeIconView.alpha = animatedValue as Float
                        }
                    }
                    duration = 350
                    startDelay = 150
                },
                ValueAnimator.ofInt(countTextView.width, rewardTextView.width).apply {
                    addUpdateListener { countTextView.width = animatedValue as Int }
                    duration = 350
                    startDelay = 150
                },
            )
            interpolator = this@RewardVideoCloseButton.interpolator
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    closeIconView.visibility = VISIBLE
                    countTextView.setHorizontalFadingEdgeEnabled(true)
                    countTextView.setFadingEdgeLength(20)
                    // The icon gets the reward listener only for a non-reward video with rewardOn
                    // true; otherwise it gets the close listener.
                    if (rewardOn && !isRewardVideo) {
                        closeIconView.setOnClickListener(rewardClickListener)
                    } else {
                        closeIconView.setOnClickListener(closeClickListener)
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    countTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                }

                override fun onAnimationCancel(animation: Animator) {
                    // Cancelling snaps the views to the finished state: reward text and icon
                    // opaque, and the count view as wide as the reward text.
                    rewardTextView.alpha = 1f
                    closeIconView.alpha = 1f
                    countTextView.width = rewardTextView.width
                    countTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }
}
