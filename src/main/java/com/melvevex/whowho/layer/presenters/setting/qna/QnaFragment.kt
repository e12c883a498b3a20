package com.melvevex.whowho.layer.presenters.setting.qna

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.dto.EventJoinDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getPhoneNumber
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.navigateToFragment
import com.melvevex.whowho.extension.setOnSafeClick
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.layer.presenters.setting.block.setting.OPTION
import com.melvevex.whowho.layer.presenters.setting.block.setting.TYPE
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.HiltQnaFragmentBase
import one.adconnection.sdk.internal.ListWithHeaderBinding
import one.adconnection.sdk.internal.SettingMenu

@AndroidEntryPoint
class QnaFragment : HiltQnaFragmentBase<ListWithHeaderBinding>() {
    private val viewModel: QnaViewModel by viewModels()
    private val menuItems = mutableListOf<SettingMenu>()
    @Inject
    lateinit var appPreferences: AppSharedPreferences

    @Inject
    lateinit var analytics: AnalyticsUtil

    /**
     * Lazy so the adapter is built on first use in initView, when the fragment and its resources
     * are attached.
     */
    private val qnaAdapter: QnaAdapter by lazy {
        // Callbacks are matched by display name, so the strings here must equal the menuName
        // values the adapter reports.
        QnaAdapter(this, lifecycleScope) { (menuName, data) ->
            when (menuName) {
                getString(R.string.recommendation_code) -> {
                    // For the recommendation code entry the adapter supplies the typed text as a
                    // String.
                    val code = data as String
                    // Reject codes that are empty or consist only of separator characters
                    if (code.isNotEmpty() && code.replace("\\p{Z}".toRegex(), "").isNotEmpty()) {
                        // The caller's own number is sent encrypted together with the entered
                        // code.
                        val phoneNumber = requireContext().getPhoneNumber().encryptString().toString()
                        viewModel.fetchEventJoin(EventJoinDTO(phoneNumber, code, "1"))
                    } else {
                        requireContext().showToast(getString(R.string.recommendation_code_insert_hint), Toast.LENGTH_SHORT)
                    }
                }
                getString(R.string.signout) -> {
                    // A withdrawal tap is tracked before leaving for the survey screen.
                    analytics.track(requireContext(), "", "MORE", "FAQUE", "SUPOT", "WDRAW")
                    this@QnaFragment.navigateToFragment(R.id.fragment_survey)
                }
            }
        }
    }

    override val layoutResource: Int = R.layout.fragment_qna

    override fun initView() {
        binding.apply {

            headerBinding.title.text = getString(R.string.faqna)
            recyclerView.adapter = qnaAdapter
            recyclerView.setHasFixedSize(true)

            // Clears menuItems first so a recreated view starts from a single full set.
            menuItems.clear()
            buildMenuItems()
            qnaAdapter.submitList(menuItems.toList())

            // Bound to viewLifecycleOwner so the callback is dropped when the view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner
            ) {
                sendBackAnalytics()
            }
            setupBackButton()
        }
    }

    private fun sendBackAnalytics() {
        analytics.track(
            requireContext(),
            "",
            "MORE",
            "FAQUE",
            "BACK"
        )
        this@QnaFragment.navigateBack()
    }


    private fun setupBackButton() {
        // Back presses from the header are tracked here and navigate back directly, without
        // going through the activity dispatcher.
        binding.headerBinding.bankList.setOnSafeClick(lifecycleScope) {
            analytics.track(
                requireContext(),
                "",
                "MORE",
                "FAQUE",
                "BACK"
            )
            this@QnaFragment.navigateBack()
        }
    }

    /**
     * Each posted result, success text or error description, is shown as a toast.
     */
    private fun observeViewModel() {
        viewModel.result.observe(viewLifecycleOwner) { result ->
            requireContext().showToast(result, Toast.LENGTH_SHORT)
        }
    }

    /**
     * Titles separate the two groups; the expandable customer item is where updateMenuItems later
     * inserts or removes child rows. SettingMenu keeps no expanded state or depth: the row's
     * toggle holds whether it is open, and the inserted rows are sub items.
     */
    private fun buildMenuItems() {
        menuItems.add(
            SettingMenu(
                TYPE.TITLE,
                getString(R.string.blank),
                getString(R.string.blank),
                OPTION.NONE
            )
        )
        menuItems.add(
            SettingMenu(
                TYPE.ITEM,
                getString(R.string.blank),
                getString(R.string.faq_sub),
                OPTION.OPTION_LINK
            )
        )
        menuItems.add(
            SettingMenu(
                TYPE.ITEM,
                getString(R.string.blank),
                getString(R.string.qna_sub),
                OPTION.OPTION_LINK
            )
        )
        menuItems.add(
            SettingMenu(
                TYPE.TITLE,
                getString(R.string.blank),
                getString(R.string.blank),
                OPTION.NONE
            )
        )
        menuItems.add(
            SettingMenu(
                TYPE.ITEM,
                getString(R.string.blank),
                getString(R.string.customer),
                OPTION.OPTION_EXPANDABLE
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner here ties the toast observer to the view, not the
        // fragment.
        observeViewModel()
    }

    /**
     * Updates the list of menu items either by adding or removing items.
     *
     * @param isAdd True to add, False to remove.
     * @param menuName The key name to find the location to add the items after.
     * @param data The list of items to add or remove.
     * If isAdd is true: inserts the items after the specified menuName
     * If isAdd is false: removes the specified items from the list
     */
    fun updateMenuItems(isAdd: Boolean, menuName: String, data: List<SettingMenu>) {

        // Inserts the items directly after the last item whose menuName matches; with no match,
        // index stays 0 and they go after the first item.
        if (isAdd) {
            var index = 0
            menuItems.forEachIndexed { i, item ->
                if (item.menuName == menuName) {
                    index = i
                }
            }

            // Offsetting by i keeps data in its given order, e.g. index 2 puts data[0] at 3 and
            // data[1] at 4.
            data.forEachIndexed { i, item ->
                menuItems.add(index + i + 1, item)
            }

            // A fresh copy is submitted so the adapter compares against a new list instance rather
            // than the one being mutated.
            qnaAdapter.submitList(menuItems.toList())
        } else {
            // Removal relies on SettingMenu equality; items not present leave the list unchanged.
            data.forEach {
                menuItems.remove(it)
            }
            qnaAdapter.submitList(menuItems.toList())
        }
    }
}
