/*
 * Base sink that passes every write, flush, close and timeout query straight to a wrapped sink.
 * Subclasses override selected methods to intercept data and call super to keep forwarding.
 */
package one.adconnection.sdk.internal;

import shaded.io.stream.buffer.Buffer;
import shaded.io.stream.buffer.Timeout;

import java.io.IOException;

/**
 * Sink that forwards every call to another sink.
 */
public abstract class ForwardingSink2 implements Sink {
    private final Sink delegate;

    /**
     * A null delegate fails at construction, so the forwarding methods never need null checks.
     */
    public ForwardingSink2(Sink delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        }
        this.delegate = delegate;
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        delegate.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public String toString() {
        // Shows the subclass's simple name around the delegate's description, for example
        // "CountingSink(buffer)".
        return getClass().getSimpleName() + "(" + delegate.toString() + ")";
    }
}
