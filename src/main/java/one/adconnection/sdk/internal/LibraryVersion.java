/*
 * Immutable name/version pair: both fields are final Strings with getters only. The constructor is
 * private, so create, which runs each value through TextChecks.requireNotEmpty first, is the only
 * outside way to build one.
 */
package one.adconnection.sdk.internal;

public class LibraryVersion {

    private final String name;

    private final String version;

    private LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static LibraryVersion create(String name, String version) {
        TextChecks.requireNotEmpty(name, "Name is null or empty");
        TextChecks.requireNotEmpty(version, "Version is null or empty");
        return new LibraryVersion(name, version);
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
