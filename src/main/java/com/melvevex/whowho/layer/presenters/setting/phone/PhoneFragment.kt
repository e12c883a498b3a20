/*
 * Lets the user pick one of two call notification modes, a popup or an OEM linkage, shown as two
 * radio options kept mutually exclusive by hand. Tapping a card checks its radio, whose listener
 * runs selectPopup or selectOem to restyle the cards, write the linkage mode through Utils, send
 * analytics and stats, and show a toast only on a real switch. On each resume, refreshSelection
 * reads the linkage state back and rechecks the radios, which goes through the same select path.
 * Detail rows open the detail screen with the incoming config keys plus the chosen option's tags.
 */
package com.melvevex.whowho.layer.presenters.setting.phone

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.extension.applyLinkageState
import com.melvevex.whowho.extension.safeContext
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.navigateWithOptions
import com.melvevex.whowho.extension.setDebouncedClick
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.extension.showUnsupportedToast
import com.melvevex.whowho.util.StatUtil
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.OptionsLayoutBinding
import one.adconnection.sdk.internal.PhoneDetailArgs
import one.adconnection.sdk.internal.PhoneFragmentArgs

@AndroidEntryPoint
class PhoneFragment : one.adconnection.sdk.internal.HiltBaseFragment4<OptionsLayoutBinding>() {
    override val layoutResource = R.layout.fragment_phone

    @Inject lateinit var appPreferences: AppSharedPreferences

    @Inject lateinit var analytics: AnalyticsUtil

    private val navArgs: PhoneFragmentArgs by navArgs()
    /**
     * Comma-separated keys from the navigation arguments. For example, "A,B" gives ["A","B"], and
     * a missing value gives an empty array, so the logs and detail args carry only the option
     * tags.
     */
    val configKeys by lazy { navArgs.baseIa?.split(",")?.toTypedArray() ?: emptyArray() }

    /**
     * A card tap sets this only when its radio was not yet checked, so repeat taps and rechecks
     * from refreshSelection show no toast. Whichever select path shows the toast clears it, so it
     * stays false between taps.
     */
    private var linkToastPending = false

    override fun initView() = with(binding) {
        headerBinding.title.text = getString(R.string.call_noti_setting)
        analytics.sendLog(safeContext, "", "CALAL")
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        refreshSelection()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
        ) {
            navigateBack()
        }
    }

    private fun setupListeners() = with(binding) {
        headerBinding.bankList.setDebouncedClick(lifecycleScope) {
            // Goes through the dispatcher so this click reaches the same callback that is
            // registered in onViewCreated.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Only the checked=true change acts. The select methods uncheck the other radio, and that
        // false event is ignored, which stops the two listeners from calling each other in turn.
        secondOptionRadio.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                selectPopup()
            }
        }
        firstOptionRadio.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                selectOem()
            }
        }

        clCallerPopup.setDebouncedClick(lifecycleScope) {
            // The flag is set before checking because setting isChecked fires the listener at once
            // when the state changes, and the select path reads and clears the flag.
            linkToastPending = !secondOptionRadio.isChecked
            secondOptionRadio.isChecked = true
        }
        clCallerOem.setDebouncedClick(lifecycleScope) {
            linkToastPending = !firstOptionRadio.isChecked
            firstOptionRadio.isChecked = true
        }
        llCallerPopupDetail.setDebouncedClick(lifecycleScope) {
            analytics.sendLog(requireContext(), "", *configKeys, "WINDW", "SETNG")
            // Appends this option's tags to the incoming keys, so keys ["A"] give "A,WINDW,SETNG".
            // The first argument is false here and true from the OEM row.
            navigateWithOptions(
                R.id.fragment_phone_detail,
                PhoneDetailArgs(false, (configKeys + "WINDW" + "SETNG").joinToString(",")).toBundle(),
            )
        }
        llCallerOemDetail.setDebouncedClick(lifecycleScope) {
            analytics.sendLog(requireContext(), "", *configKeys, "OEM", "SETNG")
            navigateWithOptions(
                R.id.fragment_phone_detail,
                PhoneDetailArgs(true, (configKeys + "OEM" + "SETNG").joinToString(",")).toBundle(),
            )
        }
        clCallerFullScreen.setDebouncedClick(lifecycleScope) {
            // The full-screen option can never be selected. A tap only shows an
            // unsupported-feature toast.
            requireContext().showUnsupportedToast("해당 기기에서는 사용할 수 없는 기능입니다.")
        }
    }

    private fun selectPopup() = with(binding) {
        clCallerPopup.setBackgroundResource(R.drawable.s_rounded_border_3883ff_10dp)
        llCallerPopupDetail.visibility = View.VISIBLE
        firstOptionRadio.isChecked = false
        clCallerOem.setBackgroundResource(R.drawable.s_rounded_border_bababa_10dp)
        llCallerOemDetail.visibility = View.GONE

        analytics.sendLog(safeContext, "", *configKeys, "WINDW", "ON")
        StatUtil.sendUserConfigStat(
            UserAppConfigList(
                "MEN",
                "",
                "",
                "",
                "",
                "CAL",
                "POP",
            ),
            false,
        )
        // Popup writes linkage mode 0 and turns linkage off. setOemLinkage skips its toast for
        // false, so the off toast is shown here.
        Utils.setLinkageMode(0)
        setOemLinkage(false)
        if (linkToastPending) {
            linkToastPending = false
            safeContext.showToast(getString(R.string.oem_linkaged_toast_link_off), Toast.LENGTH_SHORT)
        }
    }

    private fun selectOem() = with(binding) {
        clCallerOem.setBackgroundResource(R.drawable.s_rounded_border_3883ff_10dp)
        llCallerOemDetail.visibility = View.VISIBLE
        secondOptionRadio.isChecked = false
        clCallerPopup.setBackgroundResource(R.drawable.s_rounded_border_bababa_10dp)
        llCallerPopupDetail.visibility = View.GONE

        // OEM writes linkage mode 2. The analytics, the stat and the on toast come from
        // setOemLinkage(true).
        Utils.setLinkageMode(2)
        setOemLinkage(true)
    }

    /**
     * Applies the state for both values, but logs, sends the OEM stat and shows the on toast only
     * when enabling.
     */
    private fun setOemLinkage(checked: Boolean) {
        safeContext.applyLinkageState(checked)
        if (checked) {
            analytics.sendLog(requireContext(), "", *configKeys, "OEM", "ON")
            StatUtil.sendUserConfigStat(
                UserAppConfigList(
                    "MEN",
                    "",
                    "",
                    "",
                    "",
                    "CAL",
                    "OEM",
                ),
                false,
            )
            if (linkToastPending) {
                linkToastPending = false
                safeContext.showToast(getString(R.string.oem_linkaged_toast_link_on), Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * Runs on each resume. Because linkToastPending is false here, rechecking a radio reapplies
     * its mode without a toast.
     */
    fun refreshSelection() = with(binding) {
        Utils.refreshOemState(safeContext, safeContext.contentResolver)

        // Checking one option can change the linkage state, so it is read again for the other
        secondOptionRadio.isChecked = !Utils.isLinkageEnabled()
        firstOptionRadio.isChecked = Utils.isLinkageEnabled()
    }
}
