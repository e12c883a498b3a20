/*
 * Shows three TermsWebViewFragment pages in a swipeable pager whose tabs are labelled by position
 * from string resources. Selecting a page calls its initView, which starts that page's URL fetch.
 * The toolbar button and the system back press both leave through navigateBack.
 */
package com.melvevex.whowho.layer.presenters.setting.term

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.setOnSafeClickListener
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import one.adconnection.sdk.internal.FragmentQnaTermsBinding

@AndroidEntryPoint
class QnATermsFragment : one.adconnection.sdk.internal.InjectableFragment2<FragmentQnaTermsBinding>() {
    override val layoutResource: Int
        get() = R.layout.fragment_qna_terms

    /**
     * Order matters: index i here must line up with tabItems[i], because the adapter and the tab
     * labels are both looked up by the same position.
     */
    private val fragments: ArrayList<TermsWebViewFragment> = arrayListOf(
        TermsWebViewFragment.newInstance("S"),
        TermsWebViewFragment.newInstance("P"),
        TermsWebViewFragment.newInstance("G")
    )

    private val tabItems: List<String> by lazy {
        listOf(
            getString(R.string.term),
            getString(R.string.privacy),
            getString(R.string.location_term)
        )
    }

    override fun initView() {
        binding.layoutToolbar.title.text = getString(R.string.term_title)

        binding.viewPager.isUserInputEnabled = true
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabItems[position]
        }.attach()

        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            closeScreen()
        }

        bindEvents()
    }

    private fun closeScreen() {
        navigateBack()
    }


    private fun bindEvents() {
        binding.layoutToolbar.bankList.setOnSafeClickListener(lifecycleScope) { navigateBack() }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Runs on every visit to a tab, so the page requests its URL again each time; a
                // page whose binding is not ready yet returns early from initView.
                fragments[position].initView()
            }
        })
    }
}
