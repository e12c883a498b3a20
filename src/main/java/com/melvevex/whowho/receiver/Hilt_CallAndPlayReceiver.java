/*
 * Supplies the dependency injection for CallAndPlayReceiver. Its onReceive fetches the generated
 * Hilt entry point from the context and injects the subclass at most once per instance, so the
 * subclass has to call super.onReceive before it reads injected fields.
 */
package com.melvevex.whowho.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.CallAndPlayReceiverEntryPoint;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_CallAndPlayReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object componentLock = new Object();

  /**
   * The volatile flag lets later calls skip the lock, and the re-check inside the lock makes
   * concurrent first calls inject only once.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          CallAndPlayReceiverEntryPoint hiltEntryPoint =
                  (CallAndPlayReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
          CallAndPlayReceiver receiver = UnsafeCasts.unsafeCast(this);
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
