/*
 * Tracks the music stream volume as a ratio and reports it to a ProgressListener. startObserving
 * reads the current level, reports it once and registers for changes to all system settings. Each
 * change notification re-reads the volume and reports only when the ratio differs from the last
 * one kept in currentVolume. stopObserving unregisters, and it should follow startObserving so the
 * observer is not left registered.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class VolumeObserver extends ContentObserver {
    private final Context context;
    private final AudioManager audioManager;
    private final RatioCalculator volumeProvider;
    private final ProgressListener volumeListener;
    private float currentVolume;

    public VolumeObserver(final Handler handler, final Context context, final RatioCalculator volumeProvider,
                          final ProgressListener volumeListener) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeProvider = volumeProvider;
        this.volumeListener = volumeListener;
    }

    /**
     * Hands the raw level and maximum, for example 7 and 15, to RatioCalculator.getClampedRatio,
     * which produces the reported value.
     */
    private float readSystemVolume() {
        final int n = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        final int n2 = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return this.volumeProvider.getClampedRatio(n, n2);
    }

    private boolean hasVolumeChanged(final float n) {
        // Uses exact float comparison, so any non-identical ratio counts as a change.
        return n != this.currentVolume;
    }

    private void notifyVolumeChanged() {
        this.volumeListener.onProgress(this.currentVolume);
    }

    public void startObserving() {
        // The initial value is reported before registration, so listeners get a starting level
        // even if no setting ever changes.
        this.currentVolume = this.readSystemVolume();
        this.notifyVolumeChanged();
        // Registering on the whole settings URI with descendants enabled makes unrelated setting
        // changes call onChange too. hasVolumeChanged filters those out.
        this.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void stopObserving() {
        this.context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(final boolean b) {
        super.onChange(b);
        final float volume = this.readSystemVolume();
        // Updating currentVolume before notifying means the listener always receives the newly
        // read ratio.
        if (this.hasVolumeChanged(volume)) {
            this.currentVolume = volume;
            this.notifyVolumeChanged();
        }
    }
}
