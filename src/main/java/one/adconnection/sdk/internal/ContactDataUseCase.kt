package one.adconnection.sdk.internal

import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.util.Utils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * The device's contacts matching a number or a search text, as ContactData rows (the recent list,
 * memo, block list, search, keypad and feed screens). The screens call the one lookup under several
 * names; each name below is one of them.
 */
class ContactDataUseCase @Inject constructor(
    private val repository: CallerInfoLocalRepository,
) {
    /**
     * The contacts whose name or number holds [keyword]; [isKeyPad] matches the way the keypad
     * search does. The lookup runs when the flow is collected.
     */
    fun getContactData(keyword: String, isKeyPad: Boolean = false): Flow<DataResult<ArrayList<CallLogBaseData>>> =
        flow { emitAll(repository.getContactData(keyword, isKeyPad, null)) }

    fun getContacts(keyword: String) = getContactData(keyword)

    fun getContactList(keyword: String) = getContactData(keyword)

    fun getContactFlow(keyword: String) = getContactData(keyword)

    fun observe(keyword: String) = getContactData(keyword)

    fun fetchContact(keyword: String) = getContactData(keyword)

    fun search(keyword: String) = getContactData(keyword)

    fun searchContact(keyword: String) = getContactData(keyword)

    fun searchContacts(keyword: String) = getContactData(keyword)

    /**
     * The name of the contact whose main, mobile, home or business number is the item's number
     * (compared normalized, as the recent rows do); "" when no contact has it.
     */
    suspend fun name(item: CallLogBaseData): String = contact(item)?.name.orEmpty()

    /**
     * The contact whose main, mobile, home or business number is the item's number (compared
     * normalized, as the recent rows do); null when no contact has it.
     */
    suspend fun contact(item: CallLogBaseData): ContactData? {
        val number = Utils.normalizePhoneNumber(item.phoneNumber)
        val result = getContactData(item.phoneNumber).first()
        if (result !is DataResult.Success) return null
        return result.data.filterIsInstance<ContactData>().firstOrNull { contact ->
            listOf(contact.phoneNumber, contact.mobilePhone, contact.homePhone, contact.businessPhone)
                .any { phone -> phone != null && Utils.normalizePhoneNumber(phone) == number }
        }
    }
}
