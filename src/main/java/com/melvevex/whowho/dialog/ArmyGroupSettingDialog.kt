/*
 * Offers eight service-branch check boxes and reports which one the user picks. newInstance sets
 * the current division code and the selection callback. initView looks that code up in ARMAY_MODE,
 * ticks the box whose tag equals it and passes the entry's soldierName to setSendFirebaseInfo.
 * Clicking any box sends that box's tag string to onSelect and closes the dialog, so the caller is
 * responsible for storing the choice.
 */
package com.melvevex.whowho.dialog

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.common.ARMAY_MODE
import com.melvevex.whowho.extension.onClick
import com.melvevex.whowho.manager.LineInfoManager
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.MemoFragmentBinding2
import one.adconnection.sdk.internal.ContactDataUseCase
import one.adconnection.sdk.internal.HiltBaseDialogFragment2

@AndroidEntryPoint
class ArmyGroupSettingDialog : HiltBaseDialogFragment2<MemoFragmentBinding2>() {

    companion object {
        /**
         * soldierDivisionCode is a public field, so a caller can also set it after construction,
         * as long as this happens before initView runs.
         */
        fun newInstance(soldierDivisionCode : String, onSelect: ((String) -> Unit)?): ArmyGroupSettingDialog =
            ArmyGroupSettingDialog().apply {
                this.soldierDivisionCode = soldierDivisionCode
                this.onSelect = onSelect
            }
    }

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    private var onSelect: ((String) -> Unit)? = null

    @Inject
    lateinit var lineInfoManager: LineInfoManager

    @Inject
    lateinit var firebaseHelper: ContactDataUseCase


    override fun layoutResource(): Int = R.layout.dialog_army_group_setting

    /**
     * Every checkbox passes its own view tag to onSelect, so each tag in the layout must match an
     * ARMAY_MODE code for the selection to round-trip through initView.
     */
    // The binding names its check boxes checkBox1..8 in the order of the layout ids (chk_air_force,
    // chk_army, chk_conscripted_firefighter, chk_conscripted_police, chk_marine, chk_maritime_police,
    // chk_navy, chk_social_service_agent).
    override fun initListener() = with(binding) {
        // All eight handlers are identical, and the order in which they are registered has no
        // effect because each one reacts only to its own box.
        checkBox2.onClick(lifecycleScope) {
            onSelect?.invoke(it.tag.toString())
            dismiss()
        }
        checkBox4.onClick(lifecycleScope) {
            onSelect?.invoke(it.tag.toString())
            dismiss()
        }
        checkBox7.onClick(lifecycleScope) {
            onSelect?.invoke(it.tag.toString())
            dismiss()
        }
        checkBox6.onClick(lifecycleScope) {
            onSelect?.invoke(it.tag.toString())
            dismiss()
        }
        checkBox1.onClick(lifecycleScope) {
            onSelect?.invoke(it.tag.toString())
            dismiss()
        }
        checkBox5.onClick(lifecycleScope) {
            onSelect?.invoke(it.tag.toString())
            dismiss()
        }
        checkBox8.onClick(lifecycleScope) {
            onSelect?.invoke(it.tag.toString())
            dismiss()
        }
        checkBox3.onClick(lifecycleScope) {
            onSelect?.invoke(it.tag.toString())
            dismiss()
        }
    }

    /**
     * Any value that matches no ARMAY_MODE code leaves every box unticked and skips
     * setSendFirebaseInfo.
     */
    var soldierDivisionCode: String = "";


    override fun initView() {
        // firstOrNull stops at the first entry with an equal code, so if two entries share a code
        // only the earlier one is used.
        ARMAY_MODE.entries.firstOrNull<ARMAY_MODE> {
            it.code == soldierDivisionCode
        }?.let {
            // Relies on the layout holding a CheckBox whose tag equals the code. findViewWithTag
            // searches the whole tree from the root and returns null when no view matches.
            val checkbox = binding.root.findViewWithTag<CheckBox>(it.code)
            checkbox.isChecked = true
            setSendFirebaseInfo(it.soldierName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }
}
