/*
 * Records breadcrumbs into a bounded queue and forwards each one to every handler in the observer
 * list. addBreadcrumb stores the entry first and then notifies, so an observer that reads the
 * queue already sees the new entry.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import com.naver.ads.collect.CircularFifoQueue;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BreadcrumbRecorder implements BreadcrumbHandler {
    public static final Companion Companion = new Companion(null);

    public final Queue breadcrumbs;

    /**
     * A copy-on-write list, so addBreadcrumb can iterate while observers are added or removed
     * without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList observers;

    public BreadcrumbRecorder() {
        this.breadcrumbs = new QueueWrapper(new CircularFifoQueue(150), null, 2, null);
        this.observers = new CopyOnWriteArrayList<>();
    }

    @Override
    public void addBreadcrumb(Breadcrumb breadcrumb) {
        // A null breadcrumb throws here, before anything is stored or forwarded.
        Intrinsics.checkNotNullParameter(breadcrumb, "breadcrumb");
        this.breadcrumbs.add(breadcrumb);
        Iterator iterator = this.observers.iterator();
        // Every registered observer is handed the breadcrumb after it is stored.
        while (iterator.hasNext()) {
            ((BreadcrumbHandler) iterator.next()).addBreadcrumb(breadcrumb);
        }

    }

    public final Queue getBreadcrumbs() {
        return this.breadcrumbs;
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
