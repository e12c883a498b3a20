/*
 * Handles the refresh event on the phishing detail screen. It stops the pattern-analysis animation
 * and swaps the analyzing button for the more-result button. Then it reloads the message through
 * W2SMain and rebinds each section of the fragment.
 */
package com.melvevex.whowho.layer.presenters.recent

import android.view.View
import com.vp.whowho.smishing.library.W2SMain
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshEventCollector(
    private val fragment: PhishingDetailFragment
) : FlowCollector<Pair<String, Any>> {
    override suspend fun emit(value: Pair<String, Any>) {
        handleRefreshEvent(value)
    }

    suspend fun handleRefreshEvent(event: Pair<String, Any>) {
        // Any other event key is ignored.
        if (event.first != "REFRESH_PHISHING_DETAIL_RESULT") return

        // 애니메이션 중지
        // The rotating image of the pattern analysis is the message grade icon.
        fragment.binding.ivMessageGrade.clearAnimation()
        fragment.animationJobs.forEach { it.cancel() }

        // The pause suspends this collector, so a later event is not handled until this one
        // finishes.
        delay(500)

        // UI 업데이트
        fragment.binding.btnPatternAnalyzing.visibility = View.GONE
        fragment.binding.btnMoreResult.visibility = View.VISIBLE

        // 데이터 다시 로드
        val context = fragment.requireContext()
        // If the reload returns null, the old messageInfo and bindings stay, though the buttons
        // are already swapped.
        W2SMain.getMessageInfo2(
            context,
            fragment.mArgs.messageId
        )?.let { newMessageInfo ->
            fragment.messageInfo = newMessageInfo
            fragment.bindTotalGrade()
            fragment.bindPhoneNumbers()
            fragment.bindUrlList()
            fragment.bindMessageGrade()
            fragment.bindMessageContents()
        }
    }
}
