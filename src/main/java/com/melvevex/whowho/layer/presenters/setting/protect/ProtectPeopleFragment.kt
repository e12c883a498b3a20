/*
 * Shows the list of protection partners for the protectType and target passed in the navigation
 * args, and sends the user on to either an invite screen or a service-agreement screen.
 * onViewCreated asks ProtectViewModel to refresh, then observes its list, errors, message events
 * and agreement results. It also observes the callbacks that the list adapter posts through the
 * shared AdapterRepository. From onCreate until onDestroy, a private coroutine scope collects the
 * app event bus and can trigger further refreshes. Every add request ends in
 * proceedAfterAgreeCheck, which reads a stored agreement flag before it navigates.
 */
package com.melvevex.whowho.layer.presenters.setting.protect

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.whox2.lguplus.R
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.dialog.ProtectPermissionDialog
import com.melvevex.whowho.dialog.ProtectSendBottomDialog
import com.melvevex.whowho.extension.navigateActionWithBundle
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.layer.presenters.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.HiltProtectPeopleBaseFragment
import one.adconnection.sdk.internal.ProtectArgs
import com.melvevex.whowho.util.EventBus as ProtectEvents
import one.adconnection.sdk.internal.ProtectInviteArgs
import one.adconnection.sdk.internal.ViewBindingBase
import splitties.toast.toast

@AndroidEntryPoint
class ProtectPeopleFragment : HiltProtectPeopleBaseFragment<ViewBindingBase>()  {
    override val layoutResource: Int = R.layout.fragment_protect_people

    /**
     * Runs on the main immediate dispatcher and is first touched in onCreate; onDestroy cancels
     * it.
     */
    private val scope by lazy { CoroutineScope(AppDispatchers.getMainImmediateScope()) }

    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var adapterRepository: AdapterRepository

    private lateinit var guardianListAdapter: ProtectListAdapter

    /**
     * Parts of the analytics event name, rebuilt in every onViewCreated. For target 0 the list is
     * ["DCNS", "WARD"]; for any other target it is ["DCNS", "GAURD"].
     */
    private val guardianNames = mutableListOf<String>()

    private val mainViewModel: MainViewModel by activityViewModels()

    private val protectViewModel: ProtectViewModel by viewModels()

    private val navArgs: ProtectArgs by navArgs()

    /**
     * Kept so that onDestroy can dismiss the dialog; only the target-1 path in agreeResult sets
     * it.
     */
    var permissionDialog: ProtectPermissionDialog? = null

    /**
     * Posts to the event bus only once the fragment is resumed and userVisibleHint is true. A null
     * or empty list sends 6100, and a non-empty list sends 6001.
     */
    override fun initMenu() {
        lifecycleScope.launchWhenResumed {
            if (userVisibleHint) {
                if (protectViewModel.liveGuardianList.value?.isNotEmpty() == true) {
                    ProtectEvents.send("PROTECT_KEY" to 6001)
                } else {
                    ProtectEvents.send("PROTECT_KEY" to 6100)
                }
            }
        }
    }

    override fun initView() {
        binding.recyclerView.setHasFixedSize(true)

        // proceedAfterAgreeCheck reads itemCount from this lateinit adapter, so initView must run
        // before any agreement result arrives.
        guardianListAdapter = ProtectListAdapter(
            binding.layoutEmpty,
            navArgs.protectType to navArgs.target,
            adapterRepository,
            lifecycleScope,
            analytics
        ).apply {
            // Stable ids are turned on before the adapter is attached, because RecyclerView
            // rejects this change once the adapter has registered observers.
            setHasStableIds(true)
            binding.recyclerView.adapter = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collector lives in a scope of its own rather than lifecycleScope and is cancelled
        // in onDestroy; each 7000 event only queues a refresh that runs once the
        // fragment is resumed.
        scope.launch {
            ProtectEvents.flow()
                .filter { it is Pair<*, *> }
                .map { it as Pair<String, Any> }
                .collect {
                    if (it.first == "PROTECT_KEY") {
                        // The value check sits inside the resumed block, so an event with any
                        // other value still queues a coroutine that does nothing.
                        lifecycleScope.launchWhenResumed {
                            if (it.second == 7000) {
                                protectViewModel.refresh(navArgs.protectType, navArgs.target)
                            }
                        }
                    }
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the bus collector, so no refresh is queued after the fragment is
        // gone. The permission dialog is dismissed only while it is resumed.
        scope.cancel()
        permissionDialog?.apply {
            if (isResumed) {
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.count = navArgs.target
        protectViewModel.apply {
            // Runs on every view creation, including a return from the back stack, so the list is
            // reloaded each time.
            refresh(navArgs.protectType, navArgs.target)
            binding.viewModel = protectViewModel
        }

        guardianNames.clear()
        guardianNames.add("DCNS")
        guardianNames.add(if (navArgs.target == 0) "WARD" else "GAURD")

        protectViewModel.liveError.observe(viewLifecycleOwner) {
            // The codes 5100, 5101 and 5001 become string resources, and 5101 and 5001 share the
            // same text. Any other value passes through unchanged and is shown only if it is a
            // String, so an unmapped Int shows no toast.
            val message = when (it) {
                5100 ->
                    getString(R.string.protect_msg_already_regist)
                5101 ->
                    getString(R.string.protect_msg_already_request)
                5001 ->
                    getString(R.string.protect_msg_already_request)
                else -> it
            }
            if (message is String) {
                requireContext().toast(message)
            }
        }

        // A result is ignored unless its agree flag is true. The refresh flag takes priority over
        // the target key. When the target key is present, its value is not read: navArgs.target is
        // used instead.
        childFragmentManager.setFragmentResultListener(
            "PROTECT_SERVICE_AGREE_KEY",
            viewLifecycleOwner
        ) { _, result ->
            if (result.getBoolean("PROTECT_SERVICE_AGREE_KEY", false)) {
                if (result.getBoolean("PROTECT_SERVICE_REFRESH_KEY", false)) {
                    protectViewModel.refresh(navArgs.protectType, navArgs.target)
                } else if (result.containsKey("PROTECT_SERVICE_TARGET_KEY")) {
                    proceedAfterAgreeCheck(navArgs.target)
                }
            }
        }

        // Rerunning initMenu on each emission keeps the posted event in line with whether the list
        // is currently empty.
        protectViewModel.liveGuardianList.observe(viewLifecycleOwner) {
            initMenu()
        }

        // A number the list hands over (someone who has not agreed yet) is asked again.
        adapterRepository.messageData.observe(viewLifecycleOwner) { text ->
            protectViewModel.requestUserAgree(navArgs.protectType, navArgs.target, text as String)
        }

        // The adapter must post String values here, because of the cast.
        adapterRepository.toastData.observe(viewLifecycleOwner) { text ->
            requireContext().showToast(text as String)
        }

        // MainViewModel is scoped to the activity, so this request reaches the host screen rather
        // than this fragment.
        adapterRepository.refreshData.observe(viewLifecycleOwner) {
            mainViewModel.openSettingOnHome()
        }

        // The bottom sheet goes on the parent's fragment manager, with this fragment's toString()
        // as its tag.
        protectViewModel.liveMessageEvent.observe(viewLifecycleOwner) {
            ProtectSendBottomDialog
                .newInstance(it)
                .show(parentFragmentManager, toString())
        }

        // Targets 0 and 1 both log the event ["DCNS", ..., "ADD"]; any other value does nothing.
        // Each preference read falls back to a default when it fails: false for agreement and true
        // for the AI bot flag. A failed read therefore skips the permission dialog.
        protectViewModel.agreeResult.observe(viewLifecycleOwner) { target ->
            if (target == 0) {
                analytics.logEvent(eventNames = (guardianNames + listOf("ADD")).toTypedArray())
                proceedAfterAgreeCheck(target!!)
            }
            else if (target == 1) {
                analytics.logEvent(eventNames = (guardianNames + listOf("ADD")).toTypedArray())
                val agreeWard = runCatching {
                    prefs.sharedPreferences.getBoolean("SPU_K_PROTECT_SERVICE_AGREE_WARD", false)
                }.getOrDefault(false)
                if (agreeWard) {
                    val isAiBot = runCatching {
                        prefs.sharedPreferences.getBoolean("SPU_DEFAULT_SERVER_AI_BOT", true)
                    }.getOrDefault(true)
                    if (!isAiBot) {
                        // If the flag is still false after the dialog, only an error toast is
                        // shown and no navigation happens.
                        permissionDialog = ProtectPermissionDialog.newInstance {
                            // 권한 팝업 이후 AI 봇 설정을 다시 확인
                            val isAiBotNow = runCatching {
                                prefs.sharedPreferences.getBoolean("SPU_DEFAULT_SERVER_AI_BOT", true)
                            }.getOrDefault(true)
                            if (isAiBotNow) {
                                proceedAfterAgreeCheck(target)
                            } else {
                                requireContext().toast(getString(R.string.protect_error_msg_ai_caps))
                            }
                        }
                        permissionDialog?.show(childFragmentManager, tag)
                    }
                    else {
                        proceedAfterAgreeCheck(target!!)
                    }
                }
                else {
                    proceedAfterAgreeCheck(target!!)
                }
            }
        }
    }

    // 서비스 동의 여부에 따라 초대 화면 또는 동의 화면으로 이동
    fun proceedAfterAgreeCheck(target: Int) {
        // Target 0 reads the guardian agreement key, and every other value reads the ward key. A
        // missing key or a failed read counts as not agreed and leads to the agreement screen.
        val isAgreedServiceStatue = runCatching {
            prefs.sharedPreferences.getBoolean(
                if (target == 0) "SPU_K_PROTECT_SERVICE_AGREE" else "SPU_K_PROTECT_SERVICE_AGREE_WARD",
                false)
        }.getOrDefault(false)

        if (isAgreedServiceStatue) {
            // With 11 or more items the invite is blocked with a toast; with exactly 10 it still
            // navigates.
            if (guardianListAdapter.itemCount > 10) {
                requireContext().toast(R.string.protect_invite_max)
            }
            else {
                // The target parameter only chooses which preference key is read; the invite args
                // always use navArgs.target. The joined name is "DCNS_WARD_ADD" for target 0 and
                // "DCNS_GAURD_ADD" otherwise.
                navigateActionWithBundle(R.id.protectInviteFragment,
                    ProtectInviteArgs(
                        navArgs.protectType,
                        navArgs.target,
                        guardianNames.let {
                            it.plus(listOf("ADD")).joinToString("_")
                        }
                    ).toBundle()
                )
            }
        }
        else {
            // The agreement screen gets navArgs.protectType and navArgs.target as a plain bundle,
            // not generated args.
            findNavController().navigate(
                R.id.protectServiceAgreeFragment,
                bundleOf(
                    "protectType" to navArgs.protectType,
                    "target" to navArgs.target)
            )
        }
    }
}
