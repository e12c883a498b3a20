/*
 * Describes an installed app by its display label, version name, package name and installer
 * package name, read from an Android Context by Companion.create. create gets the label and the
 * installer through DeviceInfoUtils, and takes the version name and package name together from one
 * PackageInfo lookup. When that lookup returns null, both of those fields become null while the
 * label and the installer are still filled. Instances act as values: equals and hashCode combine
 * all four fields through the AppInfo getters, and a null field is treated as equal to another
 * null.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppProperties implements AppInfo {
    public static final Companion Companion = new Companion(null);
    public final String name;
    public final String version;
    public final String packageName;
    public final String installerPackageName;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AppProperties create(Context context) {
            Pair version;
            Intrinsics.checkNotNullParameter(context, "context");
            String appLabel = DeviceInfoUtils.getAppLabel(context);
            // The $default bridge with mask 6 (bits 2 and 4) makes the second and third parameters
            // take their declared defaults, so the nulls passed in those positions are ignored.
            PackageInfo packageInfoOrNull = DeviceInfoUtils.getPackageInfoOrNull$default(context, null, null, 6, null);
            if (packageInfoOrNull == null) {
                version = null;
            } else {
                // Pairing versionName with packageName lets one null check below cover both fields
                // at once.
                version = TuplesKt.to(packageInfoOrNull.versionName, packageInfoOrNull.packageName);
            }
            // Reached only when no PackageInfo was found; a (null, null) pair keeps the
            // destructuring below uniform instead of branching.
            if (version == null) {
                version = TuplesKt.to(null, null);
            }
            String versionName = (String) version.component1();
            String packageName = (String) version.component2();

            String installerPackageName = DeviceInfoUtils.getInstallerPackageName(context);
            return new AppProperties(appLabel, versionName, packageName, installerPackageName);
        }
    }

    public AppProperties() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four fields end up null.
        this(null, null, null, null, 15, null);
    }

    @Override
    public String getLabel() {
        // Returns the installer package name, so equals, hashCode and toString, which all go
        // through getLabel, compare and print that field.
        return this.installerPackageName;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppProperties)) {
            return false;
        }
        AppProperties appProperties = (AppProperties) obj;
        if (!Intrinsics.areEqual(getName(), appProperties.getName())) {
            return false;
        }
        if (!Intrinsics.areEqual(getVersion(), appProperties.getVersion())) {
            return false;
        }
        if (!Intrinsics.areEqual(getPackageName(), appProperties.getPackageName())) {
            return false;
        }
        if (!Intrinsics.areEqual(getLabel(), appProperties.getLabel())) {
            return false;
        }
        return true;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getPackageName() {
        return this.packageName;
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Standard 31-multiplier combination in the order name, version, package, label, with a
        // null field counted as 0; an instance with every field null hashes to 0.
        return ((((((getName() == null ? 0 : getName().hashCode()) * 31) + (getVersion() == null ? 0 : getVersion().hashCode())) * 31) + (getPackageName() == null ? 0 : getPackageName().hashCode())) * 31) + (getLabel() != null ? getLabel().hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "ApplicationPropertiesImpl(name=" + ((Object) getName()) + ", version=" + ((Object) getVersion()) + ", packageName=" + ((Object) getPackageName()) + ", installerPackageName=" + ((Object) getLabel()) + ')';
    }

    public AppProperties(String name, String version, String packageName, String installerPackageName) {
        this.name = name;
        this.version = version;
        this.packageName = packageName;
        this.installerPackageName = installerPackageName;
    }

    public AppProperties(String name, String version, String packageName, String installerPackageName, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit swaps the matching argument for null: 1 name, 2 version, 4 packageName, 8
        // installerPackageName; for example, mask 6 keeps name and installer and nulls the other
        // two.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : version, (mask & 4) != 0 ? null : packageName, (mask & 8) != 0 ? null : installerPackageName);
    }
}
