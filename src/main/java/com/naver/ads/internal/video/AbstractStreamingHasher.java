package com.naver.ads.internal.video;

import com.google.common.base.Preconditions;
import com.google.common.hash.HashCode;
import com.google.common.hash.Hasher;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Basic implementation of {@link Hasher}, which consumes bytes in little-endian chunks of
 * {@link #chunkSize} bytes via {@link #process(ByteBuffer)}. Input is buffered internally until
 * whole chunks are available. When {@link #hash()} is called, the bytes left over are handed to
 * {@link #processRemaining(ByteBuffer)}.
 */
@ElementTypesAreNonnullByDefault
@CanIgnoreReturnValue
public abstract class AbstractStreamingHasher extends AbstractHasherBase {
  /** Buffers input until whole chunks can be processed. */
  public final ByteBuffer buffer;

  /** How big should the internal {@link #buffer} be, as a multiple of {@link #chunkSize}? */
  public final int bufferSize;

  /** The size of a given chunk in bytes. */
  public final int chunkSize;

  /**
   * Constructor for use by subclasses. This hasher instance will consume bytes of input in chunks
   * of {@code chunk} bytes.
   */
  public AbstractStreamingHasher(int chunk) {
    this(chunk, chunk);
  }

  /**
   * Constructor for use by subclasses. This hasher instance will consume bytes of input in chunks
   * of {@code chunkSize} bytes, and will refill its byte buffer of {@code bufferSize} bytes when
   * empty.
   */
  public AbstractStreamingHasher(int chunkSize, int bufferSize) {
    // A full buffer must split into whole chunks: chunk 16 with buffer 64 passes, but 60 fails.
    Preconditions.checkArgument(bufferSize % chunkSize == 0);

    // 7 extra bytes leave room for a full long write near the end of the buffer
    this.buffer = ByteBuffer.allocate(bufferSize + 7).order(ByteOrder.LITTLE_ENDIAN);
    this.bufferSize = bufferSize;
    this.chunkSize = chunkSize;
  }

  /** Processes the available bytes of the buffer (at most {@code chunkSize}). */
  public abstract void process(ByteBuffer bb);

  /**
   * Processes the remaining bytes (for which there is less than {@code chunkSize}), zero-padded to
   * a full chunk.
   */
  public void processRemaining(ByteBuffer bb) {
    // Pads with zero longs from the end of the data. With 5 bytes and a 16-byte chunk, longs
    // written at 5 and 13 reach 21, which the chunkSize + 7 limit allows. The limit then cuts the
    // chunk back to 16.
    ByteBufferUtil.setPosition(bb, bb.limit());
    ByteBufferUtil.setLimit(bb, chunkSize + 7);
    while (bb.position() < chunkSize) {
      bb.putLong(0);
    }
    ByteBufferUtil.setLimit(bb, chunkSize);
    ByteBufferUtil.flip(bb);
    process(bb);
  }

  @Override
  public final Hasher putBytes(byte[] bytes, int off, int len) {
    // Ensure buffer is little endian before calling putBuffer.
    return putBuffer(ByteBuffer.wrap(bytes, off, len).order(ByteOrder.LITTLE_ENDIAN));
  }

  @Override
  public final Hasher putBytes(ByteBuffer readBuffer) {
    // The caller's byte order is restored even if hashing throws.
    ByteOrder order = readBuffer.order();
    try {
      // Ensure buffer is little endian before calling putBuffer.
      readBuffer.order(ByteOrder.LITTLE_ENDIAN);
      return putBuffer(readBuffer);
    } finally {
      readBuffer.order(order);
    }
  }

  public final Hasher putBuffer(ByteBuffer readBuffer) {
    if (readBuffer.remaining() <= buffer.remaining()) {
      // The incoming data fits just fine in remaining space of our buffer.
      buffer.put(readBuffer);
      drainIfByteBufferIsFull();
      return this;
    }

    // We have consumed enough input that we now have to process the buffer.

    // Write as much as we can into the current buffer.
    for (int i = 0, len = bufferSize - buffer.position(); i < len; i++) {
      buffer.put(readBuffer.get());
    }
    processBufferedChunks();

    // Now there is room left in the buffer.
    // If we have chunks in the readBuffer that can hashed, let's do that now.
    while (readBuffer.remaining() >= chunkSize) {
      process(readBuffer);
    }
    // Finally, we stuff the buffer with the rest of the readBuffer.
    buffer.put(readBuffer);

    return this;
  }

  @Override
  public final Hasher putByte(byte b) {
    buffer.put(b);
    drainIfByteBufferIsFull();
    return this;
  }

  @Override
  public final Hasher putShort(short s) {
    buffer.putShort(s);
    drainIfByteBufferIsFull();
    return this;
  }

  @Override
  public final Hasher putChar(char c) {
    buffer.putChar(c);
    drainIfByteBufferIsFull();
    return this;
  }

  @Override
  public final Hasher putInt(int i) {
    buffer.putInt(i);
    drainIfByteBufferIsFull();
    return this;
  }

  @Override
  public final Hasher putLong(long l) {
    buffer.putLong(l);
    drainIfByteBufferIsFull();
    return this;
  }

  public final void drainIfByteBufferIsFull() {
    // With fewer than 8 free bytes the next putLong could overflow, so whole chunks are drained
    // first.
    if (buffer.remaining() < 8) { // ByteBuffer.putLong() wants 8 bytes.
      processBufferedChunks();
    }
  }

  public final void processBufferedChunks() {
    ByteBufferUtil.flip(buffer);
    while (buffer.remaining() >= chunkSize) {
      // Keep processing whole chunks from the buffered input.
      process(buffer);
    }
    // Moves a partial chunk to the front so later input extends it.
    buffer.compact();
  }

  @Override
  public final HashCode hash() {
    processBufferedChunks();
    ByteBufferUtil.flip(buffer);
    // The leftover is shorter than a chunk and is processed zero-padded. Nothing is processed here
    // when the input was chunk-aligned.
    if (buffer.remaining() > 0) {
      processRemaining(buffer);

      // Mark the leftover bytes as consumed.
      ByteBufferUtil.setPosition(buffer, buffer.limit());
    }

    return makeHash();
  }

  /** Destructively calculates the HashCode corresponding to the current state of this hasher. */
  public abstract HashCode makeHash();
}
