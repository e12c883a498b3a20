package one.adconnection.sdk.internal

/**
 * The device's WebView user agent, as SdkContext reads it.
 */
class DefaultUserAgentFactory : UserAgentFactory {
    override fun create(): String = SdkContext.getUserAgent()
}
