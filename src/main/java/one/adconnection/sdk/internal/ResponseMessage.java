/*
 * Message that pairs a header, passed to the superclass, with a ResourceIndex body kept here.
 */
package one.adconnection.sdk.internal;

public class ResponseMessage extends IntSettingsStore {
   private ResourceIndex body;

   /**
    * The no-arg form leaves the body null and the header to the superclass default.
    */
   public ResponseMessage() {
   }

   public ResponseMessage(MessageHeader header, ResourceIndex body) {
      super(header);
      this.body = body;
   }
}
