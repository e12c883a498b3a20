/*
 * Handles a push message for a protect alarm, where the payload's gcm_content supplies both the
 * body text and a key. makeNotificationIntent reads a one-shot play-sound number from preferences
 * and clears it, then checks the phone permission and the call state. When a number was stored and
 * a call is active, or the permission is missing, it starts the protect sound. It also starts
 * WardProtectAlarmTheme with a ProtectData built from the raw content, the body text and the
 * extracted key. No PendingIntent is built on either path.
 */
package one.adconnection.sdk.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.data.vo.ProtectData;
import com.melvevex.whowho.extension.ExtKt;
import com.melvevex.whowho.service.WardProtectAlarmTheme;
import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.util.Utils;

import java.util.Map;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectAlarmIntentBuilder extends BaseNotificationBuilder {
   private final Context context;
   private final AppSharedPreferences prefs;

   public ProtectAlarmIntentBuilder(Context context, AppSharedPreferences prefs, Map<String, String> data) {
      super(data, null, 2, null);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      Intrinsics.checkNotNullParameter(data, "data");
      this.context = context;
      this.prefs = prefs;
   }

   @Override
   public PendingIntent makeNotificationIntent() {
      ExtKt.logDebug("makeNotificationIntent: IN", ProtectAlarmIntentBuilder.class.getSimpleName());
      TelephonyManager telephonyManager = WhoWhoApp.Companion.getInstance().getTelephonyManager();
      // A value that cannot be read counts as no value.
      Object storedValue;
      try {
         String stored = this.prefs.getSharedPreferences().getString("SPU_K_AS_PROTECT_PLAY_SOUND_NUMBER", (String)null);
         storedValue = stored;
      } catch (Throwable e) {
         storedValue = null;
      }

      String playSoundNumber = (String)storedValue;
      // A missing entry and an unreadable one both end up as an empty number.
      if (playSoundNumber == null) {
         playSoundNumber = "";
      }

      // The stored number is cleared right after it is read, so it is used at most once whether or
      // not the alarm path runs.
      this.prefs.set("SPU_K_AS_PROTECT_PLAY_SOUND_NUMBER", "");
      String soundNumberMessage = "makeNotificationIntent: { playSoundNumber: " + playSoundNumber + " }";
      ExtKt.logDebug(soundNumberMessage, ProtectAlarmIntentBuilder.class.getSimpleName());
      boolean isCallStateIdle;
      // API 31 and later use the subscription-aware query,
      // which is made only when READ_PHONE_STATE is granted.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         // Without READ_PHONE_STATE the query is skipped and the state counts as idle; with it,
         // the state is idle only when the subscription reports CALL_STATE_IDLE.
         isCallStateIdle = !Utils.INSTANCE.isReadPhoneStatePermissionGranted(this.context) || telephonyManager.getCallStateForSubscription() == TelephonyManager.CALL_STATE_IDLE;
      } else {
         // Below API 31 the state is read directly with no permission check.
         isCallStateIdle = telephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE;
      }

      String permissionMessage = "makeNotificationIntent: { isReadPhoneStatePermissionGranted: " + Utils.INSTANCE.isReadPhoneStatePermissionGranted(this.context) + " }";
      ExtKt.logDebug(permissionMessage, ProtectAlarmIntentBuilder.class.getSimpleName());
      String callStateMessage = "makeNotificationIntent: { isCallStateIdle: " + isCallStateIdle + " }";
      ExtKt.logDebug(callStateMessage, ProtectAlarmIntentBuilder.class.getSimpleName());
      boolean isSoundNumberEmpty;
      if (playSoundNumber.length() != 0) {
         isSoundNumberEmpty = false;
      } else {
         isSoundNumberEmpty = true;
      }

      // Cases: empty number means exit. A number without the permission goes to the alarm, because
      // the missing permission alone passes. A number with the permission goes to the alarm only
      // during a ringing or active call.
      if (!isSoundNumberEmpty && (!Utils.INSTANCE.isReadPhoneStatePermissionGranted(this.context) || !isCallStateIdle)) {
         boolean canDrawOverlays = Settings.canDrawOverlays(this.context);
         String overlayMessage = "makeNotificationIntent: { canDrawOverlay: " + canDrawOverlays + " }";
         ExtKt.logDebug(overlayMessage, ProtectAlarmIntentBuilder.class.getSimpleName());
         Intent notificationIntent = new Intent(this.context, WardProtectAlarmTheme.class);
         String content = this.getData().get("gcm_content");
         if (content == null) {
            content = "";
         }

         // The key taken from the content is stored as the third ProtectData field.
         String eventType = this.extractNumber(content);
         notificationIntent.putExtra("EXTRA_PROTECT_DATA", new ProtectData(this.getRawContent(), this.getBodyText(), eventType));
         // The sound starts whether or not overlays are allowed; only the overlay flag passed to
         // it differs.
         ProtectSoundPlayer.INSTANCE.startProtectSound(canDrawOverlays);
         if (canDrawOverlays) {
            // WardProtectAlarmTheme is a service that adds its own overlay window, so it is
            // started as one.
            ContextKt.startServiceSafely(this.context, notificationIntent);
         }

         // The alarm is raised by side effects, so null is returned here just as on the other
         // branch.
         return null;
      } else {
         String outTag = ProtectAlarmIntentBuilder.class.getSimpleName();
         Intrinsics.checkNotNullExpressionValue(outTag, "getSimpleName(...)");
         ExtKt.logDebug("makeNotificationIntent: return OUT", outTag);
         return null;
      }
   }

   @Override
   public String getBodyText() {
      String content = this.getData().get("gcm_content");
      if (content == null) {
         content = "";
      }

      String body = content;
      String key = this.extractNumber(body);
      // An empty key leaves the content unchanged, including any '&' characters.
      if (key.length() <= 0) {
         return body;
      } else {
         // If extractNumber returns "K" for "Alert {K}&Check", the result is "Alert " plus the
         // display name for K, then a newline and "Check". Both replacements are case-sensitive.
         String replaced = StringsKt.replace(body, '{' + key + '}', StringResolver.INSTANCE.findDisplayName(this.context, key), false);
         replaced = StringsKt.replace(replaced, "&", "\n", false);
         return replaced;
      }
   }

   public String getRawContent() {
      String content = this.getData().get("gcm_content");
      // Returns gcm_content as received, without placeholder or '&' substitution.
      return content != null ? content : "";
   }
}
