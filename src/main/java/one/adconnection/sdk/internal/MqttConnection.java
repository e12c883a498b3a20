package one.adconnection.sdk.internal;

import java.nio.charset.StandardCharsets;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * The UPNS client's MQTT connection on the Paho client: one client id that subscribes to its own
 * topic and hands every arrived message to the listener with the message's id. Session state is
 * kept in memory. Calls block until the server has answered or the options' timeout passed.
 */
public class MqttConnection implements MqttClientHandle {
    private final MqttAsyncClient client;
    private final boolean manualConfirm;
    private MqttClientComms listener;
    private long waitMillis = 10000L;

    public MqttConnection(String serverURI, String clientId, PersistenceStore persistence) throws MqttException {
        this(serverURI, clientId, persistence, false);
    }

    /**
     * manualConfirm: the receive confirmation is sent by the app (receive-confirm type "manual")
     * rather than on arrival; the MQTT acknowledgement itself is always given.
     */
    public MqttConnection(String serverURI, String clientId, PersistenceStore persistence, boolean manualConfirm)
            throws MqttException {
        this.client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
        this.manualConfirm = manualConfirm;
    }

    public boolean isManualConfirm() {
        return manualConfirm;
    }

    @Override
    public String getClientId() {
        return client.getClientId();
    }

    @Override
    public String getServerURI() {
        return client.getServerURI();
    }

    public void setCallback(MqttClientComms listener) {
        this.listener = listener;
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                MqttClientComms current = MqttConnection.this.listener;
                if (current != null) {
                    current.connectionLost(cause);
                }
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                MqttClientComms current = MqttConnection.this.listener;
                if (current != null) {
                    current.messageArrived(MqttConnection.this, new ByteDataHolder(message.getPayload()),
                            String.valueOf(message.getId()));
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                MqttClientComms current = MqttConnection.this.listener;
                if (current != null) {
                    current.deliveryComplete(new DeliveryToken(token.getMessageId()));
                }
            }
        });
    }

    /**
     * Connects and waits for the server's answer for the options' connection timeout plus the ping
     * wait.
     */
    public void connect(MqttConnectOptions options) throws MqttException {
        waitMillis = (options.getConnectionTimeout() + options.getKeepAliveWaitSecs()) * 1000L;
        client.connect(options).waitForCompletion(waitMillis);
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public void subscribe(String topic, int qos) throws MqttException {
        client.subscribe(topic, qos).waitForCompletion(waitMillis);
    }

    /**
     * Sends a message on this client's own topic.
     */
    public void publish(String message) throws MqttException {
        client.publish(client.getClientId(), message.getBytes(StandardCharsets.UTF_8), 1, false);
    }

    /**
     * Pings the server now; its answer reaches the listener as pingResponse.
     */
    public void checkConnection() throws MqttException {
        client.checkPing(null, new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                MqttClientComms current = listener;
                if (current != null) {
                    current.pingResponse();
                }
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            }
        });
    }

    /**
     * Disconnects, giving in-flight work up to quiesceMillis, and releases the client. A failure
     * is only logged: the connection is given up either way.
     */
    public void disconnect(long quiesceMillis) {
        try {
            if (client.isConnected()) {
                client.disconnect(quiesceMillis).waitForCompletion(waitMillis);
            }
        } catch (MqttException e) {
            PushLog.logException(e);
        } finally {
            try {
                if (client.isConnected()) {
                    client.disconnectForcibly(0L, waitMillis);
                }
                client.close();
            } catch (MqttException e) {
                PushLog.logException(e);
            }
        }
    }
}
