/*
 * Lets the same ByteBuffer be read again from its start. rewindAndGet moves the position back to 0
 * and returns the buffer itself, and Factory builds one rewinder for each buffer.
 */
package one.adconnection.sdk.internal;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
   private final ByteBuffer buffer;

   public ByteBufferRewinder(ByteBuffer buffer) {
      this.buffer = buffer;
   }

   @Override
   public void cleanup() {
   }

   @Override
   public ByteBuffer rewindAndGet() {
      ((Buffer) this.buffer).position(0);
      return this.buffer;
   }

   public static class Factory implements DataRewinder.Factory<ByteBuffer> {
      @Override
      public DataRewinder<ByteBuffer> build(ByteBuffer data) {
         return new ByteBufferRewinder(data);
      }

      @Override
      public Class<ByteBuffer> getDataClass() {
         return ByteBuffer.class;
      }
   }
}
