package one.adconnection.sdk.internal

import com.melvevex.whowho.layer.presenters.search.DialerSearchHeaderType

/**
 * State of the search screen, held by SearchViewModel and drawn by SearchFragment.handleUiState
 * and SearchAdapter. Every change is a copy, so the state flow emits only when a value changes.
 */
data class UiStateModel(
    // True once search results have arrived; SearchFragment then shows the result list.
    val isLoading: Boolean = false,
    // True while the result list has nothing to show.
    val isListHidden: Boolean = true,
    // True from a submitted search until the keyword changes.
    val isSearchActive: Boolean = false,
    // True once the server answered the submitted search.
    val isSearchFinished: Boolean = false,
    val headerType: DialerSearchHeaderType = DialerSearchHeaderType.NONE,
    // Distance order ("DIS") when true, view-count order ("RANK") when false.
    val isSortByDistance: Boolean = true,
    val isFabVisible: Boolean = false,
    val isInputEnabled: Boolean = true,
    val isProgressVisible: Boolean = false,
    // True while a location fix is known.
    val isLocationEnabled: Boolean = false,
    // True when the last result page has been loaded.
    val isFooterVisible: Boolean = false,
) {
    val isHeaderVisible: Boolean
        get() = headerType != DialerSearchHeaderType.NONE
}
