/*
 * Shows a screen for sharing a phone number's entry, and reacts to the results that
 * ReportViewModel publishes. initView turns the navigation argument into a dialable number, posts
 * it to the view model and stores it in the binding, where the share callbacks read it back.
 * Clicks and dialog buttons call the view model's postShareAdd or postShareDel, and LiveData
 * observers registered in onViewCreated turn the outcomes into analytics events, toasts and
 * navigation back. The window's soft-input mode is switched to resize in initView and restored in
 * onDestroyView.
 */
package com.melvevex.whowho.layer.presenters.report

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.dialog.CustomDialogFragment
import com.melvevex.whowho.dialog.CustomDialogModel
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.navigateDeeplink
import com.melvevex.whowho.extension.setThrottledClickListener
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.extension.toDialableNumber
import com.melvevex.whowho.manager.LineInfoManager
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import com.lorrera.sdk.R as LorreraR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.DeepLinkUtil
import one.adconnection.sdk.internal.ReportShareBinding
import one.adconnection.sdk.internal.ReportShareFragmentArgs
import one.adconnection.sdk.internal.liveDataValueOr

@AndroidEntryPoint
class ReportShareFragment : one.adconnection.sdk.internal.HiltInjectedFragment3<ReportShareBinding>() {

    @Inject
    lateinit var lineInfoManager: LineInfoManager

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    private val navArgs: ReportShareFragmentArgs by navArgs()
    private val viewModel: ReportViewModel by viewModels()
    /**
     * Holds the activity's soft-input mode from before this screen, so onDestroyView can put it
     * back; it keeps this default until initView runs.
     */
    private var originalSoftInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING

    override val layoutResource: Int = R.layout.fragment_report_share

    override fun initListener() {
        // The throttled listener runs on lifecycleScope, and the lookup needs its own coroutine
        // because first() suspends until the line-info flow emits.
        binding.shareButton.setThrottledClickListener(lifecycleScope) {
            lifecycleScope.launch {
                // With apply, the first emitted value becomes this, and that value may be null; a
                // missing binding number is looked up as "".
                lineInfoManager.invoke(binding.phoneNumber?: "").first().apply {
                    // Share right away unless the number is known and neither spam nor already shared
                    if (this == null || this.isSpam() || this.isShare()) {
                        viewModel.postShareAdd(binding.phoneNumber ?: "")
                    }
                }
            }
        }
    }

    override fun initView() {
        // Read before the mode is changed below, or the resize mode itself would be saved; it
        // falls back to 0 when there is no activity or window.
        originalSoftInputMode = activity?.window?.attributes?.softInputMode ?: 0
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        analyticsUtil.sendEvent("SHARE")
        binding.reportHeader.title.text = getString(R.string.title_report_share)

        binding.reportHeader.bankList.setThrottledClickListener(lifecycleScope) {
            analyticsUtil.sendEvent("SHARE", "BACK")
            navigateBack()
        }

        // The same string is used both as the view model's share key and as the bound number that
        // later postShareAdd calls and the spam deep link read.
        navArgs.phoneNumber?.toDialableNumber().toString().also {
            viewModel.postShareInfo(it)
            binding.phoneNumber = it
        }

        binding.editText.setOnFocusChangeListener { view, hasFocus ->
            logDebug("onFocusChange: $hasFocus", "@@_ReportShareFragment")
            // Each focus change of the edit text is passed to the view model as its loading flag.
            viewModel.setLoadingFlag(hasFocus)
        }
    }

    override fun onDestroyView() {
        activity?.window?.setSoftInputMode(originalSoftInputMode)
        // The safeAddStatus observer may have disabled the edit text, so it is enabled again
        // before the view goes away.
        Utils.setEditTextEnabled(binding.editText, true)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the binding variables that the layout's expressions read.
        binding.setUtils(Utils)
        binding.setViewModel(viewModel)

        binding.imageButton.setThrottledClickListener(lifecycleScope) {
            getSafeContext().showToast(getString(R.string.hint_add_share_msg))
        }

        // Each pending result is put into the ban-keyword format string and shown as a toast.
        viewModel.pendingResult.observe(viewLifecycleOwner) {
            getSafeContext().showToast(
                String.format(getString(R.string.format_ban_keyword), it)
            )
        }
        // The screen closes on both outcomes; only the analytics labels differ, and true also
        // shows the success toast.
        viewModel.phoneStatus.observe(viewLifecycleOwner) {
            if (it) {
                analyticsUtil.sendEvent("SHARE", "INPUT", "SAVE", "REGTR")
                getSafeContext().showToast(getString(R.string.regist_successed))
                navigateBack()
            } else {
                analyticsUtil.sendEvent("SHARE", "INPUT", "CANCL")
                navigateBack()
            }
        }

        // Only true is handled, as a successful delete; false is ignored.
        viewModel.dialogState.observe(viewLifecycleOwner) {
            if (it) {
                getSafeContext().showToast(getString(R.string.delete_successed))
                navigateBack()
            }
        }

        // A true status moves focus to the edit text and places the cursor after its last
        // character.
        viewModel.loadingStatus.observe(viewLifecycleOwner) {
            viewModel.apply {
                if (it) {
                    analyticsUtil.sendEvent("SHARE", "EDIT")
                    binding.editText.apply {
                        requestFocus()
                        setSelection(text?.length ?: 0)
                    }
                }
            }
        }

        viewModel.safeAddStatus.observe(viewLifecycleOwner) {
            viewModel.apply {
                if (it) {
                    analyticsUtil.sendEvent("SHARE", "INPUT")
                }
                // The edit text is disabled while safeAddStatus is true and enabled while it is
                // false.
                Utils.setEditTextEnabled(binding.editText, it.not())
            }
        }

        // Judgement call: finishEvent carries no message (Unit) and the view model has no other
        // message for it, so the event only closes the screen, as its name says.
        viewModel.finishEvent.observe(viewLifecycleOwner) {
            navigateBack()
        }

        viewModel.shareAddResult.observe(viewLifecycleOwner) { isValidPhone: Boolean ->
            viewModel.apply {
                // The label depends on the current loading status, read as false when unset; for
                // example, a loading status of true sends SHARE and INPUT.
                analyticsUtil.sendEvent("SHARE", if (liveDataValueOr(loadingStatus, false)) "INPUT" else "SAVE")

                // A true result asks for a plain share confirmation, and a false result offers
                // sharing together with a spam report.
                if (isValidPhone) {
                    showConfirmShareDialog()
                } else {
                    showConfirmShareAndSpamDialog()
                }
            }
        }

        // Asks before deleting; only the ok button calls postShareDel, with the argument's
        // dialable number, or "" when there is none.
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            analyticsUtil.sendEvent("SHARE", "EDIT", "DEL")
            // Title, cancel and ok text; flags 1010 leave the message and the rest at their defaults.
            CustomDialogModel(
                getString(R.string.delete_my_share),
                null,
                getString(LorreraR.string.cancel),
                getString(LorreraR.string.ok),
                null, 0, null, false, null, false, 1010, null
            ).also { model ->
                showDialog(
                    model = model,
                    cancel = {
                        analyticsUtil.sendEvent("SHARE", "EDIT", "DEL", "NO")
                    },
                    ok = {
                        analyticsUtil.sendEvent("SHARE", "EDIT", "DEL", "YES")
                        viewModel.postShareDel(navArgs.phoneNumber?.toDialableNumber() ?: "")
                    }
                )
            }
        }

        viewModel.searchText.observe(viewLifecycleOwner) {
            // At 26 or more characters the text is cut to its first 25 and the cursor set at 25;
            // for example, 30 typed characters keep 0 to 24, while exactly 25 pass unchanged.
            if (it.length >= 26) {
                getSafeContext().showToast("최대 입력 가능 글자 수를 초과하였습니다.")
                binding.editText.setText(it.substring(0, 25))
                binding.editText.setSelection(25)
            }
        }
    }

    /**
     * Unlike the other share paths, ok here posts the number taken from the navigation argument
     * and not the bound one.
     */
    private fun showConfirmShareDialog() {
        showDialog(
            CustomDialogModel(
                getString(R.string.reg_share_data),
                getString(R.string.hint_add_share_msg),
                getString(LorreraR.string.cancel),
                getString(R.string.share),
                null, 0, null, false, null, false, 1008, null
            ),
            cancel = {
                analyticsUtil.sendEvent("SHARE", "SAVE", "NO")
            },
            ok = {
                analyticsUtil.sendEvent("SHARE", "SAVE", "YES")
                viewModel.postShareAdd(navArgs.phoneNumber?.toDialableNumber() ?: "")
            }
        )
    }

    /**
     * Both buttons post the share. Ok also opens the spam-report deep link for the same bound
     * number, and the dialog is tagged with this fragment's toString.
     */
    private fun showConfirmShareAndSpamDialog() {
        CustomDialogFragment.create(
            // Title, cancel, ok and sub-button text; flags 754 leave the message, search, colour,
            // type, highlight and cancelable at their defaults. (The model has no check-box
            // field.)
            CustomDialogModel(
                getString(R.string.report_share_msg),
                null,
                requireContext().getString(R.string.report_share_btn_cancel),
                requireContext().getString(R.string.report_share_btn_ok_share_and_spam),
                null, 0, null, false, getString(LorreraR.string.cancel), false, 754, null
            ),
            cancelCallback = {
                analyticsUtil.sendEvent("SHARE", "INPUT", "SAVE", "REGTR")
                viewModel.postShareAdd(binding.phoneNumber ?: "")
            },
            okCallback = {
                analyticsUtil.sendEvent("SHARE", "INPUT", "SAVE", "WSPAM")
                viewModel.postShareAdd(binding.phoneNumber ?: "")
                navigateDeeplink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(DeepLinkUtil.getSpamReportLink(binding.phoneNumber ?: ""))).build())
            }
        ).show(childFragmentManager, this.toString())
    }

    /**
     * Creates the dialog and shows it on the child fragment manager, tagged with the dialog
     * class's simple name.
     */
    private fun showDialog(
        model: CustomDialogModel,
        cancel: (() -> Unit),
        ok: (() -> Unit)
    ) {
        CustomDialogFragment.create(
            model = model,
            cancelCallback = cancel,
            okCallback = ok
        ).show(childFragmentManager, CustomDialogFragment::class.java.simpleName)
    }
}
