/*
 * Shows a scan result as two lists, one of apps and one of files, where the user picks entries and
 * deletes them. Both AppScanAdapter instances share the injected AdapterRepository, whose
 * selectedItems LiveData drives onSelectionChanged to keep the select-all boxes, header rows and
 * delete button in step. The delete button opens a confirmation dialog. On confirm, the selected
 * entries go to Utils.requestDelete with resultLauncher, and onActivityResult counts the results
 * before it shows a success dialog that leads to the main screen. The view model's scanState picks
 * the screen title and the dialog texts.
 */
package com.melvevex.whowho.layer.presenters.setting.appscan

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.dialog.AppScanDeleteDialogFragment
import com.melvevex.whowho.dialog.CustomDialogFragment
import com.melvevex.whowho.dialog.CustomDialogModel
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.navigateByDirections
import com.melvevex.whowho.extension.setSafeClickListener
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.AppScanAdapter
import one.adconnection.sdk.internal.AppScanBinding3
import one.adconnection.sdk.internal.AppScanSearchResultDetailFragmentArgs
import one.adconnection.sdk.internal.OptionalValue

@AndroidEntryPoint
class AppScanSearchResultDetailFragment(
) : Hilt_AppScanSearchResultDetailFragment<AppScanBinding3>() {
    override val layoutResource = R.layout.fragment_app_scan_search_result_detail

    @Inject
    lateinit var preferences: AppSharedPreferences

    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var adapterRepository: AdapterRepository

    /**
     * Created in initView. The listeners and the selection observer read it, so it must exist
     * before any of them fire.
     */
    lateinit var appScanAppAdapter: AppScanAdapter

    lateinit var appScanFileAdapter: AppScanAdapter

    private val navArgs by navArgs<AppScanSearchResultDetailFragmentArgs>()

    /**
     * Scoped to the nav_app_scan_graph back stack entry, so every destination in that graph gets
     * the same instance and its scanState and danger lists.
     */
    val viewModel by hiltNavGraphViewModels<AppScanViewModel>(R.id.nav_app_scan_graph)

    /**
     * Lazy, so the arguments are read on first use, not at construction. For example, "a,b"
     * becomes ["a", "b"], and a missing argument becomes an empty array, which adds nothing to the
     * analytics calls.
     */
    val targetNames by lazy { navArgs.targetNames?.split(",")?.toTypedArray() ?: emptyArray() }

    private fun showDeleteSuccess() {
        val title = getString(R.string.app_scan_search_result_delete_success_title)
        // Shown on the parent's manager. The cancel callback is the code's route from this dialog
        // to the main screen.
        CustomDialogFragment.create(
            // Positional form of the Java model: title and OK text; mask 0x3F6 keeps the
            // defaults of every other argument.
            CustomDialogModel(
                title,
                null,
                null,
                requireContext().getString(R.string.recent_ok),
                null, 0, null, false, null, false, 0x3F6, null
            ),
            cancelCallback = {
                when (viewModel.scanState.value) {
                    // The directions class has one action here, back to the main screen.
                    1 -> AppScanDirections.factory.toMainFragment()
                    else -> AppScanDirections.factory.toMainFragment()
                }.run {
                    navigateByDirections(this)
                }
            },
        ).apply {
            // Stops back presses and outside taps from dismissing the dialog.
            isCancelable = false
        }.show(parentFragmentManager, tag.toString())
    }

    private fun onAppCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Reacts only to a user touch. onSelectionChanged sets isChecked in code, and without this
        // check that would call selectAll and wipe a partial selection, for example by clearing
        // all entries after one is unticked.
        if (button.isPressed) {
            appScanAppAdapter.selectAll(isChecked)

            binding.layoutAppScanResultApp.isSelected = isChecked

            // The delete button is enabled while at least one entry is selected in either list.
            binding.btnAppScanResultDelete.isEnabled =
                appScanAppAdapter.selectedItems.isNotEmpty() || appScanFileAdapter.selectedItems.isNotEmpty()
        }
    }

    private fun onFileCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (button.isPressed) {
            appScanFileAdapter.selectAll(isChecked)

            // The file section's header row is the binding's guideLayout.
            binding.guideLayout.isSelected = isChecked

            binding.btnAppScanResultDelete.isEnabled =
                appScanAppAdapter.selectedItems.isNotEmpty() || appScanFileAdapter.selectedItems.isNotEmpty()
        }
    }


    /**
     * Takes the "all checked" state from size equality. With 3 danger apps and 2 selected, the box
     * is cleared, and with 3 of 3 it is ticked. A null or empty list leaves its box and header as
     * they are.
     */
    private fun onSelectionChanged(selection: Any?) {
        if (!(viewModel.appDangerList.value.isNullOrEmpty())) {
            val isAllChecked = viewModel.appDangerList.value?.size == appScanAppAdapter.selectedItems.size

            binding.appCheckBox.isChecked = isAllChecked
            binding.layoutAppScanResultApp.isSelected = isAllChecked
        }

        if (!(viewModel.fileDangerList.value.isNullOrEmpty())) {
            val isAllChecked = viewModel.fileDangerList.value?.size == appScanFileAdapter.selectedItems.size

            binding.systemCheckBox.isChecked = isAllChecked
            binding.guideLayout.isSelected = isAllChecked
        }

        // Recomputed on every selection change, so the button also follows taps on single rows.
        binding.btnAppScanResultDelete.isEnabled =
            appScanAppAdapter.selectedItems.isNotEmpty() || appScanFileAdapter.selectedItems.isNotEmpty()
    }


    /**
     * Counts activity results delivered to resultLauncher by onActivityResult.
     */
    private var resultCount = 0

    // Shows the success dialog once as many results came back as apps were selected
    private fun onActivityResult(result: ActivityResult) {
        // Every result counts, whatever its result code.
        resultCount++

        if (resultCount == appScanAppAdapter.selectedItems.size) {
            showDeleteSuccess()
        }
    }

    /**
     * Registered in a property initializer, so the launcher exists while the fragment is created,
     * before it starts, as the Activity Result API requires.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onActivityResult,
    )

    override fun initListener() {
        // Logs the target names with "BACK" before leaving.
        binding.includedBinding.bankList.setSafeClickListener(lifecycleScope) {
            analytics.logEvent(requireContext(), "", *targetNames, "BACK")

            navigateBack()
        }

        OptionalValue(
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                navigateBack()
            }
        )

        binding.appCheckBox.setOnCheckedChangeListener(::onAppCheckedChanged)

        binding.systemCheckBox.setOnCheckedChangeListener(::onFileCheckedChanged)

        binding.layoutAppScanResultApp.setSafeClickListener(lifecycleScope) {
            // Null counts as false, so the first click sets the flag to true.
            binding.allChecked = !(binding.allChecked ?: false)
        }

        binding.guideLayout.setSafeClickListener(lifecycleScope) {
            binding.notifyEnabled = !(binding.notifyEnabled ?: false)
        }

        binding.btnAppScanResultDelete.setSafeClickListener(lifecycleScope) {
            // In state 0, the title depends on whether every app row is selected (selected count
            // equals itemCount). Any other state uses the vguard title.
            val title = when (viewModel.scanState.value) {
                0 -> {
                    if (appScanAppAdapter.selectedItems.size == appScanAppAdapter.itemCount) {
                        getString(R.string.app_scan_search_result_delete_basic_all_title)
                    } else {
                        getString(R.string.app_scan_search_result_delete_basic_title)
                    }
                }

                else -> getString(R.string.app_scan_search_result_delete_vguard_title)
            }

            // State 0 shows no message. Otherwise the format gets the app count and file count,
            // for example 2 and 1.
            val content = when (viewModel.scanState.value) {
                0 -> ""

                else -> {
                    getString(
                        R.string.format_app_scan_delete_count,
                        appScanAppAdapter.selectedItems.size,
                        appScanFileAdapter.selectedItems.size,
                    )
                }
            }

            AppScanDeleteDialogFragment.newInstance(
                title = title,
                msg = content,
                onCancel = {
                    (childFragmentManager.findFragmentByTag(tag.toString()) as? DialogFragment)?.dismiss()
                },
                onConfirm = {
                    Utils.requestDelete(
                        resultLauncher = resultLauncher,
                        applications = appScanFileAdapter.selectedItems,
                    )

                    if (appScanAppAdapter.selectedItems.isNotEmpty()) {
                        Utils.requestDelete(
                            resultLauncher = resultLauncher,
                            applications = appScanAppAdapter.selectedItems,
                        )
                    } else {
                        showDeleteSuccess()
                    }
                }
            ).show(childFragmentManager, tag.toString())
        }
    }

    override fun initView() {
        binding.appRecyclerView.apply {
            setHasFixedSize(true)
            // Each adapter gets its own empty-state layout but shares the repository and
            // lifecycleScope with the other.
            appScanAppAdapter = AppScanAdapter(
                binding.layoutAppScanAppEmpty,
                adapterRepository,
                lifecycleScope,
            ).apply {
                // Stable ids let RecyclerView match rows across updates by id instead of position.
                setHasStableIds(true)
            }

            adapter = appScanAppAdapter
        }

        binding.riskRecyclerView.apply {
            setHasFixedSize(true)
            appScanFileAdapter = AppScanAdapter(
                binding.layoutAppScanFileEmpty,
                adapterRepository,
                lifecycleScope,
            ).apply {
                setHasStableIds(true)
            }

            adapter = appScanFileAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the view model to the layout's data binding.
        binding.setViewModel(viewModel)

        analytics.logEvent(requireContext(), "", *targetNames)

        viewModel.scanState.observe(viewLifecycleOwner) {
            // State 0 shows the plain scan title, and any other state shows the result title.
            binding.includedBinding.title.text = when (it) {
                0 -> getString(R.string.app_scan_title)
                else -> getString(R.string.app_scan_search_result_title)
            }
        }

        adapterRepository.selectedItems.observe(viewLifecycleOwner, ::onSelectionChanged)

        // Called after both observers are attached, so the refreshed data reaches them.
        adapterRepository.refresh()
    }
}
