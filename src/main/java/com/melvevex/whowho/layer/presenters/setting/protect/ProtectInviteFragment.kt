/*
 * Shows a contact list from which the user picks someone to send a protect invitation to, with the
 * title and empty-state text chosen by navArgs.type. ProtectInviteAdapter and this fragment share
 * adapterRepository: a tapped contact is emitted on contactSelectData, which this fragment
 * observes to show a confirmation dialog. Confirming calls protectViewModel.requestUserAgree, and
 * its outcome returns through liveError as a toast or through liveMessageEvent as a bottom sheet.
 * Every analytics event is sent as selectedNumbers followed by action tags.
 */
package com.melvevex.whowho.layer.presenters.setting.protect

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.dialog.CommonDialogFragment
import com.melvevex.whowho.dialog.CommonDialogModel
import com.melvevex.whowho.dialog.ProtectSendBottomDialog
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.setThrottledClickListener
import com.melvevex.whowho.layer.presenters.contact.ContactViewModel
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.ProtectInviteHiltBaseFragment
import one.adconnection.sdk.internal.ContactFragmentBinding
import one.adconnection.sdk.internal.ProtectInviteAdapter
import one.adconnection.sdk.internal.ProtectInviteArgs
import splitties.toast.toast

@AndroidEntryPoint
class ProtectInviteFragment : ProtectInviteHiltBaseFragment<ContactFragmentBinding>() {
    override val layoutResource: Int = R.layout.fragment_protect_invite

    /**
     * Shared with the adapter built in initView; its contactSelectData carries the list selection
     * back to this fragment.
     */
    @Inject
    lateinit var adapterRepository: AdapterRepository

    private val contactViewModel by viewModels<ContactViewModel>()

    private val protectViewModel by viewModels<ProtectViewModel>()

    private val navArgs by navArgs<ProtectInviteArgs>() // type 0:내가 보호, 1: 보호받는

    @Inject
    lateinit var analytics: AnalyticsUtil
    /**
     * Holds at most the one number taken from navArgs and prefixes every analytics params array;
     * as a fragment field it outlives a recreated view, which is why it is filled only while
     * empty.
     */
    private val selectedNumbers = arrayListOf<String>()

    override fun initListener() {
        binding.toolbarBinding.bankList.setThrottledClickListener(lifecycleScope) { navigateBack() }
    }

    override fun initView() {
        // Type 1 gets the protected title; type 0 and any other value get the protecting title.
        val titleString = when (navArgs.type) {
            0 -> getString(R.string.protect_invite_protecting_title)

            1 -> getString(R.string.protect_invite_protected_title)

            else -> getString(R.string.protect_invite_protecting_title)
        }

        binding.toolbarBinding.title.setText(titleString)

        val descriptionString = when (navArgs.type) {
            0 -> getString(R.string.protect_invite_ward_info)

            1 -> getString(R.string.protect_invite_guard_info)

            else -> getString(R.string.protect_invite_protecting_title)
        }

        binding.emptyDescriptionText.setText(descriptionString)

        // Despite the name this is the RecyclerView itself, not a layout manager.
        val layoutManager = binding.contactRecyclerView
        layoutManager.setHasFixedSize(true)
        val container = binding.layoutEmpty
        // The adapter receives the empty-state container and the shared repository.
        val adapter = ProtectInviteAdapter(container, adapterRepository)
        // RecyclerView refuses setHasStableIds once the adapter has registered observers, so this
        // must come before the adapter is attached.
        adapter.setHasStableIds(true)
        layoutManager.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(contactViewModel)
        if (selectedNumbers.isEmpty()) {
            try {
                // A blank number is skipped, leaving the list empty and the events unprefixed.
                navArgs.number.takeIf { it.isNotBlank() }?.let { selectedNumbers.add(it) }
            } catch (e: java.lang.Exception) {
            }
        }

        binding.searchEditText.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged(
                v,
                hasFocus
            )
        }

        protectViewModel.liveError.observe(viewLifecycleOwner) { onProtectStateChanged(it) }
        protectViewModel.liveMessageEvent.observe(viewLifecycleOwner) {
            ProtectSendBottomDialog
                .newInstance(it)
                .show(parentFragmentManager, toString())
        }

        // Each selection logs an event, then asks for confirmation in a dialog.
        adapterRepository.contactSelectData.observe(viewLifecycleOwner) { contact ->
            contact as ContactData
            // With selectedNumbers ["A"] this sends ["A", "SELEC"]; with an empty list just
            // ["SELEC"].
            analytics.logEvents(
                params = (selectedNumbers + "SELEC").toTypedArray()
            )
            // Unlike the title, only type 0 gets the protecting text here; every other type gets
            // the protected one.
            val messageFormat = if (navArgs.type == 0) {
                getString(R.string.format_protect_invite_protecting)
            } else {
                getString(R.string.format_protect_invite_protected)
            }
            val message = messageFormat.format(contact.name)
            val okText = getString(R.string.protect_invite_ok)
            val cancelText = getString(R.string.protect_invite_cancel)
            // Only message, cancel and OK text are given; every other field takes its default.
            val model = CommonDialogModel(null, message, null, cancelText, okText, 0, 0, null, 0, false, null, false, 4069, null)
            val dialog = CommonDialogFragment.create(
                model,
                cancelCallback = {
                    analytics.logEvents(
                        params = (selectedNumbers + "SELEC" + "CANCL").toTypedArray()
                    )
                },
                okCallback = {
                    analytics.logEvents(
                        params = (selectedNumbers + "SELEC" + "OK").toTypedArray()
                    )
                    protectViewModel.requestUserAgree(navArgs.protectType, navArgs.type, contact.phoneNumber)
                }
            )
            // Back press and outside touches no longer dismiss it, so the user must pick cancel or
            // OK.
            dialog.isCancelable = false
            dialog.show(parentFragmentManager, toString())
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }
    }

    /**
     * Logs on both gaining and losing focus, since hasFocus is not checked.
     */
    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        analytics.logEvents(params = (selectedNumbers + "INPUT").toTypedArray())
    }

    // The server answers with a result code or a ready-made message text
    private fun onProtectStateChanged(state: Any?) {
        // For example, 5100 becomes the already-registered text, while 5101 and 5001 share the
        // already-requested text; any other value passes through unchanged, so only a String is
        // shown and an unknown code or null shows nothing.
        val messageText = when (state) {
            5100 -> getString(R.string.protect_msg_already_regist)
            5101 -> getString(R.string.protect_msg_already_request)
            5001 -> getString(R.string.protect_msg_already_request)

            else -> state
        }
        if (messageText is String) {
            requireContext().toast(messageText)
        }
    }
}
