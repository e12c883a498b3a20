/*
 * Builds the process-wide main coroutine dispatcher once, in the static initializer. It loads
 * every MainDispatcherFactory visible to that class's loader through ServiceLoader, keeps the one
 * with the highest load priority, and asks MainDispatchers to create a dispatcher from it. When no
 * factory is found, creation returns null, or loading throws, a missing-dispatcher placeholder is
 * used instead.
 */
package one.adconnection.sdk.internal;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainImmediateHolder {

    private static final boolean FAST_SERVICE_LOADING;

    public static final MainImmediateHolder INSTANCE;
    public static final MainCoroutineScope MAIN_DISPATCHER;

    static {
        FAST_SERVICE_LOADING = false;
        INSTANCE = new MainImmediateHolder();
        // The property is read, but fast loading stays disabled.
        ConfigValuesKt.booleanOrDefault("kotlinx.coroutines.fast.service.loader", true);
        // Must come after FAST_SERVICE_LOADING and INSTANCE are assigned, because
        // createMainDispatcher reads the flag and is called on INSTANCE.
        MAIN_DISPATCHER = INSTANCE.createMainDispatcher();
    }

    private MainImmediateHolder() {
    }

    private final MainCoroutineScope createMainDispatcher() {
        MainDispatcherFactory mainDispatcherFactory;
        MainCoroutineScope dispatcher;
        try {
            // FAST_SERVICE_LOADING is false, so the ServiceLoader branch is the one taken.
            List factories = FAST_SERVICE_LOADING
                    ? FastServiceLoader.INSTANCE.loadAll()
                    : SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator()));
            Iterator it = ((Iterable) factories).iterator();
            if (!it.hasNext()) {
                mainDispatcherFactory = null;
            } else {
                Object next = it.next();
                if (!it.hasNext()) {
                    mainDispatcherFactory = (MainDispatcherFactory) next;
                } else {
                    int loadPriority = ((MainDispatcherFactory) next).getLoadPriority();
                    while (true) {
                        Object next2 = it.next();
                        int loadPriority2 = ((MainDispatcherFactory) next2).getLoadPriority();
                        Object obj = next;
                        // Strict less-than keeps the earlier factory on a tie; for example,
                        // priorities 2, 5, 5 select the first factory with priority 5.
                        if (loadPriority < loadPriority2) {
                            next = next2;
                            loadPriority = loadPriority2;
                        } else {
                            next = obj;
                        }
                        if (!it.hasNext()) {
                            break;
                        }
                    }
                    mainDispatcherFactory = (MainDispatcherFactory) next;
                }
            }
            if (mainDispatcherFactory != null && (dispatcher = MainDispatchers.createDispatcher(mainDispatcherFactory, factories)) != null) {
                return dispatcher;
            }
            return MainDispatchers.createMissingDispatcher$default(null, null, 3, null);
        } catch (Throwable th) {
            // A failure during loading becomes the cause inside the placeholder dispatcher instead
            // of escaping from the static initializer.
            return MainDispatchers.createMissingDispatcher$default(th, null, 2, null);
        }
    }
}
