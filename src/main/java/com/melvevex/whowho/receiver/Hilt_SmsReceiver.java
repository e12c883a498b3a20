/*
 * Injects SmsReceiver through its own entry point, then passes the broadcast on to
 * MessageReceiver's onReceive. It overrides inject and keeps a separate flag and lock, so this
 * level is injected once per instance.
 */
package com.melvevex.whowho.receiver;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.SmsReceiverEntryPoint;

public abstract class Hilt_SmsReceiver extends MessageReceiver {
  private volatile boolean injected4 = false;

  private final Object componentLock4 = new Object();

  @Override
  protected void inject(Context context) {
    // Double-checked locking on this class's own volatile flag and lock.
    if (!injected4) {
      synchronized (componentLock4) {
        if (!injected4) {
          SmsReceiverEntryPoint hiltEntryPoint =
                  (SmsReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
          SmsReceiver receiver = UnsafeCasts.unsafeCast(this);
          hiltEntryPoint.inject(receiver);
          injected4 = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection comes before super.onReceive, so MessageReceiver's handling sees injected fields.
    inject(context);
    super.onReceive(context, intent);
  }
}
