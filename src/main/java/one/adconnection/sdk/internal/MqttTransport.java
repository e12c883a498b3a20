/*
 * Declares a byte-stream transport with start and stop calls and getters for its input and output
 * streams; start may also throw an MqttException.
 */
package one.adconnection.sdk.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.paho.client.mqttv3.MqttException;

public interface MqttTransport {
    OutputStream getOutputStream() throws IOException;

    InputStream getInputStream() throws IOException;

    void start() throws IOException, MqttException;

    void stop() throws IOException;
}
