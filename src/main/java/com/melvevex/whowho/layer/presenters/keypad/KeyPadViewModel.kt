/*
 * Drives a phone dial keypad screen around one piece of state, the typed number in inputText. An
 * observer registered in init reacts to every change of that text. It turns the digits into
 * contact search terms, runs the search off the main thread, publishes the full matches plus a
 * three-row summary, and checks the text against hidden remote-config codes. The call, SMS and
 * video actions read the same text, and when it is blank they load the last dialed number back
 * into it instead. Speed-dial entries come from a quick-dial flow padded to nine slots, and
 * results reach the UI through read-only LiveData views declared near the end of the class.
 */
package com.melvevex.whowho.layer.presenters.keypad

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.common.AppLiveData
import com.melvevex.whowho.common.NativeCall
import com.melvevex.whowho.common.KoreanSearchUtils
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.data.vo.SearchContact
import com.melvevex.whowho.database.entities.WhowhoQuickDial
import com.melvevex.whowho.layer.domains.PrefixUseCase
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.ContactDataUseCase
import one.adconnection.sdk.internal.GetQuickDialListUseCase
import one.adconnection.sdk.internal.InsertQuickDialUseCase
import one.adconnection.sdk.internal.OneHandLabels
import one.adconnection.sdk.internal.RemoteConfigManager
import one.adconnection.sdk.internal.SelectorInfo
import one.adconnection.sdk.internal.SingleLiveEvent
import one.adconnection.sdk.internal.orFalse
import one.adconnection.sdk.internal.orZero
import one.adconnection.sdk.internal.requireValue
import one.adconnection.sdk.internal.substringOr
import com.melvevex.whowho.extension.toSafeString
import one.adconnection.sdk.internal.valueOrDefault

@HiltViewModel
class KeyPadViewModel @Inject constructor(
    private val contactDataUseCase: ContactDataUseCase,
    private val getQuickDialListUseCase: GetQuickDialListUseCase,
    private val insertQuickDialUseCase: InsertQuickDialUseCase,
    private val analyticsUtil: AnalyticsUtil,
    private val userPrefixUseCase: PrefixUseCase,
) : BaseViewModel() {

    /**
     * Dagger fills this field after the constructor and init have run, so nothing during
     * construction may read it. The observer's first delivery in init is the empty string, which
     * returns before any prefs access.
     */
    @Inject
    lateinit var prefs: AppSharedPreferences

    val inputText: MutableLiveData<String> = MutableLiveData("")
    private val keySoundEvent: SingleLiveEvent<Int> = SingleLiveEvent<Int>()
    /**
     * These three events carry the number to dial. callVoice posts its value, while sendSms and
     * callVideo set theirs directly, so those two must be called on the main thread.
     */
    internal val callSmsEvent: SingleLiveEvent<String?> = SingleLiveEvent<String?>()
    internal val callEvent: SingleLiveEvent<String?> = SingleLiveEvent<String?>()
    internal val videoCallEvent: SingleLiveEvent<String?> = SingleLiveEvent<String?>()
    /**
     * Receives 3001 from any of the three dial actions when the input is blank and no last calling
     * number is stored.
     */
    private val emptyNumberEvent: SingleLiveEvent<Int> = SingleLiveEvent<Int>()
    val oneHandMode: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Collection of the quick dial flow starts in init, once this field is set, and runs until
     * viewModelScope is cancelled.
     */
    private val speedDialData = MutableLiveData<List<WhowhoQuickDial>>()
    internal val emptySpeedDialEvent: SingleLiveEvent<Int?> = SingleLiveEvent<Int?>()
    private val searchResults = MutableLiveData<List<ContactData>>()
    /**
     * True only when something is typed, the search found contacts, and the first contact's number
     * with hyphens removed does not contain the typed digits. For example, input "010-12" with
     * first match "010-1234-5678" gives false, because "01012345678" contains "01012".
     */
    val matchContactListEvent: LiveData<Boolean> = with(AppLiveData) { inputText.combineLatest(searchResults) }.map { (input, list) ->
        val result: Boolean = if (input!!.isNotEmpty()) {
            !list!!.isEmpty()
                    && !list.first().phoneNumber.replace("-", "").contains(input.replace("-", ""), false)
        } else false
        result
    }

    /**
     * Holds only the latest search. Each new search cancels the previous one, and onCleared
     * cancels it because it runs outside viewModelScope.
     */
    private var searchJob: Job? = null
    private val speedDialPressEvent = MutableLiveData<Int?>()
    internal val remoteCodeEvent: SingleLiveEvent<Int?> = SingleLiveEvent<Int?>()
    internal val contactSelectedEvent: SingleLiveEvent<ContactData?> = SingleLiveEvent<ContactData?>()
    /**
     * Filled with postValue, so the two options appear only once the main thread handles the post,
     * not at construction.
     */
    private val selectorTypes = MutableLiveData<List<SelectorInfo>>().apply {
        postValue(
            listOf(
                SelectorInfo(R.drawable.ic_device_sms, SelectorType.SMS),
                SelectorInfo(R.drawable.icon_video, SelectorType.VIDEO_CALL)
            )
        )
    }
    private val optionButtonType = MutableLiveData(false)
    /**
     * Starts as three empty rows, and searchContact always replaces it with exactly three rows.
     */
    private val contactSearchList = MutableLiveData(
        listOf(
            SearchContact.getEMPTY(),
            SearchContact.getEMPTY(),
            SearchContact.getEMPTY()
        )
    )

    // 숨김 코드가 입력되면 이벤트를 보내거나 로그 설정을 전환한다
    private fun handleRemoteCode(inputNumber: String) {
        // Each configured key gets "0" appended before comparison, and the branches below are
        // tried in order with the first match winning. Only the native menu key is checked without
        // the remote switch. A match on the main key or the native key posts a code and clears the
        // input, a match on the test key only clears it, and a match on the debug key flips the
        // stored log flag while keeping the input.
        val isRemoteHiddenKeyOn = RemoteConfigManager.getBoolean2("remoteHiddenKeyOn")
        val remoteHiddenKey = RemoteConfigManager.getString2("remoteHiddenKey") + "0"
        val remoteHiddenTestKey = RemoteConfigManager.getString2("remoteHiddenTestKey") + "0"
        val remoteHiddenDebugKey = RemoteConfigManager.getString2("remoteHiddenDebugKey") + "0"

        val input = inputNumber.replace(HYPHEN, "")
        val clearInput = when {
            isRemoteHiddenKeyOn && remoteHiddenKey.isNotEmpty() && remoteHiddenKey == input -> {
                remoteCodeEvent.postValue(10001)
                true
            }

            isRemoteHiddenKeyOn && "#1112580999*0".isNotEmpty() && "#1112580999*0" == input -> {
                true
            }

            NativeCall.getInstance().hiddenLgeMenuKey() == input -> {
                remoteCodeEvent.postValue(10000)
                true
            }

            isRemoteHiddenKeyOn && remoteHiddenTestKey.isNotEmpty() && remoteHiddenTestKey == input -> {
                true
            }

            isRemoteHiddenKeyOn && remoteHiddenDebugKey.isNotEmpty() && remoteHiddenDebugKey == input -> {
                val isLogEnable = prefs.get<Boolean>("SPU_K_IS_LOG_ENABLE") ?: false
                prefs.set("SPU_K_IS_LOG_ENABLE", !isLogEnable)
                false
            }

            else -> false
        }
        if (clearInput) clearInput()
    }

    /**
     * Prefix type 1 forces "010", type 2 uses the user's stored prefix, and any other type leaves
     * the input alone. When the input does not already start with the prefix, the whole input is
     * replaced by the prefix, so "1234" with type 1 becomes "010".
     */
    fun ensurePrefix() {
        var currentInputNumber = inputText.requireValue("")
        val remotePrefix = when (userPrefixUseCase.getPrefixType()) {
            1 -> "010"
            2 -> userPrefixUseCase.getUserPrefix()

            else -> return
        }

        if (!currentInputNumber!!.startsWith(remotePrefix)) {
            inputText.value = remotePrefix
        }
    }

    private fun sendSms() {
        val input = inputText.valueOrDefault()
        // The literal text "null" is rejected along with blank input. A valid number is stored as
        // the last calling number before the event fires. An invalid one loads the stored number,
        // formatted, into the input, so a second press dials it.
        val valid = !input.isNullOrBlank() && input != "null"

        if (valid) {
            prefs.set("SPU_K_LAST_CALLING_NUMBER", input)
            analyticsUtil.logEvent("키패드", "문자")
            analyticsUtil.logClick("", "KEYPD", "MSG")

            callSmsEvent.value = input
        }

        if (!valid) {
            val lastNumber: String =
                prefs.get<String>("SPU_K_LAST_CALLING_NUMBER") ?: ""

            if (lastNumber.isEmpty()) {
                emptyNumberEvent.postValue(3001)
                return
            }
            inputText.value = Utils.formatPhoneNumber(lastNumber)
        }
    }

    /**
     * Follows the same valid and refill rules as sendSms, but posts the call event. Refilling the
     * input also starts a contact search through the input observer.
     */
    fun callVoice() {
        val input = inputText.valueOrDefault()
        val valid = !input.isNullOrBlank() && input != "null"

        if (valid) {
            prefs.set("SPU_K_LAST_CALLING_NUMBER", input)
            analyticsUtil.logEvent("키패드", "음성통화")
            analyticsUtil.logClick("", "KEYPD", "CALL")
            callEvent.postValue(input)
        }

        if (!valid) {
            val lastNumber: String =
                prefs.get<String>("SPU_K_LAST_CALLING_NUMBER") ?: ""

            if (lastNumber.isEmpty()) {
                emptyNumberEvent.postValue(3001)
                return
            }
            inputText.value = Utils.formatPhoneNumber(lastNumber)
        }
    }

    /**
     * Uses the same rules as sendSms and sets videoCallEvent directly, so it must run on the main
     * thread.
     */
    fun callVideo() {
        val input = inputText.valueOrDefault()
        val valid = !input.isNullOrBlank() && input != "null"

        if (valid) {
            prefs.set("SPU_K_LAST_CALLING_NUMBER", input)
            analyticsUtil.logEvent("키패드", "영상통화")
            analyticsUtil.logClick("", "KEYPD", "VCALL")
            videoCallEvent.value = input
        }

        if (!valid) {
            val lastNumber: String =
                prefs.get<String>("SPU_K_LAST_CALLING_NUMBER") ?: ""

            if (lastNumber.isEmpty()) {
                emptyNumberEvent.postValue(3001)
                return
            }
            inputText.value = Utils.formatPhoneNumber(lastNumber)
        }
    }

    fun deleteLastDigit() {
        // The shortened text goes back through the input observer, which searches again unless the
        // result is empty.
        inputText.value = inputText.valueOrDefault().substringOr()
    }

    /**
     * Always returns true. An empty input makes the observer skip searching, so the previous
     * search lists stay as they were, while matchContactListEvent turns false.
     */
    fun clearInput(): Boolean {
        inputText.value = ""
        return true
    }

    fun getSpeedDialList() {
        viewModelScope.launch {
            // Every emission is rebuilt into exactly nine entries, in slot order. A slot with no
            // stored dial whose _ID matches gets a blank placeholder. For example, stored IDs 2
            // and 5 give real entries at indices 1 and 4 and placeholders elsewhere. Calling this
            // again would start a second collector.
            getQuickDialListUseCase.flow().collect {
                val range = (1..9)

                val speedDial = range.map { idx ->
                    it.find { dial -> dial._ID == idx } ?: WhowhoQuickDial(idx, "", "", 0)
                }
                speedDialData.postValue(speedDial)
            }
        }
    }

    /**
     * The callback runs on viewModelScope only after insert returns normally. If insert throws,
     * the callback is skipped.
     */
    fun insertSpeedDial(item: WhowhoQuickDial, successEvent: () -> Unit = {}) {
        viewModelScope.launch {
            insertQuickDialUseCase.insert(item)
            successEvent.invoke()
        }
    }

    /**
     * Stores the position, resets the option-button state to false, and posts the position, which
     * reaches the UI as oneHandEvent.
     */
    fun setOptionButtonType(position: Int) {
        prefs.set("SPU_KEYPAD_OPTION_BUTTON_TYPE", position)
        optionButtonType.value = false
        speedDialPressEvent.postValue(position)
    }

    fun pressDigit(pos: Int) {
        // pos indexes digitKeys in keypad order, so 9 is "*", 10 is "0" and 11 is "#". Key sound
        // defaults to on when no setting is stored.
        val key: String = digitKeys[pos]

        if (!key.isBlank()) {
            inputText.value = inputText.value + key

            val soundOn =
                prefs.get("SPU_KEY_KEYPAD_SOUND", true).orFalse()

            if (soundOn) keySoundEvent.postValue(pos)
        }
    }

    fun searchContact(searchList: List<String>) {
        searchJob?.cancel()
        searchJob = CoroutineScope(Dispatchers.IO).launch {
            val searchResultList = ArrayList<ContactData>()
            val unusedList = ArrayList<ContactData>()
            val keywordMap = HashMap<Long, String>()
            // Terms are searched one after another. Each contact is tagged, by hash code, with the
            // first term that found it. Because the observer queues consonant combinations before
            // the raw digits, a contact found by both is highlighted with the combination.
            searchList.forEachIndexed { _, search ->
                contactDataUseCase.getContactData(search, true).collect { result ->
                    result.isSuccess {
                        for (element in it) {
                            if (!keywordMap.containsKey(element.hashCode().toLong())) {
                                keywordMap[element.hashCode().toLong()] = search
                            }
                        }
                        searchResultList.addAll(it as Collection<ContactData>)
                    }
                }
            }

            // The input is read when the search finishes and is passed to each row as the text to
            // compare against.
            val replace: String = inputText.requireValue("").replace("-", "")
            // Duplicates that share both id and phone number collapse to one. The full list feeds
            // inputNumberEvent and matchContactListEvent, and only the first three become rows.
            val unique = searchResultList.distinctBy { Pair(it.id, it.phoneNumber) }
            searchResults.postValue(unique)

            var resultList: List<SearchContact> = unique.take(3).map { data ->
                val highlightedName = KoreanSearchUtils.highlightMatchedText(
                    data.name.orEmpty(),
                    keywordMap.getValue(data.hashCode().toLong())
                )
                val result = replace.replace("-", "")
                val phone = data.phoneNumber.replace("-", "")

                // Shown like the model's default: a row is visible when its contact has an id.
                SearchContact(highlightedName, phone, result, data, data.id.isNotEmpty())
            }

            // Pads the rows to three, so one match gets two empty rows appended.
            if (resultList.size < 3) {
                resultList = resultList + (0 until (3 - resultList.size).coerceAtLeast(0)).map {
                    SearchContact.getEMPTY()
                }
            }

            contactSearchList.postValue(resultList)
        }
    }

    /**
     * Contacts without an id are ignored. The logged label is the contact's row in the current
     * three-row list, so the second row logs "SEL1". A contact not in the rows is still posted,
     * just without the log.
     */
    fun selectContact(contactData: ContactData) {
        if (contactData.id.isEmpty()) {
            return
        }

        val list = contactSearchList.requireValue(emptyList())
        val index = list.indexOfFirst { it.contactData.id == contactData.id }

        if (index >= 0) {
            val send = index
            analyticsUtil.logClick("", "KEYPD", "SEARC", "SEL$send")
        }

        contactSelectedEvent.postValue(contactData)
    }

    /**
     * Only VIDEO_CALL and SMS act, which are the two types selectorTypes offers.
     */
    fun onSelectorClicked(type: SelectorInfo) {
        when (type.type) {
            SelectorType.VIDEO_CALL -> callVideo()
            SelectorType.SMS -> sendSms()
            else -> {}
        }
    }

    fun setOneHandMode(position: Int) {
        // The old mode is read before it is overwritten, so the label event is logged only on a
        // change. Position 1 logs the left code, and any higher position logs the right code, so 2
        // gives "RGTMD".
        val savedMode = prefs.get("SPU_K_KEYPAD_ONEHAND", 0).orZero()
        prefs.set("SPU_K_KEYPAD_ONEHAND", position)
        oneHandMode.value = position
        if (savedMode != position) {
            analyticsUtil.logEvent("키패드", OneHandLabels.getLabels()[position])
        }

        if (position > 0) {
            val send = if (position == 1) "LFTMD" else "RGTMD"
            analyticsUtil.logClick("", "KEYPD", "ONEHD", send)
        }
    }

    /**
     * pos is a 1-based slot, so pos 3 reads list[2]. Before the first quick-dial emission the list
     * is empty and nothing happens. An empty slot posts pos, while a filled slot copies its number
     * into the input and dials it through callVoice, which also triggers a search. Always returns
     * true.
     */
    fun onSpeedDialClick(pos: Int): Boolean {
        val list = speedDialLiveData.requireValue(emptyList())
        if (list.size >= pos) {
            val data: WhowhoQuickDial = list[pos - 1]

            val num = data.number
            if (num.isNullOrEmpty()) {
                analyticsUtil.logClick("", "KEYPD", "LOSPD")
                emptySpeedDialEvent.postValue(pos)
            } else {
                analyticsUtil.logClick("", "KEYPD", "RGSPD")

                inputText.value = data.number.toString()
                callVoice()
            }
        }
        return true
    }

    fun setVisibleState(optionButtonState: Boolean) {
        optionButtonType.value = optionButtonState
    }

    override fun onCleared() {
        // The observer was added with observeForever, so it must be removed here, or it would stay
        // attached to inputText.
        super.onCleared(); inputText.removeObserver(inputNumberObserver)
        searchJob?.cancel()
    }

    /**
     * These are read-only views over the private holders, and some names differ from their
     * holders. oneHandEvent carries the position from setOptionButtonType, and searchListEvent
     * carries the option-button state.
     */
    val speedDialLiveData: LiveData<List<WhowhoQuickDial>> = speedDialData

    val inputNumberEvent: LiveData<List<ContactData>> = searchResults

    val searchContactEvent: LiveData<List<SelectorInfo>> = selectorTypes

    val searchListEvent: LiveData<Boolean> = optionButtonType

    val contactSearchListLiveData: LiveData<List<SearchContact>> = contactSearchList

    val oneHandEvent: LiveData<Int?> = speedDialPressEvent

    val remoteCodeEventLiveData: LiveData<Int?> = remoteCodeEvent

    val callEventLiveData: LiveData<String?> = callEvent

    val callSmsEventLiveData: LiveData<String?> = callSmsEvent

    val videoCallEventLiveData: LiveData<String?> = videoCallEvent

    val keySoundEventLiveData: LiveData<Int> = keySoundEvent

    val emptyNumberEventLiveData: LiveData<Int> = emptyNumberEvent

    val emptySpeedDialEventLiveData: LiveData<Int?> = emptySpeedDialEvent

    val contactSelectedEventLiveData: LiveData<ContactData?> = contactSelectedEvent

    /**
     * Works on the input with hyphens removed. Empty input does nothing, including on the first
     * delivery from init.
     */
    private val inputNumberObserver = Observer<String> {
        val userInputString: String = it.replace("-", "")

        if (userInputString.isNotEmpty()) {
            // Dispatchers.Main posts this block to the main queue, so handleRemoteCode below runs
            // before the search terms are built.
            CoroutineScope(Dispatchers.Main).launch {
                val keyList = ArrayDeque<String>()

                // Inputs of up to 11 characters are searched by every consonant spelling of their
                // digits, and longer ones by the raw digits only.
                if (userInputString.length <= 11) {
                    // 각 숫자 키에 대응하는 초성으로 만들 수 있는 모든 조합을 검색어로 추가
                    val keyChars = userInputString.filter { Utils.isNumber(it.toString()) }
                        .map { koreanKeys[digitKeys.indexOf(it.toString()).orZero()].toList() }
                    val combinations = ArrayDeque<String>()
                    combinations.add("")
                    // Builds the cartesian product breadth-first. Each pass replaces every partial
                    // string with one extension per consonant, so "12" yields "ㄱㄴ" and "ㅋㄴ", then
                    // "12" is added last. Eleven digits all on two-consonant keys produce 2048
                    // terms.
                    for (chars in keyChars) {
                        repeat(combinations.size) {
                            val prefix = combinations.removeFirst()
                            for (c in chars) {
                                combinations.add(prefix + c)
                            }
                        }
                    }
                    keyList.addAll(combinations)
                    keyList.add(userInputString)
                } else {
                    keyList.add(userInputString)
                }
                analyticsUtil.logClick("", "KEYPD", "SEARC")
                searchContact(keyList)
            }
            handleRemoteCode(userInputString)
        }
    }

    /**
     * This block must stay below inputNumberObserver. Initializers run in source order, so the
     * observer would still be null here otherwise.
     */
    init {
        inputText.observeForever(inputNumberObserver)
        getSpeedDialList()
    }

    companion object {
        /**
         * Indices line up with digitKeys, so each entry belongs to the key at the same position.
         */
        val keyLetters: Array<String> = arrayOf<String>(
            ".QZ", "ABC", "DEF", "GHI", "JKL", "MNO", "PRS", "TUV", "WXY", ",", "+", ";"
        )

        /**
         * Aligned with digitKeys. "*" and "#" map to a blank.
         */
        val koreanKeys: Array<String> = arrayOf<String>(
            "ㄱㅋ", "ㄴ", "ㄷㅌ", "ㄹ", "ㅁ", "ㅂㅍ", "ㅅ", "ㅇ", "ㅈㅊ", " ", "ㅎ", " "
        )

        val digitKeys: Array<String> = arrayOf<String>(
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"
        )

        private val HYPHEN: String = "-"
    }
}
