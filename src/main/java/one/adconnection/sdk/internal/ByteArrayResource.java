/*
 * Cached resource wrapping a byte array: get hands back the same array instance it holds, the
 * reported size is its length in bytes, and recycle releases nothing.
 */
package one.adconnection.sdk.internal;

public class ByteArrayResource implements CachedResource {
    private final byte[] data;

    public ByteArrayResource(byte[] data) {
        this.data = (byte[]) Objects2.checkNotNull(data);
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
