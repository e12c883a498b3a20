/*
 * Hosts a full-screen ad in an immersive activity and reports its lifecycle to the SDK through
 * broadcasts limited to the host package. Each broadcast carries the receive channel id from the
 * launch Intent, which can also supply an orientation. onCreate reads these extras, enters
 * immersive mode, hands the activity to FullScreenAd and announces ready_to_show. Resume, pause
 * and focus changes emit shown and hidden, configuration changes forward the new Configuration,
 * and onDestroy emits destroy. The lifecycle and focus callbacks share windowFocused so that each
 * visibility change is reported once.
 */
package com.naver.gfpsdk.internal.provider.fullscreen;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.naver.ads.NasLogger;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import kotlin.collections.MapsKt;

import one.adconnection.sdk.internal.SdkContext;
import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.DeviceInfoUtils;
import kotlin.TuplesKt;

public final class FullScreenActivity extends AppCompatActivity {
   public static final FullScreenCompanion Companion = new FullScreenCompanion((DefaultConstructorMarker)null);
   /**
    * Starts true so the first onResume reports shown. After that it holds the last value seen by
    * onWindowFocusChanged.
    */
   public boolean windowFocused = true;
   public String receiveChannelId = "";
   /**
    * Integer.MIN_VALUE means the launch Intent carried no orientation extra.
    */
   public int orientation = Integer.MIN_VALUE;

   /**
    * Each value in extras is cast to Parcelable, so a value of any other type throws
    * ClassCastException. With null extras only the channel id is sent.
    */
   public final void sendStateBroadcast(String action, Map extras) {
      Intent intent = new Intent(action);
      intent.putExtra("GFP_FULL_SCREEN_AD_KEY", this.receiveChannelId);
      if (extras != null) {
         Iterator iterator = extras.entrySet().iterator();

         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            intent.putExtra((String)entry.getKey(), (Parcelable)entry.getValue());
         }
      }

      // Keep the broadcast inside the host application.
      intent.setPackage(SdkContext.getApplicationContext().getPackageName());
      NasLogger.Companion.info("FullScreenActivity", "broadcastAction " + action + " id: " + this.receiveChannelId);
      this.sendBroadcast(intent);
   }

   public final void enterImmersiveMode() {
      int requestedOrientation = this.orientation;
      if (requestedOrientation != Integer.MIN_VALUE) {
         DeviceInfoUtils.setRequestedOrientation(this, requestedOrientation);
      } else {
         // SCREEN_ORIENTATION_LOCKED
         this.setRequestedOrientation(14);
      }

      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.hide();
      }

      // Android 11 and later hide the system bars through WindowInsetsController, and a swipe
      // shows them briefly. Older versions use the system UI visibility flags instead.
      if (VERSION.SDK_INT >= VERSION_CODES.R) {
         this.getWindow().setDecorFitsSystemWindows(false);
         WindowInsetsController insetsController = this.getWindow().getInsetsController();
         if (insetsController != null) {
            insetsController.hide(WindowInsets.Type.systemBars());
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
         }

         android.view.WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
         // Lets the layout extend into the short-edge display cutout.
         layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
      } else {
         this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
      }

   }

   @Override
   public void onBackPressed() {
      NasLogger.Companion.info("FullScreenActivity", "activity onBackPressed");
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      // The new Configuration goes out under gfp_new_config, carried as a Parcelable extra.
      this.sendStateBroadcast("com.naver.gfpsdk.nda.fullscreen.config_change", MapsKt.mapOf(TuplesKt.to("gfp_new_config", newConfig)));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A missing channel id becomes an empty string, so every later broadcast still carries the
      // key.
      String channelIdExtra = this.getIntent().getStringExtra("gfp_receive_channel_id");
      String channelId = channelIdExtra;
      if (channelIdExtra == null) {
         channelId = "";
      }

      this.receiveChannelId = channelId;
      this.orientation = this.getIntent().getIntExtra("gfp_orientation", Integer.MIN_VALUE);
      // Immersive mode and orientation are applied before the activity is handed to FullScreenAd
      // and ready_to_show is announced.
      this.enterImmersiveMode();
      FullScreenAd.Companion.setActivity(this);
      this.sendStateBroadcast("com.naver.gfpsdk.nda.fullscreen.ready_to_show", (Map)null);
      NasLogger.Companion.info("FullScreenActivity", "activity onCreate receiveChannelId: " + this.receiveChannelId);
   }

   @Override
   public void onDestroy() {
      // destroy is sent before super.onDestroy. The orientation request is then reset to
      // unspecified (-1).
      this.sendStateBroadcast("com.naver.gfpsdk.nda.fullscreen.destroy", (Map)null);
      this.setRequestedOrientation(-1);
      super.onDestroy();
   }

   @Override
   public void onPause() {
      super.onPause();
      // "hidden" is only sent here while the window still has focus. Otherwise onWindowFocusChanged
      // already reported it, so the two paths do not duplicate each other.
      if (this.windowFocused) {
         this.sendStateBroadcast("com.naver.gfpsdk.nda.fullscreen.hidden", (Map)null);
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      // If the window has no focus here, shown is left to onWindowFocusChanged for when focus
      // returns.
      if (this.windowFocused) {
         this.sendStateBroadcast("com.naver.gfpsdk.nda.fullscreen.shown", (Map)null);
      }

   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      // Only real changes are reported. For example, a dialog over the ad sends hidden when it
      // takes focus and shown when it closes.
      if (this.windowFocused != hasFocus) {
         this.windowFocused = hasFocus;
         if (this.windowFocused) {
            this.sendStateBroadcast("com.naver.gfpsdk.nda.fullscreen.shown", (Map)null);
         } else {
            this.sendStateBroadcast("com.naver.gfpsdk.nda.fullscreen.hidden", (Map)null);
         }
      }

   }

   public static final class FullScreenCompanion {
      public FullScreenCompanion() {
      }

      // Synthetic constructor.
      public FullScreenCompanion(DefaultConstructorMarker marker) {
         this();
      }

      public final Intent createIntent(Activity activity) {
         Intent intent = new Intent(activity, FullScreenActivity.class);
         // setFlags replaces any existing flags with FLAG_ACTIVITY_NEW_TASK alone.
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         return intent;
      }

      /**
       * onCreate reads gfp_receive_channel_id and gfp_orientation from this Intent, so they must
       * be added after createIntent and before this call.
       */
      public final void start(Activity activity, Intent intent) {
         activity.startActivity(intent);
      }
   }
}
