package one.adconnection.sdk.internal;

/**
 * Paho's connect options plus the UPNS setting of how long to wait for a ping answer before the
 * connection counts as lost.
 */
public class MqttConnectOptions extends org.eclipse.paho.client.mqttv3.MqttConnectOptions {
    private int keepAliveWaitSecs = 10;

    public int getKeepAliveWaitSecs() {
        return keepAliveWaitSecs;
    }

    public void setKeepAliveWaitSecs(int keepAliveWaitSecs) {
        this.keepAliveWaitSecs = keepAliveWaitSecs;
    }
}
