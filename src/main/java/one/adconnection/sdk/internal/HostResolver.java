/*
 * Resolves a host name to its IP addresses. SYSTEM, the built-in implementation, uses
 * InetAddress.getAllByName and reports a null host name as UnknownHostException, throwing that
 * checked exception without declaring it.
 */
package one.adconnection.sdk.internal;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public interface HostResolver {
    /**
     * Returns the IP addresses of {@code hostname}.
     */
    List lookup(String hostname);

    /**
     * A DNS service that uses {@code InetAddress.getAllByName}.
     */
    HostResolver SYSTEM = new HostResolver() {
        @Override public List lookup(String lookup) {
            try {
                if (lookup == null) throw new UnknownHostException("hostname == null");
                try {
                    return Arrays.asList(InetAddress.getAllByName(lookup));
                } catch (NullPointerException e) {
                    UnknownHostException unknownHostException =
                            new UnknownHostException("Broken system behaviour for dns lookup of " + lookup);
                    unknownHostException.initCause(e);
                    throw unknownHostException;
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Erasure makes this cast unchecked at runtime, so the original Throwable is thrown
            // unchanged, whether it is checked or not.
            throw (T) thrown;
        }
    };
}
