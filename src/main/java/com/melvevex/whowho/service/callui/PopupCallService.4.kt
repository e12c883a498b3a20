/*
 * Fills the popup shown over calls and messages with details about the other party, read from
 * lineInfo and drawn into binding.popupLayout. It shows a memo or greeting, like and dislike
 * counts, a short-lived point balloon, premium slogan, logo and image banners, and a bunker-mode
 * slogan. It also builds the analytics label list for the popup type. typePopup, lineInfo,
 * binding, appPreferences and analyticsUtil are shared state, so typePopup and lineInfo must be
 * set before any of these binders run. Each binder only makes views visible or fills them and
 * returns early on its own guards, so several of them can be called on the same layout.
 */
package com.melvevex.whowho.service.callui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.talralin.ads.NewsBannerAd
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.extension.dpToPx
import com.melvevex.whowho.layer.domains.VpAdsForSpamUseCase
import com.melvevex.whowho.manager.LineInfoManager
import com.melvevex.whowho.util.Utils
import com.fennera.sdk.FenneraSDK
import com.lorrera.sdk.LorreraBannerWithArticleView
import com.lorrera.sdk.LorreraNativeAdView
import com.onnuridmc.exelbid.ExelBidNative
import com.vp.whowho.smishing.library.W2SConst
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppModeHelper
import one.adconnection.sdk.internal.CallServiceHelper
import one.adconnection.sdk.internal.ImageLoader
import one.adconnection.sdk.internal.ImageTarget
import one.adconnection.sdk.internal.ImageTransition
import one.adconnection.sdk.internal.LazyValue
import one.adconnection.sdk.internal.PopupCallBinding
import one.adconnection.sdk.internal.PopupCallPointBalloonBinding
import one.adconnection.sdk.internal.orDefault

/**
 * Hilt entry-point service typed on PopupCallBinding. Its fields hold ad objects, drag-touch
 * state, popup flags and the smishing message used when building labels.
 */
@AndroidEntryPoint
class PopupCallService : Hilt_PopupCallService<PopupCallBinding>(){
    private var exelBidNativeAd: ExelBidNative? = null

    private var lorreraNativeAdView: LorreraNativeAdView? = null

    private var adPopcornNativeAd: AdPopcornSSPNativeAd? = null
    private var lorreraBannerView: LorreraBannerWithArticleView? = null
    private var fenneraSdk: FenneraSDK? = null
    private var adPopcornNativeAd2: AdPopcornSSPNativeAd? = null
    private var lorreraArticleAdView: LorreraNativeAdView? = null
    private var newsBannerAd: NewsBannerAd? = null

    /**
     * These lateinit properties throw UninitializedPropertyAccessException if they are read before
     * they are assigned.
     */
    lateinit var vpAdsForSpamUseCase: VpAdsForSpamUseCase

    lateinit var adRequestManager: CallServiceHelper
    lateinit var lineInfoManager: LineInfoManager  // Line조회 매니저

    /**
     * Read by createPopupLabels: a messageType of 2 gives the "RMSG" label instead of "MSG".
     */
    private var smishingMessage: SmishingMessage? = null

    private var smishingType: W2SConst.SmishingType? = null

    private var currentSmishingType: W2SConst.SmishingType? = null
    private var startTimeMillis: Long = 0L
    private var endTimeMillis: Long = 0L

    private var initialX: Float = 0f
    private var initialY: Float = 0f
    private var initialTouchX: Float = 0f
    private var initialTouchY: Float = 0f
    private var lastTouchX: Float = 0f
    private var lastTouchY: Float = 0f
    private var moveDistanceX: Float = 0f
    private var moveDistanceY: Float = 0f

    private var isTouchMoved: Boolean = false
    private var isPopupClosed: Boolean = false
    private var isAdRequested: Boolean = false
    private var adVisible: Boolean = false

    /**
     * Holds the Job launched by startProfileAnimation, so the running animation coroutine can be
     * cancelled.
     */
    private var coroutineScope: Job? = null

    private var fenneraBannerSdk: FenneraSDK? = null
    private var fenneraNativeSdk: FenneraSDK? = null

    private val dispatchHelper: LazyValue = LazyValue()

    private var cachedPopupLabels: List<String>? = null

    /**
     * Event the popup represents. It selects the labels in createPopupLabels, the premium source
     * in showPremiumInfo, and whether setPointPopup runs at all.
     */
    enum class TypePopup {
        IncomingCall,
        OutgoingCall,
        EndIncomingCall,
        EndOutgoingCall,
        MissingCall,
        Message,
        Notification
    }

    /**
     * Memo takes priority over greeting. If both are empty the view's visibility is left as it
     * was, and nothing runs at all while the message view is visible.
     */
    private fun bindGreeting() {
        if (binding.popupLayout.viewMessage.visibility == View.VISIBLE) {
            return
        }
        // A memo uses the memo icon and a greeting uses the speaker icon, both drawn at the start
        // edge of the same text view.
        if (lineInfo.memo.isNotEmpty()) {
            binding.popupLayout.tvGreetingAndMemo.visibility = View.VISIBLE
            binding.popupLayout.tvGreetingAndMemo.text = lineInfo.memo
            binding.popupLayout.tvGreetingAndMemo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_popup_call_memo, 0, 0, 0
            )
        } else if (!lineInfo.greeting.isNullOrEmpty()) {
            binding.popupLayout.tvGreetingAndMemo.visibility = View.VISIBLE
            binding.popupLayout.tvGreetingAndMemo.text = lineInfo.greeting
            binding.popupLayout.tvGreetingAndMemo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_popup_call_speaker, 0, 0, 0
            )
        }
    }

    /**
     * Counts are shown for every spam level except the three listed, unless the profile level is
     * the contact one. The larger count goes in the first slot and a tie favours likes. For
     * example, 3 likes and 5 dislikes put 5 with the bad icon first and 3 with the good icon
     * second.
     */
    private fun bindLikeCounts() {
        val isSpamOrNormal = when (lineInfo.spamLevel) {
            "브랜드로고 화이트",
            "안심번호",
            "우선번호DB" -> false

            else -> true
        }

        // Here isSpamOrNormal is true for any level outside the listed three, including plain
        // numbers, so the name covers both spam and normal callers.
        if (isSpamOrNormal) {
            // 내연락처
            if (lineInfo.profileLevel == "내연락처") {
                return
            }
            binding.popupLayout.viewLike.visibility = View.VISIBLE
            if (lineInfo.likeCnt.toInt() >= lineInfo.dislikeCnt.toInt()) {
                binding.popupLayout.tvLikeFirst.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_popup_call_good, 0, 0, 0
                )
                binding.popupLayout.tvLikeFirst.text = lineInfo.likeCnt.toString()
                binding.popupLayout.tvLikeSecond.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_popup_call_bad, 0, 0, 0
                )
                binding.popupLayout.tvLikeSecond.text = lineInfo.dislikeCnt.toString()
                // Only an explicit false hides the slot holding the dislike count, which is the
                // second slot when likes lead. A null flag keeps it shown.
                if (lineInfo.dislikeFlag == false) {
                    binding.popupLayout.tvLikeSecond.visibility = View.GONE
                }
            } else {
                binding.popupLayout.tvLikeSecond.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_popup_call_good, 0, 0, 0
                )
                binding.popupLayout.tvLikeSecond.text = lineInfo.likeCnt.toString()
                binding.popupLayout.tvLikeFirst.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_popup_call_bad, 0, 0, 0
                )
                binding.popupLayout.tvLikeFirst.text = lineInfo.dislikeCnt.toString()
                // Dislikes lead in this branch, so hiding the first slot removes the dislike count
                // and leaves only the like count.
                if (lineInfo.dislikeFlag == false) {
                    binding.popupLayout.tvLikeFirst.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Guards run in order: an outgoing-end popup, a contact profile, a protected spam level,
     * missing point consent, or a daily limit already hit for today. Any of these stops the
     * balloon before it is inflated.
     */
    private fun setPointPopup() {
        when (typePopup) {
            TypePopup.EndOutgoingCall -> return

            else -> {
                // 내연락처
                if (lineInfo.profileLevel == "내연락처") {
                    return
                }
            }
        }

        val value = lineInfo.spamLevel
        when (value) {
            "우선번호DB",
            "내공유정보",
            "내스팸번호",
            "안심번호",
            "브랜드로고 화이트" -> return
        }

        if (!appPreferences.userPointAgree) {
            return
        }

        // The stored value is compared as an exact yyyyMMdd string with today's date. A match
        // means the limit was reached today, so the method logs and sends "POMAX" instead of
        // showing the balloon.
        if (appPreferences.userPointTodayExceed == Utils.formatTime(
                System.currentTimeMillis(),
                "yyyyMMdd"
            )
        ) {
            analyticsUtil.logEvent(*popupLabels.toTypedArray(), "포인트_적립_초과")
            sendAnalytics(labels = listOf("POMAX"))
            return
        }

        // The balloon is inflated without a parent, so it has no layout params until addView
        // supplies the container's default ConstraintLayout params. That is why the cast comes
        // after addView.
        val pointBinding = (getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater).let {
            PopupCallPointBalloonBinding.inflate(it)
        }
        binding.popupLayout.layoutPointContainer.addView(pointBinding.root)
        // Pins the balloon to the container's bottom-end corner, inset 20dp from the end and 25dp
        // from the bottom.
        pointBinding.root.layoutParams = (pointBinding.root.layoutParams as ConstraintLayout.LayoutParams).apply {
            endToEnd = binding.popupLayout.layoutPointContainer.id
            bottomToBottom = binding.popupLayout.layoutPointContainer.id
            marginEnd = dpToPx(20)
            bottomMargin = dpToPx(25)
        }
        // A tap fades the balloon early. Otherwise the timer waits 3.9s and then fades it over
        // 0.7s, so it is gone about 4.6s after it appears. lifecycleScope cancels the timer when
        // the service lifecycle ends.
        pointBinding.root.setOnClickListener { fadeOutPointPopup(pointBinding) }
        lifecycleScope.launch {
            delay(3900L)
            pointBinding.root.animate().setDuration(700).alpha(0f)
                .withEndAction { removePointView(pointBinding) }.start()
        }
    }

    /**
     * Shared fade used by the tap handler. It animates alpha to 0 over 700ms and then detaches the
     * view.
     */
    private fun fadeOutPointPopup(pointBinding: PopupCallPointBalloonBinding) {
        pointBinding.root.animate().setDuration(700).alpha(0f)
            .withEndAction { removePointView(pointBinding) }
            .start()
    }

    /**
     * Both the tap fade and the timed fade can reach this point, and any exception from the
     * removal is discarded.
     */
    private fun removePointView(pointBinding: PopupCallPointBalloonBinding) {
        runCatching { binding.popupLayout.layoutPointContainer.removeView(pointBinding.root) }
    }


    /**
     * Message popups read premium entries through getPremiumMessage and every other type through
     * getPremiumEnd, keyed by the same five names. The floating container is hidden first. Each
     * entry is drawn only when it is non-null and has non-empty content.
     */
    private fun showPremiumInfo() {
        val isPopupMessage = typePopup == TypePopup.Message
        binding.popupLayout.cvFloatingContainer.visibility = View.GONE
        val premiumSlogan =
            if (isPopupMessage) lineInfo.getPremiumMessage("SLOGAN") else lineInfo.getPremiumEnd("SLOGAN")
        val premiumIcon =
            if (isPopupMessage) lineInfo.getPremiumMessage("LOGO") else lineInfo.getPremiumEnd("LOGO")
        val premiumSmall =
            if (isPopupMessage) lineInfo.getPremiumMessage("SMALL") else lineInfo.getPremiumEnd("SMALL")
        val premiumLarge =
            if (isPopupMessage) lineInfo.getPremiumMessage("LARGE") else lineInfo.getPremiumEnd("LARGE")
        val premiumBackground =
            if (isPopupMessage) lineInfo.getPremiumMessage("ICON") else lineInfo.getPremiumEnd("ICON")

        // slogan
        if (premiumSlogan != null) {
            if (!premiumSlogan.content.isNullOrEmpty()) {
                binding.popupLayout.viewSlogan.visibility = View.VISIBLE
                binding.popupLayout.tvSlogan.visibility = View.VISIBLE
                binding.popupLayout.tvSlogan.text = premiumSlogan.content
            }
        }

        // 사업자로고
        if (premiumIcon != null) {
            if (!premiumIcon.content.isNullOrEmpty()) {
                binding.popupLayout.tvLogo.visibility = View.VISIBLE
                binding.popupLayout.tvLogo.text = premiumIcon.content
            }
        }

        // small
        if (premiumSmall != null) {
            // SMALL and LARGE both load into the same ivAdGovernment view. When both exist,
            // whichever load finishes last sets the bitmap and click listener. refreshLayout runs
            // after each load so the newly visible view is measured.
            if (!premiumSmall.content.isNullOrEmpty()) {
                ImageLoader.withContext(this)
                    .f()
                    .M0(premiumSmall.content)
                    .j(DownsampleStrategy.d)
                    .C0(object : ImageTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: ImageTransition<in Bitmap>?
                        ) {
                            binding.popupLayout.viewAdGovernment.visibility = View.VISIBLE
                            binding.popupLayout.ivAdGovernment.setImageBitmap(resource)
                            binding.popupLayout.ivAdGovernment.setOnClickListener {
                                // With an empty linkUrl a tap does nothing. Otherwise it logs,
                                // opens the URL, then releases resources and closes the popup.
                                // NEW_TASK is required because the activity is started from a
                                // service context.
                                if (!premiumSmall.linkUrl.isNullOrEmpty()) {
                                    analyticsUtil.logEvent(*popupLabels.toTypedArray(), "지자체광고 클릭")
                                    startActivity(
                                        Intent(Intent.ACTION_VIEW, Uri.parse(premiumSmall.linkUrl))
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    )
                                    releaseResources()
                                    closePopup()
                                }
                            }
                            refreshLayout()
                        }

                        // Nothing is done when the load is cleared, so the last bitmap stays in
                        // the view.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }

        // large
        if (premiumLarge != null) {
            if (!premiumLarge.content.isNullOrEmpty()) {
                ImageLoader.withContext(this)
                    .f()
                    .M0(premiumLarge.content)
                    .j(DownsampleStrategy.d)
                    .C0(object : ImageTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: ImageTransition<in Bitmap>?
                        ) {
                            binding.popupLayout.viewAdGovernment.visibility = View.VISIBLE
                            binding.popupLayout.ivAdGovernment.setImageBitmap(resource)
                            binding.popupLayout.ivAdGovernment.setOnClickListener {
                                // Same click flow as the SMALL banner, but it uses the LARGE
                                // entry's own linkUrl.
                                if (!premiumLarge.linkUrl.isNullOrEmpty()) {
                                    analyticsUtil.logEvent(*popupLabels.toTypedArray(), "지자체광고 클릭")
                                    startActivity(
                                        Intent(Intent.ACTION_VIEW, Uri.parse(premiumLarge.linkUrl))
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    )
                                    releaseResources()
                                    closePopup()
                                }
                            }
                            refreshLayout()
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                    })
            }
        }

        // icon
        if (premiumBackground != null) {
            // The ICON content is loaded directly into ivSlogan and shares viewSlogan with the
            // slogan text.
            if (!premiumBackground.content.isNullOrEmpty()) {
                binding.popupLayout.viewSlogan.visibility = View.VISIBLE
                binding.popupLayout.ivSlogan.visibility = View.VISIBLE

                ImageLoader.withContext(this)
                    .q(premiumBackground.content)
                    .F0(binding.popupLayout.ivSlogan)
            }
        }
    }

    /**
     * Labels always start with "WINDW". For example, EndIncomingCall gives [WINDW, CALL, ENDPP],
     * and a Message with messageType 2 gives [WINDW, RMSG, MSGPP]. IncomingCall, OutgoingCall and
     * Notification add nothing, leaving just [WINDW].
     */
    private fun createPopupLabels(): ArrayList<String> {
        val list = arrayListOf("WINDW")
        when (typePopup) {
            TypePopup.EndIncomingCall -> list.addAll(arrayListOf("CALL", "ENDPP"))
            TypePopup.EndOutgoingCall -> list.addAll(arrayListOf("CALL", "MYEPP"))
            TypePopup.MissingCall -> list.addAll(arrayListOf("CALL", "MISSD"))
            TypePopup.Message -> list.addAll(
                arrayListOf(
                    if (2 == smishingMessage?.messageType.orDefault()) "RMSG" else "MSG",
                    "MSGPP"
                )
            )

            else -> {}
        }
        return list
    }

    /**
     * Does nothing while an ad is visible. Otherwise it launches on the service's lifecycleScope
     * and keeps the Job in coroutineScope.
     */
    private fun startProfileAnimation(thisService: PopupCallService) {
        if (thisService.adVisible) {
            return
        }
        thisService.coroutineScope = thisService.lifecycleScope.launch {
            // profile animation
        }
    }

    /**
     * Applies only in bunker mode. It overwrites tvSlogan's text and ivSlogan's image, so
     * whichever of this and the premium slogan or icon load runs later is what stays on screen.
     */
    private fun showBunkerSlogan() {
        if (AppModeHelper.isBunkerMode()) {
            binding.popupLayout.viewSlogan.visibility = View.VISIBLE
            binding.popupLayout.ivSlogan.visibility = View.VISIBLE
            binding.popupLayout.tvSlogan.text = getString(R.string.bunker_text1)
            binding.popupLayout.ivSlogan.setImageResource(R.drawable.ic_bunker)
        }
    }


}
