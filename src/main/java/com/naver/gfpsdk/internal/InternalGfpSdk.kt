/*
 * Process-wide singleton that starts the SDK and runs its one-time initialization. ensureStarted
 * stores the application context and checks the publisher code, and requestInitialization then
 * queues the listener, answers at once, or marks initialization as running and calls initialize.
 * initialize loads the cached response on the default executor, and resolveInitResult falls back
 * to a network request when no cached response is available. buildInitResult applies a good
 * response, and onInitResultReady updates the flags and drains the queued listeners. initializing,
 * initialized and initCallbacks are changed together under synchronized(this).
 */
package com.naver.gfpsdk.internal

import android.content.Context
import android.os.Bundle
import com.naver.ads.NasLogger
import com.naver.ads.inspector.lifecycleevent.FragmentLifecycleState
import com.naver.ads.network.RequestException
import java.util.concurrent.CopyOnWriteArrayList
import one.adconnection.sdk.internal.AdProviderConfig
import one.adconnection.sdk.internal.AdSdkFacade
import one.adconnection.sdk.internal.Deferred
import one.adconnection.sdk.internal.DeferredUtils
import one.adconnection.sdk.internal.EventHub
import one.adconnection.sdk.internal.GfpSdkConfig
import one.adconnection.sdk.internal.Initializer
import one.adconnection.sdk.internal.InitResponseCache
import one.adconnection.sdk.internal.LogEvent
import one.adconnection.sdk.internal.PropertyHolder
import one.adconnection.sdk.internal.SdkContext
import one.adconnection.sdk.internal.StorageEnv
import one.adconnection.sdk.internal.UserProperties
import org.json.JSONObject

internal object InternalGfpSdk {
    private val logTag = InternalGfpSdk::class.java.simpleName

    /**
     * Set true only at the end of ensureStarted, after the publisher-code check passes.
     */
    private var started = false

    /**
     * Reading it through getApplicationContext before ensureStarted or setApplicationContext
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var applicationContext: Context

    private var userId: String? = null

    private var eventHub: EventHub? = null

    private var initializerListener: Initializer.Listener? = null

    /**
     * Stays true from requestInitialization until onInitResultReady. A failed result leaves both
     * flags false, so the next requestInitialization starts over.
     */
    private var initializing = false

    private var initialized = false

    /**
     * Timestamp of the last successful response applied by buildInitResult, compared in
     * validateCachedInit.
     */
    private var lastInitTimestamp: Long = 0L

    private var sdkOptions: Initializer.NeloReportOptions? = null
        private set

    var userProperties: UserProperties
            by PropertyHolder(UserProperties.createDefault())

    private var sdkProperties: AdProviderConfig
            by PropertyHolder(TimeoutSettings.companion.createDefault())

    private val initResponseCache = InitResponseCache()

    /**
     * Listeners waiting for an initialization already under way; onInitResultReady notifies them
     * once and then empties the list.
     */
    private val initCallbacks = CopyOnWriteArrayList<AdSdkFacade.InitializationListener>()

    @JvmStatic
    fun clearCachedInitResponse() {
        NasLogger.verbose(logTag, "Remove cached init response.")
        // Removal runs on the default executor, so the stored response may still be present when
        // this returns.
        DeferredUtils.executeOnDefault {
            StorageEnv.remove("gfp_init_response")
        }
    }

    @JvmStatic
    fun cacheInitResponse(initResponse: InitializationResponse) {
        NasLogger.verbose(logTag, "Cache init response.")
        DeferredUtils.executeOnDefault {
            if (!StorageEnv.save("gfp_init_response", initResponse.toJson())) {
                NasLogger.warn(logTag, "Error while caching initialization response.")
            }
        }
    }

    private fun loadCachedInitResponse(): InitializationResponse? {
        return InitializationResponse.parse(StorageEnv.load("gfp_init_response"))
    }

    @JvmStatic
    fun initialize(context: Context) {
        logEvent(
            "sdk.initialize",
            mapOf(
                "publisherCd" to GfpSdkConfig.publisherCode.value
            )
        )
        DeferredUtils.executeOnDefault { loadCachedInitResponse() }
            .then(this::resolveInitResult)
            .addCompleteCallback { onInitResultReady(context, it) }
    }

    @JvmStatic
    fun start(
        context: Context,
        userId: String,
        eventHub: EventHub,
        initializerListener: Initializer.Listener
    ) {
        // These are stored before ensureStarted so that its sdk.startup log carries the userId and
        // has an event hub to dispatch through.
        this.userId = userId
        this.eventHub = eventHub
        this.initializerListener = initializerListener

        initializerListener.onLifecycleStates(
            setOf(
                FragmentLifecycleState.ATTACHED,
                FragmentLifecycleState.SAVE_INSTANCE_STATE,
                FragmentLifecycleState.VIEW_CREATED,
                FragmentLifecycleState.STARTED,
                FragmentLifecycleState.RESUMED,
                FragmentLifecycleState.PAUSED,
                FragmentLifecycleState.STOPPED,
                FragmentLifecycleState.VIEW_DESTROYED,
                FragmentLifecycleState.DETACHED,
            )
        )
        synchronized(this) {
            ensureStarted(context)
            // requestInitialization takes the same lock again, which the JVM allows because
            // monitors are reentrant.
            if (GfpSdkConfig.autoInit.value) {
                requestInitialization(applicationContext)
            }
        }
    }

    private fun onInitResultReady(
        context: Context,
        deferred: Deferred<*>
    ) {
        // A deferred that holds no InitResult becomes a failure result, and failInitialization
        // also logs it as sdk.initialize.failure.
        val initResult = runCatching {
            deferred.result as InitResult
        }.getOrNull() ?: failInitialization("Failed to initialization.")

        // These flags are written, and the queued listeners taken, under the same lock as
        // isInitialized and requestInitialization.
        val queuedCallbacks = synchronized(this) {
            initialized = initResult.isSuccess()
            initializing = false
            initCallbacks.toList().also { initCallbacks.clear() }
        }

        // Listeners run outside the lock, so other threads calling isInitialized or
        // requestInitialization are not held up by them.
        queuedCallbacks.forEach { listener ->
            listener.onInitializationComplete(initResult)
        }

        // Runs after every result, failed or not.
        ProviderRegistry.initializeProviders(context)
    }

    /**
     * A usable cached response wins and is built with isApiResult false, so it is not cached
     * again. Otherwise the request runs on the calling thread. A RequestException with status 500
     * yields "Server returned an error. [500]", and other exceptions yield their own message or
     * the default text. The return inside onFailure leaves the method, so getOrThrow is reached
     * only on success.
     */
    private fun resolveInitResult(deferred: Deferred<InitializationResponse?>): InitResult {
        val cachedResponse = deferred.let {
            if (it.isSuccessful) it.result
            else null
        }
        cachedResponse?.run {
            return buildInitResult(
                initializationResponse = this,
                isApiResult = false
            )
        }

        return runCatching {
            val response = RequestFactory.createRequest(null, emptyMap<Any, Any>())
                .execute()
            buildInitResult(
                initializationResponse = response,
                isApiResult = true
            )
        }.onFailure { exception ->
            val message = if (exception is RequestException) {
                "Server returned an error. [${exception.statusCode}]"
            } else {
                exception.message
            }
            return failInitialization(
                message ?: "Failed to initialization."
            )
        }.getOrThrow()
    }

    /**
     * 초기화를 요청한다.
     */
    @JvmStatic
    fun requestInitialization(
        context: Context,
        listener: AdSdkFacade.InitializationListener? = null
    ) {
        // If two callers arrive before a result, the first sets initializing and queues its
        // listener, the second is only queued, and both are notified once. A null listener still
        // starts initialization.
        synchronized(this) {
            if (!started) {
                NasLogger.info(logTag, "InternalGfpSdk is not started.")
                ensureStarted(context)
            }
            if (initializing) { // 초기화 대기 중이다.
                listener?.run { initCallbacks.add(this) }
            } else if (initialized) { // 초기화된 상태이다.
                listener?.onInitializationComplete(
                    InitResult(
                        isSuccess = true,
                        message = "GFP SDK is initialized."
                    )
                )
            } else { // 초기화 전이다. 시작한다.
                initializing = true
                listener?.run { initCallbacks.add(this) }
                initialize(context)
            }
        }
    }

    @JvmStatic
    fun validateCachedInit(config: Config?) {
        // The cache is kept only when the config's positive timestamp equals the one last applied.
        // With lastInitTimestamp 5 and a config value of 7, it is cleared.
        if (config == null || config.sdkInitLastUpdateMillis <= 0 || lastInitTimestamp != config.sdkInitLastUpdateMillis) {
            clearCachedInitResponse()
        }
    }

    fun getApplicationContext() = applicationContext

    fun setApplicationContext(context: Context) {
        this.applicationContext = context
    }

    @JvmStatic
    fun logEvent(category: String, data: Map<String, Any?>) {
        dispatchLog(category, data)
    }

    @JvmStatic
    internal fun dispatchLog(
        category: String,
        data: Map<String, Any?>,
        message: String = ""
    ) {
        // Does nothing until start has supplied an event hub, so events logged before that are
        // dropped.
        eventHub?.dispatch(LogEvent("gfp", category, data, message))
    }

    /**
     * Prepare for starting.
     */
    @JvmStatic
    fun ensureStarted(context: Context) {
        // The context and SdkContext are set before the publisher-code check. A blank code throws
        // with started still false, so the next call repeats this work and throws again.
        if (!started) {
            logEvent(
                "sdk.startup",
                mapOf(
                    "userId" to userId
                )
            )
            setApplicationContext(context.applicationContext ?: context)
            // The shared SDK context answers app, device and user-agent questions for every request.
            SdkContext.initialize(context)
            if (GfpSdkConfig.publisherCode.value.isBlank()) {
                throw IllegalStateException("com.naver.gfpsdk.PUBLISHER_CD metadata must have a string value.")
            }
            started = true
        }
    }

    @JvmStatic
    fun isStarted(): Boolean {
        return started
    }

    @JvmStatic
    fun isInitialized(): Boolean {
        // Reads under the same lock that onInitResultReady uses to write the flag.
        synchronized(this) {
            return initialized
        }
    }

    fun getSdkOptions(): Initializer.NeloReportOptions? {
        return sdkOptions
    }

    @JvmName("getCoreProperties")
    fun getSdkProperties(): AdProviderConfig {
        return sdkProperties
    }

    fun getInitResponseCache(): InitResponseCache {
        return initResponseCache
    }

    private fun buildInitResult(
        initializationResponse: InitializationResponse,
        isApiResult: Boolean
    ): InitResult {
        // An error response fails with "<message>. [<code>]" and leaves the timestamp, cache,
        // options and providers untouched.
        if (initializationResponse.error != null) {
            val errorMessage = initializationResponse.error.run {
                "$message. [$code]"
            }
            return failInitialization(errorMessage)
        } else {
            lastInitTimestamp = initializationResponse.lastTimestamp
            if (isApiResult) {
                // Only network responses are saved; a response that came from the cache is not
                // written back.
                cacheInitResponse(initializationResponse)
            }
            val crashReportEnable = initializationResponse.logConfig?.crashReportEnable ?: false

            dispatchLog(
                "sdk.initialize.success",
                mapOf(
                    "isApiResult" to isApiResult,
                    "providers" to JSONObject().apply {
                        // JSONObject.put overwrites, so for two providers of the same type the
                        // last place id is logged.
                        initializationResponse.providers.forEach { provider ->
                            put(provider.type, provider.initPlaceId)
                        }
                    },
                    "crashReportEnable" to crashReportEnable,
                    "lastTimestamp" to initializationResponse.lastTimestamp
                )
            )

            initializerListener?.onBundleReady(
                Bundle().apply {
                    putBoolean("com.naver.gfpsdk.CRASH_DETECTOR_ENABLED", crashReportEnable)
                }
            )

            // Null when crash reporting is off or the response carries no log config, which clears
            // options set by an earlier success.
            sdkOptions = if (crashReportEnable) {
                Initializer.NeloReportOptions(
                    eventDomain = "gfp_sdk_aos",
                    appVersionName = sdkProperties.sdkVersion,
                    packagePrefix = "com.naver.gfpsdk.",
                    eventValues = mapOf(
                        "GFP_PHASE" to sdkProperties.adUnitId
                    )
                )
            } else {
                null
            }

            ProviderRegistry.applyProviderData(initializationResponse.providers)

            return InitResult(
                isSuccess = true,
                message = "GFP SDK is initialized."
            )
        }
    }

    private fun failInitialization(message: String): InitResult {
        // Each failure path goes through here, so every failed result is also logged.
        dispatchLog(
            "sdk.initialize.failure",
            mapOf(
                "message" to message
            )
        )
        return InitResult(
            isSuccess = false,
            message = message
        )
    }

    internal class InitResult(
        private val isSuccess: Boolean,
        private val message: String,
    ) : AdSdkFacade.InitializationResult {
        override fun getMessage(): String {
            return message
        }

        override fun isSuccess(): Boolean {
            return isSuccess
        }
    }
}
