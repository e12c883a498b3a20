/*
 * Closes a possibly null Closeable once a block has finished, where cause is the block's failure
 * or null. With no cause, a close failure propagates, rethrown unchecked. With a cause, a close
 * failure is attached to that cause as a suppressed exception and is not thrown.
 */
package one.adconnection.sdk.internal;

import java.io.Closeable;

public abstract class CloseablesKt {
    public static final void closeFinally(Closeable $this$closeFinally, Throwable cause) {
        try {
            if ($this$closeFinally == null) {
                return;
            }
            if (cause == null) {
                $this$closeFinally.close();
            } else {
                try {
                    $this$closeFinally.close();
                } catch (Throwable exception) {
                    kotlin.ExceptionsKt.addSuppressed(cause, exception);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
