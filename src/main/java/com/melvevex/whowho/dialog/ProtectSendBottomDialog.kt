/*
 * Shows a bottom sheet for sending a message to the phone number in the navigation arguments, by
 * KakaoTalk or by SMS. During view setup it looks that number up among the contacts and puts a
 * contact name, or the formatted number, into two text lines. The view model's kakaoMessage and
 * smsMessage LiveData drive each send: the observer logs an analytics event, hands the body to
 * onResult and dismisses. Both callbacks are set only in newInstance, so an instance built another
 * way has none, and their ?.invoke calls do nothing.
 */
package com.melvevex.whowho.dialog

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.extension.sendKakaoMessage
import com.melvevex.whowho.extension.sendSmsMessage
import com.melvevex.whowho.layer.presenters.setting.protect.ProtectViewModel
import com.melvevex.whowho.statics.StaticsUtil
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.ContactDataUseCase
import one.adconnection.sdk.internal.ProtectSendBaseBinding

@AndroidEntryPoint
class ProtectSendBottomDialog: Hilt_ProtectSendBottomDialog<ProtectSendBaseBinding>() {
    private val navArgs by navArgs<ProtectSendArgs>()
    @Inject
    lateinit var contactDataUseCase: ContactDataUseCase

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var staticsUtil: StaticsUtil


    /**
     * Event path shared by both send actions. It is filled in onViewCreated, and each send appends
     * its own channel tag to a copy of it.
     */
    private val sendOptions = mutableListOf<String>()
    private val viewModelLazy: ProtectViewModel by viewModels()

    private var onResult: ((Any?) -> Unit)? = null
    private var onDismissed: (() -> Unit)? = null

    override fun initView() {
        // 배경 투명
        (requireView().parent as View).apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }

        lifecycleScope.launch {
            // Only the first emission is read. On a non-success result the block is skipped and
            // neither text line is set. A contact matches if its main, home, business or mobile
            // number normalizes to the same value as the argument, so a number saved only as
            // businessPhone still matches.
            contactDataUseCase.getContactData(navArgs.phoneNumber).first().isSuccess {
                // 연락처의 번호 중 하나라도 일치하면 해당 연락처 이름을 사용하고, 없으면 번호를 표시
                val phoneNumber = it.find {
                    Utils.normalizePhoneNumber((it as ContactData).phoneNumber) == Utils.normalizePhoneNumber(navArgs.phoneNumber) ||
                            (it as ContactData).homePhone?.let { phone -> Utils.normalizePhoneNumber(phone) } == Utils.normalizePhoneNumber(navArgs.phoneNumber) ||
                            (it as ContactData).businessPhone?.let { phone -> Utils.normalizePhoneNumber(phone) } == Utils.normalizePhoneNumber(navArgs.phoneNumber) ||
                            (it as ContactData).mobilePhone?.let { phone -> Utils.normalizePhoneNumber(phone) } == Utils.normalizePhoneNumber(navArgs.phoneNumber)
                } as ContactData?
                val name = phoneNumber?.name ?: Utils.formatPhoneNumber(navArgs.phoneNumber)
                // Both lines use the same name, taken from the first matching contact in the list.
                binding.tvProtectSendMessage.text = getString(R.string.format_send_msg_main_text).format(name)
                binding.tvProtectSendSubMessage.text = getString(R.string.format_send_msg_sub_text).format(name)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModelLazy)
        // The sheet's title line shows the sub message; the send message is the text the two
        // buttons send.
        binding.setSubMessage(navArgs.title)
        binding.setSendMessage(navArgs.description)

        sendOptions.apply {
            add("DCNS")
            // Any type other than "ward" adds "GAURD".
            add(if (navArgs.type == "ward") "WARD" else "GAURD")
            addAll(listOf("ADD", "SELEC", "OK"))
        }

        // The body must be non-null. For type "ward" the event array is DCNS, WARD, ADD, SELEC,
        // OK, KAKAO.
        viewModelLazy.kakaoMessage.observe(viewLifecycleOwner) { body ->
            analytics.sendEvent(events = (sendOptions + listOf("KAKAO")).toTypedArray())

            requireContext().sendKakaoMessage(body!!)
            onResult?.invoke(body)
            dismiss()
        }

        viewModelLazy.smsMessage.observe(viewLifecycleOwner) { body ->
            analytics.sendEvent(events = (sendOptions + listOf("MSG")).toTypedArray())

            // SMS is addressed to the navigation argument number, while the Kakao call receives
            // only the body.
            requireContext().sendSmsMessage(navArgs.phoneNumber, body)
            onResult?.invoke(body)
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one after a send, so onDismissed fires after
        // onResult.
        onDismissed?.invoke()
    }

    override fun layoutResource(): Int {
        return R.layout.dialog_protect_send_bottom_sheet
    }

    companion object {
        fun newInstance(bundle: Bundle, onDismissed: (() -> Unit)? = null, onResult: ((Any?) -> Unit)? = null): ProtectSendBottomDialog {
            val fragment = ProtectSendBottomDialog()
            // The bundle is parsed through ProtectSendArgs and rebuilt, so the stored arguments
            // have the shape navArgs reads back.
            fragment.arguments = ProtectSendArgs.fromBundle(bundle).toBundle()
            fragment.onResult = onResult
            fragment.onDismissed = onDismissed

            return fragment
        }
    }
}
