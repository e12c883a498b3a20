/*
 * Backs a number-management screen that shows share, spam, safe, block, device (OEM) block and
 * block-history lists next to the contacts that match a search keyword. Changing the keyword
 * reruns the contact search through switchMap. Each _filter*List then pairs the current contacts
 * with one raw list, writes contact names onto its entries and keeps those that match the keyword.
 * The post*Info and postBlockNumber calls fetch one page off the main thread and hand the result
 * to collectors. The post*Del calls send the selected entries to a delete use case and pass the
 * outcome, together with the selection, to a collector.
 */
package com.melvevex.whowho.layer.presenters.setting.register

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.BlockInfoDTO
import com.melvevex.whowho.data.dto.MyShareDeleteDTO
import com.melvevex.whowho.data.dto.PhoneBlockDeleteDTO
import com.melvevex.whowho.data.dto.SafeDeleteDTO
import com.melvevex.whowho.data.dto.SafeInfoDTO
import com.melvevex.whowho.data.dto.ShareInfoDTO
import com.melvevex.whowho.data.dto.SpamDeleteDTO
import com.melvevex.whowho.data.dto.SpamInfoDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.BlockData
import com.melvevex.whowho.data.vo.BlockHistoryData
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.data.vo.OemBlockNumberData
import com.melvevex.whowho.data.vo.SafeData
import com.melvevex.whowho.data.vo.ShareData
import com.melvevex.whowho.data.vo.SpamData
import com.melvevex.whowho.extension.combineAndCompute
import com.melvevex.whowho.extension.getAppVersionCode
import com.melvevex.whowho.extension.getAppVersionName
import com.melvevex.whowho.extension.getCarrierName
import com.melvevex.whowho.extension.getDensityDpi
import com.melvevex.whowho.extension.getDpiSize
import com.melvevex.whowho.extension.getMyPhoneNumber
import com.melvevex.whowho.extension.getScreenHeight
import com.melvevex.whowho.extension.getScreenWidth
import com.melvevex.whowho.extension.toRequestParam
import com.melvevex.whowho.layer.domains.OemBlockDataUseCase
import com.melvevex.whowho.manager.LineInfoManager
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.BlockDeleteUseCase
import one.adconnection.sdk.internal.BlockSearchUseCase
import one.adconnection.sdk.internal.ContactDataUseCase
import one.adconnection.sdk.internal.GetBlockHistoryUseCase
import one.adconnection.sdk.internal.OptionalValue
import one.adconnection.sdk.internal.RemoveContactLastUseCase
import one.adconnection.sdk.internal.SafeDeleteUseCase
import one.adconnection.sdk.internal.SafeSearchUseCase
import one.adconnection.sdk.internal.SearchTextWatcher
import one.adconnection.sdk.internal.ShareDeleteUseCase
import one.adconnection.sdk.internal.ShareSearchUseCase
import one.adconnection.sdk.internal.SingleLiveEvent
import one.adconnection.sdk.internal.SpamDeleteUseCase
import one.adconnection.sdk.internal.SpamSearchUseCase
import one.adconnection.sdk.internal.StringFilter
import one.adconnection.sdk.internal.orDefault

/**
 * Hilt builds this ViewModel and passes every use case through the constructor. contactDataUseCase
 * and lineInfoManager are internal rather than private, so other code in the same module can reach
 * them.
 */
@HiltViewModel
class NumberMangeViewModel @Inject constructor(
    internal val contactDataUseCase: ContactDataUseCase,
    private val shareSearchUseCase: ShareSearchUseCase,
    private val shareDeleteUseCase: ShareDeleteUseCase,
    private val spamSearchUseCase: SpamSearchUseCase,
    private val spamDeleteUseCase: SpamDeleteUseCase,
    private val safeSearchUseCase: SafeSearchUseCase,
    private val safeDeleteUseCase: SafeDeleteUseCase,
    private val blockSearchUseCase: BlockSearchUseCase,
    private val oemBlockDataUseCase: OemBlockDataUseCase,
    private val blockDeleteUseCase: BlockDeleteUseCase,
    private val getBlockHistoryUseCase: GetBlockHistoryUseCase,
    private val removeContactLastUseCase: RemoveContactLastUseCase,
    internal val lineInfoManager: LineInfoManager
) : BaseViewModel() {

    /**
     * Hilt injects this field after construction. Being lateinit, it throws
     * UninitializedPropertyAccessException if read before then; every delete call reads it inside
     * its coroutine.
     */
    @Inject
    lateinit var prefs: AppSharedPreferences

    /**
     * Starts as an empty keyword. The filter builders also fall back to an empty string whenever
     * its value is null.
     */
    private val _searchKeyword = MutableLiveData("")

    /**
     * Only the share holder gets an initial empty list, through an asynchronous postValue. The
     * other holders have no value until their first page is posted.
     */
    private val _shareList = MutableLiveData<List<ShareData>?>().apply { postValue(emptyList()) }
    private val _spamList = MutableLiveData<List<SpamData>?>()
    private val _safeList = MutableLiveData<List<SafeData>?>()
    private val _oemBlockList = MutableLiveData<List<OemBlockNumberData>?>()
    private val _blockList = MutableLiveData<List<BlockData>?>()
    /**
     * Typed non-null, unlike the other lists, so its builder receives it without a null assertion.
     */
    private val _blockHistoryList = MutableLiveData<List<BlockHistoryData>>()

    /**
     * Starts at 0 and is exposed mutable through pageIndex, so outside code can set it as well as
     * read it.
     */
    private val _pageIndex = MutableLiveData(0)
    val pageIndex: MutableLiveData<Int> get() = _pageIndex

    /**
     * The page collectors of this package post into these holders directly, so they are exposed
     * as mutable; the *Data views below give the current value to append the next page to.
     */
    val blockList: MutableLiveData<List<BlockData>?> = _blockList
    val oemBlockList: MutableLiveData<List<OemBlockNumberData>?> = _oemBlockList
    val safeList: MutableLiveData<List<SafeData>?> = _safeList
    val spamList: MutableLiveData<List<SpamData>?> = _spamList
    val shareList: MutableLiveData<List<ShareData>?> = _shareList
    val blockHistoryList: MutableLiveData<List<BlockHistoryData>> = _blockHistoryList

    /**
     * Read-only views over the same holders that the mutable properties above expose.
     */
    val blockListData: LiveData<List<BlockData>?> get() = _blockList
    val safeListData: LiveData<List<SafeData>?> get() = _safeList
    val shareListData: LiveData<List<ShareData>?> get() = _shareList
    fun getSpamListData(): LiveData<List<SpamData>?> = _spamList

    /**
     * Each new keyword makes switchMap drop the previous contact LiveData and observe a fresh
     * filterSearchContact result for that keyword.
     */
    private val _contactList = _searchKeyword.switchMap { search ->
        filterSearchContact(search)
    }

    /**
     * The !! requires the share holder to carry a non-null list whenever this combination
     * computes; a null there throws NullPointerException.
     */
    val _filterShareInfoList: LiveData<List<ShareData>> =
        _contactList.combineAndCompute(shareList) { contactList, shareInfoList ->
            getUnifiedShareList(shareInfoList!!, contactList)
        }

    /**
     * Same pairing for spam; a null spam list at compute time throws here.
     */
    val _filterSpamInfoList: LiveData<List<SpamData>> =
        _contactList.combineAndCompute(spamList) { contactList, spamInfoList ->
            getUnifiedSpamList(spamInfoList!!, contactList)
        }

    /**
     * Same pairing for safe entries, with the same non-null requirement.
     */
    val _filterSafeInfoList: LiveData<List<SafeData>> =
        _contactList.combineAndCompute(safeList) { contactList, safeInfoList ->
            getUnifiedSafeList(safeInfoList!!, contactList)
        }

    /**
     * Device block entries are filtered through getUnifiedOEMBlockList, which does not write
     * contact names.
     */
    val _filterOemBlockInfoList: LiveData<List<OemBlockNumberData>> =
        _contactList.combineAndCompute(oemBlockList) { contactList, oemBlockInfoList ->
            getUnifiedOEMBlockList(oemBlockInfoList!!, contactList)
        }

    /**
     * Same pairing for server block entries, with the same non-null requirement.
     */
    val _filterBlockInfoList: LiveData<List<BlockData>> =
        _contactList.combineAndCompute(blockList) { contactList, blockInfoList ->
            getUnifiedBlockList(blockInfoList!!, contactList)
        }

    /**
     * No null assertion is needed because the history holder's type is non-null.
     */
    val _filterBlockHistoryList: LiveData<List<BlockHistoryData>> =
        _contactList.combineAndCompute(blockHistoryList) { contactList, blockInfoList ->
            getUnifiedBlockHistoryList(blockInfoList, contactList)
        }

    /**
     * One event holder shared by the read-only event view and the internal eventSource used for
     * posting.
     */
    private val _event = SingleLiveEvent<Int>()
    val event: LiveData<Int> get() = _event

    /** Where the delete collectors post their event code (4001: the selected numbers are gone). */
    internal val eventSource: SingleLiveEvent<Int> get() = _event

    /** Paging starts again from the first page. */
    fun resetPageIndex() {
        // postValue lets this be called from any thread; the 0 reaches observers later, on the
        // main thread.
        _pageIndex.postValue(0)
    }

    /** After a delete the first page of each list is fetched again. */
    fun reloadSafeList() = postSafeInfo(1)

    fun reloadShareList() = postShareInfo(1)

    fun reloadSpamPage() = postSpamInfo(1)

    /**
     * The watcher receives the keyword holder itself, not a copy of its value.
     */
    val inputFilter = SearchTextWatcher(_searchKeyword)

    /**
     * Emits the contacts found for one keyword. Its output feeds every filter builder through
     * _contactList.
     */
    private fun filterSearchContact(search: String): LiveData<ArrayList<CallLogBaseData>> {
        // The block runs with viewModelScope's context on the IO dispatcher, so the search does
        // not occupy the main thread.
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            val contactStateFlow = contactDataUseCase.searchContact(search)

            // The collector receives this LiveDataScope, so it is what emits the contact list into
            // the returned LiveData.
            contactStateFlow.collect(SearchContactCollector(this))
        }
    }

    /**
     * Gives each history entry the name of a matching contact, then keeps the entries whose name
     * or number matches the current keyword.
     */
    private fun getUnifiedBlockHistoryList(
        blockHistoryList: List<BlockHistoryData>,
        contactDataList: ArrayList<CallLogBaseData>
    ): ArrayList<BlockHistoryData> {
        val unifiedList = blockHistoryList.map { blockHistory ->
            val phoneNumber = Utils.normalizePhoneNumber(blockHistory.phoneNumber.orDefault())
            // A contact matches if its main, home or business number equals the entry's number
            // after both pass through normalizePhoneNumber. Every element must be a ContactData,
            // or the cast throws ClassCastException.
            val findContactList = contactDataList.filter {
                val contact = it as ContactData
                Utils.normalizePhoneNumber(contact.phoneNumber) == phoneNumber
                        || contact.homePhone?.let { number -> Utils.normalizePhoneNumber(number) } == phoneNumber
                        || contact.businessPhone?.let { number -> Utils.normalizePhoneNumber(number) } == phoneNumber
            }
            // The first match in contact-list order wins; with no match the name becomes empty.
            // The entry object is changed in place, so the item in blockHistoryList carries the
            // name too.
            blockHistory.contactName =
                if (findContactList.isNotEmpty()) (findContactList.first() as ContactData).name.orDefault() else ""
            blockHistory
        }
        // The keyword is read at compute time rather than taken from the switchMap value, so the
        // filter uses whatever keyword is current.
        val searchKeyWord = _searchKeyword.value ?: ""
        return ArrayList(unifiedList.filter {
            StringFilter.isMatched(it.contactName, searchKeyWord)
                    || StringFilter.isMatched(it.contactName, searchKeyWord)
                    || StringFilter.isMatched(it.phoneNumber, searchKeyWord)
        })
    }

    /**
     * Same steps as the history builder for server block entries. The keyword may also match the
     * entry's own name field.
     */
    private fun getUnifiedBlockList(
        blockList: List<BlockData>,
        contactDataList: ArrayList<CallLogBaseData>
    ): ArrayList<BlockData> {
        // For example, if an entry's number normalizes to the same string as a contact's business
        // phone, that contact's name is written onto the entry, provided no earlier contact
        // matched.
        val unifiedList = blockList.map { block ->
            val phoneNumber = Utils.normalizePhoneNumber(block.phoneNumber.orDefault())
            val findContactList = contactDataList.filter {
                val contact = it as ContactData
                Utils.normalizePhoneNumber(contact.phoneNumber) == phoneNumber
                        || contact.homePhone?.let { number -> Utils.normalizePhoneNumber(number) } == phoneNumber
                        || contact.businessPhone?.let { number -> Utils.normalizePhoneNumber(number) } == phoneNumber
            }
            block.contactName =
                if (findContactList.isNotEmpty()) (findContactList.first() as ContactData).name.orDefault() else ""
            block
        }
        val searchKeyWord = _searchKeyword.value ?: ""
        return ArrayList(unifiedList.filter {
            StringFilter.isMatched(it.contactName, searchKeyWord)
                    || StringFilter.isMatched(it.name, searchKeyWord)
                    || StringFilter.isMatched(it.phoneNumber, searchKeyWord)
        })
    }

    /**
     * Unlike the other builders, this filters without writing a contact name and compares the
     * normalized stored number against each contact's normalized number.
     */
    private fun getUnifiedOEMBlockList(
        oemBlockList: List<OemBlockNumberData>,
        contactDataList: ArrayList<CallLogBaseData>
    ): ArrayList<OemBlockNumberData> {
        // Numbers saved in the contacts are always kept; the others must match the search keyword
        val unifiedList =
            oemBlockList.filter { block ->
                val findContactList = contactDataList.filter {
                    // Here contacts are used as CallLogBaseData without a cast. Only their main
                    // phoneNumber is compared, and the block number is normalized again for every
                    // contact.
                    Utils.normalizePhoneNumber(it.phoneNumber) == Utils.normalizePhoneNumber(block.phoneNumber.orDefault())
                }
                // An entry is kept whenever any contact matches, however many. Otherwise it needs
                // the keyword to match its number, contact name or server name, with null names
                // treated as empty.
                findContactList.isNotEmpty()
                        || StringFilter.isMatched(block.phoneNumber, _searchKeyword.value ?: "")
                        || StringFilter.isMatched(block.contactName ?: "", _searchKeyword.value ?: "")
                        || StringFilter.isMatched(block.serverName ?: "", _searchKeyword.value ?: "")
            }

        // Returns a new ArrayList. The entries themselves are the same objects as in the input
        // list.
        return ArrayList<OemBlockNumberData>(unifiedList)
    }

    /**
     * Same steps for safe entries: name the entry from the first matching contact, then filter on
     * contact name, own name or number.
     */
    private fun getUnifiedSafeList(
        safeList: List<SafeData>,
        contactDataList: ArrayList<CallLogBaseData>
    ): ArrayList<SafeData> {
        val unifiedList = safeList.map { safe ->
            val phoneNumber = Utils.normalizePhoneNumber(safe.phoneNumber.orDefault())
            val findContactList = contactDataList.filter {
                val contact = it as ContactData
                Utils.normalizePhoneNumber(contact.phoneNumber) == phoneNumber
                        || contact.homePhone?.let { number -> Utils.normalizePhoneNumber(number) } == phoneNumber
                        || contact.businessPhone?.let { number -> Utils.normalizePhoneNumber(number) } == phoneNumber
            }
            safe.contactName =
                if (findContactList.isNotEmpty()) (findContactList.first() as ContactData).name.orDefault() else ""
            safe
        }
        val searchKeyWord = _searchKeyword.value ?: ""
        return ArrayList(unifiedList.filter {
            StringFilter.isMatched(it.contactName, searchKeyWord)
                    || StringFilter.isMatched(it.name, searchKeyWord)
                    || StringFilter.isMatched(it.phoneNumber, searchKeyWord)
        })
    }

    /**
     * Same steps for shared entries. Here the keyword may also match the entry's msg text.
     */
    private fun getUnifiedShareList(
        shareList: List<ShareData>,
        contactDataList: ArrayList<CallLogBaseData>
    ): ArrayList<ShareData> {
        val unifiedList = shareList.map { share ->
            val phoneNumber = Utils.normalizePhoneNumber(share.phoneNumber.orDefault())
            val findContactList = contactDataList.filter {
                val contact = it as ContactData
                Utils.normalizePhoneNumber(contact.phoneNumber) == phoneNumber
                        || contact.homePhone?.let { number -> Utils.normalizePhoneNumber(number) } == phoneNumber
                        || contact.businessPhone?.let { number -> Utils.normalizePhoneNumber(number) } == phoneNumber
            }
            share.contactName =
                if (findContactList.isNotEmpty()) (findContactList.first() as ContactData).name.orDefault() else ""
            share
        }
        val searchKeyWord = _searchKeyword.value ?: ""
        return ArrayList(unifiedList.filter {
            StringFilter.isMatched(it.contactName, searchKeyWord)
                    || StringFilter.isMatched(it.name, searchKeyWord)
                    || StringFilter.isMatched(it.phoneNumber, searchKeyWord)
                    || StringFilter.isMatched(it.msg, searchKeyWord)
        })
    }

    /**
     * Same steps for spam entries. Here the keyword may also match spamCodeName.
     */
    private fun getUnifiedSpamList(
        spamList: List<SpamData>,
        contactDataList: ArrayList<CallLogBaseData>
    ): ArrayList<SpamData> {
        val unifiedList = spamList.map { spam ->
            val phoneNumber = Utils.normalizePhoneNumber(spam.phoneNumber.orDefault())
            val findContactList = contactDataList.filter {
                val contact = it as ContactData
                Utils.normalizePhoneNumber(contact.phoneNumber) == phoneNumber
                        || contact.homePhone?.let { number -> Utils.normalizePhoneNumber(number) } == phoneNumber
                        || contact.businessPhone?.let { number -> Utils.normalizePhoneNumber(number) } == phoneNumber
            }
            spam.contactName =
                if (findContactList.isNotEmpty()) (findContactList.first() as ContactData).name.orDefault() else ""
            spam
        }
        val searchKeyWord = _searchKeyword.value ?: ""
        return ArrayList(unifiedList.filter {
            StringFilter.isMatched(it.contactName, searchKeyWord)
                    || StringFilter.isMatched(it.name, searchKeyWord)
                    || StringFilter.isMatched(it.phoneNumber, searchKeyWord)
                    || StringFilter.isMatched(it.spamCodeName, searchKeyWord)
        })
    }

    /**
     * Deletes the selected spam reports. Nothing is launched for an empty selection, and
     * OptionalValue then holds null.
     */
    fun postSpamDel(spamInfoList: List<SpamData>) {
        // Wraps the launched job, or null when there is nothing to delete
        OptionalValue(
            if (spamInfoList.isNotEmpty()) {
                // A new CoroutineScope is not tied to viewModelScope, so clearing the ViewModel
                // does not cancel this work.
                CoroutineScope(Dispatchers.IO).launch {
                    // Ids are joined without spaces; for example, ids 7 and 9 become "7,9".
                    val mobileId = spamInfoList.map { it.id }.joinToString(",")
                    val userId =
                        (prefs.get<String>("SPU_K_USER_ID") ?: "").toRequestParam().toString()
                    // Unlike the other delete calls, this one takes the caller's number from the
                    // device through getMyPhoneNumber rather than from preferences.
                    val currentPhoneNumber =
                        getMyPhoneNumber(WhoWhoApp.instance2).toRequestParam().toString()
                    // The stored key is sent as-is, or as an empty string when the preference is
                    // missing.
                    val reptKey = prefs.get<String>("SPU_K_REPT_KEY") ?: ""
                    spamDeleteUseCase.deleteSpam(
                        SpamDeleteDTO(
                            mobileId,
                            userId,
                            currentPhoneNumber,
                            reptKey
                        )
                    ).collect(SpamDeleteCollector(this@NumberMangeViewModel, spamInfoList))
                }
            } else {
                null
            }
        )
    }

    /**
     * Fetches one spam page. The observer is given the same page number, so it knows which page it
     * handles.
     */
    fun postSpamInfo(pageNumber: Int = 1) {
        CoroutineScope(Dispatchers.IO).launch {
            spamSearchUseCase.search(SpamInfoDTO(pageNumber)).collect(SpamInfoObserver(this@NumberMangeViewModel, pageNumber))
        }
    }

    /**
     * Deletes the selected server block entries. An empty selection sends no request.
     */
    fun postBlockDel(blockInfoList: List<BlockData>) {
        if (blockInfoList.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                val userId = (prefs.get<String>("SPU_K_USER_ID") ?: "").toRequestParam().toString()
                val currentPhoneNumber =
                    (prefs.get<String>("SPU_K_PHONE_NUMBER_TEMP") ?: "").toRequestParam().toString()
                val blockPhoneNumber =
                    blockInfoList.map { it.phoneNumber }.joinToString(",").toRequestParam().toString()
                val androidVer = Build.VERSION.RELEASE
                // The version name is sent with an "L" prefix.
                val appVer = "L" + getAppVersionName(WhoWhoApp.instance2)
                val appVerCode = getAppVersionCode(WhoWhoApp.instance2)
                val phoneModel = Build.MODEL
                // If no country preference is stored, "82" is used.
                val countryCode = prefs.get<String>("SPU_K_COUNTRY") ?: "82"
                val carrierName = getCarrierName(context = WhoWhoApp.instance2)
                val nwStatus = Utils.getNetworkType()
                val screenWidth = getScreenWidth(WhoWhoApp.instance2)
                val screenHeight = getScreenHeight(WhoWhoApp.instance2)
                val uaValue = Utils.getUserAgent()
                val densityDpi = getDensityDpi(WhoWhoApp.instance2)
                val dpiSize = getDpiSize(WhoWhoApp.instance2)
                val advId = prefs.get<String>("SPU_ADID") ?: ""

                // PhoneBlockDeleteDTO arguments are positional, so their order must match its
                // constructor.
                blockDeleteUseCase.delete(
                    PhoneBlockDeleteDTO(
                        userId,
                        currentPhoneNumber,
                        blockPhoneNumber,
                        androidVer,
                        appVer,
                        appVerCode,
                        phoneModel,
                        countryCode,
                        carrierName,
                        "LG",
                        nwStatus,
                        screenWidth,
                        screenHeight,
                        uaValue,
                        densityDpi,
                        dpiSize,
                        advId
                    )
                ).collect(BlockDelCollector(this@NumberMangeViewModel, blockInfoList))
            }
        }
    }

    /**
     * Fetches the block history; what reaches blockHistoryList depends on BlockHistoryCollector.
     */
    fun postBlockHistory() {
        CoroutineScope(Dispatchers.IO).launch {
            getBlockHistoryUseCase
                .getBlockHistory()
                .collect(BlockHistoryCollector(this@NumberMangeViewModel))
        }
    }

    /**
     * Removes the selected history entries by id. Nothing runs for an empty selection. The event
     * is posted through postValue from the IO thread after remove returns.
     */
    fun postBlockHistoryDel(blockInfoList: List<BlockHistoryData>) {
        if (blockInfoList.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                removeContactLastUseCase.remove(
                    blockInfoList.map { it.id }
                )
                // Event code sent once the selected history entries are removed
                _event.postValue(4001)
            }
        }
    }

    /**
     * Loads one page of server block numbers together with the device's block data, and hands both
     * to BlockNumberHandler.
     */
    fun postBlockNumber(
        pageNumber: Int = 1
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val blockFlow = blockSearchUseCase.search(BlockInfoDTO(pageNumber))

            val oemBlockFlow = oemBlockDataUseCase.observeBlockData()

            val handler = BlockNumberHandler(this@NumberMangeViewModel, pageNumber)
            // combine waits until each flow has emitted once. After that it calls the handler with
            // the latest pair every time either flow emits.
            val combineFlow = combine(blockFlow, oemBlockFlow) { block, oemBlock ->
                // The OEM result carries the device's block rows (CallLogBaseData entries).
                @Suppress("UNCHECKED_CAST")
                handler(block, oemBlock as DataResult<ArrayList<CallLogBaseData>>)
            }

            // The combined values are discarded; collect() only keeps the flow running so that the
            // handler is invoked.
            combineFlow.collect()
        }
    }

    /**
     * Deletes the selected safe numbers with the same device and app details as postBlockDel. An
     * empty selection sends no request.
     */
    fun postSafeDel(safeInfoList: List<SafeData>) {
        if (safeInfoList.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                val userId = (prefs.get<String>("SPU_K_USER_ID") ?: "").toRequestParam().toString()
                val currentPhoneNumber =
                    (prefs.get<String>("SPU_K_PHONE_NUMBER_TEMP") ?: "").toRequestParam().toString()
                val safePhoneNumber =
                    safeInfoList.map { it.phoneNumber }.joinToString(",").toRequestParam().toString()
                val androidVer = Build.VERSION.RELEASE
                val appVer = "L" + getAppVersionName(WhoWhoApp.instance2)
                val appVerCode = getAppVersionCode(WhoWhoApp.instance2)
                val phoneModel = Build.MODEL
                val countryCd = prefs.get<String>("SPU_K_COUNTRY") ?: "82"
                val carrierName = getCarrierName(context = WhoWhoApp.instance2)
                val connectType = Utils.getNetworkType()
                val screenWidth = getScreenWidth(WhoWhoApp.instance2)
                val screenHeight = getScreenHeight(WhoWhoApp.instance2)
                val ua = Utils.getUserAgent()
                val densityDpi = getDensityDpi(WhoWhoApp.instance2)
                val dpiSize = getDpiSize(WhoWhoApp.instance2)
                val advId = prefs.get<String>("SPU_ADID") ?: ""

                // SafeDeleteDTO takes appVerCode after connectType, unlike the block DTO, so this
                // positional order must follow its own constructor.
                safeDeleteUseCase.safeDelete(
                    SafeDeleteDTO(
                        userId,
                        currentPhoneNumber,
                        safePhoneNumber,
                        androidVer,
                        appVer,
                        phoneModel,
                        countryCd,
                        carrierName,
                        "LG",
                        connectType,
                        appVerCode,
                        screenWidth,
                        screenHeight,
                        ua,
                        densityDpi,
                        dpiSize,
                        advId
                    )
                ).collect(SafeDelCollector(this@NumberMangeViewModel, safeInfoList))
            }
        }
    }

    /**
     * Fetches one safe page; the collector is given the same page number.
     */
    fun postSafeInfo(pageNumber: Int = 1) {
        CoroutineScope(Dispatchers.IO).launch {
            safeSearchUseCase.search(SafeInfoDTO(pageNumber)).collect(SafeInfoCollector(this@NumberMangeViewModel, pageNumber))
        }
    }

    /**
     * Deletes the selected shared entries. An empty selection sends no request.
     */
    fun postShareDel(shareInfoList: List<ShareData>) {
        if (shareInfoList.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                val userId =
                    (prefs.get<String>("SPU_K_USER_ID") ?: "").toRequestParam().toString()
                val currentPhoneNumber =
                    (prefs.get<String>("SPU_K_PHONE_NUMBER_TEMP") ?: "").toRequestParam().toString()
                // Reads the same preference as currentPhoneNumber and converts it the same way, so
                // both fields carry the same value.
                val msisdn =
                    (prefs.get<String>("SPU_K_PHONE_NUMBER_TEMP") ?: "").toRequestParam().toString()
                // Ids are joined with commas but are not passed through toRequestParam, unlike the
                // phone fields.
                val mobileId = shareInfoList.map { it.id }.joinToString(",")

                val androidVer = Build.VERSION.RELEASE
                val appVer = "L" + getAppVersionName(WhoWhoApp.instance2)
                val appVerCode = getAppVersionCode(WhoWhoApp.instance2)
                val phoneModel = Build.MODEL
                val countryCd = prefs.get<String>("SPU_K_COUNTRY") ?: "82"

                val carrierName = getCarrierName(context = WhoWhoApp.instance2)
                val connectType = Utils.getNetworkType()
                val screenWidth = getScreenWidth(WhoWhoApp.instance2)
                val screenHeight = getScreenHeight(WhoWhoApp.instance2)
                val ua = Utils.getUserAgent()
                val densityDpi = getDensityDpi(WhoWhoApp.instance2)
                val dpiSize = getDpiSize(WhoWhoApp.instance2)
                val advId = prefs.get<String>("SPU_ADID") ?: ""

                // MyShareDeleteDTO arguments are positional, so their order must match its
                // constructor.
                shareDeleteUseCase.delete(
                    MyShareDeleteDTO(
                        userId,
                        currentPhoneNumber,
                        msisdn,
                        mobileId,
                        androidVer,
                        appVer,
                        phoneModel,
                        countryCd,
                        carrierName,
                        "LG",
                        connectType,
                        appVerCode,
                        screenWidth,
                        screenHeight,
                        ua,
                        densityDpi,
                        dpiSize,
                        advId
                    )
                ).collect(ShareDelCollector(this@NumberMangeViewModel, shareInfoList))
            }
        }
    }

    /**
     * Fetches one share page; the collector is given the same page number.
     */
    fun postShareInfo(pageNumber: Int = 1) {
        CoroutineScope(Dispatchers.IO).launch {
            shareSearchUseCase.search(ShareInfoDTO(pageNumber)).collect(ShareInfoCollector(this@NumberMangeViewModel, pageNumber))
        }
    }
}
