/*
 * Process-wide singleton that fronts PushHandler and configures it lazily with initPushConfig
 * before registering, reading config or unregistering. The initialized flag records whether that
 * setup has run; shutdown clears it so that a later call configures again.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import m.client.push.library.common.PushConfigInfo;

public class PushRegistry {
   private static final String TAG = "wb3";

   private static PushRegistry instance;
   private boolean initialized = false;

   /**
    * Lazy singleton, locked so that two threads calling at the same time share one
    * instance.
    */
   public static synchronized PushRegistry getInstance() {
      if (instance == null) {
         instance = new PushRegistry();
      }

      return instance;
   }

   private void initSdk(Context context) {
      PushHandler.getInstance().initPushConfig(context);
      this.initialized = true;
   }

   public PushConfigInfo getConfig(Context context) {
      if (!this.initialized) {
         this.initSdk(context);
      }

      return PushHandler.getInstance().getPushConfigInfo(context);
   }

   public void registerService(Context context, String number, String token) {
      // The network check comes before setup, so an offline call returns without configuring
      // anything.
      if (!PushUtils.checkNetwork(context)) {
         AppLogger.error(TAG, "[registerServiceAndUser] network is not connected.");
         return;
      }

      if (!this.initialized) {
         this.initSdk(context);
      }

      PushHandler.getInstance().registerWithPermissionCheck(context, number, token);
   }

   /**
    * Unlike the other public methods, this one does not run setup first.
    */
   public void requestRefresh(Context context) {
      PushHandler.getInstance().startPushService(context);
   }

   public void shutdown(Context context) {
      if (!this.initialized) {
         this.initSdk(context);
      }

      PushHandler.getInstance().unregisterPush(context);
      this.initialized = false;
   }

   @Override
   protected void finalize() throws Throwable {
      // Resets the shared PushHandler when the garbage collector finalizes this object.
      PushHandler.getInstance().reset();
      super.finalize();
   }
}
