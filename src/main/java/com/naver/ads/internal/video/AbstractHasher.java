package com.naver.ads.internal.video;

import com.google.common.base.Preconditions;
import com.google.common.hash.Funnel;
import com.google.common.hash.HashCode;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hasher;
import com.google.errorprone.annotations.Immutable;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Base implementation of {@link HashFunction} that implements the hashing methods in terms of
 * {@link #newHasher()} and {@link #newHasher(int)}.
 */
@Immutable
@ElementTypesAreNonnullByDefault
public abstract class AbstractHasher implements HashFunction {

  @Override
  public <T> HashCode hashObject(
      @ParametricNullness T instance, Funnel<? super T> funnel) {
    // Each call uses a fresh hasher, so no state carries over between calls.
    return newHasher().putObject(instance, funnel).hash();
  }

  @Override
  public Hasher newHasher(int expectedInputSize) {
    // The size is only validated; this default ignores it.
    Preconditions.checkArgument(expectedInputSize >= 0, "expectedInputSize must be >= 0 but was %s",
        expectedInputSize);
    return newHasher();
  }

  /** Hashes the chars of {@code input}, two bytes per char. */
  @Override
  public HashCode hashUnencodedChars(CharSequence input) {
    // Two bytes per char, so a 10-char input expects 20 bytes.
    return newHasher(input.length() * 2).putUnencodedChars(input).hash();
  }

  @Override
  public HashCode hashString(CharSequence input, Charset charset) {
    return newHasher().putString(input, charset).hash();
  }

  /** Equivalent to {@code newHasher(4).putInt(input).hash()}. */
  @Override
  public HashCode hashInt(int input) {
    return newHasher(4).putInt(input).hash();
  }

  /** Equivalent to {@code newHasher(8).putLong(input).hash()}. */
  @Override
  public HashCode hashLong(long input) {
    return newHasher(8).putLong(input).hash();
  }

  /** Hashes the whole array. */
  @Override
  public HashCode hashBytes(byte[] input) {
    return hashBytes(input, 0, input.length);
  }

  /** Hashes {@code len} bytes of {@code input} starting at {@code off}. */
  @Override
  public HashCode hashBytes(byte[] input, int off, int len) {
    // Requires 0 <= off <= off + len <= input.length, so a negative len fails here.
    Preconditions.checkPositionIndexes(off, off + len, input.length);
    return newHasher(len).putBytes(input, off, len).hash();
  }

  /** Hashes the remaining bytes of {@code input}. */
  @Override
  public HashCode hashBytes(ByteBuffer input) {
    return newHasher(input.remaining()).putBytes(input).hash();
  }
}
