package com.melvevex.whowho.layer.presenters.keypad

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.ToneGenerator
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.navArgs

import com.melvevex.whowho.NavMainArgs
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.dialog.CustomDialogFragment
import com.melvevex.whowho.dialog.CustomDialogModel
import com.melvevex.whowho.extension.navigateDeeplink
import com.melvevex.whowho.extension.safeContext
import com.melvevex.whowho.extension.setOnThrottledClick
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.extension.addToContacts
import com.melvevex.whowho.extension.startCall
import com.melvevex.whowho.extension.startVideoCall
import com.melvevex.whowho.extension.sendMessage
import com.melvevex.whowho.extension.slideIn
import com.melvevex.whowho.extension.slideOut
import com.melvevex.whowho.layer.presenters.home.AtvCallTest
import com.melvevex.whowho.layer.presenters.main.MainFragment
import com.melvevex.whowho.layer.presenters.main.MainViewModel
import com.melvevex.whowho.test.HiddenLGMenuActivity
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.KeyPadHiltFragment
import one.adconnection.sdk.internal.DeepLinks
import one.adconnection.sdk.internal.KeypadTabType
import one.adconnection.sdk.internal.MainKeyPadBinding
import one.adconnection.sdk.internal.UrlHelper
import one.adconnection.sdk.internal.liveDataValueOr

@AndroidEntryPoint
class KeyPadFragment : KeyPadHiltFragment<MainKeyPadBinding>() {

    companion object {
        fun newInstance() = KeyPadFragment()
    }

    override val layoutResource: Int get() = R.layout.fragment_key_pad

    private val navArgs: NavMainArgs by navArgs()
    private val keyPadViewModel by viewModels<KeyPadViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    override fun initView() {
        // The user session is checked each time the view is initialized.
        mainViewModel.checkUserSession()
        // A prefilled number is applied only when the main screen opened this tab from a keypad link.
        if(navArgs.path == KeypadTabType().value) {
            keyPadViewModel.inputText.value = Utils.formatPhoneNumber(navArgs.number)
        }
    }

    override fun initListener() {
        // 영상통화 (MainKeyPadBinding slot imageView7, the first option of the selector list)
        binding.imageView7.setOnThrottledClick(lifecycleScope) {
            val number = keyPadViewModel.inputText.liveDataValueOr()

            // The literal "null" is treated as empty because the input text can hold the string
            // form of a null value.
            if(number.isNullOrBlank() || number == "null") {
                // 입력된 번호가 없으면 마지막으로 건 번호를 불러온다
                val lastCallingNumber = runCatching {
                    prefs.sharedPreferences.getString("SPU_K_LAST_CALLING_NUMBER", null)
                }.getOrNull() ?: ""

                // With no typed number, the last dialed number is loaded into the input instead of
                // calling, so a second tap places the video call.
                if(lastCallingNumber.isNullOrEmpty()) {
                    safeContext.showToast(getString(R.string.keypad_no_dial_number))
                } else {
                    keyPadViewModel.inputText.value = Utils.formatPhoneNumber(lastCallingNumber)

                }
            } else {
                // Each video call stores the number so the next tap on an empty keypad can recall
                // it.
                prefs.set("SPU_K_LAST_CALLING_NUMBER", number)
                startVideoCall(requireContext(), number)
            }
        }

        // 연락처 저장 (MainKeyPadBinding slot imageView8, the second option of the selector list)
        binding.imageView8.setOnThrottledClick(lifecycleScope) {
            analyticsUtil.trackClick("키패드", "연락처추가")
            analyticsUtil.trackAd("","KEYPD","ADCNT")

            val inputText = keyPadViewModel.inputText.liveDataValueOr()
            if(inputText.isNullOrBlank() || inputText == "null") {
                safeContext.showToast("번호 입력")
            } else {
                addToContacts(safeContext, inputText)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setKeyPadViewModel(keyPadViewModel)
        binding.setMainViewModel(mainViewModel)
        // Preference reads are wrapped so a missing or wrongly typed value falls back to 0 instead
        // of crashing the view setup.
        val optionButtonType = runCatching {
            prefs.sharedPreferences.getInt("SPU_KEYPAD_OPTION_BUTTON_TYPE", 0)
        }.getOrDefault(0)
        keyPadViewModel.setOptionButtonType(optionButtonType)
        val oneHandMode = runCatching {
            prefs.sharedPreferences.getInt("SPU_K_KEYPAD_ONEHAND", 0)
        }.getOrDefault(0)
        keyPadViewModel.setOneHandMode(oneHandMode)
        // Runs after both option settings are applied, so the prefix is set against the final
        // mode.
        keyPadViewModel.ensurePrefix()

        keyPadViewModel.emptyNumberEventLiveData.observe(viewLifecycleOwner, ::showMessage)
        // 숨김 메뉴 진입 코드
        keyPadViewModel.remoteCodeEvent.observe(viewLifecycleOwner) {n ->
            when (n) {
                // 10000 and 10001 are codes from remoteCodeEvent that open test screens; other
                // values are ignored.
                10000 -> {
                    startActivity(Intent(requireContext(), HiddenLGMenuActivity::class.java))
                }
                10001 -> {
                    startActivity(Intent(requireContext(), AtvCallTest::class.java))
                }
            }
        }

        // noDialCount (the pressed slot) is formatted into the dialog message; confirming opens the
        // speed-dial settings, and both buttons are tracked.
        keyPadViewModel.emptySpeedDialEvent.observe(viewLifecycleOwner) { noDialCount ->
            // Title, message, cancel and ok text are given; flags 1008 (bits 4 to 9) leave the
            // remaining fields at their defaults.
            val dialogModel = CustomDialogModel(
                getString(R.string.keypad_no_dial_dialog_title),
                getString(R.string.format_keypad_no_dial_msg, noDialCount),
                requireContext().getString(com.lorrera.sdk.R.string.cancel),
                requireContext().getString(com.lorrera.sdk.R.string.ok),
                null, 0, null, false, null, false, 1008, null
            )

            CustomDialogFragment.create(
                dialogModel,
                cancelCallback = {
                    analyticsUtil.trackTap("KEYPD", "LOSPD", "CANCL")
                },
                okCallback = {
                    analyticsUtil.trackTap("KEYPD", "LOSPD", "OK")
                    val request = NavDeepLinkRequest.Builder.fromUri(Uri.parse(UrlHelper.buildUrl(arrayOf("KEYPD", "LOSPD")))).build()
                    navigateDeeplink(request)
                }
            ).show(childFragmentManager, tag.toString())
        }

        // The main screen's stored tab is cleared first, so the new main screen routes by the
        // link's keypad type and number.
        keyPadViewModel.contactSelectedEvent.observe(viewLifecycleOwner) { contact ->
            MainFragment.setFragmentTag("")
            val request = NavDeepLinkRequest.Builder.fromUri(Uri.parse(DeepLinks.dialDeepLink(contact?.phoneNumber))).build()
            navigateDeeplink(request)
        }

        keyPadViewModel.searchListEvent.observe(viewLifecycleOwner) {
            if(it) {
                // Rotation goes to 180 when the search list opens and back to 0 when it closes,
                // matching the 300 ms slide of the list container.
                // Binding slots: imageView9 opens the selector list (more button), imageView6
                // closes it (left icon), linearLayout2 is the list container.
                binding.imageView9.animate().rotation(0f).rotation(180f).start()
                binding.imageView6.animate().rotation(0f).rotation(180f).start()
                binding.linearLayout2.slideIn(300)
            } else {
                binding.imageView9.animate().rotation(180f).rotation(0f).start()
                binding.imageView6.animate().rotation(180f).rotation(0f).start()
                binding.linearLayout2.slideOut(300)
            }
        }

        // The number typed for a text message opens the messaging app.
        keyPadViewModel.callSmsEvent.observe(viewLifecycleOwner) {
            sendMessage(safeContext, it)
        }

        keyPadViewModel.videoCallEvent.observe(viewLifecycleOwner) {
            startVideoCall(safeContext, it)
        }

        // A voice call places the call with the typed number.
        keyPadViewModel.callEvent.observe(viewLifecycleOwner) {
            startCall(safeContext, it)
        }

        // 일반 벨소리 모드일 때만 키 톤을 재생한다
        keyPadViewModel.keySoundEventLiveData.observe(viewLifecycleOwner) { tone ->
            if ((WhoWhoApp.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                // The ToneGenerator is created per key press and released once the press is
                // handled; 100 ms of delay on the IO dispatcher keeps the main thread free
                // while the tone plays.
                lifecycleScope.launch(AppDispatchers.getIoDispatcher()) {
                    val toneGenerator = ToneGenerator(AudioManager.STREAM_SYSTEM, 50)
                    try {
                        if (toneGenerator.startTone(tone)) {
                            delay(100)
                            toneGenerator.stopTone()
                        }
                    } finally {
                        toneGenerator.release()
                    }
                }
            }
        }
    }

    /**
     * Accepts 3001 as the code for no speed dial number, or a ready text; any other value shows
     * nothing.
     */
    private fun showMessage(message: Any?) {
        val toastMessage: String? = when (message) {
            3001 -> getString(R.string.keypad_no_dial_number)
            is String -> message
            else -> null
        }
        toastMessage?.let {
            safeContext.showToast(it)
        }
    }
}
