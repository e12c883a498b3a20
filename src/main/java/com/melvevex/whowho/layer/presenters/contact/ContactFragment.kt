/*
 * Shows the device contact list in a tabbed, indexed RecyclerView and turns row events into
 * dialing, detail, memo, edit and block actions. Row clicks from ContactListAdapter arrive through
 * the shared AdapterRepository LiveData fields, which this fragment observes in onViewCreated. A
 * long-pressed view is kept in clickedViewData so the context menu and onContextItemSelected can
 * both read its ContactData tag. ContactViewModel supplies contacts, group tabs, messages and
 * block state, ProfileViewModel colors the tabText badge, and setFloatingActionButton centralizes
 * the shortcut button's visibility for scroll, dialog and mode changes.
 */
package com.melvevex.whowho.layer.presenters.contact

import android.content.ContentValues
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.common.ModeGroup
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.dialog.ShortCutDialog
import com.melvevex.whowho.extension.addContact
import com.melvevex.whowho.extension.copyText
import com.melvevex.whowho.extension.dial
import com.melvevex.whowho.extension.editContact
import com.melvevex.whowho.extension.getColorCompat
import com.melvevex.whowho.extension.getDrawableCompat
import com.melvevex.whowho.extension.navigateDeeplink
import com.melvevex.whowho.extension.sendSms
import com.melvevex.whowho.extension.setThrottleClickListener
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.extension.videoCall
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase
import com.melvevex.whowho.layer.presenters.main.MainViewModel
import com.melvevex.whowho.layer.presenters.profile.ProfileViewModel
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.AppModeHelper
import one.adconnection.sdk.internal.ContactListAdapter
import one.adconnection.sdk.internal.DeepLinks
import one.adconnection.sdk.internal.MainBinding
import one.adconnection.sdk.internal.RemoteConfigManager

@AndroidEntryPoint
class ContactFragment : one.adconnection.sdk.internal.HiltContactFragmentBase<MainBinding>() {

    /**
     * Read only in setFloatingActionButton, where the app mode group key decides whether the
     * shortcut button exists at all.
     */
    @Inject
    lateinit var prefs: AppSharedPreferences

    override val layoutResource: Int = R.layout.fragment_contact

    /**
     * Shared with ContactListAdapter, which posts click, long-press, favorite and dial events into
     * its LiveData fields for the observers below.
     */
    @Inject
    lateinit var adapterRepository: AdapterRepository

    /**
     * Queried inside the context-menu listener to pick between the block and unblock menu items.
     */
    @Inject
    lateinit var getUserPhoneBlockCountUseCase: GetUserPhoneBlockCountUseCase

    /**
     * Activity-scoped, so the same instance is shared with other fragments of the host activity;
     * ContactViewModel below is scoped to this fragment only.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val contactViewModel: ContactViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by activityViewModels()

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    /**
     * A throttled tap hides the shortcut button and opens ShortCutDialog; the lambda passed to
     * create shows the button again. With isCancelable false, back presses and outside touches do
     * not dismiss the dialog.
     */
    override fun initListener() {
        binding.floatingActionButton.setThrottleClickListener(lifecycleScope) {
            setFloatingActionButton(false)
            val dialog = ShortCutDialog.create {
                setFloatingActionButton(true)
            }
            dialog.isCancelable = false
            dialog.show(childFragmentManager, tag.toString())
        }
    }

    /**
     * Starts the session check, shows the shortcut button, and wires the list to the indexer and
     * adapter before onViewCreated attaches the observers.
     */
    override fun initView() {
        mainViewModel.checkUserSession()
        setFloatingActionButton(true)

        binding.apply {
            // RecyclerView 설정
            tabRecyclerView.apply {
                indexerView.setContactView(this)
                setHasFixedSize(true)

                // Stable ids are enabled before the adapter has items, as RecyclerView requires.
                adapter = ContactListAdapter(toolbarLayout, adapterRepository).also {
                    it.setHasStableIds(true)
                }
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Returns early when no layout manager is attached yet; any other manager
                        // type would fail this cast.
                        val linearLayoutManager = (recyclerView.layoutManager ?: return) as LinearLayoutManager
                        // Despite its name, isTopItem is true when the first visible row is
                        // anything other than position 0, that is, when the list is scrolled away
                        // from the top.
                        val isTopItem = linearLayoutManager.findFirstVisibleItemPosition() != 0
                        if(isTopItem) {
                            binding.floatingButton.visibility = View.VISIBLE
                            binding.appBarLayout.setExpanded(false)
                        } else {
                            binding.floatingButton.visibility = View.GONE
                        }
                    }

                    // With 30 items, a last visible position of 29 counts as the end; if
                    // floatingButton is showing at that point the shortcut button is hidden
                    // whatever the scroll state. Otherwise it is hidden while dragging or settling
                    // and shown again once the list is idle.
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        val linearLayoutManager = (recyclerView.layoutManager ?: return) as LinearLayoutManager
                        val lastItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                        val totalCount = linearLayoutManager.itemCount

                        val isLastItemVisible = (lastItemPosition == totalCount - 1)

                        if (isLastItemVisible && binding.floatingButton.visibility == View.VISIBLE) {
                            setFloatingActionButton(false)
                        } else {
                            when (newState) {
                                RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                                    setFloatingActionButton(false)
                                }

                                RecyclerView.SCROLL_STATE_IDLE -> {
                                    setFloatingActionButton(true)
                                }
                            }
                        }
                    }
                })
            }
            indexerView.exceptionSize = 104f
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            setContactViewModel(this@ContactFragment.contactViewModel)
            setProfileViewModel(this@ContactFragment.profileViewModel)
            setMainViewModel(this@ContactFragment.mainViewModel)
            // Select mode is set once from the current app mode; it is not recomputed if the mode
            // changes while this view exists.
            setSelectMode(AppModeHelper.isBunkerMode())
        }

        // Loading starts before the observers attach, which is fine because LiveData hands its
        // latest value to each observer when it becomes active.
        contactViewModel.loadContacts()

        // Integer codes 8000 and 8010 show fixed string resources, a String message is shown as it
        // is, and any other value is ignored.
        this.contactViewModel.messageLiveData.observe(viewLifecycleOwner) { message ->
            when (message) {
                8000 -> {
                    requireContext().showToast(getString(R.string.contact_block_number))
                }

                8010 -> {
                    requireContext().showToast(getString(R.string.contact_unblock_number))
                }
            }

            if (message is String) {
                requireContext().showToast(message)
            }
        }

        // Tabs that already exist at an index are relabeled in place, and only newly created tabs
        // are appended. For example, group "A" with count 12 gives a tab reading "A(12)" with tag
        // "A".
        contactViewModel.contactGroupsLiveData.observe(viewLifecycleOwner) { groups ->
            groups.forEachIndexed { index, group ->
                val tab = binding.tabLayout.getTabAt(index) ?: binding.tabLayout.newTab()
                tab.tag = group.title
                tab.text = "${group.title}(${group.count})"
                if (tab == binding.tabLayout.getTabAt(index)) return@forEachIndexed
                binding.tabLayout.addTab(tab)
            }
        }

        // The percent picks the badge color and background band: 0–17, 18–50, 51–83, 84–99, and
        // anything else (negative or 100 and above) falls to bg_remain_end. For example, 50 gives
        // gray text on bg_remain_50_less, and 100 gives white text on bg_remain_end.
        profileViewModel.userProfile.observe(viewLifecycleOwner) { profile ->

            val percent = profile.militaryPeriodPercent
            val textView = binding.tabText
            val context = textView.context

            when {
                percent in 0..17 -> {
                    textView.setTextColor(context.getColorCompat(R.color.white))
                    textView.background =
                        context.getDrawableCompat(R.drawable.bg_remain_17_less)
                }

                percent in 18..50 -> {
                    textView.setTextColor(context.getColorCompat(R.color.gray_800))
                    textView.background =
                        context.getDrawableCompat(R.drawable.bg_remain_50_less)
                }

                percent in 51..83 -> {
                    textView.setTextColor(context.getColorCompat(R.color.white))
                    textView.background =
                        context.getDrawableCompat(R.drawable.bg_remain_83_less)
                }

                percent in 84..99 -> {
                    textView.setTextColor(context.getColorCompat(R.color.white))
                    textView.background =
                        context.getDrawableCompat(R.drawable.bg_remain_100_under)
                }

                else -> {
                    textView.setTextColor(context.getColorCompat(R.color.white))
                    textView.background =
                        context.getDrawableCompat(R.drawable.bg_remain_end)
                }
            }
        }

        contactViewModel.filteredContactsLiveData.observe(viewLifecycleOwner) { contacts ->
            binding.indexerView.setSections(contacts.toMutableList<CallLogBaseData>())
        }

        contactViewModel.contactEvents.observe(viewLifecycleOwner) { event ->
            onAddContact(event)
        }

        contactViewModel.scrollToTopLiveData.observe(viewLifecycleOwner) { event ->
            scrollToTop(event)
        }

        adapterRepository.formattedPhoneData.observe(viewLifecycleOwner) { phoneNumber ->
            analyticsUtil.sendAnalyticsWithInfo("", "CNTCT", "CALL")
            // The emitted value must be a String; any other type makes this cast throw.
            requireContext().dial(phoneNumber as String)
        }

        adapterRepository.contactValuesData.observe(viewLifecycleOwner) { value ->
            value as ContentValues
            contactViewModel.updateContact(value)
            // The STARRED value of the updated row chooses the analytics code, and a missing value
            // counts as unfavorited just like 0.
            val hasFav = value.getAsInteger(ContactsContract.CommonDataKinds.Phone.STARRED)
            if (hasFav == 1) {
                analyticsUtil.sendAnalyticsWithInfo("", "CNTCT", "RGFAV")
            }else {
                analyticsUtil.sendAnalyticsWithInfo("", "CNTCT", "UNFAV")
            }
        }

        adapterRepository.contactDetailData.observe(viewLifecycleOwner) { value ->
            value as ContactData
            analyticsUtil.sendAnalyticsWithInfo("", "CNTCT", "DTAIL")
            navigateDeeplink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(DeepLinks.detailLink(value.phoneNumber))).build())
        }

        profileViewModel.onBackEvent.observe(viewLifecycleOwner) {
            onMyWhoClick(it)
        }

        // Each long-press emission installs a new context-menu listener on that view. The
        // ContactData is read from the repository's current value, which at this point is the same
        // view just emitted.
        adapterRepository.clickedViewData.observe(viewLifecycleOwner) { view ->
            view as View
            val value =
                (adapterRepository.clickedViewData.value as View?)?.getTag(R.id.tagCallLogBaseData) as ContactData
            analyticsUtil.sendAnalyticsWithInfo("", "CNTCT", "LOTAP")
            view.setOnCreateContextMenuListener { menu, _, _ ->
                runBlocking {
                    MenuInflater(requireContext()).inflate(R.menu.menu_contacts_main, menu)
                    menu.setHeaderTitle(value.name)

                    val blockCount = getUserPhoneBlockCountUseCase.getBlockCount(
                        value.phoneNumber,
                        "N"
                    )
                    // Exactly one of the two block items stays in the menu: unblock when the
                    // number already has at least one block record, block otherwise.
                    if (blockCount > 0) {
                        menu.removeItem(R.id.contact_block)
                    } else {
                        menu.removeItem(R.id.conatct_unblock)
                    }
                }
            }
        }
    }

    /**
     * Logs the ADD analytics event and opens contact creation; this does nothing when the fragment
     * is no longer attached to a context.
     */
    private fun onAddContact(event: Any?) {
        analyticsUtil.sendAnalyticsWithInfo("", "CNTCT", "ADD")
        context?.addContact()
    }

    private fun scrollToTop(event: Any?) {
        binding.tabRecyclerView.smoothScrollToPosition(0)
    }

    /**
     * Opens the profile screen through a fixed deep link after logging the MYWHO event.
     */
    private fun onMyWhoClick(event: Any?) {
        analyticsUtil.sendAnalyticsWithInfo("", "CNTCT", "MYWHO")
        navigateDeeplink(NavDeepLinkRequest.Builder.fromUri(Uri.parse("whowho-ktcs://fragment_profile")).build())
    }

    companion object {
        fun newInstance(): ContactFragment = ContactFragment()
    }

    /**
     * Relies on clickedViewData still holding the view whose menu was opened, because its tag is
     * the only source of the selected contact here. Each branch logs a LOTAP sub-event before
     * acting, and every item, handled or not, ends by returning the superclass result.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        val value =
            (adapterRepository.clickedViewData.value as View?)?.getTag(R.id.tagCallLogBaseData) as ContactData

        when (item.itemId) {
            R.id.video_call -> {
                analyticsUtil.sendAnalyticsWithInfo("", "CNTCT", "LOTAP", "VCALL")
                requireContext().videoCall(value.phoneNumber)
            }

            R.id.send_sms -> {
                analyticsUtil.sendAnalyticsWithInfo("", "CNTCT", "LOTAP", "MSG")
                requireContext().sendSms(value.phoneNumber)
            }

            R.id.contact_copy -> {
                analyticsUtil.sendAnalyticsWithInfo("", "CNTCT", "LOTAP", "COPY")
                requireContext().copyText(value.phoneNumber)
            }

            R.id.contact_memo -> {
                analyticsUtil.sendAnalyticsWithInfo("", "CNTCT", "LOTAP", "MEMO")
                navigateDeeplink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(DeepLinks.memoLink(value.phoneNumber))).build())
            }

            R.id.contact_edit -> {
                analyticsUtil.sendAnalyticsWithInfo("", "CNTCT", "LOTAP", "EDIT")
                context?.editContact(value.phoneNumber)
            }

            R.id.contact_block -> {
                analyticsUtil.sendAnalyticsWithInfo("", "CNTCT", "LOTAP", "BLOCK")
                contactViewModel.blockContact(value)
            }

            R.id.conatct_unblock -> {
                analyticsUtil.sendAnalyticsWithInfo("", "CNTCT", "LOTAP", "UBLOC")
                contactViewModel.unBlockContact(value)
            }
        }
        return super.onContextItemSelected(item)
    }

    /**
     * The work is posted to the main-immediate dispatcher, so callers from scroll callbacks or
     * dialog lambdas always touch views on the main thread. When the mode group key matches the
     * FILIAL_DEVICE ordinal, both the button and its layout are GONE and isVisible is ignored.
     */
    fun setFloatingActionButton(isVisible: Boolean) {
        CoroutineScope(AppDispatchers.getMainImmediateScope())
            .launch {
                val coordinatorLayout = binding.floatingActionButtonLayout
                val fab = binding.floatingActionButton
                val animation = binding.shortcutAnim.drawable as AnimationDrawable

                val showButton =
                    prefs.getAppModeGroupKey() != ModeGroup.FILIAL_DEVICE.ordinal.toString()

                fab.visibility = if (showButton) View.VISIBLE else View.GONE
                coordinatorLayout.visibility = if (showButton) View.VISIBLE else View.GONE
                if (fab.visibility != View.VISIBLE) {
                    return@launch
                }
                fab.visibility = View.VISIBLE
                // Starting the animation is posted so it runs after the view has been attached and
                // laid out.
                binding.shortcutAnim.post { animation.start() }
                val shortCutEnable = RemoteConfigManager.getBoolean2("mainShortCutEnable")
                // The layout is shown only when the caller asks and the remote flag is on.
                // Otherwise it becomes INVISIBLE rather than GONE, so it still takes up its space.
                coordinatorLayout.visibility = if (isVisible && shortCutEnable) {
                    View.VISIBLE
                }else {
                    View.INVISIBLE
                }
            }
    }
}
