/*
 * Shows the detail screen for one phone number: its line info, last memo and call log, footer
 * buttons to call, message or video call it, and a native ad banner. initView takes the number
 * from the navigation arguments, either a raw number or a spam item, stores it in phoneNumber and
 * starts the view model loads. onViewCreated binds the view models to the layout and turns their
 * events into analytics calls, memo dialogs, deep-link navigation and the block and safe-number
 * dialogs. phoneNumber and numberType are the state that the click handlers and dialogs share, so
 * they keep their initial values until initView and its background contact lookup have run. The
 * banner is set up on each resume and destroyed with the view.
 */
package com.melvevex.whowho.layer.presenters.lineDetail

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.binder.AdFitViewBinder
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.dialog.CustomDialogFragment
import com.melvevex.whowho.dialog.CustomDialogModel
import com.melvevex.whowho.dialog.MemoDialog
import com.melvevex.whowho.extension.editContact
import com.melvevex.whowho.extension.logD
import com.melvevex.whowho.extension.makeCall
import com.melvevex.whowho.extension.makeVideoCall
import com.melvevex.whowho.extension.navigate
import com.melvevex.whowho.extension.navigateUp
import com.melvevex.whowho.extension.popBackStack
import com.melvevex.whowho.extension.safeContext
import com.melvevex.whowho.extension.sendMessage
import com.melvevex.whowho.extension.setOnSingleClickListener
import com.melvevex.whowho.extension.showSnackbar
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.extension.showToastMessage
import com.melvevex.whowho.extension.toPlainNumber
import com.melvevex.whowho.extension.toUserKey
import com.melvevex.whowho.extension.toast
import com.melvevex.whowho.layer.presenters.report.ReportViewModel
import com.melvevex.whowho.layer.presenters.setting.memo.MemoViewModel
import com.melvevex.whowho.statics.StaticsUtil
import com.melvevex.whowho.util.EventBus
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.AdapterRepository
import one.adconnection.sdk.internal.AppModeHelper
import one.adconnection.sdk.internal.CallLogActionHandler
import one.adconnection.sdk.internal.CallLogAdapter
import one.adconnection.sdk.internal.DeepLinkUrls
import one.adconnection.sdk.internal.LineDetailFragmentArgs
import one.adconnection.sdk.internal.LineDetailMemoBinding
import one.adconnection.sdk.internal.PagingRecyclerViewCallback
import one.adconnection.sdk.internal.orDefault
import one.adconnection.sdk.internal.orFalse

@AndroidEntryPoint
class LineDetailFragment : one.adconnection.sdk.internal.HiltLineDetailFragmentBase<LineDetailMemoBinding>() {

    /** Accessors for the callbacks split out of this class. */
    companion object {
        /**
         * Each accessor reads a private field of the given fragment. The view model accessors
         * trigger the lazy viewModels() creation on first read, so the fragment must be attached
         * by then.
         */
        fun memoModelOf(fragment: LineDetailFragment): MemoViewModel = fragment.memoViewModel

        fun lineDetailModelOf(fragment: LineDetailFragment): LineDetailViewModel = fragment.lineDetailViewModel

        /**
         * Returns the number that initView stored. Before initView runs, or when neither argument
         * held a number, it still has its initial value.
         */
        fun getPhoneNumber(fragment: LineDetailFragment): String = fragment.phoneNumber

        fun reportModelOf(fragment: LineDetailFragment): ReportViewModel = fragment.reportViewModel
    }

    @Inject lateinit var adapterRepository: AdapterRepository
    @Inject lateinit var analytics: AnalyticsUtil
    @Inject lateinit var statics: StaticsUtil
    @Inject lateinit var prefs: AppSharedPreferences

    override val layoutResource: Int = R.layout.fragment_line_detail

    private val navArgs: LineDetailFragmentArgs by navArgs()
    /**
     * Set in initView. The call, message and video-call buttons, the memo dialogs, the deep links
     * and the report actions all read it at the time they run.
     */
    private var phoneNumber: String = ""
    /**
     * The contact lookup in initView sets this to "연락처등록번호" when the number has contact info and
     * to "모르는번호" otherwise. The call button's statistic code and the block dialog's title are both
     * chosen by comparing against it.
     */
    private var numberType : String = "모르는번호"
    private val memoViewModel: MemoViewModel by viewModels()
    private val lineDetailViewModel : LineDetailViewModel by viewModels()
    private val reportViewModel            : ReportViewModel by viewModels()

    /**
     * Created lazily with Dispatchers.Main on first use. The safe-number callbacks use it to
     * return to the main thread before showing a toast.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main) }

    private val pagingRecyclerViewCallback: PagingRecyclerViewCallback
        get() {
        // The layout manager is read on each access, after initView has set up the RecyclerView. The
        // threshold is 5 and the load-more action is empty, so scrolling triggers nothing.
        return PagingRecyclerViewCallback(binding.listBinding.recyclerView.layoutManager as LinearLayoutManager, 5) { }
    }

    /**
     * Each handler sends its analytics event before acting. The three contact actions read
     * phoneNumber at click time, so they see whatever initView stored.
     */
    override fun initListener() {
        binding.contentBinding.bankList.setOnSingleClickListener(lifecycleScope) {
            analytics.sendEvent("DTAIL", "BACK")
            navigateBack()
        }

        binding.footerBinding.lyBtn01.setOnSingleClickListener(lifecycleScope) {
            // 114 상호 번호 여부에 따라 통계 코드 구분
            val moveType = if (numberType == "114상호") "100400000401000" else "100200101000000"
            // A missing stored user id becomes an empty string before toUserKey, and a null key is
            // sent as an empty string.
            statics.sendStatics(false, moveType, (prefs.get<String>("SPU_K_USER_ID") ?: "").toUserKey() ?: "")
            analytics.sendClickEvent(requireContext(), "", "DTAIL", "CALL")
            requireContext().makeCall(phoneNumber)
        }

        binding.footerBinding.lineIdVisibilityView.setOnSingleClickListener(lifecycleScope) {
            analytics.sendClickEvent(requireContext(), "", "DTAIL", "MSG")
            requireContext().sendMessage(phoneNumber)
        }

        binding.footerBinding.lyBtn08.setOnSingleClickListener(lifecycleScope) {
            analytics.sendClickEvent(requireContext(), "", "DTAIL", "VCALL")
            requireContext().makeVideoCall(phoneNumber)
        }
    }

    /**
     * Resolves the number in priority order: a usable phoneNumber argument first, then the
     * spamItem argument, and otherwise an error toast followed by navigating up.
     */
    override fun initView() {
        // A blank argument, or the literal text "null", counts as missing and falls through to the
        // spamItem branch.
        navArgs.phoneNumber.orDefault()?.takeIf { it.isNotBlank() && it != "null" }?.let { rawNumber ->
            val sendNumber = Utils.normalizeNumber(rawNumber)
            memoViewModel.loadLastMemo(sendNumber)
            lineDetailViewModel.loadLineInfo(sendNumber)
            lineDetailViewModel.loadCallLog(sendNumber)
            phoneNumber = sendNumber

        } ?: run {
            navArgs.spamItem?.also { item ->
                binding.layoutBinding.numberText.text = Utils.formatPhoneNumber(item.spamIxPh)
                phoneNumber = item.spamIxPh.toPlainNumber()
                memoViewModel.loadLastMemo(phoneNumber)
                lineDetailViewModel.loadCallLog(phoneNumber)
            } ?: run {
                "상세 정보를 조회하는데 실패하였습니다.".toast()
                // Leaves the screen when neither argument gives a number to show.
                navigateUp()
            }
        }

        binding.listBinding.recyclerView.apply {
            setHasFixedSize(true)
            // The adapter receives the list's layout_empty view, the adapter repository and
            // lifecycleScope. Stable ids are enabled before the adapter is set on the
            // RecyclerView.
            adapter = CallLogAdapter(binding.listBinding.root.findViewById(R.id.layout_empty), adapterRepository, lifecycleScope).apply {
                setHasStableIds(true)
            }
            // The getter builds a fresh callback at this point, after the adapter is attached,
            // using the layout manager the RecyclerView already has.
            addOnScrollListener(pagingRecyclerViewCallback)
        }

        // Context and number are captured before the launch, so the IO lookup uses the number
        // resolved above.
        val lookupContext = requireContext()
        val lookupNumber = phoneNumber
        lifecycleScope.launch {
            // The contact lookup runs on Dispatchers.IO. A null result means no contact; any other
            // result marks the number as registered. Until the lookup finishes, numberType keeps
            // its previous value.
            val isContactInfo = withContext(Dispatchers.IO) { CallLogActionHandler.getAddressInfo(lookupContext, lookupNumber) }
            isContactInfo?.let {

               numberType = "연락처등록번호"
            } ?: run {

               numberType = "모르는번호"
            }
        }

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // System back goes through navigateBack, as the header back button does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bus's pairs are collected on the main thread; an updated line info reloads the labels.
        lifecycleScope.launch {
            // Collection uses the fragment's lifecycleScope rather than the view's, so it lasts
            // until the fragment itself is destroyed.
            EventBus.subscribe<Pair<String, Any>>().collect(PairUpdateCollector(this@LineDetailFragment))
        }
    }

    /**
     * Inflates with an inflater made from the activity instead of the one passed in, so the layout
     * picks up the activity's context and theme.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val localizedContext = LayoutInflater.from(requireActivity())
        return super.onCreateView(localizedContext, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The native ad view is destroyed with the view. refreshAdBanner configures and loads it
        // again on a later resume.
        binding.footerBinding.adpopcornNativeAd.destroy()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume. refreshAdBanner itself skips reloading once the banner has loaded.
        refreshAdBanner()
    }

    /**
     * Binds both view models to the layout, then observes their events with viewLifecycleOwner, so
     * each observer ends with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //스크린뷰 보내기
        analytics.sendEvent("DTAIL")

        binding.bindLineDetail(lineDetailViewModel)
        binding.bindMemo(memoViewModel)

        // An Int result chooses the message: 5000 shows a toast from a string resource, 4000 and
        // 4001 show a snackbar and return early, and any other Int shows nothing. A String result
        // is shown as it is.
        memoViewModel.memoResult.observe(viewLifecycleOwner) { result ->
            val strMsg : String? = when (result) {
                is Int -> {
                    if(result == 5000)
                    {
                        getString(R.string.no_input_item_memo_calendar)
                    }
                    //메모 등록 처리 (4000)
                    else if(result == 4000)
                    {
                        val successMsg = getString(R.string.memo_item_insert_msg)
                        view.showSnackbar(successMsg)
                        return@observe
                    }
                    //메모 삭제 처리 (4001)
                    else if(result == 4001)
                    {
                        val successMsg = getString(R.string.memo_item_delete_msg)
                        view.showSnackbar(successMsg)
                        return@observe
                    }
                    else {
                        null
                    }
                }
                is String -> { result }
                else ->  {
                    null
                }
            }

            // Reached only for 5000, a String result or an unmatched value. A null message shows
            // no toast.
            strMsg ?.let {
                requireContext().showToast(strMsg, Toast.LENGTH_SHORT)
            }
        }

        memoViewModel.memoAddEvent.observe(viewLifecycleOwner) { type ->
            analytics.sendEvent("DTAIL", "MEMO")
            // The add dialog takes the event's type as its mode, while the edit and delete dialogs
            // below pass 1 and 2 with the event's memo. Each dialog uses the fragment's toString()
            // as its tag.
            MemoDialog.newInstance(phoneNumber, type, onSave = ViewCreated2MemoCallback(this))
                .show(parentFragmentManager, toString())
        }

        memoViewModel.memoEditEvent.observe(viewLifecycleOwner) {
            analytics.sendEvent("DTAIL", "EDIT")
            MemoDialog.newInstance(phoneNumber, 1, it, ViewCreated3MemoCallback(this))
                .show(parentFragmentManager, toString())
        }

        memoViewModel.memoDeleteEvent.observe(viewLifecycleOwner) {
            analytics.sendEvent("DTAIL", "DEL")
            MemoDialog.newInstance(phoneNumber, 2, it, ViewCreated4MemoCallback(this))
                .show(parentFragmentManager, toString())
        }

        memoViewModel.memoAllEvent.observe(viewLifecycleOwner) {
            analytics.sendEvent("DTAIL", "ALLME")
            // Opens the memo list through a deep link built from phoneNumber, not through a
            // navigation action.
            navigate(
                    NavDeepLinkRequest.Builder
                            .fromUri(Uri.parse(DeepLinkUrls.getMemoListLink(phoneNumber)))
                            .build())
        }

        lineDetailViewModel.contactEditEvent.observe(viewLifecycleOwner) {
            analytics.sendEvent("DTAIL", "EDIT")
            // The event's value is passed directly to editContact.
            safeContext().editContact(it)
        }

        lineDetailViewModel.spamCancelEvent.observe(viewLifecycleOwner) {
            // Only a true event acts: it shows the loading state and asks the report view model to
            // delete the spam entry for phoneNumber. A false event does nothing.
            if(it)
            {
                showLoading()
                analytics.sendEvent("DTAIL", "USPAM")
                reportViewModel.postSpamDel(phoneNumber)
            }
        }

        lineDetailViewModel.shareEvent.observe(viewLifecycleOwner) {
            // An empty share value means there is nothing to share, so a toast is shown instead of
            // navigating.
            if (it.isNotEmpty()) {
                analytics.sendEvent("DTAIL", "SHARE")
                navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(Uri.parse(DeepLinkUrls.getShareLink(phoneNumber)))
                        .build())
            }
            else safeContext().showToastMessage(getString(R.string.toast_no_data_into))
        }

        //안심번호 지정
        lineDetailViewModel.safeNumberEvent.observe(viewLifecycleOwner) {
            // true means the number is already a safe number, so the event logs USAFE and
            // showSafeDialog offers removal. false logs SAFE and offers registration.
            if(it)
            {
                analytics.sendEvent("DTAIL", "USAFE")
            }
            else
            {
                analytics.sendEvent("DTAIL", "SAFE")
            }

            showSafeDialog(it)
        }

        //차단번호 지정
        lineDetailViewModel.blockEvent.observe(viewLifecycleOwner) {
            // first tells whether the number is blocked, and second is passed on as the spam flag.
            // For example, (false, true) logs BLOCK and shows the block dialog with the
            // block_and_spam button.
            if(it.first)
            {
                analytics.sendEvent("DTAIL", "UBLOC")
            }
            else
            {
                analytics.sendEvent("DTAIL", "BLOCK")
            }

            showBlockDialog(it.first, it.second)
        }

        lineDetailViewModel.spamReportEvent.observe(viewLifecycleOwner) {
            // Uses the same empty check as the share event, here opening the spam report deep link
            // for phoneNumber.
            if (it.isNotEmpty()) {
                analytics.sendEvent("DTAIL", "SPAM")
                navigate(
                    NavDeepLinkRequest.Builder
                            .fromUri(Uri.parse(DeepLinkUrls.getSpamReportLink(phoneNumber)))
                            .build())
            }
            else safeContext().showToastMessage(getString(R.string.toast_no_data_into))
        }
    }

    // Ad Pop Corn 배너 업데이트
    private fun refreshAdBanner() {
        // Bunker mode hides the whole ad layout and skips the rest of the setup. Otherwise the
        // layout is made visible again on each resume.
        binding.footerBinding.adLayout.visibility = if (AppModeHelper.isBunkerMode()) View.GONE else View.VISIBLE
        if (AppModeHelper.isBunkerMode()) return

        // AdPopcorn 미초기화 상태시 동작 처리
        if(!AdPopcornSSP.isInitialized(requireContext())) AdPopcornSSP.init(requireContext())

        //이미 로드된 배너는 다시 로드하지 않음
        if(binding.footerBinding.adpopcornNativeAd.isLoaded) return

        //비즈보드 배너 AdPopcornSSPNativeAd 설정
        binding.footerBinding.adpopcornNativeAd.apply {
            // The placement id and the binder are set before the loadAd call at the end. The
            // binder names adFitNativeAdView as a biz board view.
            setPlacementId(getString(R.string.adpopcon_native_banner_adfit_bizboard_line_detail_placement_id))

            setAdFitViewBinder(AdFitViewBinder.Builder(binding.footerBinding.adFitNativeAdView.id)
                .bizBoardAd(true)
                .build())

            //AdPopcorn 배너 이벤트 콜백 처리
            setNativeAdEventCallbackListener(object : INativeAdEventCallbackListener{
                // The hidden, click and impression callbacks only write debug logs.
                override fun onAdHidden() {
                    "onAdHidden".logD("LineDetailFragment")
                }

                override fun onClicked() {
                    "onClicked".logD("LineDetailFragment")
                }

                override fun onImpression() {
                    "onImpression".logD("LineDetailFragment")
                }

                // Only error code 5002 is reported, as an analytics ad event. An exception while
                // building or sending that event is recorded to Crashlytics, so it does not escape
                // the callback. Other codes and a null error are ignored.
                override fun onNativeAdLoadFailed(error: SSPErrorCode?) {
                    error?.let {
                        if(it.errorCode == 5002){
                            try {
                                analytics.sendAdEvent("", "RECNT", "RTAP", Utils.getEventLabel(), "VIEW")
                            }catch (e: Exception){
                                Firebase.crashlytics.recordException(e)
                            }
                        }
                    }
                }

                override fun onNativeAdLoadSuccess() {
                    // A successful load sends one view event for this screen's banner.
                    analytics.sendEvent("DTAIL", "ADPOP", "VIEW")
                }
            })
        }
        //배너 광고 로딩
        binding.footerBinding.adpopcornNativeAd.loadAd()
    }

    //네비게이션 백 공통처리
    private fun navigateBack()
    {
        // The header back button and system back both end here.
        popBackStack()
    }


    // ============================================================
    // 차단 다이얼로그
    // ============================================================
    fun showBlockDialog(isBlockFlag: Boolean, isSpamFlag: Boolean) {

        // false means the number is not blocked yet, so this branch offers blocking.
        if (!isBlockFlag) {
            //차단처리
            analytics.sendEvent("DTAIL", "BLOCK", "POPUP")

            var messageId = R.string.regist_spam_number_recent_contacts

            // A registered contact always gets regist_spam_number_recent_contacts. Otherwise that
            // same title is used when line info reports isMySafe, and regist_spam_number_contacts
            // is used when it does not or when line info has not loaded.
            if(numberType != "연락처등록번호"){
                messageId = if(lineDetailViewModel.lineInfoStateLiveData.value?.isMySafe().orFalse()) R.string.regist_spam_number_recent_contacts else R.string.regist_spam_number_contacts
            }else{
                messageId = R.string.regist_spam_number_recent_contacts
            }

            val title = getString(messageId)
            val subMessage = getString(R.string.regist_spam_number_recent_contacts_sub_message)
            // With the spam flag, the secondary label is block and the ok label is block_and_spam.
            // Without it, the secondary label is cancel and the ok label is block.
            val positiveMsg = if (isSpamFlag) {
                requireContext().getString(R.string.block)
            } else {
                getString(com.lorrera.sdk.R.string.cancel)
            }
            val negative = if (isSpamFlag) {
                requireContext().getString(R.string.block_and_spam)
            } else {
                requireContext().getString(R.string.block)
            }
            val cancel = getString(com.lorrera.sdk.R.string.cancel)

            // The positive label is the dialog's secondary button and the negative label its ok
            // button; the search text, text colour and type take their defaults (mask 0x70).
            val dialogData = CustomDialogModel(
                title,
                subMessage,
                cancel,
                negative,
                null, 0, null, isSpamFlag, positiveMsg, false, 0x70, null
            )
            // The secondary and ok buttons run BlockConfirmAction and BlockSpamAction, each given
            // the spam flag and this fragment. Cancel only logs.
            val dialog = CustomDialogFragment.create(
                dialogData,
                cancelCallback = { analytics.sendEvent("DTAIL", "BLOCK", "POPUP", "CANCL") },
                subButtonCallback = BlockConfirmAction(isSpamFlag, this),
                okCallback = BlockSpamAction(isSpamFlag, this),
            )
            // Every dialog on this screen is shown with the tag "RecentFragment".
            dialog.show(parentFragmentManager, "RecentFragment")
        } else {
            //차단해제처리
            analytics.sendEvent("DTAIL", "UBLOC", "OKPOP")

            // Unblocking asks for confirmation before anything is sent.
            val title = getString(R.string.menu_recent_unblock_number)
            val subMessage = getString(R.string.blockatv_release_block_number_ask)
            val negative = requireContext().getString(com.lorrera.sdk.R.string.cancel)
            val positive = requireContext().getString(R.string.recent_ok)

            val dialogData = CustomDialogModel(
                title,
                subMessage,
                negative,
                positive,
                null, 0, null, false, null, false, 1008, null
            )
            // On ok, the unblock is requested with an empty callback and the info dialog opens
            // immediately, without waiting for the request's result. That info dialog's ok does
            // nothing beyond closing it.
            val dialog = CustomDialogFragment.create(
                dialogData,
                cancelCallback = { analytics.sendEvent("DTAIL", "UBLOC", "OKPOP", "CANCL") },
                okCallback = {

                    analytics.sendEvent("DTAIL", "UBLOC", "OKPOP", "OK")

                    reportViewModel.unBlockNumber(phoneNumber) {}

                    val title = getString(R.string.recent_title_unlock_info)
                    val subMessage = getString(R.string.recent_msg_unlock_info_1) + " \n" +
                            getString(R.string.recent_msg_unlock_info_2) + " \n\n" +
                            getString(R.string.recent_msg_unlock_info_3)
                    val positiveMsg = getString(R.string.recent_msg_unlock_info_1)
                    val negative = getString(R.string.recent_ok)

                    // The highlighted phrase and its colour go in the search and text colour
                    // slots; cancel, type, highlight, secondary button and cancelable take their
                    // defaults (mask 0x3C4).
                    val dialogData = CustomDialogModel(
                        title,
                        subMessage,
                        null,
                        negative,
                        positiveMsg, R.color.color_3883ff, null, false, null, false, 0x3C4, null
                    )
                    val dialog = CustomDialogFragment.create(
                        dialogData,
                        okCallback = {
                        }
                    )
                    dialog.show(parentFragmentManager, "RecentFragment")
                }
            )
            // Shows the confirmation dialog built above; the unblock request and the info dialog
            // happen only from its ok callback.
            dialog.show(parentFragmentManager, "RecentFragment")
        }
    }

    // ============================================================
    // 안심 번호 다이얼로그
    // ============================================================
    fun showSafeDialog(isSafeFlag: Boolean) {
        // true means the number is currently safe, so this branch offers removal through
        // postSafeDel. The other branch offers registration through postSafeAdd. Both dialogs use
        // the same cancel and ok labels and the same 1008 mask.
        if (isSafeFlag) {
            //안심번호 해제 처리
            val title = getString(R.string.recent_detail_btn_safe_on)
            val subMessage = getString(R.string.blockatv_safe_number_do_not_saved_nomore)
            val negative = requireContext().getString(com.lorrera.sdk.R.string.cancel)
            val positive = requireContext().getString(R.string.recent_ok)

            val dialogData = CustomDialogModel(
                title,
                subMessage,
                negative,
                positive,
                null, 0, null, false, null, false, 1008, null
            )
            val dialog = CustomDialogFragment.create(
                dialogData,
                okCallback = {
                    // The view model answers off the main thread; the toast is shown on it.
                    reportViewModel.postSafeDel(phoneNumber) {
                        // The toast helper is built with this fragment and invoked at once inside
                        // the main-thread coroutine.
                        scope.launch { SafeNumberUnregisteredToast(this@LineDetailFragment)() }
                    }
                }
            )
            dialog.show(parentFragmentManager, "RecentFragment")
        } else {
            // Registration dialog, matching the branch above but with the registration title and
            // the long registration message.
            val title = getString(R.string.recent_detail_btn_safe)
            val subMessage = getString(R.string.blockatv_safe_number_regist_long_dialog_msg)
            val negative = requireContext().getString(com.lorrera.sdk.R.string.cancel)
            val positive = requireContext().getString(R.string.recent_ok)

            val dialogData = CustomDialogModel(
                title,
                subMessage,
                negative,
                positive,
                null, 0, null, false, null, false, 1008, null
            )
            val dialog = CustomDialogFragment.create(
                dialogData,
                okCallback = {
                    // The view model answers off the main thread; the toast is shown on it.
                    reportViewModel.postSafeAdd(phoneNumber) {
                        // Mirrors the removal branch: postSafeAdd's answer launches on the main
                        // scope to show the registered toast.
                        scope.launch { SafeNumberRegisteredToast(this@LineDetailFragment)() }
                    }
                }
            )
            dialog.show(parentFragmentManager, "RecentFragment")
        }
    }
}
