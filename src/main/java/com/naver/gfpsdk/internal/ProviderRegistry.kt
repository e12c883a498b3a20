/*
 * Loads provider configurations once, when the object is first used, by instantiating each class
 * name from ProviderConfigClass. It then sorts every configuration's adapter classes into one set
 * per ad format, keeping only classes annotated with RenderAdapterInfo. Callers then use the same
 * configuration set to initialize all providers under a lock, to attach server-sent provider data
 * by provider type, and to ask RTB configurations for signals. The signal request waits at most
 * five seconds on a latch before the bundle is returned.
 */
package com.naver.gfpsdk.internal

import android.content.Context
import android.os.Bundle
import com.naver.ads.NasLogger
import com.naver.gfpsdk.provider.ProviderConfiguration
import com.naver.gfpsdk.provider.ProviderType
import com.naver.gfpsdk.provider.RTBProviderConfiguration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import one.adconnection.sdk.internal.DeferredUtils
import one.adconnection.sdk.internal.RenderAdapterInfo
import one.adconnection.sdk.internal.SignalsBundle
import one.adconnection.sdk.internal.SignalsCallback

internal object ProviderRegistry {
    private val LOG_TAG = ProviderRegistry::class.java.simpleName

    /**
     * Declared before the init block, so Kotlin initializes it first and the adapter sets can read
     * it. A class that fails to load, instantiate or cast is logged and dropped, and toSet removes
     * duplicates.
     */
    val providerConfigurations: Set<ProviderConfiguration> =
        ProviderConfigClass
            .getClassNames()
            .mapNotNull { className ->
                try {
                    Class
                        .forName(className)
                        .newInstance() as ProviderConfiguration
                } catch (e: Exception) {
                    NasLogger.info(LOG_TAG, "Failed to instantiate a ProviderConfiguration.")
                    null
                }
            }.toSet()

    /**
     * Used only by initializeProviders.
     */
    private val lock = Any()

    val bannerAdapters: Set<Class<*>>
    val videoAdapters: Set<Class<*>>
    val nativeAdapters: Set<Class<*>>
    val combinedAdapters: Set<Class<*>>
    val nativeSimpleAdapters: Set<Class<*>>
    val rewardedAdapters: Set<Class<*>>
    val interstitialAdapters: Set<Class<*>>

    /**
     * The sets are filled as mutable locals and then assigned to read-only-typed properties. A
     * class that appears in several configurations is stored once per set.
     */
    init {
        val banner = mutableSetOf<Class<*>>()
        val video = mutableSetOf<Class<*>>()
        val native = mutableSetOf<Class<*>>()
        val combined = mutableSetOf<Class<*>>()
        val nativeSimple = mutableSetOf<Class<*>>()
        val rewarded = mutableSetOf<Class<*>>()
        val interstitial = mutableSetOf<Class<*>>()
        providerConfigurations.forEach {
            registerAdapterClass(it.bannerAdAdapter, banner)
            registerAdapterClass(it.videoAdAdapter, video)
            registerAdapterClass(it.nativeAdAdapter, native)
            registerAdapterClass(it.combinedAdAdapter, combined)
            registerAdapterClass(it.nativeSimpleAdAdapter, nativeSimple)
            registerAdapterClass(it.rewardedAdAdapter, rewarded)
            registerAdapterClass(it.interstitialAdAdapter, interstitial)
        }
        bannerAdapters = banner
        videoAdapters = video
        nativeAdapters = native
        combinedAdapters = combined
        nativeSimpleAdapters = nativeSimple
        rewardedAdapters = rewarded
        interstitialAdapters = interstitial
    }

    /**
     * @param adapterClasses adapter classes whose RTB provider configurations collect signals.
     */
    @JvmStatic
    fun collectSignals(
        context: Context,
        adapterClasses: Set<Class<*>>,
    ): Bundle {
        // Only RTB configurations can supply signals, so all others are skipped.
        val rtbProviderConfigurations = mutableListOf<RTBProviderConfiguration>()
        providerConfigurations.forEach { config ->
            if (config is RTBProviderConfiguration) {
                rtbProviderConfigurations.add(config)
            }
        }
        // Keeps only the configurations whose hasAdapter accepts the given adapter classes. An
        // empty result produces an empty bundle.
        val filteredRtbProviderConfigurations =
            rtbProviderConfigurations.filter { rtbProviderConfiguration ->
                rtbProviderConfiguration.hasAdapter(adapterClasses)
            }
        return collectRtbSignals(context, filteredRtbProviderConfigurations)
    }

    @JvmStatic
    fun collectRtbSignals(
        context: Context,
        rtbProviderConfigurations: List<RTBProviderConfiguration>,
    ): Bundle {
        val signalsBundle = SignalsBundle()
        // With no configurations, no latch is created and the bundle is returned at once.
        if (rtbProviderConfigurations.isNotEmpty()) {
            // The latch starts at one count per configuration. Each collection runs through
            // DeferredUtils.executeOnDefault, and await's result is ignored, so the bundle is
            // returned after at most 5000 ms whatever the remaining count.
            val countDownLatch = CountDownLatch(rtbProviderConfigurations.size)
            rtbProviderConfigurations.forEach { config ->
                DeferredUtils.executeOnDefault {
                    collectRtbSignal(config, context, countDownLatch, signalsBundle)
                }
            }
            countDownLatch.await(5000, TimeUnit.MILLISECONDS)
        }
        return signalsBundle.toBundle()
    }

    @JvmStatic
    fun collectRtbSignal(
        rtbProviderConfiguration: RTBProviderConfiguration,
        context: Context,
        countDownLatch: CountDownLatch,
        signalsBundle: SignalsBundle,
    ) {
        // Passes the given context and an empty SignalsCallback object to initialize2.
        rtbProviderConfiguration.initialize2(
            context,
            object : SignalsCallback {},
        )
    }

    @JvmStatic
    fun initializeProviders(context: Context) {
        // Holding the lock makes concurrent calls run one after another. Every call initializes
        // all configurations again, because nothing here records an earlier run.
        synchronized(lock) {
            providerConfigurations.forEach { it.initialize(context) }
        }
    }

    @JvmStatic
    fun applyProviderData(providers: List<InitializationResponse.Provider>) {
        // Each provider entry is given to the first configuration whose providerType matches
        // ProviderType.parse of its type. Entries with no match are ignored, and a later entry of
        // the same type overwrites an earlier one.
        providers.forEach { providerData ->
            providerConfigurations
                .firstOrNull {
                    ProviderType.parse(providerData.type) == it.providerType
                }?.providerData = providerData
        }
    }

    /**
     * A null class or one without RenderAdapterInfo is skipped. Any Throwable raised during the
     * lookup is logged, with its message or else its toString, and the class is left out.
     */
    private fun registerAdapterClass(
        adapterClass: Class<*>?,
        set: MutableSet<Class<*>>,
    ) {
        try {
            if (adapterClass?.getAnnotation(RenderAdapterInfo::class.java) != null) {
                set.add(adapterClass)
            }
        } catch (e: Throwable) {
            NasLogger.info(LOG_TAG, e.message ?: e.toString())
        }
    }
}
