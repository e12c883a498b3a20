/*
 * Builds the body of an MQTT UNSUBSCRIBE packet, message type 10, for a list of topic filters. The
 * variable header holds the two-byte message id, and the payload holds each topic in order as a
 * length-prefixed string.
 */
package one.adconnection.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.eclipse.paho.client.mqttv3.MqttException;

public class UnsubscribeMessage extends BaseMqttMessage {
   private String[] topics;

   public UnsubscribeMessage(String[] topics) {
      super((byte)10);
      this.topics = topics;
   }

   @Override
   protected byte getHeaderFlags() {
      byte dupFlag = (byte)(this.duplicate ? 8 : 0);
      // Bit 1 is always set, as the UNSUBSCRIBE fixed header requires, and bit 3 adds the
      // duplicate flag; e.g. a resend gives 8 | 2 = 10.
      return (byte)(dupFlag | 2);
   }

   @Override
   public byte[] getPayload() throws MqttException {
      try {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         DataOutputStream out = new DataOutputStream(bytes);

         for(int i = 0; i < this.topics.length; ++i) {
            // writeUTF puts a two-byte length before each topic, matching MQTT's string encoding;
            // a topic longer than 65535 encoded bytes throws and is wrapped as an MqttException.
            out.writeUTF(this.topics[i]);
         }

         return bytes.toByteArray();
      } catch (IOException e) {
         throw new MqttException(e);
      }
   }

   @Override
   protected byte[] getVariableHeader() throws MqttException {
      try {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         DataOutputStream out = new DataOutputStream(bytes);
         out.writeShort(this.messageId);
         out.flush();
         return bytes.toByteArray();
      } catch (IOException e) {
         throw new MqttException(e);
      }
   }
}
