/*
 * Supplies the dependency injection for BootAndScreenBehaviorReceiver. Its onReceive looks up the
 * Hilt entry point for the receiver's component and injects the subclass once per instance, so a
 * subclass must call super.onReceive before it uses any injected field.
 */
package com.melvevex.whowho.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.BootAndScreenBehaviorReceiverEntryPoint;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_BootAndScreenBehaviorReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object componentLock = new Object();

  /**
   * Double-checked locking: the volatile flag skips the lock after the first injection, and the
   * second check inside the lock stops two threads from injecting twice.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          BootAndScreenBehaviorReceiverEntryPoint hiltEntryPoint =
                  (BootAndScreenBehaviorReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
          BootAndScreenBehaviorReceiver receiver = UnsafeCasts.unsafeCast(this);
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
