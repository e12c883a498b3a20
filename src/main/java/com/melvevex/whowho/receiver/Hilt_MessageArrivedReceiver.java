/*
 * Supplies the dependency injection for MessageArrivedReceiver. Its onReceive looks up the
 * generated Hilt entry point for the context and injects the subclass at most once per instance;
 * the subclass must call super.onReceive before it touches injected members.
 */
package com.melvevex.whowho.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.MessageArrivedReceiverEntryPoint;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_MessageArrivedReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object componentLock = new Object();

  /**
   * The volatile flag is read again inside the synchronized block, so concurrent first calls
   * produce one injection only.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          MessageArrivedReceiverEntryPoint hiltEntryPoint =
                  (MessageArrivedReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
          MessageArrivedReceiver receiver = UnsafeCasts.unsafeCast(this);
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
