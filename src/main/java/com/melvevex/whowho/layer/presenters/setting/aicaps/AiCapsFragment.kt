/*
 * Shows a settings screen with one switch that reads and writes the boolean preference
 * "SPU_DEFAULT_SERVER_AI_BOT", which defaults to on. Turning the switch on saves it at once.
 * Turning it off goes through a confirmation dialog, and only that dialog's OK callback stores
 * false. Every user action logs an analytics event whose path starts with the comma-separated "ia"
 * navigation argument. Its suffixes include BACK, ON and OFF/OKPOP/CANCL or OK.
 */
package com.melvevex.whowho.layer.presenters.setting.aicaps

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.dialog.CustomDialogFragment
import com.melvevex.whowho.dialog.CustomDialogModel
import com.melvevex.whowho.extension.dpToPx
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.setOnClick
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.AiCapsFragmentArgs
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.OptionSwitchItemBinding

@AndroidEntryPoint
class AiCapsFragment : one.adconnection.sdk.internal.InjectableBaseFragment<OptionSwitchItemBinding>() {

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analytics: AnalyticsUtil

    override val layoutResource: Int = R.layout.fragment_ai_caps

    private val navArgs: AiCapsFragmentArgs by navArgs()
    /**
     * A null "ia" gives an empty array, so events then carry only their suffixes. For example,
     * "MORE,AICAP" becomes ["MORE","AICAP"], and the toolbar's back click then logs
     * "MORE","AICAP","BACK".
     */
    val baseIa: Array<String> by lazy { navArgs.ia?.split(",")?.toTypedArray() ?: arrayOf() }

    override fun initView() {
        binding.baseLayout.title.text = getString(R.string.ai_caps_title)
        // If the key is missing, or reading it throws, the switch shows as on.
        binding.swCaps.isChecked = runCatching { prefs.sharedPreferences.getBoolean("SPU_DEFAULT_SERVER_AI_BOT", true) }.getOrDefault(true)
        // The description is the layout's tv_ai_caps_desc, the binding's summary view.
        binding.summary.apply {
            // The first occurrence of the fixed phrase in the layout's text gets both spans over
            // the same range, so it is shown 1.2 times larger and bold.
            val spannableString = SpannableString(text)
            val startIndex = spannableString.indexOf("후후AI보안관")
            val endIndex = startIndex + "후후AI보안관".length
            val boldSpan = StyleSpan(android.graphics.Typeface.BOLD)
            spannableString.setSpan(RelativeSizeSpan(1.2f), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(boldSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = spannableString
        }
    }

    override fun initListener() {
        // This toolbar click logs BACK before leaving. The system back callback registered in
        // onViewCreated leaves without logging.
        binding.baseLayout.bankList.setOnClick(lifecycleScope) {
            analytics.logEvent(requireContext(), "", *baseIa, "BACK")
            this@AiCapsFragment.navigateBack()
        }
        binding.swCaps.setOnClick(lifecycleScope) {
            // The click arrives after the switch has already toggled, so isChecked here is the new
            // state the user asked for.
            if (binding.swCaps.isChecked) {
                prefs.set("SPU_DEFAULT_SERVER_AI_BOT", true)
                analytics.logEvent(requireContext(), "", *baseIa, "ON")
                analytics.trackAction(
                    "AI보안관",
                    "권한",
                    "사용"
                )
            } else {
                // The switch is turned back on at once, so it keeps showing the stored value
                // (still true) until the dialog's OK confirms the change.
                binding.swCaps.isChecked = true
                analytics.logEvent(
                    requireContext(),
                    "",
                    *baseIa + "OFF" + "OKPOP"
                )
                // Positional form of the Java model: title, cancel and OK texts; mask 0x3F2 keeps
                // the defaults of every other argument.
                val model = CustomDialogModel(
                    getString(R.string.ai_caps_title),
                    null,
                    getString(com.lorrera.sdk.R.string.cancel),
                    getString(com.lorrera.sdk.R.string.ok),
                    null, 0, null, false, null, false, 0x3F2, null
                )
                // Dialog body: a vertical layout with 3dp side padding, holding a centered message
                // and, 10dp below it, a bold centered sub-message.
                val view = LinearLayout(requireContext()).apply {
                    orientation = LinearLayout.VERTICAL
                    setPadding(context.dpToPx(3), 0, context.dpToPx(3), 0)
                    addView(
                        TextView(requireContext()).apply {
                            gravity = Gravity.CENTER
                            text = getString(R.string.ai_caps_msg)
                        }
                    )
                    addView(
                        TextView(requireContext()).apply {
                            gravity = Gravity.CENTER
                            setPadding(0, context.dpToPx(10), 0, 0)
                            setTypeface(typeface, Typeface.BOLD)
                            text = getString(R.string.ai_caps_sub_msg)
                        }
                    )
                }
                // The first callback only logs CANCL, which leaves both the preference and the
                // switch on. The second callback is the only path that disables the setting.
                CustomDialogFragment.create(
                    model,
                    view,
                    {
                        analytics.logEvent(
                            requireContext(),
                            "",
                            *baseIa + "OFF" + "OKPOP" + "CANCL"
                        )
                    },
                    {
                        // The preference is written before the switch is unchecked, so the stored
                        // value and the switch end in the same state.
                        prefs.set("SPU_DEFAULT_SERVER_AI_BOT", false)
                        analytics.logEvent(
                            requireContext(),
                            "",
                            *baseIa + "OFF" + "OKPOP" + "OK"
                        )
                        analytics.trackAction(
                            "AI보안관",
                            "권한",
                            "미사용"
                        )
                        binding.swCaps.isChecked = false
                    }
                ).show(parentFragmentManager, toString())
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        analytics.logEvent(requireContext(), "", "MORE", "AICAP")
        analytics.trackAction("AI보안관")
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            this@AiCapsFragment.navigateBack()
        }
    }
}
