/*
 * Wraps the Play Billing client around the single monthly subscription product "month_001": it
 * connects when built, looks up existing subscription purchases, acknowledges purchases that are
 * complete but unacknowledged, and starts the purchase flow on request. Every purchase it sees is
 * cached in purchaseDataCache and reported to the backend with its price, and when Play returns no
 * subscription purchases the backend is asked for the status instead. The resulting
 * SubscriptionState is written to shared preferences and handed to a callback, or broadcast when
 * there is none. The connection is started in init, and the private checkPurchase runs once setup
 * succeeds; purchase and the public checkPurchase do nothing useful until billingClient is ready.
 */
package com.melvevex.whowho.inapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.analytics.InAppAnalytics
import com.melvevex.whowho.common.SubscriptionState
import com.melvevex.whowho.data.dto.PurchaseInfoDTO
import com.melvevex.whowho.data.dto.StatusDTO
import com.melvevex.whowho.data.vo.StatusResponse
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.di.entrypoint.AnalyticsInterface
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.di.entrypoint.PurchaseInfoInterface
import com.melvevex.whowho.di.entrypoint.StatusInterface
import com.melvevex.whowho.dialog.CommonDialogFragment
import com.melvevex.whowho.dialog.CommonDialogModel
import com.melvevex.whowho.extension.deviceId
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.logInfo
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.CommonParamFactory
import one.adconnection.sdk.internal.DateFormatter
import one.adconnection.sdk.internal.OptionalValue
import java.util.Calendar
import java.util.Date

/**
 * baseIa is the leading part of every analytics event argument list sent from onPurchasesUpdated.
 * onSubscription receives the states set by acknowledgement and backend status checks, and by
 * checkPurchase when no other callback is given.
 */
class AdFreeBillingImpl(
    private val context: Context,
    private val baseIa: Array<String> = arrayOf(),
    private val onSubscription: ((SubscriptionState) -> Unit)? = null,
) : PurchasesUpdatedListener {

    /**
     * Assigned in init, which runs after the other property initializers, so prefs and analytics
     * already exist when the connection callbacks fire.
     */
    var billingClient: BillingClient

    /**
     * Resolved through the application context rather than the constructor's context, so it does
     * not depend on which screen built this object.
     */
    private val preferenceInterface = WhoWhoApp.instance.applicationContext.let {
        EntryPointAccessors.fromApplication(
            it,
            PreferenceInterface::class.java
        )
    }

    private val prefs = preferenceInterface.getAppSharedPreference()

    private val analytics = WhoWhoApp.instance.applicationContext.let {
        EntryPointAccessors.fromApplication(
            it,
            AnalyticsInterface::class.java
        ).analyticsUtil
    }

    /**
     * Holds the last purchase seen, whether it came from the purchase flow or a query. When a
     * query returns several purchases, the last one in the list remains.
     */
    private val purchaseDataCache: MutableLiveData<Purchase?> = MutableLiveData()

    /** Purchase time (ms) of the last known subscription purchase; 0 when none is cached. */
    val purchaseDateTime: Long get() = purchaseDataCache.value?.purchaseTime ?: 0L

    /**
     * False until onBillingSetupFinished reports success, and again after the service disconnects,
     * since nothing here reconnects.
     */
    private fun isNotReady(): Boolean {
        return !billingClient.isReady
    }

    /**
     * Shown by purchase when billing is not connected. The activity must be a MainActivity, or the
     * cast throws before the dialog appears.
     */
    private fun loginAlert(activity: Activity) {
        // The model is Java, so every field goes by position; all but the message and the OK
        // label keep the model's defaults (no title or cancel text, the standard colours,
        // enabled).
        val model =
            CommonDialogModel(
                "",
                context.getString(R.string.inapp_alert_message_login),
                "",
                "",
                context.getString(com.lorrera.sdk.R.string.ok),
                R.color.color_999999,
                R.color.popup_confirm_text,
                "",
                R.color.color_797979,
                false,
                null,
                true,
            )
        // Both button callbacks are empty, so the dialog only informs. The activity's toString
        // serves as the fragment tag.
        CommonDialogFragment.create(model, {}, {}).apply {
            isCancelable = true
            (activity as MainActivity).supportFragmentManager.let {
                show(
                    it,
                    activity.toString(),
                )
            }
        }
    }

    /**
     * postValue applies the value on the main thread later, so a read of purchaseDataCache.value
     * straight after this call may still see the previous purchase.
     */
    private fun setPurchase(data: Purchase?) {
        purchaseDataCache.postValue(data)
    }

    /**
     * Writes two keys that other code can read. SUBSCRIPTION stores "SUBSCRIPTION" and true; STOP
     * or NONE stores its name and false.
     */
    private fun setSubscriptionState(state: SubscriptionState) {
        prefs.set("SUBSCRIPTION_STATE", state.name)
        prefs.set(
            "MONTH_SUBSCRIOTION",
            state == SubscriptionState.SUBSCRIPTION
        )
    }

    /**
     * Looks up the product again to get its price, then sends the purchase to the backend. If the
     * lookup returns no details, nothing is sent.
     */
    private fun requestSendPurchase(context: Context, purchase: Purchase) {
        val skuDetailsParams =
            SkuDetailsParams.newBuilder().setSkusList(listOf("month_001")).setType(
                BillingClient.SkuType.SUBS
            )
        billingClient.querySkuDetailsAsync(skuDetailsParams.build()) { billingResult, skuDetailsList ->
            skuDetailsList?.firstOrNull()?.let { skuDetails ->

                var convertPrice: Int? = null

                // A price is parsed only for KRW; for any other currency price stays null. For
                // example, "₩4,900" is stripped to "4900" and gives 4900, while a string that
                // still contains a dot, such as "4900.00", fails toIntOrNull and gives null.
                if (skuDetails.priceCurrencyCode == "KRW") {
                    convertPrice = skuDetails.price.replace("[^\\d.]".toRegex(), "").toIntOrNull()
                }

                WhoWhoApp.instance.applicationContext.let { purchaseContext ->

                    val repository =
                        EntryPointAccessors.fromApplication(
                            purchaseContext,
                            PurchaseInfoInterface::class.java
                        ).getPurchaseInfoUseCase()

                    // The coroutine is not tied to any lifecycle. collect() only drains the flow,
                    // so the backend's answer is ignored.
                    CoroutineScope(Dispatchers.IO).launch {
                        repository.fetchPurchaseInfo(
                            PurchaseInfoDTO(
                                accountEmail = (runCatching { prefs.getSharedPreferences().getString("SPU_K_USER_ID", null) }.getOrNull() ?: "").encryptString().toString(),
                                userPhoneNumber = context.deviceId().encryptString().toString(),
                                acknowledged = purchase.isAcknowledged,
                                autoRenewing = purchase.isAutoRenewing,
                                orderId = purchase.orderId!!,
                                packageName = purchase.packageName,
                                installerPackageName = Utils.productId(),
                                productIds = purchase.skus,
                                purchaseState = purchase.purchaseState,
                                purchaseTime = purchase.purchaseTime,
                                purchaseToken = purchase.purchaseToken,
                                venderName = "LG",
                                price = convertPrice
                            )
                        ).collect()
                    }
                }
            }
        }
    }

    /**
     * Called only when Play returns no subscription purchases. It asks the backend for a status,
     * persists the state and passes it to the constructor's callback, never to the callback given
     * to the public checkPurchase.
     */
    private fun requestSubscriptionState(context: Context) {
        WhoWhoApp.instance.applicationContext.let {
            val repository =
                EntryPointAccessors.fromApplication(
                    it,
                    StatusInterface::class.java
                ).getStatusUseCase()

            CoroutineScope(Dispatchers.IO).launch {
                repository.requestStatus(
                    StatusDTO(
                        (runCatching { prefs.getSharedPreferences().getString("SPU_K_USER_ID", null) }.getOrNull() ?: "").encryptString().toString(),
                        context.deviceId().encryptString().toString(),
                        CommonParamFactory.createCommonParam(prefs),
                    )
                ).collect {
                    // The status use case is Java and hands back an untyped flow, so the success
                    // payload is cast to the status answer it carries.
                    if (it is DataResult.Success<*>)
                    {
                        // Status 10 or 11 maps to STOP; any other value, including a missing one,
                        // maps to NONE.
                        val purStat = (it.data as StatusResponse).purchaseStatus
                        if (purStat == 10 || purStat == 11) {
                            setSubscriptionState(SubscriptionState.STOP)
                            onSubscription?.invoke(SubscriptionState.STOP)
                        } else {
                            setSubscriptionState(SubscriptionState.NONE)
                            onSubscription?.invoke(SubscriptionState.NONE)
                        }
                    } else {
                        // Non-success results change no stored state and invoke no callback.
                        logInfo(">>>>>>> result: $it")
                    }
                }
            }
        }
    }

    /**
     * Acknowledges a completed purchase. When billing is not ready it returns before any analytics
     * are sent.
     */
    private fun subscription(purchaseToken: String) {
        if (isNotReady()) return
        InAppAnalytics.IA.SUB_PAYMENT.sendAnalytics(context)

        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()

        // Only an OK response changes state. On any other code, only the failure event is sent and
        // the stored state is left as it was.
        billingClient.acknowledgePurchase(acknowledgePurchaseParams) {
            if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                InAppAnalytics.IA.SUB_PAYMENT_SUCCESS.sendAnalytics(context)
                setSubscriptionState(SubscriptionState.SUBSCRIPTION)
                // When the constructor was given no callback, the success is announced by a
                // broadcast instead, so listeners outside this object learn of it.
                if (onSubscription != null)  {
                    onSubscription.invoke(SubscriptionState.SUBSCRIPTION)
                } else {
                    context.sendBroadcast(Intent("ACTION_SUBSCRIPTION_SUCCESS"))
                }
            } else {
                InAppAnalytics.IA.SUB_PAYMENT_FAIL.sendAnalytics(context)
            }
        }
    }

    /**
     * Registers this object as the listener for purchase flow results. Setup runs asynchronously,
     * so the first purchase check happens only after onBillingSetupFinished reports OK.
     */
    init {
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases()
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                // Only logged. Later calls see isNotReady and return early, or show the login
                // alert.
                logInfo(">>>>>>>>>> onBillingServiceDisconnected")
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    logInfo(">>>>>>>>>>>> 연결완료")
                    checkPurchase()
                } else if (billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                    InAppRepository.INSTANCE.subscription = false
                    InAppRepository.INSTANCE.subscriptionState = SubscriptionState.NONE
                }
            }
        })
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // Appending builds a new array for the vararg. For example, a baseIa of ["A", "B"]
                // sends "A", "B", "30RUN", "USRCC".
                analytics.sendEvent(context, "", *baseIa + "30RUN" + "USRCC")
                InAppAnalytics.IA.SUB_PAYMENT_CANCEL.sendAnalytics(context)
            }
            BillingClient.BillingResponseCode.OK -> {
                // Only the first purchase in the update is handled. It is cached and reported to
                // the backend whatever its state, but only a PURCHASED one is acknowledged, so a
                // pending purchase waits for a later check.
                purchases?.firstOrNull()?.let { purchase ->
                    setPurchase(purchase)
                    requestSendPurchase(context, purchase)
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        subscription(purchase.purchaseToken)
                    }
                    // Sent for any first purchase, pending ones included, once the OK branch has a
                    // purchase.
                    analytics.sendEvent(context, "", *baseIa + "30RUN" + "SUBSU")
                }
            }
            else -> { analytics.sendEvent(context, "", *baseIa + "30RUN" + "SUBFA") }
        }
    }

    /**
     * Starts the Play purchase screen for the first product returned. The outcome arrives in
     * onPurchasesUpdated, and if the lookup returns no product nothing is shown.
     */
    fun purchase(activity: Activity) {
        val skuDetailsParams =
            SkuDetailsParams.newBuilder().setSkusList(listOf("month_001")).setType(
                BillingClient.SkuType.SUBS
            )

        if (isNotReady()) {
            loginAlert(activity)
        } else {
            billingClient.querySkuDetailsAsync(skuDetailsParams.build()) { billingResult, skuDetailsList ->
                skuDetailsList?.firstOrNull()?.let {
                    val param = BillingFlowParams.newBuilder().setSkuDetails(it).build()
                    (billingClient.launchBillingFlow(activity, param))
                }
            }
        }
    }

    /**
     * The parameter shadows the constructor's callback only for already acknowledged purchases.
     * Acknowledgement through subscription and the backend fallback still report to the
     * constructor's callback.
     */
    fun checkPurchase(onSubscription: ((SubscriptionState) -> Unit)? = null) {
        // 결제 확인 및 구독 정보
        if (isNotReady()) {
            logInfo("checkPurchase is not ready")
            return
        } else {
            // queryPurchasesAsync here is the suspending coroutine extension, so the query runs
            // inside a launched coroutine on the main dispatcher.
            CoroutineScope(Dispatchers.Main).launch {
                val params = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.SkuType.SUBS)
                    .build()
                val purchaseResponse = billingClient.queryPurchasesAsync(params)

                logInfo("checkPurchase response code: ${purchaseResponse.billingResult.responseCode}")

                if (purchaseResponse.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    logInfo("결제 확인")
                    for (purchase in purchaseResponse.purchasesList) {
                        setPurchase(purchase)
                        requestSendPurchase(context, purchase)

                        // Pending and other non-purchased entries are cached and reported above
                        // but do not change the subscription state.
                        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                            continue
                        }

                        if (purchase.isAcknowledged) {
                            setSubscriptionState(SubscriptionState.SUBSCRIPTION)
                            onSubscription?.invoke(SubscriptionState.SUBSCRIPTION)
                        } else {
                            subscription(purchase.purchaseToken)
                        }
                    }

                    // The backend is asked only when Play returned no purchases at all. A list
                    // holding only pending purchases leaves the state unchanged.
                    if (purchaseResponse.purchasesList.isEmpty()) {
                        requestSubscriptionState(context)
                    }
                }
            }
        }
    }

    // Runs once the billing connection is set up; reports to the constructor's callback
    private fun checkPurchase() {
        // Follows the same steps as the public checkPurchase, but every result goes to the
        // constructor's callback.
        if (!isNotReady()) {
            CoroutineScope(Dispatchers.Main).launch {
                val params = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.SkuType.SUBS)
                    .build()
                val purchaseResponse = billingClient.queryPurchasesAsync(params)

                if (purchaseResponse.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    logInfo(">>>>>>>>> 결제확인")
                    for (purchase in purchaseResponse.purchasesList) {
                        logInfo(">>>>>>>>> 결제 정보 저장")
                        setPurchase(purchase)
                        requestSendPurchase(context, purchase)

                        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                            continue
                        }

                        if (purchase.isAcknowledged) {
                            setSubscriptionState(SubscriptionState.SUBSCRIPTION)
                            onSubscription?.invoke(SubscriptionState.SUBSCRIPTION)
                        } else {
                            subscription(purchase.purchaseToken)
                        }
                    }

                    if (purchaseResponse.purchasesList.isEmpty()) {
                        requestSubscriptionState(context)
                    }
                }
            }
        }
    }

    /**
     * Builds a Korean sentence from the cached purchase time, using the device's default time
     * zone. Calendar.MONTH counts from 0, so a purchase in the third month reads 3. The method
     * returns an empty string when nothing is cached.
     */
    fun getNextPurchaseTime(): String {
        return OptionalValue(purchaseDataCache.value?.purchaseTime?.let {
            val today = Date(it)
            val calendar = Calendar.getInstance().apply { time = today }

            "${calendar.get(Calendar.YEAR)}년${calendar.get(Calendar.MONTH) + 1}월${calendar.get(Calendar.DAY_OF_MONTH)}일 부터 구독 중 입니다."
        }).value as String? ?: ""
    }

    fun getAnalytics(): AnalyticsUtil = analytics

    /**
     * Formats the cached purchase time as 14 digits, year down to seconds, or returns an empty
     * string when no purchase is cached.
     */
    fun getPurchaseDateTime(): String {
        return purchaseDataCache.value?.purchaseTime
            ?.let { DateFormatter.formatDate(Date(it), "yyyyMMddHHmmss") } ?: ""
    }

    /**
     * Gives other code the same preference entry point and preferences instance that this class
     * uses to persist state.
     */
    fun getPreferenceInterface() = preferenceInterface

    fun getPrefs() = prefs

    fun getBaseIa() = baseIa
}
