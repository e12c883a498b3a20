/*
 * Injects MmsReceiver through its own entry point, then hands the broadcast on to
 * MessageReceiver's onReceive. It overrides inject and uses its own flag and lock, so injection of
 * this level runs once per instance.
 */
package com.melvevex.whowho.receiver;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.MmsReceiverEntryPoint;

public abstract class Hilt_MmsReceiver extends MessageReceiver {
  private volatile boolean injected2 = false;

  private final Object componentLock2 = new Object();

  @Override
  protected void inject(Context context) {
    // Same double-checked pattern as the other receivers, with its own volatile flag and lock.
    if (!injected2) {
      synchronized (componentLock2) {
        if (!injected2) {
          MmsReceiverEntryPoint hiltEntryPoint =
                  (MmsReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
          MmsReceiver receiver = UnsafeCasts.unsafeCast(this);
          hiltEntryPoint.inject(receiver);
          injected2 = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection runs before super.onReceive, so the parent's handling already sees injected
    // fields.
    inject(context);
    super.onReceive(context, intent);
  }
}
