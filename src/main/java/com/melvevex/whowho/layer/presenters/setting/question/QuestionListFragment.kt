/*
 * Shows the signed-in user's submitted questions in a list, with an empty-state panel when there
 * are none and a button that opens the question-writing screen. The list is loaded by asking the
 * view model with an encrypted user id and device key, both on first view setup and again when the
 * writing screen reports a successful upload. The view model's list stream drives a single
 * observer that hides the loading bar and switches between the list and the empty panel. The
 * header's back button and the system back key both end in navigateBack.
 */
package com.melvevex.whowho.layer.presenters.setting.question

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getDeviceKey
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.navigateById
import com.melvevex.whowho.extension.setThrottledClick
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.QuestionListBinding2
import one.adconnection.sdk.internal.QnaAdapter

@AndroidEntryPoint
class QuestionListFragment : Hilt_QuestionListFragment<QuestionListBinding2>() {

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analytics: AnalyticsUtil

    private val viewModel: QuestionListViewModel by viewModels()
    /**
     * Built at construction, before the view exists, so it takes the fragment's lifecycleScope
     * rather than the view's.
     */
    // QnaAdapter is the tree's adapter of Qna rows (question and answer cards).
    private val adapter = QnaAdapter(lifecycleScope)

    override val layoutResource: Int = R.layout.fragment_question_list

    /**
     * A missing stored user id becomes an empty string before encryption, so the fetch is still
     * made.
     */
    override fun initView() {
        with(binding) {
            headerBar.title.text = getString(R.string.qna_sub)

            viewModel.fetchQuestion(
                (prefs.get<String>("SPU_K_USER_ID") ?: "").encryptString(),
                requireContext().getDeviceKey().encryptString()
            )
            recyclerView.adapter = adapter
            // The list's own size does not depend on its contents, so item changes need no full
            // relayout.
            recyclerView.setHasFixedSize(true)
            actionItem.messageText.text = getString(R.string.moreatv_no_question_data)

            setupClickListeners()
        }
    }

    private fun setupClickListeners() {
        with (binding) {
            headerBar.bankList.setThrottledClick(lifecycleScope) {
                // Routing through the dispatcher hands the press to the callback added in
                // onViewCreated, so both back paths behave the same.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // The write button is the layout's binding_2 text, the binding's emptyMessage view.
            emptyMessage.setThrottledClick(lifecycleScope) {
                analytics.sendClickLog(
                    requireContext(),
                    "",
                    "MORE",
                    "FAQUE",
                    "QNA",
                    "WIRTE"
                )
                navigateById(R.id.fragment_write_question)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reload the list after a question has been uploaded
        setFragmentResultListener("UPLOAD_KEY") { _, bundle ->
            if (bundle.getBoolean("UPLOAD_KEY", false))
                // The fetch is only repeated when the result bundle's flag is true; a missing flag
                // reads as false.
                viewModel.fetchQuestion(
                    (prefs.get<String>("SPU_K_USER_ID") ?: "").encryptString(),
                    requireContext().getDeviceKey().encryptString()
                )
        }

        // Bound to the view's lifecycle, so a rebuilt view re-observes and gets the latest list
        // without a new fetch.
        viewModel.qnaListView.observe(viewLifecycleOwner) { list ->
            binding.loadingBar.visibility = View.GONE
            // An empty list returns before submitList, so the adapter keeps any earlier rows, only
            // hidden.
            if (list.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.actionItem.root.visibility = View.VISIBLE
                return@observe
            }
            // toMutableList hands the adapter a new list instance rather than the view model's
            // own.
            adapter.submitList(list.toMutableList())

            binding.recyclerView.visibility = View.VISIBLE
            binding.actionItem.root.visibility = View.GONE
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }
    }
}
