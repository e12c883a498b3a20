/*
 * Presents a bottom sheet that lists contacts and reports the one picked to a caller-supplied
 * callback. newInstance stores the callback. initView clears the container's background and
 * attaches a ProtectInviteAdapter that shares the injected AdapterRepository. onViewCreated binds
 * ContactViewModel, opens the sheet fully expanded and observes the repository's
 * contactSelectData. Each selection emitted there is passed to the callback and then closes the
 * sheet.
 */
package com.melvevex.whowho.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.extension.setThrottledClick
import com.melvevex.whowho.layer.presenters.contact.ContactViewModel
import com.melvevex.whowho.statics.StaticsUtil
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.ContactBottomSheetBinding
import one.adconnection.sdk.internal.ProtectInviteAdapter

@AndroidEntryPoint
class ContactBottomDialog : one.adconnection.sdk.internal.HiltBottomDialogFragment2<ContactBottomSheetBinding>() {

    /**
     * Set only through newInstance; when it is null, a selection still dismisses the sheet without
     * reporting anything.
     */
    private var onContactSelected: ((ContactData) -> Unit)? = null

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    @Inject
    lateinit var staticsUtil: StaticsUtil

    @Inject
    lateinit var adapterRepository: AdapterRepository

    /**
     * Scoped to this fragment by viewModels(), so it lives only as long as this dialog instance.
     */
    private val contactViewModel by viewModels<ContactViewModel>()

    companion object {
        fun newInstance(onContactSelected: ((ContactData) -> Unit)?) = ContactBottomDialog().apply {
            this.onContactSelected = onContactSelected
        }
    }

    override fun initListener() {
        binding.ivContactSelectClosee.setThrottledClick(lifecycleScope) {
            dismiss()
        }
    }

    override fun initView() {
        // Clear the sheet container's background so only the layout's own background shows
        (requireView().parent as View).apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            // The sheet has no empty-list view of its own; a detached view takes the adapter's
            // empty-state toggling, so an empty list just shows nothing. Its rows are the picker's
            // (as the protect invite screen's): a tap selects the contact, which this sheet observes.
            adapter = ProtectInviteAdapter(View(requireContext()), adapterRepository).apply {
                // Enabled inside apply, before the adapter is assigned, because RecyclerView
                // rejects this change once the adapter has observers.
                setHasStableIds(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the bottom sheet style to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(contactViewModel)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // With fit-to-contents off, the expanded sheet's top sits expandedOffset (300 px)
            // below the parent's top, and the sheet opens straight in that state.
            isFitToContents = false
            expandedOffset = 300
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Observed with viewLifecycleOwner, so the observer is dropped when this view is
        // destroyed.
        adapterRepository.contactSelectData
            .observe(viewLifecycleOwner) {
                // The cast throws if the live data ever emits null.
                onContactSelected?.invoke(it as ContactData)
                dismiss()
            }
    }

    override fun layoutResource() = R.layout.dialog_contact_bottom_sheet

}
