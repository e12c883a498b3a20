/*
 * Byte sink with an exposed SinkBuffer that also works as a WritableByteChannel. Every write
 * method returns a BufferedSink so calls can be chained, and flush is declared again over both
 * parents.
 */
package one.adconnection.sdk.internal;

import ad.sdk.io.internal.SinkBuffer;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
   BufferedSink writeDecimalLong(final long value);

   BufferedSink writeByte(final int value);

   BufferedSink writeUtf8(final String text);

   BufferedSink write(final byte[] source);

   BufferedSink write(final byte[] source, final int offset, final int byteCount);

   SinkBuffer buffer();

   BufferedSink writeShort(final int value);

   BufferedSink writeInt(final int value);

   @Override
   void flush();
}
