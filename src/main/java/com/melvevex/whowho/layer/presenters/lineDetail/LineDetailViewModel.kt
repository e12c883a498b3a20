package com.melvevex.whowho.layer.presenters.lineDetail

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.provider.CallLog
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.di.entrypoint.CallLogInterface
import com.melvevex.whowho.di.entrypoint.UseCaseInterface
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.SingleLiveEvent

/**
 * State of the number detail screen: the number, the matching contact, the server's line info
 * (spam level, name) and the calls with that number. The buttons of the screen post one-shot
 * events the fragment turns into dialogs and screens.
 */
class LineDetailViewModel(application: Application) : AndroidViewModel(application) {

    private val callLogInterface: CallLogInterface
        get() = EntryPointAccessors.fromApplication(getApplication(), CallLogInterface::class.java)

    val phoneNumberLiveData = MutableLiveData("")

    val contactDataLiveData = MutableLiveData<ContactData?>()

    val lineInfoStateLiveData = MutableLiveData<LineInfo?>()

    val lineInfoState: LiveData<LineInfo?>
        get() = lineInfoStateLiveData

    /** The name shown for the number: contact name, else the server's name or spam type. */
    val lineInfoLiveData: LiveData<String> = MediatorLiveData<String>().apply {
        val update = {
            value = contactDataLiveData.value?.name?.takeIf { it.isNotEmpty() }
                ?: lineInfoStateLiveData.value?.name?.takeIf { it.isNotEmpty() }
                ?: lineInfoStateLiveData.value?.spamType.orEmpty()
        }
        addSource(contactDataLiveData) { update() }
        addSource(lineInfoStateLiveData) { update() }
    }

    /** True when the title would only repeat the number. */
    val titleEqualLiveData: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(lineInfoLiveData) { value = it.isEmpty() || Utils.normalizePhoneNumber(it) == Utils.normalizePhoneNumber(phoneNumberLiveData.value) }
    }

    /**
     * True when the number is in the app's own block list, which the block button's dialog reads
     * too; read again with each line info load (a block or unblock reloads it).
     */
    val spamNumberLiveData: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(lineInfoStateLiveData) {
            viewModelScope.launch {
                value = EntryPointAccessors.fromApplication(getApplication(), UseCaseInterface::class.java)
                    .getUserPhoneBlockCountUseCase().getCount(phoneNumberLiveData.value, "N") > 0
            }
        }
    }

    /** The calls with the number, newest first (date and call type). */
    val listItems = MutableLiveData<List<Pair<Long, Int>>>(emptyList())

    val contactEditEvent = SingleLiveEvent<String>()

    val spamCancelEvent = SingleLiveEvent<Boolean>()

    val shareEvent = SingleLiveEvent<String>()

    val safeNumberEvent = SingleLiveEvent<Boolean>()

    /** First: the number is already blocked (the dialog offers unblocking); second: it is the user's spam. */
    val blockEvent = SingleLiveEvent<Pair<Boolean, Boolean>>()

    val spamReportEvent = SingleLiveEvent<String>()

    /** Looks the number up (cache first, then the server) and finds the saved contact. */
    fun loadLineInfo(phoneNumber: String?) {
        val number = Utils.normalizePhoneNumber(phoneNumber)
        phoneNumberLiveData.value = number
        viewModelScope.launch {
            runCatching {
                callLogInterface.lineManager.invoke(number).collect { lineInfoStateLiveData.value = it }
            }
        }
        viewModelScope.launch {
            contactDataLiveData.value = withContext(Dispatchers.IO) { findContact(number) }
        }
    }

    private fun findContact(number: String): ContactData? {
        val context = getApplication<Application>()
        if (number.isEmpty() ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
        ) {
            return null
        }
        val uri = android.net.Uri.withAppendedPath(android.provider.ContactsContract.PhoneLookup.CONTENT_FILTER_URI, android.net.Uri.encode(number))
        return context.contentResolver.query(
            uri,
            arrayOf(android.provider.ContactsContract.PhoneLookup._ID, android.provider.ContactsContract.PhoneLookup.DISPLAY_NAME),
            null,
            null,
            null,
        )?.use { cursor ->
            if (cursor.moveToFirst()) ContactData(id = cursor.getString(0), name = cursor.getString(1), _phoneNumber = number) else null
        }
    }

    /** Reads the calls with the number from the call log. */
    fun loadCallLog(phoneNumber: String?) {
        val number = Utils.normalizePhoneNumber(phoneNumber)
        val context = getApplication<Application>()
        if (number.isEmpty() ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED
        ) {
            listItems.value = emptyList()
            return
        }
        viewModelScope.launch {
            listItems.value = withContext(Dispatchers.IO) {
                val calls = ArrayList<Pair<Long, Int>>()
                context.contentResolver.query(
                    CallLog.Calls.CONTENT_URI,
                    arrayOf(CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.TYPE),
                    null,
                    null,
                    "${CallLog.Calls.DATE} DESC",
                )?.use { cursor ->
                    while (cursor.moveToNext()) {
                        if (Utils.normalizePhoneNumber(cursor.getString(0)) == number) {
                            calls += cursor.getLong(1) to cursor.getInt(2)
                        }
                    }
                }
                calls
            }
        }
    }

    /**
     * The call-log list's paging callback: the log is read whole for the first page, so a later
     * page has nothing more to add.
     */
    fun loadPage(phoneNumber: String?, page: Int) {
        if (page <= 1) loadCallLog(phoneNumber)
    }

    fun postSearchNumber(phoneNumber: String?) {
        contactEditEvent.value = phoneNumber.orEmpty()
    }

    fun shareClickEvent(phoneNumber: String?) {
        shareEvent.value = phoneNumber.orEmpty()
    }

    /** The spam switch: a marked number asks to cancel, an unmarked one opens the spam report. */
    fun onSpamCheckToggle(isMySpam: Boolean) {
        if (isMySpam) spamCancelEvent.value = true else spamReportEvent.value = phoneNumberLiveData.value.orEmpty()
    }

    /** The block button: the app's own block list (where blockNumber stores) says which dialog opens. */
    fun blockNumberClickEvent(phoneNumber: String?) {
        val lineInfo = lineInfoStateLiveData.value
        viewModelScope.launch {
            val blocked = EntryPointAccessors.fromApplication(getApplication(), UseCaseInterface::class.java)
                .getUserPhoneBlockCountUseCase().getCount(phoneNumber, "N") > 0
            blockEvent.value = Pair(blocked, lineInfo?.isMySpam() == true)
        }
    }

    /** The safe-number switch: shows the register or release dialog. */
    fun setBlockStatus(isMySafe: Boolean) {
        safeNumberEvent.value = isMySafe
    }
}
