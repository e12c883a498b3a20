/*
 * Shows the spam entries the view model loads and opens a detail screen for an entry when the view
 * model emits a Detail event. On view creation it attaches observers for the list, events and
 * toast messages, then asks the view model to load entries. The type path from the navigation
 * arguments is passed on with "DTAIL" appended, both to analytics and to the detail screen.
 */
package com.melvevex.whowho.layer.presenters.setting.spam.type

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.extension.navigateActionWithBundle
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.layer.presenters.setting.spam.RealTimeSpamViewModel
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.RecyclerBinding
import one.adconnection.sdk.internal.SpamDetailFragmentArgs
import one.adconnection.sdk.internal.SpamEvent
import one.adconnection.sdk.internal.SpamTypeAdapter
import one.adconnection.sdk.internal.SpamTypeFragmentArgs

@AndroidEntryPoint
class SpamTypeFragment :
    Hilt_SpamTypeFragment<RecyclerBinding>() {

    override val layoutResource: Int = R.layout.fragment_spam_type

    private val navArgs by navArgs<SpamTypeFragmentArgs>()
    private val viewModel: RealTimeSpamViewModel by viewModels()

    private lateinit var spamTypeAdapter: SpamTypeAdapter

    @Inject
    lateinit var analytics: AnalyticsUtil

    // Comma-separated types passed in the navigation arguments
    val spamTypes: Array<String> by lazy {
        // When the types argument is null, the result is an empty array; for example, "A,B"
        // becomes ["A", "B"].
        navArgs.types?.split(",")?.toTypedArray() ?: emptyArray()
    }

    override fun initView() {
        // Noop
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are tied to viewLifecycleOwner, so they stop receiving updates once this
        // fragment's view is destroyed.
        observeData()
        viewModel.getSpamIx("2")
    }

    private fun observeData() {
        // Each emission builds and attaches a new adapter instead of only resubmitting the list.
        // The tvNoData text is visible only while the list is empty.
        viewModel.spamList.observe(viewLifecycleOwner) { spamList ->
            binding.tvNoData.visibility = if (spamList.isEmpty()) View.VISIBLE else View.GONE

            spamTypeAdapter =
                SpamTypeAdapter(
                    lifecycleScope,
                    spamList,
                    viewModel,
                )
            binding.recyclerView.adapter = spamTypeAdapter
            spamTypeAdapter.submitList(spamList.toMutableList())
        }

        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SpamEvent.Detail -> {
                    // plus returns a new array and leaves spamTypes unchanged. For types "A,B",
                    // analytics receives A, B and DTAIL, and the detail screen receives
                    // "A,B,DTAIL".
                    analytics.track(requireContext(), "", *spamTypes.plus("DTAIL"))
                    navigateActionWithBundle(
                        R.id.fragment_spam_detail,
                        SpamDetailFragmentArgs(
                            event.item.spamIxPh,
                            spamTypes.plus("DTAIL").joinToString(",")
                        ).toBundle()
                    )
                }

                else -> Unit
            }
        }
        // Each message is shown as a long toast.
        viewModel.toastMessage.observe(viewLifecycleOwner) { message ->
            requireContext().showToast(message, Toast.LENGTH_LONG)
        }
    }
}
