/*
 * Keeps a paged point history and its season filter for a screen. getPointListData builds a
 * request from page, seasonSelection and pointType, collects the use case's flow, maps each JSON
 * item to PointData, then advances page and either replaces or extends pointList.
 * getPointSeasonList fills seasonNos, seasonNames and seasonPeriods, and the list request reads
 * seasonNos to resolve the selected season name; a name not found there is sent as 999. clear
 * restores page 1 and the default filters, and the emit methods post fresh UiEvent values for
 * observers.
 */
package com.melvevex.whowho.layer.presenters.point

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.PointListDTO
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.PointData

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.SimpleDateFormat

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import one.adconnection.sdk.internal.PointListUseCase
import one.adconnection.sdk.internal.PointSeasonLoader
import one.adconnection.sdk.internal.UiEvent
import one.adconnection.sdk.internal.appSharedPreferences
import one.adconnection.sdk.internal.orDefault
import one.adconnection.sdk.internal.requireValue

@HiltViewModel
class PointListViewModel @Inject constructor(
    private val pointListUseCase: PointListUseCase,
    private val pointSeasonUseCase: PointSeasonLoader
) : BaseViewModel() {
    
    // 페이징 관련
    private val _hasMore = MutableLiveData(true)
    /**
     * True only while the last page came back with exactly 30 items, the request limit.
     */
    val hasMore: LiveData<Boolean> = _hasMore
    
    /**
     * Next page to request, starting at 1; it is raised after each successful response, so it
     * holds 2 once the first page has arrived.
     */
    val page = MutableLiveData(1)
    val pointType = MutableLiveData("전체 내역")
    /**
     * Holds a season name, which is looked up in seasonNos when the request is built.
     */
    val seasonSelection = MutableLiveData("전체 내역")
    
    // 이벤트 LiveData들
    private val _getRefreshEvent = MutableLiveData<UiEvent>()
    val getRefreshEvent: LiveData<UiEvent> = _getRefreshEvent
    
    private val _getAlertEvent = MutableLiveData<UiEvent>()
    val getAlertEvent: LiveData<UiEvent> = _getAlertEvent
    
    private val _getDialogEvent = MutableLiveData<UiEvent>()
    val getDialogEvent: LiveData<UiEvent> = _getDialogEvent
    
    private val _getCloseEvent = MutableLiveData<UiEvent>()
    val getCloseEvent: LiveData<UiEvent> = _getCloseEvent
    
    // 포인트 리스트
    private val _pointList = MutableLiveData<List<PointData>>()
    val pointList: LiveData<List<PointData>> = _pointList
    
    // 시즌 관련
    val seasonNames = MutableLiveData(mutableListOf("전체 내역"))
    /**
     * Index-aligned with seasonNames, since both put "전체 내역" at index 0 ahead of the seasons in
     * the same order.
     */
    val seasonPeriods = MutableLiveData(mutableListOf("전체 내역"))
    /** The season number the server knows each season name by; the list request sends it. */
    private val seasonNos = mutableMapOf<String, String>()
    /** The list request currently running, if any; a newer request replaces it. */
    private var listJob: Job? = null

    fun getPointListData() {
        var newList: List<PointData> = emptyList()
        // Cancelling the earlier job keeps a stale response from overwriting or appending to the
        // list after filters change.
        listJob?.cancel()
        listJob = viewModelScope.launch {
            // Any failure reading preferences, or a null value, ends up as an empty string.
            val userDi = runCatching {
                appSharedPreferences().sharedPreferences.getString("SPU_K_USER_DI_VALUE", "")
            }.getOrDefault("").orDefault()
            
            // ssNo carries the page number, not a season.
            val ssNo = page.requireValue(1).toString()
            // 시즌 번호가 없는 선택값(전체 내역)은 999로 전달
            val seasonSeq = seasonNos[seasonSelection.value] ?: "999"
            // Text with no mapping, such as "전체 내역", becomes an empty code.
            val pointTypeCode = mapPointTypeCode(pointType.value).orDefault()
            val limit = "30"

            val param = PointListDTO(userDi, ssNo, seasonSeq, limit, pointTypeCode)

            pointListUseCase.getPointList(param).collect { result ->
                result.isSuccess { arr ->
                    val items = arr.getChild("pointList").toList()
                    // A null or empty pointList leaves newList empty, yet page still advances
                    // below and hasMore turns false.
                    if (!items.isNullOrEmpty()) {
                        newList = items.map {
                            PointData(
                                when (it.getString("pointType")) {
                                    "U" -> "사용"
                                    "C" -> "취소"
                                    else -> "적립"
                                },
                                it.getString("point"),
                                runCatching {
                                    // Converts the 14-digit compact timestamp to dotted form; a
                                    // parse failure yields an empty string instead of dropping the
                                    // item.
                                    val outFmt = SimpleDateFormat("yyyy.MM.dd HH:mm")
                                    val inFmt = SimpleDateFormat("yyyyMMddHHmmss")
                                    outFmt.format(inFmt.parse(it.getString("pointAccDt")))
                                }.getOrElse { "" },
                                it.getString("ssNo"),
                                it.getString("pointCtnt")
                            )
                        }
                    }

                    // Runs for empty pages too.
                    page.value = page.requireValue(1) + 1
                    // With 30 items hasMore stays true; with 12 it becomes false.
                    _hasMore.value = newList.size == 30
                    // 첫 페이지(증가 후 2)면 교체, 이후 페이지는 기존 목록에 이어 붙임
                    if (page.requireValue(1) != 2) {
                        // An empty later page leaves the current list untouched.
                        if (newList.isNotEmpty()) {
                            // Builds a new list rather than mutating the current value, so
                            // observers receive a new instance.
                            val merged = _pointList.requireValue(emptyList()).toMutableList()
                            merged.addAll(newList)
                            _pointList.value = merged
                        }
                    } else {
                        _pointList.value = newList
                    }
                }.isError {
                    // 오류 시 빈 리스트로 설정
                    _pointList.value = emptyList()
                }
            }
        }
    }

    fun getPointSeasonList() {
        viewModelScope.launch {
            pointSeasonUseCase.getRepositoryFlow().collect { result ->
                result.isSuccess { arr ->
                    val seasonList = pointSeasonUseCase.loadSeasonPoints(arr)
                    
                    // associateTo adds into the existing map, so a repeated name takes the newer
                    // number and earlier entries stay.
                    seasonList.associateTo(seasonNos) { it.seasonName to it.seasonNo }
                    seasonNames.value = seasonList.map { it.seasonName }.toMutableList()
                    // Inserts in place into the list just assigned, without a further setValue.
                    seasonNames.requireValue().add(0, "전체 내역")
                    
                    seasonPeriods.value = seasonList.map { "${it.seasonStartDate} ~ ${it.seasonEndDate}" }.toMutableList()
                    seasonPeriods.requireValue().add(0, "전체 내역")
                }.isError {
                    // 오류 시 별도 처리 없음
                }
            }
        }
    }

    /**
     * Returns null for null input and an empty string for unknown text.
     */
    private fun mapPointTypeCode(pointTypeText: String?): String? {
        return pointTypeText?.let { text ->
            when (text) {
                "웰컴 포인트" -> "SI"
                "스팸신고(번호평가)" -> "SS"
                "두근두금 신청" -> "UE"
                "이벤트 포인트" -> "SE"
                "출석체크" -> "SA"
                else -> ""
            }
        }
    }
    
    // 이벤트 emit 메서드들
    fun notifySeasonsLoaded() {
        // A new UiEvent each call, so posting twice still gives observers a changed value.
        _getAlertEvent.value = UiEvent()
    }
    
    fun emitRefreshEvent() {
        _getRefreshEvent.value = UiEvent()
    }
    
    fun emitDialogEvent() {
        _getDialogEvent.value = UiEvent()
    }
    
    /**
     * Resetting page to 1 makes the next getPointListData call replace the list instead of
     * appending.
     */
    fun clear() {
        page.value = 1
        pointType.value = "전체 내역"
        seasonSelection.value = "전체 내역"
        _pointList.value = emptyList()
        seasonNames.value = mutableListOf("전체 내역")
        seasonPeriods.value = mutableListOf("전체 내역")
    }
    
    fun emitCloseEvent() {
        _getCloseEvent.value = UiEvent()
    }
}
