/*
 * Serves as the base of the app's Application and owns its singleton dependency component. The
 * component manager calls the supplier to build the component, with this application as its
 * context. In onCreate, the app's own fields are injected from that component before the
 * superclass's onCreate runs. The injected flag keeps injection to one pass per instance.
 */
package com.melvevex.whowho;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the {@link android.app.Application}.
 */
public abstract class Hilt_WhoWhoApp extends MultiDexApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * Calls to this supplier come from the manager whenever it needs the component. The builder
   * receives the Application itself, so anything asking for the application context gets this
   * instance.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerWhoWhoApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_WhoWhoApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any re-entrant or later call to inject does nothing.
      injected = true;
      ((WhoWhoApp_GeneratedInjector) generatedComponent()).injectWhoWhoApp(UnsafeCasts.<WhoWhoApp>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Every component lookup goes through componentManager(), so all lookups reach the same
    // manager instance.
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection must come first, so injected fields are already set when the superclass onCreate
    // and anything it triggers run.
    this.inject();
    super.onCreate();
  }
}
