/*
 * Shows a search screen's results in one RecyclerView that mixes device contacts (ContactData)
 * with place results (SearchListProfile), picking the row type by each item's class. Each holder
 * pushes its item into a data-binding layout and then adjusts visibility, text and click handlers
 * that the layout alone does not set. Every click is sent back to the hosting SearchFragment, and
 * current screen flags are read from SearchViewModel.uiStateFlow while a row binds. So a row only
 * reflects flag changes when it is bound again.
 */
package com.melvevex.whowho.layer.presenters.search

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseViewHolder
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.data.vo.SearchListResponse.SearchListProfile
import com.melvevex.whowho.di.entrypoint.AnalyticsInterface
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.extension.makeCall
import com.melvevex.whowho.extension.setOnSafeClick
import com.melvevex.whowho.widget.RoundedImageView
import com.whox2.lguplus.R
import dagger.hilt.android.EntryPointAccessors
import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.ContactBindingBase
import kotlinx.coroutines.CoroutineScope
import one.adconnection.sdk.internal.InitialAvatarDrawable
import one.adconnection.sdk.internal.ContactDiffCallback2
import one.adconnection.sdk.internal.SearchResultItemBinding
import one.adconnection.sdk.internal.loadImage
import one.adconnection.sdk.internal.orEmptyString

/**
 * Diffing goes through ContactDiffCallback2.instance. The fragment parameter is cast to
 * SearchFragment inside click handlers and while binding names, so in practice it must be a
 * SearchFragment.
 */
class SearchAdapter(
    private val fragment: Fragment,
    private val viewModel: SearchViewModel,
    private val adapterRepository: AdapterRepository,
    private val coroutineScope: CoroutineScope,
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(ContactDiffCallback2.instance) {

    /**
     * Resolved from the application's Hilt component when the adapter is constructed, so
     * WhoWhoApp.getInstance() must already be available by then.
     */
    private val analyticsInterface: AnalyticsInterface =
        EntryPointAccessors.fromApplication(
            WhoWhoApp.getInstance().applicationContext,
            AnalyticsInterface::class.java,
        )
    val analyticsUtil: AnalyticsUtil = analyticsInterface.analyticsUtil

    private val preferenceInterface =
        EntryPointAccessors.fromApplication(
            WhoWhoApp.getInstance().applicationContext,
            PreferenceInterface::class.java,
        )
    private val appSharedPreferences: AppSharedPreferences = preferenceInterface.appSharedPreference

    /**
     * Declared inner so that binding can reach the adapter's fragment, viewModel and
     * coroutineScope.
     */
    inner class SearchContactViewHolder(
        private val contactBinding: ContactBindingBase,
    ) : BaseViewHolder<Any>(contactBinding) {
        fun bindContact(item: ContactData) {
            contactBinding.setContactData(item)
            // Data binding needs a lifecycle owner to observe live values in the layout. The
            // fragment's view lifecycle is used so those observers stop when its view is
            // destroyed.
            contactBinding.lifecycleOwner = fragment.viewLifecycleOwner

            val profileView: RoundedImageView = contactBinding.iconContactItemUserProfile
            // The avatar background is chosen by the contact id modulo the palette size. For
            // example, id 7 with a 5-colour palette gives index 2.
            val bgColors = profileView.context.resources.getIntArray(R.array.contact_profile_bg)
            // A stored photo URI wins. Otherwise loadImage gets a generated initials drawable.
            val drawable =
                item.photoUri ?: InitialAvatarDrawable(
                    profileView.context,
                    item.name.orEmptyString(),
                    20,
                    -1,
                    bgColors[item.id.toInt() % bgColors.size],
                )
            profileView.loadImage(drawable)

            // highlightMatches may return null, in which case the plain name is shown.
            contactBinding.tvName.text =
                (fragment as SearchFragment).highlightMatches(item.name.orEmptyString()) ?: item.name

            // A recycled view may have shown the other row kind, so each branch sets divider, call
            // button and row click explicitly.
            if (item.rowType == 0) { // 헤더
                contactBinding.dividerBinding.root.isVisible =
                    viewModel.uiStateFlow.value.isHeaderVisible
                contactBinding.btnSearchContactCall.visibility = View.GONE
                contactBinding.contactItemLayout.setOnClickListener(null)
            } else { // 아이템
                contactBinding.dividerBinding.root.visibility = View.GONE
                contactBinding.btnSearchContactCall.visibility = View.VISIBLE

                // The row and call click listeners are set only for item rows; a header clears the
                // row's listener and hides the call button, so it calls no earlier row's number.
                contactBinding.contactItemLayout.setOnSafeClick(coroutineScope) {
                    (fragment as SearchFragment).navigateToDial(item.phoneNumber)
                }

                contactBinding.btnSearchContactCall.setOnSafeClick(coroutineScope) {
                    fragment.requireContext().makeCall(item.phoneNumber)
                }
            }
        }

        /**
         * Same path as onBindViewHolder, reached through BaseViewHolder's generic bind.
         */
        override fun bind(obj: Any) {
            bindContact(obj as ContactData)
        }
    }

    /**
     * Binds place rows and the single header profile that carries the sort and location controls.
     */
    inner class SearchResultViewHolder(
        private val resultBinding: SearchResultItemBinding,
    ) : BaseViewHolder<Any>(resultBinding) {
        fun bindProfile(item: SearchListProfile) {
            resultBinding.setProfile(item)

            // A profile whose category code is the header marker is the sort and location header,
            // not a real place. It sets up only the filter and location controls and clears the
            // place click a recycled place row left on the root.
            if (item.categoryCd == CATEGORY_HEADER) {
                resultBinding.layoutRoot.setOnClickListener(null)
                val isLocationEnabled = viewModel.uiStateFlow.value.isLocationEnabled
                // The two sort labels are selected from isLocationEnabled: tvTag when location is
                // on, tvCount when it is off.
                resultBinding.tvCount.isSelected = !isLocationEnabled
                resultBinding.tvTag.isSelected = isLocationEnabled

                // These two location controls run their handlers in fragment.lifecycleScope, while
                // the other controls use the scope passed to the adapter.
                resultBinding.tvTime.setOnSafeClick(fragment.lifecycleScope) {
                    if (fragment is SearchFragment) {
                        fragment.requestLocation()
                    }
                }
                resultBinding.iconUserLocationSearchResultItem.setOnSafeClick(fragment.lifecycleScope) {
                    if (fragment is SearchFragment) {
                        fragment.requestLocation()
                    }
                }
                resultBinding.tvTag.setOnSafeClick(coroutineScope) {
                    (fragment as SearchFragment).setSortByDistance(true)
                }
                resultBinding.tvCount.setOnSafeClick(coroutineScope) {
                    (fragment as SearchFragment).setSortByDistance(false)
                }
            } else {
                // The detail click requires poiId to be non-null for non-header profiles.
                resultBinding.layoutRoot.setOnSafeClick(coroutineScope) {
                    analyticsUtil.sendEvent("검색", "검색액션", "검색상세114")
                    (fragment as SearchFragment).openPoiDetail(item.poiId!!)
                }

                // Only rows whose adFlag is "A" show prMsg in tvDistance, and they leave tvNumber
                // and the category typeface as the binding set them. Other rows reset the
                // typeface, hide tvDistance and show distance in tvNumber.
                if (item.adFlag == "A") {
                    if (!item.prMsg.isNullOrBlank()) {
                        resultBinding.tvDistance.text = item.prMsg
                        resultBinding.tvDistance.visibility = View.VISIBLE
                    } else {
                        resultBinding.tvDistance.visibility = View.GONE
                    }
                } else {
                    resultBinding.tvCategory.typeface = Typeface.DEFAULT
                    resultBinding.tvDistance.visibility = View.GONE
                    // distance is treated as metres. "1530" becomes "1.53 km", and text that does
                    // not parse as a number shows the fallback message instead.
                    resultBinding.tvNumber.text =
                        item.distance!!.toDoubleOrNull()?.let {
                            String.format("%.2f km", it / 1000)
                        } ?: "거리측정 실패"
                }
                resultBinding.tvCategory.text =
                    (fragment as SearchFragment).highlightMatches(item.name.orEmptyString()) ?: item.name
            }

            // The footer button appears only on the last adapter row, and only while
            // isFooterVisible is true.
            if (bindingAdapterPosition == itemCount - 1 && viewModel.uiStateFlow.value.isFooterVisible) {
                resultBinding.btnFooter.visibility = View.VISIBLE
            } else {
                resultBinding.btnFooter.visibility = View.GONE
            }

            // Set for header and place rows alike; a missing tel is passed on as an empty string.
            resultBinding.btnSearchStoreCall.setOnSafeClick(coroutineScope) {
                fragment.requireContext().makeCall(item.tel ?: "")
            }

            resultBinding.btnFooter.setOnSafeClick(coroutineScope) {
                (fragment as SearchFragment).navigateToTab(4)
            }

            // Applies the setProfile binding at once, so the view shows this item before it is
            // laid out rather than on the next frame.
            resultBinding.executePendingBindings()
        }

        override fun bind(obj: Any) {
            bindProfile(obj as SearchListProfile)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Anything that is not ContactData gets the result type. onBindViewHolder then casts it to
        // SearchListProfile, so the list must hold only these two classes.
        return when (getItem(position)) {
            is ContactData -> VIEW_TYPE_CONTACT
            else -> VIEW_TYPE_RESULT
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Holders of any other type are ignored, though onCreateViewHolder only creates these two.
        when (holder) {
            is SearchContactViewHolder -> holder.bindContact(getItem(position) as ContactData)
            is SearchResultViewHolder -> holder.bindProfile(getItem(position) as SearchListProfile)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Contact rows are inflated from item_search_contact into ContactBindingBase. Result rows
        // get the view model and lifecycle owner once at creation, since neither changes from item
        // to item.
        return if (viewType == VIEW_TYPE_CONTACT) {
            val contactBinding =
                DataBindingUtil.inflate<ContactBindingBase>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_search_contact,
                    parent,
                    false,
                )
            SearchContactViewHolder(contactBinding)
        } else {
            val resultBinding =
                SearchResultItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ).apply {
                    this.setViewModel(this@SearchAdapter.viewModel)
                    this.lifecycleOwner = fragment.viewLifecycleOwner
                }
            SearchResultViewHolder(resultBinding)
        }
    }

    /**
     * VIEW_TYPE_CONTACT and VIEW_TYPE_RESULT only need to differ. CATEGORY_HEADER must match the
     * categoryCd of the header profile placed in the list.
     */
    companion object {
        private const val VIEW_TYPE_CONTACT = 1
        private const val VIEW_TYPE_RESULT = 2
        private const val CATEGORY_HEADER = "searchHeader"
    }
}
