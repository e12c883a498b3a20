/*
 * Supplies the dependency injection for DisableSettingNotiReceiver. Its onReceive gets the
 * generated Hilt entry point from the context and injects prefs and analytics into the subclass
 * once per instance, which is why that receiver calls super.onReceive first.
 */
package com.melvevex.whowho.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.DisableSettingNotiReceiverEntryPoint;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_DisableSettingNotiReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object componentLock = new Object();

  /**
   * Double-checked locking on a volatile flag: the first call injects under the lock, and every
   * later call returns at the outer check.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          DisableSettingNotiReceiverEntryPoint hiltEntryPoint =
                  (DisableSettingNotiReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
          DisableSettingNotiReceiver receiver = UnsafeCasts.unsafeCast(this);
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
