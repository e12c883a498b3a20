/*
 * Shows a window overlay where the user rates a phone number as safe (like) or spam (dislike),
 * reports that rating to the server and then closes. start() stops any running instance and passes
 * the number, two analytics path arrays and a point-save flag as extras. onStartCommand loads the
 * line info synchronously, builds the view, and fetches the spam categories in the background;
 * applySpamGroupInfo lists them in the RecyclerView. A send button disables the send buttons,
 * stores the memo and runs reqNumberBlackWordInfoUseCase, which either re-enables the buttons or
 * fires the matching register and unregister requests. On success showPointSaveToast shows a
 * result toast and dismisses the service.
 */
package com.melvevex.whowho.service

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.dto.SafeDeleteDTO
import com.melvevex.whowho.data.dto.SafeRequestEncDTO
import com.melvevex.whowho.data.dto.ShareRequestEncDTO
import com.melvevex.whowho.data.dto.SpamDeleteDTO
import com.melvevex.whowho.data.dto.SpamGroupInfoDTO
import com.melvevex.whowho.data.dto.SpamSharedBlockDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.PointSaveData
import com.melvevex.whowho.data.vo.SpamGroupInfoResponse
import com.melvevex.whowho.data.vo.SpamInfoItem
import com.melvevex.whowho.extension.getAppVersionCode
import com.melvevex.whowho.extension.getAppVersionName
import com.melvevex.whowho.extension.getMyPhoneNumber
import com.melvevex.whowho.extension.getNetworkOperatorName
import com.melvevex.whowho.extension.getPhoneType
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.getSimState
import com.melvevex.whowho.extension.startServiceCompat
import com.melvevex.whowho.extension.stopRunningService
import com.melvevex.whowho.extension.toRequestValue
import com.melvevex.whowho.layer.domains.PointSaveUseCase
import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase
import com.melvevex.whowho.layer.domains.database.userphoneblock.InsertUserPhoneBlockUseCase
import com.melvevex.whowho.manager.LineInfoManager
import com.melvevex.whowho.service.callui.PopupCallService
import com.melvevex.whowho.service.callui.PopupCallToastService
import com.melvevex.whowho.util.NetworkHelper
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.NumberBlackwordInitialUseCase
import one.adconnection.sdk.internal.PopupCallEstimateBinding
import one.adconnection.sdk.internal.PopupCallEstimateLayoutBinding
import one.adconnection.sdk.internal.ReportTextMapper
import one.adconnection.sdk.internal.SafeDeleteUseCase
import one.adconnection.sdk.internal.SafeRequestUseCase
import one.adconnection.sdk.internal.ShareRequestEncUseCase
import one.adconnection.sdk.internal.SpamDeleteUseCase
import one.adconnection.sdk.internal.SpamGroupInfoUseCase
import one.adconnection.sdk.internal.SpamShareBlockUseCase
import one.adconnection.sdk.internal.applyMaxWidth
import one.adconnection.sdk.internal.safeBoolean
import one.adconnection.sdk.internal.safeString

@AndroidEntryPoint
class PopupCallEstimateService : Hilt_PopupCallEstimateService<PopupCallEstimateLayoutBinding>() {

    /**
     * True only after the send-and-block button; reqRegisterSpamList turns it into block type "P",
     * and showPointSaveToast uses it to pick the "차단" toast.
     */
    internal var blocked = false
    private val adapter = SpamInfoAdapter()
    /**
     * Whether the list shows every category (true) or the first five plus the "+ 더보기" row (false);
     * onSpamItemSelected resubmits in whichever mode this names.
     */
    private var expanded = false
    /**
     * Master list of categories. Selection state (isChecked) lives here, and the adapter only ever
     * receives clones of these entries.
     */
    private val spamItems = mutableListOf<SpamInfoItem>()
    private var countDownTimer: CountDownTimer? = null
    /**
     * Analytics prefix taken from the "FA" extra; sendAnalytics and getAnalyticsDepth put it in
     * front of their own entries.
     */
    private var faList: List<String> = ArrayList()
    /**
     * Set from the "IA" extra in onStartCommand (empty array if absent) and spread into the action
     * logs of reqRegisterSpamList, so it must be assigned before any send.
     */
    private lateinit var depthIA: Array<String>
    /**
     * True only when the popup came from a call or message type and the stored "points exceeded"
     * date is not today.
     */
    internal var savePointEnabled = false
    /**
     * Text sent with the rating, with double quotes removed; a send click sets it before the
     * blackword check and the register requests read it.
     */
    internal var memo: String = ""

    @Inject lateinit var spamCallLiveUseCase: GetSpamCallLiveUseCase
    @Inject lateinit var spamGroupInfoUseCase: SpamGroupInfoUseCase
    @Inject lateinit var numberBlackWordInfoUseCase: NumberBlackwordInitialUseCase
    @Inject lateinit var spamDeleteUseCase: SpamDeleteUseCase
    @Inject lateinit var safeRequestUseCase: SafeRequestUseCase
    @Inject lateinit var insertUserPhoneBlockUseCase: InsertUserPhoneBlockUseCase
    @Inject lateinit var shareRequestEncUseCase: ShareRequestEncUseCase
    @Inject lateinit var safeDeleteUseCase: SafeDeleteUseCase
    @Inject lateinit var spamShareBlockUseCase: SpamShareBlockUseCase
    @Inject lateinit var pointSaveUseCase: PointSaveUseCase
    @Inject lateinit var lineInfoManager: LineInfoManager
    @Inject lateinit var prefs: AppSharedPreferences
    @Inject lateinit var analytics: AnalyticsUtil
    @Inject lateinit var networkHelper: NetworkHelper

    companion object {
        /**
         * Message, EndIncomingCall, MissingCall and IncomingCall count as call popups; any other
         * type, including the default Notification, yields false for the save-point extra.
         */
        private fun isCallPopupType(type: PopupCallService.TypePopup): Boolean =
            type == PopupCallService.TypePopup.Message ||
                type == PopupCallService.TypePopup.EndIncomingCall ||
                type == PopupCallService.TypePopup.MissingCall ||
                type == PopupCallService.TypePopup.IncomingCall

        fun start(
            context: Context,
            phoneNumber: String,
            ia: Array<String>,
            fa: Array<String>,
            popupType: PopupCallService.TypePopup = PopupCallService.TypePopup.Notification
        ) {
            // Stops any running instance first, so the new intent gets a fresh overlay rather than
            // mixing with the state of the previous number.
            context.stopRunningService(PopupCallEstimateService::class.java)
            context.startServiceCompat(
                Intent(context, PopupCallEstimateService::class.java)
                    .putExtra("PHONE_NUMBER", phoneNumber)
                    .putExtra("IA", ia)
                    .putExtra("FA", fa)
                    .putExtra("EXTRA_KEY_ESTIMATE_SAVE_POINT", isCallPopupType(popupType))
            )
        }
    }

    /**
     * Closes the evaluation popup (back key, close button, after a sent evaluation): the overlay is
     * removed and the service stops.
     */
    fun finishService() {
        dismiss()
    }

    private fun initView() {
        // Removing first keeps a repeated initView from stacking two overlays; runCatching absorbs
        // the exception WindowManager throws when the root was never attached, as on the first
        // call.
        runCatching { windowManager.removeViewImmediate(binding.root) }
        binding = PopupCallEstimateLayoutBinding.inflate(LayoutInflater.from(this))
        windowManager.addView(binding.root, layoutParams)
        // The layout's binding names its views after the like (safe) and dislike (spam) halves:
        // likeEditText/dislikeEditText are the memos, like/dislikeConfirmText the send buttons,
        // dislikeOptionText the send-and-block button, like/dislikeInfoText the length warnings.
        binding.estimateService = this
        // Starts on the dislike half; btn_like and btn_dislike flip this flag, and the flag later
        // decides which requests and toast the send takes.
        binding.liked = false
        binding.titleText.text = "${Utils.formatPhoneNumber(lineInfo.phoneNumber)} 번호 평가"

        binding.dislikeRecyclerView.adapter = adapter
        // With no animator, resubmitting the list after each selection redraws rows in place
        // rather than animating them.
        binding.dislikeRecyclerView.itemAnimator = null

        binding.likeEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The safe send button is enabled only while the memo is non-empty.
                binding.likeConfirmText.isEnabled = s.toString().length > 0
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // count > after means characters are being removed, which clears the warning.
                // Otherwise the warning shows once the text already holds 15 or more characters
                // before the edit; for example, typing the 16th character of a 15-character memo
                // shows it.
                if (count > after) {
                    binding.viewShareSafe.isSelected = false
                    binding.likeInfoText.visibility = View.GONE
                } else {
                    if (s.toString().length >= 15) {
                        binding.viewShareSafe.isSelected = true
                        binding.likeInfoText.visibility = View.VISIBLE
                        binding.likeInfoText.text = "입력 가능한 문자 수를 초과하였습니다."
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.dislikeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Same rule as the like memo: deleting hides the warning, and inserting into 15 or
                // more characters shows it. The dislike send buttons are not tied to the text
                // here; onSpamItemSelected enables them instead.
                if (count > after) {
                    binding.viewShareSpam.isSelected = false
                    binding.dislikeInfoText.visibility = View.GONE
                } else {
                    if (s.toString().length >= 15) {
                        binding.viewShareSpam.isSelected = true
                        binding.dislikeInfoText.visibility = View.VISIBLE
                        binding.dislikeInfoText.text = "입력 가능한 문자 수를 초과하였습니다."
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Key code 4 is KEYCODE_BACK. Returning false leaves the event unconsumed after the popup
        // has been closed; the same handler sits on both edit texts, so back works whichever view
        // has focus.
        binding.root.setOnKeyListener { _, keyCode, event ->
            if (keyCode == 4) {
                finishService()
            }
            false
        }
        binding.likeEditText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == 4) {
                finishService()
            }
            false
        }
        binding.dislikeEditText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == 4) {
                finishService()
            }
            false
        }

        val config = resources.configuration
        // Applies the 380 max width for the current configuration at first show, not only on later
        // configuration changes.
        onConfigurationChanged(config)
        // Posted so focus is requested after the newly added root is laid out; the root's back-key
        // listener only sees keys while it, or a child, has focus.
        binding.root.post {
            binding.root.requestFocus()
        }
    }

    /**
     * Registers the number as safe. Fire-and-forget: results are collected and discarded, so a
     * failure here neither re-enables the buttons nor blocks the toast that reqShareInfo triggers.
     */
    private fun reqRegisterSafeList() {
        val safeRequestEncDto = SafeRequestEncDTO(
            (prefs.get<String>("SPU_K_USER_ID") ?: "").toRequestValue().toString(),
            WhoWhoApp.instance.getMyPhoneNumber().toRequestValue().toString(),
            if (Utils.getSimMode(this, contentResolver) == 1) "L2DA" else "",
            lineInfo.phoneNumber.toRequestValue().toString(),
            Build.VERSION.RELEASE,
            "L" + WhoWhoApp.instance.getAppVersionName(),
            Build.MODEL,
            prefs.get<String>("SPU_K_COUNTRY") ?: "82",
            WhoWhoApp.instance.getNetworkOperatorName(),
            "LG",
            Utils.getLanguageCode(),
            WhoWhoApp.instance.getAppVersionCode(),
            WhoWhoApp.instance.getScreenWidth(),
            WhoWhoApp.instance.getScreenHeight(),
            Utils.getTimeZoneId(),
            WhoWhoApp.instance.getSimState(),
            WhoWhoApp.instance.getPhoneType(),
            prefs.get<String>("SPU_ADID") ?: "",
        )
        CoroutineScope(Dispatchers.IO).launch {
            safeRequestUseCase(safeRequestEncDto).collect { }
        }
    }

    private fun reqShareInfo() {
        // Unlike the safe register and delete requests, the ids here stay as toRequestValue
        // results and are not turned into strings; the DTO also carries the memo.
        val shareRequestEncDto = ShareRequestEncDTO(
            (prefs.get<String>("SPU_K_USER_ID") ?: "").toRequestValue(),
            WhoWhoApp.instance.getMyPhoneNumber().toRequestValue(),
            lineInfo.phoneNumber.toRequestValue(),
            memo,
            Build.VERSION.RELEASE,
            "L" + WhoWhoApp.instance.getAppVersionName(),
            Build.MODEL,
            prefs.get<String>("SPU_K_COUNTRY") ?: "82",
            WhoWhoApp.instance.getNetworkOperatorName(),
            "LG",
            Utils.getLanguageCode(),
            WhoWhoApp.instance.getAppVersionCode(),
            WhoWhoApp.instance.getScreenWidth(),
            WhoWhoApp.instance.getScreenHeight(),
            Utils.getTimeZoneId(),
            WhoWhoApp.instance.getSimState(),
            WhoWhoApp.instance.getPhoneType(),
            prefs.get<String>("SPU_ADID") ?: "",
        )
        CoroutineScope(Dispatchers.IO).launch {
            val scope = this
            // This result is the one that ends the safe path. Success shows the toast, which also
            // closes the popup; any other result re-enables the send buttons so the user can
            // retry. Both run on Main because they touch views.
            shareRequestEncUseCase(shareRequestEncDto).collect { result ->
                scope.launch(Dispatchers.Main) {
                    if (result is DataResult.Success) showPointSaveToast() else setButtonsClickable(true)
                }
            }
        }
    }

    private fun reqRegisterSpamList() {
        // Example: memo "spam" with blocked = true gives shareType "SHARE" and blockType "P", so
        // the stat log is SPAM/SPTYP/RPORT/SHARE/BLOCK; an empty memo without block sends two
        // empty trailing entries.
        val shareType = if (memo.length > 0) "SHARE" else ""
        val blockType = if (blocked) "P" else ""
        val blockLabel: String
        if (blockType.length > 0) {
            analytics.sendActionLog(WhoWhoApp.instance.baseContext, "", *depthIA, "SPAM", "BLOCK")
            blockLabel = "BLOCK"
        } else {
            analytics.sendActionLog(WhoWhoApp.instance.baseContext, "", *depthIA, "SPAM", "DONE")
            blockLabel = ""
        }
        analytics.sendStatLog(arrayOf("SPAM", "SPTYP", "RPORT", shareType, blockLabel))

        val spamSharedBlockDto = SpamSharedBlockDTO(
            blockType.length > 0,
            blockType,
            lineInfo.phoneNumber.toRequestValue(),
            memo,
            getSelectedItem().code,
            (prefs.get<String>("SPU_K_USER_ID") ?: "").toRequestValue(),
            WhoWhoApp.instance.getMyPhoneNumber().toRequestValue(),
            prefs.toCommonParam()
        )

        CoroutineScope(Dispatchers.IO).launch {
            // The collector stores the number (block or spam row), saves the report's points and
            // then shows the toast that closes the popup.
            spamShareBlockUseCase(spamSharedBlockDto).collect(SpamRegisterCollector(this@PopupCallEstimateService, this))
        }
    }

    /**
     * Removes any safe entry for the number before it is reported as spam; like
     * reqRegisterSafeList, its result is ignored.
     */
    private fun reqUnRegisterSafeList() {
        val safeDeleteDto = SafeDeleteDTO(
            (prefs.get<String>("SPU_K_USER_ID") ?: "").toRequestValue().toString(),
            WhoWhoApp.instance.getMyPhoneNumber().toRequestValue().toString(),
            lineInfo.phoneNumber.toRequestValue().toString(),
            Build.VERSION.RELEASE,
            "L" + WhoWhoApp.instance.getAppVersionName(),
            Build.MODEL,
            prefs.get<String>("SPU_K_COUNTRY") ?: "82",
            WhoWhoApp.instance.getNetworkOperatorName(),
            "LG",
            Utils.getLanguageCode(),
            WhoWhoApp.instance.getAppVersionCode(),
            WhoWhoApp.instance.getScreenWidth(),
            WhoWhoApp.instance.getScreenHeight(),
            Utils.getTimeZoneId(),
            WhoWhoApp.instance.getSimState(),
            WhoWhoApp.instance.getPhoneType(),
            prefs.get<String>("SPU_ADID") ?: "",
        )
        CoroutineScope(Dispatchers.IO).launch {
            safeDeleteUseCase.safeDelete(safeDeleteDto).collect { }
        }
    }

    private fun reqUnRegisterSpamList() {
        // Identifies the report to remove by the line's spamId and the stored report key (empty if
        // none), so a number rated safe drops a prior spam report.
        val deleteSpamDto = SpamDeleteDTO(
            lineInfo.spamId.toString(),
            (prefs.get<String>("SPU_K_USER_ID") ?: "").toRequestValue(),
            WhoWhoApp.instance.getMyPhoneNumber().toRequestValue(),
            prefs.get<String>("SPU_K_REPT_KEY") ?: "",
        )
        CoroutineScope(Dispatchers.IO).launch {
            spamDeleteUseCase.deleteSpam(deleteSpamDto).collect { }
        }
    }

    internal fun sendAnalytics(vararg ia: String) {
        // Example: faList ["A","B"] with ia "CLOSE" sends ["A","B","CLOSE"].
        analytics.sendStatLog((faList.toMutableList() + ia).toTypedArray())
    }

    // First five categories followed by a "more" entry
    fun getSpamItemsForDisplay(): List<SpamInfoItem> {
        // slice(0 until 5) needs at least five items. Callers reach this only while expanded is
        // false, which applySpamGroupInfo allows only when there are six or more categories.
        val list = spamItems.slice(0 until 5).toMutableList()
        // The "+ 더보기" label is the sentinel that onSpamItemSelected checks to expand the list, so
        // the two strings must match.
        val item = SpamInfoItem()
        item.category = "+ 더보기"
        list.add(item)
        return list
    }

    fun getAnalyticsDepth(): List<String> {
        val list = ArrayList<String>()
        list.addAll(faList)
        // Only an explicit true counts as liked; false or null adds the dislike label.
        list.addAll(listOf("번호평가", if (binding.liked == true) "좋아요" else "싫어요"))
        return list
    }

    /**
     * Checks the memo against the server word list before anything is registered. Only ret "0"
     * goes on: liked removes any spam report, then registers safe and shares the memo; disliked
     * removes any safe entry, then reports spam. Every other outcome switches to Main and
     * re-enables the send buttons, so the popup stays open for an edit.
     */
    suspend fun reqNumberBlackWordInfoUseCase() {
        numberBlackWordInfoUseCase.execute(memo).collect { result ->
            if (result is DataResult.Success) {
                val ret = result.data.ret
                if (ret == "0") {
                    if (binding.liked.safeBoolean()) {
                        reqUnRegisterSpamList()
                        reqRegisterSafeList()
                        reqShareInfo()
                    } else {
                        reqUnRegisterSafeList()
                        reqRegisterSpamList()
                    }
                } else if (ret == "60") {
                    withContext(Dispatchers.Main) {
                        setButtonsClickable(true)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        setButtonsClickable(true)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    setButtonsClickable(true)
                }
            }
        }
    }

    /**
     * Rows are matched by category and redrawn when isChecked differs, so category acts as the
     * identity of a row and must be unique within a list.
     */
    inner class SpamInfoAdapter : ListAdapter<SpamInfoItem, SpamInfoAdapter.SpamInfoViewHolder>(object : DiffUtil.ItemCallback<SpamInfoItem>() {
        override fun areItemsTheSame(oldItem: SpamInfoItem, newItem: SpamInfoItem): Boolean {
            return oldItem.category == newItem.category
        }

        override fun areContentsTheSame(oldItem: SpamInfoItem, newItem: SpamInfoItem): Boolean {
            return oldItem.isChecked == newItem.isChecked
        }
    }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpamInfoViewHolder {
            val itemBinding = PopupCallEstimateBinding.inflate(
                LayoutInflater.from(parent.context), parent, false,
            )
            return SpamInfoViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: SpamInfoViewHolder, position: Int) {
            holder.bind()
        }

        fun submitItems(items: List<SpamInfoItem>) {
            // onSpamItemSelected flips isChecked on the spamItems objects in place, and DiffUtil
            // compares old and new entries by isChecked. The submitted entries therefore have to
            // be separate clone() results for a selection change to be detected and redrawn.
            submitList(items.map { it.clone() })
        }

        inner class SpamInfoViewHolder(
            private val b: PopupCallEstimateBinding,
        ) : RecyclerView.ViewHolder(b.root) {
            fun bind() {
                // Hands the service and item to the row layout, which uses them for the row's
                // text, its checked state and presumably its click handler onSpamItemSelected.
                b.setService(this@PopupCallEstimateService)
                b.setItem(getItem(bindingAdapterPosition))
            }
        }
    }

    /**
     * Throws NoSuchElementException when no category is checked; onSpamItemSelected checks exactly
     * one (every entry with the matching category).
     */
    fun getSelectedItem(): SpamInfoItem = spamItems.first { it.isChecked }

    internal fun applySpamGroupInfo(response: SpamGroupInfoResponse) {
        // Cleared first, so a null list from the server leaves no categories and the adapter keeps
        // whatever it last showed.
        spamItems.clear()
        val list = response.spamInfoList ?: return

        for (child in list) {
            val code = child.spamCode
            var title = child.spamCodeName
            // A missing server name falls back to the mapper's label for the code; codes with no
            // label either way are dropped rather than shown blank.
            if (title.isNullOrEmpty()) {
                title = ReportTextMapper.getReportCategoryLabel(code)
            }

            if (!title.isNullOrEmpty()) {
                val data = SpamInfoItem()
                data.code = code
                data.category = title
                data.totalCnt = 0
                spamItems.add(data)
            }
        }

        // Example: eight categories show six rows (five plus "+ 더보기"); four categories show all
        // four and set expanded, so later selections never call getSpamItemsForDisplay on a short
        // list.
        if (spamItems.size >= 6) {
            adapter.submitItems(getSpamItemsForDisplay())
        } else {
            expanded = true
            adapter.submitItems(spamItems)
        }
    }

    /**
     * param may be null, as when reqShareInfo calls it; every PointSaveData field then falls back
     * to its safe default (empty string or false).
     */
    internal fun showPointSaveToast(param: PointSaveData? = null) {
        if (binding.liked.safeBoolean()) {
            PopupCallToastService.show(
                this,
                R.drawable.icon_ok_estimate_dialog,
                "평가 및 안심 등록 완료",
                "함께 만들어가는 후후! \n소중한 정보 감사합니다.",
                PointSaveData().apply {
                    point = param?.point.safeString()
                    currentAndTotal = param?.currentAndTotal.safeString()
                    isLast = param?.isLast.safeBoolean()
                    msg = param?.msg.safeString()
                }
            )
        } else if (!binding.liked!! && blocked) {
            PopupCallToastService.show(
                this,
                R.drawable.icon_ok_estimate_dialog,
                "평가 및 차단 등록 완료",
                "함께 만들어가는 후후! \n소중한 정보 감사합니다.",
                PointSaveData().apply {
                    point = param?.point.safeString()
                    currentAndTotal = param?.currentAndTotal.safeString()
                    isLast = param?.isLast.safeBoolean()
                    msg = param?.msg.safeString()
                }
            )
        } else {
            PopupCallToastService.show(
                this,
                R.drawable.icon_ok_estimate_dialog,
                "평가 등록 완료",
                "함께 만들어가는 후후! \n소중한 정보 감사합니다.",
                PointSaveData().apply {
                    point = param?.point.safeString()
                    currentAndTotal = param?.currentAndTotal.safeString()
                    isLast = param?.isLast.safeBoolean()
                    msg = param?.msg.safeString()
                }
            )
        }
        // Every result toast ends the popup, so a successful send always dismisses the service
        // here.
        finishService()
    }

    fun onSpamItemSelected(item: SpamInfoItem) {
        // The sentinel row only expands the list; it never becomes the selected category.
        if (item.category == "+ 더보기") {
            expanded = true
            adapter.submitItems(spamItems)
        } else {
            // Picking a real category is what enables both dislike send buttons, which keeps
            // getSelectedItem from running on an empty selection.
            binding.dislikeOptionText.isEnabled = true
            binding.dislikeConfirmText.isEnabled = true
            spamItems.forEach { it.isChecked = (item.category == it.category) }
            if (expanded) adapter.submitItems(spamItems) else adapter.submitItems(getSpamItemsForDisplay())
        }
    }

    /**
     * Clickability, not enabled state, is toggled, so buttons keep their enabled look while a
     * request is in flight. A send disables them, and only failure paths turn them back on, since
     * success closes the popup.
     */
    fun setButtonsClickable(enabled: Boolean) {
        binding.dislikeConfirmText.isClickable = enabled
        binding.likeConfirmText.isClickable = enabled
        binding.dislikeOptionText.isClickable = enabled
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.btn_clear_safe -> {
                analytics.sendEventLog(*getAnalyticsDepth().toTypedArray(), "텍스트삭제_클릭")
                binding.likeEditText.setText("")
            }
            R.id.btn_clear_spam -> {
                analytics.sendEventLog(*getAnalyticsDepth().toTypedArray(), "텍스트삭제_클릭")
                binding.dislikeEditText.setText("")
            }
            R.id.btn_close -> {
                analytics.sendEventLog(*getAnalyticsDepth().toTypedArray(), "닫기 클릭")
                sendAnalytics("CLOSE")
                finishService()
            }
            R.id.btn_dislike -> {
                binding.liked = false
                analytics.sendEventLog(*getAnalyticsDepth().toTypedArray())
            }
            R.id.btn_dislike_send -> {
                // Order matters: buttons lock and blocked and memo are set before the IO coroutine
                // starts, because reqNumberBlackWordInfoUseCase and reqRegisterSpamList read them
                // there.
                setButtonsClickable(false)
                sendAnalytics("DONE")
                blocked = false
                // Removes double quotes from the memo; for example, a "test" call becomes a test
                // call.
                memo = Regex("\"").replace(binding.dislikeEditText.text, "")
                CoroutineScope(Dispatchers.IO).launch {
                    reqNumberBlackWordInfoUseCase()
                }
                if (memo.isEmpty()) {
                    analytics.sendEventLog(*getAnalyticsDepth().toTypedArray(), getSelectedItem().category, "평가 등록 클릭")
                } else {
                    analytics.sendEventLog(*getAnalyticsDepth().toTypedArray(), getSelectedItem().category, memo, "평가 등록 클릭")
                }
            }
            R.id.btn_dislike_send_block -> {
                setButtonsClickable(false)
                sendAnalytics("BLOCK")
                analytics.logEvent("BlockType", Bundle().apply {
                    putString("BLT", "ReportSpam")
                })
                // Records that report-and-block has been used, then marks this report as a
                // blocking one for reqRegisterSpamList.
                prefs.set("SPU_K_IS_USE_REPORT_AND_BLOCK", true)
                blocked = true
                memo = Regex("\"").replace(binding.dislikeEditText.text, "")
                CoroutineScope(Dispatchers.IO).launch {
                    reqNumberBlackWordInfoUseCase()
                }
                if (memo.isEmpty()) {
                    analytics.sendEventLog(*getAnalyticsDepth().toTypedArray(), getSelectedItem().category, "평가 및 차단 등록 클릭")
                } else {
                    analytics.sendEventLog(*getAnalyticsDepth().toTypedArray(), getSelectedItem().category, memo, "평가 및 차단 등록 클릭")
                }
            }
            R.id.btn_like -> {
                binding.liked = true
                analytics.sendEventLog(*getAnalyticsDepth().toTypedArray())
            }
            R.id.btn_like_send_safe -> {
                setButtonsClickable(false)
                sendAnalytics("SHARE")
                // The safe path leaves blocked untouched; showPointSaveToast checks liked first,
                // so blocked does not affect its toast.
                memo = Regex("\"").replace(binding.likeEditText.text, "")
                CoroutineScope(Dispatchers.IO).launch {
                    reqNumberBlackWordInfoUseCase()
                }
                if (memo.isEmpty()) {
                    analytics.sendEventLog(*getAnalyticsDepth().toTypedArray(), "평가 등록 클릭")
                } else {
                    analytics.sendEventLog(*getAnalyticsDepth().toTypedArray(), memo, "평가 등록 클릭")
                }
            }
            else -> {}
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        runCatching {
            // runCatching because initView calls this directly and the system may call it on any
            // configuration change; a layout without the expected container does not throw.
            binding.container.applyMaxWidth(380)
        }
    }

    override fun onDestroy() {
        countDownTimer?.let {
            it.cancel()
            // onFinish is invoked after cancel so that the timer's final action still runs when
            // the service is destroyed early.
            it.onFinish()
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A null intent, as after a system restart, has no number to rate, so the service closes
        // at once; START_NOT_STICKY keeps the system from restarting it again.
        if (intent == null) {
            finishService()
            return START_NOT_STICKY
        }

        val phoneNumber = intent.getStringExtra("PHONE_NUMBER").orEmpty()
        depthIA = intent.getStringArrayExtra("IA") ?: arrayOf()
        // The "today exceeded" date from preferences suppresses saving points for the rest of that
        // day.
        savePointEnabled = intent.getBooleanExtra("EXTRA_KEY_ESTIMATE_SAVE_POINT", false) &&
            prefs.userPointTodayExceed != Utils.getTodayDate()
        // Blocks until the line info is loaded, because initView reads lineInfo.phoneNumber for
        // the title and every request uses it.
        lineInfo = runBlocking(Dispatchers.IO) {
            spamCallLiveUseCase.fetchSpamCallLive(phoneNumber).first()
        }
        initView()

        val dto = SpamGroupInfoDTO(
            (prefs.get<String>("SPU_K_USER_ID") ?: "").toRequestValue(),
            getMyPhoneNumber().toRequestValue(),
            lineInfo.phoneNumber.toRequestValue(),
            prefs.get<String>("SPU_K_COUNTRY") ?: "82",
            getNetworkOperatorName()
        )
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs on the lifecycle scope, so the category request stops with the service; the
            // collector receives the server's category list for this number.
            spamGroupInfoUseCase(dto).collect(SpamGroupInfoCollector(this@PopupCallEstimateService))
        }

        // Assigned after initView but before the first event log, so the opening event already
        // carries the FA prefix.
        faList = intent.getStringArrayExtra("FA")?.toList() ?: ArrayList()

        analytics.sendEventLog(*getAnalyticsDepth().toTypedArray())

        return START_NOT_STICKY
    }

}
