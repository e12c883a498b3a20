/*
 * Shows a draggable overlay popup describing a phone number, driven by intents that carry the
 * number and a popup type. onStartCommand drops requests that fail its checks and loads the
 * number's LineInfo and block count synchronously. setView then inflates the binding, adds it to
 * the window manager at the position stored for the current orientation, and fills the labels,
 * profile and phishing state; Message popups also schedule a dismiss after 5000 ms. Dragging moves
 * the window by rewriting the shared layout params, and on release clampAndSavePosition bounds the
 * position using sizes measured in updateScreenBounds and stores it. The phishing label reads the
 * companion smishingResult again on every EventBus emission.
 */
package com.melvevex.whowho.service.callui.navipopup

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.extension.getVersionCode
import com.melvevex.whowho.extension.isPositiveValue
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.logWarning
import com.melvevex.whowho.extension.setOnSingleClickListener
import com.melvevex.whowho.layer.domains.SyncRecentTimeUseCase
import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase
import com.melvevex.whowho.manager.LineInfoManager
import com.melvevex.whowho.service.callui.PopupCallService
import com.melvevex.whowho.statics.StaticsUtil
import com.melvevex.whowho.util.PluginUtil
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R

import dagger.hilt.android.AndroidEntryPoint

import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

import one.adconnection.sdk.internal.CallerInfoLoader
import com.melvevex.whowho.util.EventBus
import com.bumptech.glide.request.target.CustomTarget
import one.adconnection.sdk.internal.ImageLoader
import com.bumptech.glide.request.transition.Transition
import one.adconnection.sdk.internal.NaviPopupViewBinding
import one.adconnection.sdk.internal.PopupPosition
import one.adconnection.sdk.internal.SpamDeleteUseCase
import one.adconnection.sdk.internal.applyAdaptiveWidth

@AndroidEntryPoint
class NavigationPopupCallService : Hilt_NavigationPopupCallService() {
    /**
     * lazy defers getSystemService until first use, which is after the service has its base
     * context.
     */
    val _windowManager by lazy { getSystemService(Context.WINDOW_SERVICE) as WindowManager }
    /**
     * One shared params object for the whole service: setView, onConfigurationChanged and the drag
     * handler all rewrite its x and y and pass it back to the window manager. FLAG_NOT_TOUCH_MODAL
     * lets touches outside the popup reach the windows behind it. FLAG_WATCH_OUTSIDE_TOUCH
     * delivers ACTION_OUTSIDE, which the touch listener treats as a dismiss.
     */
    private val windowLayoutParams by lazy {
        WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            PixelFormat.TRANSLUCENT
        )
    }

    /**
     * Reinflated on every setView, so any listener or posted runnable refers to the binding
     * current at the time it was set.
     */
    lateinit var binding: NaviPopupViewBinding
    /**
     * Set from the first emission of the live spam flow in onStartCommand; bindProfileInfo and the
     * Message notification read it.
     */
    lateinit var lineInfo: LineInfo // 번호 및 발신번호 데이터

    // 프리퍼런스 매니저
    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var staticsUtil: StaticsUtil

    @Inject
    lateinit var getSpamCallLiveUseCase: GetSpamCallLiveUseCase

    @Inject
    lateinit var syncRecentTimeUseCase: SyncRecentTimeUseCase

    @Inject
    lateinit var spamDeleteUseCase: SpamDeleteUseCase

    @Inject
    lateinit var getUserPhoneBlockCountUseCase: GetUserPhoneBlockCountUseCase

    @Inject
    lateinit var callerInfoLoader: CallerInfoLoader

    @Inject
    lateinit var lineInfoManager: LineInfoManager

    /**
     * Read by getAnalyticsTags, getWindowTitles, showTimeLabel and the timer branch of setView, so
     * those must not run before onStartCommand assigns it.
     */
    private lateinit var typePopup : PopupCallService.TypePopup //팝업 타입
    private var userPhoneBlocked : Boolean = false
    /**
     * Null when the intent has no smishing extra. Its messageId is matched against the companion
     * result in showPhishingState.
     */
    private var smishingMessage: SmishingMessage? = null

    private var viewX = 0f // 뷰의 현재 X 좌표
    private var windowDownX = 0f // 최초 터치 발생한 윈도우 좌표
    /**
     * Raw screen coordinates of the finger at ACTION_DOWN; ACTION_MOVE offsets the window by the
     * finger's distance from this point.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    private var windowDownY = 0f // 최초 터치 발생한 윈도우 좌표
    private var viewY = 0f

    /**
     * A getter, so each read reflects the configuration in effect at that moment rather than the
     * one at creation.
     */
    val screenOrientation get() = this.resources.configuration.orientation

    /**
     * Message popups get a three-part prefix, for example messageType 1 gives NAVI, MMS, MSGPP; a
     * null message or any other type puts UNKNOWN in the middle. Every other popup type returns an
     * empty list, so events from those popups carry only the tags appended by the caller.
     */
    private fun getAnalyticsTags() : List<String> {
        return when(typePopup) {
            PopupCallService.TypePopup.Message -> {
                mutableListOf<String>().apply {
                    add("NAVI")
                    when(smishingMessage?.messageType) {
                        0 -> add("MSG")
                        1 -> add("MMS")
                        2 -> add("RMSG")
                        else -> add("UNKNOWN")
                    }
                    add("MSGPP")
                }.toList()
            }
            else -> {
                emptyList()
            }
        }
    }
    /**
     * Passed to logScreen; for non-Message popups the empty list is spread into an empty argument
     * array.
     */
    private fun getWindowTitles() : List<String> {
        return when(typePopup) {
            PopupCallService.TypePopup.Message -> {
                listOf(
                    "알림창", "문자수신창"
                )
            }
            else -> {
                emptyList()
            }
        }
    }

    /**
     * Stays (0, 0) until the runnable posted by updateScreenBounds runs, so a clamp before that
     * compares against zero bounds.
     */
    private var screenSize = Pair(0, 0) // first : height, second : width
    /**
     * Left limit for x in landscape. It is replaced by the computed negative offset only on API 30
     * and above; older versions keep -200.
     */
    private var minLandscapeX = -200 // 가로형일때 필요함.

    // 메시지 팝업 타이머
    private var timerJob: Job? = null
    /**
     * Cancelled and relaunched on each start command so only one EventBus collector runs;
     * lifecycleScope cancels it on destroy.
     */
    private var phishingJob: Job? = null

    /**
     * Set true once the profile bitmap arrives; launchProfileAnimation does nothing after that.
     */
    var profileAnimationDone = false
    var profileAnimationJob: Job? = null
        private set

    /**
     * Window origin for the current drag: ACTION_MOVE adds the finger delta to it, and
     * clampAndSavePosition moves it to the clamped result.
     */
    private var viewPosition = Pair(0, 0) // 시작 위치
    /**
     * Measured width and height, used to pull an out-of-range position back inside the screen.
     */
    private var viewSize = Pair(0, 0) // 뷰 사이즈(가로, 세로)

    /**
     * Re-applies the adaptive width of 380 and reloads the position saved for the new orientation,
     * then re-measures and pushes the params to the window. runCatching absorbs an uninitialized
     * binding or a view that is not attached. setView also calls this directly with the current
     * configuration to apply the same steps on first show.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        runCatching {
            applyAdaptiveWidth(binding.root, 380)

            val navigationPopupPosition =
                if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    prefs.navigationPopupPositionPortrait
                } else {
                    prefs.navigationPopupPositionLandscape
                }
            // If either stored coordinate is negative, the params keep their current x and y
            // instead.
            if (navigationPopupPosition.x >= 0.0f && navigationPopupPosition.y >= 0.0f) {
                windowLayoutParams.x = navigationPopupPosition.x.toInt()
                windowLayoutParams.y = navigationPopupPosition.y.toInt()
            }
            // Queued before updateViewLayout, but the measurement itself runs later on the view's
            // message queue.
            updateScreenBounds()
            _windowManager.updateViewLayout(binding.root, windowLayoutParams)
        }
    }

    override fun onStartCommand( intent: Intent?, flags: Int, startId: Int ): Int {
        super.onStartCommand( intent, flags, startId )

        // Order matters below: every check that can reject the request runs before setView, so a
        // rejected start never inflates or adds a view. Each rejection calls dismiss and returns
        // START_NOT_STICKY, so the system does not recreate the service with a null intent.
        logWarning("PopupCallService onStartCommand", "전화")

        intent ?: run {
            dismiss()
            return START_NOT_STICKY
        }

        phishingJob?.cancel()
        // Any event on the bus, whatever its type, re-evaluates the phishing label. This collector
        // is launched before the checks below, so it lives until the service is destroyed even if
        // the request is then rejected.
        phishingJob = this.lifecycleScope.launch {
            EventBus.subscribe<Any>().collect {
                showPhishingState()
            }
        }

        // ifEmpty is inline, so the return exits onStartCommand; a missing extra and an empty
        // string are handled the same way.
        val phoneNumber = intent.getStringExtra("PHONE_NUMBER").orEmpty().ifEmpty {
            dismiss()
            return START_NOT_STICKY
        }

        if ( Utils.isExcludedNumber( phoneNumber ) ) {
            dismiss()
            return START_NOT_STICKY
        }

        // Blocks the calling thread until the flow's first emission; first() throws if the flow
        // completes without emitting.
        lineInfo = runBlocking ( Dispatchers.IO ) {
            getSpamCallLiveUseCase.fetchSpamCallLive( phoneNumber ).first()
        }

        // True when the block count for this number with the "N" argument is above zero.
        userPhoneBlocked = runBlocking(Dispatchers.IO) {
            getUserPhoneBlockCountUseCase.getBlockCount( phoneNumber, ( "N" ) ) > 0
        }


        // On API 33 and above, a missing extra falls back to IncomingCall, while the older path
        // casts the extra directly and requires it to be present.
        typePopup = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra("EXTRA_KEY_TYPE_POPUP", PopupCallService.TypePopup::class.java)
                ?: PopupCallService.TypePopup.IncomingCall
        else
            intent.getSerializableExtra("EXTRA_KEY_TYPE_POPUP") as PopupCallService.TypePopup

        // 기본검증
        val blocked = Utils.shouldBlockPopup(
            this,
            typePopup != PopupCallService.TypePopup.Message,
            lineInfo.isBackgroundSpam(),
        )

        if(blocked){
            dismiss()
            return START_NOT_STICKY
        }

        val isLocked = Utils.isLocked(contentResolver)

        if(isLocked){
            dismiss()
            return START_NOT_STICKY
        }


        // Read straight from the shared preferences, and any exception counts as false. The popup
        // is suppressed when the flag is set and the installed version code is below the stored
        // last version code.
        val isUpdatePopupFlag = runCatching { prefs.getSharedPreferences().getBoolean( "SPU_K_UPDATE_POPUP_FLAG", false ) }.getOrNull() ?: false
        val lastVersionCode = prefs.getLastVersionCode()

        if ( isUpdatePopupFlag && WhoWhoApp.instance.getVersionCode() < lastVersionCode ) {
            dismiss()
            return START_NOT_STICKY
        }

        // Read after the checks and before setView, since showPhishingState inside setView
        // compares against it.
        smishingMessage = intent.getParcelableExtra("EXTRA_KEY_SMISHING_MESSAGE")

        // Needs lineInfo, typePopup and smishingMessage already assigned, because it reads all
        // three.
        setView()

        when(typePopup) {
            PopupCallService.TypePopup.Message -> {
                Utils.notifyPopupShown(this, lineInfo.phoneNumber, true)
            }
            else -> {}
        }

        // Logs an empty screen list for non-Message popups.
        analytics.logScreen(*getWindowTitles().toTypedArray())

        return START_NOT_STICKY
    }

    /**
     * The position is saved before the window is removed, but only once binding was inflated, so
     * a service dismissed before setView keeps the stored position. runCatching covers the removal.
     */
    override fun onDestroy() {
        // The timer is cancelled here so its pending dismiss cannot reach the window after the
        // service is gone.
        PluginUtil.util.unbindVoicePlugin()
        timerJob?.cancel()
        profileAnimationJob?.cancel()
        runCatching {
            if (::binding.isInitialized) clampAndSavePosition()
            _windowManager.removeViewImmediate(binding.root)
        }

        super.onDestroy()
    }

    /**
     * May run several times, from the timer, the close button, an outside touch or back, and
     * stopSelf then leads to onDestroy, which tries the removal again. runCatching absorbs the
     * cases where binding is uninitialized or the view is already removed.
     */
    fun dismiss() {
        runCatching { _windowManager.removeViewImmediate(binding.root) }
        stopSelf()
    }

    /**
     * First picks the stroke and background from the safe, spam or neutral state. It then takes
     * the first matching branch in this order: positive phone number, the spamLevel values,
     * international, then profileLevel. Only the phone-number and first six spamLevel branches set
     * badge text and start the profile animation; the rest change only the icon and the shape.
     * Every branch also loads an image into the shared imageTarget, which replaces the placeholder
     * icon once it arrives.
     */
    private fun bindProfileInfo() {
        if (this.lineInfo.isBackgroundSafe()) {
            binding.ivProfileStroke.setImageResource(R.drawable.ic_popup_call_profile_stroke_blue)
            binding.layoutBackground.setBackgroundResource(R.drawable.bg_popup_call_safe)
        } else if (this.lineInfo.isBackgroundSpam()) {
            binding.ivProfileStroke.setImageResource(R.drawable.ic_popup_call_profile_stroke_red)
            binding.layoutBackground.setBackgroundResource(R.drawable.bg_popup_call_spam)
        } else {
            binding.ivProfileStroke.setImageResource(R.drawable.ic_popup_call_profile_stroke_gray)
            binding.layoutBackground.setBackgroundResource(R.drawable.bg_popup_call_none)
        }

        // Checked before any spamLevel test, so this branch wins whenever isPositiveValue holds,
        // and it alone loads iconBitmap instead of iconUrl.
        if (this.lineInfo.phoneNumber.isPositiveValue()) {
            setProfileAnimation()
            binding.tvProfileBadge.text = "연락처"
            binding.tvProfileBadge.setTextColor(ContextCompat.getColor(this, com.fennera.sdk.R.color.white))
            binding.layoutProfile.setBackgroundResource(R.drawable.shape_popup_call_profile_contact)
            binding.ivProfile.setImageResource(R.drawable.ic_popup_call_profile_contacts)
            ImageLoader.withContext(this).asBitmap().load(this.lineInfo.iconBitmap).into(this.imageTarget)
        } else if (this.lineInfo.spamLevel == "안심번호") {
            setProfileAnimation()
            binding.tvProfileBadge.text = "안심"
            binding.tvProfileBadge.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.popup_call_profile_safe_text
                )
            )
            binding.layoutProfile.setBackgroundResource(R.drawable.shape_popup_call_profile_safe)
            binding.ivProfile.setImageResource(R.drawable.ic_popup_call_profile_safe)
            ImageLoader.withContext(this).asBitmap().load(this.lineInfo.iconUrl).into(this.imageTarget)
        } else if (this.lineInfo.spamLevel == "내스팸번호") {
            setProfileAnimation()
            binding.tvProfileBadge.text = "스팸"
            binding.tvProfileBadge.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.popup_call_profile_caution_text
                )
            )
            binding.layoutProfile.setBackgroundResource(R.drawable.shape_popup_call_profile_caution)
            binding.ivProfile.setImageResource(R.drawable.ic_popup_call_profile_caution)
            ImageLoader.withContext(this).asBitmap().load(this.lineInfo.iconUrl).into(this.imageTarget)
        } else if (this.lineInfo.spamLevel == "내공유정보") {
            setProfileAnimation()
            binding.tvProfileBadge.text = "공유"
            binding.tvProfileBadge.setTextColor(ContextCompat.getColor(this, com.fennera.sdk.R.color.white))
            binding.layoutProfile.setBackgroundResource(R.drawable.shape_popup_call_profile_contact)
            binding.ivProfile.setImageResource(R.drawable.ic_popup_call_profile_share)
            ImageLoader.withContext(this).asBitmap().load(this.lineInfo.iconUrl).into(this.imageTarget)
        } else if (this.lineInfo.spamLevel == "우선번호DB" || this.lineInfo.spamLevel == "브랜드로고 화이트") {
            setProfileAnimation()
            binding.tvProfileBadge.text = "인증"
            binding.tvProfileBadge.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.popup_call_profile_verified_text
                )
            )
            binding.layoutProfile.setBackgroundResource(R.drawable.shape_popup_call_profile_verified)
            binding.ivProfile.setImageResource(R.drawable.ic_popup_call_profile_verified)
            ImageLoader.withContext(this).asBitmap().load(this.lineInfo.iconUrl).into(this.imageTarget)
        } else if (this.lineInfo.spamLevel == "위험번호" || this.lineInfo.spamLevel == "브랜드로고 블랙") {
            setProfileAnimation()
            binding.tvProfileBadge.text = "위험"
            binding.tvProfileBadge.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.popup_call_profile_danger_text
                )
            )
            binding.layoutProfile.setBackgroundResource(R.drawable.shape_popup_call_profile_danger)
            binding.ivProfile.setImageResource(R.drawable.ic_popup_call_profile_danger)
            ImageLoader.withContext(this).asBitmap().load(this.lineInfo.iconUrl).into(this.imageTarget)
        } else if (this.lineInfo.spamLevel == "스팸번호") {
            setProfileAnimation()
            binding.tvProfileBadge.text = "스팸"
            binding.tvProfileBadge.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.popup_call_profile_caution_text
                )
            )
            binding.layoutProfile.setBackgroundResource(R.drawable.shape_popup_call_profile_caution)
            binding.ivProfile.setImageResource(R.drawable.ic_popup_call_profile_caution)
            ImageLoader.withContext(this).asBitmap().load(this.lineInfo.iconUrl).into(this.imageTarget)
        } else if (this.lineInfo.spamLevel == "상호114" || this.lineInfo.spamLevel == "자체상호") {
            if (this.lineInfo.isBackgroundSafe()) {
                binding.layoutProfile.setBackgroundResource(R.drawable.shape_popup_call_profile_verified)
                binding.ivProfile.setImageResource(R.drawable.ic_popup_call_profile_info_blue)
                ImageLoader.withContext(this).asBitmap().load(this.lineInfo.iconUrl).into(this.imageTarget)
            } else if (this.lineInfo.isBackgroundSpam())    {
                binding.layoutProfile.setBackgroundResource(R.drawable.shape_popup_call_profile_danger)
                binding.ivProfile.setImageResource(R.drawable.ic_popup_call_profile_info_red)
                ImageLoader.withContext(this).asBitmap().load(this.lineInfo.iconUrl).into(this.imageTarget)
            } else {
                binding.layoutProfile.setBackgroundResource(R.drawable.shape_popup_call_profile_question)
                binding.ivProfile.setImageResource(R.drawable.ic_popup_call_profile_info_gray)
                ImageLoader.withContext(this).asBitmap().load(this.lineInfo.iconUrl).into(this.imageTarget)
            }
        } else if (this.lineInfo.isInternational()) {
            if (this.lineInfo.isBackgroundSafe()) {
                binding.layoutProfile.setBackgroundResource(R.drawable.shape_popup_call_profile_verified)
                binding.ivProfile.setImageResource(R.drawable.ic_popup_call_profile_world_blue)
                ImageLoader.withContext(this).asBitmap().load(this.lineInfo.iconUrl).into(this.imageTarget)
            } else if (this.lineInfo.isBackgroundSpam()) {
                binding.layoutProfile.setBackgroundResource(R.drawable.shape_popup_call_profile_danger)
                binding.ivProfile.setImageResource(R.drawable.ic_popup_call_profile_world_red)
                ImageLoader.withContext(this).asBitmap().load(this.lineInfo.iconUrl).into(this.imageTarget)
            } else {
                binding.layoutProfile.setBackgroundResource(R.drawable.shape_popup_call_profile_question)
                binding.ivProfile.setImageResource(R.drawable.ic_popup_call_profile_world_gray)
                ImageLoader.withContext(this).asBitmap().load(this.lineInfo.iconUrl).into(this.imageTarget)
            }
        } else if (this.lineInfo.profileLevel == "후후프로필") {
            binding.layoutProfile.setBackgroundResource(R.drawable.shape_popup_call_profile_question)
            binding.ivProfile.setImageResource(R.drawable.ic_popup_call_profile_whowho_profile)
            ImageLoader.withContext(this).asBitmap().load(this.lineInfo.iconUrl).into(this.imageTarget)
        } else {
            binding.layoutProfile.setBackgroundResource(R.drawable.shape_popup_call_profile_question)
            binding.ivProfile.setImageResource(R.drawable.ic_popup_call_profile_question)
            ImageLoader.withContext(this).asBitmap().load(this.lineInfo.iconUrl).into(this.imageTarget)
        }

        // With no name, the title shows the formatted number and the subtitle shows the fixed
        // unsaved-number text; otherwise the title shows the name and the subtitle shows the
        // formatted number.
        binding.tvName.text = if (this.lineInfo.name.isNullOrEmpty())
            Utils.formatPhoneNumber(this.lineInfo.phoneNumber)
        else
            this.lineInfo.name

        binding.tvPhoneNumber.text = if (this.lineInfo.name.isNullOrEmpty())
            "저장되지 않은 번호"
        else
            Utils.formatPhoneNumber(this.lineInfo.phoneNumber)

        binding.tvInfo.run {
            // Only the non-empty branch sets visibility, so an empty info keeps whatever
            // visibility the layout declares.
            text = if (!lineInfo.info.isNullOrEmpty()) {
                visibility = View.VISIBLE
                // 정보 문구의 숫자 부분을 강조 색상으로 표시
                val p = Pattern.compile("\\d+")
                val m = lineInfo.info?.let { p.matcher(it) }
                val sb = SpannableStringBuilder(lineInfo.info)
                // Each maximal run of digits gets its own span; for example, info "a1b23" gets
                // coloured spans over "1" and over "23".
                while (m?.find() == true)
                    sb.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(this@NavigationPopupCallService, R.color.color_f25b5b)),
                        m.start(),
                        m.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                sb
            } else
                "정보없음"
        }
    }

    /**
     * Runs from setView and again on every bus event, so the analytics event below is sent once
     * per call that passes the three gates. For example, a Message popup with messageType 0 and
     * state "Danger" sends NAVI, MSG, MSGPP, SMITH, DANGR.
     */
    private fun showPhishingState() {

        if (!prefs.getSmishingMessageAlert()) return

        // A null smishingMessage passes this check only when the stored id is also null; the
        // initial stored id "" never matches a real id.
        if (smishingResult.first != smishingMessage?.messageId) return

        // The initial companion value has a null state, so nothing is shown until a result is
        // stored.
        if (smishingResult.second.isNullOrEmpty()) return

        binding.tvSmishingState.visibility = View.VISIBLE
        binding.tvSmishingState.setBackgroundResource(R.drawable.bg_navi_popup_phishing_summary)
        val phishingTags = mutableListOf("SMITH")

        when(smishingResult.second) {
            "Analyzing" -> {
                "URL 분석 중...".also { binding.tvSmishingState.text = it }
                phishingTags.add("DTING")
            }
            "Danger" -> {
                getString(R.string.phishing_detection_url_danger).also { binding.tvSmishingState.text = it }
                phishingTags.add("DANGR")
            }
            "Spam" -> {
                getString(R.string.phishing_detection_url_spam).also { binding.tvSmishingState.text = it }
                phishingTags.add("SPAM")
            }
            "Doubt" -> {
                getString(R.string.phishing_detection_url_doubt).also { binding.tvSmishingState.text = it }
                phishingTags.add("DOUBT")
            }
            "Safe" -> {
                getString(R.string.phishing_detection_url_safe).also { binding.tvSmishingState.text = it }
                phishingTags.add("SAFE")
            }
            else -> {
                phishingTags.add("UNKNOWN")
            }
        }

        analytics.sendEvent(
            *(getAnalyticsTags() + phishingTags).toTypedArray()
        )
    }

    /**
     * Receives the bitmap from the image load: it marks the animation done, swaps the placeholder
     * icon for the bitmap center-cropped, and cancels any pending animation job.
     */
    private inner class ProfileImageTarget : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            profileAnimationDone = true
            binding.ivProfile.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivProfile.setImageBitmap(resource)
            profileAnimationJob?.cancel()
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /**
     * A single target instance is shared by every branch of bindProfileInfo.
     */
    private val imageTarget = ProfileImageTarget()

    private fun setView() {
        // A repeat start command removes the window already shown before the binding is replaced,
        // so the window manager never holds two popups from this service.
        runCatching { _windowManager.removeViewImmediate(binding.root) }

        binding = NaviPopupViewBinding.inflate( LayoutInflater.from( this ) )

        // Failures to add the view are absorbed; the log line prints whether the add succeeded.
        runCatching {
            _windowManager.addView(
            binding.root,
            windowLayoutParams.apply {
                // 저장된 위치 불러오기
                val navigationPopupPosition =
                    if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
                        prefs.navigationPopupPositionPortrait
                    } else {
                        prefs.navigationPopupPositionLandscape
                    }

                if (navigationPopupPosition.x >= 0.0f && navigationPopupPosition.y >= 0.0f) {
                    x = navigationPopupPosition.x.toInt()
                    y = navigationPopupPosition.y.toInt()
                }
            }
            )
        }.also {
            logDebug( "fail: ${it.isSuccess}", "알림창" )
        }

        binding.tvTitle.run {
            visibility = View.VISIBLE
            text = "후후 문자 알림 서비스"
        }

        // The content is filled before any measurement. Bounds and touch listeners are set through
        // post, so they run after the view has been laid out with this content.
        showTimeLabel()
        bindProfileInfo()
        showPhishingState()

        initClickEvent()

        updateScreenBounds()

        installTouchListeners()

        when (typePopup) {
            PopupCallService.TypePopup.Message -> {
                // A repeat Message start cancels the old countdown and restarts it at 5000 ms. The
                // delay runs on IO, and the dismiss itself switches to Main because window removal
                // belongs on the UI thread.
                timerJob?.cancel()
                timerJob = lifecycleScope.launch(Dispatchers.IO) {
                    logWarning("네비 타이머 시작: 5000초", "전화")
                    delay(5000)
                    withContext(Dispatchers.Main) {
                        dismiss()
                    }
                }
            }
            else -> {}
        }

        // Applies the adaptive width and the saved position through the same path used for
        // rotation; this queues a second bounds measurement.
        onConfigurationChanged(resources.configuration)

        binding.root.visibility = View.VISIBLE
    }

    private fun initClickEvent() {
        // Every close click logs the popup's tags plus CLOSE before dismissing.
        binding.btnClose.setOnSingleClickListener(lifecycleScope) {
            analytics.sendEvent(
                *(getAnalyticsTags() + listOf("CLOSE")).toTypedArray()
            )
            dismiss()
        }
    }

    private fun updateScreenBounds() {
        // Posted so the root's width and height are measured. On API 30 and above, the height is
        // the window bounds minus the top and bottom system bar insets. In portrait, the width is
        // the bounds minus the left and right insets. In landscape, with screen width 2400 and
        // view width 1000, minLandscapeX becomes -(1200 - 500) = -700 and the width bound becomes
        // 700 + 1000 = 1700. Older APIs use display metrics with no inset subtraction and do not
        // update minLandscapeX.
        binding.root.post {
            screenSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowInsets = _windowManager.currentWindowMetrics.windowInsets
                val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                Pair(
                    _windowManager.currentWindowMetrics.bounds.height() - (insets.top + insets.bottom),
                    if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                        // 가로 - 실제 화면의 가로사이즈 / 2에서 view 가로 사이즈 / 2를 뺀 후 view 가로 사이즈를 더한 값
                        minLandscapeX = -((_windowManager.currentWindowMetrics.bounds.width() / 2) - (binding.root.width / 2))
                        -minLandscapeX + binding.root.width
                    } else {
                        _windowManager.currentWindowMetrics.bounds.width() - (insets.left + insets.right)
                    }
                )
            } else {
                val displayMetrics = DisplayMetrics()
                _windowManager.defaultDisplay.getMetrics(displayMetrics)
                Pair(
                    displayMetrics.heightPixels,
                    if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                        (displayMetrics.widthPixels / 2) - (binding.root.width / 2) + (binding.root.width)
                    } else {
                        displayMetrics.widthPixels
                    }
                )
            }

            val initLocation = IntArray(2)
            binding.root.getLocationOnScreen(initLocation)
            // In landscape, half the view width is subtracted from the on-screen x, so a view at
            // screen x 700 with width 1000 yields 200.
            viewPosition = if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                Pair(
                    initLocation[0] - (binding.root.width / 2),
                    initLocation[1]
                )
            } else {
                Pair(
                    initLocation[0],
                    initLocation[1]
                )
            }
            // Resets the drag origin and current position to the measured location, replacing
            // whatever the last drag left.
            viewX = viewPosition.first.toFloat()
            viewY = viewPosition.second.toFloat()
            viewSize = Pair(
                binding.root.width,
                binding.root.height
            )

            logDebug(
                "\n스크린의 좌표 확인 [스크린] first : ${initLocation[0]} second: ${initLocation[1]}" +
                        "\n그려진 후의 너비, 높이 구하기 (아래 좌표를 위한 값 ) 너비 : ${binding.root.width} , 높이 : ${binding.root.height}" +
                        "\n그려진 후의 크기 확인 -> 뷰의시작점 : $viewPosition , 뷰가 그려진 크기 : $viewSize " +
                        "\n스크린의 가로 세로 구하기 -> 가로 : ${screenSize.second} , 세로 : ${screenSize.first}",
                "naviTouch"
            )
        }
    }

    private fun installTouchListeners() {
        val root = binding.root
        // Posted so the listeners attach to the laid-out root inflated by this setView.
        root.post {
            attachListeners(root)
        }
    }

    private fun attachListeners(view: View) {
        // Returns true for every key, so all key events are consumed, and only back dismisses.
        view.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> dismiss()
            }
            true
        }

        // Returns true and calls performClick for every event, so the root consumes the whole
        // gesture.
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownY = event.rawY
                    windowDownY = windowLayoutParams.y.toFloat()
                    touchDownX = event.rawX
                    windowDownX = windowLayoutParams.x.toFloat()
                    logDebug(
                        "터치 이벤트 확인 및 데이터 확인 [ACTION_DOWN] -->\n" +
                                " 터치의 시작점 X : $touchDownX , Y : $touchDownY" +
                                "\n뷰의 시작점 X : $windowDownX , Y : $windowDownY " +
                                "\n",
                        "naviTouch"
                    )
                }
                MotionEvent.ACTION_MOVE -> {
                    // Moves the window by the finger's offset from the down point. For example,
                    // with viewPosition (100, 300), a down at rawY 500 and a move to rawY 560, y
                    // becomes 360.
                    viewY = (viewPosition.second + (event.rawY - touchDownY))
                    windowLayoutParams.y = viewY.toInt()

                    viewX = (viewPosition.first + (event.rawX - touchDownX))
                    windowLayoutParams.x = viewX.toInt()

                    logDebug(
                        "터치 이벤트 확인 및 데이터 확인 [ACTION_MOVE] -->\n" +
                                " 터치 거리점 X : ${event.rawX} , Y : ${event.rawY} \n" +
                                "뷰의 계산값 X : $viewX , Y : $viewY",
                        "naviTouch"
                    )

                    // Absorbs updates that arrive after the view has been removed.
                    runCatching {
                        _windowManager.updateViewLayout(binding.root, windowLayoutParams)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Only the release clamps and saves; positions during the drag are not
                    // bounded.
                    clampAndSavePosition()
                }
                MotionEvent.ACTION_OUTSIDE -> {
                    // A touch outside the popup counts as a dismissal and is logged with DIMMD.
                    analytics.sendEvent(
                        *(getAnalyticsTags() + listOf("DIMMD")).toTypedArray()
                    )
                    dismiss()
                    logDebug("터치 이벤트 확인 및 데이터 확인 [ACTION_OUTSIDE]", "naviTouch")
                }
            }
            v.performClick()
            true
        }
    }

    /**
     * Clamps the current position against screenSize and viewSize, then stores it under the
     * orientation's key and makes it the next drag origin. The left limit is minLandscapeX in
     * landscape and 0 in portrait. Going past the right edge snaps x back by the view width: with
     * screen width 1080, view width 900 and viewX 1200, x becomes 180. The vertical axis works the
     * same way with the heights.
     */
    private fun clampAndSavePosition() {
        if (viewX < minLandscapeX && screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewX = minLandscapeX.toFloat()
        } else if (viewX < 0f && screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            viewX = 0f
        } else if (viewX > screenSize.second) {
            viewX = (screenSize.second - viewSize.first).toFloat()
        }

        if (viewY < 0f) {
            viewY = 0f
        } else if (viewY > screenSize.first) {
            viewY = (screenSize.first - viewSize.second).toFloat()
        }

        // Portrait and landscape positions are stored separately, and setView and
        // onConfigurationChanged read back the one for the current orientation.
        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            prefs.set("SPU_NAVIGATION_POPUP_POSITION_PORTRAIT", PopupPosition(viewX, viewY))
        } else {
            prefs.set("SPU_NAVIGATION_POPUP_POSITION", PopupPosition(viewX, viewY))
        }
        viewPosition = Pair(viewX.toInt(), viewY.toInt())

        logDebug(
            "터치 이벤트 확인 및 데이터 확인 [ACTION_UP] -->\n" +
                    " 저장을 위한 값 X : $viewX , Y : $viewY",
            "naviTouch"
        )
    }

    private fun showTimeLabel() {
        binding.tvTime.visibility = View.VISIBLE
        // Only Message popups get the SMS icon and the current time formatted with "a h:mm"; other
        // types show the label with its layout content.
        when(typePopup) {
            PopupCallService.TypePopup.Message -> {
                binding.tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_popup_call_sms, 0, 0, 0)
                binding.tvTime.text = Utils.formatDate(System.currentTimeMillis(), "a h:mm")
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Process-wide state holding (message id, state) and shared by all instances. Storing a
         * new result does not refresh the popup by itself; showPhishingState reads it on the next
         * bus event or setView.
         */
        private var smishingResult: Pair<String?, String?> = Pair("", null)

        fun updatePhishingResult(result: Pair<String?, String?>) {
            smishingResult = result
        }

    }

    /**
     * Posted to the profile view, so launchProfileAnimation runs after layout and after any bitmap
     * delivered in the meantime has set profileAnimationDone.
     */
    private fun setProfileAnimation() {
        binding.ivProfile.post {
            launchProfileAnimation(this)
        }
    }

    private fun runProfileAnimation() {
        this.profileAnimationDone = false
    }

    /**
     * Receives this service as its argument. It launches the job only while no bitmap has arrived,
     * and the job just clears profileAnimationDone.
     */
    private fun launchProfileAnimation(context: NavigationPopupCallService) {
        if (context.profileAnimationDone) return
        context.profileAnimationJob = context.lifecycleScope.launch {
            context.runProfileAnimation()
        }
    }
}
