/*
 * Overrides only skip; reads and all other calls go straight to the wrapped stream.
 */
package one.adconnection.sdk.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * InputStream that keeps skipping until the requested count is reached or the stream ends.
 */
public class SkippingInputStream extends FilterInputStream {
    public SkippingInputStream(InputStream in) {
        super(in);
    }

    @Override
    public long skip(long n) throws IOException {
        long totalSkipped = 0;

        while (totalSkipped < n) {
            long skipped = in.skip(n - totalSkipped);

            // A zero skip may mean a stall or the end of the stream, so one byte is read to
            // decide: -1 stops the loop, anything else counts as 1. For n = 10, skips of 4, then 0
            // with a byte read, then 5 total 10.
            if (skipped == 0) {
                if (read() < 0) {
                    break;
                }

                skipped = 1;
            }

            totalSkipped += skipped;
        }

        return totalSkipped;
    }
}
