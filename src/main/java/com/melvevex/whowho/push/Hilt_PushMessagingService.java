/*
 * Base for a Firebase messaging service that lazily creates one ServiceComponentManager and uses
 * it to inject the subclass when the service is created. onCreate calls injectIfNeeded, which gets
 * the generated component through componentManager() and casts it to the entry point that performs
 * injection. The injected flag stops a second injection on later calls.
 */
package com.melvevex.whowho.push;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import one.adconnection.sdk.internal.PushMessagingServiceEntryPoint;

public abstract class Hilt_PushMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();
    private volatile ServiceComponentManager componentManager;
    private boolean injected;

    Hilt_PushMessagingService() {}

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock keeps two racing threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((PushMessagingServiceEntryPoint) generatedComponent()).injectPushMessagingService(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // parent's creation logic runs.
        injectIfNeeded();
        super.onCreate();
    }
}
