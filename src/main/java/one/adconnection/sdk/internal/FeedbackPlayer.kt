/*
 * Plays a sound resource and a vibration pattern as user feedback, keeping the SoundPool, the
 * loaded sound id and the last Vibrator in shared object state. loadSound starts an asynchronous
 * load, and the completion listener plays the sound. vibrate selects the Vibrator service API by
 * SDK level, and stop cancels the vibration and releases the pool.
 */
package one.adconnection.sdk.internal

import android.content.Context
import android.media.SoundPool
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

object FeedbackPlayer {

    private fun playOnLoad(soundPool: SoundPool, sampleId: Int, status: Int) {
        // Plays the stored soundId rather than the sampleId it is given, at full volume on both
        // channels with priority 0, no loop and normal rate; status is not checked.
        soundPool.play(soundId, 1f, 1f, 0, 0, 1f)
    }
    private var soundId = 0
    private var soundPool: SoundPool? = null
    private var vibrator: Vibrator? = null

    /**
     * Each call releases the previous SoundPool, builds a new one and plays the sound once
     * loading completes.
     */
    fun loadSound(context: Context, resId: Int) {
        soundPool?.release()
        soundPool = SoundPool.Builder()
            .setMaxStreams(8)
            .build()

        soundPool?.let {
            // The id returned by load is kept in soundId, which is the value the completion
            // listener plays.
            soundId = it.load(context, resId, 1)
            it.setOnLoadCompleteListener { soundPool, sampleId, status ->
                playOnLoad(soundPool, sampleId, status)
            }
        }
    }

    fun vibrate(context: Context, pattern: LongArray?) {
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        val patternToUse = pattern ?: DEFAULT_PATTERN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A repeat index of -1 plays the waveform once without looping.
            vibrator?.vibrate(VibrationEffect.createWaveform(patternToUse, -1))
        } else {
            @Suppress("DEPRECATION")
            vibrator?.vibrate(patternToUse, -1)
        }
    }

    /** Cancels the vibration and releases the SoundPool, which stops its sound. */
    fun stop() {
        // vibrator stays null until vibrate is first called, so nothing is cancelled before then.
        vibrator?.cancel()
        soundPool?.release()
        soundPool = null
    }

    /**
     * The first value is the delay before vibrating, so the pattern waits 100 ms and vibrates for
     * 1000 ms, three times.
     */
    private val DEFAULT_PATTERN = longArrayOf(100, 1000, 100, 1000, 100, 1000)
}
