/*
 * Shows three block-management screens as swipeable tabs in a ViewPager2, with a TabLayout for
 * their titles. initView reports the screen with the caller's analytics keys and builds the pager
 * from a fixed list of three child fragments. Each child gets the caller's keys plus its own tab
 * key. It then opens the tab named in the navigation arguments and, if asked, forwards to the
 * check dialog for a number. Selecting a page or going back sends an event built from the same
 * keys, and onStart and onStop report to Google Analytics.
 */
package com.melvevex.whowho.layer.presenters.setting.block

import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.material.tabs.TabLayoutMediator
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.navigateByDirections
import com.melvevex.whowho.extension.setOnClickScoped
import com.melvevex.whowho.layer.presenters.setting.block.history.BlockNumberHistoryFragment
import com.melvevex.whowho.layer.presenters.setting.block.number.BlockNumberFragment
import com.melvevex.whowho.layer.presenters.setting.block.setting.BlockNumberSettingFragment
import com.melvevex.whowho.statics.StaticsUtil
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.BlockHistoryArgs
import one.adconnection.sdk.internal.BlockNumberArgs
import one.adconnection.sdk.internal.BlockNumberLayoutBinding
import one.adconnection.sdk.internal.BlockNumberManageFragmentArgs
import one.adconnection.sdk.internal.BlockNumberSettingArgs

@AndroidEntryPoint
class BlockNumberManageFragment : one.adconnection.sdk.internal.HiltInjectedFragment4<BlockNumberLayoutBinding>() {
    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var statics: StaticsUtil

    @Inject
    lateinit var prefs: AppSharedPreferences

    override val layoutResource: Int = R.layout.fragment_block_number_manage

    private val navArgs by navArgs<BlockNumberManageFragmentArgs>()
    /**
     * Built once per fragment instance. Positions 0, 1 and 2 must line up with tabItems and with
     * the cases in onPageSelected. For example, baseIa ["A","B"] gives the setting tab the
     * argument "A,B,BLSET". An empty baseIa gives just "BLSET".
     */
    private val childFragments: ArrayList<BaseFragment<out ViewDataBinding>> by lazy {
        val bundle1 =
            BlockNumberSettingArgs(baseIa.plus("BLSET").joinToString(",")).toBundle()
        val bundle2 =
            BlockNumberArgs(baseIa.plus("BLNUM").joinToString(",")).toBundle()
        val bundle3 =
            BlockHistoryArgs(baseIa.plus("BLLOG").joinToString(",")).toBundle()
        arrayListOf(
            BlockNumberSettingFragment().apply { arguments = bundle1 },
            BlockNumberFragment().apply { arguments = bundle2 },
            BlockNumberHistoryFragment().apply { arguments = bundle3 }
        )
    }
    /**
     * The order here must match childFragments. The same list turns a tab name from the arguments
     * into a page index.
     */
    private val tabItems by lazy {
        listOf(
            getString(R.string.blockatv_listitem_blocksetting),
            getString(R.string.blockatv_listitem_blocklist),
            getString(R.string.blockatv_listitem_blockhistory),
        )
    }

    // Analytics keys handed over by the caller; each tab appends its own key to them.
    val baseIa by lazy {
        // A null baseIa gives no keys. An empty string splits to a single empty key, not to
        // none.
        navArgs.baseIa?.split(",")?.toTypedArray() ?: arrayOf()
    }

    override fun initView() {
        binding.toolbar.title.text = getString(R.string.title_block)
        // Carries only the caller's keys, with no tab key.
        analytics.sendEvent(requireContext(), "", *baseIa)
        statics.sendScreenName(requireContext(), "차단관리")

        binding.vpBlockNumber.isUserInputEnabled = true
        // The view is kept while a row's detail is open (BaseFragment reuses it), so the pager
        // keeps this adapter and must not restore a saved state into it on the way back.
        binding.vpBlockNumber.isSaveEnabled = false
        binding.vpBlockNumber.adapter =
            object : FragmentStateAdapter(this) {
                // The tab mediator reads tabItems[position] for each of these items, so both lists
                // need the same length.
                override fun getItemCount(): Int = childFragments.size

                // Hands out the instance cached in childFragments, which carries the bundle set
                // there, rather than building a new one.
                override fun createFragment(position: Int): Fragment = childFragments[position]
            }
        TabLayoutMediator(binding.lyTab, binding.vpBlockNumber) { tab, position ->
            tab.text = tabItems[position]
        }.attach()

        // Sets the value stored under this key back to 0 every time the view is initialised.
        prefs.set("SPU_K_NOTIFICATION_REJECTED_CALL", 0)

        // Bound to this fragment's lifecycle, so the callback goes away with the fragment. System
        // back then sends the BACK event before leaving.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            handleBackPressed()
        }

        bindListeners()
        // Posting waits until the pager is laid out with its adapter. indexOf gives -1 for an
        // unknown name, so for example a missing title falls back to tab 0. The blocklist title
        // gives 1. false jumps without animation.
        binding.vpBlockNumber.post {
            val currentIndex =
                tabItems.indexOf(navArgs.tabName).coerceAtLeast(0)
            binding.vpBlockNumber.setCurrentItem(currentIndex, false)
        }

        // Both the flag and a non-empty number are required before forwarding to the
        // block-number check dialog for that number.
        if (navArgs.intoBlockHistory && navArgs.phoneNumber.isNotEmpty()) {
            navigateByDirections(
                BlockNumberDirections.factory.toCheckBlockNumberDialog(navArgs.phoneNumber)
            )
        }
    }

    private fun bindListeners() {
        // Goes through the dispatcher rather than navigating directly, so the toolbar button also
        // reaches handleBackPressed and its BACK event.
        binding.toolbar.bankList.setOnClickScoped(lifecycleScope) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.vpBlockNumber.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The pager announces its current page again on a relayout; only a newly selected page
            // is told, so edit mode is not left at once.
            private var selected = -1

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == selected) return
                selected = position

                val frag = childFragments[position]
                // The child is told about the selection before the tab's analytics event is sent.
                frag.selectPage()
                // Uses the same tab keys as the child bundles. A position outside 0–2 sends
                // nothing.
                when (position) {
                    0 -> {
                        analytics.sendEvent(requireContext(), "", *baseIa.plus("BLSET"))
                    }

                    1 -> {
                        analytics.sendEvent(requireContext(), "", *baseIa.plus("BLNUM"))
                    }

                    2 -> {
                        analytics.sendEvent(requireContext(), "", *baseIa.plus("BLLOG"))
                    }
                }
            }
        })
    }

    private fun handleBackPressed() {
        // The event is sent first, while requireContext is still valid, then the fragment leaves.
        analytics.sendEvent(requireContext(), "", *baseIa.plus("BACK"))
        navigateBack()
    }

    override fun onStart() {
        super.onStart()
        // Reports this fragment's start and stop as the host activity's start and stop.
        GoogleAnalytics.getInstance(requireContext()).reportActivityStart(requireActivity())
    }

    override fun onStop() {
        super.onStop()
        GoogleAnalytics.getInstance(requireContext()).reportActivityStop(requireActivity())
    }
}
