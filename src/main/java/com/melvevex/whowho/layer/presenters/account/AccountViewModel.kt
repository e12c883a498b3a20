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

    /**
     * Must be assigned before fetchAppCheckEnc delivers a Success result, since the collector
     * writes through it and an unset lateinit throws.
     */
    lateinit var prefs: AppSharedPreferences

    fun fetchAppCheckEnc(data: AppCheckEncDTO) {
        viewModelScope.launch {
            appCheckEncUseCase.invoke(data).collect(AppCheckEncResultCollector(model = this@AccountViewModel))
        }
    }
}
