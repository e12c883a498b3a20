/*
 * Exposes a persisted message's type, id, header bytes and payload with their lengths; the payload
 * and byte reads may throw MqttPersistenceException.
 */
package one.adconnection.sdk.internal;

import org.eclipse.paho.client.mqttv3.MqttPersistenceException;

public interface StoredValue {
   byte[] getHeaderBytes() throws MqttPersistenceException;

   int getHeaderLength();

   int getMessageId();

   byte[] getPayload() throws MqttPersistenceException;

   int getPayloadLength() throws MqttPersistenceException;

   int getType();
}
