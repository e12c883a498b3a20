package one.adconnection.sdk.internal;

public interface ResultFactory {
    /**
     * Builds one MqttClientHandle from the given id.
     */
    MqttClientHandle create(String id);
}
