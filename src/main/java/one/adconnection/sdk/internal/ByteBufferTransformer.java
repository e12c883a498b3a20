/*
 * Turns a resource holding a ByteBufferHolder into a ByteArrayResource built from that buffer's
 * bytes. The decode options are ignored.
 */
package one.adconnection.sdk.internal;

import java.nio.ByteBuffer;

public class ByteBufferTransformer implements Processor
{
    @Override
    public BitmapResource process(BitmapResource input, DecodeOptions options)
    {
        // Any other payload type makes this cast throw ClassCastException.
        ByteBuffer byteBuffer = ((ByteBufferHolder)input.get()).getBuffer();

        return new ByteArrayResource(ByteBuffers.toBytes(byteBuffer));
    }
}
