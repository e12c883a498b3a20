/*
 * Decides whether a known navigation app is in the foreground by comparing a stored package-name
 * preference with each NavigationPackages entry. isNavigationAppOnTop walks the enum values in
 * declaration order and reads the preference again on every pass. It returns true at the first
 * entry whose package name occurs in the stored value, and returns false once the loop runs past
 * the last entry. Failures while reading the preference become an empty string instead of an
 * exception.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.extension.ExtKt;
import com.melvevex.whowho.service.callui.navipopup.NavigationPackages;

import java.util.Set;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class PreferenceCheck {
   public static final boolean isNavigationAppOnTop(Context context, AppSharedPreferences prefs) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      // The order of values() fixes which entry is tested first. Only the boolean result is
      // returned, not the matching entry.
      NavigationPackages[] packageValues = NavigationPackages.values();
      int length = packageValues.length;
      // This value is returned when no entry matches, including when the enum has no values.
      boolean defaultResult = false;
      int index = 0;

      while(true) {
         // The variable is reset on each pass, so running past the end leaves it null, which the
         // return below reads as no match.
         NavigationPackages selectedPackage = null;
         if (index < length) {
            selectedPackage = packageValues[index];
            // Read the stored foreground app package name, falling back to an empty string
            Object topPackage;
            // The requested type is String, so this branch reads the preference with getString and
            // an empty default. A result that is not a String becomes null.
            if (Intrinsics.areEqual(String.class, String.class)) {
               try {
                  String string = prefs.getSharedPreferences().getString("SPU_TOP_APP_PACKAGE_NAME", "");
                  if (!(string instanceof String)) {
                     string = null;
                  }
                  topPackage = string;
               } catch (Throwable e) {
                  topPackage = "";
               }
            } else if (Intrinsics.areEqual(String.class, Integer.class)) {
               try {
                  SharedPreferences sharedPreferences = prefs.getSharedPreferences();
                  Integer defaultInt;
                  if ((Object) "" instanceof Integer) {
                     defaultInt = (Integer) (Object) "";
                  } else {
                     defaultInt = null;
                  }
                  Integer storedInt = sharedPreferences.getInt("SPU_TOP_APP_PACKAGE_NAME",
                        defaultInt != null ? defaultInt.intValue() : -1);
                  if (!((Object) storedInt instanceof String)) {
                     storedInt = null;
                  }
                  topPackage = (String) (Object) storedInt;
               } catch (Throwable e) {
                  topPackage = "";
               }
            } else if (Intrinsics.areEqual(String.class, Long.class)) {
               try {
                  SharedPreferences sharedPreferences = prefs.getSharedPreferences();
                  Long defaultLong;
                  if ((Object) "" instanceof Long) {
                     defaultLong = (Long) (Object) "";
                  } else {
                     defaultLong = null;
                  }
                  Long storedLong = sharedPreferences.getLong("SPU_TOP_APP_PACKAGE_NAME",
                        defaultLong != null ? defaultLong.longValue() : -1L);
                  if (!((Object) storedLong instanceof String)) {
                     storedLong = null;
                  }
                  topPackage = (String) (Object) storedLong;
               } catch (Throwable e) {
                  topPackage = "";
               }
            } else if (Intrinsics.areEqual(String.class, Float.class)) {
               try {
                  SharedPreferences sharedPreferences = prefs.getSharedPreferences();
                  Float defaultFloat;
                  if ((Object) "" instanceof Float) {
                     defaultFloat = (Float) (Object) "";
                  } else {
                     defaultFloat = null;
                  }
                  Float storedFloat = sharedPreferences.getFloat("SPU_TOP_APP_PACKAGE_NAME",
                        defaultFloat != null ? defaultFloat.floatValue() : -1.0F);
                  if (!((Object) storedFloat instanceof String)) {
                     storedFloat = null;
                  }
                  topPackage = (String) (Object) storedFloat;
               } catch (Throwable e) {
                  topPackage = "";
               }
            } else if (Intrinsics.areEqual(String.class, Boolean.class)) {
               try {
                  SharedPreferences sharedPreferences = prefs.getSharedPreferences();
                  Boolean defaultBoolean;
                  if ((Object) "" instanceof Boolean) {
                     defaultBoolean = (Boolean) (Object) "";
                  } else {
                     defaultBoolean = null;
                  }
                  Boolean storedBoolean = sharedPreferences.getBoolean("SPU_TOP_APP_PACKAGE_NAME",
                        defaultBoolean != null ? defaultBoolean.booleanValue() : false);
                  if (!((Object) storedBoolean instanceof String)) {
                     storedBoolean = null;
                  }
                  topPackage = (String) (Object) storedBoolean;
               } catch (Throwable e) {
                  topPackage = "";
               }
            } else if (Intrinsics.areEqual(String.class, Set.class)) {
               try {
                  Set<String> stringSet = prefs.getSharedPreferences()
                        .getStringSet("SPU_TOP_APP_PACKAGE_NAME",
                        (Object) "" instanceof Set ? (Set) (Object) "" : null);
                  if (!((Object) stringSet instanceof String)) {
                     stringSet = null;
                  }
                  topPackage = (String) (Object) stringSet;
               } catch (Throwable e) {
                  topPackage = "";
               }
            } else {
               try {
                  String string = prefs.getSharedPreferences().getString("SPU_TOP_APP_PACKAGE_NAME", null);
                  if (string != null) {
                     topPackage = new Gson().fromJson(string, String.class);
                     if (topPackage == null) {
                        topPackage = "";
                     }
                  } else {
                     topPackage = "";
                  }
               } catch (Exception e) {
                  ExtKt.logDebug(new StringBuilder().append("Json parsing failed. Remove data for ")
                        .append("SPU_TOP_APP_PACKAGE_NAME").append(".").toString(), "WhoWho");
                  prefs.set("SPU_TOP_APP_PACKAGE_NAME", null);
                  topPackage = null;
               } catch (Throwable e) {
                  topPackage = "";
               }
            }
            // The read value goes through stringOrDefault with an empty fallback and then a
            // case-sensitive contains test (ignoreCase false). For example, a stored value that
            // includes an entry's package name matches that entry. On no match the index advances;
            // on a match the loop falls through to the return.
            if (!StringsKt.contains((CharSequence) SafeValuesKt.stringOrDefault((String) topPackage, ""), (CharSequence) selectedPackage.getPackageName(), false)) {
               ++index;
               continue;
            }
         }

         // This line is reached either on a match, with selectedPackage set, which gives true, or
         // after the last entry with selectedPackage null, which gives defaultResult.
         return selectedPackage != null ? true : defaultResult;
      }
   }
}
