/*
 * For an active subscription, counts how many free-trial days remain on the monthly product and
 * sends a reminder when that count falls within a remotely set window. The product-detail query is
 * asynchronous, so everything after the preference write runs in its callback. The activity's
 * trial timer is stopped in three cases: the product has no trial, the window is zero, or a
 * reminder has been sent.
 */
package com.melvevex.whowho.layer.presenters.main

import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.melvevex.whowho.common.SubscriptionState
import com.melvevex.whowho.inapp.AdFreeBillingImpl
import com.melvevex.whowho.layer.presenters.viewmodels.PushType
import com.melvevex.whowho.util.NotificationUtil
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.DeepLinkConfig
import one.adconnection.sdk.internal.RemoteConfigManager
import org.threeten.bp.Period

class TrialSubscriptionHandler(
    private val activity: MainActivity,
    private val adFreeBilling: AdFreeBillingImpl,
) : (SubscriptionState) -> Unit {
    /**
     * Only SUBSCRIPTION does any work; any other state returns without touching prefs or billing.
     */
    override fun invoke(result: SubscriptionState) {
        if (result == SubscriptionState.SUBSCRIPTION) {
            activity.prefs()["SUBSCRIPTION_STATE"] = "SUBSCRIPTION"
            val skuList: ArrayList<String> = ArrayList()
            skuList.add("month_001")
            val params =
                SkuDetailsParams.newBuilder().setSkusList(skuList).setType("subs")
            // The callback ignores the billing result, and a null or empty detail list ends the
            // work.
            adFreeBilling.billingClient.querySkuDetailsAsync(
                params.build()
            ) { _, interProductDetail ->
                if (!interProductDetail.isNullOrEmpty()) {
                    for (skuDetail: SkuDetails in interProductDetail) {
                        val originFreeTrialPeriod = skuDetail.freeTrialPeriod
                        // An empty period means no trial. The labelled return leaves the whole
                        // callback, so later list entries are skipped too.
                        if (originFreeTrialPeriod.isEmpty()) {
                            if (activity.getTrialTimer() != null) {
                                activity.stopTrialTimer()
                            }
                            return@querySkuDetailsAsync
                        }
                        // 정기결제 안내 푸쉬
                        val pusahNoti =
                            RemoteConfigManager.getLong2("remainTrialPushDay")
                        // A zero window stops the timer, but the loop goes on; the range 1..0
                        // below is then empty, so no push follows.
                        if (pusahNoti == 0L) {
                            if (activity.getTrialTimer() != null) {
                                activity.stopTrialTimer()
                            }
                        }
                        // Parses an ISO-8601 period, so P7D gives 7 days. Month and year parts
                        // don't add to days.
                        val period = Period.parse(originFreeTrialPeriod)
                        var freeTrialDays = if (period != null) {
                            period.days
                        } else {
                            0
                        }
                        // Example: for a P7D trial where getElapsedDays returns 4, this leaves 7 -
                        // 4 = 3. With remainTrialPushDay at 3, the check 1..3 passes.
                        freeTrialDays -= if (period != null) {
                            Utils.getElapsedDays(adFreeBilling.purchaseDateTime).toInt()
                        } else {
                            -1
                        }
                        // 정기결제 전환까지 남은 일수가 설정값 이내일 때 안내 푸쉬 보내기
                        if (freeTrialDays in 1..pusahNoti) {
                            // 정기결제 안내
                            val title = activity.getString(R.string.regualar_payment_guide)
                            // The date comes from purchaseDateTime plus a fixed 30, not from the
                            // trial period.
                            val body = activity.getString(
                                R.string.regualar_payment_comment,
                                Utils.getDateAfterDays(adFreeBilling.purchaseDateTime, 30))

                            // Push 보내는 함수
                            activity.pushHelper().sendLocalPush(
                                PushType.LOCAL,
                                title,
                                body,
                                DeepLinkConfig.INSTANCE.appName + "://adfree"
                            )

                            // The same title and body go both to sendLocalPush, with the adfree
                            // deep link, and to showAlertNotification.
                            NotificationUtil.showAlertNotification(activity, title, body)

                            // 푸시 보내고 플래그 값 바꿔주기
                            activity.prefs()["SPU_K_IS_RUN_TRIAL_PUSH"] =
                                true

                            // 푸쉬 보내고 타이머 종료하기
                            if (activity.getTrialTimer() != null) {
                                activity.stopTrialTimer()
                            }
                        }
                    }
                }
            }
        }
    }
}
