/*
 * Shows the results of a search held in a view model shared across the nav_main graph. It shows
 * either the three result sections (contacts, whowho, shops) joined in one list, or a URL layout
 * when all three are empty. One-shot view model events drive the rest: showing a toast, opening
 * the dialer through a deep link, opening a POI detail screen, and refreshing a section after more
 * results load. Each section's adapter is created lazily and is filled from the LiveData value it
 * finds at that moment.
 */
package com.melvevex.whowho.layer.presenters.home.search

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.recyclerview.widget.ConcatAdapter
import com.melvevex.whowho.common.EventObserver
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.navigateByDirections
import com.melvevex.whowho.extension.navigateTo
import com.melvevex.whowho.extension.navigateToUri
import com.melvevex.whowho.extension.popBackStack2
import com.melvevex.whowho.extension.setScopedClick
import com.melvevex.whowho.extension.show
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.extension.validateKeyword
import com.melvevex.whowho.layer.presenters.home.search.adapter.ContactSearchAdapter
import com.melvevex.whowho.layer.presenters.home.search.adapter.ShopSearchAdapter
import com.melvevex.whowho.layer.presenters.home.search.adapter.WhoWhoSearchAdapter
import com.melvevex.whowho.layer.presenters.main.MainFragment
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.DialerUri
import one.adconnection.sdk.internal.HomeSearchBinding
import one.adconnection.sdk.internal.RouterFragmentArgs
import one.adconnection.sdk.internal.SpacerAdapter
import one.adconnection.sdk.internal.emptyIfNull
import com.melvevex.whowho.extension.hide
import one.adconnection.sdk.internal.liveDataValueOr

@AndroidEntryPoint
class HomeSearchFragment : one.adconnection.sdk.internal.HiltDataBindingFragment<HomeSearchBinding>() {

    override val layoutResource: Int get() = R.layout.fragment_home_search

    // The home tab's instance, which ran the search (both screens are in nav_main).
    private val viewModel: HomeSearchViewModel by hiltNavGraphViewModels(R.id.nav_main)

    override fun initView() {
        // Hands the shared view model to the binding so the layout's expressions can read it.
        binding.setViewModel(viewModel)

        // When all three result lists are empty, the URL layout is shown and the list view and
        // header are hidden; otherwise the reverse. A null LiveData value counts as empty here.
        if ((viewModel.contactList.value.emptyIfNull().isEmpty() &&
                    viewModel.whowhoSearchList.value.emptyIfNull().isEmpty() &&
                    viewModel.shopList.value.emptyIfNull().isEmpty()
                    )
        ) {
            binding.listView.hide()
            binding.urlLayout.show()
            binding.headerDesc.hide()
            binding.headerCount.hide()

            // Only the empty-result branch passes the current keyword to validateKeyword; it may
            // be null if the LiveData holds no value yet.
            validateKeyword(viewModel.keyword.value)
        } else {
            // A spacer follows a section only when that section has items
            val concatAdapter = ConcatAdapter(
                contactAdapter,
                SpacerAdapter(viewModel.contactList.value.emptyIfNull().isNotEmpty()),
                whoWhoAdapter,
                SpacerAdapter(viewModel.whowhoSearchList.value.emptyIfNull().isNotEmpty()),
                shopAdapter
            )

            // The list gets its adapter only in this branch, so an empty result never builds the
            // concatenated list.
            binding.listView.apply {
                adapter = concatAdapter
            }

            binding.listView.show()
            binding.urlLayout.hide()
            binding.headerDesc.show()
            binding.headerCount.show()
        }
    }

    /**
     * Each adapter is built on first access, either here in initView or later by a more-event
     * observer. It submits a snapshot of the list taken at that moment; later changes reach it
     * only through the more events below.
     */
    val contactAdapter: ContactSearchAdapter by lazy {
        ContactSearchAdapter(viewModel, this).apply {
            submitList(liveDataValueOr(viewModel.contactList, emptyList()))
        }
    }
    val whoWhoAdapter: WhoWhoSearchAdapter by lazy {
        WhoWhoSearchAdapter(viewModel, this).apply {
            submitList(liveDataValueOr(viewModel.whowhoSearchList, ArrayList()))
        }
    }

    val shopAdapter: ShopSearchAdapter by lazy {
        ShopSearchAdapter(viewModel, this).apply {
            submitList(liveDataValueOr(viewModel.shopList, ArrayList()))
        }
    }


    /**
     * The number is turned into a dialer URI and navigated to as a deep link rather than through
     * an intent. The main screen's stored tab is cleared first, so the new main screen routes by
     * the link's keypad type and number.
     */
    fun openDialer(phoneNumber: String) {
        MainFragment.setFragmentTag("")
        navigateToUri(
            NavDeepLinkRequest.Builder.fromUri(Uri.parse(DialerUri.dialUri(phoneNumber))).build()
        )
    }

    /**
     * The detail route comes from SearchFragmentDirections, and only the POI id is passed to it.
     */
    fun openPoiDetail(poiId: String) {
        val action = SearchFragmentDirections.factory.actionToSearchResultDetail(poiId)
        navigateByDirections(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they stop receiving events once this fragment's
        // view is destroyed. A call event only shows the number as a toast.
        viewModel.callEvent.observe(viewLifecycleOwner, EventObserver<String> { phoneNumber ->
            getSafeContext().showToast(phoneNumber)
        })
        // Close and confirm both pop the back stack, returning to the previous screen.
        binding.close.setScopedClick(lifecycleScope) {
            popBackStack2()
        }
        binding.btnConfirm.setScopedClick(lifecycleScope) {
            popBackStack2()
        }
        // An sms event is routed to openDialer with the number it carries.
        viewModel.smsEvent.observe(viewLifecycleOwner, EventObserver<String> { phoneNumber ->
            openDialer(phoneNumber)
        })
        viewModel.poiClickEvent.observe(viewLifecycleOwner, EventObserver<String> { poiId ->
            openPoiDetail(poiId)
        })
        // The adapter is not given a new list; every row is rebound from the list it already
        // holds, and then the loading indicator is hidden. Reading shopAdapter here creates it if
        // initView took the empty branch.
        viewModel.shopMoreEvent.observe(viewLifecycleOwner, EventObserver<Unit> {
            shopAdapter.notifyDataSetChanged()
            hideLoading()
        })
        viewModel.whowhoMoreEvent.observe(viewLifecycleOwner, EventObserver<Unit> {
            whoWhoAdapter.notifyDataSetChanged()
            hideLoading()
        })

        // Opens the router screen with the text fragment's id as its argument, rather than
        // navigating to that fragment directly.
        binding.urlDescription.setScopedClick(scope = lifecycleScope) {
            navigateTo(R.id.router_fragment, RouterFragmentArgs(R.id.fragment_text).toBundle())
        }
    }
}
