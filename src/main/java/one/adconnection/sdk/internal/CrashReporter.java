/*
 * Declares a crash-reporting contract and the value object that holds its report settings. An
 * implementation starts through create with a context, a name, settings and a Callback, and that
 * Callback receives either a set of errors or an optional Bundle. An implementation also exposes
 * NeloReportOptions and a UserAgentFactory. NeloReportOptions holds five non-null values with
 * value-based equals, hashCode and toString, plus a second constructor that fills defaults from a
 * bit mask.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public interface CrashReporter {
   /**
    * Returns nothing, so any outcome has to be reported through the given Callback.
    */
   void create(@NonNull Context context, @NonNull String name, @NonNull ReporterSettings settings, @NonNull Callback callback);

   @NonNull
   NeloReportOptions getNeloReportOptions();

   @NonNull
   UserAgentFactory getUserAgentFactory();

   public interface Callback {
       void onError(@NonNull Set errors);

      void onSuccess(@Nullable Bundle bundle);
   }

   public static final class NeloReportOptions {
      @NonNull
        public final String basePackage;
      @NonNull
        public final Map extras;
      @NonNull
        public final String neloUrl;
      @NonNull
        public final String projectName;
      @NonNull
        public final String projectVersion;

      /**
       * Every argument is checked with Intrinsics.checkNotNullParameter before any field is set,
       * so a null passed from Java throws at once and names the parameter.
       */
      public NeloReportOptions(@NonNull String projectName, @NonNull String projectVersion, @NonNull String basePackage, @NonNull Map<String, String> extras, @NonNull String neloUrl) {
         Intrinsics.checkNotNullParameter(projectName, "projectName");
         Intrinsics.checkNotNullParameter(projectVersion, "projectVersion");
         Intrinsics.checkNotNullParameter(basePackage, "basePackage");
         Intrinsics.checkNotNullParameter(extras, "extras");
         Intrinsics.checkNotNullParameter(neloUrl, "neloUrl");
         this.projectName = projectName;
         this.projectVersion = projectVersion;
         this.basePackage = basePackage;
         // The map is kept by reference, so later changes to the caller's map show through
         // getExtras, equals and hashCode.
         this.extras = extras;
         this.neloUrl = neloUrl;
      }

      @NonNull
      public final String getBasePackage() {
         return this.basePackage;
      }

      @NonNull
      public final Map getExtras() {
         return this.extras;
      }

      @NonNull
      public final String getNeloUrl() {
         return this.neloUrl;
      }

      @NonNull
      public final String getProjectName() {
         return this.projectName;
      }

      @NonNull
      public final String getProjectVersion() {
         return this.projectVersion;
      }

      /**
       * Compares the five fields in constructor order and returns false at the first difference;
       * extras compare by Map.equals, so two maps with the same entries count as equal.
       */
      @Override
      public boolean equals(@Nullable Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof NeloReportOptions)) {
            return false;
         } else {
            NeloReportOptions options = (NeloReportOptions)other;
            if(!Intrinsics.areEqual(this.projectName, options.projectName)) {
               return false;
            } else if(!Intrinsics.areEqual(this.projectVersion, options.projectVersion)) {
               return false;
            } else if(!Intrinsics.areEqual(this.basePackage, options.basePackage)) {
               return false;
            } else if(!Intrinsics.areEqual(this.extras, options.extras)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.neloUrl, options.neloUrl);
            }
         }
      }

      @Override
      public int hashCode() {
         // Folds the five hashes with multiplier 31 in the same field order as equals, so equal
         // options give equal hashes. With field hashes a to e the result is
         // (((a*31+b)*31+c)*31+d)*31+e, which wraps on int overflow.
         return (((this.projectName.hashCode() * 31 + this.projectVersion.hashCode()) * 31 + this.basePackage.hashCode()) * 31 + this.extras.hashCode()) * 31 + this.neloUrl.hashCode();
      }

      @NonNull
      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("NeloReportOptions(projectName=");
         builder.append(this.projectName);
         builder.append(", projectVersion=");
         builder.append(this.projectVersion);
         builder.append(", basePackage=");
         builder.append(this.basePackage);
         builder.append(", extras=");
         builder.append(this.extras);
         builder.append(", neloUrl=");
         builder.append(this.neloUrl);
         builder.append(')');
         return builder.toString();
      }

      // bit 8 selects the default extras, bit 0x10 the default URL
      public NeloReportOptions(String projectName, String projectVersion, String basePackage, Map extras, String neloUrl, int defaultsMask, DefaultConstructorMarker marker) {
         // Example: a mask of 0x18 replaces both the extras and the URL, while 0x8 keeps the given
         // URL and swaps only the extras for an empty map. Other bits are ignored here, and the
         // marker argument is never read.
         this(projectName, projectVersion, basePackage, (defaultsMask & 8) != 0 ? kotlin.collections.MapsKt.emptyMap() : extras,
                 (defaultsMask & 0x10) != 0 ? "https://nelo2-col.navercorp.com/_store" : neloUrl);
      }
   }
}
