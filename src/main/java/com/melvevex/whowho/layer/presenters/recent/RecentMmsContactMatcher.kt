/*
 * Stores in a caller-owned holder the first contact from a lookup result whose main number or any
 * non-null home, business or mobile number normalizes to the message's number. Each call
 * overwrites the holder, with null when the list is empty or nothing matches, so the caller reads
 * element after invoking it. For example, a contact whose main number differs but whose mobile
 * number normalizes to the message's number is still chosen.
 */
package com.melvevex.whowho.layer.presenters.recent

import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.data.vo.ContactData
import com.melvevex.whowho.data.vo.MessageData
import com.melvevex.whowho.util.Utils
import kotlin.jvm.internal.Ref

internal class RecentMmsContactMatcher(
    private val item: MessageData,
    private val contactData: Ref.ObjectRef<ContactData?>
) : (ArrayList<CallLogBaseData>) -> Unit {
    override fun invoke(it: ArrayList<CallLogBaseData>) {
        contactData.element =
            it.firstOrNull { log ->
                val data = log as ContactData
                // All four numbers are compared with the normalized form of item.phoneNumber.
                // Every element is cast to ContactData.
                Utils.normalizePhoneNumber(data.phoneNumber) == Utils.normalizePhoneNumber(item.phoneNumber) ||
                    data.homePhone?.let { phone -> Utils.normalizePhoneNumber(phone) } ==
                        Utils.normalizePhoneNumber(item.phoneNumber) ||
                    data.businessPhone?.let { phone -> Utils.normalizePhoneNumber(phone) } ==
                        Utils.normalizePhoneNumber(item.phoneNumber) ||
                    data.mobilePhone?.let { phone -> Utils.normalizePhoneNumber(phone) } ==
                        Utils.normalizePhoneNumber(item.phoneNumber)
            } as ContactData?
    }
}
