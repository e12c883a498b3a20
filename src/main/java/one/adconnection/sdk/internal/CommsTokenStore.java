/*
 * Tracks the MQTT tokens of in-flight messages in one table, keyed by Integer message id or, for
 * connect, disconnect and subscribe, by a fixed token used as its own key. createToken and
 * getOrCreateToken add entries, getToken and findToken look them up by message kind, and
 * completeAck and removeToken take them out. failAll fails every stored token and keeps new tokens
 * failing until a disconnect token is created.
 */
package one.adconnection.sdk.internal;

import java.util.Enumeration;
import java.util.Hashtable;

import org.eclipse.paho.client.mqttv3.MqttException;

public class CommsTokenStore {
   private MqttLogger commsState;
   /**
    * Set together by failAll and reset together when createToken handles a disconnect.
    */
   private boolean closed = false;
   private MqttException connectionError;
   /**
    * Filled by the constructor; createToken replaces the second on each disconnect and the third
    * on each subscribe.
    */
   private MqttToken primaryToken;
   private MqttToken secondaryToken;
   private MqttToken tertiaryToken;
   /**
    * A Hashtable, so single calls are synchronized and null keys or values are rejected.
    */
   private Hashtable tokens;

   public CommsTokenStore(MqttLogger logger) {
      this.tokens = new Hashtable();
      this.connectionError = null;
      this.commsState = logger;
      this.primaryToken = new MqttToken(logger);
      this.secondaryToken = new MqttToken(logger);
      this.tertiaryToken = new MqttToken(logger);
   }

   /**
    * Pings and publish messages get a fixed token straight away, without a table lookup; other
    * messages are looked up by id and may give null.
    */
   private MqttToken findToken(BaseMqttMessage message) {
      if (message instanceof MqttPingRequest) {
         return this.primaryToken;
      } else if (message instanceof MqttPublishMessage) {
         return this.secondaryToken;
      } else {
         Integer key = new Integer(message.getMessageId());
         return (MqttToken)this.tokens.get(key);
      }
   }

   public void clear() {
      this.commsState.logPlain((byte)1, 305);
      this.tokens.clear();
   }

   /**
    * Connect, disconnect and subscribe look up their fixed token as its own key, so they give null
    * until createToken has stored it.
    */
   public MqttToken getToken(BaseMqttMessage message) {
      Object key;
      if (message instanceof MqttAckMessage) {
         return this.findToken((MqttAckMessage)message);
      } else {
         if (message instanceof MqttConnectRequest) {
            key = this.primaryToken;
         } else if (message instanceof MqttDisconnectMessage) {
            key = this.secondaryToken;
         } else if (message instanceof MqttSubscribeMessage) {
            key = this.tertiaryToken;
         } else {
            key = new Integer(message.getMessageId());
         }

         return (MqttToken)this.tokens.get(key);
      }
   }

   protected void failAll(MqttException exception) {
      this.closed = true;
      this.connectionError = exception;
      // Closed is set before the loop so tokens created meanwhile also fail; a setException that
      // throws is ignored so the remaining tokens still get the error.
      Enumeration tokenEnumeration = this.tokens.elements();
      this.commsState.logWithThrowable((byte)1, 304, null, exception);

      while(tokenEnumeration.hasMoreElements()) {
         Object token = tokenEnumeration.nextElement();
         if (token != null) {
            synchronized(token) {
               try {
                  ((MqttToken)token).setException(exception);
               } catch (Exception ignored) {
               }
            }
         }
      }

   }

   /**
    * Publish messages and subscribes remove under their fixed token key, everything else by id;
    * the removed token or null is returned.
    */
   public MqttToken removeToken(BaseMqttMessage message) {
      Object key;
      if (message instanceof MqttPublishMessage) {
         key = this.secondaryToken;
      } else if (message instanceof MqttSubscribeMessage) {
         key = this.tertiaryToken;
      } else {
         key = new Integer(message.getMessageId());
      }

      MqttLogger logger = this.commsState;
      if (logger.isEnabled()) {
         Object[] args = new Object[]{message, key};
         logger.logWithArgs((byte)1, 301, args);
      }

      return (MqttToken)this.tokens.remove(key);
   }

   protected void completeAck(MqttAckMessage ack) {
      // The token is read before its entry is removed, then completed with the ack; when none was
      // stored the ack is just dropped.
      MqttToken token = this.findToken(ack);
      this.removeToken(ack);
      if (token != null) {
         token.markComplete(ack);
      }

   }

   /**
    * Same id, same token: two calls for id 7 return one token, and only the first call stores it.
    */
   protected MqttToken getOrCreateToken(MqttPublishRequest request) {
      Integer key = new Integer(request.getMessageId());
      MqttToken token;
      if (this.tokens.containsKey(key)) {
         token = (MqttToken)this.tokens.get(key);
         MqttLogger logger = this.commsState;
         if (logger.isEnabled()) {
            Object[] args = new Object[]{request, key, token};
            logger.logWithArgs((byte)1, 302, args);
         }
      } else {
         token = new MqttToken(this.commsState, request);
         this.tokens.put(key, token);
         MqttLogger logger = this.commsState;
         if (logger.isEnabled()) {
            Object[] args = new Object[]{request, key, token};
            logger.logWithArgs((byte)1, 303, args);
         }
      }

      return token;
   }

   protected MqttToken createToken(BaseMqttMessage message) {
      MqttToken token = null;
      Object key = null;
      if (message instanceof MqttConnectRequest) {
         token = this.primaryToken;
         key = token;
      } else if (message instanceof MqttDisconnectMessage) {
         // Creating a disconnect token clears the failed state, so later tokens are no longer
         // failed at once.
         this.closed = false;
         this.connectionError = null;
         token = new MqttToken(this.commsState);
         key = token;
         this.secondaryToken = token;
      } else if (message instanceof MqttSubscribeMessage) {
         token = new MqttToken(this.commsState);
         key = token;
         this.tertiaryToken = token;
      } else if (message instanceof MqttPublishResponse) {
         // The response reuses whatever token getToken finds, or a new token when none is
         // stored.
         key = new Integer(message.getMessageId());
         token = this.getToken(message);
         if (token == null) {
            token = new MqttToken(this.commsState);
         }
      } else if (message instanceof MqttPublishRequest) {
         // Publish requests carry their request in the token; all other id-keyed kinds get a bare
         // token.
         key = new Integer(message.getMessageId());
         token = new MqttToken(this.commsState, (MqttPublishRequest)message);
      } else {
         key = new Integer(message.getMessageId());
         token = new MqttToken(this.commsState);
      }

      MqttLogger logger = this.commsState;
      if (logger.isEnabled()) {
         // Every branch above leaves a token, so token.toString() is safe.
         Object[] args = new Object[]{message, key, token.toString()};
         logger.logWithArgs((byte)1, 300, args);
      }

      this.tokens.put(key, token);
      // after failAll every new token fails at once with the stored error
      if (this.closed) {
         token.setException(this.connectionError);
      }

      return token;
   }
}
