/*
 * Shows a bottom-sheet dialog offering an ad-free subscription and reports the user's choice
 * through a callback of (flag, text) pairs. The thumbnail and the popup address both come from
 * AdFreeEventViewModel's LiveData, which onViewCreated observes. The right button asks the view
 * model for the popup address, and the observer closes the dialog once a reply arrives. The left
 * button or the toggle closes it at once with (false, "").
 */
package com.melvevex.whowho.dialog

import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getPhoneNumber
import com.melvevex.whowho.extension.setClickListener
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import java.util.Date
import javax.inject.Inject
import com.melvevex.whowho.base.BaseDialogFragment
import one.adconnection.sdk.internal.ImageOptions
import one.adconnection.sdk.internal.SettingToggleBinding
import com.melvevex.whowho.util.Utils
import one.adconnection.sdk.internal.loadUrl

@AndroidEntryPoint
class AdFreeEventDialogFragment : Hilt_AdFreeEventDialogFragment<SettingToggleBinding>() {
    private val viewModelDelegate: AdFreeEventViewModel by viewModels()
    /**
     * Set only through newInstance and never saved in the arguments bundle, so an instance the
     * system recreates holds null and each ?.invoke below does nothing.
     */
    private var resultCallback: ((Pair<Boolean, String>) -> Unit)? = null

    override fun layoutResource() = R.layout.fragment_adfree_event_dialog

    @Inject
    lateinit var prefs: AppSharedPreferences

    companion object {
        fun newInstance(listener: ((Pair<Boolean, String>) -> Unit)?): AdFreeEventDialogFragment {
            return AdFreeEventDialogFragment().apply {
                resultCallback = listener
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialogStyle
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun initView() {
        binding.adfreeEventThumb.clipToOutline = true
        binding.adfreeEventThumb.setImageResource(R.drawable.adfree_event_thumb_img)
        binding.adfreeEventThumb.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The rect extends below the view, so only the top corners appear rounded
                outline.setRoundRect(
                    0, 0,
                    view.width,
                    view.height + 200,
                    40f
                )
            }
        }
        // The reply reaches urlLiveData only when ret is "0"; otherwise the bundled drawable set
        // above stays.
        viewModelDelegate.fetchUrlInfo("ADFREE_SUBSCRIPTION_THUMBNAIL", "LG")
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.layoutRightBtn.setClickListener(lifecycleScope) {
            // The dialog stays open until popupLiveData replies.
            viewModelDelegate.fetchSubscriptionPopup(
                "ADFREE_SUBSCRIPTION_POPUP",
                "LG"
            )
        }

        binding.layoutLeftBtn.setClickListener(lifecycleScope) {
            resultCallback?.invoke(Pair(false, ""))
            dismiss()
        }

        // Checking the toggle here fires its change listener below; if it is already checked, the
        // state does not change and nothing happens.
        binding.noSeeArea.setClickListener(lifecycleScope) {
            binding.toggleButton.isChecked = true
        }

        binding.toggleButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Stores today's date in yyyyMMdd form under the no-show preference key.
                prefs.set(
                    "SPU_K_ADFREE_EVENT_NO_SHOW_DATE",
                    Utils.formatDate(Date(System.currentTimeMillis()), "yyyyMMdd")
                )
                resultCallback?.invoke(Pair(false, ""))
                dismiss()
            }
        }
    }

    private fun observeViewModel() {
        viewModelDelegate.urlLiveData.observe(viewLifecycleOwner) { url ->
            binding.adfreeEventThumb.loadUrl(url, options = ImageOptions.defaultOptions())
        }
        // A true first value carries the popup address; false carries the ret code or failure text
        // from the view model.
        viewModelDelegate.popupLiveData.observe(viewLifecycleOwner) { result ->
            if(result.first)
            {
                // Yields null if the read throws as well as when the key is absent; both become an
                // empty string before encryption.
                val userId = kotlin.runCatching {
                    prefs.sharedPreferences.getString("SPU_K_USER_ID", null)
                }.getOrNull()
                // Append the encrypted user id and phone number to the popup url
                val userId1 = URLEncoder.encode((userId ?: "").encryptString() ?: "", "UTF-8")
                // Each value is encrypted and then URL-encoded as UTF-8 so it can sit in the
                // query; a null encryption result becomes an empty parameter.
                val userPh = URLEncoder.encode(requireContext().getPhoneNumber().encryptString() ?: "", "UTF-8")
                resultCallback?.invoke(Pair(true, "${result.second}?userId=$userId1&userPh=$userPh"))
            }
            else
            {
                resultCallback?.invoke(Pair(false, getString(R.string.adfree_server_fail_format, result.second)))
            }
            // Runs on both branches, so any reply closes the dialog.
            dismiss()
        }
    }

}
