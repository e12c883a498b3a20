/*
 * Runs the keypad settings screen. It binds one DialerSettingViewModel to the layout, asks it to
 * refresh, then reacts to the view model's observable events by opening selection dialogs, a
 * custom prefix dialog or a deep link. Each choice is logged to analytics under a path made of the
 * navigation argument plus a per-setting code, and the chosen value goes back to the view model to
 * be stored. The toolbar button and system back both end in navigateBack.
 */
package com.melvevex.whowho.layer.presenters.setting.dialer

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.dialog.DialogHelper
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.navigateDeeplink
import com.melvevex.whowho.extension.safeContext
import com.melvevex.whowho.extension.setThrottledClickListener
import com.melvevex.whowho.extension.showListSelectDialog
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.ActionCallback
import one.adconnection.sdk.internal.ContentBinding2
import one.adconnection.sdk.internal.DialerSettingFragmentArgs
import androidx.fragment.app.viewModels
import one.adconnection.sdk.internal.HiltDialerSettingFragment
import one.adconnection.sdk.internal.UrlHelper
import one.adconnection.sdk.internal.intOrDefault

@AndroidEntryPoint
class DialerSettingFragment : HiltDialerSettingFragment<ContentBinding2>() {

    @Inject
    lateinit var prefs: AppSharedPreferences
    @Inject
    lateinit var analytics: AnalyticsUtil
    private val layoutRes = R.layout.fragment_dialer_setting

    override val layoutResource: Int get() = layoutRes

    private val args: DialerSettingFragmentArgs by navArgs()

    private val viewModel: DialerSettingViewModel by viewModels<DialerSettingViewModel>()

    override fun initView() {
        // The same view model fills both binding variables, so the detail and page parts of the
        // layout read one shared state.
        binding.setDetailViewModel(viewModel)
        binding.setPageViewModel(viewModel)

        viewModel.refreshSettings()
    }

    // Analytics path prefix taken from the comma-separated navigation argument
    val baseIa: Array<String> by lazy {
        // Lazy, so the argument is read on first use. For example, "A,B" gives ["A","B"], and a
        // null argument gives an empty array, so events then carry only the setting codes.
        args.numbers?.split(",")?.toTypedArray() ?: arrayOf()
    }

    private fun setupToolbar() {
        binding.toolbar.title.text = getString(R.string.keypad_setting)
        binding.toolbar.bankList.setThrottledClickListener(lifecycleScope) {
            // Goes through the dispatcher so the toolbar button reaches the callback registered
            // below, just like the system back key.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view and a recreated
        // view does not stack a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Each emitted index opens the dialer_prefix list with that entry preselected.
        viewModel.prefixIndex.observe(viewLifecycleOwner) { index ->
            analytics.logEvent(safeContext, "", *baseIa, "PRENM")

            showListSelectDialog(
                resources.getStringArray(R.array.dialer_prefix).toList(),
                getString(R.string.dialer_prefix_number),
                index!!
            ) { selectedIndex ->
                when (selectedIndex) {
                    // Only choices 0 to 2 get a sub-code logged. Every choice is still passed to
                    // onPrefixSelected.
                    0 -> analytics.logEvent(safeContext, "", *baseIa, "PRENM", "OFF")
                    1 -> analytics.logEvent(safeContext, "", *baseIa, "PRENM", "MOBIL")
                    2 -> analytics.logEvent(safeContext, "", *baseIa, "PRENM", "DRTWT")
                }
                viewModel.onPrefixSelected(selectedIndex)
            }
        }

        // The emitted value is ignored. The preselection comes from the stored
        // SPU_K_KEYPAD_ONEHAND value, with -1 when it is unset.
        viewModel.oneHandIndex.observe(viewLifecycleOwner) {
            analytics.logEvent(safeContext, "", *baseIa, "ONEHD")
            showListSelectDialog(
                resources.getStringArray(R.array.dialer_onehand).toList(),
                getString(R.string.dialer_one_hand),
                prefs.get<Int>("SPU_K_KEYPAD_ONEHAND", -1).intOrDefault()
            ) { selectedIndex ->
                when (selectedIndex) {
                    0 -> analytics.logEvent(safeContext, "", *baseIa, "ONEHD", "OFF")
                    1 -> analytics.logEvent(safeContext, "", *baseIa, "ONEHD", "LFTMD")
                    2 -> analytics.logEvent(safeContext, "", *baseIa, "ONEHD", "RGTMD")
                }
                viewModel.saveOneHandIndex(selectedIndex)
            }
        }

        viewModel.dialogEvent.observe(viewLifecycleOwner) {
            analytics.logEvent(safeContext, "", *baseIa, "KPDST")
            // The event code is appended to the analytics path to build the target. For example,
            // ["A"] builds a URL from ["A","KPDST"].
            navigateDeeplink(
                NavDeepLinkRequest.Builder.fromUri(Uri.parse(UrlHelper.buildUrl(baseIa + "KPDST"))).build()
            )
        }

        viewModel.customPrefixEvent.observe(viewLifecycleOwner) {
            // The dialog hands back the entered text, which is cast to String and saved as the
            // custom prefix.
            DialogHelper.INSTANCE.createPrefixDialog(requireActivity(), object : ActionCallback<Any?> {
                override fun invoke(mobileNumber: Any?) {
                    viewModel.saveCustomPrefix(mobileNumber as String)
                }
            }).show()
        }

        // Only logs the new toggle state as ON or OFF. Nothing is saved from here.
        viewModel.soundToggle.observe(viewLifecycleOwner) { isChecked ->
            analytics.logEvent(safeContext, "", *baseIa, "KPDSD", if (isChecked!!) "ON" else "OFF")
        }
    }


}
