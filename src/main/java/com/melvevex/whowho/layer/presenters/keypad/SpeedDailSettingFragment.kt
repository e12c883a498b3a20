/*
 * Lets the user assign speed-dial entries from a list whose adapter shares the injected
 * adapterRepository with this fragment. Observing adapterRepository.quickDialData decides what
 * happens next: an item with no number opens the speed-dial search screen, and an item with a
 * number is copied, passed through initItem and saved through the view model. The search screen
 * answers with a fragment result under "SPEED_DIAL_SEARCH_KEY". Its contact is written into the
 * current quickDialData item, logged and saved.
 */
package com.melvevex.whowho.layer.presenters.keypad

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.extension.getSafeContext
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.onSafeClick
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.AdapterRepository
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.FragmentSpeedDialSettingBinding
import one.adconnection.sdk.internal.SpeedDailSettingFragmentArgs
import one.adconnection.sdk.internal.SpeedDialAdapter

@AndroidEntryPoint
class SpeedDailSettingFragment : one.adconnection.sdk.internal.HiltDataBindingFragment3<FragmentSpeedDialSettingBinding>() {

    override val layoutResource = R.layout.fragment_speed_dial_setting
    private val navArgs: SpeedDailSettingFragmentArgs by navArgs()
    private val viewModel: KeyPadViewModel by viewModels()

    /**
     * Splits the comma-separated numbers argument, so "1,2" becomes ["1", "2"], which are then
     * spread into the analytics call. A missing argument gives an empty array.
     */
    private val numberKeys: Array<String> by lazy {
        navArgs.numbers?.split(",")?.toTypedArray() ?: arrayOf()
    }

    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var preferences: AppSharedPreferences

    @Inject
    lateinit var adapterRepository: AdapterRepository

    override fun initListener() {
        // 뒤로가기
        binding.header.bankList.onSafeClick(lifecycleScope) {
            navigateBack()
        }
    }

    override fun initView() {
        // 타이틀 설정
        binding.header.title.text = getString(R.string.speed_dial_setting_title)

        binding.recyclerView.apply {
            setHasFixedSize(true)
            // The adapter gets the same repository instance whose quickDialData is observed below.
            adapter = SpeedDialAdapter(adapterRepository).apply {
                setHasStableIds(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated, so the listener already exists when
        // the search screen returns.
        setFragmentResultListener("SPEED_DIAL_SEARCH_KEY") { _, bundle ->
            val result = bundle.get("SPEED_DIAL_SEARCH_KEY") as ContactData
            // Edits the current quickDialData item in place. Nothing is saved when it has no
            // value.
            adapterRepository.quickDialData.value?.also {
                it.displayName = result.name
                it.number = Utils.formatNumber(result.phoneNumber)
                // The contact id is narrowed to Int, so ids above Int range would wrap.
                it.contactId = result.id.toInt()
                analytics.sendLog(getSafeContext(), "", *numberKeys, "CNTVW")
                viewModel.insertSpeedDial(it) {
                    requireContext().showToast(getString(R.string.regist_successed))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        adapterRepository.quickDialData.observe(viewLifecycleOwner) { speedDial ->
            if (speedDial.number.isNullOrEmpty()) {
                findNavController().navigate(R.id.speedDialSearchFragment)
            } else {
                // copy() keeps initItem from changing the object quickDialData still holds.
                val updateItem = speedDial.copy().initItem()
                viewModel.insertSpeedDial(updateItem) {
                    requireContext().showToast(getString(R.string.release_successed))
                }
            }
        }
    }
}
