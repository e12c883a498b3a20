/*
 * Handles failure to create the Main coroutine dispatcher. createDispatcher asks the factory for
 * one, and if that throws it passes the error and the factory's hint to createMissingDispatcher.
 * With ASSERTIONS_ENABLED false, createMissingDispatcher never returns. It rethrows the given
 * throwable, or the missing-module IllegalStateException when none is given. isMissing spots a
 * placeholder by the type of its immediate dispatcher.
 */
package one.adconnection.sdk.internal;

import java.util.List;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class MainDispatchers {
    private static final boolean ASSERTIONS_ENABLED = false;

    /**
     * Declared to return Void but always throws, so it can stand where an expression is expected.
     */
    public static final Void missingMainDispatcherError() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }

    static final MissingMainDispatcher createMissingDispatcher(Throwable th, String str) {
        try {
            if (ASSERTIONS_ENABLED) {
                return new MissingMainDispatcher(th, str);
            }
            if (th != null) {
                // This throw is caught below and rethrown unchanged through sneakyThrow, so
                // checked throwables escape without being wrapped.
                throw th;
            }
            missingMainDispatcherError();
            // Never reached, because missingMainDispatcherError always throws first.
            throw new KotlinNothingValueException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static MissingMainDispatcher createMissingDispatcherWithDefaults(Throwable th, String str, int mask, Object marker) {
        // Bit 1 of mask replaces th with null and bit 2 replaces str with null; marker is not
        // read. For example, mask 3 passes both as null and so ends in the missing-module error.
        return createMissingDispatcher((mask & 1) != 0 ? null : th, (mask & 2) != 0 ? null : str);
    }

    public static final MainCoroutineScope createDispatcher(MainDispatcherFactory mainDispatcherFactory, List list) {
        MainCoroutineScope createDispatcher;

        try {
            createDispatcher = mainDispatcherFactory.createDispatcher(list);
        } catch (Throwable th) {
            // The hint is read only on this failure path, for use in the placeholder's message.
            createDispatcher = createMissingDispatcher(th, mainDispatcherFactory.hintOnError());
        }
        return createDispatcher;
    }

    public static final boolean isMissing(MainCoroutineScope mainCoroutineScope) {
        // True only for a MissingMainDispatcher placeholder. A working dispatcher's immediate form
        // is another type.
        return mainCoroutineScope.getImmediate() instanceof MissingMainDispatcher;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing and the throwable leaves as it is; no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
