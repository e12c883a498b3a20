/*
 * Shows the real-time spam screen as a three-tab pager: spam type, spam index and reported
 * numbers. Each child fragment gets the comma-joined baseIa path extended with its own tab tag.
 * Page changes log both an analytics event and a statics event. The system back press and the
 * header click both log a BACK event before leaving. initView wires everything in order: it sets
 * the title and screen events, then the adapter, then the tab mediator, the back callback and
 * finally the listeners.
 */
package com.melvevex.whowho.layer.presenters.setting.spam

import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.setOnSingleClickListener
import com.melvevex.whowho.layer.presenters.setting.spam.index.SpamIndexFragment
import com.melvevex.whowho.layer.presenters.setting.spam.number.ReportNumberFragment
import com.melvevex.whowho.layer.presenters.setting.spam.type.SpamTypeFragment
import com.melvevex.whowho.statics.StaticsUtil
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.TabPagerBinding
import one.adconnection.sdk.internal.HiltFragment2
import one.adconnection.sdk.internal.RealTimeSpamFragmentArgs
import one.adconnection.sdk.internal.ReportNumberFragmentArgs
import one.adconnection.sdk.internal.SpamIndexFragmentArgs
import one.adconnection.sdk.internal.SpamTypeFragmentArgs

@AndroidEntryPoint
class RealTimeSpamFragment : HiltFragment2<TabPagerBinding>() {

    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var statics: StaticsUtil

    override val layoutResource: Int = R.layout.fragment_realtime_spam

    private val navArgs: RealTimeSpamFragmentArgs by navArgs()

    // Analytics path prefix from the navigation arguments, split on commas
    val baseIa: Array<String> by lazy {
        // A null argument gives an empty array; "A,B" gives ["A", "B"].
        navArgs.baseIa?.split(",")?.toTypedArray() ?: emptyArray()
    }

    /**
     * Built once on first use, which happens when the adapter first asks for the item count. The
     * list order fixes the positions 0, 1 and 2 that tabItems and onPageSelected rely on.
     */
    private val childFragments: ArrayList<BaseFragment<out ViewDataBinding>> by lazy {
        ArrayList<BaseFragment<out ViewDataBinding>>().apply {
            add(
                SpamTypeFragment().apply {
                    // With baseIa ["A", "B"], the child receives "A,B,TYPE"; the other two tabs
                    // append INDEX and NUMBR the same way.
                    arguments = SpamTypeFragmentArgs(
                        (baseIa + "TYPE").joinToString(",")
                    ).toBundle()
                }
            )
            add(
                SpamIndexFragment().apply {
                    arguments = SpamIndexFragmentArgs(
                        (this@RealTimeSpamFragment.baseIa + "INDEX").joinToString(",")
                    ).toBundle()
                }
            )
            add(
                ReportNumberFragment().apply {
                    arguments = ReportNumberFragmentArgs(
                        (baseIa + "NUMBR").joinToString(",")
                    ).toBundle()
                }
            )
        }
    }

    private fun trackBackAndExit() {
        // Spreads baseIa plus BACK as varargs, e.g. ["A", "B", "BACK"], before popping this
        // screen.
        analytics.logEvent(requireContext(), "", *(baseIa + "BACK"))
        navigateBack()
    }

    private fun bindListeners() {
        // Goes through the activity dispatcher rather than calling navigateBack directly, so the
        // enabled callback registered in initView decides what happens next.
        binding.includedContent.bankList.setOnSingleClickListener(lifecycleScope) {
            analytics.logEvent(requireContext(), "", *(baseIa + "BACK"))
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions follow the childFragments order; any position other than 0, 1 or 2
                // logs nothing.
                when (position) {
                    0 -> {
                        analytics.logEvent(
                            requireContext(),
                            "",
                            *(baseIa + "TYPE")
                        )
                        // Inside this object expression, javaClass is the anonymous callback's
                        // class, not RealTimeSpamFragment.
                        statics.sendEvent(requireContext(), javaClass.name, "MAIN_TAB_TIME_TYPE", "신고유형 화면 진입")
                    }
                    1 -> {
                        analytics.logEvent(
                            requireContext(),
                            "",
                            *(baseIa + "INDEX")
                        )
                        statics.sendEvent(requireContext(), javaClass.name, "MAIN_TAB_TIME_RANK", "스팸지수 화면 진입")
                    }
                    2 -> {
                        analytics.logEvent(
                            requireContext(),
                            "",
                            *(baseIa + "NUMBR")
                        )
                        statics.sendEvent(requireContext(), javaClass.name, "MAIN_TAB_TIME_NUM", "신고번호 화면 진입")
                    }
                }
            }
        })
    }

    override fun initView() {
        binding.includedContent.title.text = requireContext().getString(R.string.real_time_spam)
        // The screen-entry event uses the fixed tag RSPAM rather than the baseIa path.
        analytics.logEvent(requireContext(), "", "RSPAM")
        statics.sendScreenName(requireContext(), "실시간스팸")

        binding.viewPager.run {
            isUserInputEnabled = true
            // The view is kept while a page's detail is open (BaseFragment reuses it), so its
            // pager keeps this adapter and must not restore a saved state into it on the way back
            // (as the registered-numbers pager).
            isSaveEnabled = false
            // Scoped to this fragment, so pages are hosted in its child fragment manager.
            // createFragment hands back the cached instances instead of new ones.
            adapter = object : FragmentStateAdapter(this@RealTimeSpamFragment) {
                override fun getItemCount(): Int = childFragments.size

                override fun createFragment(position: Int): Fragment =
                    childFragments[position] as Fragment
            }
        }

        val tabItems = listOf(
            getString(R.string.real_time_type),
            getString(R.string.real_time_rank),
            getString(R.string.real_time_num)
        )

        // Tab labels are looked up by position, so tabItems must keep the same order and size as
        // childFragments.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabItems[position]
        }.attach()

        // Registered with this fragment as lifecycle owner, so it only intercepts back presses
        // while the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            trackBackAndExit()
        }
        // Runs after the adapter is set, so the page callback observes this pager's adapter.
        bindListeners()
    }
}
