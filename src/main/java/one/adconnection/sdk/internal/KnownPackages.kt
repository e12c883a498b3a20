package one.adconnection.sdk.internal

/**
 * Package names checked, in order, by findInstalledPackageName when the user's mode is requested;
 * the first one installed is sent with the request. The candidate names are not part of these
 * sources, so the list is empty and the request goes out with "" (no such app installed).
 */
object KnownPackages {
    @JvmField
    val ANONYMOUS_ENABLED_ZZZ_ZZZ_BBB_PKG: List<String> = emptyList()
}
