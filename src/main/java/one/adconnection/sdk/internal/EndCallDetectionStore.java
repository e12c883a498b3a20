/*
 * Keeps the chosen end-call detection mode in the app's shared preferences under one key, stored
 * as the name of an EndCallDetectionType constant. A single instance is created eagerly. A static
 * initializer fetches AppSharedPreferences once through a Hilt entry point, so both methods share
 * that one preferences object. setEndCallDetectionType writes the constant's name, and
 * getEndCallDetectionType reads it back as a String with END as the fallback and turns it into the
 * enum.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.di.entrypoint.PreferenceInterface;
import com.melvevex.whowho.extension.ExtKt;
import com.melvevex.whowho.ibkvoicephishing.data.EndCallDetectionType;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class EndCallDetectionStore {
   @NonNull
   public static final EndCallDetectionStore INSTANCE = new EndCallDetectionStore();
   /**
    * Resolved once in the static block and kept for the life of the class; the preferences below
    * are taken from it.
    */
   @NonNull
   private static final PreferenceInterface entryPoint;
   /**
    * Shared by both methods; the getter copies it into a local of the same name, which shadows
    * this field inside that method.
    */
   @NonNull
   private static final AppSharedPreferences preferences;

   static {
      // Runs on first use of the class and needs WhoWhoApp's instance to exist by then; an
      // exception here surfaces as ExceptionInInitializerError and leaves the class unusable.
      Context applicationContext = WhoWhoApp.Companion.getInstance().getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
      entryPoint = EntryPointAccessors.fromApplication(applicationContext, PreferenceInterface.class);
      preferences = entryPoint.getAppSharedPreference();
   }

   private EndCallDetectionStore() {
   }

   @NonNull
   public final EndCallDetectionType getEndCallDetectionType(@NonNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      AppSharedPreferences preferences = EndCallDetectionStore.preferences;
      Object value = preferences;
      boolean isStringType = Intrinsics.areEqual(String.class, String.class);
      value = null;
      String defaultValue = "END";
      // the stored type is resolved generically; only the String branch applies here
      if(isStringType) {
         try {
            // A missing key yields the default END. Any throwable while reading also ends in END,
            // for example a ClassCastException when the key holds a non-string value.
            String string = preferences.getSharedPreferences().getString("SPU_K_END_CALL_DETECTION_TYPE", "END");
            // A null from getString leaves value null, and the fallback to defaultValue at the end
            // turns that into END.
            value = string instanceof String ? string : value;
         } catch (Throwable e) {
            value = "END";
         }
      } else if(Intrinsics.areEqual(String.class, Integer.class)) {
         try {
            SharedPreferences sharedPreferences = preferences.getSharedPreferences();
            Integer defaultInt;
            if((Object) "END" instanceof Integer) {
               defaultInt = (Integer) (Object) "END";
            } else {
               defaultInt = null;
            }
            Integer stored = sharedPreferences.getInt("SPU_K_END_CALL_DETECTION_TYPE",
                    defaultInt != null ? defaultInt.intValue() : -1);
            value = (String) ((Object) stored instanceof String ? stored : value);
         } catch (Throwable e) {
            value = "END";
         }
      } else if(Intrinsics.areEqual(String.class, Long.class)) {
         try {
            SharedPreferences sharedPreferences = preferences.getSharedPreferences();
            Long defaultLong;
            if((Object) "END" instanceof Long) {
               defaultLong = (Long) (Object) "END";
            } else {
               defaultLong = null;
            }
            Long stored = sharedPreferences.getLong("SPU_K_END_CALL_DETECTION_TYPE",
                    defaultLong != null ? defaultLong.longValue() : -1L);
            value = (String) ((Object) stored instanceof String ? stored : value);
         } catch (Throwable e) {
            value = "END";
         }
      } else if(Intrinsics.areEqual(String.class, Float.class)) {
         try {
            SharedPreferences sharedPreferences = preferences.getSharedPreferences();
            Float defaultFloat;
            if((Object) "END" instanceof Float) {
               defaultFloat = (Float) (Object) "END";
            } else {
               defaultFloat = null;
            }
            Float stored = sharedPreferences.getFloat("SPU_K_END_CALL_DETECTION_TYPE",
                    defaultFloat != null ? defaultFloat.floatValue() : -1.0F);
            value = (String) ((Object) stored instanceof String ? stored : value);
         } catch (Throwable e) {
            value = "END";
         }
      } else if(Intrinsics.areEqual(String.class, Boolean.class)) {
         try {
            SharedPreferences sharedPreferences = preferences.getSharedPreferences();
            Boolean defaultBoolean;
            if((Object) "END" instanceof Boolean) {
               defaultBoolean = (Boolean) (Object) "END";
            } else {
               defaultBoolean = null;
            }
            Boolean stored = sharedPreferences.getBoolean("SPU_K_END_CALL_DETECTION_TYPE",
                    defaultBoolean != null ? defaultBoolean.booleanValue() : false);
            value = (String) ((Object) stored instanceof String ? stored : value);
         } catch (Throwable e) {
            value = "END";
         }
      } else if(!Intrinsics.areEqual(String.class, Set.class)) {
         try {
            String string = preferences.getSharedPreferences().getString("SPU_K_END_CALL_DETECTION_TYPE", null);
            if(string != null) {
               value = new Gson().fromJson(string, String.class);
               if(value == null) {
                  value = "END";
               }
            } else {
               value = "END";
            }
         } catch (Exception e) {
            ExtKt.logError(new StringBuilder().append("Json parsing failed. Remove data for ")
                    .append("SPU_K_END_CALL_DETECTION_TYPE").append(".").toString(), "WhoWho");
            preferences.set("SPU_K_END_CALL_DETECTION_TYPE", null);
         } catch (Throwable e) {
            value = "END";
         }
      } else {
         try {
            Set<String> stringSet = preferences.getSharedPreferences()
                    .getStringSet("SPU_K_END_CALL_DETECTION_TYPE",
                    (Object) "END" instanceof Set ? (Set) (Object) "END" : null);
            value = (String) ((Object) stringSet instanceof String ? stringSet : value);
         } catch (Throwable e) {
            value = "END";
         }
      }

      String result = (String) value;
      // Values written by setEndCallDetectionType are constant names and round-trip. Any other
      // text makes valueOf throw IllegalArgumentException, which nothing here catches.
      return EndCallDetectionType.valueOf(result != null ? result : defaultValue);
   }

   public final void setEndCallDetectionType(@NonNull EndCallDetectionType endCallDetectionType) {
      Intrinsics.checkNotNullParameter(endCallDetectionType, "endCallDetectionType");
      // Stores name() rather than toString(), which is exactly the form valueOf in the getter
      // expects back.
      preferences.set("SPU_K_END_CALL_DETECTION_TYPE", endCallDetectionType.name());
   }
}
