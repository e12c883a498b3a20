/*
 * Hosts a two-page pager of protect-people lists under a tab header, and routes toolbar actions,
 * tab changes and app events to whichever page is showing. initView builds the adapter and binds
 * tab titles, then the pager is moved to the tab named in the navigation arguments. Menu clicks,
 * tab selections and agreement results all reach the current page through
 * protectPagerAdapter.fragments, indexed by pager or tab position. Events from EventBus are
 * collected on a separate scope from onCreate until onDestroy. The view model supplies the title
 * and help-screen events once the view exists.
 */
package com.melvevex.whowho.layer.presenters.setting.protect

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.dialog.ProtectPermissionDialog
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.setOnClick
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import com.melvevex.whowho.util.EventBus
import one.adconnection.sdk.internal.ProtectHiltFragment
import one.adconnection.sdk.internal.ProtectMainFragmentArgs
import one.adconnection.sdk.internal.ProtectPeoplePagerAdapter
import one.adconnection.sdk.internal.ProtectTabBinding

@AndroidEntryPoint
class ProtectMainFragment : ProtectHiltFragment<ProtectTabBinding>() {
    override val layoutResource: Int
        get() = R.layout.fragment_protect_main

    private val args: ProtectMainFragmentArgs by navArgs()

    private val viewModel: ProtectViewModel by viewModels()

    @Inject
    lateinit var preferences: AppSharedPreferences

    @Inject
    lateinit var analytics: AnalyticsUtil

    private var permissionDialog: ProtectPermissionDialog? = null
    /**
     * Built on first access, which happens in onCreate. The scope is independent of the view
     * lifecycle, so onDestroy has to cancel it explicitly.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(AppDispatchers.getMainImmediateScope()) }

    /**
     * A position in this list is a tab position: configureTab reads titles by index, and
     * selectCurrentTab searches it for the requested tab name. It is lazy because getString needs
     * the fragment to be attached.
     */
    private val tabItems: List<String> by lazy {
        buildList {
            add(getString(R.string.protect_ward_people_title))
            add(getString(R.string.protect_guard_people_title))
        }
    }

    /**
     * Assigned in initView. The listeners and event handlers read it, so they must not run before
     * the view has been set up.
     */
    lateinit var protectPagerAdapter: ProtectPeoplePagerAdapter

    override fun initListener() {
        // The click is first passed to the currently visible page, then handled here. Both
        // branches return false.
        binding.tabHeader.toolbar.setOnMenuItemClickListener {
            (protectPagerAdapter.fragments[binding.tabPager.currentItem] as BaseFragment<*>).onContextItemSelected(
                it
            )
            when (it.itemId) {
                R.id.protect_modify -> {
                    findNavController().navigate(
                        resId = R.id.protectPeopleModifyFragment,
                        args = bundleOf(
                            "protectType" to args.protectType,
                            "target" to binding.tabLayout.selectedTabPosition
                        )
                    )
                    return@setOnMenuItemClickListener false
                }

                else -> return@setOnMenuItemClickListener false
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Each time a tab is selected, that page rebuilds the toolbar menu through its
            // initMenu.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position
                    (protectPagerAdapter.fragments.get(position) as BaseFragment<*>).initMenu()

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.tabHeader.backButton.setOnClick(lifecycleScope) { navigateBack() }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Called by TabLayoutMediator for each position the adapter reports. A position beyond the
        // two titles would throw.
        tab.text = tabItems[position]
    }

    private fun selectCurrentTab() {
        // If args.tabName matches neither title, indexOf returns -1 and coerceAtLeast turns it
        // into 0, so the first tab is used. For example, the guard title gives 1.
        val position = tabItems.indexOf(args.tabName)
        binding.tabPager.setCurrentItem(position.coerceAtLeast(0), false)
    }

    override fun initView() {
        val viewPager = binding.tabPager
        viewPager.apply {
            isUserInputEnabled = true
            // The pager does not restore its own position, so selectCurrentTab decides which page
            // is shown each time the view is built.
            isSaveEnabled = false
            val pagerAdapter = ProtectPeoplePagerAdapter(this@ProtectMainFragment, args.protectType)
            adapter = pagerAdapter
            protectPagerAdapter = pagerAdapter
        }

        TabLayoutMediator(binding.tabLayout, binding.tabPager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        // Posting the call delays it until after initView returns, when the mediator has attached
        // and the tabs exist. The jump is not animated.
        viewPager.post {
            selectCurrentTab()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This collects on a scope of its own that is cancelled only in onDestroy, so it can
        // outlive the view; each branch defers its work with launchWhenResumed so binding is
        // touched only while the fragment is resumed.
        scope.launch {
            // 앱 내부 이벤트 처리
            EventBus.activityResultFlow
                .filter { it is Pair<*, *> }
                .map { it as Pair<String, Any> }
                .collect {
                    // Event pairs whose key is anything other than these two are ignored.
                    when (it.first) {
                        "PROTECT_KEY" -> {
                            lifecycleScope.launchWhenResumed {
                                // The menu is cleared before the switch, so 6000, 6100 and any
                                // other value all leave the toolbar empty. Only 6001 inflates
                                // menu_protect.
                                binding.tabHeader.toolbar.menu.clear()
                                val accountType = it.second
                                when (accountType) {
                                    6001 -> {
                                        binding.tabHeader.toolbar.inflateMenu(R.menu.menu_protect)
                                    }

                                    6000,
                                    6100,
                                        -> {
                                        binding.tabHeader.toolbar.menu.clear()
                                        return@launchWhenResumed
                                    }


                                }
                            }
                        }

                        "PROTECT_SERVICE_AGREE_KEY" -> {
                            lifecycleScope.launchWhenResumed {
                                // This cast assumes the sender puts a Bundle in the pair for this
                                // key.
                                val bundle = it.second as Bundle
                                // The bundle is forwarded, under the same key, only when its flag
                                // is true. It goes to the child fragment manager of the page under
                                // the selected tab.
                                if (bundle.getBoolean(
                                        "PROTECT_SERVICE_AGREE_KEY",
                                        false
                                    )
                                ) {
                                    (protectPagerAdapter.fragments[binding.tabLayout.selectedTabPosition] as BaseFragment<*>).childFragmentManager.setFragmentResult(
                                        it.first,
                                        bundle
                                    )
                                }
                            }

                        }

                    }
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops the EventBus collector. Any deferred blocks it started belong
        // to lifecycleScope instead.
        scope.cancel()
        // 팝업 Dismiss 처리.
        permissionDialog?.let { if (it.isResumed) it.dismiss() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // The protect type must be set before observing, because the title the model exposes
            // may depend on it.
            setProtectType(args.protectType)
            binding.setViewModel(this)
            // observe
            getTitle().observe(viewLifecycleOwner) {
                binding.tabHeader.titleView.text = it
            }
            infoEvent.observe(viewLifecycleOwner) { navigateToInfo(it) }
        }
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and is not registered twice if the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            navigateBack()
        }
    }

    /** region Event */

    /**
     * 보호 설정 도움말
     */
    private fun navigateToInfo(aNull: Any?) {
        // The argument from infoEvent is ignored. Only the protect type from the navigation
        // arguments is passed on to the help screen.
        findNavController().navigate(
            resId = R.id.protectInfoFragment,
            args = bundleOf("protectType" to args.protectType)
        )
    }

    /** endregion */

}
