package one.adconnection.sdk.internal

import android.content.Context
import android.webkit.WebSettings

/**
 * The SDK's view of its host: the application context it was started with, and the app,
 * device, advertising-id and user-agent values sent with every request.
 */
object SdkContext {
    @Volatile
    private var applicationContext: Context? = null

    @Volatile
    private var userAgent: String? = null

    /**
     * Called once when the SDK starts; later calls keep the first context.
     */
    @JvmStatic
    fun initialize(context: Context) {
        if (applicationContext == null) {
            applicationContext = context.applicationContext ?: context
        }
    }

    /**
     * Null before the SDK has started.
     */
    @JvmStatic
    fun getApplicationContextOrNull(): Context? = applicationContext

    @JvmStatic
    fun getApplicationContext(): Context =
        checkNotNull(applicationContext) { "SdkContext is not initialized." }

    @JvmStatic
    fun getApplicationProperties(): AppProperties = AppProperties.Companion().create(getApplicationContext())

    @JvmStatic
    fun getDeviceProperties(): DeviceProperties = DeviceProperties.create(getApplicationContext())

    @JvmStatic
    fun getAdvertisingProperties(): AdvertisingProperties = AdvertisingProperties.DEFAULT

    /**
     * Completed at once: no advertising-id provider is bundled, so there is nothing to wait for.
     */
    @JvmStatic
    fun getAdvertisingPropertiesDeferred(): Deferred<AdvertisingProperties> =
        DeferredUtils.completedDeferred(getAdvertisingProperties())

    /**
     * The WebView's default user agent, read once; the system one when WebView is unavailable.
     */
    @JvmStatic
    fun getUserAgent(): String {
        userAgent?.let { return it }
        val agent = runCatching { WebSettings.getDefaultUserAgent(getApplicationContext()) }.getOrNull()
            ?: System.getProperty("http.agent")
            ?: ""
        userAgent = agent
        return agent
    }
}
