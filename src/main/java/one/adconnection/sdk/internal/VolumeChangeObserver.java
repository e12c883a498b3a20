/*
 * Reports the music-stream volume, as converted by volumeCalculator, to volumeListener whenever a
 * system-settings change leaves it different from the last reported value. register reads and
 * reports the current value first and only then starts observing. unregister stops observation.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class VolumeChangeObserver extends ContentObserver {
   private final AudioManager audioManager;
   private final Context context;
   /**
    * Last value sent to the listener. It stays 0 until register reads the real value.
    */
   private float lastVolume;
   private final FloatListener volumeListener;
   private final VolumeChangeListener volumeCalculator;

   public VolumeChangeObserver(Handler handler, Context context, VolumeChangeListener volumeCalculator, FloatListener volumeListener) {
      super(handler);
      this.context = context;
      // "audio" is the service name for the audio manager.
      this.audioManager = (AudioManager)context.getSystemService("audio");
      this.volumeCalculator = volumeCalculator;
      this.volumeListener = volumeListener;
   }

   private final boolean hasVolumeChanged(float volume) {
      boolean changed;
      // Exact float comparison: any difference at all counts as a change.
      if (volume != this.lastVolume) {
         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   private final void notifyListener() {
      this.volumeListener.onValueChanged(this.lastVolume);
   }

   // Stream 3 is the music stream.
   private final float readVolumeRatio() {
      int volume = this.audioManager.getStreamVolume(3);
      int maxVolume = this.audioManager.getStreamMaxVolume(3);
      return this.volumeCalculator.computeVolume(volume, maxVolume);
   }

   @Override
   public void onChange(boolean selfChange) {
      super.onChange(selfChange);
      // Any change under system settings triggers this, so the volume is re-read and compared to
      // drop changes that did not affect it.
      float volume = this.readVolumeRatio();
      if (this.hasVolumeChanged(volume)) {
         this.lastVolume = volume;
         this.notifyListener();
      }

   }

   public void register() {
      this.lastVolume = this.readVolumeRatio();
      this.notifyListener();
      // true also observes every URI under the system settings URI, not only that exact URI.
      this.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, (ContentObserver)this);
   }

   public void unregister() {
      this.context.getContentResolver().unregisterContentObserver((ContentObserver)this);
   }
}
