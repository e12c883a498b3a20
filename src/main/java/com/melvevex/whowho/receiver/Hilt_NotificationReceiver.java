/*
 * Supplies the dependency injection for NotificationReceiver. Its onReceive casts the generated
 * component to NotificationReceiverInjector and calls injectNotificationReceiver once per
 * instance, so the subclass must call super.onReceive before it reads injected members.
 */
package com.melvevex.whowho.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.NotificationReceiverInjector;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_NotificationReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object componentLock = new Object();

  /**
   * The outer check of the volatile flag avoids locking once injected, and the inner check makes
   * racing first calls inject only once.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          NotificationReceiverInjector hiltEntryPoint =
                  (NotificationReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context);
          NotificationReceiver receiver = UnsafeCasts.unsafeCast(this);
          hiltEntryPoint.injectNotificationReceiver(receiver);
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
