/*
 * Tracks a volume level, pushes it to every registered session, and ties the viewability timer to
 * foreground state and window focus. getInstance lazily builds a shared instance. init must run
 * before pause or resume, because it creates the observer those methods start and stop. Progress
 * callbacks store the new volume and forward it to each session from SessionRegistry, and focus
 * changes pause or resume the viewability timer.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.Handler;

import java.util.Collection;

public class VolumeManager implements StateObserver.ForegroundListener, ProgressListener {

  private final RfSessionFactory audioFocusHelper;
  private final EzFactory sessionProvider;

  private VolumeObserver focusController;
  private float volume = 0f;

  private static VolumeManager instance;
  private SessionRegistry settings;

  /**
   * SessionRegistry is looked up on first use rather than at construction.
   */
  private SessionRegistry getSettings() {
    if (settings == null)
      settings = SessionRegistry.getInstance();
    return settings;
  }

  public VolumeManager(RfSessionFactory audioFocusHelper, EzFactory sessionProvider) {
    this.audioFocusHelper = audioFocusHelper;
    this.sessionProvider = sessionProvider;
  }

  public static VolumeManager getInstance() {
    // The first call creates the instance with fresh factories, and later calls return that same
    // object.
    if (instance == null) {
      EzFactory sessionProvider = new EzFactory();
      RfSessionFactory audioFocusHelper = new RfSessionFactory();
      instance = new VolumeManager(audioFocusHelper, sessionProvider);
    }
    return instance;
  }

  public void init(Context context) {
    RatioCalculator ratioCalculator = sessionProvider.create();
    // The observer reports to this object through onProgress and is given a Handler created on the
    // calling thread.
    focusController = audioFocusHelper.createRfSession(new Handler(), context, ratioCalculator, this);
  }

  public float getVolume() {
    return volume;
  }

  public void pause() {
    // The listener is registered before tracking starts, so foreground changes reported after
    // start reach onChanged.
    ForegroundStateTracker.getInstance().setStateListener(this);
    ForegroundStateTracker.getInstance().start();

    ViewabilityTracker.getInstance().resumeTimer();
    focusController.startObserving();
  }

  public void resume() {
    ViewabilityTracker.getInstance().endSession();

    ForegroundStateTracker.getInstance().stop();
    focusController.stopObserving();
  }

  @Override
  public void onProgress(float progress) {
    // The volume is stored before it is forwarded, so getVolume already reports the new level
    // while sessions are updated. For example, progress 0.5 reaches every session as 0.5.
    volume = progress;
    for (TrackedSession session : (Collection<TrackedSession>) getSettings().getSessions()) {
      session.getStatePublisher().setVolume(volume);
    }
  }

  @Override
  public void onChanged(boolean hasWindowFocus) {
    // true resumes the viewability timer and false pauses it.
    if (hasWindowFocus)
      ViewabilityTracker.getInstance().resumeTimer();
    else
      ViewabilityTracker.getInstance().pauseTimer();
  }

}
