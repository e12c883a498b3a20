/*
 * Shows recent search log entries in a RecyclerView list and diffs them with
 * SearchLogDiffCallback. Each row binds its SearchLog and labels its date relative to today. It
 * also wires two debounced clicks through the given coroutine scope. The delete button asks
 * SearchViewModel to remove the entry and then reload all logs, while tapping the row passes the
 * entry's search text to the actionSearchButton callback. Both clicks log an analytics event
 * before acting.
 */
package com.melvevex.whowho.layer.presenters.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewHolder
import com.melvevex.whowho.database.entities.SearchLog
import com.melvevex.whowho.di.entrypoint.AnalyticsInterface
import com.melvevex.whowho.extension.setOnSafeClick
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.EntryPointAccessors
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import one.adconnection.sdk.internal.SearchLogDiffCallback
import one.adconnection.sdk.internal.SearchLogItemBase

class SearchLogAdapter(private val viewModel: SearchViewModel, private val coroutineScope: CoroutineScope, private val actionSearchButton: (String) -> Unit) : ListAdapter<SearchLog, SearchLogAdapter.SearchLogViewHolder>(SearchLogDiffCallback.INSTANCE) {

    /**
     * Resolved through a Hilt entry point on the application context, so the adapter gets its
     * analytics helper without being injected itself.
     */
    private val analyticsInterface = EntryPointAccessors.fromApplication(
        WhoWhoApp.instance.applicationContext,
        AnalyticsInterface::class.java
    )

    val analyticsUtil = analyticsInterface.getAnalyticsUtil()

    inner class SearchLogViewHolder(private val binding: SearchLogItemBase) :
        BaseViewHolder<Any>(binding) {
        override fun bind(data: Any) {
            // The generic bind path casts to SearchLog, so passing any other type throws
            // ClassCastException.
            bindSearchLog(data as SearchLog)
        }

        fun bindSearchLog(item: SearchLog) {
            binding.setSearchLog(item)
            val date = item.searchDate.toLong()
            val diffDays: Long = Utils.dayDiff(date)
            // A day difference of 0 or 1 picks one of two fixed labels. Any other value, for
            // example 5, formats the search time as year.month.day in the default locale.
            binding.dateText.text = when (diffDays) {
                0L -> "오늘"
                1L -> "어제"
                else -> {
                    SimpleDateFormat(
                        "yyyy.MM.dd"
                    ).format(date)
                }
            }

            binding.btnSearchListItemDelete.setOnSafeClick(coroutineScope) {
                analyticsUtil.logEvent("검색", "최근검색목록삭제")
                // Entries without an ID cannot be deleted. After a deletion the whole log is
                // requested again from the view model.
                item._ID?.let {
                    viewModel.deleteSearchLog(it.toInt())
                    viewModel.getAllSearchLog()
                }
            }

            binding.rootLayout.setOnSafeClick(coroutineScope) {
                analyticsUtil.logEvent("검색", "최근검색목록")
                actionSearchButton(item.searchText)
            }
        }
    }

    override fun onBindViewHolder(holder: SearchLogViewHolder, position: Int) {
        holder.bindSearchLog(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchLogViewHolder {
        return SearchLogViewHolder(SearchLogItemBase.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
