/*
 * Subclass of IntSettingsStore. Its no-argument constructor stores the value 134; the other
 * constructor builds from a MessageHeader.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.pdu.InvalidHeaderValueException;

public class DefaultPdu extends IntSettingsStore {
   public DefaultPdu() throws InvalidHeaderValueException {
      this.setValue(134);
   }

   DefaultPdu(MessageHeader header) {
      super(header);
   }
}
