/*
 * Backs the settings screen: it loads banners and a "more settings" menu list through the injected
 * use cases and publishes them as LiveData for the screen to observe. Banners come from a flow
 * collected by BannerCollector. startBannerAutoScroll toggles a five-second ticker that advances
 * bannerIndex to drive an auto-scrolling carousel. The menu list is parsed from a JSON string and
 * filtered by isVisibleMenu against the stored mode and device checks. It is then merged with
 * carrier and local-government sections from the MVNO response. Refresh requests and banner
 * selections go through SingleLiveEvent fields that are exposed only as read-only LiveData.
 */
package com.melvevex.whowho.layer.presenters.setting

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.common.ModeGroup
import com.melvevex.whowho.data.dto.BannerDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.BannerData
import com.melvevex.whowho.data.vo.BannerResponse
import com.melvevex.whowho.data.vo.MoreSetting
import com.melvevex.whowho.data.vo.MoreSettingData
import com.melvevex.whowho.data.vo.MvnoResponse
import com.melvevex.whowho.extension.tickerFlow
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.BannerListUseCase
import one.adconnection.sdk.internal.MvnoListUseCase
import one.adconnection.sdk.internal.RemoteConfigManager
import one.adconnection.sdk.internal.SingleLiveEvent
import one.adconnection.sdk.internal.getResString
import one.adconnection.sdk.internal.intFromDigits
import one.adconnection.sdk.internal.liveDataValue
import one.adconnection.sdk.internal.liveDataValueOr
import one.adconnection.sdk.internal.orDefault
import one.adconnection.sdk.internal.orEmptyList

@HiltViewModel
class SettingViewModel @Inject constructor(
    private val mvnoListUseCase: MvnoListUseCase,
    private val bannerListUseCase: BannerListUseCase,
) : BaseViewModel() {
    /**
     * Posted with postValue so requestRefresh can be called from any thread, and exposed below
     * only as LiveData so observers cannot emit into it.
     */
    private val refreshTrigger = SingleLiveEvent<Unit>()
    val refreshEvents = refreshTrigger as LiveData<Unit>
    internal val bannerList = MutableLiveData<List<BannerData>>()
    internal val adVisible = MutableLiveData<Boolean>(true)
    /**
     * Starts at 0, which BannerAutoScrollCollector treats as the not-yet-scrolled state and
     * replaces with the banner count on the first tick.
     */
    internal val bannerIndex = MutableLiveData<Int>(0)
    internal val moreSettings = MutableLiveData<List<MoreSetting>>()
    private val menuEvents = MutableLiveData<Pair<List<String>, List<String>>>()
    internal val newMenuBadge =  MutableLiveData<Boolean>()
    /**
     * Non-null only while an auto scroll is running; startBannerAutoScroll checks this to decide
     * whether to stop or start.
     */
    private var autoScrollJob: Job? = null
    @Inject
    lateinit var prefs: AppSharedPreferences
    private val bannerInfoData = SingleLiveEvent<BannerData>()
    val bannerInfoEvents = bannerInfoData as LiveData<BannerData>

    /**
     * A failing getString falls back to an empty string, but prefs is read outside runCatching, so
     * it must already be injected.
     */
    val userId: String
        get() {
            val preferences = prefs
            return runCatching {
                preferences.sharedPreferences.getString("SPU_K_USER_ID", null)
            }.getOrNull() ?: ""
        }

    fun requestRefresh() {
        refreshTrigger.postValue(Unit)
    }

    fun loadBanners(data: BannerDTO) {
        viewModelScope.launch {
            bannerListUseCase.getBanners(data).collect(BannerCollector(this@SettingViewModel))
        }
    }

    /**
     * Only successful results reach bannerList, with a null list turned into an empty one; failed
     * results leave the previous list in place.
     */
    private class BannerCollector(private val model: SettingViewModel) :
        FlowCollector<DataResult<BannerResponse>> {
        override suspend fun emit(result: DataResult<BannerResponse>) {
            result.isSuccess { value ->
                model.bannerList.postValue(value.bannerInfoList.orEmptyList())
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        autoScrollJob?.cancel()
    }

    // A running auto scroll is stopped; otherwise a new one is started.
    fun startBannerAutoScroll() {
        if (autoScrollJob != null) {
            autoScrollJob?.cancel()
            autoScrollJob = null
        } else {
            // The ticker runs on the IO dispatcher, but flowOn moves only the upstream, so the
            // collector still runs in viewModelScope on the main thread, where setting
            // bannerIndex.value directly is allowed.
            autoScrollJob = viewModelScope.launch {
                tickerFlow(5.toDuration(DurationUnit.SECONDS)).flowOn(AppDispatchers.getIoDispatcher()).collect(
                    BannerAutoScrollCollector(this@SettingViewModel))
            }
        }
    }

    private class BannerAutoScrollCollector(private val model: SettingViewModel) :
        FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // bannerIndex is created with 0, so the non-null assertion holds unless a null is set
            // elsewhere.
            val showIndex = model.bannerIndex.liveDataValue()!!
            val bannerCount = model.bannerList.liveDataValueOr(emptyList()).size
            // Example with 3 banners: the index goes from 0 to 3, then 4, 5, 6, and from 6 back to
            // 4, so after the first tick it cycles over count+1 through 2*count.
            if (showIndex > 0) {
                // Moves to the next page within the looped banner pages
                model.bannerIndex.value = (showIndex % bannerCount) + bannerCount + 1
            } else {
                model.bannerIndex.value = bannerCount
            }
        }
    }

    /**
     * Shows the ad-free title only when the stored mode group key, parsed with intFromDigits(0)
     * and used as an index into ModeGroup, is NORMAL_WHOWHO or AD_FREE. The voice phishing title
     * is hidden in restricted mode, and every other title is always shown.
     */
    private fun isVisibleMenu(title: String, context: Context): Boolean {
        return when (title) {
            "광고 없는 후후" -> {
                ModeGroup.entries.toTypedArray()[prefs.getAppModeGroupKey().intFromDigits(0)] == ModeGroup.NORMAL_WHOWHO || ModeGroup.entries.toTypedArray()[prefs.getAppModeGroupKey().intFromDigits(0)] == ModeGroup.AD_FREE
            }
            getResString(R.string.voice_phishing_title) -> {
                if (Utils.isRestrictedMode()) {
                    false
                } else {
                    // Example: on API 27 or lower with the remote flag on, the menu shows even
                    // without support or permission; on newer versions it needs both support and
                    // permission.
                    val remoteEnabled = RemoteConfigManager.getBoolean2("voicephishing_enabled")
                    val supported = Utils.isVoicePhishingSupported() && Utils.hasVoicePhishingPermission(context)
                    (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && remoteEnabled) || supported
                }
            }
            else -> true
        }
    }

    /**
     * response is the JSON for the menu sections; it is parsed again for each result the MVNO flow
     * emits.
     */
    fun loadMoreSettings(
        response: String,
        context: Context,
    ) {
        viewModelScope.launch {
            mvnoListUseCase.getMvnoList()
                .collect(
                    MoreSettingCollector(
                        response,
                        this@SettingViewModel,
                        context
                    )
                )
        }
    }

    private class MoreSettingCollector(
        private val response: String,
        private val model: SettingViewModel,
        private val context: Context,
    ) : FlowCollector<DataResult<MvnoResponse>> {
        override suspend fun emit(result: DataResult<MvnoResponse>) {
            // If parsing returns null, nothing is posted, including the badge flag.
            Gson().fromJson(response, MoreSettingData::class.java)?.let { data ->
                val moreSettingList = data.setting.map { setting ->
                    setting.copy(menu = setting.menu?.filter { model.isVisibleMenu(it.title.orDefault(), context) })
                }.toMutableList()
                // On a failed result the filtered sections are still posted, just without the
                // carrier and local-government sections.
                result.isSuccess { mvnoResponse ->
                    mvnoResponse.mvnoDataList?.let { mvnoDataList ->
                        if (mvnoDataList.isNotEmpty()) {
                            moreSettingList.add(MoreSetting(
                                "통신사 서비스",
                                "chat",
                                mvnoDataList
                            ))
                        }
                    }
                    mvnoResponse.premiumDataList?.let { premiumDataList ->
                        if (premiumDataList.isNotEmpty()) {
                            // Inserted at index 0 so the local-government section leads, while the
                            // carrier section was appended last.
                            moreSettingList.add(0, MoreSetting(
                                "지자체 서비스",
                                "gov",
                                premiumDataList
                            ))
                        }
                    }
                }
                model.moreSettings.postValue(moreSettingList)

                // Set when any section has at least one menu with new set; a section whose menu is
                // null counts as having none.
                var hasNewMenu = false
                moreSettingList.forEach { moreSetting ->
                    val newMenuList = moreSetting.menu?.filter { it.new }
                    if (!newMenuList.isNullOrEmpty()) hasNewMenu = true
                }
                // The flag is true when no section has a new menu; the screen adds the badge when
                // it is false.
                model.newMenuBadge.postValue(!hasNewMenu)
            }
        }
    }

    /**
     * Uses postValue so it can be called off the main thread; observers read it through
     * bannerInfoEvents.
     */
    fun setBannerInfo(bannerInfo: BannerData) {
        bannerInfoData.postValue(bannerInfo)
    }

    /**
     * These return the MutableLiveData itself, so callers can also write to it.
     */
    fun getBannerList() = bannerList
    fun getAdVisible() = adVisible
    fun getBannerIndex() = bannerIndex
    fun getMoreSettings() = moreSettings
    fun getNewMenuBadge() = newMenuBadge
}
