/*
 * A plain mutable holder for a message's id, numeric type and list of URLs, with a readable
 * toString.
 */
package one.adconnection.sdk.internal;

import java.util.List;

public class DetectionMessage {
	public String messageId;
	public int messageType;
	public List urls;

	@Override
	public String toString() {
		return "DetectionMessage{" +
        "id='" + messageId + '\'' +
        ", messageType=" + messageType +
				", urls=" + urls +
				'}';
	}
}
