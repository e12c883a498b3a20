/*
 * Wraps an ExoPlayer behind the VideoPlayer base class and keeps its own copies of
 * play-when-ready, mute, texture view, back buffer, bitrate cap and pending seek, so these survive
 * when the player is rebuilt. Each setVideoPath call goes through prepareExoPlayer, which releases
 * any existing player, builds a fresh one, reapplies the stored settings, then sets the media
 * item, prepares it and applies a seek requested before the player existed. ExoPlayer callbacks
 * return through playerListener, which maps them onto PlaybackState and passes state, error and
 * mute changes to the registered listeners. Release resets the play and mute flags and drops the
 * player.
 */
package com.naver.ads.internal.video

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.view.TextureView
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.naver.ads.NasLogger
import com.naver.ads.video.player.PlaybackState
import com.naver.ads.internal.video.AudioFocusManager
import one.adconnection.sdk.internal.VideoPlayer

internal class ExoVideoPlayer(
    context: Context
) : VideoPlayer(context) {

    companion object {
        private val LOG_TAG = ExoVideoPlayer::class.java.simpleName

        const val PLAYER_LABEL = "ExoPlayer"
    }

    /**
     * The handler runs on the looper from getLooperOrMain; focus is given up when playback reaches
     * the ended state.
     */
    private val audioFocusManager: AudioFocusManager = AudioFocusManager.create(
        context = context,
        handler = Handler(VideoPlayer.Companion.getLooperOrMain())
    )

    override fun getAudioFocusManager(): AudioFocusManager = audioFocusManager

    /**
     * Notifications iterate in registration order, and add does not check for duplicates, so a
     * listener added twice receives every callback twice.
     */
    private val listeners = mutableListOf<VideoPlayer.PlayerListener>()
    private var exoPlayer: ExoPlayer? = null

    override fun addPlayerListener(listener: VideoPlayer.PlayerListener) {
        listeners.add(listener)
    }

    override fun removePlayerListener(listener: VideoPlayer.PlayerListener) {
        listeners.remove(listener)
    }

    override fun getPlayWhenReady(): Boolean {
        return playWhenReady
    }

    fun getPlaybackState(): PlaybackState {
        return playbackState
    }

    /**
     * Once playback has ended, the duration is reported instead of the player's position, so
     * progress reads as complete; both paths give -1 when no player exists.
     */
    override fun getCurrentPosition(): Long {
        return if (playbackState == PlaybackState.ENDED) {
            getDuration()
        } else {
            exoPlayer?.getCurrentPosition() ?: -1L
        }
    }

    override fun getDuration(): Long {
        return exoPlayer?.getDuration() ?: -1L
    }

    fun getVolume(): Float {
        return exoPlayer?.getVolume() ?: 0f
    }

    fun isLoading(): Boolean {
        return exoPlayer?.isLoading() ?: false
    }

    override fun isPlaying(): Boolean {
        return exoPlayer?.isPlaying() ?: false
    }

    override fun getBufferedPosition(): Long {
        return exoPlayer?.getBufferedPosition() ?: -1L
    }


    override fun isMuted(): Boolean {
        return muted
    }

    /**
     * The flag is stored even with no player, so prepareExoPlayer can apply it to the next player
     * it builds.
     */
    override fun setPlayWhenReady(playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
        exoPlayer?.setPlayWhenReady(playWhenReady)
    }

    override fun setVideoTextureView(textureView: TextureView) {
        this.textureView = textureView
        exoPlayer?.setVideoTextureView(textureView)
    }

    override fun playInternal() {
        exoPlayer?.play()
    }

    override fun pauseInternal() {
        exoPlayer?.pause()
    }

    /**
     * The state moves to IDLE before the listener is detached; after this, no ExoPlayer callbacks
     * arrive until setVideoPath builds a new player.
     */
    override fun stopInternal() {
        setPlaybackState(PlaybackState.IDLE)
        exoPlayer?.removeListener(playerListener)
        exoPlayer?.stop()
    }

    /**
     * Only the play and mute flags are reset here; the texture view, back buffer, bitrate cap and
     * pending seek are kept for the next player.
     */
    override fun releaseInternal() {
        playWhenReady = false
        muted = false
        setPlaybackState(PlaybackState.IDLE)
        exoPlayer?.removeListener(playerListener)
        exoPlayer?.release()
        exoPlayer = null
    }

    override fun setVideoPath(uri: String) {
        loadSource(MediaItem.fromUri(uri))
    }

    fun setVideoPath(uri: Uri) {
        loadSource(MediaItem.fromUri(uri))
    }

    private fun loadSource(source: MediaItem) {
        prepareExoPlayer { player ->
            player.setMediaItem(source)
            player.prepare()
            // This runs after exoPlayer is assigned, so seekTo seeks directly and clears the
            // pending value; a pending value of 0 is not replayed.
            if (pendingSeekPosition > 0) {
                seekTo(pendingSeekPosition)
            }
        }
    }

    private var textureView: TextureView? = null
    private var playWhenReady = false
    private var backBufferDurationMillis: Int = 0
    private var muted = false
    /**
     * For example, seekTo(5000) with no player stores 5000, and the next loadSource seeks to 5000
     * and resets this to 0.
     */
    private var pendingSeekPosition = 0L
    private var maxBitrateKbps: Int = -1
    private var playbackState: PlaybackState = PlaybackState.IDLE

    private val playerListener = object : Player.Listener {

        // This mirrors ExoPlayer's flag into the local field and switches only between PLAYING and
        // PAUSED; every other state is left unchanged.
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            setPlayWhenReady(playWhenReady)
            when {
                playbackState == PlaybackState.PLAYING && !playWhenReady -> {
                    setPlaybackState(PlaybackState.PAUSED)
                }

                playbackState == PlaybackState.PAUSED && playWhenReady -> {
                    setPlaybackState(PlaybackState.PLAYING)
                }

                else -> Unit
            }
        }

        // Callbacks that arrive after release find no player and are ignored.
        override fun onPlaybackStateChanged(playerState: Int) {
            val player = exoPlayer ?: return
            NasLogger.verbose(
                LOG_TAG,
                "Player state changed to state $playerState and will play when ready: ${player.getPlayWhenReady()}"
            )
            val state = when (playerState) {
                // buffering
                2 -> {
                    PlaybackState.PREPARING
                }

                // ready
                3 -> {
                    // PREPARED is emitted first, so when the player is ready and paused, listeners
                    // see PREPARED and then PAUSED.
                    setPlaybackState(PlaybackState.PREPARED)
                    if (!player.getPlayWhenReady()) {
                        PlaybackState.PAUSED
                    } else {
                        PlaybackState.PLAYING
                    }
                }

                // ended
                4 -> {
                    audioFocusManager.abandonAudioFocusIfHeld()
                    PlaybackState.ENDED
                }

                else -> PlaybackState.IDLE
            }
            setPlaybackState(state)
        }

        // Errors are forwarded as they are and do not change playbackState.
        override fun onPlayerError(error: PlaybackException) {
            listeners.forEach {
                it.onError(error)
            }
        }
    }

    /**
     * Listeners are notified only on a real change, so repeated identical states produce no
     * callbacks.
     */
    private fun setPlaybackState(state: PlaybackState) {
        if (playbackState != state) {
            playbackState = state
            listeners.forEach {
                it.onPlaybackStateChanged(state)
            }
        }
    }

    /**
     * The old player is detached before it is released, so its final callbacks do not reach these
     * listeners.
     */
    private fun prepareExoPlayer(action: (ExoPlayer) -> Unit = {}) {
        exoPlayer?.removeListener(playerListener)
        exoPlayer?.release()

        // LoadControl
        val loadControlBuilder = DefaultLoadControl.Builder()
        // A back buffer is set only for positive durations; the true argument keeps the back
        // buffer from the preceding keyframe.
        if (backBufferDurationMillis > 0) {
            loadControlBuilder.setBackBuffer(backBufferDurationMillis, true)
        }

        val trackSelector = DefaultTrackSelector(context)

        // Player
        val playerBuilder = ExoPlayer.Builder(context)
            .setLoadControl(loadControlBuilder.build())
            .setTrackSelector(trackSelector)

        if (VideoPlayer.shouldConfigurePlayerBuilder()) {
            PlayerBuilderConfigurator.configure(playerBuilder, context)
        }

        val player = playerBuilder.build()
        player.addListener(playerListener)
        player.setVideoTextureView(textureView)
        exoPlayer = player

        // The stored values go back through the public setters now that exoPlayer is set, so the
        // new player starts with the previous settings.
        setPlayWhenReady(playWhenReady)
        mute(muted)
        setMaxBitrateKbps(maxBitrateKbps)

        action(player)
    }

    override fun seekTo(positionMs: Long) {
        val player = exoPlayer
        if (player != null) {
            player.seekTo(positionMs)
            this.pendingSeekPosition = 0L
        } else {
            this.pendingSeekPosition = positionMs
        }
    }

    override fun setBackBufferDurationMillis(durationMillis: Int) {
        backBufferDurationMillis = durationMillis
    }

    /**
     * The value is saved even with no player, and prepareExoPlayer reapplies it to each new
     * player.
     */
    override fun setMaxBitrateKbps(kbps: Int) {
        exoPlayer?.let {
            // The max video bitrate is only a hint: matching streams are preferred, otherwise it is ignored.
            val parameters = it.getTrackSelectionParameters()
                .buildUpon()
                .setMaxVideoBitrate(VideoPlayer.Companion.kbpsToBps(kbps))
                .build()
            it.setTrackSelectionParameters(parameters)
        }
        maxBitrateKbps = kbps
    }

    /**
     * With no player, only the flag is stored; the next prepareExoPlayer applies it through
     * mute(muted), and listeners are notified only when a live player's mute state actually
     * changes.
     */
    override fun muteInternal(mute: Boolean) {
        exoPlayer?.let {
            it.setVolume(when {
                mute -> 0f
                else -> 1f
            })
            if (muted != mute) {
                listeners.forEach {
                    it.onMuteChanged(mute)
                }
            }
        }

        muted = mute
    }
}
