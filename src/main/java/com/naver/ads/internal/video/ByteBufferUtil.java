package com.naver.ads.internal.video;

import java.nio.Buffer;

/**
 * Buffer moves called through {@link Buffer}. Java 9 gave ByteBuffer covariant overrides of these
 * methods; calling them through Buffer keeps the compiled code running on older runtimes too.
 */
final class ByteBufferUtil {
    private ByteBufferUtil() {
    }

    static void flip(Buffer buffer) {
        buffer.flip();
    }

    static void setPosition(Buffer buffer, int position) {
        buffer.position(position);
    }

    static void setLimit(Buffer buffer, int limit) {
        buffer.limit(limit);
    }
}
