/*
 * Supplies the dependency injection for WorkBroadcastReceiver. Its onReceive casts the generated
 * component to WorkReceiverInjector and calls injectReceiver once per instance, so the subclass
 * has to call super.onReceive before it uses injected fields.
 */
package com.melvevex.whowho.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.WorkReceiverInjector;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_WorkBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object componentLock = new Object();

  /**
   * The first call injects under the lock, and the volatile flag makes every later call return
   * without locking.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          WorkReceiverInjector hiltEntryPoint = (WorkReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context);
          WorkBroadcastReceiver receiver = UnsafeCasts.unsafeCast(this);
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
