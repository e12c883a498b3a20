/*
 * Gives voice-phishing alerts as vibration, a sound, or nothing, depending on a stored
 * notification type, and can stop them. The six-times and three-times helpers each pick a raw
 * sound resource and call playVoicePhishingNotification. That method checks that notifications may
 * be shown, reads the type from app preferences obtained through a Hilt entry point, and drives
 * the FeedbackPlayer singleton. stopNotification ends playback through that same singleton.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.di.entrypoint.PreferenceInterface;
import com.melvevex.whowho.extension.ExtKt;
import com.melvevex.whowho.util.Utils;
import com.whox2.lguplus.R;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class VoicePhishingNotifications {
   /**
    * The setting is read from the application context's Hilt entry point, while the permission
    * check and the feedback calls use the context passed in; soundResId is played only when the
    * type is 0.
    */
   public static final void playVoicePhishingNotification(Context context, int soundResId) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      // Requires that the WhoWhoApp instance already exists; if getApplicationContext returns
      // null, Intrinsics throws.
      Context applicationContext = WhoWhoApp.Companion.getInstance().getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
      // The preference object is fetched again on every call.
      AppSharedPreferences prefs = EntryPointAccessors.fromApplication(applicationContext, PreferenceInterface.class).getAppSharedPreference();
      // If notifications can't be shown, nothing is read and no feedback runs.
      if (Utils.INSTANCE.canShowNotification(context)) {
         // Stored notification type, read with the generic preference lookup; 0 when missing
         int notiType = 0;
         // value starts at the Integer default 0. The branch chain picks its read by comparing
         // Integer.class with each supported type, and the Integer comparison is the one that
         // holds, so getInt supplies the value.
         Integer defaultValue = 0;
         Object value = defaultValue;
         Object result;
         if (Intrinsics.areEqual(Integer.class, String.class)) {
            try {
               String stored = prefs.getSharedPreferences().getString("SPU_K_SET_VOICE_FISHING_NOTI_TYPE", value instanceof String ? (String)value : null);
               value = (Integer)(Object)(!((Object)stored instanceof Integer) ? null : stored);
            } catch (Throwable e) {
               // A failed read keeps the previous value.
            }
         } else if (Intrinsics.areEqual(Integer.class, Integer.class)) {
            try {
               // Any exception from the read is caught and leaves value at its
               // default of 0. For example, getInt throws when a non-int value is stored under
               // this key.
               value = prefs.getSharedPreferences().getInt("SPU_K_SET_VOICE_FISHING_NOTI_TYPE", value != null ? defaultValue.intValue() : -1);
            } catch (Throwable e) {
               // A failed read keeps the previous value.
            }
         } else if (Intrinsics.areEqual(Integer.class, Long.class)) {
            try {
               SharedPreferences sharedPreferences = prefs.getSharedPreferences();
               Long defaultLong;
               if (value instanceof Long) {
                  defaultLong = (Long)value;
               } else {
                  defaultLong = null;
               }

               Long stored = sharedPreferences.getLong("SPU_K_SET_VOICE_FISHING_NOTI_TYPE", defaultLong != null ? defaultLong.longValue() : -1L);
               value = (Integer)(Object)(!((Object)stored instanceof Integer) ? null : stored);
            } catch (Throwable e) {
               // A failed read keeps the previous value.
            }
         } else if (Intrinsics.areEqual(Integer.class, Float.class)) {
            try {
               SharedPreferences sharedPreferences = prefs.getSharedPreferences();
               Float defaultFloat;
               if (value instanceof Float) {
                  defaultFloat = (Float)value;
               } else {
                  defaultFloat = null;
               }

               Float stored = sharedPreferences.getFloat("SPU_K_SET_VOICE_FISHING_NOTI_TYPE", defaultFloat != null ? defaultFloat.floatValue() : -1.0F);
               value = (Integer)(Object)(!((Object)stored instanceof Integer) ? null : stored);
            } catch (Throwable e) {
               // A failed read keeps the previous value.
            }
         } else if (Intrinsics.areEqual(Integer.class, Boolean.class)) {
            try {
               SharedPreferences sharedPreferences = prefs.getSharedPreferences();
               Boolean defaultBoolean;
               if (value instanceof Boolean) {
                  defaultBoolean = (Boolean)value;
               } else {
                  defaultBoolean = null;
               }

               Boolean stored = sharedPreferences.getBoolean("SPU_K_SET_VOICE_FISHING_NOTI_TYPE", defaultBoolean != null ? defaultBoolean.booleanValue() : false);
               value = (Integer)(Object)(!((Object)stored instanceof Integer) ? null : stored);
            } catch (Throwable e) {
               // A failed read keeps the previous value.
            }
         } else if (Intrinsics.areEqual(Integer.class, Set.class)) {
            try {
               Set stored = prefs.getSharedPreferences().getStringSet("SPU_K_SET_VOICE_FISHING_NOTI_TYPE", value instanceof Set ? (Set)value : null);
               value = (Integer)(Object)(!((Object)stored instanceof Integer) ? null : stored);
            } catch (Throwable e) {
               // A failed read keeps the previous value.
            }
         } else {
            try {
               String stored = prefs.getSharedPreferences().getString("SPU_K_SET_VOICE_FISHING_NOTI_TYPE", null);
               if (stored != null) {
                  result = new Gson().fromJson(stored, Integer.class);
                  if (result != null) {
                     value = result;
                  }
               }
            } catch (Exception e) {
               ExtKt.logDebug(new StringBuilder().append("Json parsing failed. Remove data for ").append("SPU_K_SET_VOICE_FISHING_NOTI_TYPE").append(".").toString(), "WhoWho");
               prefs.set("SPU_K_SET_VOICE_FISHING_NOTI_TYPE", null);
               value = null;
            } catch (Throwable e) {
            }
         }

         // A null value leaves notiType at 0, so a missing setting behaves like type 0.
         Integer storedType = (Integer)value;
         if (storedType != null) {
            notiType = storedType;
         }

         // Type 0 vibrates and plays soundResId, type 1 only vibrates, and any other value, e.g.
         // 2, produces no feedback at all.
         if (notiType != 0) {
            if (notiType == 1) {
               FeedbackPlayer.INSTANCE.vibrate(context, null);
            }
         } else {
            // Vibration starts before the sound is loaded, both on the shared FeedbackPlayer.
            FeedbackPlayer player = FeedbackPlayer.INSTANCE;
            player.vibrate(context, null);
            player.loadSound(context, soundResId);
         }
      }

   }

   public static final void playVoicePhishingSixTimes(Context context) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      // Takes the same path as playVoicePhishingThreeTimes with a different raw sound resource.
      playVoicePhishingNotification(context, R.raw.voicephishing_6times);
   }

   public static final void playVoicePhishingThreeTimes(Context context) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      playVoicePhishingNotification(context, R.raw.voicephishing_3times);
   }

   public static final void stopNotification(Context context) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      // Stops playback through the shared FeedbackPlayer without consulting preferences or the
      // notification permission.
      FeedbackPlayer.INSTANCE.stop();
   }
}
