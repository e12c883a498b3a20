/*
 * A fragment screen for editing a list of protection entries and deleting them one at a time.
 * initView picks the toolbar title from the protectState navigation argument and attaches a
 * ProtectListModifyAdapter that shares adapterRepository with this fragment. onViewCreated binds
 * the ProtectViewModel after initParams receives the type and protectState arguments, then
 * observes three LiveData streams. A GuardianData from adapterRepository opens a confirm dialog
 * whose OK asks the view model to delete that entry. A delete success shows a toast and goes back,
 * and an info event opens protectInfoFragment.
 */
package com.melvevex.whowho.layer.presenters.setting.protect

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.GuardianData
import com.melvevex.whowho.dialog.CommonDialogFragment
import com.melvevex.whowho.dialog.CommonDialogModel
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.onSingleClick
import com.melvevex.whowho.extension.showToast
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.ProtectBinding
import one.adconnection.sdk.internal.ProtectPeopleModifyFragmentArgs
import one.adconnection.sdk.internal.ProtectPeopleModifyHiltFragment

@AndroidEntryPoint
class ProtectPeopleModifyFragment :
    ProtectPeopleModifyHiltFragment<ProtectBinding>() {

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var appPreferences: AppSharedPreferences

    @Inject
    lateinit var adapterRepository: AdapterRepository

    /**
     * Supplies protectState and type, which are read again in the title choice, the view model
     * setup, the delete call and the info navigation.
     */
    private val navArgs: ProtectPeopleModifyFragmentArgs by navArgs()

    private val viewModel: ProtectViewModel by viewModels()

    override val layoutResource: Int
        get() = R.layout.fragment_protect_people_modify

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initListener() =
        with(binding) {
            toolbarLayout.backButton.onSingleClick(lifecycleScope) {
                navigateBack()
            }
        }

    override fun initView() =
        with(binding) {
            // Only protectState 1 gives the guard title; 0 and any other value, such as 2 or -1,
            // fall back to the ward title.
            val titleString = when (navArgs.protectState) {
                0 -> {
                    getString(R.string.protect_ward_people_modifiy_title)
                }

                1 -> {
                    getString(R.string.protect_guard_people_modifiy_title)
                }

                else -> {
                    getString(R.string.protect_ward_people_modifiy_title)
                }
            }

            toolbarLayout.titleView.text = titleString

            recyclerView.setHasFixedSize(true)
            // The adapter gets the same adapterRepository object whose guardianData is observed in
            // onViewCreated, which links a list entry to the delete dialog.
            recyclerView.adapter = ProtectListModifyAdapter(
                rootLayout,
                adapterRepository,
                lifecycleScope
            ).also {
                // With stable IDs, RecyclerView expects each item to keep the same id across data
                // changes.
                it.setHasStableIds(true)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is assigned through apply, so initParams has already run with the
        // navigation arguments before the binding can read it.
        binding.setProtectState(navArgs.protectState)
        binding.viewModel =
            viewModel.apply {
                initParams(navArgs.type, navArgs.protectState)
            }
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked again when it is recreated.
        viewModel.infoEvent.observe(viewLifecycleOwner) {
            navigateToProtectInfo(navArgs.type)
        }

        viewModel.onDeleteSuccess.observe(viewLifecycleOwner) {
            onDeleteSuccess(it)
        }
        //보호대상자 삭제할때 사용
        adapterRepository.guardianData.observe(
            viewLifecycleOwner,
        ) { name ->
            name as GuardianData

            // Title, message, cancel and OK text are given; every other field takes its default.
            CommonDialogFragment.create(
                model = CommonDialogModel(
                    getString(R.string.protect_guard_people_delete_title),
                    getString(R.string.protect_guard_people_delete_msg),
                    null,
                    getString(R.string.protect_invite_cancel),
                    getString(R.string.protect_invite_ok),
                    0, 0, null, 0, false, null, false, 4068, null
                ),
                okCallback = {
                    viewModel.onDeleteProtectListGuardian(
                        guardianData = name,
                        protectState = navArgs.protectState,
                        type = navArgs.type
                    )

                }
            ).apply {
                // Back press and outside taps cannot dismiss the dialog, so it closes only through
                // its cancel or OK buttons.
                isCancelable = false
            }.show(
                parentFragmentManager,
                this.toString()
            )
        }
    }

    /**
     * The target screen receives the type under the bundle key "protectType".
     */
    private fun navigateToProtectInfo(protectType: Int) {
        findNavController().navigate(
            R.id.protectInfoFragment,
            bundleOf(
                "protectType" to protectType
            )
        )
    }

    /**
     * The toast and back navigation run for any value the view model emits.
     */
    private fun onDeleteSuccess(success: Int) {
        requireContext().showToast(getString(R.string.delete_successed))
        navigateBack()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
