/*
 * Shows the voice-phishing guide screen: initView sets the toolbar title and styles three text
 * views with spans, initListener wires the toolbar back control and the record button, and
 * onViewCreated logs the screen and routes system back to navigateBack. Every analytics event from
 * the click handlers starts with baseIa, followed by one action word.
 */
package com.melvevex.whowho.layer.presenters.setting.voicephishing

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.setThrottledClickListener
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.BasePhishingGuideBinding
import one.adconnection.sdk.internal.VoicePhishingFragmentArgs

@AndroidEntryPoint
class VoicePhishingFragment : one.adconnection.sdk.internal.HiltBaseFragment7<BasePhishingGuideBinding>() {

    override val layoutResource: Int = R.layout.fragment_voice_phishing

    @Inject
    lateinit var analytics: AnalyticsUtil

    private val args: VoicePhishingFragmentArgs by navArgs()

    // Comma-separated navigation argument, prepended to every analytics event of this screen
    val baseIa: Array<String> by lazy {
        // A null argument gives an empty array, "a,b" gives ["a","b"], and an empty string gives
        // one empty element [""]; being lazy, the split happens on first use in a click handler.
        args.numbers?.split(",")?.toTypedArray() ?: emptyArray()
    }

    override fun initListener() {

        binding.toolbar.bankList.setThrottledClickListener(lifecycleScope) {
            // baseIa + "BACK" builds a new array with the action appended, and the spread passes
            // it as varargs, so ["a","b"] logs "a","b","BACK".
            analytics.logEvent(requireContext(), "", *(baseIa + "BACK"))
            navigateBack() }

        binding.btnPhishingRecord.setThrottledClickListener(lifecycleScope) {

            // Only when this check passes are the RUN event and screen logged and recording
            // requested; otherwise a short toast is shown and nothing is logged.
            if (Utils.isSamsung9()) {
                analytics.logEvent(requireContext(), "", *(baseIa + "RUN"))
                analytics.logScreen("피싱스톱", "통화녹음")
                Utils.requestRecord(requireContext(), this, baseIa + "RECOD")
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.plugin_install_alert_samsung_9), Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    override fun initView() {
        // 상단 헤더 초기 세팅
        binding.toolbar.title.text = getString(R.string.voice_phishing_title)

        // Judgement call on the layout's names: the spanned title is tv_phishing_voice_title, the
        // description tv_phishing_desc and the bold-prefixed subtitle tv_phishing_record.

        val spannableTitle = SpannableString(binding.tvPhishingVoiceTitle.text)
        // With the end exclusive, indices 1 to 4 of the title are enlarged 1.5x and made bold, so
        // the text needs at least five characters.
        spannableTitle.setSpan(RelativeSizeSpan(1.5f), 1, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableTitle.setSpan(StyleSpan(Typeface.BOLD), 1, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvPhishingVoiceTitle.text = spannableTitle

        val spannable = SpannableString(binding.tvPhishingDesc.text)

        val securityIndex = spannable.indexOf("안전안심")
        val appCheckIndex = spannable.indexOf("악성 앱 검사")

        // The ends +4 and +7 equal the lengths of the two searched phrases, spaces included in the
        // second, so each blue span covers exactly its phrase.
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#3883FF")), securityIndex, securityIndex + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#3883FF")), appCheckIndex, appCheckIndex + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvPhishingDesc.text = spannable

        val titleSpannableString = SpannableString(binding.tvPhishingRecord.text)
        // Characters 0 to 7 of the subtitle get 1.2x size and bold, so the text needs at least
        // eight characters.
        titleSpannableString.setSpan(RelativeSizeSpan(1.2f), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        titleSpannableString.setSpan(StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvPhishingRecord.text = titleSpannableString
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logScreen("피싱스톱")

        // Tied to viewLifecycleOwner, so it is removed with the view; system back navigates
        // without the BACK event that the toolbar control logs.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }
    }
}
