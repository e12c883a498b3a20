/*
 * MQTT message built with type code 12, a zero info byte, an empty variable header and no message
 * id.
 */
package one.adconnection.sdk.internal;

public class MqttConnectRequest extends BaseMqttMessage {
    public MqttConnectRequest() {
        super((byte) 12);
        UpnsLogger.info("MQTT", "MqttPingReq create!!!");
    }

    @Override
    protected byte getMessageInfo() {
        return (byte) 0x00;
    }

    @Override
    protected byte[] getVariableHeader() {
        // Zero-length array: the message carries no variable header bytes.
        byte[] data = new byte[0];
        return data;
    }

    @Override
    public boolean isMessageIdRequired() { return false;
    }
}
