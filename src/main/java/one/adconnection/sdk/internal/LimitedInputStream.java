/*
 * Input stream that caps reads after mark: at most the mark's read limit of bytes can be read or
 * skipped until reset lifts the cap.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
    /**
     * Number of bytes still allowed; Integer.MIN_VALUE means no cap is active, and 0 means the cap
     * is used up.
     */
    private int remaining = Integer.MIN_VALUE;

    public LimitedInputStream(@NonNull InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Returns -1 when the cap is used up, otherwise the request cut down to the cap; with
     * remaining 10 and a request of 64, it gives 10.
     */
    private long clampToLimit(long requested) {
        if (this.remaining == 0) {
            return -1L;
        }
        int limit = this.remaining;
        return (limit == Integer.MIN_VALUE || requested <= ((long) limit)) ? requested : limit;
    }

    private void consume(long count) {
        int limit = this.remaining;
        // A count of -1 marks end of stream and leaves the cap unchanged.
        if (limit != Integer.MIN_VALUE && count != -1) {
            this.remaining = (int) (limit - count);
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int available() throws IOException {
        int i = this.remaining;
        return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized void mark(int i) {
        super.mark(i);
        // The read limit passed to mark becomes the cap: after mark(4), reads return at most 4
        // bytes in total and then -1.
        this.remaining = i;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        if (clampToLimit(1L) == -1) {
            return -1;
        }
        int i = super.read();
        consume(1L);
        return i;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized void reset() throws IOException {
        super.reset();
        // Resetting drops the cap, so reads are unlimited until the next mark.
        this.remaining = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long j) throws IOException {
        long clampToLimit = clampToLimit(j);
        // When the cap is used up, skip reports zero bytes rather than -1.
        if (clampToLimit == -1) {
            return 0L;
        }
        long jSkip = super.skip(clampToLimit);
        consume(jSkip);
        return jSkip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] bArr, int i, int i2) throws IOException {
        int iClampToLimit = (int) clampToLimit(i2);
        if (iClampToLimit == -1) {
            return -1;
        }
        int bytesRead = super.read(bArr, i, iClampToLimit);
        consume(bytesRead);
        return bytesRead;
    }
}
