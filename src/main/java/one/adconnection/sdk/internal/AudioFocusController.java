/*
 * Tracks the stream volume and sends each change to the bridge of every active session in
 * ListenerRegistry. It also starts or pauses view walking as window focus changes. getInstance
 * builds a lazy singleton with default factories. start must run before pause or resume, because
 * only start creates the volume observer that those two register and unregister. pause starts
 * app-state tracking with this object as listener, starts ViewWalker and registers the observer;
 * resume stops all three.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.Handler;

import java.util.Collection;

public class AudioFocusController implements ForegroundMonitor.StateListener , FloatListener {
  private ListenerRegistry focusManager;
  private static AudioFocusController instance;
  private VolumeChangeObserver focusRequester;
  /**
   * Holds the last value given to onValueChanged; it stays 0 until the first change arrives.
   */
  private float volume = 0.0f;

  private final PlayerComponentFactory eventFactory;
  private final VolumeListenerProvider sessionFactory;

  /**
   * Looks up the registry on first use only and reuses it afterwards.
   */
  private ListenerRegistry getFocusManager() {
    if(focusManager == null) {
      focusManager = ListenerRegistry.getInstance();
    }
    return focusManager;
  }

  public static AudioFocusController getInstance() {
    if(instance == null) {
      VolumeListenerProvider sessionFactory = new VolumeListenerProvider();
      PlayerComponentFactory eventFactory = new PlayerComponentFactory();
      instance = new AudioFocusController(eventFactory, sessionFactory);
    }
    return instance;
  }

  public AudioFocusController(PlayerComponentFactory eventFactory, VolumeListenerProvider sessionFactory) {
    this.eventFactory = eventFactory;
    this.sessionFactory = sessionFactory;
  }

  public void start(Context context) {
    VolumeChangeListener listener = sessionFactory.create();
    // Passing this as the callback routes each volume change into onValueChanged.
    this.focusRequester = eventFactory.createStreamVolumeManager(
        new Handler(), context, listener, this
    );
  }

  public float getVolume() {
    return volume;
  }

  public void pause() {
    AppStateTracker.getInstance().setListener(this);
    AppStateTracker.getInstance().start();
    ViewWalker.getInstance().start();
    focusRequester.register();
	}

  public void resume() {
    ViewWalker.getInstance().stop();
    AppStateTracker.getInstance().stop();
    focusRequester.unregister();
  }

  @Override
  public void onValueChanged(float newValue) {
    this.volume = newValue;
    Collection<RegisteredSession> activeListeners = getFocusManager().getActiveListeners();
    for (RegisteredSession listener : activeListeners) {
      listener.getBridge().publishVolume(newValue);
    }
  }

  @Override
  public void onFocusChanged(boolean hasFocus) {
    if (hasFocus) {
      ViewWalker.getInstance().start();
    } else {
      ViewWalker.getInstance().pause();
    }
  }
}
