/*
 * Hosts a swipeable two-page pager, with the recent list at position 0 and the phishing page at
 * position 1, plus matching tabs, a toolbar menu and a filter popup. A FragmentStateAdapter
 * creates each page and records it in fragments, so tab selection can call that page's initMenu.
 * Other code is reached through EventBus pairs: this fragment emits RECENT_KEY codes and
 * RECENT_FILTER_KEY indexes. A collector started in onCreate reacts to RECENT_KEY and
 * RECENT_INIT_FILTER_KEY by switching edit mode, the toolbar menu and the filter labels, and it
 * runs until onDestroy cancels its scope.
 */
package com.melvevex.whowho.layer.presenters.recent

import kotlinx.coroutines.Dispatchers
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melvevex.whowho.NavMainArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.common.CallLog
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.setClickListener
import com.melvevex.whowho.layer.presenters.main.MainViewModel
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AdapterRepository
import com.melvevex.whowho.util.EventBus
import one.adconnection.sdk.internal.MainTabsBinding
import one.adconnection.sdk.internal.RecentPhishingRoute
import one.adconnection.sdk.internal.setPaddingDp

/**
 * Hilt fills the three lateinit fields when the fragment attaches, so they must not be touched
 * before then.
 */
@AndroidEntryPoint
class RecentMainFragment : Hilt_RecentMainFragment<MainTabsBinding>() {

    companion object {
        fun newInstance() = RecentMainFragment()
    }

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences
    @Inject
    lateinit var appHelper: AdapterRepository
    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    private val layoutResId: Int = R.layout.fragment_recent_main
    override val layoutResource: Int get() = layoutResId

    /**
     * Resolved from the fragment's arguments on first access, which happens only in
     * selectInitialTab.
     */
    private val args: NavMainArgs by navArgs()

    /**
     * Kept on the fragment instance rather than the view, so it survives view recreation and
     * limits initial tab selection to the first view.
     */
    private var isVisit = false
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Holds the page fragments most recently created by the adapter. Their order must match
     * tabTitles and the positions used in selectInitialTab: 0 is the recent list and 1 is phishing.
     */
    private val fragments = arrayListOf<BaseFragment<*>>(RecentFragment(), PhishingFragment())

    /**
     * Lazy because getString needs an attached context; order must match the page positions, 0
     * recent and 1 phishing.
     */
    private val tabTitles by lazy {
        listOf(getString(R.string.recent_title), getString(R.string.recent_smshing_title))
    }
    /**
     * Main.immediate runs collection on the main thread without an extra dispatch; the scope
     * follows the fragment, not its view, from onCreate to onDestroy.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Main.immediate) }

    @SuppressLint("NotifyDataSetChanged", "ResourceType")
    override fun initListener() {
        super.initListener()

        binding.titleText.setOnClickListener { onSortTypeClick(it) }
        // Like the title, the subtitle opens the filter popup only once it shows text, such as the
        // label set by the RECENT_INIT_FILTER_KEY branch.
        binding.subtitleText.setClickListener(lifecycleScope) {
            if (binding.subtitleText.text.isNotEmpty()) {
                analyticsUtil.sendEvent("", "RECNT", "RTAP", "OPTIN", "DELOG", "FILTR")
                showFilterPopup(binding.subtitleText)
            }
        }

        // Emits 6101 to leave edit mode, and also hides loading right away rather than waiting for
        // the event to be handled.
        binding.adBanner.menuButton.setClickListener(lifecycleScope) {
            lifecycleScope.launch {
                EventBus.emit(Pair<String, Any>("RECENT_KEY", 6101))
            }
            binding.setLoading(false)
        }

        // Registered with viewLifecycleOwner, so the provider is removed when the view is
        // destroyed.
        binding.adBanner.toolbar.addMenuProvider(object : MenuProvider {
            @SuppressLint("ResourceType")
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                logDebug("onCreateMenu", "RecentMainFragment")
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // The menu is cleared before dispatch; edit mode starts with an empty toolbar, and
                // the 6000 event refills it.
                binding.adBanner.toolbar.menu.clear()
                return when (menuItem.itemId) {
                    R.id.recent_home_delete -> {
                        analyticsUtil.sendEvent("", "RECNT", "RTAP", "OPTIN", "DELOG")
                        lifecycleScope.launch {
                            EventBus.emit(Pair<String, Any>("RECENT_KEY", 6001))
                        }
                        true
                    }

                    else -> false
                }
            }

            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)
                analyticsUtil.sendEvent("", "RECNT", "OPTIN")
            }
        }, viewLifecycleOwner)

        // Tab text decides the branches below, so the two titles must differ.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Reaches the live page because createFragment stores each page it builds in
                    // fragments at its position.
                    fragments[it.position].initMenu()
                }

                if (tab?.text == getString(R.string.recent_smshing_title)) {
                    binding.adBanner.toolbar.menu.clear()
                    analyticsUtil.sendEvent("", "RECNT", "RSMSG")
                } else {
                    analyticsUtil.sendEvent("", "RECNT", "RTAP")
                }

                // The sort label applies only to the recent list, so it is hidden on the phishing
                // tab.
                binding.titleText.visibility =
                    if (tab?.text == getString(R.string.recent_title)) View.VISIBLE else View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun initView() {
        binding.adBanner.titleText.text = getString(R.string.recent_main_title)

        val toolbar = binding.adBanner.toolbar

        binding.pager.apply {
            isUserInputEnabled = true
            // Pager and adapter save no state of their own, so pages come back through
            // createFragment and are recorded in fragments again.
            isSaveEnabled = false
            adapter = object : FragmentStateAdapter(this@RecentMainFragment) {
                // Always 2, the size of fragments.
                override fun getItemCount(): Int = fragments.size
                override fun createFragment(position: Int): Fragment {
                    // Position 0 gives the recent list; any other position, here only 1, gives the
                    // phishing page.
                    val page: BaseFragment<*> = if (position == 0) RecentFragment() else PhishingFragment()
                    fragments[position] = page
                    return page
                }
            }
        }

        // Labels each tab from tabTitles by pager position, for example position 1 gets
        // recent_smshing_title.
        TabLayoutMediator(binding.tabLayout, binding.pager, ::configureTab).attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }

    private fun selectInitialTab() {
        // A path that matches neither route leaves the pager on its current page.
        if (args.path == "/recentlist") {
            binding.pager.setCurrentItem(0)
        } else if (args.path == RecentPhishingRoute().message) {
            binding.pager.setCurrentItem(1)
        }
    }

    private fun onSortTypeClick(it: View) {
        if (binding.titleText.text.isNotEmpty()) {
            analyticsUtil.sendEvent("", "RECNT", "RTAP", "FILTR")
            showFilterPopup(binding.titleText)
        }
    }

    /**
     * A second provider is added on each view creation; like the one in initListener, it is
     * removed with the view.
     */
    private fun initMenuProvider() {
        binding.adBanner.toolbar.addMenuProvider(object : MenuProvider {
            @SuppressLint("ResourceType")
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                logDebug("onCreateMenu", "RecentMainFragment")
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                binding.adBanner.toolbar.menu.clear()
                return when (menuItem.itemId) {
                    R.id.recent_home_delete -> {
                        analyticsUtil.sendEvent("", "RECNT", "RTAP", "OPTIN", "DELOG")
                        lifecycleScope.launch {
                            EventBus.emit(Pair<String, Any>("RECENT_KEY", 6001))
                        }
                        true
                    }

                    else -> false
                }
            }

            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)
                analyticsUtil.sendEvent("", "RECNT", "RTAP", "OPTIN")
            }
        }, viewLifecycleOwner)
    }

    private fun onFilterChecked(popup: PopupWindow, group: RadioGroup, checkedId: Int) {
        lifecycleScope.launch {
            EventBus.emit(
                Pair<String, Any>(
                    "RECENT_FILTER_KEY",
                    group.indexOfChild(group.findViewById(checkedId))
                )
            )
        }
        // Emission runs in lifecycleScope, so dismissing the popup right away does not stop it.
        popup.dismiss()
    }

    @SuppressLint("InflateParams")
    private fun showFilterPopup(view: View) {
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popup = inflater.inflate(R.layout.view_popup_recent, null)

        // Focusable plus outside-touchable means a tap outside or Back dismisses the popup.
        val mPopupWindow = PopupWindow(popup, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
            isFocusable = true
        }

        val rg = mPopupWindow.contentView.findViewById<RadioGroup>(R.id.rg_recent_popup)
        val data = rg.resources.getStringArray(R.array.recent_filter)

        // One radio button per recent_filter entry, in array order, which onFilterChecked depends
        // on for its index.
        for (text in data) {
            val btn = MaterialRadioButton(requireContext())
            btn.setButtonDrawable(
                AppCompatResources.getDrawable(requireContext(), R.drawable.selector_btn_checkbox)
            )
            btn.buttonTintList = requireContext().getColorStateList(R.color.selector_nav_item)
            // Pre-checks the entry whose text equals the current title label.
            btn.isChecked = text == binding.titleText.text
            btn.text = text
            btn.setPaddingDp(10, 6, 0, 6)
            btn.setClickListener(lifecycleScope) {
                // Dismisses the popup whenever the tapped button ends up checked, including a tap
                // on the entry already chosen.
                if (btn.isChecked) {
                    mPopupWindow.dismiss()
                }
            }
            rg.addView(btn)
        }
        // Attached after the buttons are added, so pre-checking the current entry emits no filter
        // event.
        rg.setOnCheckedChangeListener { group, checkedId -> onFilterChecked(mPopupWindow, group, checkedId) }

        // Shifts the popup 100 pixels left of the anchor's left edge, directly below it.
        mPopupWindow.showAsDropDown(view, -100, 0)
    }

    @SuppressLint("NotifyDataSetChanged", "ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        scope.launch {
            // Collects from onCreate, before any view exists; binding work is therefore deferred
            // below until the fragment is resumed.
            EventBus.events
                .filterIsInstance<Pair<String, Any>>()
                .collect {
                    if (it.first == "RECENT_KEY") {
                        // Each event starts its own coroutine, which waits until the fragment is
                        // resumed and so has a view; it is cancelled with the fragment lifecycle.
                        lifecycleScope.launchWhenResumed {
                            // Every RECENT_KEY code empties the toolbar menu first; only 6000 on
                            // the recent tab puts menu_toolbar_recent back.
                            binding.adBanner.toolbar.menu.clear()
                            // 6001 switches the recent list into edit mode, 6101 leaves it
                            when (it.second) {
                                6000 -> {
                                    binding.setLoading(false)
                                    if (binding.tabLayout.selectedTabPosition == 0) {
                                        binding.adBanner.toolbar.inflateMenu(R.menu.menu_toolbar_recent)
                                    }
                                }

                                6001 -> {
                                    // Edit mode applies only to the recent tab: swiping is locked
                                    // so the page cannot change mid-edit.
                                    if (binding.tabLayout.selectedTabPosition == 0) {
                                        binding.pager.isUserInputEnabled = false
                                        binding.setLoading(true)
                                        binding.adBanner.titleText.text =
                                            getString(R.string.recent_main_title_modify)
                                    }
                                }

                                6100 -> {
                                    binding.setLoading(false)
                                    if (binding.tabLayout.selectedTabPosition == 0) {
                                    }
                                }

                                6101 -> {
                                    // Undoes all of 6001 whatever tab is selected.
                                    binding.setLoading(false)
                                    binding.pager.isUserInputEnabled = true
                                    binding.adBanner.titleText.text = getString(R.string.recent_main_title)
                                }
                            }
                        }
                    } else if (it.first == "RECENT_INIT_FILTER_KEY") {
                        when(it.second) {
                            is CallLog.RECENT_FILTER -> {
                                val data = resources.getStringArray(R.array.recent_filter)
                                // Enum ordinal indexes recent_filter, so RECENT_FILTER constants
                                // must stay in the array's order; ordinal 1 shows the second
                                // string in both labels.
                                data[(it.second as CallLog.RECENT_FILTER).ordinal].let { value ->
                                    binding.titleText.text = value
                                    binding.subtitleText.text = value
                                }
                            }
                        }
                    }
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the EventBus collector; scope is never restarted after this.
        scope.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(mainViewModel)

        if (!isVisit) {
            // Posting defers selection until after the pager's current setup pass, when the
            // adapter is in place.
            binding.pager.post {
                selectInitialTab()
            }
            isVisit = true
        }
        // Called on every view creation, since providers registered with viewLifecycleOwner are
        // dropped with each old view.
        initMenuProvider()
    }
}
