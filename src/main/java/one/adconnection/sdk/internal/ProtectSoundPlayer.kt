/*
 * Plays a protect-mode alarm from the raw protect_sound resource through a SoundPool, and drives
 * the device vibrator alongside it. playAlarmSound and startProtectSound each call
 * releaseSoundPool first, which cancels vibration and drops the previous pool. They then build a
 * new alarm-usage pool and start playback from its load-complete listener, because a sample can't
 * play until loading ends. The soundPool and soundId fields hold the one active pool that every
 * method shares, and releaseSoundPool is the call that stops both sound and vibration.
 */
package one.adconnection.sdk.internal

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.extension.logMessage
import com.whox2.lguplus.R

object ProtectSoundPlayer {
    // soundId - 소리 파일 id
    private var soundId = 0

    // 보호모드 주기적으로 울리는 사운드
    // playResult = 스트림 ID - 0일 경우 재생할 수 없음.
    private var soundPool: SoundPool? = null

    //vibrator
    private val vibrator = WhoWhoApp.getInstance().applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    /**
     * 소리 재생.
     */
    private fun playAlarmSound(isVibrator: Boolean) {
        val audioManager = WhoWhoApp.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Any failure reading the voice-call stream level counts as volume 0, which turns off
        // playback below.
        val volume = try { audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) } catch (e: Throwable) { 0 }
        // Releasing here also cancels the vibrator, so protectAIBot must start vibration after
        // this call, as it does.
        releaseSoundPool()

        soundPool = SoundPool.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build()
            )
            .setMaxStreams(10)
            .build()

        logMessage("volume : $volume")
        soundPool?.apply {
            // With volume 0 no listener is set, so the sample loads but never plays.
            if (volume > 0) {
                setOnLoadCompleteListener { soundPool, sampleId, status ->
                    if (ProtectSoundPlayer.soundPool != null && status == 0) {
                        soundId = sampleId
                        // A loop value of -1 repeats the sound until the pool is released and 0
                        // plays it once, so the sound loops only when vibration is on.
                        logMessage("playResult : " + soundPool.play(sampleId, volume.toFloat(), volume.toFloat(), 1, if(isVibrator) -1 else 0, 1f))
                    }
                }
            }
            load(WhoWhoApp.getInstance(), R.raw.protect_sound, 1)
        }
    }

    /**
     * 소리 재생 및 기기 진동.
     */
     fun protectAIBot(
         isVibrator: Boolean,
         isPlayAlarm: Boolean
     ) {
         logMessage("protectAIBotSound() isViberator $isVibrator, isPlayAlarm: $isPlayAlarm")

         //소리
         if (isPlayAlarm) playAlarmSound(isVibrator)

         //진동
         if (isVibrator) {
             vibrator.cancel()
             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                 // Timings alternate off and on, starting with off, and repeat index 0 restarts
                 // the whole pattern, so vibration runs until cancel is called.
                 vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(1000, 100, 1000, 100, 1000, 100), 0))
             } else {
                 vibrator.vibrate(longArrayOf(1000, 100, 1000, 100, 1000, 100), 0)
             }
         }
    }

    /**
     * 소리 재생 및 기기 진동.
     */
    fun startProtectSound(isVibrator: Boolean) {
        val audioManager = WhoWhoApp.getInstance().audioManager
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)

        releaseSoundPool()

        soundPool = SoundPool.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build()
            )
            .setMaxStreams(10).build()

        // load returns the sample id at once; the listener later plays that stored id, whatever
        // load status it receives.
        soundId = soundPool!!.load(WhoWhoApp.getInstance().applicationContext, R.raw.protect_sound, 1)
        logMessage("volume : $volume")
        if (volume > 0) {
            soundPool!!.setOnLoadCompleteListener { soundPool, _, _ ->
                val playResult = soundPool.play(soundId, volume.toFloat(), volume.toFloat(), 1, if (isVibrator) -1 else 0, 1f)
                logMessage("playResult : $playResult")
            }
        }

        //vibrator
        if (isVibrator) {
            vibrator.cancel()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(1000, 100, 1000, 100, 1000, 100), 0))
            } else {
                vibrator.vibrate(longArrayOf(1000, 100, 1000, 100, 1000, 100), 0)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Without the looping pattern, a single 3000 ms pulse at default amplitude (-1) is
                // used instead.
                vibrator.vibrate(VibrationEffect.createOneShot(3000, -1))
            } else {
                vibrator.vibrate(3000)
            }
        }
    }



    /**
     * 사운드 풀 리소스 해제.
     */
    fun releaseSoundPool() {
        // Cancelling here stops both the looping patterns and the one-shot pulse started above.
        vibrator.cancel()
        if (soundPool != null) soundPool?.release()
        soundPool = null
    }
}
