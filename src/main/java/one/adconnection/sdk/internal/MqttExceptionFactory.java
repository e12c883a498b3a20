/*
 * Builds Paho MQTT exceptions from a reason code or a cause, logging each request and picking the
 * security subtype in specific cases, and offers a class-presence probe.
 */
package one.adconnection.sdk.internal;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;

public class MqttExceptionFactory {

    public static MqttException createException(int reasonCode) {
        SdkLogger.info("MQTT","createMqttException reasonCode: "+reasonCode);
        // Only codes 4 and 5 map to MqttSecurityException; any other code gives a plain
        // MqttException.
        if (reasonCode == 4 || reasonCode == 5) {
            return new MqttSecurityException(reasonCode);
        } else {
            return new MqttException(reasonCode);
        }
    }

    public static boolean isClassAvailable(String className) {
        try {
            // forName also initializes the class; only ClassNotFoundException becomes false, and
            // other loading errors propagate.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static MqttException createExceptionFromCause(Throwable _cause) {
        SdkLogger.info("MQTT","createMqttException cause: "+_cause.getMessage());
        // Matches the exact class name, so a subclass of GeneralSecurityException yields a plain
        // MqttException; a null cause fails at getMessage above.
        if (_cause.getClass().getName().equals("java.security.GeneralSecurityException")) {
            return new MqttSecurityException(_cause);
        } else {
            return new MqttException(_cause);
        }
    }

}
