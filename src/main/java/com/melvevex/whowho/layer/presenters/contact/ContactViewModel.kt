package com.melvevex.whowho.layer.presenters.contact

import android.Manifest
import android.app.Application
import android.content.ContentValues
import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayout
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.data.vo.ContactGroup
import com.melvevex.whowho.di.entrypoint.DeleteUserPhoneBlockInterface
import com.melvevex.whowho.di.entrypoint.InsertUserPhoneBlockInterface
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.SearchTextWatcher
import one.adconnection.sdk.internal.SingleLiveEvent

/**
 * State of the contacts tab: the phone's contacts (read from the contacts provider), their groups
 * as tabs, and the list filtered by the search field and the selected group.
 */
class ContactViewModel(application: Application) : AndroidViewModel(application) {

    private val contacts = MutableLiveData<List<ContactData>>(emptyList())

    private val searchText = MutableLiveData("")

    private val selectedGroup = MutableLiveData<Int?>(null)

    /** Numeric message codes (8000 blocked, 8010 unblocked) or a text to show. */
    val messageLiveData = SingleLiveEvent<Any>()

    val contactGroupsLiveData = MutableLiveData<List<ContactGroup>>(emptyList())

    val filteredContactsLiveData: LiveData<List<ContactData>> = MediatorLiveData<List<ContactData>>().apply {
        val update = { value = filter(contacts.value.orEmpty(), searchText.value.orEmpty(), selectedGroup.value) }
        addSource(contacts) { update() }
        addSource(searchText) { update() }
        addSource(selectedGroup) { update() }
    }

    /** The add-contact button. */
    val contactEvents = SingleLiveEvent<Any>()

    /** A new tab or search puts the list back to its top. */
    val scrollToTopLiveData = SingleLiveEvent<Any>()

    /** The search field writes its text here. */
    val searchTrigger = SearchTextWatcher(searchText)

    /** The search word: the bindings write it into the search field whose watcher sets it. */
    val searchResultLiveData: LiveData<String>
        get() = searchText

    val contactDataLiveData: LiveData<List<ContactData>>
        get() = filteredContactsLiveData

    val contactList: LiveData<List<ContactData>>
        get() = filteredContactsLiveData

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val group = contactGroupsLiveData.value?.getOrNull(tab.position)
            selectedGroup.value = group?.id?.takeIf { tab.position > 0 }
            scrollToTopLiveData.value = tab.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit

        override fun onTabReselected(tab: TabLayout.Tab) {
            scrollToTopLiveData.value = tab.position
        }
    }

    fun onEditButtonClick() {
        contactEvents.value = true
    }

    fun onBackButtonClick() {
        scrollToTopLiveData.value = 0
    }

    private fun filter(all: List<ContactData>, keyword: String, groupId: Int?): List<ContactData> {
        val inGroup = if (groupId == null) all else all.filter { it.groupMap?.containsKey(groupId) == true }
        if (keyword.isBlank()) return inGroup
        val digits = Utils.normalizePhoneNumber(keyword)
        return inGroup.filter {
            it.name.orEmpty().contains(keyword, ignoreCase = true) ||
                (digits.isNotEmpty() && Utils.normalizePhoneNumber(it.phoneNumber).contains(digits))
        }
    }

    // Every screen that lists the contacts (the contacts tab, the contact pickers) reads them from
    // the start; the contacts tab loads them again when its view is made.
    init {
        loadContacts()
    }

    /** Reads every contact with a phone number and the contact groups. */
    fun loadContacts() {
        val context = getApplication<Application>()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            contacts.value = emptyList()
            return
        }
        viewModelScope.launch {
            val (list, groups) = withContext(Dispatchers.IO) { readContacts() to readGroups() }
            contacts.value = list
            val all = ContactGroup(id = 0, title = "", count = list.size)
            contactGroupsLiveData.value = listOf(all) + groups.map { group ->
                group.copy(count = list.count { it.groupMap?.containsKey(group.id) == true })
            }
        }
    }

    private fun readContacts(): List<ContactData> {
        val resolver = getApplication<Application>().contentResolver
        val memberships = HashMap<String, HashMap<Int, String>>()
        resolver.query(
            ContactsContract.Data.CONTENT_URI,
            arrayOf(ContactsContract.Data.CONTACT_ID, ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID),
            "${ContactsContract.Data.MIMETYPE} = ?",
            arrayOf(ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE),
            null,
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val contactId = cursor.getString(0) ?: continue
                memberships.getOrPut(contactId) { HashMap() }[cursor.getInt(1)] = ""
            }
        }
        val result = LinkedHashMap<String, ContactData>()
        resolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.STARRED,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
            ),
            null,
            null,
            "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} COLLATE LOCALIZED ASC",
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val contactId = cursor.getString(0) ?: continue
                // One row per contact: the first number is the contact's number.
                if (result.containsKey(contactId)) continue
                result[contactId] = ContactData(
                    id = contactId,
                    groupMap = memberships[contactId],
                    name = cursor.getString(1),
                    _phoneNumber = cursor.getString(2),
                    phoneType = cursor.getInt(3),
                    favorite = cursor.getInt(4),
                    photoUri = cursor.getString(5),
                    rowType = ContactData.RowType.ROW,
                )
            }
        }
        return result.values.toList()
    }

    private fun readGroups(): List<ContactGroup> {
        val resolver = getApplication<Application>().contentResolver
        val groups = ArrayList<ContactGroup>()
        resolver.query(
            ContactsContract.Groups.CONTENT_URI,
            arrayOf(ContactsContract.Groups._ID, ContactsContract.Groups.TITLE),
            "${ContactsContract.Groups.DELETED} = 0",
            null,
            null,
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                groups += ContactGroup(id = cursor.getInt(0), title = cursor.getString(1), count = 0)
            }
        }
        return groups
    }

    /** Writes a changed contact value (the favourite star) and reloads. */
    fun updateContact(values: ContentValues) {
        val context = getApplication<Application>()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                runCatching {
                    val id = values.getAsString(ContactsContract.Contacts._ID) ?: return@runCatching
                    values.remove(ContactsContract.Contacts._ID)
                    context.contentResolver.update(
                        ContactsContract.Contacts.CONTENT_URI,
                        values,
                        "${ContactsContract.Contacts._ID} = ?",
                        arrayOf(id),
                    )
                }
            }
            loadContacts()
        }
    }

    /**
     * Adds the contact's number to the user's block list ("N": a plain number), the rows the call
     * blocker reads, as the recent list's block does.
     */
    fun blockContact(contact: ContactData) {
        viewModelScope.launch {
            val blocked = withContext(Dispatchers.IO) {
                runCatching {
                    EntryPointAccessors.fromApplication(getApplication(), InsertUserPhoneBlockInterface::class.java)
                        .insertUserPhoneBlockUseCase()
                        .insertUserPhoneBlock(Utils.normalizePhoneNumber(contact.phoneNumber), "N", System.currentTimeMillis())
                }.getOrDefault(-1L) > 0
            }
            if (blocked) messageLiveData.value = 8000
        }
    }

    fun unBlockContact(contact: ContactData) {
        viewModelScope.launch {
            val released = withContext(Dispatchers.IO) {
                runCatching {
                    EntryPointAccessors.fromApplication(getApplication(), DeleteUserPhoneBlockInterface::class.java)
                        .deleteUserPhoneBlockUseCase()
                        .lookupNumbers(listOf(Utils.normalizePhoneNumber(contact.phoneNumber)), "N", false)
                }.isSuccess
            }
            if (released) messageLiveData.value = 8010
        }
    }
}
