/*
 * Static helpers that read screen, locale, network, telephony, location, package and emulator
 * facts from an Android Context. Most lookups that take a nullable context return null instead of
 * throwing when the context, its resources or a system service is missing, while the methods that
 * check their parameter need a non-null context. Screen sizes come through getResourcesOrNull and
 * getDisplayMetricsOrNull, while the dp conversions use the non-null getDisplayMetrics, so
 * getScreenWidthDp and getScreenHeightDp chain both paths. Several methods catch failures into a
 * Kotlin Result and turn them into false or null, whereas getInstallerPackageName rethrows.
 */
package one.adconnection.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;

import com.naver.ads.NasLogger;

import java.util.Collection;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Retrieves information from the device.
 *
 */
public final class DeviceInfoUtils {

    /**
     * Singleton through which the static methods reach the instance helpers for resources and
     * display metrics.
     */
    public static final DeviceInfoUtils INSTANCE = new DeviceInfoUtils();

    /**
     * Log tag taken from the class name; used only when a location lookup fails.
     */
    private static final String TAG = DeviceInfoUtils.class.getSimpleName();

    private DeviceInfoUtils() {
    }

    /**
     * The width of the device's screen in pixel units.
     */
    public static final Integer getScreenWidth(Context context) {
        // A null context or missing resources gives null instead of a width.
        DisplayMetrics displayMetricsOrNull = INSTANCE.getDisplayMetricsOrNull(context);
        if (displayMetricsOrNull == null) {
            return null;
        }
        return Integer.valueOf(displayMetricsOrNull.widthPixels);
    }

    public static final TelephonyManager getTelephonyManager(Context context)
    {
        Object systemService;
        if (context == null) {
            systemService = null;
        }
        else {
            // A null context skips the lookup, and a service of any other type is turned into null
            // by the instanceof check below.
            systemService = context.getSystemService("phone");
        }
        TelephonyManager telephonyManager;
        if (systemService instanceof TelephonyManager) {
            telephonyManager = (TelephonyManager)systemService;
        }
        else {
            telephonyManager = null;
        }
        return telephonyManager;
    }

    /**
     * Returns a boolean that indicates whether this app runs on an emulator.
     */
    public static final boolean isEmulator() {
        // Holds either a Boolean or a Result failure built from a caught throwable.
        Object result;
        try {
            String BRAND = Build.BRAND;
            // Each checkNotNullExpressionValue throws on a null Build field, and the catch below
            // turns that into a failure, so the method then returns false.
            Intrinsics.checkNotNullExpressionValue(BRAND, "BRAND");
            boolean genericDevice = false;
            // Matching is case-sensitive, and a generic brand alone does not count: the device
            // name must also start with "generic".
            if (StringsKt.startsWith(BRAND, "generic", false)) {
                String DEVICE = Build.DEVICE;
                Intrinsics.checkNotNullExpressionValue(DEVICE, "DEVICE");
                genericDevice = StringsKt.startsWith(DEVICE, "generic", false);
            }
            // Starts as true and is cleared only when every fingerprint, hardware, model,
            // manufacturer and product test below finds no match, so any single hit keeps it true;
            // a HARDWARE value containing "ranchu", for example, ends the chain with true.
            boolean emulator = true;
            if (!genericDevice) {
                String FINGERPRINT = Build.FINGERPRINT;
                Intrinsics.checkNotNullExpressionValue(FINGERPRINT, "FINGERPRINT");
                if (!StringsKt.startsWith(FINGERPRINT, "generic", false)) {
                    Intrinsics.checkNotNullExpressionValue(FINGERPRINT, "FINGERPRINT");
                    if (!StringsKt.startsWith(FINGERPRINT, "unknown", false)) {
                        String HARDWARE = Build.HARDWARE;
                        Intrinsics.checkNotNullExpressionValue(HARDWARE, "HARDWARE");
                        if (!StringsKt.contains(HARDWARE, "goldfish", false)) {
                            Intrinsics.checkNotNullExpressionValue(HARDWARE, "HARDWARE");
                            if (!StringsKt.contains(HARDWARE, "ranchu", false)) {
                                String MODEL = Build.MODEL;
                                Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
                                if (!StringsKt.contains(MODEL, "google_sdk", false)) {
                                    Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
                                    if (!StringsKt.contains(MODEL, "Emulator", false)) {
                                        Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
                                        if (!StringsKt.contains(MODEL, "Android SDK built for x86", false)) {
                                            String MANUFACTURER = Build.MANUFACTURER;
                                            Intrinsics.checkNotNullExpressionValue(MANUFACTURER, "MANUFACTURER");
                                            if (!StringsKt.contains(MANUFACTURER, "Genymotion", false)) {
                                                String PRODUCT = Build.PRODUCT;
                                                Intrinsics.checkNotNullExpressionValue(PRODUCT, "PRODUCT");
                                                if (!StringsKt.contains(PRODUCT, "sdk_google", false)) {
                                                    Intrinsics.checkNotNullExpressionValue(PRODUCT, "PRODUCT");
                                                    if (!StringsKt.contains(PRODUCT, "google_sdk", false)) {
                                                        Intrinsics.checkNotNullExpressionValue(PRODUCT, "PRODUCT");
                                                        if (!StringsKt.contains(PRODUCT, "sdk_x86", false)) {
                                                            Intrinsics.checkNotNullExpressionValue(PRODUCT, "PRODUCT");
                                                            if (!StringsKt.contains(PRODUCT, "vbox86p", false)) {
                                                                Intrinsics.checkNotNullExpressionValue(PRODUCT, "PRODUCT");
                                                                if (!StringsKt.contains(PRODUCT, "emulator", false)) {
                                                                    Intrinsics.checkNotNullExpressionValue(PRODUCT, "PRODUCT");
                                                                    if (!StringsKt.contains(PRODUCT, "simulator", false))
                                                                    {
                                                                        emulator = false;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            result = emulator;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A caught failure maps to false, so an error never reports an emulator.
        return ((Boolean) ((result instanceof kotlin.Result.Failure) ? Boolean.FALSE : result)).booleanValue();
    }

    /**
     * Converts a pixel value into a dp value.
     */
    public static final int pxToDpInt(Context context, float px) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adding 0.5 before the int cast rounds halves up for non-negative input: 301 px at
        // density 2.0 is 150.5, then 151.0, giving 151.
        return (int) (pxToDp(context, px) + 0.5f);
    }

    /**
     * Converts a pixel value into a dp value.
     */
    public static final float pxToDp(Context context, float px) {
        Intrinsics.checkNotNullParameter(context, "context");
        // For example 301 px at density 2.0 gives 150.5.
        return px / INSTANCE.getDisplayMetrics(context).density;
    }

    /**
     * Sets the requested orientation for an activity.
     */
    public static final void setRequestedOrientation(Context context, int orientation) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Contexts that are not activities are ignored without error.
        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(orientation);
        }
    }

    public static final boolean isIntentResolvable(Context context, Intent intent) {
        Object result;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        try {
            PackageManager packageManager = context.getPackageManager();
            // Flag 0 applies no extra filtering; the intent counts as resolvable when at least one
            // activity matches.
            Collection activities = packageManager.queryIntentActivities(intent, 0);
            Intrinsics.checkNotNullExpressionValue(activities, "context.packageManager.queryIntentActivities(intent, 0)");
            result = !activities.isEmpty();
        }
        catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Any exception from the package manager counts as not resolvable.
        if ((result instanceof kotlin.Result.Failure)) {
            result = Boolean.FALSE;
        }
        return ((Boolean) result).booleanValue();
    }

    public static final int dpToPxInt(Context context, float dp) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Plain truncation, not rounding: 5.5 dp at density 1.5 is 8.25 px, which becomes 8.
        return (int) dpToPx(context, dp);
    }

    public static final float dpToPx(Context context, float dp) {
        Intrinsics.checkNotNullParameter(context, "context");
        // For example, 10 dp at density 2.0 gives 20.0
        // px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, INSTANCE.getDisplayMetrics(context));
    }

    public static final Integer getRotationCode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Null when the context is not an activity or, on newer releases, its display is null;
        // that null is returned unchanged.
        Integer rotation = getRotation(context);
        Integer valueOf = null;
        if (rotation != null) {
            int intValue = rotation.intValue();
            int i = INSTANCE.getResources(context).getConfiguration().orientation;
            // Configuration orientation 1 maps display rotations 1 and 2 to 9 and any other
            // rotation to 1; orientation 2 maps rotations 2 and 3 to 8 and the rest to 0. Any
            // other orientation value leaves the result null. For example, orientation 2 with
            // rotation 3 gives 8.
            if (i == 1) {
                valueOf = Integer.valueOf(intValue == 1 ? 9 : intValue != 2 ? 1 : 9);
            }
            else if (i == 2) {
                valueOf = Integer.valueOf(intValue == 2 ? 8 : intValue != 3 ? 0 : 8);
            }
            return valueOf;
        }
        return valueOf;
    }

    public static final ApplicationInfo getApplicationInfo(Context context, Number flags) throws PackageManager.NameNotFoundException
    {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flags, "flags");
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        ApplicationInfo applicationInfo;
        // From API 33 the flags go in as a long through ApplicationInfoFlags, while older releases
        // take an int, so intValue narrows larger values. A NameNotFoundException is not caught
        // and reaches the caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(flags.longValue()));
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "{\n            packageManager.getApplicationInfo(\n                packageName,\n                PackageManager.ApplicationInfoFlags.of(flags.toLong())\n            )\n        }");
            return applicationInfo;
        }
        applicationInfo = packageManager.getApplicationInfo(packageName, flags.intValue());
        Intrinsics.checkNotNullExpressionValue(applicationInfo, "{\n            packageManager.getApplicationInfo(packageName, flags.toInt())\n        }");
        return applicationInfo;
    }

    public static final String getAppLabel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PackageManager packageManager = context.getPackageManager();
        // Label of the calling package itself, read from its own ApplicationInfo and turned into a
        // String.
        return context.getApplicationInfo().loadLabel(packageManager).toString();
    }

    public static final ConnectivityManager getConnectivityManager(Context context)
    {
        ConnectivityManager connectivityManager;
        Object systemService;

        // Preset to null, so a null context or a service of another type yields null.
        connectivityManager = null;
        if (context == null) {
            systemService = null;
        }
        else {
            systemService = context.getSystemService("connectivity");
        }
        if (systemService instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager)systemService;
        }
        return connectivityManager;
    }
    /**
     * The device's country code.
     */
    public static final String getCountryCode(Context context) {
        Locale locale = getLocale(context);
        if (locale == null) {
            return null;
        }
        return locale.getCountry();
    }
    /**
     * The pixel density of the screen.
     */
    public static final Float getDensity(Context context) {
        DisplayMetrics displayMetricsOrNull = INSTANCE.getDisplayMetricsOrNull(context);
        if (displayMetricsOrNull == null) {
            return null;
        }
        return Float.valueOf(displayMetricsOrNull.density);
    }
    /**
     * The installer's package name.
     */
    public static final String getInstallerPackageName(Context context) {
        try {
            String installingPackageName;
            // The parameter check sits inside the try, so a null context is also passed on through
            // the catch.
            Intrinsics.checkNotNullParameter(context, "context");
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            // API 30 and later read the installer from InstallSourceInfo; earlier releases use the
            // older package manager call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                installingPackageName = packageManager.getInstallSourceInfo(packageName).getInstallingPackageName();
            }
            else {
                installingPackageName = packageManager.getInstallerPackageName(packageName);
            }
            return installingPackageName;
        }
        catch (Throwable th) {
            // Any throwable, checked ones included, leaves this method as the same object, not
            // wrapped; the throw keyword here only satisfies the compiler.
            throw rethrow(th);
        }
    }

    /**
     * The device's language.
     */
    public static final String getLanguageCode(Context context) {
        Locale locale = getLocale(context);
        if (locale == null) {
            return null;
        }
        return locale.getLanguage();
    }
    /**
     * The last location known to the given provider, if that provider is enabled.
     */
    private final Location getLastKnownLocationOf(LocationManager locationManager, String provider) {
        // A disabled provider returns null without asking for its last fix.
        if (locationManager.isProviderEnabled(provider)) {
            return locationManager.getLastKnownLocation(provider);
        }
        return null;
    }
    /**
     * The default locale being used in the system.
     */
    public static final Locale getLocale(Context context) {
        Resources resources = INSTANCE.getResourcesOrNull(context);
        if (resources == null) {
            return null;
        }
        Configuration configuration = resources.getConfiguration();
        if (configuration == null) {
            return null;
        }
        // Only the first entry of the configuration's locale list is used.
        return configuration.getLocales().get(0);
    }

    /**
     * The last known location from GPS, falling back to the network provider.
     */
    public static final Location getLastKnownLocation(Context context) {
        DeviceInfoUtils deviceInfoUtils = INSTANCE;
        // Without location permission the INSTANCE reference is cleared, which skips the whole
        // lookup and returns null.
        if (!Checks.hasLocationPermission(context)) {
            deviceInfoUtils = null;
        }
        Location location = null;
        if (deviceInfoUtils != null) {
            Object result;
            try {
                Object systemService;
                if (context == null) {
                    systemService = null;
                }
                else {
                    systemService = context.getSystemService("location");
                }
                LocationManager locationManager;
                if (systemService instanceof LocationManager) {
                    locationManager = (LocationManager)systemService;
                }
                else {
                    locationManager = null;
                }
                Location lastKnownLocationOf;
                if (locationManager == null) {
                    lastKnownLocationOf = null;
                }
                else {
                    // GPS is tried first; the network provider is asked only when GPS is disabled
                    // or has no last fix.
                    lastKnownLocationOf = deviceInfoUtils.getLastKnownLocationOf(locationManager, "gps");
                    if (lastKnownLocationOf == null) {
                        lastKnownLocationOf = deviceInfoUtils.getLastKnownLocationOf(locationManager, "network");
                    }
                }
                result = lastKnownLocationOf;
            }
            catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            // A thrown error is logged at info level and the method returns null instead of
            // failing.
            Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
            if (error == null) {
                location = (Location)result;
            }
            else {
                NasLogger.Companion logger = NasLogger.Companion;
                Intrinsics.checkNotNullExpressionValue(TAG, "LOG_TAG");
                logger.info(TAG, Intrinsics.stringPlus("Failed to retrieve location. ", error));
            }
        }
        return location;
    }
    /**
     * The network operator name.
     */
    public static final String getNetworkOperatorName(Context context) {
        TelephonyManager telephonyManager = getTelephonyManager(context);
        if (telephonyManager == null) {
            return null;
        }
        return telephonyManager.getNetworkOperatorName();
    }

    public static final PackageInfo getPackageInfoOrNull(Context context, Number flags, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flags, "flags");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        PackageManager packageManager = context.getPackageManager();
        try {
            // On API 33 and later the flags go through PackageInfoFlags as a long; older releases
            // narrow them to an int.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.longValue()));
            }
            return packageManager.getPackageInfo(packageName, flags.intValue());
        } catch (Throwable th) {
            // Any failure, an unknown package name included, ends with null being returned.
            Object failure = ResultKt.createFailure(th);
            return (PackageInfo) ((failure instanceof kotlin.Result.Failure) ? null : failure);
        }
    }

    /**
     * Bit 2 of mask sets flags to 0 and bit 4 sets packageName to the calling app's package; mask
     * 6 applies both, so only context comes from the arguments.
     */
    public static PackageInfo getPackageInfoOrNull$default(Context context, Number flags, String packageName, int mask, Object marker) {
        if ((mask & 2) != 0) {
            flags = 0;
        }
        if ((mask & 4) != 0) {
            packageName = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "fun getPackageInfo(\n        context: Context,\n        flags: Number = 0,\n        packageName: String = context.packageName\n    ): PackageInfo? {\n        val packageManager = context.packageManager\n        return runCatching {\n            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {\n                packageManager.getPackageInfo(\n                    packageName,\n                    PackageManager.PackageInfoFlags.of(flags.toLong())\n                )\n            } else {\n                packageManager.getPackageInfo(packageName, flags.toInt())\n            }\n        }.getOrNull()\n    }");
        }
        return getPackageInfoOrNull(context, flags, packageName);
    }

    /**
     * Returns the requested orientation of the activity, or null when the context is not an activity.
     */
    public static final Integer getRequestedOrientationOrNull(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (context instanceof Activity) {
            return Integer.valueOf(((Activity) context).getRequestedOrientation());
        }
        return null;
    }
    /**
     * Returns the rotation of the activity's display.
     */
    public static final Integer getRotation(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        Integer num = null;
        if (activity != null) {
            // API 30 and later read the activity's own display, which may be null; earlier
            // releases use the window manager's default display.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Display display = activity.getDisplay();
                if (display != null) {
                    num = Integer.valueOf(display.getRotation());
                }
            }
            else {
                num = Integer.valueOf(activity.getWindowManager().getDefaultDisplay().getRotation());
            }
        }
        return num;
    }

    /**
     * The height of the screen in dp units.
     */
    public static final Integer getScreenHeightDp(Context context) {
        Number screenHeight = getScreenHeight(context);
        Integer num = null;
        if (screenHeight != null) {
            int intValue = screenHeight.intValue();
            // A non-null height means the context had resources, so this check passes.
            Intrinsics.checkNotNull(context);
            // For example, 2400 px at density 3.0 converts to 800 dp.
            num = Integer.valueOf(pxToDpInt(context,  intValue));
        }
        return num;
    }

    /**
     * The height of the device's screen in pixel units.
     */
    public static final Integer getScreenHeight(Context context) {
        DisplayMetrics displayMetricsOrNull = INSTANCE.getDisplayMetricsOrNull(context);
        if (displayMetricsOrNull == null) {
            return null;
        }
        return Integer.valueOf(displayMetricsOrNull.heightPixels);
    }

    /**
     * The width of the screen in dp units.
     */
    public static final Integer getScreenWidthDp(Context context) {
        Number screenWidth = getScreenWidth(context);
        Integer num = null;
        if (screenWidth != null) {
            int intValue = screenWidth.intValue();
            Intrinsics.checkNotNull(context);
            // For example, 1080 px at density 2.75 is about 392.7 dp, which rounds to 393.
            num = Integer.valueOf(pxToDpInt(context,  intValue));
        }
        return num;
    }

    /**
     * DisplayMetrics for a particular context
     * @param context context
     * @return DisplayMetrics
     */
    public final DisplayMetrics getDisplayMetrics(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Needs a non-null context, unlike getDisplayMetricsOrNull; the dp conversions depend on
        // this one.
        DisplayMetrics displayMetrics = getResources(context).getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "getResources(context).displayMetrics");
        return displayMetrics;
    }

    /**
     * DisplayMetrics for a particular context
     * @param context context
     * @return DisplayMetrics
     */
    public final DisplayMetrics getDisplayMetricsOrNull(Context context) {
        Resources resources = getResourcesOrNull(context);
        if (resources == null) {
            return null;
        }
        // A null context flows through as null rather than throwing.
        return resources.getDisplayMetrics();
    }

    /**
     * Resources for a particular context
     * @param context context
     * @return resources
     */
    public final Resources getResourcesOrNull(Context context) {
        if (context == null) {
            return null;
        }
        return context.getResources();
    }

    /**
     * Resources for a particular context
     * @param context context
     * @return resources
     */
    public final Resources getResources(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        return resources;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked at run time, so the throwable is thrown as is;
        // the RuntimeException return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
