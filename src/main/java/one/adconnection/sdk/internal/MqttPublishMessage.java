/*
 * Parses a short message body: it skips an opcode byte, reads the next byte as an unsigned mode
 * from 0 to 255, and reports no body of its own.
 */
package one.adconnection.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class MqttPublishMessage extends MqttAckMessage {
	private int mode;

	public MqttPublishMessage(byte something, byte[] raw) throws IOException {
		super((byte) 2);
		ByteArrayInputStream bais = new ByteArrayInputStream(raw);
		DataInputStream dis = new DataInputStream(bais);
		@SuppressWarnings("unused")
		byte opCode = dis.readByte();
		// readUnsignedByte keeps high values positive, so a byte of 0xFF gives 255. A raw array
		// shorter than two bytes throws EOFException.
		mode = dis.readUnsignedByte();
		dis.close();
	}

	@Override
	protected byte[] getBody() {
		return new byte[0];
	}

	@Override
	public boolean hasBody() {
		return false;
	}

	public int getMode() {
		return mode;
	}
}
