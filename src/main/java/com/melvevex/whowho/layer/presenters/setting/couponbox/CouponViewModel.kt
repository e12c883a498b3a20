package com.melvevex.whowho.layer.presenters.setting.couponbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.database.entities.Coupon
import com.melvevex.whowho.database.entities.CouponAlarm
import com.melvevex.whowho.database.entities.CouponOriginalMessage
import com.melvevex.whowho.database.entities.CouponStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.CouponFetchUseCase
import one.adconnection.sdk.internal.CouponAllUseCase
import one.adconnection.sdk.internal.CouponAlarmUseCase
import one.adconnection.sdk.internal.CouponOriginMessageUseCase
import one.adconnection.sdk.internal.CouponUseCase
import one.adconnection.sdk.internal.CouponUseOrExpiryUseCase
import one.adconnection.sdk.internal.InsertCouponAlarmUseCase
import one.adconnection.sdk.internal.InsertCouponUseCase
import one.adconnection.sdk.internal.StatisticsFetcher
import one.adconnection.sdk.internal.SingleLiveEvent
import one.adconnection.sdk.internal.trigger
import one.adconnection.sdk.internal.UpdateCouponAlarmActiveUseCase
import one.adconnection.sdk.internal.UpdateCouponAlarmDateUseCase
import one.adconnection.sdk.internal.UpdateCouponUseCase
import one.adconnection.sdk.internal.UpdateCouponUsageDateUseCase

/**
 * Screen-level state for the coupon box, shared by its list, detail, alarm and edit screens. Each
 * private holder is exposed read-only through a LiveData getter so only this class and the
 * collectors in this package can write it.
 */
@HiltViewModel
class CouponViewModel @Inject constructor(
    private val insertCouponUseCase: InsertCouponUseCase,
    private val insertCouponAlarmUseCase: InsertCouponAlarmUseCase,
    private val getCouponAllUseCase: CouponAllUseCase,
    private val getCouponUseCase: CouponUseCase,
    private val getCouponOriginMessageUseCase: CouponOriginMessageUseCase,
    private val getCouponAlarmUseCase: CouponAlarmUseCase,
    private val getCouponUseOrExpiryUseCase: CouponUseOrExpiryUseCase,
    private val updateCouponUseCase: UpdateCouponUseCase,
    private val updateCouponStatusUseCase: CouponFetchUseCase,
    private val updateCouponUsageDateUseCase: UpdateCouponUsageDateUseCase,
    private val updateCouponAlarmActiveUseCase: UpdateCouponAlarmActiveUseCase,
    private val updateCouponStatusByExpiryUseCase: StatisticsFetcher,
    private val updateCouponAlarmDateUseCase: UpdateCouponAlarmDateUseCase,
) : BaseViewModel() {

    /**
     * Internal rather than private so the flow collectors in this package can set the value
     * directly; they must do so on the main thread because they use setValue.
     */
    internal val allCouponsData = MutableLiveData<List<Coupon>>()
    val getAllCouponsEvent: LiveData<List<Coupon>> = allCouponsData

    internal val useOrExpiryCouponsData = MutableLiveData<List<Coupon?>?>()
    val getUseOrExpiryCouponsEvent : LiveData<List<Coupon?>?> = useOrExpiryCouponsData

    internal val couponDetailData = MutableLiveData<Coupon?>()
    val getCouponDetailEvent : LiveData<Coupon?> = couponDetailData

    internal val originalMessageData = MutableLiveData<CouponOriginalMessage?>()
    val getOriginalMessageEvent : LiveData<CouponOriginalMessage?> = originalMessageData

    internal val couponAlarmData = MutableLiveData<CouponAlarm?>()
    val getCouponAlarmEvent : LiveData<CouponAlarm?> = couponAlarmData

    /**
     * Form fields start as empty strings, not null, so observers can bind them to text without
     * null checks.
     */
    private val goodsLive = MutableLiveData("")
    val getGoodsLive: LiveData<String> = goodsLive

    private val memoLive = MutableLiveData("")
    val getMemoLive: LiveData<String> = memoLive

    private val expiryLive = MutableLiveData("")
    val getExpiryLive: LiveData<String> = expiryLive

    private val enabledLive = MutableLiveData(true)
    val getEnabled: LiveData<Boolean> = enabledLive

    /**
     * SingleLiveEvent holders carry one-off UI signals; setters use postValue, so they can be
     * called from any thread but the value arrives on the main thread later.
     */
    private val reloadAllEvent = SingleLiveEvent<Unit>()
    val getReloadAll: LiveData<Unit> = reloadAllEvent

    private val couponSelectEvent = SingleLiveEvent<Coupon?>()
    val getCouponSelect: LiveData<Coupon?> = couponSelectEvent

    private val alarmRefreshEvent = SingleLiveEvent<Unit>()
    val getAlarmRefresh: LiveData<Unit> = alarmRefreshEvent

    private val couponUpdateEvent = SingleLiveEvent<Coupon?>()
    val getCouponUpdate: LiveData<Coupon?> = couponUpdateEvent

    private val couponStatusEvent = SingleLiveEvent<Coupon?>()
    val getCouponStatus: LiveData<Coupon?> = couponStatusEvent

    private val couponCreatedEvent = SingleLiveEvent<Coupon?>()
    val getCouponCreated: LiveData<Coupon?> = couponCreatedEvent

    private val couponEditEvent = SingleLiveEvent<Coupon?>()
    val getCouponEdit: LiveData<Coupon?> = couponEditEvent

    private val couponListEvent = SingleLiveEvent<Unit>()
    val getCouponList: LiveData<Unit> = couponListEvent

    private val viewTypeEvent = SingleLiveEvent<CouponViewType>()
    val getViewType: LiveData<CouponViewType> = viewTypeEvent

    internal val viewTypeChanged = SingleLiveEvent<CouponViewType>()
    val getViewTypeChanged: LiveData<CouponViewType> = viewTypeChanged

    internal val sortKey = SingleLiveEvent<String>()
    val getSortKey: LiveData<String> = sortKey

    internal val sortName = SingleLiveEvent<String>()
    val getSortName: LiveData<String> = sortName

    internal val sortType = SingleLiveEvent<CouponSortType>()
    val getSortType: LiveData<CouponSortType> = sortType

    internal val sortOrder = SingleLiveEvent<CouponSortType>()
    val getSortOrder: LiveData<CouponSortType> = sortOrder

    private val couponRefresh = SingleLiveEvent<Unit>()
    val getRefresh: LiveData<Unit> = couponRefresh

    internal val selectMode = SingleLiveEvent<Boolean?>()
    val getSelectMode: LiveData<Boolean?> = selectMode

    internal val clear = SingleLiveEvent<Unit>()
    val getClear: LiveData<Unit> = clear

    private val calendar = SingleLiveEvent<Calendar?>()
    val getCalendar: LiveData<Calendar?> = calendar

    private val loading = SingleLiveEvent<Boolean?>()
    val getLoading: LiveData<Boolean?> = loading

    private val dismiss = SingleLiveEvent<Unit>()
    val getDismiss: LiveData<Unit> = dismiss

    private val cancel = SingleLiveEvent<Unit>()
    val getCancel: LiveData<Unit> = cancel

    internal val alarmDelete = SingleLiveEvent<Unit>()
    val getAlarmDelete: LiveData<Unit> = alarmDelete

    private val goodsSaved = SingleLiveEvent<Unit>()
    val getGoodsSaved: LiveData<Unit> = goodsSaved

    private val calendarSelectEvent = SingleLiveEvent<Coupon?>()
    val getCalendarSelect : LiveData<Coupon?> = calendarSelectEvent

    private val selectCouponEvent = SingleLiveEvent<Coupon?>()
    val getSelectCoupon: LiveData<Coupon?> = selectCouponEvent

    private val delete = SingleLiveEvent<Unit>()
    val getDelete: LiveData<Unit> = delete

    private val cancelEvent = SingleLiveEvent<Unit>()
    val getCancelEvent: LiveData<Unit> = cancelEvent

    private val dismissEvent = SingleLiveEvent<Unit>()
    val getDismissEvent: LiveData<Unit> = dismissEvent

    /**
     * The names the coupon box screens observe: the available list, the used-or-expired list, the
     * cancel and dismiss signals, and the coupon chosen for its detail screen (a list item's tap:
     * moveCouponDetailEvent).
     */
    val sortNameLive: LiveData<List<Coupon>> get() = allCouponsData
    val useOrExpiryCouponsLive: LiveData<List<Coupon?>> = useOrExpiryCouponsData.map { it.orEmpty() }
    val cancelLive: LiveData<Unit> get() = cancel
    val dismissLive: LiveData<Unit> get() = dismiss
    val alarmDeleteLive: LiveData<Coupon?> get() = calendarSelectEvent

    /** The guide titles of the used-or-expired page (its layout calls onActionClick) fold the guide in or out. */
    private val guideToggleEvent = SingleLiveEvent<Unit>()
    val selectCouponAlarmLive: LiveData<Unit> get() = guideToggleEvent
    fun onActionClick() = guideToggleEvent.trigger()

    /**
     * The available page: its layout's guide titles call reloadCouponList (the page folds the
     * guide in or out on couponListLive), its register button triggerCouponRefresh (the page
     * opens coupon registration on loadingLive), and it follows viewType, the type it posts with
     * setViewTypeChanged (the used-or-expired page posts its own with setViewType).
     */
    val couponListLive: LiveData<Unit> get() = couponListEvent
    fun reloadCouponList() = couponListEvent.trigger()
    private val couponAddEvent = SingleLiveEvent<Unit>()
    val loadingLive: LiveData<Unit> get() = couponAddEvent
    fun triggerCouponRefresh() = couponAddEvent.trigger()
    val viewType: LiveData<CouponViewType> get() = viewTypeChanged

    /**
     * The clicks of the coupon edit layout (CouponEditBindingImpl): the image buttons open the
     * image menu, the coupon image the full-screen view, the date button the date picker, the
     * origin title folds the original message in or out, and in add mode cancel closes the screen
     * and confirm saves. The add and modify screens observe these.
     */
    fun triggerRefresh() = couponRefresh.trigger()
    fun triggerClear() = clear.trigger()
    private val originExpandEvent = SingleLiveEvent<Unit>()
    val originExpandLive: LiveData<Unit> get() = originExpandEvent
    fun triggerRemove() = originExpandEvent.trigger()
    fun refreshAlarms() = cancelEvent.trigger()
    fun reloadAll() = reloadAllEvent.trigger()

    /** Modify mode of the same layout: cancel deletes the shown coupon, confirm saves it. */
    fun postCouponEdit(coupon: Coupon?) = couponEditEvent.postValue(coupon)
    fun postCouponSelect(coupon: Coupon?) = couponSelectEvent.postValue(coupon)

    /**
     * The coupon detail layout (CouponDetailBindingImpl): the memo title folds the memo in or out,
     * the origin title uses triggerRemove as above; for a usable coupon (status 0) the two buttons
     * post it to modify or to mark used, otherwise to delete or to undo the use. The detail screen
     * observes the matching get* holders, and reads the shown coupon and its alarm from here.
     */
    private val memoExpandEvent = SingleLiveEvent<Unit>()
    val memoExpandLive: LiveData<Unit> get() = memoExpandEvent
    fun onMemoClick() = memoExpandEvent.trigger()
    fun postSelectedCoupon(coupon: Coupon?) = selectCouponEvent.postValue(coupon)
    fun postCouponCreated(coupon: Coupon?) = couponCreatedEvent.postValue(coupon)
    fun postCouponUpdate(coupon: Coupon?) = couponUpdateEvent.postValue(coupon)
    fun postCouponStatus(coupon: Coupon?) = couponStatusEvent.postValue(coupon)
    val couponDetailLive: LiveData<Coupon?> get() = couponDetailData
    val originalMessageLive: LiveData<CouponAlarm?> get() = couponAlarmData

    /**
     * initialDay is read once when the instance is built, so it always holds 0; later writes to
     * selectedDay do not change it.
     */
    private var selectedDay : Int = 0
    val initialDay: Int = selectedDay

    fun triggerReloadAll() = reloadAllEvent.trigger()
    fun postLoading(isLoading: Boolean) = loading.postValue(isLoading)
    fun triggerAlarmRefresh() = alarmRefreshEvent.trigger()

    private var couponJob: Job? = null
    private var couponAllJob: Job? = null
    private var couponUseOrExpiryJob: Job? = null

    fun insertCoupon(coupon: Coupon) {
        viewModelScope.launch {
            insertCouponUseCase.insertCoupon(coupon)
        }
    }

    fun setCouponSelect(coupon: Coupon) = couponSelectEvent.postValue(coupon)

    fun insertCouponAlarms(items: List<CouponAlarm>) {
        viewModelScope.launch {
            insertCouponAlarmUseCase.invoke(items)
        }
    }

    fun setCouponStatus(coupon: Coupon) = couponStatusEvent.postValue(coupon)
    fun triggerDelete() = delete.trigger()
    fun setCouponUpdate(coupon: Coupon) = couponUpdateEvent.postValue(coupon)

    /**
     * Starts three independent loads keyed by msgId; their results arrive on separate LiveData in
     * no fixed order.
     */
    fun moveCouponDetailEvent(selectCoupon: Coupon) {
        getCouponAlarm(selectCoupon.msgId)
        getCoupon(selectCoupon.msgId)
        getOriginalCouponMessage(selectCoupon.msgId)

        // This scope is not tied to viewModelScope, so the job keeps running after the ViewModel
        // is cleared. The 30 ms delay lets the detail loads start before the calendar selection is
        // posted, but it does not wait for them to finish.
        CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
            delay(30)
            calendarSelectEvent.postValue(selectCoupon)
            // Written from an IO thread without synchronization.
            selectedDay= selectCoupon.couponStatus
        }
    }

    fun setGoodsSaved() = goodsSaved.trigger()
    fun setDismissEvent() = dismissEvent.trigger()
    fun triggerCouponList() = couponListEvent.trigger()
    fun selectCoupon(selectCoupon: Coupon) = selectCouponEvent.postValue(selectCoupon)
    fun setDismiss() = dismiss.trigger()
    fun setCancelEvent() = cancelEvent.trigger()
    fun setCancel() = cancel.trigger()
    fun enabled(enabled: Boolean) { enabledLive.value = enabled }
    fun setExpiry(expiry: String) { expiryLive.value = expiry }

    /**
     * The collector never completes on its own for a Room-style flow; it keeps updating
     * couponDetailData until viewModelScope is cancelled. Repeated calls replace the old
     * collector rather than adding more.
     */
    fun getCoupon(msgId: String) {
        couponJob?.cancel()
        couponJob = viewModelScope.launch {
            getCouponUseCase.getCoupon(msgId).collect(CouponDetailCollector(this@CouponViewModel))
        }
    }

    fun setGoods(goods: String) { goodsLive.value = goods }
    fun setMemo(memo: String) { memoLive.value = memo }

    fun getCouponAlarm(msgId: String) {
        viewModelScope.launch {
            getCouponAlarmUseCase.getCouponAlarm(msgId)
                .collect(CouponAlarmCollector(this@CouponViewModel))
        }
    }

    fun setCalendar(calendar: Calendar) { this.calendar.value = calendar }

    /**
     * columName is passed straight to the use case to pick the sort column; each call cancels the
     * earlier collection and starts a new one, so only the latest sort updates the list.
     */
    fun getCouponAll(columName: String) {
        couponAllJob?.cancel()
        couponAllJob = viewModelScope.launch {
            getCouponAllUseCase.getCoupon(columName).collect(AllCouponsCollector(this@CouponViewModel))
        }
    }

    fun setAlarmDelete() = alarmDelete.trigger()
    fun setClear() = clear.trigger()
    fun setCouponRefresh() = couponRefresh.trigger()
    fun setSortKey(selectSortType: String) = this.sortKey.postValue(selectSortType)
    fun setSortName(selectSortType: String) = sortName.postValue(selectSortType)
    fun setSortType(sortType: CouponSortType) = this.sortType.postValue(sortType)
    fun setSortOrder(sortType: CouponSortType) = this.sortOrder.postValue(sortType)

    fun getCouponUseOrExpiry(columName: String) {
        couponUseOrExpiryJob?.cancel()
        couponUseOrExpiryJob = viewModelScope.launch {
            getCouponUseOrExpiryUseCase.getExpiryCoupon(columName)
                .collect(UseOrExpiryCouponsCollector(this@CouponViewModel))
        }
    }

    fun setViewTypeChanged(viewType: CouponViewType) = viewTypeChanged.postValue(viewType)
    fun setViewType(viewType: CouponViewType) = viewTypeEvent.postValue(viewType)
    fun setSelectMode(selectMode: Boolean) = this.selectMode.postValue(selectMode)

    /**
     * Runs in a standalone IO scope, so the write is not cancelled when the screen closes; nothing
     * signals completion to the UI.
     */
    fun updateCoupon(coupon: Coupon, goods: String, expiry: String , imagePath:String, memo: String) {
        CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
            updateCouponUseCase.updateCoupon(coupon, goods, expiry , imagePath,memo)
        }
    }

    /**
     * Same call as updateCouponAlarmActive; both names exist for different callers.
     */
    fun updateCouponAlarm(msgId: String, isActive: Boolean) {
        viewModelScope.launch(AppDispatchers.getIoDispatcher()) {
            updateCouponAlarmActiveUseCase.updateCouponAlarmActive(msgId, isActive)
        }
    }

    fun updateCouponAlarmActive(msgId: String, isActive: Boolean) {
        viewModelScope.launch(AppDispatchers.getIoDispatcher()) {
            updateCouponAlarmActiveUseCase.updateCouponAlarmActive(msgId, isActive)
        }
    }

    fun updateCouponAlarmDate(msgId: String, alarmDate: Long, day: Int) {
        viewModelScope.launch(AppDispatchers.getIoDispatcher()) {
            updateCouponAlarmDateUseCase.updateCouponAlarmDate(msgId, alarmDate, day)
        }
    }

    /**
     * The status is written first, then the follow-up writes run in order on the same coroutine.
     * USED stamps the usage date with the current time and turns the alarm off; DELETE only turns
     * the alarm off; other statuses leave the alarm as it is.
     */
    fun updateCouponStatus(msgId: String, status: CouponStatus) {
        viewModelScope.launch(AppDispatchers.getIoDispatcher()) {
            updateCouponStatusUseCase.fetchCoupon(msgId, status)

            when (status) {
                CouponStatus.USED -> {
                    updateCouponUsageDateUseCase.updateDate(msgId, Date())
                    updateCouponAlarmActiveUseCase.updateCouponAlarmActive(msgId, false)
                }
                CouponStatus.DELETE -> updateCouponAlarmActiveUseCase.updateCouponAlarmActive(msgId, false)
                else -> {}
            }
        }
    }

    /**
     * Coupons still in status change whose expiry date is before today are moved to status into;
     * fetchByDate takes into first, as the DAO query does.
     */
    fun updateCouponStatusByExpiryDate(change: Int, into: Int) {
        viewModelScope.launch(AppDispatchers.getIoDispatcher()) {
            updateCouponStatusByExpiryUseCase.fetchByDate(into, change)
        }
    }

    fun setCouponEdit(coupon: Coupon) = couponEditEvent.postValue(coupon)
    fun setCouponCreated(coupon: Coupon) = couponCreatedEvent.postValue(coupon)

    fun getOriginalCouponMessage(msgId: String) {
        viewModelScope.launch {
            getCouponOriginMessageUseCase.getCouponOriginMessage(msgId)
                .collect(OriginalMessageCollector(this@CouponViewModel))
        }
    }

    companion object {
        /**
         * Matches by exact uiName, case-sensitive, and returns the first entry that matches or
         * null when none does, so a renamed label silently yields null.
         */
        fun String.getCouponSortName(): CouponSortType? {
            for (type in CouponSortType.entries) {
                if (this == type.uiName) {
                    return type
                }
            }
            return null
        }
    }
}
