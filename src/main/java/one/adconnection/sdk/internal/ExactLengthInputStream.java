/*
 * Wraps an input stream and fails if it ends before an expected number of bytes has been read.
 * Every read path passes its result through checkReadCount, which adds up the bytes read. That
 * method throws when end of stream arrives while bytes are still owed. Reading beyond the expected
 * length raises nothing.
 */
package one.adconnection.sdk.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExactLengthInputStream extends FilterInputStream {
  private final long expectedLength;
  private int bytesRead;

  private ExactLengthInputStream(InputStream in, long expectedLength) {
    super(in);
    this.expectedLength = expectedLength;
  }

  public static InputStream wrap(InputStream inputStream, long expectedLength) {
    return new ExactLengthInputStream(inputStream, expectedLength);
  }

  @Override
  public synchronized int available() throws IOException {
    return (int) Math.max(expectedLength - bytesRead, in.available());
  }

  @Override
  public synchronized int read() throws IOException {
    int data = super.read();
    // A single byte counts as 1, and end of stream is passed on as -1 so that the shortfall check
    // runs.
    checkReadCount(data >= 0 ? 1 : -1);

    return data;
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    return read(buffer, 0 /*byteOffset*/, buffer.length /*byteCount*/);
  }

  @Override
  public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    return checkReadCount(super.read(buffer, byteOffset, byteCount));
  }

  private int checkReadCount(int readCount) throws IOException {
    if (readCount >= 0) {
      bytesRead += readCount;
    } else if (expectedLength - bytesRead > 0) {
      // Example: with 10 bytes expected, a stream that ends after 6 throws "expected: 10, but
      // read: 6", while one that ends at exactly 10 returns -1 normally.
      throw new IOException("Failed to read all expected data, expected: " + expectedLength
          + ", but read: " + bytesRead);
    }

    return readCount;
  }
}
