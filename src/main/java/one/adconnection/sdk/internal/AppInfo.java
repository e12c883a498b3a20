/*
 * A read-only contract that reports an app's package name, version, name and label as strings.
 */
package one.adconnection.sdk.internal;

public interface AppInfo {
    String getPackageName();
    String getVersion();
    String getName();
    String getLabel();
}
