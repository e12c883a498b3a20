/*
 * Holds a name and a version string that cannot change after construction. Instances come only
 * from create, which passes both strings to ArgumentChecks.checkNotEmpty before calling the
 * private constructor.
 */
package one.adconnection.sdk.internal;

public class NamedVersion {
    private final String name;
    private final String version;

    private NamedVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static NamedVersion create(String name, String version) {
        ArgumentChecks.checkNotEmpty(name, "Name is null or empty");
        ArgumentChecks.checkNotEmpty(version, "Version is null or empty");
        return new NamedVersion(name, version);
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
