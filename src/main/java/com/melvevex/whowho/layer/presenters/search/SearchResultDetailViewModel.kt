/*
 * Loads the detail for one place identifier and publishes it to the screen through LiveData.
 * getSearchDetail starts a coroutine in viewModelScope that collects the use case's flow, so the
 * work stops when the ViewModel is cleared.
 */
package com.melvevex.whowho.layer.presenters.search

import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.SearchResultDetailResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import one.adconnection.sdk.internal.SearchResultDetailUseCase

@HiltViewModel
class SearchResultDetailViewModel @Inject constructor(
    private val searchResultDetailUseCase: SearchResultDetailUseCase
): BaseViewModel() {

    private val _searchDetail: MutableLiveData<SearchResultDetailResponse> = MutableLiveData()
    val searchDetail = _searchDetail

    fun getSearchDetail(poiId: String) {
        viewModelScope.launch {
            // Each emission from the flow is handled, so a fetch that emits more than once posts
            // more than once, and the latest value wins; emissions the isSuccess block rejects
            // post nothing.
            searchResultDetailUseCase.fetch(poiId).collect {
                it.isSuccess { response ->
                    // The service answers loose JSON; the screen reads it as the typed detail.
                    _searchDetail.postValue(Gson().fromJson(response.toString(), SearchResultDetailResponse::class.java))
                }
            }
        }
    }
}
