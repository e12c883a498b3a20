/*
 * Supplies the dependency injection for SimStateReceiver. Its onReceive looks up
 * SimStateReceiverEntryPoint for the context and injects the subclass at most once per instance,
 * so the subclass must call super.onReceive before it reads injected fields.
 */
package com.melvevex.whowho.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.SimStateReceiverEntryPoint;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_SimStateReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object componentLock = new Object();

  /**
   * The volatile flag is checked outside and inside the lock, so injection happens once and later
   * calls skip synchronization.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          SimStateReceiverEntryPoint hiltEntryPoint =
                  (SimStateReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
          SimStateReceiver receiver = UnsafeCasts.unsafeCast(this);
          hiltEntryPoint.inject(receiver);
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
