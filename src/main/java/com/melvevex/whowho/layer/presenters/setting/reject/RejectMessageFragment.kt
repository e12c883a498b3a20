/*
 * Lists reject messages and lets the user edit one in a dialog. initView sets up the adapter, back
 * handling and the header click, then asks the view model to load the messages. onViewCreated
 * observes rejectMessages and submits each new list to the adapter. Clicking a row opens an
 * AlertDialog with the row's text ready to edit; pressing OK with non-empty text sends the old and
 * new texts to updateRejectMessage. Analytics events use the baseIa path extended with MEET, then
 * CANCL or OK.
 */
package com.melvevex.whowho.layer.presenters.setting.reject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.onSingleClick
import com.melvevex.whowho.extension.showToast
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.ViewDataBindingBase3
import androidx.fragment.app.viewModels
import one.adconnection.sdk.internal.PopupBinding
import one.adconnection.sdk.internal.RejectMessageFragmentArgs

@AndroidEntryPoint
class RejectMessageFragment : Hilt_RejectMessageFragment<PopupBinding>() {
    /**
     * Hilt injects this through the AndroidEntryPoint annotation; it must not be read before
     * injection.
     */
    @Inject
    lateinit var analytics: AnalyticsUtil
    override val layoutResource: Int get() = R.layout.fragment_reject_message
    private val viewModel by viewModels<RejectMessageViewModel>()
    private val navArgs: RejectMessageFragmentArgs by navArgs()
    // Base analytics path from the navigation argument, split on commas
    val baseIa: Array<String> by lazy {
        // For example, keywords "A,B" gives ["A", "B"], and null keywords gives an empty array.
        navArgs.keywords?.split(",")?.toTypedArray() ?: emptyArray()
    }
    /**
     * Built lazily on first access, then reused for the life of the fragment instance, including
     * when its view is recreated.
     */
    private val rejectMessageAdapter: RejectMessageAdapter by lazy {
        RejectMessageAdapter(
            coroutineScope = lifecycleScope,
            onMessageClick = { message ->
                val builder = androidx.appcompat.app.AlertDialog.Builder(
                    requireContext(),
                    R.style.CustomAlertTheme
                )
                builder.setCancelable(true)
                // edit_reject_message_layout binds to ConfirmDialogBinding3, whose base is
                // ViewDataBindingBase3.
                val popupBinding = DataBindingUtil.bind<ViewDataBindingBase3>(
                    LayoutInflater
                        .from(context)
                        .inflate(R.layout.edit_reject_message_layout, null)
                )
                builder.setView(popupBinding?.root)
                val dialog = builder.create()
                dialog.show()

                analytics.sendEvent(
                    requireContext(),
                    "",
                    *(baseIa + "MEET")
                )
                popupBinding?.run {
                    // Puts the clicked message text in the editor; this block runs only when the
                    // bind call returned a binding.
                    etMessage.setText(message.message)
                    tvCancel.onSingleClick(lifecycleScope) {
                        // With keywords "A,B", the cancel event is sent with the path A, B, MEET,
                        // CANCL.
                        analytics.sendEvent(
                            requireContext(),
                            "",
                            *(baseIa + "MEET" + "CANCL")
                        )
                        dialog.dismiss()
                    }
                    tvOk.onSingleClick (lifecycleScope) {
                        // Only a zero-length entry is refused; the dialog stays open so the user
                        // can type a message.
                        if (etMessage.text.toString().isEmpty()) {
                            showToast(
                                getSafeContext(),
                                (getString(R.string.incall_setting_need_reject_msg)),
                                Toast.LENGTH_SHORT
                            )
                        } else {
                            analytics.sendEvent(
                                requireContext(),
                                "",
                                *(baseIa + "MEET" + "OK")
                            )
                            // Passes the original text first and the edited text second; the
                            // dialog is dismissed right after the call.
                            viewModel.updateRejectMessage(
                                message.message,
                                etMessage.text.toString()
                            )
                            dialog.dismiss()
                        }

                    }
                }
            }
        )
    }

    override fun initView() {
        binding.includedBinding.title.text = getString(R.string.reject_message)
        // This screen uses neither the layout's button nor its divider, so both are hidden.
        binding.button.visibility = View.GONE
        binding.divider.visibility = View.GONE
        binding.recyclerView.apply {
            adapter = rejectMessageAdapter
            setHasFixedSize(true)
        }
        // Tied to viewLifecycleOwner so the callback is removed when the view is destroyed and
        // does not pile up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateUp()
        }
        event()
        // The results arrive through rejectMessages, which observer() registers.
        viewModel.getRejectMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observer()
    }

    private fun navigateUp() {
        navigateBack()
    }

    private fun event() {
        // On this screen the header's bankList view works as a back button.
        binding.includedBinding.bankList.onSingleClick(lifecycleScope) {
            navigateBack()
        }
    }

    private fun observer() {
        // Submits a fresh copy, because ListAdapter skips diffing when it receives the same list
        // instance it already holds.
        viewModel.rejectMessages.observe(viewLifecycleOwner) { messages ->
            rejectMessageAdapter.submitList(messages.toMutableList())
        }
    }

}
