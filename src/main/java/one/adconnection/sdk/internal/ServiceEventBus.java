/*
 * Holds one process-wide listener list, reached through the single INSTANCE. dispatch hands each
 * ServiceEventMSG to every listener registered when the call starts, in registration order.
 * register and unregister reject a null argument through Kotlin's null checks.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.task.ServiceEventMSG;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceEventBus {
    public static final ServiceEventBus INSTANCE;
    private static final List<ServiceEventListener> listeners = new ArrayList();

    private ServiceEventBus() {
    }

    public final void register(ServiceEventListener event) {
        Intrinsics.checkNotNull(event, "event");
        // Removing first keeps a listener from appearing twice; registering it again moves it to
        // the end of the order.
        this.unregister(event);
        listeners.add(event);
    }

    public final void unregister(ServiceEventListener event) {
        Intrinsics.checkNotNull(event, "event");
        // Removes the first equal entry and does nothing if the listener is absent.
        listeners.remove(event);
    }

    public final void dispatch(ServiceEventMSG msg) {
        Intrinsics.checkNotNull(msg, "msg");
        // Iterate over a copy so listeners may unregister while being notified
        List copy = new ArrayList();
        // A listener registered during dispatch is not called until the next dispatch.
        copy.addAll(listeners);
        Iterator iterator = copy.iterator();

        while (iterator.hasNext()) {
            ((ServiceEventListener) iterator.next()).onServiceEvent(msg);
        }

    }

    static {
        ServiceEventBus bus = new ServiceEventBus();
        INSTANCE = bus;
    }
}
