package one.adconnection.sdk.internal

/**
 * The ad server's base URL. NamServerUrl picks it by build flavor; a run or a test points the
 * SDK at another server (e.g. one on this machine) with the system property
 * "adconnection.gfp.server.url" or setGfpServerUrl.
 */
object ServerUrls {
    const val SERVER_URL_PROPERTY = "adconnection.gfp.server.url"

    @Volatile
    private var overrideUrl: String? = null

    @JvmStatic
    fun getGfpServerUrl(): String =
        overrideUrl ?: System.getProperty(SERVER_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: NamServerUrl.getUrl()

    /**
     * Null goes back to the flavor's server.
     */
    @JvmStatic
    fun setGfpServerUrl(url: String?) {
        overrideUrl = url
    }
}
