/*
 * Builds an ad request as a JSONObject and hands it to the shared AdRequestManager, reporting
 * failures through the listener's onError. The constructor stores the context and connector only
 * when both are non-null, takes the default media key from the connector's environment info, and
 * initializes the request manager. setAdListener must be called before loadAd, because loadAd does
 * nothing without a listener. setMediaKey replaces the key taken in the constructor. Error 0 means
 * the connector, session ID or config check is missing or failed, and 100 means an exception was
 * thrown.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import one.adconnection.sdk.AdConnector;

import org.json.JSONObject;

public final class AdLoader {
   private String mediaKey;
   private Context context;
   private AdConnector adConnector;
   private AdListener adListener;

   public AdLoader(Context context, AdConnector adConnector) {
      // With a null context the connector is never stored either, so every later loadAd reports
      // error 0.
      if (context != null) {
         this.context = context;
         if (adConnector != null) {
            this.adConnector = adConnector;
            EnvironmentInfo env = adConnector.getEnvironmentInfo();
            // mediaKey stays null when the connector has no environment info.
            this.mediaKey = env != null ? env.getMediaKey() : null;
            AdRequestManager.Companion.getInstance().init(context, adConnector);
         }
      }
   }

   public final void setAdListener(AdListener listener) {
      this.adListener = listener;
   }

   public final void setMediaKey(String mediaKey) {
      this.mediaKey = mediaKey;
   }

   public final void loadAd(int variation, int width, int height) {
      if (this.adListener != null) {
         try {
            if (this.adConnector == null) {
               this.adListener.onError(0);
            } else {
               String sessionID;
               // Breaking out of the label skips the null assignment, so sessionID is null
               // whenever the config info or its payload is missing.
               lookup: {
                  one.adconnection.sdk.internal.AdConfigInfo configInfo = this.adConnector.getConfigInfo();
                  if (configInfo != null) {
                     one.adconnection.sdk.internal.AdEventPayload eventPayload = configInfo.getConfig();
                     if (eventPayload != null) {
                        sessionID = eventPayload.getSessionId();
                        break lookup;
                     }
                  }

                  sessionID = null;
               }

               // A null or empty session ID ends the call with error 0, before any request is
               // built.
               if (sessionID == null || "".equals(sessionID)) {
                  this.adListener.onError(0);
               } else {
                  JSONObject jsonObject = new JSONObject();
                  // The listener object itself travels inside the request JSON, next to the plain
                  // request fields.
                  jsonObject.put("adListener", this.adListener);
                  jsonObject.put("url", sessionID);
                  jsonObject.put("mediaKey", this.mediaKey);
                  jsonObject.put("type", 1);
                  jsonObject.put("prod", variation);
                  jsonObject.put("width", width);
                  jsonObject.put("height", height);
                  jsonObject.put("isHouseAd", false);
                  if (this.adConnector != null) {
                     one.adconnection.sdk.internal.AdConfigInfo configInfo = this.adConnector.getConfigInfo();
                     if (configInfo != null) {
                        configInfo.isConfigInitialized(this.context, this.mediaKey);
                     }
                  }

                  boolean valid = false;
                  if (this.adConnector != null) {
                     one.adconnection.sdk.internal.AdConfigInfo configInfo = this.adConnector.getConfigInfo();
                     if (configInfo != null) {
                        valid = configInfo.isConfigInitialized(this.context, this.mediaKey);
                     }
                  }

                  // The request is sent only when the config reports itself initialized for this
                  // context and media key.
                  if (valid) {
                     AdRequestManager.Companion.getInstance().requestAd(jsonObject);
                  } else {
                     this.adListener.onError(0);
                  }
               }
            }
         } catch (Exception e) {
            // Any exception, including a JSONException from put, is reported only as code 100, and
            // its text is not passed on.
            this.adListener.onError(100);
            e.toString();
            e.getMessage();
         }

      }
   }
}
