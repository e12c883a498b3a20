/*
 * Drives autoplay for a media ad view from its visibility and from the mute view's state. Binding
 * resets and styles the NdaMediaView. Unless observation is disabled, it then starts a
 * ViewObserver, and both that observer's entries and the mute view's status feed evaluateEntry.
 * evaluateEntry turns an entry into a visible flag under the resolved condition and passes it to
 * updatePlayback. updatePlayback moves three atomic flags (autoPlayActive, pendingStart,
 * pausedByUser) and calls the open hooks restore, onResume, onPlay and onVisibilityChanged that
 * subclasses override. Audio-focus callbacks from enableObservation also flip these flags. reset
 * tears down the observer and callbacks and turns an autoplay that is still active into a pending
 * start.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import com.naver.gfpsdk.GfpMediaType
import com.naver.gfpsdk.internal.AutoPlayConfig
import com.naver.gfpsdk.internal.AutoPlayConfig.ControlType
import com.naver.gfpsdk.internal.NativeVideoOptions
import com.naver.gfpsdk.internal.NativeVideoOptions.AutoPlayBehaviorProvider
import com.naver.gfpsdk.internal.NativeVideoOptions.MutableAutoPlayBehaviorProvider
import com.naver.gfpsdk.internal.NativeVideoOptions.ResolvedAutoPlayBehavior
import com.naver.gfpsdk.internal.provider.AdMuteView.StateChangeCallback
import com.naver.gfpsdk.internal.provider.MediaRenderingOptions.MediaBackgroundType
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import one.adconnection.sdk.internal.AdRenderingOptions
import one.adconnection.sdk.internal.AudioFocusController2
import one.adconnection.sdk.internal.Checks
import one.adconnection.sdk.internal.ObserverEntry
import one.adconnection.sdk.internal.RenderingSize
import one.adconnection.sdk.internal.ResolvedAd
import one.adconnection.sdk.internal.ViewObserver

internal open class MediaRenderer(
    resolvedAd: ResolvedAd,
    observationConditionProvider: ObservationConditionProvider = ResolvedObservationCondition.DisabledCondition
) : BaseAdRenderer(resolvedAd),
    NativeVideoOptions.MutableAutoPlayBehaviorProvider.AutoPlayBehaviorCallback {
    private var mediaView: NdaMediaView? = null
    /**
     * Either a fixed condition or a DynamicAutoPlayCondition. It is resolved again on every
     * getObservationCondition call, so a mutable autoplay behavior can change the result between
     * two calls in the same method.
     */
    private val observationCondition: ObservationConditionProvider
    private var visibilityObserver: ViewObserver? = null
    /**
     * Last entry reported by the observer, kept so that status changes and regained focus can
     * evaluate it again. reset puts back this all-false, zero-ratio value.
     */
    private var currentEntry = ObserverEntry(null, 0.0, 0, false, false, false, false)
    /**
     * Held weakly so that reset can unregister statusListener from the mute view without this
     * renderer keeping the view alive.
     */
    private var renderingOptionsRef: WeakReference<AdMuteView>? = null
    /**
     * True while the mute view reports any status other than IDLE. While it is set, observer
     * entries are stored but not evaluated.
     */
    var isRenderingActive = false
        private set
    /**
     * Set when a start is wanted but has not happened yet. updatePlayback consumes it and calls
     * onPlay once a visible entry arrives.
     */
    val pendingStart: AtomicBoolean = AtomicBoolean(false)
    private val autoPlayActive: AtomicBoolean = AtomicBoolean(false)
    /**
     * Set on audio focus loss. While it is set, updatePlayback will not arm pendingStart, and
     * regaining focus clears it.
     */
    val pausedByUser: AtomicBoolean = AtomicBoolean(false)
    private val statusListener: StateChangeCallback =
        StateChangeCallback { state -> onRenderStatus(state) }

    constructor(
        resolvedAd: ResolvedAd, autoPlayBehaviorProvider: NativeVideoOptions.AutoPlayBehaviorProvider,
        autoPlayConfig: AutoPlayConfig
    ) : this(
        resolvedAd,
        create(autoPlayBehaviorProvider, autoPlayConfig)
    )

    init {
        observationCondition = observationConditionProvider
    }

    protected open val placeholder: Drawable?
        get() = null

    open val mediaType: GfpMediaType
        get() = GfpMediaType.UNKNOWN

    override fun render(
        context: Context, renderingOptions: AdRenderingOptions, callback: RenderListener.RenderCallback
    ) {
        // The cast throws ClassCastException for any options type other than
        // MediaRenderingOptions.
        bindRenderingOptions(context, renderingOptions as MediaRenderingOptions, callback)
    }

    protected open fun bindRenderingOptions(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        callback: RenderListener.RenderCallback
    ) {
        super.render(context, renderingOptions, callback)
        if (this.observationCondition is DynamicAutoPlayCondition) {
            // Registered here and removed in reset, so binding and reset must stay paired.
            this.observationCondition.autoPlayBehavior.addCallback(this)
        }
        mediaView = renderingOptions.mediaView.also { rootMediaView ->
            rootMediaView.reset()
            when (renderingOptions.mediaBackgroundType) {
                MediaBackgroundType.BLUR -> {
                    // BLUR falls back to a black background when the subclass supplies no
                    // placeholder.
                    placeholder?.let { placeholder ->
                        rootMediaView.setBlurredBackground(placeholder)
                    } ?: rootMediaView.setBackgroundColor(Color.BLACK)
                }

                MediaBackgroundType.BLACK -> {
                    rootMediaView.setBackgroundColor(Color.BLACK)
                }

                MediaBackgroundType.NONE -> {
                    rootMediaView.setBackgroundColor(Color.TRANSPARENT)
                }
            }
            // With observation disabled, no observer or mute-view listener is attached, so this
            // path never reaches updatePlayback, which rejects the disabled condition.
            if (getObservationCondition() !== ResolvedObservationCondition.DisabledCondition) {
                observeView(rootMediaView)
                renderingOptions.adMuteView?.let { adMuteView ->
                    onRenderStatus(adMuteView.state)
                    adMuteView.addStatusChangeCallback(statusListener)
                    renderingOptionsRef = WeakReference(adMuteView)
                }
            }
        }
    }

    protected fun observeView(rootMediaView: View) {
        visibilityObserver = ViewObserver.observe(rootMediaView) { _, newEntry ->
            if (!isRenderingActive) {
                evaluateEntry(newEntry)
            }
            // The entry is stored even when it is not evaluated, so onRenderStatus can replay it
            // once the status returns to IDLE.
            currentEntry = newEntry
        }.also {
            // observe may return null; then nothing is started and visibilityObserver stays null.
            it?.start()
        }
    }

    private fun onRenderStatus(state: RenderStatus) {
        isRenderingActive = when (state) {
            RenderStatus.IDLE -> false
            else -> true
        }
        // Any non-IDLE status is passed on as not visible, no sound and no cover. For a resolved
        // condition this ends an active autoplay through restore(false).
        if (isRenderingActive) {
            updatePlayback(false, false, false)
        } else if (getObservationCondition() !== ResolvedObservationCondition.UnresolvedCondition &&
            getObservationCondition() !== ResolvedObservationCondition.DisabledCondition
        ) {
            evaluateEntry(currentEntry)
        } else {
            // Otherwise, for an unresolved or disabled condition, no entry is replayed and any
            // pending start is dropped.
            pendingStart.set(false)
        }
    }

    protected open fun restore(resumed: Boolean? = null) {
        // nothing
    }

    protected open fun onResume() {
        // nothing
    }

    protected open fun onPlay() {
        // nothing
    }

    private fun evaluateEntry(entry: ObserverEntry) {
        // visibleRatio is a fraction. A ratio of 0.5 gives 50.0, which meets Percentage(50); 0.49
        // gives 49.0, which does not.
        val percentage: Double = entry.visibleRatio * 100
        var isVisible = entry.isVisible
        val isAttachedToWindow = entry.isAttachedToWindow
        val condition: ResolvedObservationCondition = getObservationCondition()
        // Percentage ignores the entry's own visible flag and PassThrough keeps it. CenterLine
        // uses only window attachment, Combined needs both, and disabled and unresolved count as
        // not visible.
        if (condition is ResolvedObservationCondition.Percentage) {
            isVisible = percentage >= condition.percent
        } else if (condition is ResolvedObservationCondition.PassThroughCondition) {
            // nothing
        } else if (condition is ResolvedObservationCondition.CenterLineCondition) {
            isVisible = isAttachedToWindow
        } else if (condition is ResolvedObservationCondition.CombinedVisibilityCondition) {
            isVisible = isVisible && isAttachedToWindow
        } else {
            isVisible = false
        }
        val hasSoundOff: Boolean = entry.hasSoundOff
        val hasCover: Boolean = entry.hasCover
        // This guard matters because updatePlayback fails its state check on the disabled
        // condition, and reset calls this method even when observation was never enabled.
        if (getObservationCondition() !== ResolvedObservationCondition.DisabledCondition) {
            // The entry's hasSoundOff value is passed as the hasSoundOn argument.
            updatePlayback(isVisible, hasSoundOff, hasCover)
        }
    }

    protected open fun onVisibilityChanged(willPlay: Boolean) {
        // nothing
    }

    /**
     * Each branch flips its flag with compareAndSet, so its hook runs once per transition and
     * repeated identical entries do nothing. Example with a resolved condition: a hidden entry
     * with no sound arms pendingStart and calls onVisibilityChanged(true), then the next visible
     * entry clears pendingStart and calls onPlay().
     */
    open fun updatePlayback(isVisible: Boolean, hasSoundOn: Boolean, hasCover: Boolean) {
        Checks.checkState(getObservationCondition() !== ResolvedObservationCondition.DisabledCondition)
        // An unresolved condition never starts playback; it only reports not-visible when no cover
        // is present.
        if (getObservationCondition() === ResolvedObservationCondition.UnresolvedCondition) {
            if (!hasCover) {
                onVisibilityChanged(false)
            }
        } else if (isVisible) {
            // A visible entry first ends an active autoplay through restore(); otherwise it starts
            // a pending play. Both paths clear pausedByUser.
            if (autoPlayActive.compareAndSet(true, false)) {
                pausedByUser.set(false)
                restore()
            } else if (pendingStart.compareAndSet(true, false)) {
                pausedByUser.set(false)
                onPlay()
            }
        } else if (hasSoundOn) {
            // When the view is not visible but the second flag is set, autoplay becomes active
            // once and onResume runs.
            if (autoPlayActive.compareAndSet(false, true)) {
                onResume()
            }
        } else if (autoPlayActive.compareAndSet(true, false)) {
            pausedByUser.set(false)
            restore(false)
        } else if (!pausedByUser.get() && pendingStart.compareAndSet(false, true)) {
            onVisibilityChanged(true)
        } else {
            // Reached when no flag changes, for example when pendingStart is already set or
            // pausedByUser is set.
            if (!hasCover) {
                onVisibilityChanged(false)
            }
        }
    }

    protected open fun getVisibilityTracker(): AudioFocusController2? {
        return null
    }

    protected open val videoRatio: Float
        get() = -1.0f

    protected open fun getRenderingSize(): RenderingSize? {
        return null
    }

    fun getObservationCondition(): ResolvedObservationCondition {
        return observationCondition.resolve()
    }

    protected fun disableObservation() {
        getVisibilityTracker()?.disable()
    }

    protected fun enableObservation() {
        getVisibilityTracker()?.enable(object : AudioFocusController2.AudioFocusCallbacks {
            override fun onFocusGained() {
                // Acts only after a focus loss has set pausedByUser. It re-arms pendingStart and
                // replays the last entry, so a view that is still visible reaches onPlay.
                if (pausedByUser.compareAndSet(true, false)) {
                    pendingStart.set(true)
                    if (!isRenderingActive) {
                        evaluateEntry(currentEntry)
                    }
                }
            }

            override fun onFocusLost() {
                // Stops updatePlayback from arming a new pending start until focus returns.
                pausedByUser.set(true)
                onVisibilityChanged(false)
            }

            override fun onFocusTakenByOther() {
                // Another player gave the focus up; playback waits for onFocusGained.
            }
        })
    }

    override fun reset() {
        super.reset()
        releaseObserver()
        currentEntry = ObserverEntry(null, 0.0, 0, false, false, false, false)
        isRenderingActive = false
        renderingOptionsRef?.get()?.removeStatusChangeCallback(statusListener)
        renderingOptionsRef = null
        mediaView?.removeAllViews()
        mediaView = null
        // Evaluating the zeroed entry runs the not-visible path, so with a resolved condition an
        // active autoplay ends through restore(false).
        evaluateEntry(currentEntry)
        // If autoplay is still active here because the zeroed entry did not end it, it becomes a
        // pending start, so a later visible entry calls onPlay.
        if (autoPlayActive.compareAndSet(true, false)) {
            pendingStart.set(true)
        }
        disableObservation()
        if (this.observationCondition is DynamicAutoPlayCondition) {
            this.observationCondition.autoPlayBehavior.removeCallback(this)
        }
    }

    private fun releaseObserver() {
        visibilityObserver?.stop()
        visibilityObserver = null
    }

    class DynamicAutoPlayCondition(
        val autoPlayBehavior: MutableAutoPlayBehaviorProvider, private val autoPlayConfig: AutoPlayConfig
    ) : ObservationConditionProvider {
        /**
         * Resolves on every call, so changes to the mutable behavior take effect at once.
         */
        override fun resolve(): ResolvedObservationCondition {
            return resolveCondition(autoPlayBehavior.resolve(), autoPlayConfig)
        }
    }

    interface ObservationConditionProvider {
        fun resolve(): ResolvedObservationCondition
    }

    interface ResolvedObservationCondition : ObservationConditionProvider {
        /**
         * Fixed conditions return themselves, so any of them can be passed where a provider is
         * expected, as the default DisabledCondition is.
         */
        override fun resolve(): ResolvedObservationCondition {
            return this
        }

        object DisabledCondition : ResolvedObservationCondition

        object UnresolvedCondition : ResolvedObservationCondition

        class Percentage(val percent: Int) : ResolvedObservationCondition

        object CenterLineCondition : ResolvedObservationCondition

        object PassThroughCondition : ResolvedObservationCondition

        object CombinedVisibilityCondition : ResolvedObservationCondition
    }

    companion object {
        private fun create(
            autoPlayBehaviorProvider: AutoPlayBehaviorProvider,
            autoPlayConfig: AutoPlayConfig
        ): ObservationConditionProvider {
            // A mutable provider is kept live; any other provider is resolved once, at
            // construction.
            return if (autoPlayBehaviorProvider is MutableAutoPlayBehaviorProvider) {
                DynamicAutoPlayCondition(autoPlayBehaviorProvider, autoPlayConfig)
            } else {
                resolveCondition(autoPlayBehaviorProvider.resolve(), autoPlayConfig)
            }
        }

        private fun resolveCondition(
            autoPlayBehavior: ResolvedAutoPlayBehavior, autoPlayConfig: AutoPlayConfig
        ): ResolvedObservationCondition {
            // No-autoplay behavior maps to UnresolvedCondition, which updatePlayback never lets
            // start playback.
            if (autoPlayBehavior == ResolvedAutoPlayBehavior.NoneAutoPlayBehavior.instance) {
                return ResolvedObservationCondition.UnresolvedCondition
            }
            return when (autoPlayConfig.getControlType()) {
                // DEFAULT requires at least half of the view to be visible.
                ControlType.DEFAULT -> ResolvedObservationCondition.Percentage(50)
                ControlType.CENTER_VERTICAL_LINE_MET -> ResolvedObservationCondition.CenterLineCondition
            }
        }
    }
}
