package com.melvevex.whowho.analytics

import android.content.Context
import com.melvevex.whowho.di.entrypoint.AnalyticsInterface
import dagger.hilt.android.EntryPointAccessors

/**
 * Steps of the ad-free subscription (its page, the terms, the payment and how the payment ended),
 * each logged as a named event when the step happens.
 */
object InAppAnalytics {

    enum class IA {
        ENTER_SUBSCRIPTION_PAGE,
        CLICK_TERMS,
        DOING_SUBSCRIPTION,
        SUB_PAYMENT,
        SUB_PAYMENT_SUCCESS,
        SUB_PAYMENT_FAIL,
        SUB_PAYMENT_CANCEL;

        /**
         * Logged under the step's own name in lower case (SUB_PAYMENT_SUCCESS becomes
         * "sub_payment_success"). The billing code is not injected, so the app's AnalyticsUtil is
         * taken from its entry point.
         */
        fun sendAnalytics(context: Context) {
            EntryPointAccessors.fromApplication(context.applicationContext, AnalyticsInterface::class.java)
                .analyticsUtil
                .logEvent(name.lowercase())
        }
    }
}
