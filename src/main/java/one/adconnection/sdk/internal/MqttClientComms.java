package one.adconnection.sdk.internal;

/**
 * What the UPNS connection reports to its listener (MqttCallbackHandler): arrived messages with
 * their id, a lost connection, a delivered publish and a ping answer.
 */
public interface MqttClientComms {
    void messageArrived(MqttClientHandle client, ByteDataHolder message, String messageId);

    void connectionLost(Throwable cause);

    void deliveryComplete(DeliveryToken token);

    void pingResponse();
}
