package one.adconnection.sdk.internal;

/**
 * The connection a callback comes from, as the listener sees it.
 */
public interface MqttClientHandle {
    String getClientId();

    String getServerURI();
}
