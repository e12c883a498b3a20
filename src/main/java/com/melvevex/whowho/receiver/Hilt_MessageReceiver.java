/*
 * Supplies the dependency injection for MessageReceiver through injectMessageReceiver on its entry
 * point. Its onReceive injects once per instance and adds no other handling, so the subclass must
 * call super.onReceive before it uses injected fields.
 */
package com.melvevex.whowho.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.MessageReceiverEntryPoint;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_MessageReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object componentLock = new Object();

  /**
   * Double-checked locking keeps injection to one run per instance, and after the first run no
   * lock is taken.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          MessageReceiverEntryPoint hiltEntryPoint = (MessageReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
          MessageReceiver receiver = UnsafeCasts.unsafeCast(this);
          hiltEntryPoint.injectMessageReceiver(receiver);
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
