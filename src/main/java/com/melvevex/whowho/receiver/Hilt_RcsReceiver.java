/*
 * Injects RcsReceiver through injectRcsReceiver on its own entry point, then passes the broadcast
 * on to MessageReceiver's onReceive. It overrides inject with its own flag and lock, so this level
 * is injected once per instance.
 */
package com.melvevex.whowho.receiver;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.RcsReceiverEntryPoint;

public abstract class Hilt_RcsReceiver extends MessageReceiver {
  private volatile boolean injected3 = false;

  private final Object componentLock3 = new Object();

  @Override
  protected void inject(Context context) {
    // Double-checked locking on this class's own volatile flag.
    if (!injected3) {
      synchronized (componentLock3) {
        if (!injected3) {
          RcsReceiverEntryPoint hiltEntryPoint =
                  (RcsReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
          RcsReceiver receiver = UnsafeCasts.unsafeCast(this);
          hiltEntryPoint.injectRcsReceiver(receiver);
          injected3 = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Inject first, so that MessageReceiver's handling in super.onReceive runs with fields already
    // injected.
    inject(context);
    super.onReceive(context, intent);
  }
}
