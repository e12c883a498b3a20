/*
 * Shows the analysis details of one received message. It looks up the record for the navigation
 * argument's messageId through W2SMain, stores it in messageInfo, and fills the toolbar, total
 * grade, phone-number, URL, message-grade and message-content sections from it. loadMessageInfo is
 * the one path that redraws the screen. It runs from initView and again for each
 * SmishingDetectResultEvent, so each section clears or resets itself before it refills. The
 * detection button starts looping animations held in animationJobs and sends the message on an IO
 * coroutine, whose callback stops them. A native ad is loaded with the view unless the user is
 * ad-free, and URLs not graded "Safe" open only after a warning dialog.
 */
package com.melvevex.whowho.layer.presenters.recent

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.binder.AdFitViewBinder
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.dialog.CommonDialogFragment
import com.melvevex.whowho.dialog.CommonDialogModel
import com.melvevex.whowho.extension.dpToPx
import com.melvevex.whowho.extension.getAppIcon
import com.melvevex.whowho.extension.getAppName
import com.melvevex.whowho.extension.isSafeServiceNumber
import com.melvevex.whowho.extension.logE
import com.melvevex.whowho.extension.navigateBack
import com.melvevex.whowho.extension.navigateTo
import com.melvevex.whowho.layer.domains.RequestRealTimeSmishingDetectUseCase
import com.melvevex.whowho.layer.presenters.main.MainFragment
import com.melvevex.whowho.manager.PageStartManager
import com.melvevex.whowho.util.Utils
import com.vp.whowho.smishing.library.W2SConst
import com.vp.whowho.smishing.library.W2SMain
import com.vp.whowho.smishing.library.callback.W2SCallback
import com.vp.whowho.smishing.library.model.app.W2SAppMessageInfo
import com.vp.whowho.smishing.library.model.app.W2SGetMessageInfoRes
import com.vp.whowho.smishing.library.util.W2SUtil
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import com.melvevex.whowho.base.BaseFragment
import one.adconnection.sdk.internal.WarningLevelReporter
import com.melvevex.whowho.util.EventBus
import one.adconnection.sdk.internal.FragmentPhishingDetailBinding
import one.adconnection.sdk.internal.LastestSmishingUrlResultUseCase
import one.adconnection.sdk.internal.LikeViewBinding
import one.adconnection.sdk.internal.PhishingDetailLikeBinding
import one.adconnection.sdk.internal.PhishingDetectionDetailUrlBinding
import one.adconnection.sdk.internal.ShapeBaseBinding
import one.adconnection.sdk.internal.MainFragmentArgs
import one.adconnection.sdk.internal.PhishingDetailFragmentArgs
import one.adconnection.sdk.internal.SmishingDetectResultEvent
import one.adconnection.sdk.internal.colorSpan
import one.adconnection.sdk.internal.emphasizeSpan
import one.adconnection.sdk.internal.formatTime
import one.adconnection.sdk.internal.orDefault

@AndroidEntryPoint
class PhishingDetailFragment : Hilt_PhishingDetailFragment<FragmentPhishingDetailBinding>() {
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    companion object {
        /**
         * Log tag for every logE call in this file; the nested AdPopcornNativeCallback uses it
         * through the outer class's companion.
         */
        private const val TAG = "PhishingDetailFragment"
    }

    /**
     * Layout resource handed to the base fragment for this screen; it must be the layout that
     * FragmentPhishingDetailBinding is generated from.
     */
    override val layoutResource: Int = R.layout.fragment_phishing_detail

    /**
     * Screen and click logging; each click event is a path of codes that grows with depth, e.g.
     * the detection button appends DTAL3 and the URL dialog's cancel appends URLT, POPUP, CANCL to
     * the screen's path.
     */
    @Inject
    lateinit var analytics: AnalyticsUtil

    /**
     * Used only by requestPatternDetection; its W2SCallback answer is what ends the analysis
     * animation.
     */
    @Inject
    lateinit var callFdsUseCase: WarningLevelReporter

    @Inject
    lateinit var requestRealTimeSmishingDetectUseCase: RequestRealTimeSmishingDetectUseCase
    /**
     * Record for the current message, assigned only by loadMessageInfo. Every bind method and
     * requestPatternDetection read it, so none of them may run before the first successful load;
     * reading a lateinit before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var messageInfo: W2SGetMessageInfoRes

    @Inject
    lateinit var getLastestSmishingUrlResultUseCase: LastestSmishingUrlResultUseCase

    /**
     * True while the toolbar is raised, so onScrollChanged starts the raise animation once per
     * scroll away from the top instead of on every scroll event.
     */
    private var elevated = false
    // Internal: the refresh collector reloads the message by the same id.
    internal val mArgs: PhishingDetailFragmentArgs by navArgs()
    /**
     * Coroutines started by startAnimationOfPatternDetection. Both loop forever, so they end only
     * when cancelled: by the detection callback, by stopPatternDetectionAnimation, by onDestroy,
     * or by lifecycleScope itself. Cancelled jobs stay in the list, and cancelling a finished Job
     * again does nothing.
     */
    var animationJobs: MutableList<Job> = ArrayList()
        private set

    /**
     * Logs the screen view and click path, then does the first load; if the id does not resolve,
     * loadMessageInfo returns early and the sections stay as inflated.
     */
    override fun initView() {
        analytics.logScreenView("최근기록", "피싱탐지", "피싱탐지상세")

        analytics.logClickEvent(arrayOf("RECNT", "RSMSG", "DTAIL", "DTAL2"))

        loadMessageInfo()
    }

    override fun initListener() {
        // Refresh the details whenever a detection result event arrives
        lifecycleScope.launch {
            // collect suspends for as long as lifecycleScope is active, so this coroutine keeps
            // handling events until the fragment is destroyed, and each event redraws every
            // section.
            EventBus.subscribe<SmishingDetectResultEvent>().collect {
                loadMessageInfo()
            }
        }

        binding.layoutToolbar.bankList.setOnClickListener {
            onBackClick(it)
        }

        // btnMoreResult is made visible by bindMessageGrade only when a grade is known or
        // detection has already run; it leads back to the main screen.
        binding.btnMoreResult.setOnClickListener {
            onHomeClick(it)
        }

        // btnKeyworkResult is shown for a message that has not been checked yet, and again after a
        // failed detection.
        binding.btnKeyworkResult.setOnClickListener {
            onPatternDetectionClick(it)
        }

        binding.scrollView.setOnScrollChangeListener(
            View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY)
            },
        )
    }

    private fun onBackClick(v: View) {
        navigateBack()
    }

    /**
     * Pops this screen, clears the tag kept on MainFragment, and then navigates to main_fragment
     * with a default MainFragmentArgs bundle.
     */
    private fun onHomeClick(v: View) {
        navigateBack()
        MainFragment.setFragmentTag("")
        navigateTo(R.id.main_fragment, MainFragmentArgs().toBundle())
    }

    /**
     * The analyzing state is set up before the request is sent, so the spinner and texts are
     * already showing while the IO call runs.
     */
    private fun onPatternDetectionClick(v: View) {
        analytics.logClickEvent(arrayOf("RECNT", "RSMSG", "DTAIL", "DTAL2", "DTAL3"))

        startAnimationOfPatternDetection()
        requestPatternDetection()
    }

    /**
     * Only vertical position matters. At the top the toolbar sinks to translationZ 0; anywhere
     * else it rises to 5dp converted to pixels, each over 200ms.
     */
    private fun onScrollChanged(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // 맨위에 있으면 elevation 제거
        if (scrollY == 0) {
            // Cleared on every event that reports the top, so the next scroll away raises the
            // toolbar again.
            elevated = false
            binding.layoutToolbar.root
                .animate()
                .setDuration(200)
                .translationZ(0f)
                .start()
        } else {
            // Already raised: skip restarting the same animation on every further scroll event.
            if (elevated) return
            elevated = true
            binding.layoutToolbar.root
                .animate()
                .setDuration(200)
                .translationZ(Utils.convertDpToPixel(requireContext(), 5).toFloat())
                .start()
        }
    }

    /**
     * Ad setup reads the ad views through binding, so it runs here once the view exists.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupAdPopcornAd()
    }

    private fun setupAdPopcornAd() {
        // The container is hidden before the early return, so ad-free users never see an empty ad
        // slot.
        binding.adContainer.visibility = if (!Utils.isAdFreeUser()) View.VISIBLE else View.GONE
        if (Utils.isAdFreeUser()) {
            logE("광고 노 ", TAG)
            return
        }
        logE(
            "AdPopcornSSP.isInitialized(requireContext()): ${AdPopcornSSP.isInitialized(requireContext())}",
            TAG,
        )
        // Initialization takes a completion callback that only logs; the code below goes on to
        // load without waiting for that callback.
        if (!AdPopcornSSP.isInitialized(requireContext())) {
            AdPopcornSSP.init(requireContext()) {
                onAdInitialized()
            }
        }

        // Does not reload an ad that this view has already loaded.
        if (binding.adpopcornNativeAd.isLoaded) return

        binding.adpopcornNativeAd.let { ad ->
            ad.setPlacementId(
                getString(R.string.adpopcon_native_banner_adfit_bizboard_phishing_detail_placement_id))

            // Ad Fit 바인더 설정
            ad.setAdFitViewBinder(
                AdFitViewBinder
                    .Builder(binding.adFitView.id)
                    .bizBoardAd(true)
                    .build())

            // 광고 초기화 상태 확인
            logE(
                "adpopcornNativeAd.isLoaded: ${ad.isLoaded}",
                TAG,
            )
            // The listener only logs; no event, including a failed load, changes what the
            // container shows or retries the load.
            ad.setNativeAdEventCallbackListener(AdPopcornNativeCallback())

            ad.loadAd()
        }
    }

    /** Logs the native ad's events; the SDK's listener names them load success/failure, impression, click and hide. */
    class AdPopcornNativeCallback : INativeAdEventCallbackListener {
        override fun onNativeAdLoadSuccess() {
            logE("onLoadAdSuccess", TAG)
        }

        /**
         * The error code is not logged or used; the failure only writes a fixed message.
         */
        override fun onNativeAdLoadFailed(error: SSPErrorCode?) {
            logE("onLoadAdFailed", TAG)
        }

        override fun onImpression() {
            logE("onViewImpression", TAG)
        }

        override fun onClicked() {
            logE("onClick", TAG)
        }

        override fun onAdHidden() {
            logE("onAdHidden", TAG)
        }
    }

    private fun onAdInitialized() {
        logE("onInitializationFinished", TAG)
    }

    /**
     * The native ad is released together with the view; a newly created view sets it up again
     * through onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.adpopcornNativeAd.destroy()
    }

    /**
     * Stops the analysis loops before the fragment goes; lifecycleScope also cancels its children
     * when the fragment is destroyed.
     */
    override fun onDestroy() {
        animationJobs.forEach { it.cancel() }
        super.onDestroy()
    }

    fun openUrl(urlInfo: W2SGetMessageInfoRes.UrlInfo) {
        // Only the exact string "Safe" opens at once; every other grade, including "Analyzing" or
        // an unknown value, shows the dialog, where only the "URL 연결하기" button opens the browser.
        if (urlInfo.grade == "Safe") {
            // 안전한 URL은 바로 이동
            PageStartManager.openBrowser(requireContext(), urlInfo.url)
        } else {
            // 위험한 URL은 경고 다이얼로그 표시
            // The primary ("check again") button is the dialog's cancel button and the secondary
            // ("connect") button its ok button; the other fields take their defaults (mask 0xFE4).
            CommonDialogFragment
                .create(
                    model =
                        CommonDialogModel(
                            "주의가 필요한 URL이에요.",
                            "후후 분석 결과, 주의가 필요한 URL이에요. URL을 연결하시기 전에 한번 더 확인해주세요.",
                            null,
                            "한번 더 확인하기",
                            "URL 연결하기",
                            0, 0, null, 0, false, null, false, 0xFE4, null,
                        ),
                    cancelCallback = {
                        analytics.logClickEvent(
                            arrayOf("RECNT", "RSMSG", "DTAIL", "DTAL2", "URLT", "POPUP", "CANCL"),
                        )
                    },
                    okCallback = {
                        PageStartManager.openBrowser(requireContext(), urlInfo.url)
                    },
                ).show(childFragmentManager, CommonDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Picks the large icon and the text color from totalGrade; the text always comes from
     * W2SMain.getResultText, so only icon and color differ by branch. Any value other than the
     * four listed shows the safe icon and green color.
     */
    fun bindTotalGrade() {
        when (messageInfo.totalGrade) {
            "Danger" -> {
                binding.ivTotalGrade.setImageResource(R.drawable.ic_phishing_detail_danger)
                binding.tvTotalGrade.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_text))
                binding.tvTotalGrade.text = W2SMain.getResultText(messageInfo)
            }

            "Spam" -> {
                binding.ivTotalGrade.setImageResource(R.drawable.ic_phishing_detail_spam)
                binding.tvTotalGrade.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ff7043))
                binding.tvTotalGrade.text = W2SMain.getResultText(messageInfo)
            }

            "Doubt" -> {
                binding.ivTotalGrade.setImageResource(R.drawable.ic_phishing_detail_doubt)
                binding.tvTotalGrade.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ffa800))
                binding.tvTotalGrade.text = W2SMain.getResultText(messageInfo)
            }

            "Analyzing" -> {
                binding.ivTotalGrade.setImageResource(R.drawable.ic_phishing_detail_analyze)
                binding.tvTotalGrade.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_363b40))
                binding.tvTotalGrade.text = W2SMain.getResultText(messageInfo)
            }

            else -> {
                binding.ivTotalGrade.setImageResource(R.drawable.ic_phishing_detail_safe)
                binding.tvTotalGrade.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_039c65))
                binding.tvTotalGrade.text = W2SMain.getResultText(messageInfo)
            }
        }
    }

    /**
     * Fills the message-grade card and picks which button shows: any recognized grade, or an
     * ungraded message that already went through detection, shows btnMoreResult; an ungraded,
     * unchecked message shows btnKeyworkResult instead.
     */
    fun bindMessageGrade() {
        // Returns before viewMessageContent is made visible, so with a null flag the card keeps
        // whatever visibility it already had.
        if (messageInfo.isExecutedPatternDetection == null) return

        binding.viewMessageContent.visibility = View.VISIBLE

        when (messageInfo.messageGrade) {
            "Danger" -> {
                binding.tvMessageTitle.text = "문자내용 [위험]".colorSpan("[위험]", R.color.red_500)
                binding.ivMessageGrade.setImageResource(R.drawable.icon_smishing_detect_danger)
                binding.tvMessageResult.apply {
                    text =
                        "문자 내용 상세 분석 결과,\n위험 정보가 포함되어 있어요!\n스미싱 및 금융 사기에 주의하세요."
                            .emphasizeSpan("위험 정보")
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.red_500))
                }
                binding.btnMoreResult.visibility = View.VISIBLE
                binding.btnKeyworkResult.visibility = View.GONE
            }

            "Spam" -> {
                binding.tvMessageTitle.text = "문자내용 [스팸]".colorSpan("[스팸]", R.color.color_ff7043)
                binding.ivMessageGrade.setImageResource(R.drawable.icon_smishing_detect_spam)
                binding.tvMessageResult.apply {
                    text =
                        "문자 내용 상세 분석 결과,\n스팸 정보가 포함되어 있어요.\n주의하세요!"
                            .emphasizeSpan("스팸 정보")
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ff7043))
                }
                binding.btnMoreResult.visibility = View.VISIBLE
                binding.btnKeyworkResult.visibility = View.GONE
            }

            "Doubt" -> {
                binding.tvMessageTitle.text = "문자내용 [주의]".colorSpan("[주의]", R.color.color_ffa800)
                binding.ivMessageGrade.setImageResource(R.drawable.icon_smishing_detect_doubt)
                binding.tvMessageResult.apply {
                    text =
                        "문자 내용 상세 분석 결과,\n주의 정보가 포함되어 있어요.\n주의하세요!"
                            .emphasizeSpan("주의 정보")
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ffa800))
                }
                binding.btnMoreResult.visibility = View.VISIBLE
                binding.btnKeyworkResult.visibility = View.GONE
            }

            "Safe" -> {
                binding.tvMessageTitle.text = "문자내용 [안전]".colorSpan("[안전]", R.color.green_500)
                binding.ivMessageGrade.setImageResource(R.drawable.icon_smishing_detect_safe)
                binding.tvMessageResult.apply {
                    text =
                        "문자 내용 상세 분석 결과,\n안전한 문자 내용이에요."
                            .emphasizeSpan("안전")
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.green_500))
                }
                binding.btnMoreResult.visibility = View.VISIBLE
                binding.btnKeyworkResult.visibility = View.GONE
            }

            else -> {
                // No recognized grade: true means detection ran and found nothing, so it is shown
                // as safe; false means not checked yet, so the detection button is offered.
                if (messageInfo.isExecutedPatternDetection == true) {
                    binding.tvMessageTitle.text = "문자내용 [안전]".colorSpan("[안전]", R.color.green_500)
                    binding.ivMessageGrade.setImageResource(R.drawable.icon_smishing_detect_safe)
                    binding.tvMessageResult.apply {
                        text =
                            "문자 내용 상세 분석 결과,\n안전한 문자 내용이에요."
                                .emphasizeSpan("안전")
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.green_500))
                    }

                    binding.btnMoreResult.visibility = View.VISIBLE
                    binding.btnKeyworkResult.visibility = View.GONE
                } else {
                    binding.tvMessageTitle.text = "문자내용 [미확인]".colorSpan("[미확인]", R.color.gray_300)
                    binding.ivMessageGrade.setImageResource(R.drawable.ic_phishing_analyze_small)
                    binding.tvMessageResult.apply {
                        text =
                            "미확인 번호로 수신된 문자예요.\n내용 상세 분석을 통해 위험 여부를 확인해보세요!"
                                .emphasizeSpan("미확인 번호")
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_700))
                    }
                    binding.btnMoreResult.visibility = View.GONE
                    binding.btnKeyworkResult.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Rebuilds the phone-number section: both containers are hidden and emptied, then one row is
     * added for the sender when there is no snsSender, and one row for each number found in the
     * message text.
     */
    fun bindPhoneNumbers() {
        binding.viewPhoneNumber.visibility = View.GONE
        binding.viewReceivePhoneNumberContainer.visibility = View.GONE
        binding.viewContentsPhoneNumberContainer.visibility = View.GONE

        // Drops rows added by an earlier load, since loadMessageInfo runs again on every detection
        // event and would otherwise append duplicates.
        binding.viewReceivePhoneNumberContainer.removeAllViewsInLayout()
        binding.viewContentsPhoneNumberContainer.removeAllViewsInLayout()

        // phone list
        val list = messageInfo.phoneNumberList.toList()
        // An SNS sender with no numbers in the text leaves nothing to list, so the whole section
        // stays hidden.
        if (!messageInfo.snsSender.isNullOrEmpty() && list.isEmpty()) return

        binding.viewPhoneNumber.visibility = View.VISIBLE

        // header text
        val phoneGrade = messageInfo.appMessageInfo!!.grade
        // The header grade combines the sender's grade with every listed number's grade, even when
        // an snsSender keeps the sender row out; e.g. a sender plus two numbers gives a
        // three-entry list for getTotalGradeOfPhishingType, whose result must be non-null.
        val list2 = mutableListOf<String>(phoneGrade!!).apply { list.forEach { add(it.grade) } }
        val typeInList = W2SUtil.getTotalGradeOfPhishingType(list2)!!
        // The count includes the sender row only without an snsSender: two numbers in the text
        // give 3 for a plain sender and 2 when snsSender is set.
        val senderText = if (messageInfo.snsSender.isNullOrEmpty()) list.size + 1 else list.size
        val sizeText = senderText.toString()
        val statusText = "[${typeInList.text}]"

        // The title reads "전화번호 3건 [grade text]"; the two highlightSpan calls then color the count
        // and the bracketed grade using the enum name, e.g. name Spam colors the 3 red_500 and the
        // bracket orange_500.
        binding.tvPhoneNumberTitle.text = "전화번호 $sizeText" + "건 $statusText"
        highlightSpan(binding.tvPhoneNumberTitle, sizeText, typeInList.name)
        highlightSpan(binding.tvPhoneNumberTitle, statusText, typeInList.name)

        // sender
        if (messageInfo.snsSender.isNullOrEmpty()) {
            binding.viewReceivePhoneNumberContainer.visibility = View.VISIBLE
            val phoneInfo = messageInfo.appMessageInfo!!

            binding.viewReceivePhoneNumberContainer.addView(
                DataBindingUtil.inflate<LikeViewBinding>(layoutInflater, R.layout.item_phishing_detection_detail_phone_number, null, false).apply {
                    tvEdsLike.text = Utils.formatPhoneNumber(phoneInfo.data)
                    if (phoneInfo.spamLevel != "안심번호" && // 안심번호
                        phoneInfo.spamLevel != "우선번호DB" && // 우선번호DB
                        phoneInfo.spamLevel != "브랜드로고 화이트" && // 브랜드로고 화이트
                        !phoneInfo.data.isSafeServiceNumber() // 안심서비스
                    ) {
                        // The larger count is listed first and a tie puts likes first, e.g. 3
                        // likes and 3 dislikes show 좋아요 3 then 싫어요 3, while 1 like and 4 dislikes
                        // show 싫어요 4 first.
                        if (phoneInfo.likeCnt >= phoneInfo.dislikeCnt) {
                            viewLike.addView(
                                PhishingDetailLikeBinding
                                    .inflate(layoutInflater)
                                    .apply {
                                        textLike.text = "좋아요 ${phoneInfo.likeCnt}"
                                        textLike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_smishing_detect_detail_like, 0, 0, 0)
                                    }.root,
                            )
                            viewLike.addView(
                                PhishingDetailLikeBinding
                                    .inflate(layoutInflater)
                                    .apply {
                                        textLike.text = "싫어요 ${phoneInfo.dislikeCnt}"
                                        textLike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_smishing_detect_detail_dislike, 0, 0, 0)
                                    }.root,
                            )
                        } else {
                            viewLike.addView(
                                PhishingDetailLikeBinding
                                    .inflate(layoutInflater)
                                    .apply {
                                        textLike.text = "싫어요 ${phoneInfo.dislikeCnt}"
                                        textLike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_smishing_detect_detail_dislike, 0, 0, 0)
                                    }.root,
                            )
                            viewLike.addView(
                                PhishingDetailLikeBinding
                                    .inflate(layoutInflater)
                                    .apply {
                                        textLike.text = "좋아요 ${phoneInfo.likeCnt}"
                                        textLike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_smishing_detect_detail_like, 0, 0, 0)
                                    }.root,
                            )
                        }
                    }

                    // 신고 관련 텍스트 설정
                    if (phoneInfo.info.orDefault().isNotEmpty()) {
                        tvEdsLikeCount.visibility = View.VISIBLE
                        tvEdsLikeCount.text = phoneInfo.info
                        if (phoneInfo.grade == W2SConst.SmishingType.Danger.text ||
                            phoneInfo.grade == W2SConst.SmishingType.Spam.text
                        ) {
                            tvEdsLikeCount.setTextColor(
                                ContextCompat.getColor(requireContext(), R.color.red_500),
                            )
                        }
                    }

                    // The sender's badge gets its text, color and background from applyGradeStyle;
                    // viewReceivePhoneNumber becomes visible only when this sender row is built.
                    applyGradeStyle(tvEdsUnlike, phoneInfo.grade!!)
                    binding.viewReceivePhoneNumber.visibility = View.VISIBLE
                }.root,
            )
        }

        // phone numbers in the message contents
        list.forEach { phoneInfo ->
            binding.viewContentsPhoneNumberContainer.visibility = View.VISIBLE
            // Both views are made visible only when there is at least one number in the text;
            // otherwise they stay hidden from the reset at the top.
            binding.viewContentsPhoneNumber.visibility = View.VISIBLE
            binding.viewContentsPhoneNumberContainer.addView(
                DataBindingUtil.inflate<LikeViewBinding>(layoutInflater, R.layout.item_phishing_detection_detail_phone_number, null, false).apply {
                    tvEdsLike.text = Utils.formatPhoneNumber(phoneInfo.data)
                    if (phoneInfo.spamLevel != "안심번호" && // 안심번호
                        phoneInfo.spamLevel != "우선번호DB" && // 우선번호DB
                        phoneInfo.spamLevel != "브랜드로고 화이트" && // 브랜드로고 화이트
                        !phoneInfo.data.isSafeServiceNumber() // 안심서비스
                    ) {
                        // 좋아요 싫어요 개수 비교해서 위치 변경
                        if (phoneInfo.likeCnt >= phoneInfo.dislikeCnt) {
                            // Same ordering as the sender row: likes first when likeCnt is at
                            // least dislikeCnt, dislikes first otherwise.
                            viewLike.addView(
                                PhishingDetailLikeBinding
                                    .inflate(layoutInflater)
                                    .apply {
                                        textLike.text = "좋아요 ${phoneInfo.likeCnt}"
                                        textLike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_smishing_detect_detail_like, 0, 0, 0)
                                    }.root,
                            )
                            viewLike.addView(
                                PhishingDetailLikeBinding
                                    .inflate(layoutInflater)
                                    .apply {
                                        textLike.text = "싫어요 ${phoneInfo.dislikeCnt}"
                                        textLike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_smishing_detect_detail_dislike, 0, 0, 0)
                                    }.root,
                            )
                        } else {
                            viewLike.addView(
                                PhishingDetailLikeBinding
                                    .inflate(layoutInflater)
                                    .apply {
                                        textLike.text = "싫어요 ${phoneInfo.dislikeCnt}"
                                        textLike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_smishing_detect_detail_dislike, 0, 0, 0)
                                    }.root,
                            )
                            viewLike.addView(
                                PhishingDetailLikeBinding
                                    .inflate(layoutInflater)
                                    .apply {
                                        textLike.text = "좋아요 ${phoneInfo.likeCnt}"
                                        textLike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_smishing_detect_detail_like, 0, 0, 0)
                                    }.root,
                            )
                        }
                    }
                    // 신고 관련 텍스트 설정
                    if (phoneInfo.info.isNotEmpty()) {
                        tvEdsLikeCount.visibility = View.VISIBLE
                        tvEdsLikeCount.text = phoneInfo.info
                        if (phoneInfo.grade == W2SConst.SmishingType.Danger.text ||
                            phoneInfo.grade == W2SConst.SmishingType.Spam.text
                        ) {
                            tvEdsLikeCount.setTextColor(
                                ContextCompat.getColor(requireContext(), R.color.red_500),
                            )
                        }
                    }
                    // Badge for this number's grade, styled by the same rules as the sender row.
                    applyGradeStyle(tvEdsUnlike, phoneInfo.grade)
                }.root,
            )
        }
    }

    /**
     * Rebuilds the URL section: hidden and emptied first, and shown again only when the record has
     * URLs, with a counted header and one clickable row per URL.
     */
    fun bindUrlList() {
        binding.viewUrl.visibility = View.GONE
        binding.viewUrlContainer.removeAllViewsInLayout()
        val list = messageInfo.urlInfoList.toList()
        if (list.isEmpty()) return

        binding.viewUrl.visibility = View.VISIBLE

        // Only the URLs' own grades are combined here, e.g. URLs graded Doubt and Safe pass
        // [Doubt, Safe]; getTotalGradeOfPhishingType must return a type for the list, since !!
        // throws otherwise.
        val list2 = list.map { it.grade }
        val typeInList = W2SUtil.getTotalGradeOfPhishingType(list2)!!
        val sizeText = list.size.toString()
        val statusText = "[${typeInList.text}]"

        // Three URLs give "URL 3건 [grade text]"; highlightSpan colors the 3 by its number rule and
        // the bracket by the grade's enum name.
        binding.tvUrlTitle.text = "URL $sizeText" + "건 $statusText"
        highlightSpan(binding.tvUrlTitle, sizeText, typeInList.name)
        highlightSpan(binding.tvUrlTitle, statusText, typeInList.name)

        list.forEachIndexed { index, urlInfo ->
            binding.viewUrlContainer.addView(
                PhishingDetectionDetailUrlBinding.inflate(layoutInflater, null, false).apply {
                    // 스팬을 사용하여 텍스트 설정
                    val spannableString =
                        SpannableStringBuilder(urlInfo.url).apply {
                            // Blue color and an underline span the whole URL, from 0 to
                            // url.length, so it reads as a link; the click handler is on the whole
                            // TextView.
                            setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_400)),
                                0,
                                urlInfo.url.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                            setSpan(
                                UnderlineSpan(),
                                0,
                                urlInfo.url.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                        }
                    urlText.text = spannableString

                    // Every click goes through openUrl, so a URL not graded "Safe" shows the
                    // warning dialog first.
                    urlText.setOnClickListener {
                        openUrl(urlInfo)
                    }

                    // titleText serves as this URL's grade badge.
                    applyGradeStyle(titleText, urlInfo.grade)
                }.root,
            )
        }
    }

    /**
     * Rebuilds the message cards: the current message first, then one card for each id in
     * messageGroupIds that W2SMain.getMessageInfo resolves; ids that return null are skipped.
     */
    fun bindMessageContents() {
        binding.viewMessageContentContainer.removeAllViewsInLayout()
        binding.viewMessageContentContainer.addView(
            ShapeBaseBinding.inflate(layoutInflater).apply {
                // Both the label and the icon are looked up from the message's packageName;
                // appMessageInfo must be non-null for each !! here.
                val packageName = requireContext().getAppName(messageInfo.appMessageInfo!!.packageName)
                val bitmap =
                    requireContext().getAppIcon(
                        messageInfo.appMessageInfo!!.packageName,
                    )
                // Glide loads into a CustomTarget instead of straight into the ImageView, so the
                // bitmap can be cropped in onResourceReady before profileImage shows it.
                Glide
                    .with(requireContext())
                    .asBitmap()
                    .placeholder(R.drawable.ic_smishing_default)
                    .load(bitmap)
                    .into(
                        object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?,
                            ) {
                                // Calculate the pixels to crop (4dp)
                                val padding = requireContext().dpToPx(4)

                                // Create a cropped bitmap by adjusting the source rectangle
                                val croppedBitmap =
                                    Bitmap.createBitmap(
                                        resource,
                                        padding, // Start X position (inset from left)
                                        padding, // Start Y position (inset from top)
                                        resource.width - requireContext().dpToPx(8), // Width (inset from both sides)
                                        resource.height - requireContext().dpToPx(8), // Height (inset from both sides)
                                    )

                                profileImage.setImageBitmap(croppedBitmap)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        },
                    )
                titleText.text = packageName
                // inTime is converted to Long and formatted with the pattern "a h:mm".
                timeText.text =
                    formatTime(messageInfo.appMessageInfo!!.inTime.toLong(), "a h:mm")
                bodyText.text = messageInfo.appMessageInfo!!.messageContents
            }.root,
        )
        // Grouped messages are looked up again by id on every rebuild and rendered exactly like
        // the first card.
        messageInfo.messageGroupIds.forEach {
            W2SMain
                .getMessageInfo(
                    requireContext(),
                    it,
                )?.let { message ->
                    binding.viewMessageContentContainer.addView(
                        ShapeBaseBinding.inflate(layoutInflater).apply {
                            val packageName =
                                requireContext().getAppName(
                                    message.appMessageInfo!!.packageName,
                                )
                            val bitmap =
                                requireContext().getAppIcon(
                                    message.appMessageInfo!!.packageName,
                                )
                            Glide
                                .with(requireContext())
                                .asBitmap()
                                .placeholder(R.drawable.ic_smishing_default)
                                .load(bitmap)
                                .into(
                                    object : CustomTarget<Bitmap>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?,
                                        ) {
                                            // Calculate the pixels to crop (4dp)
                                            val padding = requireContext().dpToPx(4)

                                            // Create a cropped bitmap by adjusting the source rectangle
                                            val croppedBitmap =
                                                Bitmap.createBitmap(
                                                    resource,
                                                    padding, // Start X position (inset from left)
                                                    padding, // Start Y position (inset from top)
                                                    resource.width - requireContext().dpToPx(8), // Width (inset from both sides)
                                                    resource.height - requireContext().dpToPx(8), // Height (inset from both sides)
                                                )
                                            profileImage.setImageBitmap(croppedBitmap)
                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {
                                        }
                                    },
                                )
                            titleText.text = packageName
                            timeText.text = formatTime(message.appMessageInfo!!.inTime.toLong(), "a h:mm")
                            bodyText.text = message.appMessageInfo!!.messageContents
                        }.root,
                    )
                }
        }
    }

    /**
     * Hands the base implementation an inflater built from the host activity instead of the one
     * passed in, so the layout inflates with the activity's context.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val localInflater = LayoutInflater.from(requireActivity())
        return super.onCreateView(localInflater, container, savedInstanceState)
    }

    /**
     * Runs on a new CoroutineScope over the IO dispatcher rather than lifecycleScope, so leaving
     * the screen does not cancel the request; UI work from the callback goes through
     * stopPatternDetectionAnimation.
     */
    fun requestPatternDetection() {
        CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
            // Without appMessageInfo no request is sent and neither callback runs.
            val appMessageInfo = messageInfo.appMessageInfo ?: return@launch

            // The request goes through the warning-level reporter: no extra contents, a full scan
            // for pattern detection, and the animations stop on either answer.
            // The first argument is "Y" when the sender number normalizes to something non-empty
            // and "N" otherwise.
            callFdsUseCase.reportWarningLevel(
                if (Utils.normalizePhoneNumber(
                        appMessageInfo.data,
                    ).isNotEmpty()
                ) {
                    "Y"
                } else {
                    "N"
                },
                "1",
                messageInfo.appMessageId,
                if (messageInfo.snsSender.isNullOrEmpty()) {
                    // An SNS sender's name is passed only when snsSender is set; a plain sender
                    // passes null in this position.
                    null
                } else {
                    appMessageInfo.senderName
                },
                null,
                W2SAppMessageInfo(
                        appMessageInfo.data,
                        appMessageInfo.internationalFlag,
                        appMessageInfo.spamLevel,
                        appMessageInfo.info,
                        appMessageInfo.likeCnt,
                        appMessageInfo.dislikeCnt,
                        "",
                        appMessageInfo.inTime,
                        appMessageInfo.messageContents,
                        appMessageInfo.senderName,
                        appMessageInfo.packageName,
                    ),
                true,
                object : W2SCallback {
                    // Success only stops the animation and does not rebind the card; new grades
                    // show once loadMessageInfo runs again.
                    override fun success(data: String) {
                        animationJobs.forEach { it.cancel() }
                        stopPatternDetectionAnimation(false)
                    }

                    // Failure also redraws the grade card from the stored record and shows the
                    // detection button again so the user can retry.
                    override fun fail(code: Int) {
                        animationJobs.forEach { it.cancel() }
                        stopPatternDetectionAnimation(true)
                    }
                },
            )
        }
    }

    /**
     * Posts to lifecycleScope, which runs on the main thread, so the view changes happen there
     * whichever thread the callback used; it cancels the loops again, stops the spinning icon and
     * hides the analyzing button.
     */
    private fun stopPatternDetectionAnimation(failed: Boolean) {
        lifecycleScope.launch {
            animationJobs.forEach { it.cancel() }
            binding.ivMessageGrade.clearAnimation()
            binding.btnPatternAnalyzing.visibility = View.GONE
            if (failed) {
                // For an unchecked message bindMessageGrade already shows btnKeyworkResult; the
                // next line makes it visible for any grade, and also after the early return for a
                // null flag.
                bindMessageGrade()
                binding.btnKeyworkResult.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Switches the card to its analyzing look and starts two endless loops in lifecycleScope, each
     * added to animationJobs so the detection callback can stop them.
     */
    fun startAnimationOfPatternDetection() {
        binding.btnKeyworkResult.visibility = View.GONE
        binding.btnPatternAnalyzing.visibility = View.VISIBLE
        binding.ivMessageGrade.setImageResource(R.drawable.ic_phishing_detail_analyzing)
        // The spin runs until stopPatternDetectionAnimation calls clearAnimation on the icon.
        val rotateAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate)
        binding.ivMessageGrade.startAnimation(rotateAnimation)

        binding.tvMessageResult.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_400))
        binding.tvMessageResult.text = "메세지를 정밀 분석 중이에요!\n잠시만 기다려주세요."

        // launch for dot animation
        animationJobs.add(
            lifecycleScope.launch {
                // i cycles 0 to 3: i++ hands the old value to repeat and also wraps the new one
                // with %= 4, so each second the button reads 분석중, 분석중., 분석중.., 분석중... and then
                // starts over. The first update comes after one second.
                var i = 0
                while (true) {
                    delay(1000)
                    binding.btnPatternAnalyzing.text = "분석중" + ".".repeat(i++).also { i %= 4 }
                }
            },
        )

        // launch for text animation
        animationJobs.add(
            lifecycleScope.launch {
                // Every 2s the next of three messages swaps in, so one cycle takes 6s and ends on
                // the waiting text set above. The current line fades out over 500ms and, in its
                // end action, returns to full alpha with the new text.
                while (true) {
                    delay(2000)
                    binding.tvMessageResult.animate().setDuration(500).alpha(0f).withEndAction {
                        binding.tvMessageResult.alpha = 1f
                        binding.tvMessageResult.text = "문자 내용, 전화번호 URL의 위험여부를 탐지해드려요."
                    }.start()
                    binding.tvMessageResultNext.text = "문자 내용, 전화번호 URL의 위험여부를 탐지해드려요."
                    // tvMessageResultNext starts 20dp lower, slides up to 0 while fading in with
                    // the same new text, and goes transparent again when the slide ends.
                    binding.tvMessageResultNext.translationY = requireContext().dpToPx(20).toFloat()
                    binding.tvMessageResultNext.animate().setDuration(500).alpha(1f).translationY(0f).withEndAction {
                        binding.tvMessageResultNext.alpha = 0f
                    }.start()
                    delay(2000)
                    binding.tvMessageResult.animate().setDuration(500).alpha(0f).withEndAction {
                        binding.tvMessageResult.alpha = 1f
                        binding.tvMessageResult.text = "건강검진 / 택배 / 금융사 / 지인사칭\n사기를 주의하세요."
                    }.start()
                    binding.tvMessageResultNext.text = "건강검진 / 택배 / 금융사 / 지인사칭\n사기를 주의하세요."
                    binding.tvMessageResultNext.translationY = requireContext().dpToPx(20).toFloat()
                    binding.tvMessageResultNext.animate().setDuration(500).alpha(1f).translationY(0f).withEndAction {
                        binding.tvMessageResultNext.alpha = 0f
                    }.start()
                    delay(2000)
                    binding.tvMessageResult.animate().setDuration(500).alpha(0f).withEndAction {
                        binding.tvMessageResult.alpha = 1f
                        binding.tvMessageResult.text = "메세지를 정밀 분석 중이에요!\n잠시만 기다려주세요."
                    }.start()
                    binding.tvMessageResultNext.text = "메세지를 정밀 분석 중이에요!\n잠시만 기다려주세요."
                    binding.tvMessageResultNext.translationY = requireContext().dpToPx(20).toFloat()
                    binding.tvMessageResultNext.animate().setDuration(500).alpha(1f).translationY(0f).withEndAction {
                        binding.tvMessageResultNext.alpha = 0f
                    }.start()
                }
            },
        )
    }

    /**
     * Badge text comes from the SmishingType, color and background from the raw string. valueOf
     * throws for an unknown name and runCatching turns that into Safe, so an unknown grade gets
     * the Safe text and the safe style from the else branch.
     */
    fun applyGradeStyle(
        textView: TextView,
        grade: String,
    ) {
        val smishingType = runCatching { W2SConst.SmishingType.valueOf(grade) }.getOrDefault(W2SConst.SmishingType.Safe)

        // 등급에 따른 텍스트 설정
        textView.text = smishingType.text

        // Grade switch statement for setting both color and background
        when (grade) {
            "Danger" -> {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ee474b))
                textView.setBackgroundResource(R.drawable.bg_smishing_detect_detail_danger)
            }

            "Spam" -> {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ff7043))
                textView.setBackgroundResource(R.drawable.bg_smishing_detect_detail_spam)
            }

            "Doubt" -> {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ffa800))
                textView.setBackgroundResource(R.drawable.bg_smishing_detect_detail_doubt)
            }

            "Analyzing" -> {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_700))
                textView.setBackgroundResource(R.drawable.bg_smishing_detect_detail_analyze)
            }

            else -> {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_039c65))
                textView.setBackgroundResource(R.drawable.bg_smishing_detect_detail_safe)
            }
        }
    }

    // TextView에서 특정 문자열을 찾아서 스타일을 적용하는 함수
    fun highlightSpan(
        textView: TextView,
        text: String,
        status: String,
    ) {
        // 먼저 텍스트가 정수인지 확인합니다.
        val isNumber =
            runCatching {
                // Counts are told apart from labels by whether toInt succeeds: "3" is colored
                // green_500 only for status Safe and red_500 for every other status, while "[..]"
                // throws NumberFormatException and falls through to the per-status colors. An
                // exception from colorSpan inside this block also ends up in that branch.
                text.toInt() // 문자열이 정수로 변환될 수 있는지 확인
                val spannableString =
                    textView.text.colorSpan(
                        text,
                        if (status == "Safe") R.color.green_500 else R.color.red_500,
                    )
                // TextView에 적용
                textView.text = spannableString
            }
        // 정수가 아닐 경우, 상태에 따라 색상을 적용합니다.
        if (isNumber.isFailure) {
            // status is the SmishingType name, e.g. Spam colors the bracket orange_500 while the
            // count in the same title is red_500; names not listed get green_500.
            val spannableString =
                when (status) {
                    "Spam" -> textView.text.colorSpan(text, R.color.orange_500)
                    "Doubt" -> textView.text.colorSpan(text, R.color.yellow_500)
                    "Analyzing" -> textView.text.colorSpan(text, R.color.gray_300)
                    "Danger" -> textView.text.colorSpan(text, R.color.red_500)
                    else -> textView.text.colorSpan(text, R.color.green_500) // 기본 색상 적용
                }

            textView.text = spannableString
        }
    }

    /**
     * Fetches by mArgs.messageId, sets the toolbar title to the sender name, and redraws every
     * section in a fixed order. A null lookup returns before anything changes, so the previous
     * record and views stay in place.
     */
    fun loadMessageInfo() {
        // let returns Unit after a successful lookup, so the elvis return runs only when
        // getMessageInfo returns null.
        W2SMain
            .getMessageInfo(
                requireContext(),
                mArgs.messageId,
            )?.let {
                messageInfo = it
            } ?: return

        // The title needs appMessageInfo; the !! throws NullPointerException for a record without
        // one.
        binding.layoutToolbar.title.text = "탐지 상세 (${messageInfo.appMessageInfo!!.senderName})"
        bindTotalGrade()
        bindPhoneNumbers()
        bindUrlList()
        bindMessageGrade()
        bindMessageContents()
    }
}
