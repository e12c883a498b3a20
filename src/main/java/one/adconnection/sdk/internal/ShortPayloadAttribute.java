/*
 * Creates jn2 objects with type byte 4 and an unsigned 16-bit value. The value is read from header
 * bytes, taken from a go2, or passed as an int.
 */
package one.adconnection.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class ShortPayloadAttribute extends jn2 {
  public ShortPayloadAttribute(byte info, byte[] variableHeader) throws IOException {
    super((byte) 4);
    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(variableHeader);
    DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
    // Reads the first two bytes big-endian, so 0x01 0x02 gives 258. Fewer than two bytes throws
    // EOFException to the caller.
    this.b = dataInputStream.readUnsignedShort();
    dataInputStream.close();
  }

  @Override
  protected byte[] p() {
    return j();
  }

  public ShortPayloadAttribute(go2 publishMessage) {
    super((byte) 4);
    b = publishMessage.l();
  }

  public ShortPayloadAttribute(int shortPayload) {
    super((byte) 4);
    b = shortPayload;
  }
}
