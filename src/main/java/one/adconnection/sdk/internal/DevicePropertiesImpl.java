/*
 * Immutable snapshot of device and environment properties: locale, display size, network, hardware
 * strings, location, and emulator and root flags, served through the DeviceInfoProvider getters.
 * Companion.create gathers live values from a Context and the DeviceEventSettings location switch,
 * then passes them through the mask constructor. The mask constructor fills selected arguments
 * with defaults before delegating to the main constructor. The main constructor only stores
 * values, so a snapshot never refreshes and create must be called again for current data. equals,
 * hashCode and toString cover all fourteen properties in the same order.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.naver.ads.inspector.deviceevent.NetworkType;

import java.util.Locale;

public final class DevicePropertiesImpl implements DeviceInfoProvider {
   /**
    * Single shared factory holder; create is reached as
    * DevicePropertiesImpl.Companion.create(context).
    */
   public static final DevicePropertiesImpl.Companion Companion = new DevicePropertiesImpl.Companion(null);
   public final Locale locale;
   public final String language;
   public final String country;
   /**
    * Boxed nullable values: null means the value was not obtained, and equals and hashCode treat
    * null as its own value, which hashes to 0.
    */
   public final Float displayMetricsDensity;
   public final Integer screenWidth;
   public final Integer screenHeight;
   /**
    * The one object property that goes through a not-null check. The constructors use
    * NETWORK_TYPE_UNKNOWN when it is left to its default.
    */
   public final NetworkType networkType;
   public final String networkCarrierName;
   public final String manufacturer;
   public final String deviceModel;
   public final String osVersion;
   public final Location location;
   public final boolean isEmulator;
   public final boolean isDeviceRooted;

   /**
    * Passes mask 16383, which has all fourteen low bits set, so every argument takes its default.
    * That gives null for the optional fields, NETWORK_TYPE_UNKNOWN, the Build manufacturer, model
    * and release strings, DeviceInfoUtils.isEmulator(), and false for rooted.
    */
   public DevicePropertiesImpl() {
      this(null, null, null, null, null, null, null, null, null, null, null, null, false, false, 16383, null);
   }

   /**
    * Stores each argument as given, with no copying or normalization; networkType is the only
    * argument passed to ParameterChecks.checkNotNull.
    */
   public DevicePropertiesImpl(Locale locale, String language, String country, Float displayMetricsDensity, Integer screenWidth, Integer screenHeight, NetworkType networkType, String networkCarrierName, String manufacturer, String deviceModel, String osVersion, Location location, boolean isEmulator, boolean isDeviceRooted) {
      ParameterChecks.checkNotNull(networkType, "networkType");
      this.locale = locale;
      this.language = language;
      this.country = country;
      this.displayMetricsDensity = displayMetricsDensity;
      this.screenWidth = screenWidth;
      this.screenHeight = screenHeight;
      this.networkType = networkType;
      this.networkCarrierName = networkCarrierName;
      this.manufacturer = manufacturer;
      this.deviceModel = deviceModel;
      this.osVersion = osVersion;
      this.location = location;
      this.isEmulator = isEmulator;
      this.isDeviceRooted = isDeviceRooted;
   }

   @Override
   public Locale getLocale() {
      return this.locale;
   }

   @Override
   public String getLanguage() {
      return this.language;
   }

   @Override
   public String getCountry() {
      return this.country;
   }

   @Override
   public Float getDisplayMetricsDensity() {
      return this.displayMetricsDensity;
   }

   @Override
   public Integer getScreenWidth() {
      return this.screenWidth;
   }

   @Override
   public Integer getScreenHeight() {
      return this.screenHeight;
   }

   @Override
   public NetworkType getNetworkType() {
      return this.networkType;
   }

   @Override
   public String getNetworkCarrierName() {
      return this.networkCarrierName;
   }

   @Override
   public String getManufacturer() {
      return this.manufacturer;
   }

   @Override
   public String getDeviceModel() {
      return this.deviceModel;
   }

   @Override
   public String getOsVersion() {
      return this.osVersion;
   }

   @Override
   public Location getLocation() {
      return this.location;
   }

   @Override
   public boolean isEmulator() {
      return this.isEmulator;
   }

   @Override
   public boolean isDeviceRooted() {
      return this.isDeviceRooted;
   }

   @Override
   public boolean equals(Object other) {
      // Checks identity first, then type, then compares field by field and stops at the first
      // difference.
      if (other == this) {
         return true;
      } else if (!(other instanceof DevicePropertiesImpl)) {
         return false;
      } else {
         DevicePropertiesImpl that = (DevicePropertiesImpl)other;
         if (!ParameterChecks.areEqual(this.getLocale(), that.getLocale())) {
            return false;
         } else if (!ParameterChecks.areEqual(this.getLanguage(), that.getLanguage())) {
            return false;
         } else if (!ParameterChecks.areEqual(this.getCountry(), that.getCountry())) {
            return false;
         } else if (!ParameterChecks.areEqual(this.getDisplayMetricsDensity(), that.getDisplayMetricsDensity())) {
            return false;
         } else if (!ParameterChecks.areEqual(this.getScreenWidth(), that.getScreenWidth())) {
            return false;
         } else if (!ParameterChecks.areEqual(this.getScreenHeight(), that.getScreenHeight())) {
            return false;
         } else if (this.getNetworkType() != that.getNetworkType()) {
            return false;
         } else if (!ParameterChecks.areEqual(this.getNetworkCarrierName(), that.getNetworkCarrierName())) {
            return false;
         } else if (!ParameterChecks.areEqual(this.getManufacturer(), that.getManufacturer())) {
            return false;
         } else if (!ParameterChecks.areEqual(this.getDeviceModel(), that.getDeviceModel())) {
            return false;
         } else if (!ParameterChecks.areEqual(this.getOsVersion(), that.getOsVersion())) {
            return false;
         } else if (!ParameterChecks.areEqual(this.getLocation(), that.getLocation())) {
            return false;
         } else if (this.isEmulator() != that.isEmulator()) {
            return false;
         } else {
            return this.isDeviceRooted() == that.isDeviceRooted();
         }
      }
   }

   @Override
   public int hashCode() {
      int localeHash;
      // Each nullable field contributes 0 when null and its own hashCode otherwise; the per-field
      // results are folded in declaration order.
      if (this.getLocale() == null) {
         localeHash = 0;
      } else {
         localeHash = this.getLocale().hashCode();
      }

      int languageHash;
      if (this.getLanguage() == null) {
         languageHash = 0;
      } else {
         languageHash = this.getLanguage().hashCode();
      }

      int countryHash;
      if (this.getCountry() == null) {
         countryHash = 0;
      } else {
         countryHash = this.getCountry().hashCode();
      }

      int densityHash;
      if (this.getDisplayMetricsDensity() == null) {
         densityHash = 0;
      } else {
         densityHash = this.getDisplayMetricsDensity().hashCode();
      }

      int screenWidthHash;
      if (this.getScreenWidth() == null) {
         screenWidthHash = 0;
      } else {
         screenWidthHash = this.getScreenWidth().hashCode();
      }

      int screenHeightHash;
      if (this.getScreenHeight() == null) {
         screenHeightHash = 0;
      } else {
         screenHeightHash = this.getScreenHeight().hashCode();
      }

      // Called without a null branch, since the constructor checks networkType for null.
      int networkTypeHash = this.getNetworkType().hashCode();
      int carrierNameHash;
      if (this.getNetworkCarrierName() == null) {
         carrierNameHash = 0;
      } else {
         carrierNameHash = this.getNetworkCarrierName().hashCode();
      }

      int manufacturerHash;
      if (this.getManufacturer() == null) {
         manufacturerHash = 0;
      } else {
         manufacturerHash = this.getManufacturer().hashCode();
      }

      int deviceModelHash;
      if (this.getDeviceModel() == null) {
         deviceModelHash = 0;
      } else {
         deviceModelHash = this.getDeviceModel().hashCode();
      }

      int osVersionHash;
      if (this.getOsVersion() == null) {
         osVersionHash = 0;
      } else {
         osVersionHash = this.getOsVersion().hashCode();
      }

      int locationHash;
      if (this.getLocation() == null) {
         locationHash = 0;
      } else {
         locationHash = this.getLocation().hashCode();
      }

      // Booleans contribute 1 for true and 0 for false.
      int emulatorHash = this.isEmulator() ? 1 : 0;
      int rootedHash = this.isDeviceRooted() ? 1 : 0;

      // Multiply-by-31 fold, with int overflow wrapping. For example, if every field except
      // networkType is null or false and networkType hashes to h, the result is h·31^7, because
      // seven more fields follow it in the fold.
      return ((((((((((((localeHash * 31 + languageHash) * 31 + countryHash) * 31 + densityHash) * 31 + screenWidthHash) * 31 + screenHeightHash) * 31 + networkTypeHash) * 31 + carrierNameHash) * 31 + manufacturerHash) * 31 + deviceModelHash) * 31 + osVersionHash) * 31 + locationHash) * 31 + emulatorHash) * 31 + rootedHash;
   }

   @Override
   public String toString() {
      // Reads every property through its getter, then appends them in field order; StringBuilder
      // prints null values as the text null.
      Locale locale = this.getLocale();
      String language = this.getLanguage();
      String country = this.getCountry();
      Float density = this.getDisplayMetricsDensity();
      Integer width = this.getScreenWidth();
      Integer height = this.getScreenHeight();
      NetworkType type = this.getNetworkType();
      String carrierName = this.getNetworkCarrierName();
      String manufacturer = this.getManufacturer();
      String model = this.getDeviceModel();
      String version = this.getOsVersion();
      Location location = this.getLocation();
      boolean emulator = this.isEmulator();
      boolean rooted = this.isDeviceRooted();
      StringBuilder builder = new StringBuilder("DevicePropertiesImpl(locale=");
      builder.append(locale);
      builder.append(", language=");
      builder.append(language);
      builder.append(", country=");
      builder.append(country);
      builder.append(", displayMetricsDensity=");
      builder.append(density);
      builder.append(", screenWidth=");
      builder.append(width);
      builder.append(", screenHeight=");
      builder.append(height);
      builder.append(", networkType=");
      builder.append(type);
      builder.append(", networkCarrierName=");
      builder.append(carrierName);
      builder.append(", manufacturer=");
      builder.append(manufacturer);
      builder.append(", deviceModel=");
      builder.append(model);
      builder.append(", osVersion=");
      builder.append(version);
      builder.append(", location=");
      builder.append(location);
      builder.append(", isEmulator=");
      builder.append(emulator);
      builder.append(", isDeviceRooted=");
      builder.append(rooted);
      builder.append(")");
      return builder.toString();
   }

   // Each set bit in the mask replaces the matching argument with its default value.
   public DevicePropertiesImpl(
      Locale locale,
      String language,
      String country,
      Float displayMetricsDensity,
      Integer screenWidth,
      Integer screenHeight,
      NetworkType networkType,
      String networkCarrierName,
      String manufacturer,
      String deviceModel,
      String osVersion,
      Location location,
      boolean isEmulator,
      boolean isDeviceRooted,
      int mask,
      ConstructorMarker marker
   ) {
      // Bit values follow parameter order, from 1 for locale up to 8192 for isDeviceRooted. For
      // example, mask 6 defaults language and country to null and keeps the other arguments.
      // Location is tested the other way round (bit clear keeps the argument), which gives the
      // same result. Build strings and the emulator check are read at construction time.
      this(
         (mask & 1) != 0 ? null : locale,
         (mask & 2) != 0 ? null : language,
         (mask & 4) != 0 ? null : country,
         (mask & 8) != 0 ? null : displayMetricsDensity,
         (mask & 16) != 0 ? null : screenWidth,
         (mask & 32) != 0 ? null : screenHeight,
         (mask & 64) != 0 ? NetworkType.NETWORK_TYPE_UNKNOWN : networkType,
         (mask & 128) != 0 ? null : networkCarrierName,
         (mask & 256) != 0 ? Build.MANUFACTURER : manufacturer,
         (mask & 512) != 0 ? Build.MODEL : deviceModel,
         (mask & 1024) != 0 ? Build.VERSION.RELEASE : osVersion,
         (mask & 2048) == 0 ? location : null,
         (mask & 4096) != 0 ? DeviceInfoUtils.isEmulator() : isEmulator,
         (mask & 8192) != 0 ? false : isDeviceRooted
      );
   }

   public static final class Companion {
      /**
       * Delegates to the no-argument constructor, so both constructors produce the same empty
       * holder.
       */
      public Companion(ConstructorMarker marker) {
         this();
      }

      /**
       * Checks context for null, then reads each value once. Root status comes from a new
       * RootDetector on every call, and the network type comes from NetworkTypeProvider, not from
       * the context.
       */
      public final DevicePropertiesImpl create(Context context) {
         ParameterChecks.checkNotNull(context, "context");
         // The location switch is read first. When it is off, the last known location is never
         // queried and the snapshot carries null.
         boolean locationEnabled = ((Boolean)DeviceEventSettings.INSTANCE.getLocationEnabled().getValue()).booleanValue();
         Locale locale = DeviceInfoUtils.getLocale(context);
         String language = DeviceInfoUtils.getLanguageCode(context);
         String country = DeviceInfoUtils.getCountryCode(context);
         // Density and screen size are read once here, so the snapshot does not follow later
         // configuration changes.
         Float density = DeviceInfoUtils.getDensity(context);
         Integer width = DeviceInfoUtils.getScreenWidthDp(context);
         Integer height = DeviceInfoUtils.getScreenHeightDp(context);
         // Mask 5888 leaves manufacturer, model, OS version and the emulator flag to their defaults.
         return new DevicePropertiesImpl(
            locale,
            language,
            country,
            density,
            width,
            height,
            NetworkTypeProvider.currentNetworkType(),
            DeviceInfoUtils.getNetworkOperatorName(context),
            null,
            null,
            null,
            locationEnabled ? DeviceInfoUtils.getLastKnownLocation(context) : null,
            false,
            new RootDetector(context).isRooted(),
            5888,
            null
         );
      }

      public Companion() {
      }
   }
}
