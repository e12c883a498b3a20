/*
 * Request payload that reports its media type and length and writes itself to a BufferedSink; the
 * factories wrap a slice of a byte array.
 */
package one.adconnection.sdk.internal;

public abstract class RequestBody {
    public static RequestBody create(final MediaType mediaType, final byte[] array) {
        // Wraps the whole array, from offset 0 to its length.
        return createWithRange(mediaType, array, 0, array.length);
    }

    public static RequestBody createWithRange(final MediaType mediaType, final byte[] content, final int offset, final int byteCount) {
        if (content == null) {
            throw new NullPointerException("content == null");
        }
        // Offset and count are checked against the array length before any body is created.
        IoUtils.checkBounds(content.length, offset, byteCount);
        // The body keeps the array by reference, so each writeTo writes the array's current
        // contents, and its length is byteCount, not the array length.
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                return byteCount;
            }

            @Override
            public void writeTo(final BufferedSink bufferedSink) {
                bufferedSink.write(content, offset, byteCount);
            }
        };
    }

    public abstract long contentLength();

    public abstract void writeTo(BufferedSink bufferedSink);

    public abstract MediaType contentType();
}
