/*
 * Draws the overlay controls of a video ad (play/pause, mute, close, time bar and call-to-action)
 * and turns clicks into ActionOption events sent through the UI element manager. Player updates
 * arrive through onStateChanged, which maps playing, paused and other states onto a small
 * ControlState machine (Shown, Fading, Hidden) that drives only the play/pause button. A Shown
 * state records when it began, and each later onStateChanged call checks that time and starts a
 * 500 ms alpha fade once 3 seconds have passed; the animator sets the button GONE when it ends.
 * bindAd installs every click listener and seeds the selected flags from the request, so clicks do
 * nothing until it has run.
 */
package one.adconnection.sdk.internal;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.naver.ads.ui.CtaTextView;
import com.naver.ads.video.R;
import com.naver.ads.video.VideoAdState;
import com.naver.ads.video.VideoAdsRequest;
import com.naver.ads.video.player.VideoTimeBar;
import com.naver.ads.video.vast.ResolvedAd;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class AdPlaybackControlView extends AdUiElementView implements View.OnClickListener {

    public static final Companion Companion = new Companion(null);

    /**
     * Read in the constructor to set each control's visibility, and in showState, where a disabled
     * play/pause button makes all ControlState handling a no-op.
     */
    public final RenderingOptions renderingOptions;
    /**
     * Selected means playing: it is selected on STATE_PLAYING and cleared on STATE_PAUSED, and
     * both its accessibility text and its click event follow that flag.
     */
    public final ImageButton playbackButton;
    /**
     * Selected means muted; onStateChanged copies the player's mute flag onto it on every call,
     * not only on state changes.
     */
    public final ImageButton muteButton;
    public final ImageView closeButton;
    public final VideoTimeBar timeBar;
    public final CtaTextView ctaButton;
    /**
     * Fades the play/pause button from alpha 1 to 0 over 500 ms, then its end listener sets the
     * button GONE.
     */
    public final Animator fadeAnimator;

    /**
     * Last ControlState applied by showState; starts Hidden and never changes when the play/pause
     * button is disabled, because showState returns before recording it.
     */
    public ControlState state;

    /**
     * Builds this view for the overlay machinery with fixed options; the no-argument form turns on
     * all five controls.
     */
    public static final class Factory implements AdOverlayViewFactory {

        public final RenderingOptions renderingOptions;

        public Factory(RenderingOptions renderingOptions) {
            this.renderingOptions = renderingOptions;
        }

        public Factory() {
            this(new RenderingOptions());
        }

        @Override
        public AdUiElementView create(Context context) {
            return new AdPlaybackControlView(context, renderingOptions, null);
        }
    }

    /**
     * Immutable visibility switches for the five controls; equals and hashCode compare all five
     * flags, so two instances with the same flags are interchangeable.
     */
    public static final class RenderingOptions {
        public final boolean showPlaybackControlButton;
        public final boolean showMuteControlButton;
        public final boolean showCloseButton;
        public final boolean showTimeBar;
        public final boolean showCtaButton;

        public RenderingOptions(boolean showPlaybackControlButton, boolean showMuteControlButton,
                                boolean showCloseButton, boolean showTimeBar, boolean showCtaButton) {
            this.showPlaybackControlButton = showPlaybackControlButton;
            this.showMuteControlButton = showMuteControlButton;
            this.showCloseButton = showCloseButton;
            this.showTimeBar = showTimeBar;
            this.showCtaButton = showCtaButton;
        }

        public RenderingOptions() {
            this(true, true, true, true, true);
        }

        public final boolean getShowPlaybackControlButton() {
            return showPlaybackControlButton;
        }

        public final boolean getShowMuteControlButton() {
            return showMuteControlButton;
        }

        public final boolean getShowCloseButton() {
            return showCloseButton;
        }

        public final boolean getShowTimeBar() {
            return showTimeBar;
        }

        public final boolean getShowCtaButton() {
            return showCtaButton;
        }

        @Override
        public String toString() {
            return "RenderingOptions(showPlaybackControlButton=" + showPlaybackControlButton +
                    ", showMuteControlButton=" + showMuteControlButton +
                    ", showCloseButton=" + showCloseButton +
                    ", showTimeBar=" + showTimeBar +
                    ", showCtaButton=" + showCtaButton + ")";
        }

        @Override
        public int hashCode() {
            // Folds the flags in base 31 with true as 1, e.g. all true gives 1, 32, 993, 30784,
            // then 954305.
            int result = showPlaybackControlButton ? 1 : 0;
            result = 31 * result + (showMuteControlButton ? 1 : 0);
            result = 31 * result + (showCloseButton ? 1 : 0);
            result = 31 * result + (showTimeBar ? 1 : 0);
            result = 31 * result + (showCtaButton ? 1 : 0);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RenderingOptions)) return false;
            RenderingOptions that = (RenderingOptions) other;
            return showPlaybackControlButton == that.showPlaybackControlButton &&
                    showMuteControlButton == that.showMuteControlButton &&
                    showCloseButton == that.showCloseButton &&
                    showTimeBar == that.showTimeBar &&
                    showCtaButton == that.showCtaButton;
        }
    }

    /**
     * States of the play/pause button: Fading and Hidden are stateless singletons, while Shown
     * carries the moment it was shown.
     */
    public interface ControlState {

        final class Shown implements ControlState {
            /**
             * SystemClock.uptimeMillis at showing, or Long.MAX_VALUE to keep the button up, since
             * uptime minus MAX_VALUE is always negative and never reaches 3000.
             */
            public final long shownAtMillis;

            public Shown(long shownAtMillis) {
                this.shownAtMillis = shownAtMillis;
            }

            public final long getShownAtMillis() {
                return shownAtMillis;
            }
        }

        final class Fading implements ControlState {
            public static final Fading INSTANCE = new Fading();
        }

        final class Hidden implements ControlState {
            public static final Hidden INSTANCE = new Hidden();
        }
    }

    public AdPlaybackControlView(Context context, RenderingOptions renderingOptions) {
        super(context);
        this.renderingOptions = renderingOptions;
        // Hidden matches the play/pause button's starting state below: GONE with alpha 0.
        this.state = ControlState.Hidden.INSTANCE;

        // Inflates the shared layout into this view; each findViewById below needs an id from that
        // layout.
        LayoutInflater.from(context).inflate(R.layout.naver__ads__default_resolved_ad_view, this);

        ImageButton playbackControlButton = (ImageButton) findViewById(R.id.playback_control_button);
        // Starts GONE and transparent whatever the options say; only showState makes it visible.
        playbackControlButton.setVisibility(View.GONE);
        playbackControlButton.setAlpha(0.0f);
        this.playbackButton = playbackControlButton;

        ImageButton muteControlButton = (ImageButton) findViewById(R.id.mute_control_button);
        muteControlButton.setVisibility(renderingOptions.getShowMuteControlButton() ? View.VISIBLE : View.GONE);
        this.muteButton = muteControlButton;

        ImageView closeControlButton = (ImageView) findViewById(R.id.close_button);
        closeControlButton.setVisibility(renderingOptions.getShowCloseButton() ? View.VISIBLE : View.GONE);
        this.closeButton = closeControlButton;

        VideoTimeBar videoTimeBar = (VideoTimeBar) findViewById(R.id.time_bar);
        videoTimeBar.setVisibility(renderingOptions.getShowTimeBar() ? View.VISIBLE : View.GONE);
        this.timeBar = videoTimeBar;

        CtaTextView ctaTextView = (CtaTextView) findViewById(R.id.cta_button);
        ctaTextView.setVisibility(renderingOptions.getShowCtaButton() ? View.VISIBLE : View.GONE);
        this.ctaButton = ctaTextView;

        // Animating ALPHA from 1 to 0 makes every fade start fully opaque, even after an earlier
        // fade was cancelled part way.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(playbackControlButton, View.ALPHA, 1.0f, 0.0f);
        objectAnimator.setDuration(500L);
        objectAnimator.setInterpolator(EaseInterpolators.EASE_IN);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationEnd(Animator animator) {
                // Android also calls onAnimationEnd after onAnimationCancel, so a cancelled fade
                // sets GONE too; showState cancels before setting the new visibility so its own
                // choice wins.
                playbackButton.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {}

            @Override
            public void onAnimationStart(Animator animator) {}
        });
        this.fadeAnimator = objectAnimator;
    }

    /**
     * Delegates to the two-argument constructor and ignores the marker argument; Factory uses this
     * form.
     */
    public /* synthetic */ AdPlaybackControlView(Context context, RenderingOptions renderingOptions, DefaultConstructorMarker constructorMarker) {
        this(context, renderingOptions);
    }

    /**
     * Cancels only a fade that has started, so calling it while idle has no effect.
     */
    public final void cancelFadeAnimation() {
        if (fadeAnimator.isStarted()) {
            fadeAnimator.cancel();
        }
    }

    /**
     * Applies a new ControlState to the play/pause button. Any running fade is cancelled first so
     * that its end callback, which sets GONE, runs before the new visibility is set rather than
     * after it.
     */
    public final void showState(ControlState newState) {
        if (!renderingOptions.getShowPlaybackControlButton()) {
            return;
        }

        cancelFadeAnimation();

        if (newState instanceof ControlState.Shown) {
            playbackButton.setVisibility(View.VISIBLE);
            playbackButton.setAlpha(1.0f);
        } else if (newState instanceof ControlState.Fading) {
            playbackButton.setVisibility(View.VISIBLE);
            // The button stays VISIBLE while it fades; the animator's end listener makes it GONE.
            fadeAnimator.start();
        } else if (newState instanceof ControlState.Hidden) {
            playbackButton.setVisibility(View.GONE);
            playbackButton.setAlpha(0.0f);
        }

        this.state = newState;
    }

    /**
     * Sets the accessibility text from the selected flag: when muted it announces unmute,
     * otherwise mute.
     */
    public final void updateMuteDescription() {
        ImageButton imageButton = muteButton;
        String string = imageButton.isSelected() ?
                getContext().getResources().getString(R.string.naver__ads__player_unmute_description) :
                getContext().getResources().getString(R.string.naver__ads__player_mute_description);
        imageButton.setContentDescription(string);
    }

    /**
     * When selected (playing) it announces pause, otherwise play.
     */
    public final void updatePlayPauseDescription() {
        ImageButton imageButton = playbackButton;
        String string = imageButton.isSelected() ?
                getContext().getResources().getString(R.string.naver__ads__player_pause_description) :
                getContext().getResources().getString(R.string.naver__ads__player_play_description);
        imageButton.setContentDescription(string);
    }

    /**
     * Runs on each player update. Button state is rebuilt only when the player state differs from
     * getLastState(), but the mute flag and the fade timer are checked on every call, so the fade
     * starts at the first call at or after the 3-second mark.
     */
    @Override
    public void onStateChanged(VideoAdState state, AdProgress adProgress, boolean isMuted) {
        if (getLastState() != state) {
            ControlState newState;
            switch (state) {
                case STATE_PLAYING:
                    playbackButton.setSelected(true);
                    // Playing: shown from now, which starts the 3-second fade timer.
                    newState = new ControlState.Shown(SystemClock.uptimeMillis());
                    break;
                case STATE_PAUSED:
                    playbackButton.setSelected(false);
                    // Paused: MAX_VALUE keeps the button shown until the state changes or the view
                    // is tapped.
                    newState = new ControlState.Shown(Long.MAX_VALUE);
                    break;
                default:
                    // Any other player state hides the button at once.
                    newState = ControlState.Hidden.INSTANCE;
                    break;
            }
            showState(newState);
            updatePlayPauseDescription();
        }

        muteButton.setSelected(isMuted);

        // fade the playback button out once it has been shown for 3 seconds
        ControlState currentState = this.state;
        if (currentState instanceof ControlState.Shown) {
            ControlState.Shown shownState = (ControlState.Shown) currentState;
            // E.g. shown at uptime 10000 ms, a call at 12999 leaves it shown and one at 13000
            // starts the fade; state then becomes Fading, so the check does not fire again.
            if (SystemClock.uptimeMillis() - shownState.getShownAtMillis() >= 3000L) {
                showState(ControlState.Fading.INSTANCE);
            }
        }
    }

    /**
     * Seeds the controls from the request and installs all click listeners; before this, taps on
     * the buttons and the view do nothing.
     */
    @Override
    public void bindAd(ResolvedAd trackingProvider, VideoAdsRequest adsRequest, VideoAdsRenderingOptions adsRenderingOptions) {
        // Autoplay marks play/pause as selected (playing), and a muted start marks the mute button
        // as selected.
        Pair<Boolean, Boolean> playbackState = TuplesKt.to(adsRequest.getAdWillAutoPlay(), adsRequest.getAdWillPlayMuted());
        boolean isSelected = playbackState.component1();
        boolean isMuted = playbackState.component2();

        playbackButton.setSelected(isSelected);
        playbackButton.setOnClickListener(v -> onPlayPauseClick(v));
        updatePlayPauseDescription();

        muteButton.setSelected(isMuted);
        muteButton.setOnClickListener(v -> onMuteClick(v));
        updateMuteDescription();

        // The close button sends AcceptOption and the CTA button sends CancelOption to the UI
        // element manager.
        closeButton.setOnClickListener(v -> {
            getUiElementViewManager().dispatchEvent(ActionOption.AcceptOption.INSTANCE);
        });

        ctaButton.setOnClickListener(v -> {
            getUiElementViewManager().dispatchEvent(ActionOption.CancelOption.INSTANCE);
        });

        // A tap anywhere else on the view goes to onClick, which brings the play/pause button
        // back.
        setOnClickListener(this);
    }

    /**
     * Flips the selected flag and sends ConfirmOption when it becomes selected, DismissOption when
     * cleared; isPlaying is computed before the flip, so it already holds the new value.
     */
    private void onPlayPauseClick(View button) {
        boolean isPlaying = !button.isSelected();
        button.setSelected(!button.isSelected());
        getUiElementViewManager().dispatchEvent(isPlaying ? ActionOption.ConfirmOption.INSTANCE : ActionOption.DismissOption.INSTANCE);
        updatePlayPauseDescription();
    }

    /**
     * Same pattern as play/pause: NoneOption when the button becomes selected (muted), SkipOption
     * when it is cleared.
     */
    private void onMuteClick(View button) {
        boolean isMuted = !button.isSelected();
        button.setSelected(!button.isSelected());
        getUiElementViewManager().dispatchEvent(isMuted ? ActionOption.NoneOption.INSTANCE : ActionOption.SkipOption.INSTANCE);
        updateMuteDescription();
    }

    /**
     * Shows the play/pause button again: while playing it gets a fresh 3-second timer, in any
     * other state it stays up with MAX_VALUE.
     */
    @Override
    public void onClick(View v) {
        long shownAtMillis = getLastState() == VideoAdState.STATE_PLAYING ? SystemClock.uptimeMillis() : Long.MAX_VALUE;
        showState(new ControlState.Shown(shownAtMillis));
    }

    /**
     * With no ad state yet (STATE_NONE) the default interception applies; after that it never
     * intercepts, so child buttons still receive their taps.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return getLastState() != VideoAdState.STATE_NONE ? false : super.onInterceptTouchEvent(ev);
    }

    public static final class Companion {
        public Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
