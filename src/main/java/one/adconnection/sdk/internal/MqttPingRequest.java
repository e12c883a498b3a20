/*
 * MQTT message of type 13 with an empty variable header and no message ID; the constructor does
 * not read its arguments and only logs creation.
 */
package one.adconnection.sdk.internal;

import java.io.IOException;

public class MqttPingRequest extends MqttAckMessage {
    public MqttPingRequest(byte info, byte[] variableBytes) throws IOException {
        super((byte) 13);
        UpnsLogger.info("MQTT", "MqttPingResp create!!!!");
    }

    @Override // one.adconnection.sdk.internal.MqttAckMessage
    protected byte[] getVariableHeader() {
        return new byte[0];
    }

    @Override // one.adconnection.sdk.internal.MqttAckMessage
    public boolean hasMessageId() {
        return false;
    }
}
