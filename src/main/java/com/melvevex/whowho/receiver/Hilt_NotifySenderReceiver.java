/*
 * Supplies the dependency injection for NotifySenderReceiver. Its onReceive gets
 * NotifySenderReceiverEntryPoint from the context and calls injectReceiver once per instance, so
 * injected fields are ready only after the subclass calls super.onReceive.
 */
package com.melvevex.whowho.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.NotifySenderReceiverEntryPoint;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_NotifySenderReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object componentLock = new Object();

  /**
   * Double-checked locking on a volatile flag: one injection per instance, with no locking after
   * the first call.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          NotifySenderReceiverEntryPoint hiltEntryPoint =
                  (NotifySenderReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
          NotifySenderReceiver receiver = UnsafeCasts.unsafeCast(this);
          hiltEntryPoint.injectReceiver(receiver);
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
