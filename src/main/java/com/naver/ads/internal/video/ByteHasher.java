/*
 * Declares a sink that takes primitives, char sequences, buffers and byte arrays in order. Every
 * put returns a ByteHasher, so calls can be chained, and the return value may be ignored.
 */
package com.naver.ads.internal.video;

import com.google.common.annotations.Beta;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

@Beta
@CanIgnoreReturnValue
@ElementTypesAreNonnullByDefault
public interface ByteHasher {
    ByteHasher put(byte value);

    ByteHasher put(char value);

    ByteHasher put(double value);

    ByteHasher put(float value);

    ByteHasher put(int value);

    ByteHasher put(long value);

    ByteHasher put(CharSequence charSequence);

    ByteHasher put(CharSequence charSequence, Charset charset);

    ByteHasher put(ByteBuffer byteBuffer);

    ByteHasher put(short value);

    ByteHasher put(boolean value);

    ByteHasher put(byte[] bytes);

    ByteHasher put(byte[] bytes, int offset, int length);
}
