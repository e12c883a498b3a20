/*
 * Lets the user pick a contact for speed dial and returns it to the screen that opened this one.
 * The same injected repository is passed to the list adapter, and its contactSelectData is
 * observed here. Each emission is posted as a fragment result under a single key, and then the
 * screen navigates back.
 */
package com.melvevex.whowho.layer.presenters.keypad

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.onClickInScope
import com.melvevex.whowho.layer.presenters.contact.ContactViewModel
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.BaseBindingFragment
import one.adconnection.sdk.internal.SpeedDialAdapter
import one.adconnection.sdk.internal.SpeedDialSearchBinding

@AndroidEntryPoint
class SpeedDialSearchFragment : BaseBindingFragment<SpeedDialSearchBinding>() {

    @Inject
    lateinit var adapterRepository: AdapterRepository

    override val layoutResource: Int = R.layout.fragment_speed_dial_search

    /**
     * The view model is scoped to this fragment, so it is created again whenever the screen is
     * opened.
     */
    private val contactViewModel by viewModels<ContactViewModel>()

    override fun initView() {
        binding.toolbar.title.text = getString(R.string.speed_dial_setting_title)
        with(binding.recyclerView) {
            // The list's own size does not depend on how many contacts the adapter holds.
            setHasFixedSize(true)
            adapter = SpeedDialAdapter(binding.layoutEmpty, adapterRepository).apply {
                // Stable ids must be set before the adapter is attached, which apply does here
                // before the assignment.
                setHasStableIds(true)
            }
        }
    }

    override fun initListener() {
        binding.toolbar.bankList.onClickInScope(lifecycleScope) {
            navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(contactViewModel)
        // The list shows the phone's contacts, read as the contacts tab reads them.
        contactViewModel.loadContacts()

        // Hands the picked contact back to the caller and closes this screen.
        adapterRepository.contactSelectData.observe(viewLifecycleOwner) { contact ->
            setFragmentResult(
                "SPEED_DIAL_SEARCH_KEY", bundleOf(
                    "SPEED_DIAL_SEARCH_KEY" to contact
                )
            )
            // The result is set first, so the caller receives it once it is back on top.
            navigateBack()
        }
    }
}
