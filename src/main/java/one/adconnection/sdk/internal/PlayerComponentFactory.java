/*
 * Each call constructs a new VolumeChangeObserver and passes its four arguments straight through
 * in the same order. The factory holds no state of its own.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.Handler;

public class PlayerComponentFactory {

  /**
   * Creates and  returns instance of VolumeChangeObserver
   *
   * @return {@link VolumeChangeObserver} instance
   */
  public VolumeChangeObserver createStreamVolumeManager(
          Handler eventHandler,
          Context context,
          VolumeChangeListener volumeChangeWorkerThread,
          FloatListener volumeUpdateFunction) {
    return new VolumeChangeObserver(eventHandler, context, volumeChangeWorkerThread, volumeUpdateFunction);
  }

}
