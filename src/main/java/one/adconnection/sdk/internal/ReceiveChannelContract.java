/*
 * Channel contract that can both send and receive; its Companion exposes the default buffer size.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

public interface ReceiveChannelContract extends SendChannel, ReceiveChannel {
    DefaultBufferHolder Companion = DefaultBufferHolder.INSTANCE;

    public final class DefaultBufferHolder {
        static final DefaultBufferHolder INSTANCE = new DefaultBufferHolder();
        /**
         * Read once, when the holder class loads, from the named system property, with 64 as the
         * default and bounds of 1 to 2147483646 passed along.
         */
        private static final int DEFAULT_BUFFER =
                SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);

        private DefaultBufferHolder() {
        }

        public final int getDefaultBuffer() {
            return DEFAULT_BUFFER;
        }
    }
}
