/*
 * Backs a dialer settings screen with three preferences: one-hand mode, keypad prefix and keypad
 * sound. Each read from AppSharedPreferences is wrapped so that a failure falls back to a default.
 * Results are posted to plain LiveData holders, which the LiveDataProvider getters expose as
 * current state, or to EventLiveData for one-off UI signals. Prefix storage goes through
 * PrefixUseCase, where index 2 marks a user-entered prefix. refreshSettings reloads all three
 * values, and a one-hand value stored as a String is converted to an int index the first time it
 * is read.
 */
package com.melvevex.whowho.layer.presenters.setting.dialer

import androidx.lifecycle.LiveData
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.layer.domains.PrefixUseCase
import com.whox2.lguplus.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import one.adconnection.sdk.internal.DialerActions
import one.adconnection.sdk.internal.EventLiveData
import one.adconnection.sdk.internal.LiveDataProvider
import androidx.lifecycle.MutableLiveData
import one.adconnection.sdk.internal.ResourceArrays
import one.adconnection.sdk.internal.booleanOrDefault
import one.adconnection.sdk.internal.intOrDefault

@HiltViewModel
class DialerSettingViewModel @Inject constructor(
    private val analytics: AnalyticsUtil,
    private val prefs: AppSharedPreferences,
    private val prefixUseCase: PrefixUseCase
) : BaseViewModel(), LiveDataProvider, DialerActions {

    private val _prefixIndex = EventLiveData<Int>()

    val prefixIndex: LiveData<Int>
        get() = _prefixIndex

    private val _oneHandIndex = EventLiveData<Int>()

    val oneHandIndex: LiveData<Int>
        get() = _oneHandIndex

    private val _dialogEvent = EventLiveData<Unit>()

    val dialogEvent: LiveData<Unit>
        get() = _dialogEvent

    private val _customPrefixEvent = EventLiveData<Unit>()

    val customPrefixEvent: LiveData<Unit>
        get() = _customPrefixEvent

    private val _prefixText = MutableLiveData<String>()
    private val prefixText: LiveData<String>
        get() = _prefixText
    private val _oneHandName = MutableLiveData<String>()
    private val oneHandName: LiveData<String>
        get() = _oneHandName
    private val _soundEnabled = MutableLiveData<Boolean>()
    private val soundEnabled: LiveData<Boolean>
        get() = _soundEnabled
    private val _soundToggle = EventLiveData<Boolean>()
    val soundToggle: LiveData<Boolean>
        get() = _soundToggle

    /**
     * Labels for the one-hand modes; the stored index picks an entry, so every stored index must
     * stay within this array's bounds.
     */
    private val oneHandArray: Array<String> by lazy {
        ResourceArrays.get(R.array.dialer_onehand)
    }

    // 문자열로 저장된 한 손 모드 값을 인덱스로 바꿔 다시 저장
    private fun loadOneHandIndex(): Int {
        // A failed read or an absent key both fall through to the empty-name branch below.
        val name = try {
            prefs.getSharedPreferences().getString("SPU_K_KEYPAD_ONEHAND", "")
        } catch (_: Throwable) {
            null
        } ?: ""

        // 기존 값 삭제
        prefs.remove("SPU_K_KEYPAD_ONEHAND")

        // indexOfFirst returns -1 for a name not in the array, which is coerced to 0; an empty
        // name also gives 0. The key is removed before the int is written, because the same key
        // changes type.
        val index = if (name.isNotEmpty()) {
            oneHandArray.indexOfFirst { it == name }.coerceAtLeast(0)
        } else 0

        // 인덱스 저장 (int 타입)
        prefs.set("SPU_K_KEYPAD_ONEHAND", index)
        return index
    }

    /**
     * 프리픽스 선택 [PrefixUseCase]
     */
    fun onPrefixSelected(index: Int) {
        // Index 2 is not stored here; instead the UI is asked to collect a prefix, and
        // saveCustomPrefix later stores index 2 together with the text.
        if (index == 2) _customPrefixEvent.postValue(Unit)
        else {
            prefixUseCase.setKeypadPrefix(index)
            _prefixText.postValue(prefixUseCase.getPrefix())
        }
    }

    fun refreshSettings() {
        // A read failure yields null. loadOneHandIndex, which migrates the old String value, runs
        // only if this read yields null.
        val idx = try {
            try {
                prefs.getSharedPreferences().getInt("SPU_K_KEYPAD_ONEHAND", 0)
            } catch (_: Throwable) {
                null
            }?.intOrDefault(0)
        } catch (_: Throwable) {
            null
        } ?: loadOneHandIndex()
        // idx indexes oneHandArray directly, so a stored value outside its range throws here.
        _oneHandName.postValue(oneHandArray[idx])
        val prefix = prefixUseCase.getPrefix()
        _prefixText.postValue(prefix)
        // An absent sound key counts as enabled, matching the default in toggleSound.
        val sound = try {
            prefs.getSharedPreferences().getBoolean("SPU_KEY_KEYPAD_SOUND", true)
        } catch (_: Throwable) {
            true
        }
        _soundEnabled.postValue(sound)
    }

    fun saveCustomPrefix(prefix: String) {
        prefixUseCase.setKeypadPrefix(2)
        prefixUseCase.setUserPrefix(prefix)
        _prefixText.postValue(prefix)
    }

    override fun showDialog() {
        _dialogEvent.postValue(Unit)
    }

    override fun loadPrefixIndex() {
        // Posts the stored prefix index as a one-off event, or 0 if the read fails.
        _prefixIndex.postValue(
            try {
                prefs.getSharedPreferences().getInt(
                    "SPU_K_KEYPAD_PREFIX",
                    0
                )
            } catch (_: Throwable) {
                0
            }.intOrDefault()
        )
    }

    override fun toggleSound() {
        analytics.sendEvent("", "KEYPD", "KPDSE", "KPDSD")
        // Reads the state before the flip; for example, stored true posts true to soundToggle,
        // writes false, and refreshSettings then posts false to soundEnabled.
        val current = try {
            prefs.getSharedPreferences()
                .getBoolean("SPU_KEY_KEYPAD_SOUND", true)
        } catch (_: Throwable) {
            true
        }.booleanOrDefault()
        _soundToggle.postValue(current)
        prefs.set("SPU_KEY_KEYPAD_SOUND", !current)
        // Rereads all settings, so the one-hand name and the prefix text are posted again along
        // with the new sound state.
        refreshSettings()
    }

    override fun refreshOneHandIndex() {
        // Posts the stored one-hand index as an event, or 0 if the read fails.
        _oneHandIndex.postValue(
            try {
                prefs.getSharedPreferences().getInt(
                    "SPU_K_KEYPAD_ONEHAND",
                    0
                )
            } catch (_: Throwable) {
                0
            }.intOrDefault()
        )
    }

    /**
     * The provider getters expose the one-hand label as primary data, the sound flag as secondary
     * data and the prefix text as status.
     */
    override fun getPrimaryData(): LiveData<String> = oneHandName

    override fun getSecondaryData(): LiveData<Boolean> = soundEnabled

    override fun getStatus(): LiveData<String> = prefixText

    /**
     * The index must be valid for oneHandArray. It is written as an int, the form that
     * refreshSettings reads first.
     */
    fun saveOneHandIndex(index: Int) {
        prefs.set("SPU_K_KEYPAD_ONEHAND", index)
        _oneHandName.postValue(oneHandArray[index])
    }
}
