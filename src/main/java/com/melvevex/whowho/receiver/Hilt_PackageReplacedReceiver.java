/*
 * Supplies the dependency injection for PackageReplacedReceiver. Its onReceive casts the generated
 * component to PackageReplacedReceiverEntryPoint and injects the subclass once per instance, so
 * the subclass must call super.onReceive before it touches anything injected.
 */
package com.melvevex.whowho.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.PackageReplacedReceiverEntryPoint;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_PackageReplacedReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object componentLock = new Object();

  /**
   * Injection runs under the lock only while the volatile flag is still false, and it is checked
   * twice so concurrent calls cannot inject twice.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          PackageReplacedReceiverEntryPoint hiltEntryPoint =
                  (PackageReplacedReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
          PackageReplacedReceiver receiver = UnsafeCasts.unsafeCast(this);
          hiltEntryPoint.injectPackageReplacedReceiver(receiver);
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
