package one.adconnection.sdk.internal;

import lib.io.buffer.internal.SourceBuffer;

import java.io.Closeable;
import java.nio.charset.Charset;

/**
 * Body of an HTTP response, read from a {@link BufferedSource2}.
 */
public abstract class ResponseBody implements Closeable {

  /**
   * Returns a new response body that transmits {@code content}.
   */
  public static ResponseBody createFromBytes(MediaType contentType, byte[] content) {
    // The whole byte array is buffered in memory, and its length becomes contentLength.
    SourceBuffer buffer = new SourceBuffer().write(content);
    return create(contentType, content.length, buffer);
  }

  public static ResponseBody create(
      final MediaType contentType, final long contentLength, final BufferedSource2 source) {
    // A null source fails here instead of later, when the body is read.
    if (source == null) throw new NullPointerException("source == null");
    return new ResponseBody() {
      @Override
      public MediaType contentType() {
        return contentType;
      }

      @Override
      public long contentLength() {
        return contentLength;
      }

      @Override
      public BufferedSource2 source() {
        return source;
      }
    };
  }

  /**
   * Content-Type
   */
  public abstract MediaType contentType();

  /**
   * Content-Length
   */
  public abstract long contentLength();

  /**
   * Source of the response body stream
   */
  public abstract BufferedSource2 source();

  /**
   * Closes the {@link #source()} of this body.
   */
  @Override
  public void close() {
    IoUtils.closeQuietly(source());
  }

  /**
   * @return string representation of body content
   */
  public final String string() {
    // The source is always closed after reading, so string() can succeed only once per body.
    BufferedSource2 source = source();
    try {
      Charset charset = IoUtils.detectCharset(source, resolveCharset());
      return source.readString(charset);
    } finally {
      IoUtils.closeQuietly(source);
    }
  }

  /**
   * @return resolved Charset based on {@code contentType} info (or default one if not available)
   */
  private Charset resolveCharset() {
    MediaType contentType = contentType();
    // If the content type is missing or carries no charset, IoUtils.DEFAULT_CHARSET is used.
    // detectCharset may still override it from the stream.
    return contentType != null ? contentType.charset(IoUtils.DEFAULT_CHARSET) : IoUtils.DEFAULT_CHARSET;
  }
}
