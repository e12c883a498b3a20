/*
 * Starts the app-check request and hands each result the use case emits to
 * AppCheckEncResultCollector, which writes the answer into the preferences held here.
 */
package com.melvevex.whowho.layer.presenters.account

import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.AppCheckEncDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.layer.domains.AppCheckEncUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val appCheckEncUseCase: AppCheckEncUseCase
) : BaseViewModel() {

    /** Injected by Hilt; the app-check collector writes the server's answer through it. */
    @Inject
    lateinit var prefs: AppSharedPreferences

    fun fetchAppCheckEnc(data: AppCheckEncDTO) {
        // Runs in viewModelScope, so collection stops when the view model is cleared; prefs must
        // be injected before a result arrives because the collector reads it.
        viewModelScope.launch {
            appCheckEncUseCase.invoke(data).collect(AppCheckEncResultCollector(model = this@AccountViewModel))
        }
    }
}
