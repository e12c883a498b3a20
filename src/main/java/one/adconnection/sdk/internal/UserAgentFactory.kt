package one.adconnection.sdk.internal

/**
 * Makes the User-Agent the SDK's requests carry.
 */
fun interface UserAgentFactory {
    fun create(): String
}
