/*
 * Supplies the dependency injection for CallReceiver. Its onReceive casts the generated component
 * to CallReceiverEntryPoint and injects the subclass once per instance, so injected fields are
 * ready only after the subclass calls super.onReceive.
 */
package com.melvevex.whowho.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.CallReceiverEntryPoint;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_CallReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object componentLock = new Object();

  /**
   * The flag is checked both outside and inside the lock, so injection runs once even when several
   * threads arrive before it completes.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          CallReceiverEntryPoint hiltEntryPoint = (CallReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
          CallReceiver receiver = UnsafeCasts.unsafeCast(this);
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
