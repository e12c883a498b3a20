/*
 * String-typed preference for one key. It reads and writes SharedPreferences, and it can also read
 * the same key from an extras or metadata Bundle, falling back to the default value.
 */
package one.adconnection.sdk.internal;

import android.content.SharedPreferences;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class StringPreference extends AppPreferences.Preference<String> {
   public StringPreference(String key, String defaultValue, int scope, int flags) {
      super(key, defaultValue, scope, flags);
   }

   @Override
   public void write(SharedPreferences sharedPreferences, String value) {
      this.putValue(sharedPreferences, value);
   }

   public void putValue(SharedPreferences sharedPreferences, String value) {
      Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
      Intrinsics.checkNotNullParameter(value, "value");
      // A null value fails the check above before anything is written. apply stores the value
      // asynchronously.
      sharedPreferences.edit().putString(this.getKey(), value).apply();
   }

   @Override
   public String read(SharedPreferences sharedPreferences) {
      Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
      String it = sharedPreferences.getString(this.getKey(), (String) this.getDefaultValue());
      return (String) (it == null ? (String) this.getDefaultValue() : it);
   }

   @Override
   public String readExtras(Bundle extras) {
      Intrinsics.checkNotNullParameter(extras, "extras");
      String string = extras.getString(this.getKey(), (String) this.getDefaultValue());
      // The check throws if getString returned null. That happens when the default is null and the
      // key is absent, holds null, or holds a value of another type.
      Intrinsics.checkNotNullExpressionValue(string, "extras.getString(key, defaultValue)");
      return string;
   }

   @Override
   public String readMetadata(Bundle metadata) {
      Intrinsics.checkNotNullParameter(metadata, "metadata");
      String string = metadata.getString(this.getKey(), (String) this.getDefaultValue());
      // The same null rule as in readExtras applies to the metadata Bundle.
      Intrinsics.checkNotNullExpressionValue(string, "metadata.getString(key, defaultValue)");
      return string;
   }
}
