/*
 * Holds the home screen's state as LiveData and StateFlow values that the screen observes:
 * notices, banners, news, the mvno list, spam ranks and grades, point figures, gold price and
 * wallet prompts. Loaders each launch their own coroutine in viewModelScope and hand the result
 * flow to a collector object, which writes back through the internal mutable accessors; getData
 * starts all of them after a network check. Three ViewPager2 callbacks and five-second ticker
 * coroutines move the banner, news and spam board positions. The tickers are cancelled while the
 * user drags, restarted on idle, and stopped and resumed with the screen through setPaused. Click
 * handlers turn taps into one-shot events, many carrying parallel lists of log codes and their
 * descriptions, and the point consent read from shared preferences gates point loading, gold price
 * and the point tab.
 */
package com.melvevex.whowho.layer.presenters.home

import android.content.Context
import android.os.Build
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.AppDTO
import com.melvevex.whowho.data.dto.BannerDTO
import com.melvevex.whowho.data.dto.DeviceDTO
import com.melvevex.whowho.data.dto.ModeDTO
import com.melvevex.whowho.data.dto.SpamRankDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.SpamGradeResponse
import com.melvevex.whowho.data.vo.BannerData
import com.melvevex.whowho.data.vo.GoldPriceData
import com.melvevex.whowho.data.vo.MvnoData
import com.melvevex.whowho.data.vo.MyPointData
import com.melvevex.whowho.data.vo.NewsData
import com.melvevex.whowho.data.vo.NoticeData
import com.melvevex.whowho.data.vo.PointSeasonData
import com.melvevex.whowho.extension.checkNetworkConnection
import com.melvevex.whowho.extension.getAppVersion
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.intervalFlow
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.runIfBlank
import com.melvevex.whowho.extension.sanitize
import com.melvevex.whowho.extension.tickerFlow
import com.melvevex.whowho.layer.domains.GetWalletVodUrlUseCase
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.BannerListUseCase
import one.adconnection.sdk.internal.Event
import one.adconnection.sdk.internal.FormatUtils
import one.adconnection.sdk.internal.JsonResponse
import one.adconnection.sdk.internal.MvnoListUseCase
import one.adconnection.sdk.internal.NoticeListUseCase
import one.adconnection.sdk.internal.PointSeasonMapper
import one.adconnection.sdk.internal.PointUseCase
import one.adconnection.sdk.internal.PreferenceHolder
import one.adconnection.sdk.internal.RecordProvider
import one.adconnection.sdk.internal.RepositoryDataLoader
import one.adconnection.sdk.internal.ReportRepositoryHolder
import one.adconnection.sdk.internal.SingleLiveEvent
import one.adconnection.sdk.internal.SpamRankUseCase
import one.adconnection.sdk.internal.UiState
import one.adconnection.sdk.internal.intFromDigits
import one.adconnection.sdk.internal.orFalse
import one.adconnection.sdk.internal.valueOrFalse

/**
 * Hilt builds this with its loaders injected. The report, gold price and wallet token loaders
 * return flows whose element type is cast at the call site in the fetch methods below.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val spamRankUseCase: SpamRankUseCase,
    private val noticeListUseCase: NoticeListUseCase,
    private val bannerListUseCase: BannerListUseCase,
    private val mvnoListUseCase: MvnoListUseCase,
    private val spamGradeUseCase: ReportRepositoryHolder,
    private val pointUseCase: PointUseCase,
    private val pointSeasonUseCase: PointSeasonMapper,
    private val goldPriceUseCase: RepositoryDataLoader,
    private val walletTokenUseCase: RecordProvider,
    private val getWalletVodUrlUseCase: GetWalletVodUrlUseCase
) : BaseViewModel() {

    /**
     * Handles of the running auto-scroll tickers, readable outside but only replaced here. A null
     * or inactive job means that pager isn't auto-scrolling, which is what the page callbacks and
     * setPaused test before starting a new one.
     */
    var bannerAutoScrollJob: Job? = null
        private set
    var spamBoardAutoScrollJob: Job? = null
        private set
    var newsAutoScrollJob: Job? = null
        private set
    /**
     * Non-null while the three-second hide timer of the wallet connect info is pending;
     * onClickWalletConnectInfo uses this to tell a first tap from a repeat.
     */
    private var walletConnectInfoJob: Job? = null

    /**
     * Pager positions. The banner and news positions only grow while their tickers run, so they
     * are raw adapter positions, not list indexes; the page numbers are derived from them modulo
     * the list size.
     */
    private val _bannerPosition = MutableLiveData<Int>()
    private val _pointBannerPosition = MutableLiveData<Int>()
    private val _spamBoardPosition = MutableLiveData<Int>()
    private val _newsPosition = MutableLiveData<Int>()
    private val _noticePosition = MutableLiveData<Int>()
    private val _bannerPageNumber = MutableLiveData<Int>()
    private val _newsPageNumber = MutableLiveData<Int>()
    /**
     * Typed as Any? because the spam collectors decide what they store, so readers must cast.
     */
    private val _spamRankList = MutableLiveData<Any?>()
    private val _spamGradeData = MutableLiveData<Any?>()
    private val _newsList = MutableLiveData<List<NewsData>>()
    private val _noticeList = MutableLiveData<List<NoticeData>>()
    private val _bannerList = MutableLiveData<List<BannerData>>()
    private val _pointBannerList = MutableLiveData<List<BannerData>>()
    private val _mvnoList = MutableLiveData<List<MvnoData>>()
    /**
     * Starts true so the screen doesn't show an offline state before getData has checked the
     * network.
     */
    private val _isNetworkAvailable = MutableLiveData(true)
    /**
     * True while the MY tab is shown and false for the point tab; the tip codes and the home
     * journey codes depend on it.
     */
    private val _isMyTabMode = MutableLiveData(true)
    private val _isPointAgree = MutableLiveData(true)
    /**
     * Set with postValue, so the value stays null until the main thread runs the posted task.
     * Until then the isBannerAutoScroll.value == true checks fail and no banner ticker starts; the
     * news flag below behaves the same.
     */
    private val _isBannerAutoScroll = MutableLiveData<Boolean>().apply { postValue(true) }
    private val _isNewsAutoScroll = MutableLiveData<Boolean>().apply { postValue(true) }
    private val _selectedSpamRank = MutableLiveData<Any?>().apply { postValue(null) }
    private val _isHeaderVisible = MutableLiveData<Boolean>().apply { postValue(false) }

    val isHeaderVisible: LiveData<Boolean> = _isHeaderVisible

    /** The same state under the names the result collectors (NoticeResultCollector, ...) write. */
    internal val mutableNoticePage get() = _noticePosition
    internal val mutableNoticeList get() = _noticeList
    internal val mutableNewsList get() = _newsList
    internal val mutableBannerList get() = _bannerList
    internal val mutablePointBannerPage get() = _pointBannerPosition
    internal val mutablePointBannerList get() = _pointBannerList
    internal val mutableMvnoList get() = _mvnoList
    internal val mutableSpamRank get() = _spamRankList
    internal val mutableSpamGradeInfo get() = _spamGradeData
    /**
     * Has no private field or public counterpart here; it is read and written only through this
     * accessor.
     */
    internal val mutableSpamGradeError = MutableLiveData<Any?>()
    internal val mutableGoldPrice get() = _goldPriceData
    internal val mutableMyPoint get() = _myPointData
    internal val mutableSeasonPoint get() = _pointSeasonData
    internal val seasonPoint get() = pointSeasonData
    internal val myPoint get() = myPointData
    internal val seasonMapper get() = pointSeasonUseCase
    /**
     * Rate toward the goal (0-100) and the points still missing. goldPoint, remainExchangePoint,
     * coordNumbers and refreshCoordNumbers all read these two flows.
     */
    internal val mutablePointRate = MutableStateFlow(0)
    internal val mutableRemainingPoint = MutableStateFlow(0)
    internal val mutableBannerPage get() = _bannerPosition
    internal val bannerPage get() = bannerPosition
    internal val noticePage get() = noticePosition
    internal val pointBannerPage get() = pointBannerPosition
    internal val mutableSpamBoardIndex get() = _spamBoardPosition
    internal val spamBoardIndex get() = spamBoardPosition
    internal val mutableNewsIndex get() = _newsPosition
    internal val newsIndex get() = newsPosition
    internal val walletGuideVideoData get() = _walletGuideVideoUrl
    val selectedSpamRank: LiveData<Any?> = _selectedSpamRank
    val spamGradeData: LiveData<Any?> = _spamGradeData
    val mvnoList: LiveData<List<MvnoData>> = _mvnoList
    val bannerList: LiveData<List<BannerData>> = _bannerList
    val pointBannerList: LiveData<List<BannerData>> = _pointBannerList
    val noticeList: LiveData<List<NoticeData>> = _noticeList
    val newsList: LiveData<List<NewsData>> = _newsList
    val spamRankList: LiveData<Any?> = _spamRankList
    val spamBoardPosition: LiveData<Int> = _spamBoardPosition
    val noticePosition: LiveData<Int> = _noticePosition
    val newsPosition: LiveData<Int> = _newsPosition
    val bannerPosition: LiveData<Int> = _bannerPosition
    val pointBannerPosition: LiveData<Int> = _pointBannerPosition
    val newsPageNumber: LiveData<Int> = _newsPageNumber
    val bannerPageNumber: LiveData<Int> = _bannerPageNumber
    val isNetworkAvailable: LiveData<Boolean> = _isNetworkAvailable
    val isMyTabMode: LiveData<Boolean> = _isMyTabMode
    val isPointAgree: LiveData<Boolean> = _isPointAgree
    val isNewsAutoScroll: LiveData<Boolean> = _isNewsAutoScroll
    val isBannerAutoScroll: LiveData<Boolean> = _isBannerAutoScroll

    /**
     * One-shot click events the screen observes; the Unit events fire through call() and carry no
     * data.
     */
    private val _bannerClickEvent = SingleLiveEvent<BannerData>()
    private val _noticeClickEvent = SingleLiveEvent<NoticeData>()
    private val _newsClickEvent = SingleLiveEvent<NewsData>()
    private val _mvnoClickEvent = SingleLiveEvent<MvnoData>()
    private val _spamMoreClickEvent = SingleLiveEvent<Unit>()
    private val _mvnoMoreClickEvent = SingleLiveEvent<Unit>()
    private val _spamBoardTabEvent = SingleLiveEvent<Int>()
    private val _noticeMoreClickEvent = SingleLiveEvent<Unit>()
    private val _newsMoreClickEvent = SingleLiveEvent<Unit>()

    val noticeMoreClickEvent: LiveData<Unit> = _noticeMoreClickEvent
    val spamBoardTabEvent: LiveData<Int> = _spamBoardTabEvent
    val mvnoMoreClickEvent: LiveData<Unit> = _mvnoMoreClickEvent
    val spamMoreClickEvent: LiveData<Unit> = _spamMoreClickEvent
    val newsClickEvent: LiveData<NewsData> = _newsClickEvent
    val noticeClickEvent: LiveData<NoticeData> = _noticeClickEvent
    val bannerClickEvent: LiveData<BannerData> = _bannerClickEvent
    val mvnoClickEvent: LiveData<MvnoData> = _mvnoClickEvent
    val newsMoreClickEvent: LiveData<Unit> = _newsMoreClickEvent

    /**
     * Events carrying two lists: log codes first, then their readable counterparts item by item,
     * wrapped in Event.
     */
    private val _pointRefreshEvent = SingleLiveEvent<Event<Pair<List<String>, List<String>>>>()
    private val _agreeJourneyEvent = SingleLiveEvent<Event<Pair<List<String>, List<String>>>>()
    private val _pointGuideEvent = SingleLiveEvent<Event<Unit>>()
    private val _tipEvent = SingleLiveEvent<Event<Pair<List<String>, List<String>>>>()
    private val _disagreeJourneyEvent = SingleLiveEvent<Event<Pair<List<String>, List<String>>>>()
    private val _pointContentEvent = SingleLiveEvent<Event<Unit>>()

    val pointRefreshEvent: LiveData<Event<Pair<List<String>, List<String>>>> = _pointRefreshEvent
    val agreeJourneyEvent: LiveData<Event<Pair<List<String>, List<String>>>> = _agreeJourneyEvent
    val pointGuideEvent: LiveData<Event<Unit>> = _pointGuideEvent
    val tipEvent: LiveData<Event<Pair<List<String>, List<String>>>> = _tipEvent
    val disagreeJourneyEvent: LiveData<Event<Pair<List<String>, List<String>>>> = _disagreeJourneyEvent
    val pointContentEvent: LiveData<Event<Unit>> = _pointContentEvent

    /**
     * A log request: the enabled flag, then the two journey names built by sendLogEvent.
     */
    private val _logEvent = SingleLiveEvent<Event<Pair<Boolean, Pair<String, String>>>>()
    val logEvent: LiveData<Event<Pair<Boolean, Pair<String, String>>>> = _logEvent

    private val placeholderKeywords = listOf("")

    /**
     * These start as SUCCESS_EMPTY with empty data so observers have a value before any load, and
     * getPointData resets them to the same state when consent is off.
     */
    private val _myPointData = MutableStateFlow(UiState(NetworkResultType.SUCCESS_EMPTY, MyPointData()))
    private val _pointSeasonData = MutableStateFlow(UiState(NetworkResultType.SUCCESS_EMPTY, PointSeasonData()))
    private val _goldPriceData = MutableStateFlow(UiState(NetworkResultType.SUCCESS_EMPTY, GoldPriceData()))
    private val _myPointDetailEvent = MutableLiveData<Event<Unit>>()
    private val _walletGuideVideoUrl = MutableLiveData<String>()
    private val _walletStatus = MutableLiveData(0)
    private val _walletInfo = MutableLiveData<Any?>()

    val walletInfo: LiveData<Any?> = _walletInfo
    val pointSeasonData: StateFlow<UiState<PointSeasonData>> = _pointSeasonData.asStateFlow()
    val goldPriceData: StateFlow<UiState<GoldPriceData>> = _goldPriceData.asStateFlow()
    val myPointDetailEvent: LiveData<Event<Unit>> = _myPointDetailEvent
    val walletGuideVideoUrl: LiveData<String> = _walletGuideVideoUrl
    val walletStatus: LiveData<Int> = _walletStatus
    val myPointData: StateFlow<UiState<MyPointData>> = _myPointData.asStateFlow()

    /**
     * The point tab's two figures as one flow: the rate toward the season minimum (0-100) and the
     * points still missing. The point data collector writes them while the screen may be away, so
     * home asks [refreshCoordNumbers] to publish each change while it is shown.
     */
    val coordNumbers: Flow<Pair<Int, Int>> =
        combine(mutablePointRate, mutableRemainingPoint) { rate, remaining -> rate to remaining }
    /**
     * Written only by refreshCoordNumbers, so it lags the two flows until that is called.
     */
    private val _pointProgress = MutableLiveData<Pair<Int, Int>>()
    /** The figures last published by [refreshCoordNumbers]. */
    val pointProgress: LiveData<Pair<Int, Int>> = _pointProgress

    /**
     * Takes the current values of both flows directly rather than collecting coordNumbers. It uses
     * setValue, so it must run on the main thread.
     */
    fun refreshCoordNumbers() {
        _pointProgress.value = mutablePointRate.value to mutableRemainingPoint.value
    }

    /**
     * The point description card (PointDescriptionBinding) shows the rate as its progress and
     * count, 100 meaning the points can be exchanged, and below that the points still missing.
     */
    val goldPoint: LiveData<Int> = mutablePointRate.asLiveData()
    /**
     * asLiveData collects the flow only while the LiveData has active observers, and it delivers
     * the latest value when an observer becomes active.
     */
    val remainExchangePoint: LiveData<Int> = mutableRemainingPoint.asLiveData()

    /** Home passes on each wallet status it observes; the point tab reads it as [walletInfo]. */
    fun updateWalletState(status: Int) {
        // Stores the Int in an Any? holder with setValue, so this must be called on the main
        // thread.
        _walletInfo.value = status
    }

    // Page numbers wrap around the list size, as the pagers scroll endlessly.
    private val newsPositionObserver = Observer<Int> { position ->
        newsList.value?.takeIf { it.isNotEmpty() }?.let {
            // Example: position 7 in a 3-item list gives 7 % 3 + 1 = 2. An empty or missing list
            // leaves the page number unchanged.
            _newsPageNumber.value = position % it.size + 1
        }
    }

    private val bannerPositionObserver = Observer<Int> { position ->
        bannerList.value?.takeIf { it.isNotEmpty() }?.let {
            // Same wrap as the news pager: the 1-based page of the current banner.
            _bannerPageNumber.value = position % it.size + 1
        }
    }

    private var isFirstLoad = true

    private val _isWalletConnectInfoVisible = SingleLiveEvent<Boolean>()
    val isWalletConnectInfoVisible: LiveData<Boolean> = _isWalletConnectInfoVisible
    private val _walletAuthKey = SingleLiveEvent<Event<Pair<String, String>>>()
    /** The wallet token ("token") paired with the action it was asked for. */
    val walletAuthKey: LiveData<Event<Pair<String, String>>> = _walletAuthKey
    /**
     * The same SingleLiveEvent as walletAuthKey, exposed for the wallet token collector to post
     * into.
     */
    internal val mutableWalletToken get() = _walletAuthKey

    /**
     * observeForever must run on the main thread and isn't tied to a lifecycle, which is why
     * onCleared removes both observers again.
     */
    init {
        newsPosition.observeForever(newsPositionObserver)
        bannerPosition.observeForever(bannerPositionObserver)
    }

    /**
     * Passed to the banner ViewPager2. Dragging stops the ticker so it can't move the page under
     * the user's finger. Idle or a page change restarts it when auto-scroll is on, no ticker is
     * active and there is more than one banner.
     */
    val bannerPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> {
                    if (isBannerAutoScroll.value == true) {
                        if (bannerAutoScrollJob?.isActive != true && (bannerList.value?.size ?: 0) > 1) {
                            bannerAutoScollStart()
                        }
                    }
                }
                ViewPager2.SCROLL_STATE_DRAGGING -> bannerAutoScrollJob?.cancel()
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Written only when different, so a page change the ticker itself caused doesn't
            // notify position observers a second time.
            if (bannerPosition.value != position) {
                _bannerPosition.value = position
            }
            // Restarting here also covers page changes that come without a drag followed by idle.
            if (isBannerAutoScroll.value == true) {
                if (bannerAutoScrollJob?.isActive != true && (bannerList.value?.size ?: 0) > 1) {
                    bannerAutoScollStart()
                }
            }
        }
    }

    /**
     * Unlike the banner and news callbacks, the spam board has no auto-scroll flag and no size
     * check, so idle or any page selection restarts its ticker whenever none is active.
     */
    val spamBoardPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> {
                    if (spamBoardAutoScrollJob?.isActive != true) {
                        spamBoardAutoScollStart()
                    }
                }
                ViewPager2.SCROLL_STATE_DRAGGING -> spamBoardAutoScrollJob?.cancel()
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (spamBoardPosition.value != position) {
                _spamBoardPosition.value = position
            }
            if (spamBoardAutoScrollJob?.isActive != true) {
                spamBoardAutoScollStart()
            }
        }
    }

    /**
     * Mirrors the banner callback, using the news flag, job and list.
     */
    val newsPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> {
                    if (isNewsAutoScroll.value == true) {
                        if (newsAutoScrollJob?.isActive != true && (newsList.value?.size ?: 0) > 1) {
                            newsAutoScollStart()
                        }
                    }
                }
                ViewPager2.SCROLL_STATE_DRAGGING -> newsAutoScrollJob?.cancel()
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (newsPosition.value != position) {
                _newsPosition.value = position
            }
            if (isNewsAutoScroll.value == true) {
                if (newsAutoScrollJob?.isActive != true && (newsList.value?.size ?: 0) > 1) {
                    newsAutoScollStart()
                }
            }
        }
    }

    fun onClickMvno(mvnoData: MvnoData) {
        _mvnoClickEvent.postValue(mvnoData)
    }

    /**
     * Each tick (both tickerFlow arguments are five seconds) moves to position + 1 without
     * wrapping. flowOn sits before map, so only the ticker runs on IO, while map and collect run
     * on viewModelScope's main dispatcher, where setting LiveData.value is allowed. The job field
     * is overwritten, so callers check isActive first.
     */
    fun newsAutoScollStart() {
        newsAutoScrollJob = viewModelScope.launch {
            tickerFlow(5.seconds, 5.seconds)
                .flowOn(Dispatchers.IO)
                .map { (newsPosition.value ?: 0) + 1 }
                .collect { _newsPosition.value = it }
        }
    }

    /**
     * Flips the flag and separately starts or stops the ticker, depending on whether a job is
     * active; a null flag stays null. Starting from here skips the list-size check the callbacks
     * make.
     */
    fun toggleNewsAutoScroll() {
        _isNewsAutoScroll.value = isNewsAutoScroll.value?.not()
        if (newsAutoScrollJob?.isActive == true) {
            newsAutoScrollJob?.cancel()
        } else {
            newsAutoScollStart()
        }
    }

    fun onClickNews(newsData: NewsData) {
        _newsClickEvent.postValue(newsData)
    }

    fun onClickNoticeMore() {
        _noticeMoreClickEvent.call()
    }

    fun onClickNotice(noticeData: NoticeData) {
        _noticeClickEvent.postValue(noticeData)
    }

    /**
     * Collects on IO and posts each URL the use case emits.
     */
    fun onClickConnectWalletGuideVideo() {
        viewModelScope.launch(Dispatchers.IO) {
            getWalletVodUrlUseCase("VPWALLET_VOD").collect { url ->
                _walletGuideVideoUrl.postValue(url)
            }
        }
    }

    /**
     * Each tap cancels and restarts a three-second timer. When the timer ends it posts false,
     * then, back on Main, clears walletConnectInfoJob only if the field still refers to this
     * coroutine, so a newer tap's timer isn't dropped.
     */
    fun onClickWalletConnectInfo() {
        val wasShowing = walletConnectInfoJob != null
        walletConnectInfoJob?.cancel()
        walletConnectInfoJob = viewModelScope.launch(Dispatchers.IO) {
            logDebug("delay", "onClickWalletConnectInfo")
            delay(3000L)
            _isWalletConnectInfoVisible.postValue(false)
            logDebug("false", "onClickWalletConnectInfo")
            // This coroutine's own Job, compared by identity with the field to see whether a later
            // tap replaced it.
            val self = coroutineContext[Job]
            withContext(Dispatchers.Main) {
                if (walletConnectInfoJob === self) {
                    walletConnectInfoJob?.cancel()
                    walletConnectInfoJob = null
                }
            }
        }
        // True is posted only when no timer was pending, so repeated taps extend the display
        // instead of showing it again.
        if (!wasShowing) {
            _isWalletConnectInfoVisible.postValue(true)
        }
        logDebug("true", "onClickWalletConnectInfo")
    }

    /**
     * Delegates to calculatePercent under an internal name.
     */
    internal fun calculateRate(score: Int, goal: Int): Int = calculatePercent(score, goal)

    /**
     * Percent of the goal reached, truncated and capped at 100. Example: 45 of 60 gives 0.75, so
     * 75; 90 of 60 gives 150, capped to 100. A goal of 0 divides by 1, so a score of 3 gives 300,
     * capped to 100.
     */
    fun calculatePercent(score: Int, goal: Int): Int {
        val fraction = score.toFloat() / (if (goal == 0) 1 else goal)
        return (fraction * 100).toInt().let { if (it < 100) it else 100 }
    }

    fun onClickNewsMore() {
        _newsMoreClickEvent.call()
    }

    /**
     * A cold flow: nothing happens until the screen collects it, and the interval runs as long as
     * that collection does. Every five seconds it advances the notice position and wraps to 0 at
     * the end; with 3 notices, position 2 goes to 0. onEach sits after flowOn, so it runs in the
     * collector's context, and the collector must be on the main thread for the LiveData writes.
     */
    fun getNoticePageChangeFlow(): Flow<List<NoticeData>?> =
        intervalFlow(5.seconds)
            .map { noticeList.value }
            .flowOn(Dispatchers.IO)
            .onEach {
                noticeList.value?.let { notices ->
                    if (notices.size <= (noticePosition.value?.plus(1) ?: 0)) {
                        _noticePosition.value = 0
                    } else {
                        _noticePosition.value = noticePosition.value?.plus(1)
                    }
                }
            }

    /**
     * Posts two parallel lists: the codes (journey, then the refresh code) and their readable
     * counterparts for the second log name.
     */
    fun onClickPointRefresh(journey: String, firebaseJourney: String) {
        val label = mutableListOf(journey, "POINR")
        val statics = mutableListOf(firebaseJourney, "포인트새로고침")
        _pointRefreshEvent.postValue(Event(Pair(label, statics)))
    }

    /**
     * Each loader launches its own coroutine and returns at once, so loaders started together run
     * concurrently, and the collector writes results back through the internal accessors.
     */
    fun getNoticeUseCase() {
        viewModelScope.launch {
            noticeListUseCase().collect(NoticeResultCollector(this@HomeViewModel))
        }
    }

    /**
     * The point tip codes are chosen only when consent is stored and the MY tab is shown;
     * otherwise the service intro codes are used. Consent is read from preferences here, not from
     * isPointAgree.
     */
    fun onClickTip(journey: String, firebaseJourney: String) {
        val labels = mutableListOf(
            journey,
            if (readAgreeStrMaster().orFalse() && isMyTabMode.value == true) "PTIP" else "TIP"
        )
        val statics = mutableListOf(
            firebaseJourney,
            if (readAgreeStrMaster().orFalse() && isMyTabMode.value == true) "포인트이용방법" else "서비스소개"
        )
        _tipEvent.postValue(Event(Pair(labels, statics)))
    }

    fun onClickPointGuide() {
        _pointGuideEvent.postValue(Event(Unit))
    }

    /**
     * Ignored without point consent. isPointAgree must have been refreshed by checkPointAgree or
     * refreshState for this to match the stored value.
     */
    fun onClickPointContent() {
        if (!isPointAgree.valueOrFalse()) {
            return
        }
        _pointContentEvent.postValue(Event(Unit))
    }

    fun setHeaderVisible(visible: Boolean) {
        _isHeaderVisible.value = visible
    }

    /**
     * Works like the notice flow, but an empty or missing list leaves the position alone.
     */
    fun getPointBannerPageChangeFlow(): Flow<List<BannerData>?> =
        intervalFlow(5.seconds)
            .map { pointBannerList.value }
            .flowOn(Dispatchers.IO)
            .onEach {
                pointBannerList.value?.let { banners ->
                    if (banners.isNotEmpty()) {
                        // With 2 banners, position 1 gives 2 <= 2, so it wraps to 0; position 0
                        // moves to 1.
                        if (banners.size <= (pointBannerPosition.value?.plus(1) ?: 0)) {
                            _pointBannerPosition.value = 0
                        } else {
                            _pointBannerPosition.value = pointBannerPosition.value?.plus(1)
                        }
                    }
                }
            }

    /**
     * Switches back to the MY tab only when the mode says point tab but the point tab isn't
     * selected, keeping mode and visible tab consistent.
     */
    fun restoreMyTabMode(isPointTabSelected: Boolean) {
        if (!isMyTabMode.valueOrFalse() && !isPointTabSelected) {
            _isMyTabMode.value = true
        }
    }

    /**
     * Same as getBannerUserCase, but with BannerDTO("N") and the point banner collector, which
     * fills the point banner list.
     */
    fun getPointBannerUserCase() {
        viewModelScope.launch {
            bannerListUseCase.getBanners(BannerDTO("N")).collect(PointBannerResultCollector(this@HomeViewModel))
        }
    }

    /**
     * The spam board has two pages, so each tick flips the position between 0 and 1, with null
     * counting as 0.
     */
    fun spamBoardAutoScollStart() {
        spamBoardAutoScrollJob = viewModelScope.launch {
            tickerFlow(5.seconds, 5.seconds)
                .flowOn(Dispatchers.IO)
                .map { if ((spamBoardPosition.value ?: 0) == 0) 1 else 0 }
                .collect { _spamBoardPosition.value = it }
        }
    }

    /**
     * Without consent, both point states are reset to empty and nothing loads. With consent,
     * combine first emits once both flows have emitted, then again on each later emission of
     * either, and each emission runs the collector with the latest pair. collect() with no action
     * only drives the flow.
     */
    fun getPointData() {
        if (!isPointAgree.valueOrFalse()) {
            _pointSeasonData.value = UiState(NetworkResultType.SUCCESS_EMPTY, PointSeasonData())
            _myPointData.value = UiState(NetworkResultType.SUCCESS_EMPTY, MyPointData())
            return
        }
        viewModelScope.launch {
            combine(pointSeasonUseCase.getPointSummary(), pointUseCase()) { pointSeason, myPoint ->
                HomeViewModelGetPointDataCollector(this@HomeViewModel).invoke(pointSeason, myPoint)
            }.collect()
        }
    }

    fun refreshSpamGrade() {
        getSpamGradeUseCase()
    }

    fun onClickMvnoMore() {
        _mvnoMoreClickEvent.call()
    }

    /**
     * The tapped view's tag holds a signed offset as text; from position 0 the tag "1" gives 1,
     * which is in range, so the ticker stops, the tab event fires and the position moves. An
     * offset leading outside 0..1 or an unset position is ignored.
     */
    fun onClickSpamBoardTab(view: View) {
        val offset = view.tag as String
        val position = spamBoardPosition.value?.plus(offset.toInt())
        if (position != null && position in 0..1) {
            // Cancelling first keeps the ticker from flipping the page right after a manual
            // choice; the page callback may start it again on the next selection or idle state.
            spamBoardAutoScrollJob?.cancel()
            _spamBoardTabEvent.postValue(position)
            _spamBoardPosition.value = position
        }
    }

    fun onClickSpamMore() {
        _spamMoreClickEvent.call()
    }

    /**
     * The block button of a spam rank row (SpamRankItemBinding) passes no row, so it opens the
     * realtime spam list, where numbers are blocked, the same way as the "more" link.
     */
    fun onSpamBlockClick() {
        _spamMoreClickEvent.call()
    }

    /**
     * Same ticker as the news pager, driving the banner position.
     */
    fun bannerAutoScollStart() {
        bannerAutoScrollJob = viewModelScope.launch {
            tickerFlow(5.seconds, 5.seconds)
                .flowOn(Dispatchers.IO)
                .map { (bannerPosition.value ?: 0) + 1 }
                .collect { _bannerPosition.value = it }
        }
    }

    /**
     * Same toggle as the news pager: flag and job state are switched separately.
     */
    fun toggleBannerAutoScroll() {
        _isBannerAutoScroll.value = isBannerAutoScroll.value?.not()
        if (bannerAutoScrollJob?.isActive == true) {
            bannerAutoScrollJob?.cancel()
        } else {
            bannerAutoScollStart()
        }
    }

    fun onClickBanner(bannerData: BannerData) {
        _bannerClickEvent.postValue(bannerData)
    }

    /**
     * A non-blank key is appended with an underscore, so journey "A" with key "B" gives "A_B". The
     * second name uses firebaseKey, but only key is tested; isEnabled passes through unchanged to
     * the observer.
     */
    fun sendLogEvent(isEnabled: Boolean, journey: String, firebaseJourney: String, key: String, firebaseKey: String) {
        val journeyText = if (!key.isBlank()) journey + "_" + key else journey
        val firebaseJourneyText = if (!key.isBlank()) firebaseJourney + "_" + firebaseKey else firebaseJourney
        _logEvent.postValue(Event(isEnabled to Pair(journeyText, firebaseJourneyText)))
    }

    fun getSpamGradeUseCase() {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (spamGradeUseCase.fetchReportData() as Flow<DataResult<SpamGradeResponse>>)
                .collect(SpamGradeCollector(this@HomeViewModel))
        }
    }

    /**
     * Consent is read before getPointData, which decides on isPointAgree; in the other order the
     * load would use the previous value.
     */
    fun checkPointAgree() {
        _isPointAgree.value = readAgreeStrMaster().orFalse()
        getPointData()
    }

    /**
     * Posts code and description lists that match item by item. Without consent on the MY tab the
     * codes are HOME, MYT, NATTE, and on the point tab HOME, NPOT. With consent they are HOME,
     * then POT or MYT, then ATTEN.
     */
    fun logHomeJourney() {
        if (!readAgreeStrMaster().orFalse()) {
            val nonMembers = mutableListOf("HOME", if (isMyTabMode.value != true) "NPOT" else "MYT")
            if (isMyTabMode.value == true) nonMembers.add("NATTE")
            val nonMembersDesc = mutableListOf("홈", if (isMyTabMode.value != true) "포인트탭미동의자" else "MY탭")
            if (isMyTabMode.value == true) nonMembersDesc.add("출석체크미동의자")
            _disagreeJourneyEvent.postValue(Event(Pair(nonMembers, nonMembersDesc)))
        } else {
            val memberCodes = mutableListOf("HOME", if (isMyTabMode.value != true) "POT" else "MYT", "ATTEN")
            val memberDesc = mutableListOf("홈", if (isMyTabMode.value != true) "포인트탭동의자" else "MY탭", "출석체크동의자")
            _agreeJourneyEvent.postValue(Event(Pair(memberCodes, memberDesc)))
        }
    }

    fun getSpamRankUseCase() {
        viewModelScope.launch {
            // A missing or failing preference read gives an empty user id rather than aborting the
            // request.
            val preferences = PreferenceHolder.getPreferences()
            val userId = runCatching {
                preferences.sharedPreferences.getString("SPU_K_USER_ID", null)
            }.getOrNull()
            // The app block carries the sanitized user id, the sanitized device id and the app
            // version prefixed with "L"; the device block takes the Android release and model from
            // Build.
            val appDTO = AppDTO(
                (userId ?: "").sanitize().toString(),
                getDeviceId(WhoWhoApp.getInstance()).sanitize().toString(),
                "L" + WhoWhoApp.getInstance().getAppVersion()
            )
            val deviceDTO = DeviceDTO(Build.VERSION.RELEASE, Utils.getDeviceType(), Build.MODEL, "LG")
            val modeDTO = ModeDTO()
            spamRankUseCase(SpamRankDTO(appDTO, deviceDTO, modeDTO, "B")).collect(SpamRankCollector(this@HomeViewModel))
        }
    }

    /**
     * Minus signs are stripped because the arrow shows the direction: UP with "-3" gives "↑3건",
     * DOWN with "-3" gives "↓3건", KEEP gives "0건", NEW gives "N", and any other value gives an
     * empty string.
     */
    fun formatUpDownLabel(upDownValue: String, upDownCount: String): String {
        val label = StringBuilder()
        when (upDownValue) {
            UpDownType.UP.toString() -> label.append("↑${upDownCount.replace("-", "")}건")
            UpDownType.DOWN.toString() -> label.append("↓${upDownCount.replace("-", "")}건")
            UpDownType.KEEP.toString() -> label.append("0건")
            UpDownType.NEW.toString() -> label.append("N")
        }
        return label.toString()
    }

    /**
     * Picks a color resource by direction and resolves it through the context. UP and NEW share
     * the default, and KEEP shares its color with unknown values.
     */
    fun getUpDownColorRes(context: Context, upDownValue: String): Int {
        var colorRes = com.whox2.lguplus.R.color.color_f14247
        when (upDownValue) {
            UpDownType.UP.toString() -> colorRes = com.whox2.lguplus.R.color.color_f14247
            UpDownType.DOWN.toString() -> colorRes = com.whox2.lguplus.R.color.color_0075ff
            UpDownType.KEEP.toString() -> colorRes = com.whox2.lguplus.R.color.color_717171
            UpDownType.NEW.toString() -> colorRes = com.whox2.lguplus.R.color.color_f14247
            else -> colorRes = com.whox2.lguplus.R.color.color_717171
        }
        return context.resources.getColor(colorRes)
    }

    /**
     * The tickers also stop with viewModelScope; the observeForever observers from init aren't
     * lifecycle bound and are removed here.
     */
    override fun onCleared() {
        bannerAutoScrollJob?.cancel()
        spamBoardAutoScrollJob?.cancel()
        newsAutoScrollJob?.cancel()
        bannerPosition.removeObserver(bannerPositionObserver)
        newsPosition.removeObserver(newsPositionObserver)
    }

    /**
     * Loads the main banners with BannerDTO("B"); the collector fills the list that the banner
     * pager and its page number read.
     */
    fun getBannerUserCase() {
        viewModelScope.launch {
            bannerListUseCase.getBanners(BannerDTO("B")).collect(BannerResultCollector(this@HomeViewModel))
        }
    }

    /**
     * Skipped without consent, so it must run after isPointAgree is current; getData calls
     * checkPointAgree first for that reason.
     */
    fun getTodayGoldPrice() {
        if (!isPointAgree.valueOrFalse()) {
            return
        }
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (goldPriceUseCase.loadAll() as Flow<DataResult<JsonResponse>>)
                .collect(GoldPriceCollector(this@HomeViewModel))
        }
    }

    /**
     * The requested action goes to the collector so the token event can be matched to the request.
     */
    fun getWalletToken(action: String) {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (walletTokenUseCase.fetchRecord() as Flow<DataResult<JsonResponse>>)
                .collect(WalletTokenCollector(this@HomeViewModel, action))
        }
    }

    /**
     * Loads only when the network check passes; otherwise it marks the screen offline and loads
     * nothing. The loaders run concurrently in their own coroutines, so their order matters only
     * in that checkPointAgree precedes getTodayGoldPrice, both gated on isPointAgree.
     */
    fun getData() {
        viewModelScope.launch {
            if (checkNetworkConnection()) {
                _isNetworkAvailable.value = true
                getNoticeUseCase()
                getBannerUserCase()
                getPointBannerUserCase()
                getMvnoUserCase()
                getSpamGradeUseCase()
                getSpamRankUseCase()
                checkPointAgree()
                getTodayGoldPrice()
            } else {
                _isNetworkAvailable.value = false
            }
        }
    }

    /**
     * A user without point consent can't switch to the point tab: the mode stays as it is and the
     * non-consent journey is posted instead. Switching to the MY tab is always allowed.
     */
    fun setMyTabMode(isMyTab: Boolean) {
        if (!isMyTab && !readAgreeStrMaster().orFalse()) {
            _disagreeJourneyEvent.postValue(
                Event(Pair(mutableListOf("HOME", "NPOT"), mutableListOf("홈", "포인트탭미동의자")))
            )
            return
        }
        _isMyTabMode.value = isMyTab
    }

    fun mappingGoldPriceData(response: JsonResponse): GoldPriceData {
        runIfBlank(response.getChild("result").getString("goldprice_img_path")) { }
        val numberFormat = DecimalFormat("#.##")
        numberFormat.roundingMode = RoundingMode.FLOOR
        val percentageText = numberFormat.format(
            (response.getChild("result").getString("recent_goldprice").toDouble() /
                response.getChild("result").getString("previous_goldprice").toDouble() - 1) * 100
        )
        // intFromDigits turns each price text into an Int for the sign test and the growth text.
        val difference = response.getChild("result").getString("recent_goldprice").intFromDigits() -
            response.getChild("result").getString("previous_goldprice").intFromDigits()
        var growthText = when {
            difference < 0 -> "${difference}원"
            difference > 0 -> "+${difference}원"
            difference == 0 -> "변동없음"
            else -> "원"
        }
        // The rate is added only when the price moved; a negative rate has its minus sign turned
        // into ▼.
        if ("변동없음" != growthText) {
            val rateText = if (percentageText.contains("-")) {
                percentageText.replace("-", "▼") + "%"
            } else {
                "▲" + percentageText + "%"
            }
            growthText = "$growthText($rateText)"
        }
        return GoldPriceData(
            response.getChild("result").getString("goldprice_img_path"),
            response.getChild("result").getString("create_base_dt"),
            FormatUtils.formatStringNumber(response.getChild("result").getString("recent_goldprice")) + "원",
            growthText
        )
    }

    fun getMvnoUserCase() {
        viewModelScope.launch {
            mvnoListUseCase().collect(MvnoResultCollector(this@HomeViewModel))
        }
    }

    private val _showSpamReportTip = SingleLiveEvent<Unit>()
    val showSpamReportTip: LiveData<Unit> = _showSpamReportTip
    private val _spamReportClick = SingleLiveEvent<Int>()
    /** The report type tapped: above 0 an SMS report, otherwise a call report. */
    val spamReportClick: LiveData<Int> = _spamReportClick
    private val _walletTooltip = SingleLiveEvent<Unit>()
    val walletTooltip: LiveData<Unit> = _walletTooltip
    private val _pointConvertClick = SingleLiveEvent<Event<Unit>>()
    val pointConvertClick: LiveData<Event<Unit>> = _pointConvertClick
    private val _pointToNftClick = SingleLiveEvent<Unit>()
    val pointToNftClick: LiveData<Unit> = _pointToNftClick
    private val _goldNftSellClick = SingleLiveEvent<Event<Unit>>()
    val goldNftSellClick: LiveData<Event<Unit>> = _goldNftSellClick
    private val _attendanceClick = SingleLiveEvent<Event<Pair<List<String>, List<String>>>>()
    val attendanceClick: LiveData<Event<Pair<List<String>, List<String>>>> = _attendanceClick
    private val _pointHowToClick = SingleLiveEvent<Event<Pair<List<String>, List<String>>>>()
    val pointHowToClick: LiveData<Event<Pair<List<String>, List<String>>>> = _pointHowToClick
    /**
     * Whether the spam board ticker was running when setPaused(true) was called. The spam board
     * has no user flag, so this alone decides its restart.
     */
    private var spamBoardPaused = false

    fun onClickSpamReportTip() {
        _showSpamReportTip.call()
    }

    /**
     * Uses setValue, so this must be called on the main thread.
     */
    fun onClickSpamReport(type: Int) {
        _spamReportClick.value = type
    }

    fun onClickWalletTooltip() {
        _walletTooltip.call()
    }

    fun onClickPointConvert() {
        _pointConvertClick.value = Event(Unit)
    }

    fun onClickPointToNft() {
        _pointToNftClick.call()
    }

    fun onClickGoldNftSell() {
        _goldNftSellClick.value = Event(Unit)
    }

    /** The click-log path and the label-log path, as the screen logs them before opening the page. */
    fun onClickAttendance(journey: List<String>, firebaseJourney: List<String>) {
        _attendanceClick.value = Event(Pair(journey, firebaseJourney))
    }

    fun onClickPointHowTo(journey: List<String>, firebaseJourney: List<String>) {
        _pointHowToClick.value = Event(Pair(journey, firebaseJourney))
    }

    /**
     * The screen calls this from onPause/onResume: the tickers stop while it is hidden, and on
     * return start again under the conditions the page callbacks use.
     */
    fun setPaused(paused: Boolean) {
        // Pausing records the spam board state before cancelling all three tickers. Resuming
        // restarts banner and news under the page callbacks' conditions, restarts the spam board
        // only if it had been running, then clears that flag.
        if (paused) {
            spamBoardPaused = spamBoardAutoScrollJob?.isActive == true
            bannerAutoScrollJob?.cancel()
            newsAutoScrollJob?.cancel()
            spamBoardAutoScrollJob?.cancel()
            return
        }
        if (isBannerAutoScroll.value == true && bannerAutoScrollJob?.isActive != true && (bannerList.value?.size ?: 0) > 1) {
            bannerAutoScollStart()
        }
        if (isNewsAutoScroll.value == true && newsAutoScrollJob?.isActive != true && (newsList.value?.size ?: 0) > 1) {
            newsAutoScollStart()
        }
        if (spamBoardPaused && spamBoardAutoScrollJob?.isActive != true) {
            spamBoardAutoScollStart()
        }
        spamBoardPaused = false
    }

    /** Re-reads the stored point consent (it may have changed on another screen). */
    fun refreshState() {
        // Unlike checkPointAgree, this doesn't reload point data.
        _isPointAgree.value = readAgreeStrMaster().orFalse()
    }

    fun onClickMyPointDetail() {
        _myPointDetailEvent.value = Event(Unit)
    }

    /**
     * A read that throws gives false, and getBoolean's default is also false, so missing consent
     * reads as no consent.
     */
    private fun readAgreeStr(value: AppSharedPreferences): Boolean? =
        runCatching {
            value.sharedPreferences.getBoolean("SPU_K_USER_POINT_AGREE", false)
        }.getOrDefault(false)

    /**
     * Reads from the PreferenceHolder instance on each call, so changes made on other screens are
     * picked up.
     */
    private fun readAgreeStrMaster(): Boolean? {
        val instanceAgreeStr = PreferenceHolder.getPreferences()
        return readAgreeStr(instanceAgreeStr)
    }
}
