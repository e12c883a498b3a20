/*
 * Fills in the incoming-call popup's caller card and handles taps on it. updateProfileView picks
 * the stroke, background, badge label, icon and profile image in one of two ways. It uses the
 * phishing-detection result when smishingMessage says detection ran; otherwise it uses
 * callerInfo's background flags, phone-number check and exact spamLevel/profileLevel strings. It
 * then writes the name, number and info text, colouring each digit run in the info. onClick maps
 * view ids to an analytics event and an addAnalyticsInfo code, then opens a screen, toggles the
 * detail panel or closes the popup with finishPopup. Every view access goes through binding!!, so
 * binding must be set before either method runs.
 */
package com.melvevex.whowho.service.callui

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.extension.isPositiveValue
import com.melvevex.whowho.layer.domains.SyncRecentTimeUseCase
import com.melvevex.whowho.manager.LineInfoManager
import com.melvevex.whowho.util.Utils
import com.lorrera.sdk.LorreraBannerWithArticleView
import com.lorrera.sdk.LorreraNativeAdView
import com.onnuridmc.exelbid.ExelBidNative
import com.vp.whowho.smishing.library.W2SConst
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Stack
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.y
import one.adconnection.sdk.internal.AdRequestManager
import one.adconnection.sdk.internal.CallStateHelper
import one.adconnection.sdk.internal.DeleteUserPhoneBlockUseCase
import one.adconnection.sdk.internal.ImageLoader
import one.adconnection.sdk.internal.PopupCallBinding
import one.adconnection.sdk.internal.ProfileImageTarget

// This file shows part 9 of 11 of the PopupCallService class. This part sets the popup's
// caller profile, status and name views, and handles the click events of the popup.
// Members used here, declared in other parts:
//   private fun openRecentDetail()
//   private fun openMessageLink()
//   fun callPhoneNumber()
//   fun addAnalyticsInfo(addInfo: String? = null, addAnalytics: List<String>)
//   val analyticsUtil: AnalyticsUtil
//   fun postMainLayoutUpdate()
//   val popupLabels: List<String>
//   private fun readUserId()
//   fun refreshDetailView()
//   abstract class SmishingTypeSwitchMap
@AndroidEntryPoint
class PopupCallService : Hilt_PopupCallService<PopupCallBinding>() {

    // AD Native Network
    private var exelBidNativeAd: ExelBidNative? = null
    private var lorreraNativeAdView: LorreraNativeAdView? = null
    private var lorreraBannerView: LorreraBannerWithArticleView? = null
    private var adPopcornNativeAd2: AdPopcornSSPNativeAd? = null

    @Inject
    lateinit var syncRecentTimeUseCase: SyncRecentTimeUseCase

    @Inject
    lateinit var adRequestManager: AdRequestManager

    @Inject
    lateinit var callStateHelper: CallStateHelper

    /**
     * Only its executedPhishingDetection flag is read here; when it is true, updateProfileView
     * takes the detection-result branch, and null or false sends it to the callerInfo branch.
     */
    private var smishingMessage: SmishingMessage? = null

    @Inject
    lateinit var deleteUserPhoneBlockUseCase: DeleteUserPhoneBlockUseCase

    @Inject
    lateinit var lineInfoManager: LineInfoManager

    /**
     * Looked up by ordinal in SmishingTypeSwitchMap; when null, the index becomes -1, which gets
     * the blue stroke and the 미확인 label.
     */
    private var currentSmishingType: W2SConst.SmishingType? = null
    /**
     * Start of the popup's display time; the close and dim branches of onClick subtract it from
     * the current time to report whole seconds shown.
     */
    private var startTimeMillis: Long = 0
    private var endTimeMillis: Long = 0
    private var touchStartX: Float = 0f
    private var touchStartY: Float = 0f
    private var viewStartY: Float = 0f
    private var closeJob: y? = null
    private var loadJob: y? = null
    private var infoItems: List<Any?>? = null
    private var analyticsItems: List<Any?>? = null
    /**
     * Target of every ImageLoader call in updateProfileView, so the profile picture always goes to
     * the same holder whichever branch runs.
     */
    private var profileImageTarget: ProfileImageTarget? = null
    private var viewStack: Stack<Any?>? = null

    /**
     * Repaints the whole caller card from the current smishingMessage, currentSmishingType and
     * callerInfo. It can be called again after any of them changes, since each branch sets the
     * stroke, background, badge and icon again.
     */
    fun updateProfileView() {
        if (smishingMessage?.executedPhishingDetection == true) {
            // Position of the current smishing type in the generated switch table, -1 when unset
            val smishingTypeIndex = currentSmishingType?.let {
                SmishingTypeSwitchMap.`$SwitchMap$com$vp$whowho$smishing$library$W2SConst$SmishingType`[it.ordinal]
            } ?: -1
            // Only the stroke and background are chosen here. Indices 1 and 2 get red/spam, 4 and
            // 5 get gray/none, and anything else, including 3 and -1, gets blue/safe.
            when (smishingTypeIndex) {
                1, 2 -> {
                    binding!!.layoutContent.ivProfileStroke.setImageResource(R.drawable.ic_popup_call_profile_stroke_red)
                    binding!!.layoutContent.layoutBackground.setBackgroundResource(R.drawable.bg_popup_call_spam)
                }

                4, 5 -> {
                    binding!!.layoutContent.ivProfileStroke.setImageResource(R.drawable.ic_popup_call_profile_stroke_gray)
                    binding!!.layoutContent.layoutBackground.setBackgroundResource(R.drawable.bg_popup_call_none)
                }

                else -> {
                    binding!!.layoutContent.ivProfileStroke.setImageResource(R.drawable.ic_popup_call_profile_stroke_blue)
                    binding!!.layoutContent.layoutBackground.setBackgroundResource(R.drawable.bg_popup_call_safe)
                }
            }
            // The label, colour, badge and icon use a different grouping from the stroke above.
            // Index 5 falls to the else case, so it gets a gray stroke with the 미확인 label, and -1
            // gets a blue stroke with the same 미확인 label.
            when (smishingTypeIndex) {
                1 -> {
                    binding!!.layoutContent.tvProfileLabel.text = "위험"
                    binding!!.layoutContent.tvProfileLabel.setTextColor(ContextCompat.getColor(this, R.color.color_e93539))
                    binding!!.layoutContent.viewProfileBadge.setBackgroundResource(R.drawable.shape_popup_call_profile_danger)
                    binding!!.layoutContent.ivProfileIcon.setImageResource(R.drawable.ic_popup_phishing_danger)
                }

                2 -> {
                    binding!!.layoutContent.tvProfileLabel.text = "스팸"
                    binding!!.layoutContent.tvProfileLabel.setTextColor(ContextCompat.getColor(this, R.color.color_f66436))
                    binding!!.layoutContent.viewProfileBadge.setBackgroundResource(R.drawable.shape_popup_call_profile_spam)
                    binding!!.layoutContent.ivProfileIcon.setImageResource(R.drawable.ic_popup_phishing_spam)
                }

                3 -> {
                    binding!!.layoutContent.tvProfileLabel.text = "안전"
                    binding!!.layoutContent.tvProfileLabel.setTextColor(ContextCompat.getColor(this, R.color.green_500))
                    binding!!.layoutContent.viewProfileBadge.setBackgroundResource(R.drawable.shape_popup_call_profile_safe)
                    binding!!.layoutContent.ivProfileIcon.setImageResource(R.drawable.ic_popup_phishing_safe)
                }

                4 -> {
                    binding!!.layoutContent.tvProfileLabel.text = "주의"
                    binding!!.layoutContent.tvProfileLabel.setTextColor(ContextCompat.getColor(this, R.color.color_ffa800))
                    binding!!.layoutContent.viewProfileBadge.setBackgroundResource(R.drawable.shape_popup_call_profile_caution)
                    binding!!.layoutContent.ivProfileIcon.setImageResource(R.drawable.ic_popup_phishing_doubt)
                }

                else -> {
                    binding!!.layoutContent.tvProfileLabel.text = "미확인"
                    binding!!.layoutContent.tvProfileLabel.setTextColor(ContextCompat.getColor(this, R.color.gray_700))
                    binding!!.layoutContent.viewProfileBadge.setBackgroundResource(R.drawable.shape_popup_call_profile_question)
                    binding!!.layoutContent.ivProfileIcon.setImageResource(R.drawable.ic_popup_phishing_analyze)
                }
            }
            // Loads callerInfo.iconBitmap when phoneNumber passes isPositiveValue, and iconUrl
            // otherwise. postMainLayoutUpdate is called once, after the views are set.
            ImageLoader.withContext(this)
                .load(if (callerInfo.phoneNumber.isPositiveValue()) callerInfo.iconBitmap else callerInfo.iconUrl)
                .into(profileImageTarget)
            postMainLayoutUpdate()
        } else {
            // The background is decided before the label, from the flags alone. isBackgroundSafe
            // is tested first, so it wins if both flags are true; with neither set, the gray
            // stroke and none background are used.
            if (callerInfo.isBackgroundSafe) {
                binding!!.layoutContent.ivProfileStroke.setImageResource(R.drawable.ic_popup_call_profile_stroke_blue)
                binding!!.layoutContent.layoutBackground.setBackgroundResource(R.drawable.bg_popup_call_safe)
            } else if (callerInfo.isBackgroundSpam) {
                binding!!.layoutContent.ivProfileStroke.setImageResource(R.drawable.ic_popup_call_profile_stroke_red)
                binding!!.layoutContent.layoutBackground.setBackgroundResource(R.drawable.bg_popup_call_spam)
            } else {
                binding!!.layoutContent.ivProfileStroke.setImageResource(R.drawable.ic_popup_call_profile_stroke_gray)
                binding!!.layoutContent.layoutBackground.setBackgroundResource(R.drawable.bg_popup_call_none)
            }
            // The order of this else-if chain decides the label. A number that passes
            // isPositiveValue always shows the 연락처 label and the bitmap, even if its spamLevel is
            // 스팸번호; spamLevel is only checked after that, by exact string equality.
            if (callerInfo.phoneNumber.isPositiveValue()) {
                postMainLayoutUpdate()
                binding!!.layoutContent.tvProfileLabel.text = "연락처"
                // The white colour is taken from com.fennera.sdk's R class, not from the app's R.
                binding!!.layoutContent.tvProfileLabel.setTextColor(ContextCompat.getColor(this, com.fennera.sdk.R.color.white))
                binding!!.layoutContent.viewProfileBadge.setBackgroundResource(R.drawable.shape_popup_call_profile_contact)
                binding!!.layoutContent.ivProfileIcon.setImageResource(R.drawable.ic_popup_call_profile_contacts)
                ImageLoader.withContext(this).load(callerInfo.iconBitmap).into(profileImageTarget)
            } else if (callerInfo.spamLevel == "안심번호") {
                postMainLayoutUpdate()
                binding!!.layoutContent.tvProfileLabel.text = "안심"
                binding!!.layoutContent.tvProfileLabel.setTextColor(
                    ContextCompat.getColor(this, R.color.popup_call_profile_safe_text)
                )
                binding!!.layoutContent.viewProfileBadge.setBackgroundResource(R.drawable.shape_popup_call_profile_safe)
                binding!!.layoutContent.ivProfileIcon.setImageResource(R.drawable.ic_popup_call_profile_safe)
                ImageLoader.withContext(this).load(callerInfo.iconUrl).into(profileImageTarget)
            } else if (callerInfo.spamLevel == "내스팸번호") {
                postMainLayoutUpdate()
                binding!!.layoutContent.tvProfileLabel.text = "스팸"
                binding!!.layoutContent.tvProfileLabel.setTextColor(
                    ContextCompat.getColor(this, R.color.popup_call_profile_caution_text)
                )
                binding!!.layoutContent.viewProfileBadge.setBackgroundResource(R.drawable.shape_popup_call_profile_caution)
                binding!!.layoutContent.ivProfileIcon.setImageResource(R.drawable.ic_popup_call_profile_caution)
                ImageLoader.withContext(this).load(callerInfo.iconUrl).into(profileImageTarget)
            } else if (callerInfo.spamLevel == "내공유정보") {
                postMainLayoutUpdate()
                binding!!.layoutContent.tvProfileLabel.text = "공유"
                binding!!.layoutContent.tvProfileLabel.setTextColor(ContextCompat.getColor(this, com.fennera.sdk.R.color.white))
                binding!!.layoutContent.viewProfileBadge.setBackgroundResource(R.drawable.shape_popup_call_profile_contact)
                binding!!.layoutContent.ivProfileIcon.setImageResource(R.drawable.ic_popup_call_profile_share)
                ImageLoader.withContext(this).load(callerInfo.iconUrl).into(profileImageTarget)
            } else if (callerInfo.spamLevel == "우선번호DB" || callerInfo.spamLevel == "브랜드로고 화이트") {
                postMainLayoutUpdate()
                binding!!.layoutContent.tvProfileLabel.text = "인증"
                binding!!.layoutContent.tvProfileLabel.setTextColor(
                    ContextCompat.getColor(this, R.color.popup_call_profile_verified_text)
                )
                binding!!.layoutContent.viewProfileBadge.setBackgroundResource(R.drawable.shape_popup_call_profile_verified)
                binding!!.layoutContent.ivProfileIcon.setImageResource(R.drawable.ic_popup_call_profile_verified)
                ImageLoader.withContext(this).load(callerInfo.iconUrl).into(profileImageTarget)
            } else if (callerInfo.spamLevel == "위험번호" || callerInfo.spamLevel == "브랜드로고 블랙") {
                postMainLayoutUpdate()
                binding!!.layoutContent.tvProfileLabel.text = "위험"
                binding!!.layoutContent.tvProfileLabel.setTextColor(
                    ContextCompat.getColor(this, R.color.popup_call_profile_danger_text)
                )
                binding!!.layoutContent.viewProfileBadge.setBackgroundResource(R.drawable.shape_popup_call_profile_danger)
                binding!!.layoutContent.ivProfileIcon.setImageResource(R.drawable.ic_popup_call_profile_danger)
                ImageLoader.withContext(this).load(callerInfo.iconUrl).into(profileImageTarget)
            } else if (callerInfo.spamLevel == "스팸번호") {
                postMainLayoutUpdate()
                binding!!.layoutContent.tvProfileLabel.text = "스팸"
                binding!!.layoutContent.tvProfileLabel.setTextColor(
                    ContextCompat.getColor(this, R.color.popup_call_profile_caution_text)
                )
                binding!!.layoutContent.viewProfileBadge.setBackgroundResource(R.drawable.shape_popup_call_profile_caution)
                binding!!.layoutContent.ivProfileIcon.setImageResource(R.drawable.ic_popup_call_profile_caution)
                ImageLoader.withContext(this).load(callerInfo.iconUrl).into(profileImageTarget)
            } else if (callerInfo.spamLevel == "상호114" || callerInfo.spamLevel == "자체상호") {
                if (callerInfo.isBackgroundSafe) {
                    binding!!.layoutContent.viewProfileBadge.setBackgroundResource(R.drawable.shape_popup_call_profile_verified)
                    binding!!.layoutContent.ivProfileIcon.setImageResource(R.drawable.ic_popup_call_profile_info_blue)
                    ImageLoader.withContext(this).load(callerInfo.iconUrl).into(profileImageTarget)
                } else if (callerInfo.isBackgroundSpam) {
                    binding!!.layoutContent.viewProfileBadge.setBackgroundResource(R.drawable.shape_popup_call_profile_danger)
                    binding!!.layoutContent.ivProfileIcon.setImageResource(R.drawable.ic_popup_call_profile_info_red)
                    ImageLoader.withContext(this).load(callerInfo.iconUrl).into(profileImageTarget)
                } else {
                    binding!!.layoutContent.viewProfileBadge.setBackgroundResource(R.drawable.shape_popup_call_profile_question)
                    binding!!.layoutContent.ivProfileIcon.setImageResource(R.drawable.ic_popup_call_profile_info_gray)
                    ImageLoader.withContext(this).load(callerInfo.iconUrl).into(profileImageTarget)
                }
            } else if (callerInfo.isInternational) {
                if (callerInfo.isBackgroundSafe) {
                    binding!!.layoutContent.viewProfileBadge.setBackgroundResource(R.drawable.shape_popup_call_profile_verified)
                    binding!!.layoutContent.ivProfileIcon.setImageResource(R.drawable.ic_popup_call_profile_world_blue)
                    ImageLoader.withContext(this).load(callerInfo.iconUrl).into(profileImageTarget)
                } else if (callerInfo.isBackgroundSpam) {
                    binding!!.layoutContent.viewProfileBadge.setBackgroundResource(R.drawable.shape_popup_call_profile_danger)
                    binding!!.layoutContent.ivProfileIcon.setImageResource(R.drawable.ic_popup_call_profile_world_red)
                    ImageLoader.withContext(this).load(callerInfo.iconUrl).into(profileImageTarget)
                } else {
                    binding!!.layoutContent.viewProfileBadge.setBackgroundResource(R.drawable.shape_popup_call_profile_question)
                    binding!!.layoutContent.ivProfileIcon.setImageResource(R.drawable.ic_popup_call_profile_world_gray)
                    ImageLoader.withContext(this).load(callerInfo.iconUrl).into(profileImageTarget)
                }
            } else if (callerInfo.profileLevel == "후후프로필") {
                if (callerInfo.isBackgroundSafe) {
                    binding!!.layoutContent.viewProfileBadge.setBackgroundResource(R.drawable.shape_popup_call_profile_contact)
                    binding!!.layoutContent.ivProfileIcon.setImageResource(R.drawable.ic_popup_call_profile_whowho_profile)
                } else {
                    binding!!.layoutContent.viewProfileBadge.setBackgroundResource(R.drawable.shape_popup_call_profile_question)
                    binding!!.layoutContent.ivProfileIcon.setImageResource(R.drawable.ic_popup_call_profile_whowho_profile_blue)
                }
                ImageLoader.withContext(this).load(callerInfo.iconUrl).into(profileImageTarget)
            } else {
                // Fallback for callers matching none of the checks above: a question badge and
                // icon, with only the image loaded from iconUrl.
                binding!!.layoutContent.viewProfileBadge.setBackgroundResource(R.drawable.shape_popup_call_profile_question)
                binding!!.layoutContent.ivProfileIcon.setImageResource(R.drawable.ic_popup_call_profile_question)
                ImageLoader.withContext(this).load(callerInfo.iconUrl).into(profileImageTarget)
            }
        }
        // The name line falls back to the formatted phone number when callerInfo.name is null or
        // empty.
        val nameView: TextView = binding!!.layoutContent.tvName
        nameView.text = if (callerInfo.name.isNullOrEmpty()) {
            Utils.formatPhoneNumber(callerInfo.phoneNumber)
        } else {
            callerInfo.name
        }
        val phoneNumberView: TextView = binding!!.layoutContent.tvPhoneNumber
        // Without a name, the formatted number is already on the name line, so this line shows
        // spamType for background-spam callers and a fixed 저장되지 않은 번호 text otherwise. With a name,
        // it shows the formatted number.
        phoneNumberView.text = if (callerInfo.name.isNullOrEmpty()) {
            if (callerInfo.isBackgroundSpam) callerInfo.spamType else "저장되지 않은 번호"
        } else {
            Utils.formatPhoneNumber(callerInfo.phoneNumber)
        }
        val infoView: TextView = binding!!.layoutContent.tvInfo
        // Highlights every number in the caller info
        infoView.text = if (!callerInfo.info.isNullOrEmpty()) {
            // \d+ matches each maximal run of digits. For info "A1B23" the matcher finds [1,2) and
            // [3,5), so "1" and "23" each get their own colour span.
            val matcher = Pattern.compile("\\d+").matcher(callerInfo.info)
            val builder = SpannableStringBuilder(callerInfo.info)
            while (matcher.find()) {
                builder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_f25b5b)),
                    matcher.start(),
                    matcher.end(),
                    33
                )
            }
            // The builder keeps the original text and only adds spans. When info is null or empty,
            // the plain text 정보없음 is shown instead.
            builder
        } else {
            "정보없음"
        }
    }

    /**
     * Each branch copies popupLabels into a new ArrayList before appending, so the shared list is
     * never changed. It sends that list to trackEvent and an uppercase code to addAnalyticsInfo,
     * in that order, before any navigation or finishPopup. Ids not listed here are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Tapping the name or number records the DTAIL code, opens the recent-call detail and
            // then closes the popup.
            R.id.tv_name, R.id.tv_phone_number -> {
                run {
                    analyticsUtil.trackEvent(
                        *java.util.ArrayList<String?>(popupLabels).apply { add("프로필 클릭") }
                            .toTypedArray()
                    )
                }
                addAnalyticsInfo(addAnalytics = listOf("DTAIL"))
                openRecentDetail()
                finishPopup()
            }

            // The message tap calls readUserId before callPhoneNumber and closes the popup last.
            R.id.tv_message -> {
                run {
                    analyticsUtil.trackEvent(
                        *java.util.ArrayList<String?>(popupLabels).apply { add("메세지 클릭") }
                            .toTypedArray()
                    )
                }
                addAnalyticsInfo(addAnalytics = listOf("MSG"))
                readUserId()
                callPhoneNumber()
                finishPopup()
            }

            R.id.btn_close -> {
                run {
                    analyticsUtil.trackEvent(
                        *java.util.ArrayList<String?>(popupLabels).apply { add("닫기 클릭") }
                            .toTypedArray()
                    )
                }
                // 팝업 시간
                val endTimeMillis = System.currentTimeMillis()
                // Integer division truncates to whole seconds: start 1000 and end 4500 give 3500 /
                // 1000 = 3, reported as "3" with the CLOSE code.
                val popupTimeSec = ((endTimeMillis - startTimeMillis) / 1000L).toString()
                addAnalyticsInfo(popupTimeSec, listOf("CLOSE"))
                finishPopup()
            }

            R.id.tv_phishing_detection_result_summary -> {
                run {
                    analyticsUtil.trackEvent(
                        *java.util.ArrayList<String?>(popupLabels).apply { add("피싱탐지결과") }
                            .toTypedArray()
                    )
                }
                addAnalyticsInfo(addAnalytics = listOf("UMORE"))
                // Unlike btn_show_detail, this tap only selects the detail button and never clears
                // it, so repeated taps keep viewInfo visible and refresh the detail view each
                // time.
                binding!!.layoutContent.btnShowDetail.setSelected(true)
                binding!!.layoutContent.viewInfo.visibility =
                    if (binding!!.layoutContent.btnShowDetail.isSelected()) View.VISIBLE else View.GONE
                refreshDetailView()
            }

            R.id.btn_phishing_detection -> {
                run {
                    analyticsUtil.trackEvent(
                        *java.util.ArrayList<String?>(popupLabels).apply {
                            // Two labels are appended in this order, so the event path ends with
                            // 상세보기 then 피싱탐지결과.
                            add("상세보기")
                            add("피싱탐지결과")
                        }.toTypedArray()
                    )
                }
                addAnalyticsInfo(addAnalytics = listOf("DTAL2"))
                openMessageLink()
                finishPopup()
            }

            R.id.btn_show_detail -> {
                // The new state is the reverse of the button's current selection. The analytics
                // event and MORE code are sent only when the panel opens; closing it just hides
                // viewInfo and refreshes.
                val isSelected = !binding!!.layoutContent.btnShowDetail.isSelected
                if (isSelected) {
                    run {
                        analyticsUtil.trackEvent(
                            *java.util.ArrayList<String?>(popupLabels).apply {
                                add(
                                    "상세보기"
                                )
                            }.toTypedArray()
                        )
                    }
                    addAnalyticsInfo(addAnalytics = listOf("MORE"))
                }
                // Selection is stored on the button itself, so the next tap reads it back to
                // decide whether to open or close.
                binding!!.layoutContent.btnShowDetail.isSelected = isSelected
                binding!!.layoutContent.viewInfo.visibility = if (isSelected) View.VISIBLE else View.GONE
                refreshDetailView()
            }

            R.id.dim -> {
                run {
                    analyticsUtil.trackEvent(
                        *java.util.ArrayList<String?>(popupLabels).apply { add("DIM 클릭") }
                            .toTypedArray()
                    )
                }
                // 팝업 시간
                val endTimeMillis = System.currentTimeMillis()

                // Same whole-second popup time as the close button, but sent with the DIMED code,
                // so the two ways of dismissing the popup can be told apart.
                val popupTimeSec = ((endTimeMillis - startTimeMillis) / 1000L).toString()

                addAnalyticsInfo(popupTimeSec, listOf("DIMED"))
                finishPopup()
            }

            else -> {}
        }
    }

    /**
     * Stores an end time supplied from outside. The duration reported in onClick uses its own
     * local current-time value rather than this field.
     */
    fun setEndTimeMillis(endTimeMillis: Long) {
        this.endTimeMillis = endTimeMillis
    }

}
