/*
 * Shows three number-list pages (share, spam and safe) in a swipeable ViewPager2 with matching
 * tabs, each page getting a params argument built from the comma-separated baseIa navigation
 * argument plus its own tag. Child instances are kept in childFragments, and the pager adapter
 * overwrites each entry with the instance it creates, so toolbar clicks and page-selection calls
 * reach the page on screen. Toolbar menu clicks go to the current page first, then the menu is
 * swapped. Selecting a new page and pressing back both send analytics events built from baseIa;
 * back then navigates away.
 */
package com.melvevex.whowho.layer.presenters.setting.register

import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.setOnSafeClickListener
import com.melvevex.whowho.layer.presenters.setting.register.safenumber.SafeNumberFragment
import com.melvevex.whowho.layer.presenters.setting.register.sharenumber.ShareNumberFragment
import com.melvevex.whowho.layer.presenters.setting.register.spamnumber.SpamNumberFragment
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import one.adconnection.sdk.internal.BaseMainTabBinding
import one.adconnection.sdk.internal.RegisterFragmentArgs
import one.adconnection.sdk.internal.SafeNumberArgs
import one.adconnection.sdk.internal.ShareNumberArgs
import one.adconnection.sdk.internal.SpamNumberArgs

@AndroidEntryPoint
class RegisterFragment : one.adconnection.sdk.internal.HiltRegisterFragmentBase<BaseMainTabBinding>() {
    @Inject
    lateinit var appPreferences: AppSharedPreferences

    @Inject
    lateinit var analytics: AnalyticsUtil

    override val layoutResource: Int = R.layout.fragment_register

    /**
     * Reads the fragment's arguments on first access, so it must not be touched before arguments
     * are set.
     */
    private val navArgs: RegisterFragmentArgs by navArgs()

    private val scope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main) }

    /**
     * Order must match tabItems and the position cases in onPageSelected: share, spam, safe. The
     * pager adapter creates new instances and stores them here in place of the old ones.
     */
    private val childFragments by lazy {
        // 공유번호 목록 관리
        val bundleShare =
            ShareNumberArgs(params = baseIa.plus("SHARE").joinToString(",")).toBundle()
        // 스팸번호 목록 관리
        val bundleBlock =
            SpamNumberArgs(params = baseIa.plus("SPAM").joinToString(",")).toBundle()
        // 안심번호 목록 관리
        val bundleSafe =
            SafeNumberArgs(params = baseIa.plus("SAFE").joinToString(",")).toBundle()

        // These instances are argument templates for the adapter. Each params value is baseIa plus
        // the page tag joined by commas, so baseIa ["A","B"] gives "A,B,SHARE" for the share page.
        arrayListOf<Fragment>(
            ShareNumberFragment().apply { arguments = bundleShare },
            SpamNumberFragment().apply { arguments = bundleBlock },
            SafeNumberFragment().apply { arguments = bundleSafe }
        )
    }

    /**
     * Positions match the pager pages. initView also looks up navArgs.tabName in this list to
     * choose the first tab.
     */
    private val tabItems by lazy {
        listOf(
            getString(R.string.sharelist_management),
            getString(R.string.spamlist_management),
            getString(R.string.blockatv_safe_number)
        )
    }

    // 전달받은 파라미터를 ',' 기준으로 나눈 배열
    val baseIa: Array<String> by lazy {
        // For example, "A,B" becomes ["A","B"]. A null argument gives an empty array.
        navArgs.baseIa?.split(",")?.toTypedArray() ?: arrayOf()
    }

    override fun initListener() {
        // Back is sent through the dispatcher rather than navigating directly, so the callback
        // added in initView runs and sends the BACK event.
        binding.etcLayout.backButton.setOnSafeClickListener(lifecycleScope) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The cast needs every page to be a BaseFragment. After the page handles the item, the
        // cleared menu is refilled: delete shows the modify menu; cancel, ok and delete-all
        // restore the base menu. Any other id leaves the menu empty.
        binding.etcLayout.toolbar.setOnMenuItemClickListener {
            (childFragments[binding.vpPager.currentItem] as BaseFragment<*>).onContextItemSelected(it)
            binding.etcLayout.toolbar.menu.clear()

            when (it.itemId) {
                R.id.register_delete -> {
                    binding.etcLayout.toolbar.inflateMenu(R.menu.menu_register_modify)
                }

                R.id.register_cancel -> {
                    binding.etcLayout.toolbar.inflateMenu(R.menu.menu_register)
                }

                R.id.register_ok -> {
                    binding.etcLayout.toolbar.inflateMenu(R.menu.menu_register)
                }

                R.id.register_all_delete -> {
                    binding.etcLayout.toolbar.inflateMenu(R.menu.menu_register)
                }
            }

            // Returning false reports the click as not consumed.
            false
        }

        binding.vpPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // The pager announces its current page again on a relayout (e.g. when a page shows its
            // edit bar); only a newly selected page is told, so edit mode is not left at once.
            private var selected = -1

            override fun onPageSelected(position: Int) {
                if (position == selected) return
                selected = position
                // The entry here is the instance createFragment last stored for this position.
                with(childFragments[position] as BaseFragment<*>) {
                    selectPage()
                }

                // The event arguments are baseIa plus the tab tag, spread as varargs. For example,
                // ["A"] on position 1 sends "A","SPAM". Positions outside 0..2 send nothing.
                when (position) {
                    // 공유번호 리스트 관리 탭 선택
                    0 -> {
                        analytics.sendEvent(requireContext(), "", *baseIa.plus("SHARE"))
                    }
                    // 스팸번호 리스트 관리 탭 선택
                    1 -> {
                        analytics.sendEvent(requireContext(), "", *baseIa.plus("SPAM"))
                    }
                    // 안심번호 리스트 관리 탭 선택
                    2 -> {
                        analytics.sendEvent(requireContext(), "", *baseIa.plus("SAFE"))
                    }
                }
            }
        })
    }

    override fun initView() {
        binding.etcLayout.titleView.text = getString(R.string.navibtn_manage_callnumber)

        with(binding.vpPager) {
            // With state saving off, the pager does not restore its own page after recreation, so
            // the posted selection below decides the tab.
            isUserInputEnabled = true
            isSaveEnabled = false
            adapter =
                object : FragmentStateAdapter(this@RegisterFragment) {
                    override fun getItemCount(): Int {
                        // The count follows the three-entry list, so it is always 3.
                        return childFragments.size
                    }


                    // Each new page gets a copy of its template's bundle, so the child cannot
                    // change the template. Storing the instance back keeps childFragments pointing
                    // at the live page. Any position above 1 gets a SafeNumberFragment.
                    override fun createFragment(position: Int): Fragment {
                        return when (position) {
                            0 -> ShareNumberFragment()
                            1 -> SpamNumberFragment()
                            else -> SafeNumberFragment()
                        }.apply {
                            arguments = childFragments[position].arguments?.let { Bundle(it) }
                        }.also { childFragments[position] = it }
                    }
                }
        }

        // Posting defers this until the pager is laid out with its adapter. If tabName matches no
        // title, indexOfFirst gives -1, which is raised to 0. If it matches the second title, the
        // result is 1. The switch is made without smooth scrolling.
        binding.vpPager.post {
            // 전달받은 탭을 선택하고, 없으면 첫 번째 탭을 선택
            val selected =
                tabItems.indexOfFirst { it == navArgs.tabName }.coerceAtLeast(0)
            binding.vpPager.setCurrentItem(selected, false)
        }

        // attach() needs the pager's adapter to be set already, which is why this comes after the
        // adapter assignment.
        TabLayoutMediator(
            binding.mainTabs,
            binding.vpPager
        ) { tab, position ->
            tab.text = tabItems[position]
        }.attach()

        // Bound to the view lifecycle, this callback is removed with the view and replaces the
        // default back handling while it is registered.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            exitWithAnalytics()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mainTabs.clearOnTabSelectedListeners()
        scope.cancel()
    }

    /**
     * The event carries baseIa plus "BACK" and is sent before leaving, while requireContext()
     * still has a context.
     */
    private fun exitWithAnalytics() {
        analytics.sendEvent(requireContext(), "", *baseIa.plus("BACK"))
        navigateBack()
    }

}
